package jp.co.fenrovex.pixus.domain.model

/**
 * The category list in server order, with its last modification stamp.
 */
data class CategoryModel(
    val items: List<CategoryItem>,
    val lastMod: String
)
