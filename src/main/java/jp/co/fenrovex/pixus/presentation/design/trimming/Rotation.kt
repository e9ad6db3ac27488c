/*
 * Two rotation directions, left and right, with nothing else.
 */
package jp.co.fenrovex.pixus.presentation.design.trimming

enum class Rotation {
    LEFT,
    RIGHT,
}
