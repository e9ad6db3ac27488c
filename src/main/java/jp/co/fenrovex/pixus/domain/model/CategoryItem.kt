package jp.co.fenrovex.pixus.domain.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * One design category. Parcelable so it can travel as the argument of the category and template
 * screens. Sticker categories carry pId "20_9200000".
 */
@Parcelize
data class CategoryItem(
    val cId: String,
    val del: Boolean,
    val lock: Boolean,
    val keywords: MutableList<Keyword>,
    val mod: String,
    val name: String,
    val ord: Int,
    val pId: String?,
    val genreFlg: Boolean,
    val genre: MutableList<Genre>,
    val src: String
) : Parcelable
