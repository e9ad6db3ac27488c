/*
 * Groups a sticker item's fields as immutable values, including lists of Genre and Theme entries.
 */
package jp.co.fenrovex.pixus.data.remote.repository.entity

data class StickerItemDetailResponse(
    val c_h: Int,

    val c_u: Int,

    val c_w: Int,

    val id: String,

    val mod: String,

    val t_s: String,

    val genre: List<Genre>,

    val theme: List<Theme>
)
