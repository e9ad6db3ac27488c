/*
 * Makes a sticker group record Parcelable, along with its keywords and its nested
 * StickerItemDetailModel list. writeToParcel and the Parcel constructor share one field order, and
 * CREATOR rebuilds instances. Each nested record is written by its own writeToParcel and read back
 * through its own CREATOR, in turn.
 */
package jp.co.fenrovex.pixus.domain.model

import android.os.Parcel
import android.os.Parcelable

data class StickerItemModel(
    val c_id: String,
    val del: Boolean,
    val keyword: ArrayList<Keyword>,
    val lock: Boolean,
    val mod: String,
    val name: String,
    val ord: Int,
    val p_id: String,
    val iconSelected: String,
    val iconUnSelected: String,
    val t_items: ArrayList<StickerItemDetailModel>
) : Parcelable {
    /**
     * Booleans come back as ints, with any nonzero value meaning true, to match the 1 or 0 written
     * for del and lock. Each list is rebuilt from a count and then that many nested reads, so a
     * count that does not match shifts every field read after it.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readInt().let { size ->
            ArrayList<Keyword>(size).apply { repeat(size) { add(Keyword.CREATOR.createFromParcel(parcel)) } }
        },
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt().let { size ->
            ArrayList<StickerItemDetailModel>(size).apply {
                repeat(size) { add(StickerItemDetailModel.CREATOR.createFromParcel(parcel)) }
            }
        }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(c_id)
        // Stored as 1 or 0 because the constructor reads this field with readInt.
        parcel.writeInt(if (del) 1 else 0)
        parcel.writeInt(keyword.size)
        keyword.forEach { it.writeToParcel(parcel, 0) }
        parcel.writeInt(if (lock) 1 else 0)
        parcel.writeString(mod)
        parcel.writeString(name)
        parcel.writeInt(ord)
        parcel.writeString(p_id)
        parcel.writeString(iconSelected)
        parcel.writeString(iconUnSelected)
        // Written last, so each detail item's url string is the final value read for that item
        // before the next one begins.
        parcel.writeInt(t_items.size)
        t_items.forEach { it.writeToParcel(parcel, 0) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StickerItemModel> {
        override fun createFromParcel(parcel: Parcel): StickerItemModel {
            return StickerItemModel(parcel)
        }

        override fun newArray(size: Int): Array<StickerItemModel?> {
            return arrayOfNulls(size)
        }
    }
}
