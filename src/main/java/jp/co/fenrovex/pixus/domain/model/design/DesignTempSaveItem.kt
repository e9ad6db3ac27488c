/*
 * Describes a temporarily saved design: its id, folder path, creation and update dates, JSON
 * content, width and height. It is Parcelable, so it can be written to and rebuilt from a Parcel.
 */
package jp.co.fenrovex.pixus.domain.model.design

import android.os.Parcel
import android.os.Parcelable

data class DesignTempSaveItem constructor(
    var id: String?,
    var folderPath: String?,
    var createdDate: String?,
    var updatedDate: String?,
    var json: String?,
    var width: Int = 0,
    var height: Int = 0
) : Parcelable {
    /**
     * Rebuilds an item by reading the fields in exactly the order writeToParcel writes them; any
     * of the string fields may come back null.
     */
    constructor(source: Parcel) : this(
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readInt(),
        source.readInt()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(id)
        writeString(folderPath)
        writeString(createdDate)
        writeString(updatedDate)
        writeString(json)
        writeInt(width)
        writeInt(height)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DesignTempSaveItem> =
            object : Parcelable.Creator<DesignTempSaveItem> {
                override fun createFromParcel(source: Parcel): DesignTempSaveItem =
                    DesignTempSaveItem(source)

                override fun newArray(size: Int): Array<DesignTempSaveItem?> = arrayOfNulls(size)
            }
    }
}
