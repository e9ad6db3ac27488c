package jp.co.fenrovex.pixus.presentation.design

/**
 * Zoom bounds are scale factors: 1.0 is unscaled and 2.0 doubles the size.
 */
const val ZOOM_MIN_LEVEL = 1.0f
const val ZOOM_MAX_LEVEL = 2.0f
const val MAX_STICKER_NUMBER = 200
