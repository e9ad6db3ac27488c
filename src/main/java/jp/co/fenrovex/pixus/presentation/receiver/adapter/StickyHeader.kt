/*
 * Holds a file-private debug switch, set off, and a log tag.
 */
package jp.co.fenrovex.pixus.presentation.receiver.adapter

private const val DEBUG = false
private const val LOG_TAG = "StickyHeader"
