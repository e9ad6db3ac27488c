/*
 * Makes one sticker detail record Parcelable so it can be passed between Android components.
 * writeToParcel flattens the fields in a fixed order, and the Parcel constructor, reached through
 * CREATOR, reads them back in that same order, so the two must always change together.
 */
package jp.co.fenrovex.pixus.domain.model

import android.os.Parcel
import android.os.Parcelable

data class StickerItemDetailModel(
    val c_h: Int,
    val c_u: Int,
    val c_w: Int,
    val id: String,
    val mod: String,
    val t_s: String,
    val genre: List<Genre>,
    val theme: List<Theme>,
    val url: String = ""
) : Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them. Each list is a count followed
     * by that many entries, so a genre count of 3 means three Genre records are read before the
     * theme count. The !! turns a null string into a NullPointerException.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt().let { size ->
            ArrayList<Genre>(size).apply { repeat(size) { add(Genre.CREATOR.createFromParcel(parcel)) } }
        },
        parcel.readInt().let { size ->
            ArrayList<Theme>(size).apply { repeat(size) { add(Theme.CREATOR.createFromParcel(parcel)) } }
        },
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(c_h)
        parcel.writeInt(c_u)
        parcel.writeInt(c_w)
        parcel.writeString(id)
        parcel.writeString(mod)
        parcel.writeString(t_s)
        // The size goes first so the reader knows how many Genre records to consume before the
        // theme count.
        parcel.writeInt(genre.size)
        genre.forEach {
            it.writeToParcel(parcel, 0)
        }
        parcel.writeInt(theme.size)
        theme.forEach {
            it.writeToParcel(parcel, 0)
        }
        parcel.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StickerItemDetailModel> {
        override fun createFromParcel(parcel: Parcel): StickerItemDetailModel {
            return StickerItemDetailModel(parcel)
        }

        override fun newArray(size: Int): Array<StickerItemDetailModel?> {
            return arrayOfNulls(size)
        }
    }
}
