/*
 * Wraps a list of TemplateItem entries together with one host string.
 */
package jp.co.fenrovex.pixus.data.remote.repository.entity

data class TemplateResponse(
    val t_items: List<TemplateItem>,
    val host: String
)
