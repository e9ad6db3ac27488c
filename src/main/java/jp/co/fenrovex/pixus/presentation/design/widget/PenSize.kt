package jp.co.fenrovex.pixus.presentation.design.widget

/**
 * Stroke widths of the pen, in pixels, as the size buttons of the pen dialog label them.
 */
enum class PenSize(val size: Float) {
    SIZE_0(4f),
    SIZE_1(8f),
    SIZE_2(12f),
    SIZE_3(16f),
    SIZE_4(20f)
}
