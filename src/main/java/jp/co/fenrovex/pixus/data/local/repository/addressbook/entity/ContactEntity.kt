/*
 * Defines a Realm-stored contact keyed by a random UUID id, holding name fields, a type code and a
 * printed flag, with RealmLists of addresses, emails, organizations, phones, web sites and joint
 * names.
 */
package jp.co.fenrovex.pixus.data.local.repository.addressbook.entity

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

import java.util.UUID

/**
 * The class is open because Realm needs that of Kotlin models; list fields start as empty
 * RealmLists, while the group and three mourning links are nullable single references.
 */
open class ContactEntity (
    @PrimaryKey
    var id: String = UUID.randomUUID().toString(),
    var firstKana: String = "",
    var firstName: String = "",
    var lastKana: String = "",
    var lastName: String = "",
    var sufFix: String = "",
    var contactType: Int = 0,
    var isPrinted: Boolean = false,
    var addressEntities: RealmList<AddressEntity> = RealmList(),
    var emailEntities: RealmList<EmailEntity> = RealmList(),
    var organizationEntities: RealmList<OrganizationEntity> = RealmList(),
    var telephoneEntities: RealmList<TelephoneEntity> = RealmList(),
    var webSiteEntities: RealmList<WebSiteEntity> = RealmList(),
    var jointNameEntities: RealmList<JointNameEntity> = RealmList(),
    var groupEntity: GroupEntity? = null,
    var mourningCurrentYearEntity: MourningEntity? = null,
    var mourningLastYearEntity: MourningEntity? = null,
    var mourningLastYearOfLastYearEntity: MourningEntity? = null
) : RealmObject()
