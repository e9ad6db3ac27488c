package jp.co.fenrovex.pixus.presentation.design.widget

/**
 * Pen styles: pen, marker, outlined, neon and fluffy. DrawView keeps the value of the style in use
 * and starts at 0, which is none of them.
 */
enum class PenType(val value: Int) {
    PEN_TYPE_1(1),
    PEN_TYPE_2(2),
    PEN_TYPE_3(3),
    PEN_TYPE_4(4),
    PEN_TYPE_5(5)
}
