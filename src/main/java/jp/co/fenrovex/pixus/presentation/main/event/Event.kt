package jp.co.fenrovex.pixus.presentation.main.event

/**
 * Published on RxEventBus when the user accepts the privacy policy; MainActivity waits for it
 * before offering a CSV import that arrived with the launch intent.
 */
data class Event(val confirm: Boolean)
