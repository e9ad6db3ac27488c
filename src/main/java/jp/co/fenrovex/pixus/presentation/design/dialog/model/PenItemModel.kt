package jp.co.fenrovex.pixus.presentation.design.dialog.model

import jp.co.fenrovex.pixus.presentation.design.widget.PenColor

/**
 * A pen colour picked in PenDetailFragment.
 */
data class PenItemModel(
    val penColor: PenColor,
    var isSelected: Boolean = false
)
