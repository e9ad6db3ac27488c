/*
 * Four move directions: top, left, right and bottom.
 */
package jp.co.fenrovex.pixus.presentation.design.trimming

enum class MoveDirection {
    TOP,
    LEFT,
    RIGHT,
    BOTTOM,
}
