package jp.co.fenrovex.pixus.presentation.design.widget

import jp.co.fenrovex.pixus.domain.model.design.ColorPattern

/**
 * The pen colours are the colour patterns of the design.
 */
typealias PenColor = ColorPattern
