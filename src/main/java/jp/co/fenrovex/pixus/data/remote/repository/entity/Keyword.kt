/*
 * Single required key string; CategoryItem holds a nullable list of these.
 */
package jp.co.fenrovex.pixus.data.remote.repository.entity

data class Keyword(val key: String)
