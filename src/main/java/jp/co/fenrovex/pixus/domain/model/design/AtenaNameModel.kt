/*
 * Holds a name split into last name, first name and suffix parts, each starting as one full-width
 * space, and can be written to and rebuilt from a Parcel. Callers pad parts with updateTextSpace
 * or add separators with updateSeparatorForName, then read the joined string with getText.
 * isNameValidated records that separators were added.
 */
package jp.co.fenrovex.pixus.domain.model.design

import android.os.Parcel
import android.os.Parcelable

data class AtenaNameModel(
    var lastName: String = "　",
    var firstName: String = "　",
    var sufFix: String = "　",
    var isNameValidated: Boolean = false
): Parcelable {

    /**
     * Joins the parts without adding any separator, so all spacing comes from padding or
     * separators already stored in the parts; the defaults join to three full-width spaces.
     */
    fun getText(): String {
        return lastName.plus(firstName).plus(sufFix)
    }

    // Pads the chosen name part with full-width spaces up to the given length
    fun updateTextSpace(length: Int, type: NameType) {
        val value = when (type) {
            NameType.LAST_NAME -> {
                lastName
            }

            NameType.FIRST_NAME -> {
                firstName
            }

            NameType.SUB_FIX -> {
                sufFix
            }
        }

        // Only appends and never truncates: with length 4 a part "AB" becomes "AB" plus two
        // full-width spaces, while a part already 4 or more long is left unchanged.
        val spaceString = StringBuilder(value)
        while(spaceString.toString().length < length) {
            spaceString.append("　")
        }
        val value1 = spaceString.toString()

        when (type) {
            NameType.LAST_NAME -> {
                lastName = value1
            }

            NameType.FIRST_NAME -> {
                firstName = value1
            }

            NameType.SUB_FIX -> {
                sufFix = value1
            }
        }
    }

    /**
     * Each call appends another full-width space after the last name, and after the first name
     * unless isSender is true, so repeated calls keep adding spaces.
     */
    fun updateSeparatorForName(isSender: Boolean) {
        lastName += "　"
        if (!isSender) {
            firstName += "　"
        }
        isNameValidated = true
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields are written in the same order createFromParcel reads them back, and the boolean is
     * stored as 1 or 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(lastName)
        parcel.writeString(firstName)
        parcel.writeString(sufFix)
        parcel.writeInt(if (isNameValidated) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<AtenaNameModel> {
        /**
         * The !! makes a null string read from the parcel throw NullPointerException instead of
         * producing a null name part.
         */
        override fun createFromParcel(parcel: Parcel): AtenaNameModel {
            return AtenaNameModel(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<AtenaNameModel?> {
            return arrayOfNulls(size)
        }
    }
}
