package jp.co.fenrovex.pixus.data.remote.repository.entity

// カテゴリー情報アイテム
data class CategoryItem (val c_id: String,
                         val del: Boolean,
                         val lock: Boolean,
                         val keywords: List<Keyword>?,
                         val mod: String,
                         val name: String,
                         val ord: Int,
                         val p_id: String?,
                         val genre_flg: Boolean,
                         val genre: List<Genre>?,
                         val src: String
)
