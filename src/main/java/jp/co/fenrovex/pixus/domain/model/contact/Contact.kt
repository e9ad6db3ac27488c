/*
 * A parcelable contact record that derives strings from its name fields and child lists for
 * comparison, search, display, sorting and address output. Several getters convert each character
 * through Converter.toKatakana and fall back to "#" when no name or kana is present. Every getter
 * rebuilds its string on each read, so results follow later changes to the var fields. The
 * mourning lookup returns whichever stored record matches the current year.
 */
package jp.co.fenrovex.pixus.domain.model.contact

import android.os.Parcelable
import java.util.Locale
import jp.co.fenrovex.util.checkLatin
import jp.co.fenrovex.util.date.DateUtil
import jp.co.fenrovex.vendor_extra.common.extension.Converter
import kotlinx.android.parcel.Parcelize

@Parcelize
open class Contact(
    var id: String,
    var firstKana: String,
    var firstName: String,
    var lastKana: String,
    var lastName: String,
    var sufFix: String,
    var contactType: Int,
    var isPrinted: Boolean,
    var addresses: List<Address> = listOf(),
    var emails: List<Email> = listOf(),
    var organizations: List<Organization> = listOf(),
    var telephones: List<Telephone> = listOf(),
    var webSites: List<WebSite> = listOf(),
    var jointNames: List<JointName> = listOf(),
    var group: Group? = null,
    var mourningCurrentYear: Mourning? = null,
    var mourningLastYear: Mourning? = null,
    var mourningLastYearOfLastYear: Mourning? = null,
) : Parcelable {

    /**
     * Joins trimmed names, address parts and organization names with no separators, first name
     * before last name, so firstName "Taro" and lastName "Sato" begin the result with "TaroSato".
     */
    val contentToCompare: String get() {
        val sb = StringBuilder()
        sb.append(firstName.trim())
        sb.append(lastName.trim())
        sb.append(firstKana.trim())
        sb.append(lastKana.trim())

        addresses.forEach {
            sb.append(it.street.trim())
            sb.append(it.building.trim())
            sb.append(it.region.trim())
            sb.append(it.city.trim())
            sb.append(it.zipCode.trim())
        }
        organizations.forEach {
            sb.append(it.name.trim())
        }
        return sb.toString().trim()
    }

    /**
     * Concatenates almost every text field of the contact and its lists, then normalises the whole
     * string one character at a time.
     */
    val sumContent: String get() {
        val sb = StringBuilder()
        sb.append(firstKana + firstName + lastKana + lastName)
        addresses.forEach {
            sb.append(it.building + it.city + it.kindOf + it.region + it.station + it.street + it.zipCode)
        }
        emails.forEach { sb.append(it.address) }
        organizations.forEach {
            sb.append(it.dept1 + it.dept2 + it.kana + it.name + it.title)
        }
        telephones.forEach {
            sb.append(it.number)
        }
        webSites.forEach {
            sb.append(it.url)
        }

        jointNames.forEach {
            sb.append(it.firstKana + it.firstName + it.lastKana + it.lastName)
        }

        // Latin letters are upper-cased, everything else is converted to katakana
        var result = ""
        var s = sb.toString().toCharArray()
        s.forEach {
            result += if (it.checkLatin()) {
                it.uppercaseChar()
            } else {
                Converter.toKatakana(it)
            }
        }

        return result.trim()
    }

    val address: String get() {
        val sb = java.lang.StringBuilder()
        // A default-flagged address is preferred, then the first one; with an empty list the
        // result is "".
        val address = addresses.find { it.isDefault } ?: addresses.firstOrNull()
        if (address != null) {
            // Region, city and street run together and only the building follows a space; the trim
            // on return drops that space when building is empty.
            sb.append(address.region + address.city + address.street + " " + address.building)
        }
        return sb.toString().trim()
    }

    /**
     * Surname comes first, separated by a space: lastName "Sato" and firstName "Taro" give "Sato
     * Taro". A blank lastName yields firstName alone.
     */
    val nameDisplay: String get() {
        val name = if (lastName.trim().isNotEmpty()) {
            "$lastName $firstName"
        } else if (firstName.trim().isNotEmpty()) {
            firstName
        } else {
            ""
        }

        return name.trim()
    }

    val nameFollowKana: String get() {
        // The kana are joined untrimmed, so when only one of them is empty the result keeps a
        // leading or trailing space.
        return if (lastKana.trim().isEmpty() && firstKana.trim().isEmpty()) {
            "#"
        } else "$lastKana $firstKana"
    }

    val nameKanaToSort: String get() {
        // Kana are preferred over names, and the chosen text is lowercased in the default locale
        // before conversion. Kana blankness is tested after trimming, but the name test at the
        // next line uses plain isEmpty.
        val notEn: String = if (lastKana.trim().isEmpty() && firstKana.trim().isEmpty()) {
            if (lastName.isEmpty() && firstName.isEmpty()) {
                ""
            } else {
                (lastName + firstName).trim().lowercase(Locale.getDefault())
            }
        } else {
            (lastKana + firstKana).trim().lowercase(Locale.getDefault())
        }
        return if (notEn.trim().isNotEmpty()) {
            var convertResult = ""
            // The characters are passed as is to the katakana conversion
            val characters = notEn
            for (character in characters) {
                convertResult += Converter.toKatakana(character)
            }
            // A conversion that produces nothing also maps to "#".
            if (convertResult.isNotEmpty()) {
                convertResult
            } else {
                "#"
            }
        } else {
            "#"
        }
    }

    /**
     * Unlike nameKanaToSort, kana emptiness is tested without trimming, and a non-empty input
     * returns its converted text even when that text is empty.
     */
    fun getNameKanaToSortReceiver(): String {
        val notEn: String = if (lastKana.isEmpty() && firstKana.isEmpty()) {
            if (lastName.isEmpty() && firstName.isEmpty()) {
                ""
            } else {
                (lastName + firstName).trim().lowercase(Locale.getDefault())
            }
        } else {
            (lastKana + firstKana).trim().lowercase(Locale.getDefault())
        }
        return if (notEn.isNotEmpty()) {
            var convertResult = ""
            val characters = notEn
            for (character in characters) {
                convertResult += Converter.toKatakana(character)
            }
            convertResult
        } else {
            "#"
        }
    }

    /**
     * Unlike the sort keys, nothing is lowercased or converted here; "#" appears only when all
     * four name fields are empty.
     */
    val nameKana: String get() {
        return if (lastKana.isEmpty() && firstKana.isEmpty()) {
            if (lastName.isEmpty() && firstName.isEmpty()) {
                "#"
            } else {
                (lastName + firstName).trim()
            }
        } else {
            (lastKana + firstKana).trim()
        }
    }

    /**
     * Names are joined with no space, so "Sato" and "Taro" give "SatoTaro".
     */
    val lastFirstForDesign: String get() {
        val str: String =
            if (lastName.isEmpty() && firstName.isEmpty()) "" else (lastName + firstName).trim()
        return str
    }

    /**
     * The current year as a string is compared against each stored record's year in the order
     * current, last, year before last, and the first match wins. A null record never matches, and
     * null is returned when none matches.
     */
    fun mourningCurrentYear(): Mourning? {
        val currentYear = DateUtil.getCurrentYear().toString()
        return when (currentYear) {
            mourningCurrentYear?.year -> mourningCurrentYear
            mourningLastYear?.year -> mourningLastYear
            mourningLastYearOfLastYear?.year -> mourningLastYearOfLastYear
            else -> null
        }
    }

}
