package jp.co.fenrovex.pixus.data.remote.repository.entity

/**
 * A genre as the content server sends it: a list in categories and stickers, a single object in
 * templates.
 */
data class Genre(val id: String, val name: String)
