package jp.co.fenrovex.pixus.data.remote.repository.entity

// カテゴリー
data class CategoryResponse (
    val c_items: List<CategoryItem>,
    val last_mod: String
)
