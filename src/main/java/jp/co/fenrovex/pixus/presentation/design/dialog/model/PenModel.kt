package jp.co.fenrovex.pixus.presentation.design.dialog.model

import jp.co.fenrovex.pixus.domain.model.design.ColorPattern

/**
 * One colour cell of the pen dialog.
 */
data class PenModel(
    val penColor: ColorPattern,
    var isSelected: Boolean = false
) {
    companion object {
        /**
         * One unselected cell per colour pattern, in declaration order.
         */
        fun createData(): MutableList<PenModel> = ColorPattern.values().map { PenModel(it) }.toMutableList()
    }
}
