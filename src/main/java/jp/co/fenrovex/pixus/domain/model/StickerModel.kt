/*
 * Wraps the full list of sticker groups together with a lastMod string and makes the whole tree
 * Parcelable. The items are written as a count followed by each StickerItemModel, then lastMod,
 * and the Parcel constructor reads them back in that order.
 */
package jp.co.fenrovex.pixus.domain.model

import android.os.Parcel
import android.os.Parcelable

class StickerModel(val items: List<StickerItemModel>, val lastMod: String):
    Parcelable {

    /**
     * An empty list writes a count of 0, so repeat adds nothing and lastMod is read next.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt().let { size ->
            ArrayList<StickerItemModel>(size).apply {
                repeat(size) { add(StickerItemModel.CREATOR.createFromParcel(parcel)) }
            }
        },
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(items.size)
        items.forEach { it.writeToParcel(parcel, 0) }
        parcel.writeString(lastMod)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StickerModel> {
        override fun createFromParcel(parcel: Parcel): StickerModel {
            return StickerModel(parcel)
        }

        override fun newArray(size: Int): Array<StickerModel?> {
            return arrayOfNulls(size)
        }
    }
}
