/*
 * Holds one layer's position, size, text styling and contact data as a mutable data class, and
 * carries it across Android Parcels. writeToParcel writes every constructor field in declaration
 * order, and the Parcel constructor reads them back in that same order, with CREATOR routing
 * unmarshalling into it. Nullable floats, the trimmed model and the name list are each preceded by
 * a 1/0 presence flag so null survives the round trip. Any added or reordered field must change
 * both sides identically, or every later read is misaligned.
 */
package jp.co.fenrovex.pixus.domain.model.design

import android.os.Parcel
import android.os.Parcelable
import jp.co.fenrovex.pixus.domain.model.contact.Address
import jp.co.fenrovex.pixus.domain.model.contact.Organization

/**
 * Model of a single layer in a design
 */
data class LayerModel(
    var type : String? = null,
    var id: String? = null,
    var left : Double = 0.0,
    var top : Double = 0.0,
    var src: String? = null,
    var height: Double = 0.0,
    var width: Double = 0.0,
    var zIndex: Int = 0,
    var angle: Int = 0,
    var lockObject: Boolean = false,
    var replaceable: Boolean = false,
    var text: String? = null,
    var direction: String? = null,
    var textAlign: String? = null,
    var fill: String? = null,
    var fontSize: Float?,
    var fontFamily: String? = null,
    var lineCount: Int = 1,
    var textStyle: String? = TextStyle.NONE.value,
    var textSizeAddNew: Float = -1F,
    var showFrame: Boolean = false,
    var isAddLocal: Boolean = false,
    var isMain: Boolean = false,
    var trimmedModel: TrimmedModel? = null,
    var needHide: Boolean = false,
    var organization: Organization? = null,
    var atenaNameModel: ArrayList<AtenaNameModel>? = null,
    var textVertical: String? = null,
    var textHorizontal: String? = null,
    var contactHashOrganization: Boolean = true,
    var addressModel: Address? = null,
    var positionUpdated: Boolean = false,
    var userScaleAtena: Double = 1.0,
    var userInteracted: Boolean = false,
    var lineNum: Int = 1,
    var originalTop: Double = 0.0,
    var fontSizeNewest: Float? = null,
    var isUserActionUp: Boolean = false,
    var isLayerChange: Boolean =  false,
    var textAlignHorizontal: String? = TextAlign.LEFT.value,
    var isNeedResetPosition: Boolean = true
) : Parcelable {
    // Arguments are read positionally, so their order must match both the primary constructor and
    // writeToParcel; booleans come back as ints where any nonzero value means true.
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readString(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readFloat() else null,
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readFloat(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        if (parcel.readInt() != 0) TrimmedModel.CREATOR.createFromParcel(parcel) else null,
        parcel.readInt() != 0,
        parcel.readParcelable(LayerModel::class.java.classLoader),
        if (parcel.readInt() != 0) {
            // The size follows the presence flag: flag 1 and size 2 reads two items through
            // AtenaNameModel.CREATOR, while flag 1 and size 0 restores an empty list rather than
            // null.
            val arrayListSize = parcel.readInt()
            ArrayList<AtenaNameModel>(arrayListSize).apply {
                repeat(arrayListSize) {
                    add(AtenaNameModel.CREATOR.createFromParcel(parcel))
                }
            }
        } else null,
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readParcelable(LayerModel::class.java.classLoader),
        parcel.readInt() != 0,
        parcel.readDouble(),
        parcel.readInt() != 0,
        parcel.readInt(),
        parcel.readDouble(),
        if (parcel.readInt() != 0) parcel.readFloat() else null,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readInt() != 0,
    )

    /**
     * Copies the basic fields of this layer into a new LayerModel; the other fields take their defaults
     */
    fun cloneLayer() : LayerModel {
        // fontSize must be passed because it has no default; everything after it resets, so
        // lineCount becomes 1, textSizeAddNew -1, isNeedResetPosition true, and trimmedModel,
        // organization, atenaNameModel and addressModel become null.
        return LayerModel(
            type,
            id,
            left,
            top,
            src,
            height,
            width,
            zIndex,
            angle,
            lockObject,
            replaceable,
            text,
            direction,
            textAlign,
            fill,
            fontSize
        )
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeString(id)
        parcel.writeDouble(left)
        parcel.writeDouble(top)
        parcel.writeString(src)
        parcel.writeDouble(height)
        parcel.writeDouble(width)
        parcel.writeInt(zIndex)
        parcel.writeInt(angle)
        parcel.writeInt(if (lockObject) 1 else 0)
        parcel.writeInt(if (replaceable) 1 else 0)
        parcel.writeString(text)
        parcel.writeString(direction)
        parcel.writeString(textAlign)
        parcel.writeString(fill)
        // A null fontSize writes only the 0 flag, so the reader skips its readFloat and stays
        // aligned.
        fontSize?.let {
            parcel.writeInt(1)
            parcel.writeFloat(it)
        } ?: parcel.writeInt(0)
        parcel.writeString(fontFamily)
        parcel.writeInt(lineCount)
        parcel.writeString(textStyle)
        // Written unflagged because it is non-null; its default of -1 is kept as is.
        parcel.writeFloat(textSizeAddNew)
        parcel.writeInt(if (showFrame) 1 else 0)
        parcel.writeInt(if (isAddLocal) 1 else 0)
        parcel.writeInt(if (isMain) 1 else 0)
        // The nested model writes its fields inline with flags 0, matching the read through
        // TrimmedModel.CREATOR.
        trimmedModel?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)
        parcel.writeInt(if (needHide) 1 else 0)
        // writeParcelable records the class name ahead of the contents and also accepts null; the
        // reader restores it with readParcelable using LayerModel's class loader.
        parcel.writeParcelable(organization, flags)
        atenaNameModel?.let {
            parcel.writeInt(1)
            // The count goes before the items so the reader knows how many to read.
            parcel.writeInt(it.size)
            it.forEach { item ->
                item.writeToParcel(parcel, 0)
            }
        } ?: parcel.writeInt(0)
        parcel.writeString(textVertical)
        parcel.writeString(textHorizontal)
        parcel.writeInt(if (contactHashOrganization) 1 else 0)
        // Same encoding as organization, read back by the matching readParcelable.
        parcel.writeParcelable(addressModel, flags)
        parcel.writeInt(if (positionUpdated) 1 else 0)
        parcel.writeDouble(userScaleAtena)
        parcel.writeInt(if (userInteracted) 1 else 0)
        parcel.writeInt(lineNum)
        parcel.writeDouble(originalTop)
        // Same presence-flag scheme as fontSize.
        fontSizeNewest?.let {
            parcel.writeInt(1)
            parcel.writeFloat(it)
        } ?: parcel.writeInt(0)
        parcel.writeInt(if (isUserActionUp) 1 else 0)
        parcel.writeInt(if (isLayerChange) 1 else 0)
        parcel.writeString(textAlignHorizontal)
        // This final write pairs with the final constructor argument; new fields belong after it
        // on both sides.
        parcel.writeInt(if (isNeedResetPosition) 1 else 0)
    }

    // Zero declares that the parcel carries no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Naming the companion CREATOR gives LayerModel the static CREATOR field that Parcel looks up
    // when unmarshalling.
    companion object CREATOR : Parcelable.Creator<LayerModel> {
        override fun createFromParcel(parcel: Parcel): LayerModel {
            return LayerModel(parcel)
        }

        /**
         * Returns an array sized for typed-array reads, with every slot null until filled.
         */
        override fun newArray(size: Int): Array<LayerModel?> {
            return arrayOfNulls(size)
        }
    }
}
