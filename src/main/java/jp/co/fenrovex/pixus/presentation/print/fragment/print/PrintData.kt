/*
 * Holds a print page's size, paths, AtenaTemplateType and optional bitmap as a hand-written
 * Parcelable, where writeToParcel and createFromParcel must keep one field order.
 */
package jp.co.fenrovex.pixus.presentation.print.fragment.print

import android.graphics.Bitmap
import android.os.Parcel
import android.os.Parcelable
import jp.co.fenrovex.pixus.presentation.atena_preview.AtenaTemplateType

data class PrintData(
    val width: Int,
    val height: Int,
    val path: String,
    val pathPreviewJpg:String? = null,
    val atenaType: AtenaTemplateType = AtenaTemplateType.NONE,
    var bmAtena:Bitmap? = null
) : Parcelable {
    /**
     * Declared outside the constructor, so it is not parcelled (a restored copy starts at 0) and
     * is left out of equals and hashCode.
     */
    var index: Int = 0
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(width)
        dest.writeInt(height)
        dest.writeString(path)
        dest.writeString(pathPreviewJpg)
        // Written by enum name, which createFromParcel turns back into the enum with valueOf.
        dest.writeString(atenaType.name)
        // A 1/0 flag tells createFromParcel whether bitmap data follows.
        dest.writeInt(if (bmAtena != null){
            1
        } else {
            0
        })
        bmAtena?.writeToParcel(dest,0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PrintData> {
            override fun createFromParcel(source: Parcel): PrintData {
                return PrintData(
                    source.readInt(),
                    source.readInt(),
                    source.readString()!!,
                    source.readString(),
                    AtenaTemplateType.valueOf(source.readString()!!),
                    if (source.readInt() != 0) Bitmap.CREATOR.createFromParcel(source) else null,
                )
            }

            // Builds typed arrays for the Parcelable framework, and every entry starts out null.
            override fun newArray(size: Int): Array<out PrintData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
