/*
 * Top-level sticker container holding a list of StickerItemResponse entries and a last_mod string.
 */
package jp.co.fenrovex.pixus.data.remote.repository.entity

data class StickerResponse(
    val c_items: List<StickerItemResponse>,
    val last_mod: String
)
