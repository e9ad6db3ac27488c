package jp.co.fenrovex.pixus.data.remote.repository.entity

/**
 * A theme as the content server sends it; the domain Theme adds the selection flag.
 */
data class Theme(val id: String, val name: String)
