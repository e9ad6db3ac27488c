/*
 * Has the same fields as StickerItemDetailResponse, but genre here is a single Genre rather than a
 * list.
 */
package jp.co.fenrovex.pixus.data.remote.repository.entity

data class TemplateItem(
    val c_h: Int,

    val c_u: Int,

    val c_w: Int,

    val id: String,

    val mod: String,

    val t_s: String,

    val theme: List<Theme>,

    val genre: Genre
)
