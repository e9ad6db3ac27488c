/*
 * Groups StickerItemDetailResponse objects in t_items with keywords, name, ord, flags and two icon
 * strings; both lists are declared as mutable ArrayList.
 */
package jp.co.fenrovex.pixus.data.remote.repository.entity

data class StickerItemResponse(
    val c_id: String,
    val del: Boolean,
    val keyword: ArrayList<Keyword>,
    val lock: Boolean,
    val mod: String,
    val name: String,
    val ord: Int,
    val p_id: String,
    val icon_selected: String,
    val icon_unselected: String,
    val t_items: ArrayList<StickerItemDetailResponse>,
)
