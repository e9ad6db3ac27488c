package jp.co.fenrovex.util.api

/**
 * api events
 */
object ApiEvents {
}
