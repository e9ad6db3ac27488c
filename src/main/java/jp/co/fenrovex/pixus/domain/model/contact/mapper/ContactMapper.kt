/*
 * Converts contact domain models to and from the Realm address book entities, copying each field
 * one to one. Every child type (address, email, joint name, organization, telephone, web site,
 * group, mourning) has a conversion in each direction, and Contact.toEntity and
 * ContactEntity.toContact call these to build or unpack the whole contact at once. Lists are
 * rebuilt as new RealmList or ArrayList instances in the same order. A null group or mourning
 * stays null through either direction. The functions hold no state, so they can be called in any
 * order.
 */
package jp.co.fenrovex.pixus.domain.model.contact.mapper

import io.realm.RealmList
import jp.co.fenrovex.pixus.data.local.repository.addressbook.entity.AddressEntity
import jp.co.fenrovex.pixus.data.local.repository.addressbook.entity.ContactEntity
import jp.co.fenrovex.pixus.data.local.repository.addressbook.entity.EmailEntity
import jp.co.fenrovex.pixus.data.local.repository.addressbook.entity.GroupEntity
import jp.co.fenrovex.pixus.data.local.repository.addressbook.entity.JointNameEntity
import jp.co.fenrovex.pixus.data.local.repository.addressbook.entity.MourningEntity
import jp.co.fenrovex.pixus.data.local.repository.addressbook.entity.OrganizationEntity
import jp.co.fenrovex.pixus.data.local.repository.addressbook.entity.TelephoneEntity
import jp.co.fenrovex.pixus.data.local.repository.addressbook.entity.WebSiteEntity
import jp.co.fenrovex.pixus.domain.model.contact.Address
import jp.co.fenrovex.pixus.domain.model.contact.Contact
import jp.co.fenrovex.pixus.domain.model.contact.Email
import jp.co.fenrovex.pixus.domain.model.contact.Group
import jp.co.fenrovex.pixus.domain.model.contact.JointName
import jp.co.fenrovex.pixus.domain.model.contact.Mourning
import jp.co.fenrovex.pixus.domain.model.contact.Organization
import jp.co.fenrovex.pixus.domain.model.contact.Telephone
import jp.co.fenrovex.pixus.domain.model.contact.WebSite

/**
 * Address and AddressEntity must list the same fields, because a field added to one side and left
 * out of this pair and toAddress is dropped on every save or load.
 */
fun Address.toEntity() = AddressEntity(
    id = id,
    building = building,
    city = city,
    kindOf = kindOf,
    region = region,
    station = station,
    street = street,
    zipCode = zipCode,
    isDefault = isDefault
)

fun AddressEntity.toAddress() = Address(
    id = id,
    building = building,
    city = city,
    kindOf = kindOf,
    region = region,
    station = station,
    street = street,
    zipCode = zipCode,
    isDefault = isDefault

)

fun Email.toEntity() = EmailEntity(
    id = id,
    address = address,
    kindOf = kindOf
)

fun EmailEntity.toEmail() = Email(
    id = id,
    address = address,
    kindOf = kindOf
)

fun JointName.toEntity() = JointNameEntity(
    id = id,
    firstKana = firstKana,
    firstName = firstName,
    lastKana = lastKana,
    lastName = lastName,
    sufFix = sufFix
)

fun JointNameEntity.toJointName() = JointName(
    id = id,
    firstKana = firstKana,
    firstName = firstName,
    lastKana = lastKana,
    lastName = lastName,
    sufFix = sufFix
)

/**
 * The isUse flag is copied as is, with no filtering, so an entity marked unused still reaches the
 * domain model.
 */
fun OrganizationEntity.toOrganization() = Organization(
    id = id,
    kana = kana,
    name = name,
    title = title,
    dept1 = dept1,
    dept2 = dept2,
    isUse = isUse
)

fun Organization.toEntity() = OrganizationEntity(
    id = id,
    kana = kana,
    name = name,
    title = title,
    dept1 = dept1,
    dept2 = dept2,
    isUse = isUse
)

fun Telephone.toEntity() = TelephoneEntity(
    id = id,
    kindOf = kindOf,
    number = number
)

fun TelephoneEntity.toTelephone() = Telephone(
    id = id,
    kindOf = kindOf,
    number = number
)

fun WebSite.toEntity() = WebSiteEntity(
    id = id,
    kindOf = kindOf,
    url = url
)

fun WebSiteEntity.toWebSite() = WebSite(
    id = id,
    kindOf = kindOf,
    url = url
)

/**
 * Contact.toEntity uses this variant because a contact's group may be absent, and a null group
 * gives a null GroupEntity instead of an entity with empty fields.
 */
fun Group?.toEntityEmpty(): GroupEntity? = if (this == null) {
    null
} else GroupEntity(
    id = id,
    name = name
)

/**
 * The name is copied unchanged, so a null name is not replaced in this direction, unlike the
 * conversion from an entity back to a group.
 */
fun Group.toEntity() = GroupEntity(
    id = id,
    name = name
)

/**
 * A stored group whose name is null is read back with an empty name. A round trip therefore turns
 * a null name into "", not back into null.
 */
fun GroupEntity?.toGroupEmpty(): Group? = if (this == null) {
    null
} else Group(
    id = id,
    name = name ?: ""
)

fun GroupEntity.toGroup() = Group(
    id = id,
    name = name ?: ""
)

/**
 * The status list is rebuilt element by element through toInt(). A mourning with status [1, 2]
 * becomes an entity whose RealmList holds 1 and 2, and a null Mourning gives a null entity.
 */
fun Mourning?.toEntity(): MourningEntity? {
    return if (this == null) {
        null
    } else {
        MourningEntity()
            .apply {
                id = this@toEntity.id
                year = this@toEntity.year
                // A new RealmList is assigned before it is filled. The ?. on add is there because
                // the entity's status property is nullable.
                status = RealmList<Int>()
                this@toEntity.status.forEach {
                    status?.add(it.toInt())
                }
            }
    }
}

/**
 * A null status on the entity becomes an empty list, never null. An entity with status null yields
 * Mourning(id, year, []).
 */
fun MourningEntity?.toMourning(): Mourning? {
    return if (this == null) {
        null
    } else {
        val status: ArrayList<Int> = ArrayList()
        this.status?.let {
            status.addAll(it)
        }
        Mourning(id = id, year = year, status = status)
    }
}

/**
 * The entity graph is built from new child entities carrying the domain ids. Each of the three
 * mourning slots is converted on its own, so one null year does not affect the others.
 */
fun Contact.toEntity(): ContactEntity =
    ContactEntity(
        id = id,
        firstKana = firstKana,
        firstName = firstName,
        lastKana = lastKana,
        lastName = lastName,
        sufFix = sufFix,
        contactType = contactType,
        isPrinted = isPrinted,
        addressEntities = RealmList<AddressEntity>().apply { addAll(addresses.map { it.toEntity() }) },
        emailEntities = RealmList<EmailEntity>().apply { addAll(emails.map { it.toEntity() }) },
        organizationEntities = RealmList<OrganizationEntity>().apply { addAll(organizations.map { it.toEntity() }) },
        telephoneEntities = RealmList<TelephoneEntity>().apply { addAll(telephones.map { it.toEntity() }) },
        webSiteEntities = RealmList<WebSiteEntity>().apply { addAll(webSites.map { it.toEntity() }) },
        jointNameEntities = RealmList<JointNameEntity>().apply { addAll(jointNames.map { it.toEntity() }) },
        groupEntity = group.toEntityEmpty(),
        mourningCurrentYearEntity = mourningCurrentYear.toEntity(),
        mourningLastYearEntity = mourningLastYear.toEntity(),
        mourningLastYearOfLastYearEntity = mourningLastYearOfLastYear.toEntity()
    )

/**
 * Each Realm list is mapped into a new ArrayList, so the returned Contact does not hold the
 * entity's RealmLists. A missing group or mourning entity comes back as null.
 */
fun ContactEntity.toContact(): Contact =
    Contact(
        id = id,
        firstKana = firstKana,
        firstName = firstName,
        lastKana = lastKana,
        lastName = lastName,
        sufFix = sufFix,
        contactType = contactType,
        isPrinted = isPrinted,
        addresses = ArrayList<Address>().apply { addAll(addressEntities.map { it.toAddress() }) },
        emails = ArrayList<Email>().apply { addAll(emailEntities.map { it.toEmail() }) },
        organizations = ArrayList<Organization>().apply { addAll(organizationEntities.map { it.toOrganization() }) },
        telephones = ArrayList<Telephone>().apply { addAll(telephoneEntities.map { it.toTelephone() }) },
        webSites = ArrayList<WebSite>().apply { addAll(webSiteEntities.map { it.toWebSite() }) },
        jointNames = ArrayList<JointName>().apply { addAll(jointNameEntities.map { it.toJointName() }) },
        group = groupEntity.toGroupEmpty(),
        mourningCurrentYear = mourningCurrentYearEntity.toMourning(),
        mourningLastYear = mourningLastYearEntity.toMourning(),
        mourningLastYearOfLastYear = mourningLastYearOfLastYearEntity.toMourning()
    )
