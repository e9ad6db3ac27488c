package jp.co.fenrovex.pixus.data.remote

/**
 * Both timeouts are 300 seconds, which is five minutes each.
 */
const val READ_TIMEOUT_SECONDS = 300L
const val CONNECT_TIMEOUT_SECONDS = 300L
const val USER_AGENT = "CanonPixus_Android"
