/*
 * Converts between the contact model and flat CSV rows keyed by Japanese column headers, and
 * splits contacts into sections by the first character of their kana. Import goes through
 * toContactsList, which turns each header-to-cell map into a Contact with up to MAX_VALUE
 * addresses, phones, emails, web sites and joint names. toContactsListToImport then drops the rows
 * whose compared content already exists in the stored list. Export pairs toRowHeaderCsv with
 * toRowCsv, whose cells must stay in the same column order. All members are in the companion
 * object, and the only shared state is listHeaders.
 */
package jp.co.fenrovex.pixus.presentation.receiver.csv

import java.text.Collator
import java.util.Collections
import java.util.Locale
import java.util.UUID
import jp.co.fenrovex.pixus.domain.model.contact.Address
import jp.co.fenrovex.pixus.domain.model.contact.Contact
import jp.co.fenrovex.pixus.domain.model.contact.ContactType
import jp.co.fenrovex.pixus.domain.model.contact.Email
import jp.co.fenrovex.pixus.domain.model.contact.Group
import jp.co.fenrovex.pixus.domain.model.contact.JointName
import jp.co.fenrovex.pixus.domain.model.contact.KindOfName
import jp.co.fenrovex.pixus.domain.model.contact.Mourning
import jp.co.fenrovex.pixus.domain.model.contact.Organization
import jp.co.fenrovex.pixus.domain.model.contact.Telephone
import jp.co.fenrovex.pixus.domain.model.contact.WebSite
import jp.co.fenrovex.pixus.presentation.receiver.adapter.SectionContact
import jp.co.fenrovex.util.checkHeaderEight
import jp.co.fenrovex.util.checkHeaderFive
import jp.co.fenrovex.util.checkHeaderFour
import jp.co.fenrovex.util.checkHeaderNine
import jp.co.fenrovex.util.checkHeaderOne
import jp.co.fenrovex.util.checkHeaderSeven
import jp.co.fenrovex.util.checkHeaderSix
import jp.co.fenrovex.util.checkHeaderTen
import jp.co.fenrovex.util.checkHeaderThree
import jp.co.fenrovex.util.checkHeaderTwo
import jp.co.fenrovex.util.checkLatinToLowerCase
import jp.co.fenrovex.util.checkLatinUpperCase
import jp.co.fenrovex.util.checkNumber

class ReceiverAddressMapper {

    companion object {

        /**
         * Number of numbered slots for each repeated field. The parser loops over 1..MAX_VALUE and
         * the export pads or cuts to it, so every exported row carries exactly five of each.
         */
        private const val MAX_VALUE = 5

        private const val NAMECARD_KANA = "フリガナ"
        private const val NAMECARD_NAME = "氏名"
        private const val NAMECARD_SUFFIX = "敬称"
        /**
         * The joint-name headers have no closing parenthesis because callers append the slot
         * number and ")". Slot 2 of the kana column is therefore JOINTNAME_KANA + "2)", while the
         * other numbered headers get only the bare number appended.
         */
        private const val JOINTNAME_KANA = "フリガナ(連名"
        private const val JOINTNAME_NAME = "氏名(連名"
        private const val JOINTNAME_SUFFIX = "敬称(連名"

        private const val ORGANIZATION_NAME = "勤務先名"
        private const val ORGANIZATION_KANA = "フリガナ(勤務先)"
        private const val ORGANIZATION_DEPT1 = "部署名1"
        private const val ORGANIZATION_DEPT2 = "部署名2"
        private const val ORGANIZATION_TITLE = "役職"

        private const val ADDRESS_ZIPCODE = "郵便番号"
        private const val ADDRESS_REGION = "都道府県"
        private const val ADDRESS_CITY = "市区町村"
        private const val ADDRESS_STREET = "地名番地"
        private const val ADDRESS_BUILDING = "ビル名"
        private const val ADDRESS_STATION = "最寄り駅名"
        private const val ADDRESS_KINDOF = "分類(住所)"

        private const val TELEPHONES_NUMBER = "電話番号"
        private const val TELEPHONES_KINDOF = "分類(電話番号)"

        private const val EMAILS_ADDRESS = "メールアドレス"
        private const val EMAILS_KINDOF = "分類(メールアドレス)"

        private const val WEBURLS_URL = "Webサイト"
        private const val WEBURLS_KINDOF = "分類(Webサイト)"

        private const val GROUP_NAME = "グループ"

        /**
         * These are three fixed columns, not numbered slots. Import passes them to Contact in this
         * order, and export fills them from the current, last and year-before-last mourning
         * values.
         */
        private const val MOURNING_1 = "喪中1"
        private const val MOURNING_2 = "喪中2"
        private const val MOURNING_3 = "喪中3"

        /**
         * Created empty as an ArrayList, which is why the cast in getListHeader succeeds. Nothing
         * in this class adds to it.
         */
        private val listHeaders: List<String> = ArrayList<String>()

        /**
         * Returns the shared list instance itself, so a change made by one caller is seen by every
         * later caller.
         */
        fun getListHeader(): ArrayList<String> {
            return listHeaders as ArrayList<String>
        }

        /**
         * Unwraps each entry's contact in order. Any placeholder entry from the grouping methods
         * is included too, as its empty Contact.
         */
        fun toContactList(sectionList: List<SectionContact>): ArrayList<Contact> {
            val contactList = ArrayList<Contact>()

            sectionList.forEach {
                contactList.add(it.contact)
            }

            return contactList
        }

        /**
         * Mutates contactList in place and returns that same list. Any contact whose
         * contentToCompare equals that of some stored contact is removed, so only rows not already
         * stored remain. An empty contactListDB returns the input untouched.
         */
        fun toContactsListToImport(contactList: ArrayList<Contact>, contactListDB: List<Contact>): ArrayList<Contact> {
            if(contactListDB.isNotEmpty()) {
                contactListDB.forEach { contactDB ->
                    val resync = ArrayList<Contact>()

                    // Every stored contact is compared against every incoming one, so the work
                    // grows with the product of the two list sizes.
                    contactList.forEach { contact ->
                        if(contactDB.contentToCompare == contact.contentToCompare) {
                            resync.add(contact)
                        }
                    }

                    // Matches are gathered first and removed afterwards, because removing from
                    // contactList while forEach walks it would throw
                    // ConcurrentModificationException.
                    resync.forEach {
                        contactList.remove(it)
                    }
                }
            }

            return contactList
        }

        /**
         * Each map is one CSV row keyed by header text. A missing key reads as null and is treated
         * like an empty cell, so the column order of the file does not matter. Every contact and
         * sub-item gets a fresh random UUID, so importing the same row twice yields two distinct
         * contacts.
         */
        fun toContactsList(contactList: List<Map<String, String>>, groups: List<Group>): ArrayList<Contact> {
            val contacts = ArrayList<Contact>()
            val mapGroup = HashMap<String, String>() // Group map <groupName, groupId>

            // Seeded with the known groups. Group names found in rows but not listed here are
            // added with a generated id, so later rows with the same name share that id.
            groups.forEach {
                mapGroup[it.name] = it.id
            }

            contactList.forEach {
                val emails = ArrayList<Email>()
                val webUrls = ArrayList<WebSite>()
                val telephones = ArrayList<Telephone>()
                val addresses = ArrayList<Address>()
                val organizations = ArrayList<Organization>()
                val jointNames = ArrayList<JointName>()

                val groupName = it[GROUP_NAME]
                val mourningCsv1 = it[MOURNING_1]
                val mourningCsv2 = it[MOURNING_2]
                val mourningCsv3 = it[MOURNING_3]

                // Slot 1 always produces one joint name, organization, phone, web site, email and
                // address, even when every cell is blank. Slots 2 to MAX_VALUE add an entry only
                // if at least one of their cells holds non-blank text.
                for (i in 1..MAX_VALUE) {
                    val jointLastFirstKanaName = it["$JOINTNAME_KANA$i)"] ?: ""
                    val jointLastFirstName = it["$JOINTNAME_NAME$i)"] ?: ""
                    // The cell is split on the half-width space only. With two or more parts, part
                    // 0 becomes the last name and part 1 the first name, and any further parts are
                    // ignored. With one part the whole cell becomes the first name and the last
                    // name is empty.
                    val jointLastFirstKana = jointLastFirstKanaName.split(" ")
                    val jointLastFirst = jointLastFirstName.split(" ")

                    // A joint-name slot counts when its kana cell or its name cell is non-blank; a
                    // suffix cell alone does not create a joint name.
                    val checkJointName = (i == 1)
                            || (    jointLastFirstKanaName.trim().isNotEmpty()
                                || jointLastFirstName.trim().isNotEmpty())

                    if(checkJointName) {
                        val id = UUID.randomUUID().toString()
                        // Parts are trimmed only when the split gives two or more; a single part
                        // is kept as it is. For "Taro" this gives firstName "Taro" and an empty
                        // lastName, and an empty cell gives an empty firstName.
                        val firstKana = if (jointLastFirstKana.size > 1) jointLastFirstKana[1].trim() else jointLastFirstKana[0]
                        val firstName = if (jointLastFirst.size > 1) jointLastFirst[1].trim() else jointLastFirst[0]

                        val lastKana = if (jointLastFirstKana.size > 1) jointLastFirstKana[0].trim() else ""
                        val lastName = if (jointLastFirst.size > 1) jointLastFirst[0].trim() else ""

                        // The default suffix applies only when the column is absent. A column that
                        // is present but empty gives an empty suffix.
                        val sufFix = it["${JOINTNAME_SUFFIX}$i)"] ?: KindOfName.SAMA.value

                        jointNames.add(JointName(id, firstKana, firstName, lastKana, lastName, sufFix))
                    }

                    // Organization columns carry no slot number, so they are read once, on the
                    // first pass.
                    if (i == 1) {
                        val id = UUID.randomUUID().toString()
                        val kana = it[ORGANIZATION_KANA] ?: ""
                        val name = it[ORGANIZATION_NAME] ?: ""
                        val title = it[ORGANIZATION_TITLE] ?: ""
                        val dept1 = it[ORGANIZATION_DEPT1] ?: ""
                        val dept2 = it[ORGANIZATION_DEPT2] ?: ""

                        organizations.add(Organization(id, kana, name, title, dept1, dept2, false))
                    }

                    val numberPhone = it["$TELEPHONES_NUMBER$i"] ?: ""
                    val kindOfPhone = it["$TELEPHONES_KINDOF$i"] ?: ""
                    // Telephone, web and email slots follow the same rule: the first slot always
                    // counts, and a later one needs a non-blank value or kind.
                    val checkTelephone = (i == 1) || (numberPhone.trim().isNotEmpty() || kindOfPhone.trim().isNotEmpty())

                    if(checkTelephone) {
                        // Telephone and WebSite take the kind before the value, while Email takes
                        // the address before the kind, so argument order differs between these
                        // constructors.
                        telephones.add(Telephone(UUID.randomUUID().toString(), kindOfPhone, numberPhone))
                    }

                    val urlCsv = it["$WEBURLS_URL$i"] ?: ""
                    val kindUrlCsv = it["$WEBURLS_KINDOF$i"] ?: ""
                    val checkWeb = (i == 1) || (urlCsv.trim().isNotEmpty() || kindUrlCsv.trim().isNotEmpty())

                    if(checkWeb) {
                        webUrls.add(WebSite(UUID.randomUUID().toString(), kindUrlCsv, urlCsv))
                    }

                    val emailAddress = it["$EMAILS_ADDRESS$i"] ?: ""
                    val emailKind = it["$EMAILS_KINDOF$i"] ?: ""
                    val checkEmail = (i == 1) || (emailAddress.trim().isNotEmpty() || emailKind.trim().isNotEmpty())

                    if(checkEmail) {
                        emails.add(Email(UUID.randomUUID().toString(), emailAddress, emailKind))
                    }

                    val building = it[ADDRESS_BUILDING + i] ?: ""
                    val city = it[ADDRESS_CITY + i] ?: ""
                    val kindOfAddress = it[ADDRESS_KINDOF + i] ?: ""
                    val region = it[ADDRESS_REGION + i] ?: ""
                    val station = it[ADDRESS_STATION + i] ?: ""
                    val street = it[ADDRESS_STREET + i] ?: ""
                    val zipCode = it[ADDRESS_ZIPCODE + i] ?: ""
                    // Only the first address is flagged as the default, whether or not it has
                    // content.
                    val defaultAddress = (i == 1)
                    val arrayCheck = arrayOf(building, city, kindOfAddress, region, station, street, zipCode)
                    // A later address slot counts when any of its seven cells is non-blank. For
                    // example, a slot holding only a zip code still creates an Address with six
                    // empty fields.
                    val checkAddress = (i == 1) || (arrayCheck.any { s -> s.trim().isNotEmpty() })

                    if(checkAddress) {
                        addresses.add(Address(UUID.randomUUID().toString(), building, city, kindOfAddress, region, station, street, zipCode, defaultAddress))
                    }
                }

                val lastFirstKanaName = it[NAMECARD_KANA] ?: ""
                val lastFirstName = it[NAMECARD_NAME] ?: ""
                // Unlike joint names, the main name parts are not trimmed after splitting. "Yamada
                // Taro" with two spaces splits into "Yamada", "" and "Taro", giving lastName
                // "Yamada" and firstName "" from the empty middle part.
                val lastFirstKana = lastFirstKanaName.split(" ")
                val lastFirst = lastFirstName.split(" ")
                // An absent or empty group cell leaves the contact without a group. Otherwise a
                // name not yet in mapGroup gets a new id, which is stored for the rest of this
                // call.
                val group = if (groupName.isNullOrEmpty()) {
                    null
                }else {
                    var groupId = mapGroup[groupName]

                    if(groupId == null) {
                        groupId = UUID.randomUUID().toString()
                        mapGroup[groupName] = groupId
                    }

                    if (groupId != null) {
                        Group(groupId, groupName)
                    }else {
                        null
                    }
                }
                // Each non-empty mourning cell becomes a Mourning with a new id and the raw cell
                // text; the text is not parsed here.
                val mourning1 = if(mourningCsv1.isNullOrEmpty()) {
                    null
                }else {
                    mourningCsv1?.let { Mourning(UUID.randomUUID().toString(), it, arrayListOf(0,0,0,1)) }
                }
                val mourning2 = if(mourningCsv2.isNullOrEmpty()) {
                    null
                }else {
                    mourningCsv2?.let { Mourning(UUID.randomUUID().toString(), it, arrayListOf(0,0,0,1)) }
                }
                val mourning3 = if(mourningCsv3.isNullOrEmpty()) {
                    null
                }else {
                    mourningCsv3?.let { Mourning(UUID.randomUUID().toString(), it, arrayListOf(0,0,0,1)) }
                }
                val contactId = UUID.randomUUID().toString()
                // An empty or absent name cell splits to a single empty string, so the contact
                // gets empty first and last names instead of an index error.
                val firstKana = if (lastFirstKana.size > 1) lastFirstKana[1] else lastFirstKana[0]
                val firstName = if (lastFirst.size > 1) lastFirst[1] else lastFirst[0]
                val lastKana = if (lastFirstKana.size > 1) lastFirstKana[0] else ""
                val lastName = if (lastFirst.size > 1) lastFirst[0] else ""
                val sufFix = it[NAMECARD_SUFFIX] ?: KindOfName.SAMA.value
                // Every imported row is given the Atena contact type.
                val contactType = ContactType.Atena.value
                val contact = Contact(
                        contactId,
                        firstKana,
                        firstName,
                        lastKana,
                        lastName,
                        sufFix,
                        contactType,
                        false,
                        addresses,
                        emails,
                        organizations,
                        telephones,
                        webUrls,
                        jointNames,
                        group,
                        mourning1,
                        mourning2,
                        mourning3
                )

                contacts.add(contact)
            }

            return contacts
        }

        /**
         * Returns the 92 header cells in export order. They are 8 name and organization columns,
         * 35 address columns, 10 each for phones, emails and web sites, 15 joint-name columns, and
         * 4 for group and mourning. With isClipBoard, a "\n" entry is appended as a 93rd element
         * to end the row.
         */
        fun toRowHeaderCsv(isClipBoard: Boolean = false): ArrayList<String> {
            val data = ArrayList<String>()
            data.add(NAMECARD_NAME)
            data.add(NAMECARD_KANA)
            data.add(NAMECARD_SUFFIX)
            data.add(ORGANIZATION_NAME)
            data.add(ORGANIZATION_KANA)
            data.add(ORGANIZATION_DEPT1)
            data.add(ORGANIZATION_DEPT2)
            data.add(ORGANIZATION_TITLE)

            for (i in 1..MAX_VALUE) {
                data.add(ADDRESS_ZIPCODE + i)
                data.add(ADDRESS_REGION + i)
                data.add(ADDRESS_CITY + i)
                data.add(ADDRESS_STREET + i)
                data.add(ADDRESS_BUILDING + i)
                data.add(ADDRESS_STATION + i)
                data.add(ADDRESS_KINDOF + i)
            }

            for (i in 1..MAX_VALUE) {
                data.add(TELEPHONES_NUMBER + i)
                data.add(TELEPHONES_KINDOF + i)
            }

            for (i in 1..MAX_VALUE) {
                data.add(EMAILS_ADDRESS + i)
                data.add(EMAILS_KINDOF + i)
            }

            for (i in 1..MAX_VALUE) {
                data.add(WEBURLS_URL + i)
                data.add(WEBURLS_KINDOF + i)
            }

            // Each joint-name header is closed with ")" after its number, which matches the keys
            // that toContactsList reads.
            for (i in 1..MAX_VALUE) {
                data.add(JOINTNAME_NAME + "$i)")
                data.add(JOINTNAME_KANA + "$i)")
                data.add(JOINTNAME_SUFFIX + "$i)")
            }

            data.add(GROUP_NAME)
            data.add(MOURNING_1)
            data.add(MOURNING_2)
            data.add(MOURNING_3)
            if(isClipBoard) {
                data.add("\n")
            }
            return data
        }

        /**
         * Builds one data row whose cells line up with toRowHeaderCsv. Each repeated section is
         * cut or padded to MAX_VALUE slots, so the row always has 92 cells, plus "\n" when
         * isClipBoard is true.
         */
        fun toRowCsv(contact: Contact, isClipBoard: Boolean = false): ArrayList<String> {
            val data = ArrayList<String>()

            // Written as the last name, a space, then the trimmed first name, which is the form
            // toContactsList splits on. An empty last name gives " Taro", which imports again as
            // lastName "" and firstName "Taro".
            data.add("${contact.lastName} ${contact.firstName.trim()}")
            data.add("${contact.lastKana} ${contact.firstKana.trim()}")
            data.add(contact.sufFix)

            val organizations = contact.organizations
            // Only the first organization is written, and any further organizations are left out
            // of the row.
            if(organizations.isEmpty()) {
                data.add("")
                data.add("")
                data.add("")
                data.add("")
                data.add("")
            }else {
                // The order here is name, kana, dept1, dept2, title, which follows the header list
                // and not the argument order of the Organization constructor.
                organizations[0].let {
                    data.add(it.name.trim())
                    data.add(it.kana.trim())
                    data.add(it.dept1.trim())
                    data.add(it.dept2.trim())
                    data.add(it.title.trim())
                }
            }

            val addresses = contact.addresses
            val sizeAddress = addresses.size

            // take limits the output to MAX_VALUE addresses; any beyond that are not exported.
            addresses.take(MAX_VALUE).forEach {
                data.add(it.zipCode.trim())
                data.add(it.region.trim())
                data.add(it.city.trim())
                data.add(it.street.trim())
                data.add(it.building.trim())
                data.add(it.station.trim())
                data.add(it.kindOf.trim())
            }

            if(sizeAddress < MAX_VALUE) {
                // The range sizeAddress..4 runs MAX_VALUE - sizeAddress times. For example, 2
                // addresses add passes 2, 3 and 4, giving three groups of seven empty cells. The
                // bound 4 is MAX_VALUE - 1 written out, so the two must change together, and the
                // same holds for the loops below.
                for(i in sizeAddress..4) {
                    data.add("")
                    data.add("")
                    data.add("")
                    data.add("")
                    data.add("")
                    data.add("")
                    data.add("")
                }
            }

            val telephones = contact.telephones
            val sizeTelephone = telephones.size

            telephones.take(MAX_VALUE).forEach {
                data.add(it.number.trim())
                data.add(it.kindOf.trim())
            }

            if(sizeTelephone < MAX_VALUE) {
                // With no telephones, i runs 0..4 and adds five empty pairs. With five or more,
                // this block is skipped and take has already capped the output.
                for(i in sizeTelephone..4) {
                    data.add("")
                    data.add("")
                }
            }

            val emails = contact.emails
            val sizeEmail = emails.size

            emails.take(MAX_VALUE).forEach {
                data.add(it.address.trim())
                data.add(it.kindOf.trim())
            }

            if(sizeEmail < MAX_VALUE) {
                for(i in sizeEmail..4) {
                    data.add("")
                    data.add("")
                }
            }

            val webUrls = contact.webSites
            val sizeWebUrl = webUrls.size

            webUrls.take(MAX_VALUE).forEach {
                data.add(it.url.trim())
                data.add(it.kindOf.trim())
            }

            if(sizeWebUrl < MAX_VALUE) {
                for(i in sizeWebUrl..4) {
                    data.add("")
                    data.add("")
                }
            }

            val jointNames = contact.jointNames
            val sizeJointName = jointNames.size

            // Joint names use the same last-space-first form as the main name, so that
            // toContactsList can split them back.
            jointNames.take(MAX_VALUE).forEach {
                data.add("${it.lastName} ${it.firstName.trim()}")
                data.add("${it.lastKana} ${it.firstKana.trim()}")
                data.add(it.sufFix)
            }

            if(sizeJointName < MAX_VALUE) {
                for(i in sizeJointName..4) {
                    data.add("")
                    data.add("")
                    data.add("")
                }
            }

            val group = contact.group
            // A contact without a group exports an empty cell, which imports again as no group.
            val groupName = if(group == null) {
                ""
            }else {
                group.name
            }
            data.add(groupName)

            // Each absent mourning value becomes an empty cell, which toContactsList reads back as
            // no mourning.
            val mourning1 = contact.mourningCurrentYear?.getYearExportCsv() ?: ""
            data.add(mourning1)

            val mourning2 = contact.mourningLastYear?.getYearExportCsv() ?: ""
            data.add(mourning2)

            val mourning3 = if(contact.mourningLastYearOfLastYear == null) "" else contact.mourningLastYearOfLastYear?.getYearExportCsv() ?: ""
            data.add(mourning3)

            if(isClipBoard) {
                data.add("\n")
            }
            return data
        }

        /**
         * Builds one section for the given header character. Contacts are chosen by the first
         * character of their trimmed nameFollowKana, sorted, and preceded by a placeholder entry
         * holding an empty Contact and the header. The trimmed nameFollowKana of every contact
         * must be non-empty, since its index 0 is read. If nothing matches, the result is empty
         * and no placeholder is added.
         */
        fun toGroupReceiverList(list: List<SectionContact>, header: Char): ArrayList<SectionContact> {
            val listGroup = ArrayList<SectionContact>()
            // The placeholder is built before filtering but is added only when at least one
            // contact matches.
            val contact = SectionContact(Contact("", "", "", "", "", "", 0, false), 0, header)
            // Each kana header has its own predicate, 'A' and '1' use the Latin and number
            // predicates, and any other character selects the contacts that none of those
            // predicates accept.
            val compareList: MutableList<SectionContact> =  when (header) {
                'あ' -> {
                    list.filter { s ->
                        val nameFollow = s.contact.nameFollowKana.trim()[0]

                        nameFollow.checkHeaderOne()
                    }.toMutableList()
                }
                'か' -> {
                    list.filter { s ->
                        val nameFollow = s.contact.nameFollowKana.trim()[0]

                        nameFollow.checkHeaderTwo()
                    }.toMutableList()
                }
                'さ' -> {
                    list.filter { s ->
                        val nameFollow = s.contact.nameFollowKana.trim()[0]

                        nameFollow.checkHeaderThree()
                    }.toMutableList()
                }
                'た' -> {
                    list.filter { s ->
                        val nameFollow = s.contact.nameFollowKana.trim()[0]

                        nameFollow.checkHeaderFour()
                    }.toMutableList()
                }
                'な' -> {
                    list.filter { s ->
                        val nameFollow = s.contact.nameFollowKana.trim()[0]

                        nameFollow.checkHeaderFive()
                    }.toMutableList()
                }
                'は' -> {
                    list.filter { s ->
                        val nameFollow = s.contact.nameFollowKana.trim()[0]

                        nameFollow.checkHeaderSix()
                    }.toMutableList()
                }
                'ま' -> {
                    list.filter { s ->
                        val nameFollow = s.contact.nameFollowKana.trim()[0]

                        nameFollow.checkHeaderSeven()
                    }.toMutableList()
                }
                'や' -> {
                    list.filter { s ->
                        val nameFollow = s.contact.nameFollowKana.trim()[0]

                        nameFollow.checkHeaderEight()
                    }.toMutableList()
                }
                'ら' -> {
                    list.filter { s ->
                        val nameFollow = s.contact.nameFollowKana.trim()[0]

                        nameFollow.checkHeaderNine()
                    }.toMutableList()
                }
                'わ' -> {
                    list.filter { s ->
                        val nameFollow = s.contact.nameFollowKana.trim()[0]

                        nameFollow.checkHeaderTen()
                    }.toMutableList()
                }
                'A' -> {
                    // For 'A', the checkLatinUpperCase matches and the checkLatinToLowerCase
                    // matches are collected separately. Each group is sorted by its upper-cased
                    // kana, and the first group is placed ahead of the second.
                    val unsortedAbc1 = list.filter { s ->
                        val nameFollow = s.contact.nameFollowKana.trim()[0]

                        nameFollow.checkLatinUpperCase()
                    }

                    val sortedAbc1 = unsortedAbc1.sortedWith(compareBy<SectionContact> { s ->
                        s.contact.nameFollowKana.trim().uppercase()
                    })

                    val unsortedAbc2 = list.filter { s ->
                        val nameFollow = s.contact.nameFollowKana.trim()[0]

                        nameFollow.checkLatinToLowerCase()
                    }

                    val sortedAbc2 = unsortedAbc2.sortedWith(compareBy<SectionContact> { s ->
                        s.contact.nameFollowKana.trim().uppercase()
                    })

                    val abcSorted = ArrayList<SectionContact>(sortedAbc1)

                    abcSorted.addAll(sortedAbc2)
                    abcSorted.toMutableList()
                }
                '1' -> {
                    list.filter { s ->
                        val nameFollow = s.contact.nameFollowKana.trim()[0]

                        nameFollow.checkNumber()
                    }.toMutableList()
                }
                else -> {
                    // This is the catch-all branch: a contact lands here only when its first
                    // character fails every predicate used by the other branches.
                    list.filter { s ->
                        val nameFollow = s.contact.nameFollowKana.trim()[0]

                        !nameFollow.checkHeaderOne() && !nameFollow.checkHeaderTwo() && !nameFollow.checkHeaderThree()
                                && !nameFollow.checkHeaderFour() && !nameFollow.checkHeaderFive() && !nameFollow.checkHeaderSix()
                                && !nameFollow.checkHeaderSeven() && !nameFollow.checkHeaderEight() && !nameFollow.checkHeaderNine()
                                && !nameFollow.checkHeaderTen() && !nameFollow.checkLatinUpperCase() && !nameFollow.checkLatinToLowerCase()
                                && !nameFollow.checkNumber()
                    }.toMutableList()
                }
            }

            // The 'A' branch is already ordered, so only the other sections go through the
            // Japanese collator.
            if(header != 'A') {
                val jaCollate = Collator.getInstance(Locale.JAPANESE)
                jaCollate.strength = Collator.TERTIARY // case sensitive
                // Collections.sort is stable, so contacts whose kana compare as equal keep their
                // input order. The comparator only narrows the collator's result to -1, 0 or 1.
                Collections.sort(compareList, Comparator { item1, item2 ->
                    val name1 = item1.contact.nameFollowKana.trim()
                    val name2 = item2.contact.nameFollowKana.trim()
                    when (jaCollate.compare(name1, name2)) {
                        0 -> 0
                        else -> if (jaCollate.compare(name1, name2) < 0) -1 else 1
                    }
                })
            }

            // The placeholder always comes first and is followed by the sorted matches, so a
            // non-empty result has one more element than the number of matches.
            if(compareList.isNotEmpty()) {
                listGroup.add(contact)
                listGroup.addAll(compareList)
            }
            return listGroup
        }

        /**
         * Uses the same filtering, sorting and placeholder rules as toGroupReceiverList, but takes
         * an ArrayList. Its branches mirror that method one for one, so a change to either
         * method's header handling has to be repeated in the other.
         */
        fun toGroupContactList(list: ArrayList<SectionContact>, header: Char): ArrayList<SectionContact> {
            val listGroup = ArrayList<SectionContact>()
            val contact = SectionContact(Contact("", "", "", "", "", "", 0, false), 0, header)
            // The header character picks the predicate exactly as in toGroupReceiverList,
            // including the catch-all else branch.
            val compareList: MutableList<SectionContact> =  when (header) {
                'あ' -> {
                    list.filter { s ->
                        val nameFollow = s.contact.nameFollowKana.trim()[0]

                        nameFollow.checkHeaderOne()
                    }.toMutableList()
                }
                'か' -> {
                    list.filter { s ->
                        val nameFollow = s.contact.nameFollowKana.trim()[0]

                        nameFollow.checkHeaderTwo()
                    }.toMutableList()
                }
                'さ' -> {
                    list.filter { s ->
                        val nameFollow = s.contact.nameFollowKana.trim()[0]

                        nameFollow.checkHeaderThree()
                    }.toMutableList()
                }
                'た' -> {
                    list.filter { s ->
                        val nameFollow = s.contact.nameFollowKana.trim()[0]

                        nameFollow.checkHeaderFour()
                    }.toMutableList()
                }
                'な' -> {
                    list.filter { s ->
                        val nameFollow = s.contact.nameFollowKana.trim()[0]

                        nameFollow.checkHeaderFive()
                    }.toMutableList()
                }
                'は' -> {
                    list.filter { s ->
                        val nameFollow = s.contact.nameFollowKana.trim()[0]

                        nameFollow.checkHeaderSix()
                    }.toMutableList()
                }
                'ま' -> {
                    list.filter { s ->
                        val nameFollow = s.contact.nameFollowKana.trim()[0]

                        nameFollow.checkHeaderSeven()
                    }.toMutableList()
                }
                'や' -> {
                    list.filter { s ->
                        val nameFollow = s.contact.nameFollowKana.trim()[0]

                        nameFollow.checkHeaderEight()
                    }.toMutableList()
                }
                'ら' -> {
                    list.filter { s ->
                        val nameFollow = s.contact.nameFollowKana.trim()[0]

                        nameFollow.checkHeaderNine()
                    }.toMutableList()
                }
                'わ' -> {
                    list.filter { s ->
                        val nameFollow = s.contact.nameFollowKana.trim()[0]

                        nameFollow.checkHeaderTen()
                    }.toMutableList()
                }
                'A' -> {
                    // As above, the checkLatinUpperCase matches are placed ahead of the
                    // checkLatinToLowerCase matches, and each group is ordered by upper-cased
                    // kana.
                    val unsortedAbc1 = list.filter { s ->
                        val nameFollow = s.contact.nameFollowKana.trim()[0]

                        nameFollow.checkLatinUpperCase()
                    }

                    val sortedAbc1 = unsortedAbc1.sortedWith(compareBy<SectionContact> { s ->
                        s.contact.nameFollowKana.trim().uppercase()
                    })

                    val unsortedAbc2 = list.filter { s ->
                        val nameFollow = s.contact.nameFollowKana.trim()[0]

                        nameFollow.checkLatinToLowerCase()
                    }

                    val sortedAbc2 = unsortedAbc2.sortedWith(compareBy<SectionContact> { s ->
                        s.contact.nameFollowKana.trim().uppercase()
                    })

                    val abcSorted = ArrayList<SectionContact>(sortedAbc1)

                    abcSorted.addAll(sortedAbc2)
                    abcSorted.toMutableList()
                }
                '1' -> {
                    list.filter { s ->
                        val nameFollow = s.contact.nameFollowKana.trim()[0]

                        nameFollow.checkNumber()
                    }.toMutableList()
                }
                else -> {
                    // A contact lands here only when its first character fails all thirteen
                    // predicates checked below.
                    list.filter { s ->
                        val nameFollow = s.contact.nameFollowKana.trim()[0]

                        !nameFollow.checkHeaderOne() && !nameFollow.checkHeaderTwo() && !nameFollow.checkHeaderThree()
                                && !nameFollow.checkHeaderFour() && !nameFollow.checkHeaderFive() && !nameFollow.checkHeaderSix()
                                && !nameFollow.checkHeaderSeven() && !nameFollow.checkHeaderEight() && !nameFollow.checkHeaderNine()
                                && !nameFollow.checkHeaderTen() && !nameFollow.checkLatinUpperCase() && !nameFollow.checkLatinToLowerCase()
                                && !nameFollow.checkNumber()
                    }.toMutableList()
                }
            }

            if(header != 'A') {
                // Tertiary strength keeps case and similar differences in the ordering instead of
                // treating such names as equal.
                val jaCollate = Collator.getInstance(Locale.JAPANESE)
                jaCollate.strength = Collator.TERTIARY // case sensitive
                Collections.sort(compareList, Comparator { item1, item2 ->
                    val name1 = item1.contact.nameFollowKana.trim()
                    val name2 = item2.contact.nameFollowKana.trim()
                    when (jaCollate.compare(name1, name2)) {
                        0 -> 0
                        else -> if (jaCollate.compare(name1, name2) < 0) -1 else 1
                    }
                })
            }

            // A header with no matching contacts returns an empty list, so it adds nothing when
            // sections for several headers are joined.
            if(compareList.isNotEmpty()) {
                listGroup.add(contact)
                listGroup.addAll(compareList)
            }
            return listGroup
        }
    }
}
