/*
 * Records how an image was cropped: the crop origin and size, the size the image was shown at on
 * the cropping screen, its scale and rotation, and whether this is a repeat crop. Most fields are
 * var, so a crop can be adjusted in place. The on-screen size and rotation stay fixed once the
 * object is built. The object travels between Android components as a Parcelable.
 */
package jp.co.fenrovex.pixus.domain.model.design

import android.os.Parcel
import android.os.Parcelable

/**
 * Define the information of the image that was clipped
 */
data class TrimmedModel(
    var x: Float = 0F,
    var y: Float = 0F,
    var widthTrimmed: Float = 0F,
    var heightTrimmed:Float = 0F,
    val widthShowInTrimmingScreen: Int = 0,
    val heightShowInTrimmingScreen: Int = 0,
    var scale: Float = 0F,
    val rotation: Float = 0F,
    var isReTrimming: Boolean = false
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeFloat(x)
        parcel.writeFloat(y)
        parcel.writeFloat(widthTrimmed)
        parcel.writeFloat(heightTrimmed)
        parcel.writeInt(widthShowInTrimmingScreen)
        parcel.writeInt(heightShowInTrimmingScreen)
        parcel.writeFloat(scale)
        parcel.writeFloat(rotation)
        // The flag is written as an Int, with true as 1 and false as 0. createFromParcel treats
        // any non-zero value as true.
        parcel.writeInt(if (isReTrimming) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<TrimmedModel> {
        override fun createFromParcel(parcel: Parcel): TrimmedModel {
            // Reads mirror writeToParcel: four floats, two ints, two floats, then the flag int.
            // Any mismatch would misassign every later field.
            return TrimmedModel(
                x = parcel.readFloat(),
                y = parcel.readFloat(),
                widthTrimmed = parcel.readFloat(),
                heightTrimmed = parcel.readFloat(),
                widthShowInTrimmingScreen = parcel.readInt(),
                heightShowInTrimmingScreen = parcel.readInt(),
                scale = parcel.readFloat(),
                rotation = parcel.readFloat(),
                isReTrimming = parcel.readInt() != 0,
            )
        }

        override fun newArray(size: Int): Array<TrimmedModel?> {
            return arrayOfNulls(size)
        }
    }
}
