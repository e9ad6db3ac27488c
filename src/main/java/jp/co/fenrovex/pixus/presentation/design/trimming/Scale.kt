/*
 * Two scale directions, up and down, with nothing else.
 */
package jp.co.fenrovex.pixus.presentation.design.trimming

enum class Scale {
    UP,
    DOWN,
}
