/*
 * Ties each stored TextStyle key to its icons and label. from turns a stored key back into a
 * constant, and the Parcelable part passes a constant between screens by its name alone.
 */
package jp.co.fenrovex.pixus.presentation.addtext.dialog

import android.os.Parcel
import android.os.Parcelable

import jp.co.fenrovex.pixus.R
import jp.co.fenrovex.pixus.domain.model.design.TextStyle

/**
 * The style choices of the add-text screen. key is the TextStyle value stored on the layer.
 */
enum class TextAttributeStyle(
    val key: String,
    val resSelectedId: Int,
    val resLightId: Int,
    val displayTextId: Int
) : TextAttribute, Parcelable {
    /**
     * from falls back to NONE for any key it does not know.
     */
    NONE(TextStyle.NONE.value, R.drawable.ic_text_style_none_selected, R.drawable.ic_text_style_none_light, R.string.add_text_style_none),
    BORDER(TextStyle.BORDER.value, R.drawable.ic_text_style_border_selected, R.drawable.ic_text_style_border_light, R.string.add_text_style_border),
    SHADOW(TextStyle.SHADOW.value, R.drawable.ic_text_style_shadow_selected, R.drawable.ic_text_style_shadow_light, R.string.add_text_style_shadow);

    override fun getAttributeType(): AttributeType = AttributeType.STYLE

    override fun describeContents(): Int = 0

    /**
     * Only the constant name is written, as in AttributeType.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // createFromParcel reads this back with valueOf, so renaming a constant breaks reading a
        // parcel written under the old name.
        parcel.writeString(this.name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TextAttributeStyle> = object : Parcelable.Creator<TextAttributeStyle> {
            // A null string throws through !!, and an unknown name makes valueOf throw
            // IllegalArgumentException.
            override fun createFromParcel(parcel: Parcel): TextAttributeStyle = valueOf(parcel.readString()!!)
            override fun newArray(size: Int): Array<TextAttributeStyle?> = arrayOfNulls(size)
        }

        /**
         * An unknown key gives NONE.
         */
        fun from(key: String): TextAttributeStyle = values().find { it.key == key } ?: NONE
    }
}
