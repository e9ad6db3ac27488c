/*
 * Copies every contact from an old SQL-backed address book into the new contact store and returns
 * the migrated names as "firstName - firstKana" strings. It walks the contact cursor from
 * MigrateRepository, and for each row calls the private helpers, which open their own cursor per
 * contact id and turn its rows into a RealmList of child entities. Each assembled ContactEntity
 * becomes one save Completable. The cursor and old database are closed only after every helper has
 * run. The saves are then merged, and only after they complete is fetchTempItems read and mapped
 * to the result strings.
 */
package jp.co.fenrovex.pixus.domain.usecase.migrate

import io.reactivex.Completable
import io.reactivex.Single
import io.realm.RealmList
import jp.co.fenrovex.pixus.data.local.repository.addressbook.ContactRepository
import jp.co.fenrovex.pixus.data.local.repository.addressbook.entity.AddressEntity
import jp.co.fenrovex.pixus.data.local.repository.addressbook.entity.ContactEntity
import jp.co.fenrovex.pixus.data.local.repository.addressbook.entity.EmailEntity
import jp.co.fenrovex.pixus.data.local.repository.addressbook.entity.JointNameEntity
import jp.co.fenrovex.pixus.data.local.repository.addressbook.entity.OrganizationEntity
import jp.co.fenrovex.pixus.data.local.repository.addressbook.entity.TelephoneEntity
import jp.co.fenrovex.pixus.data.local.repository.addressbook.entity.WebSiteEntity
import jp.co.fenrovex.pixus.data.local.repository.migratesql.MigrateRepository
import timber.log.Timber

/**
 * Implemented the migrateOldContact.
 *
 */
class MigrateContactUseCaseImpl(private val migrateRepository: MigrateRepository,
                                private val contactRepository: ContactRepository) : MigrateContactUseCase {

    /**
     * @see MigrateContactUseCase.migrateOldContact
     */
    override fun migrateOldContact(): Single<List<String>> = migrateRepository.fetchAllContacts()
            .map {
                // Holds one save Completable per contact row. If the cursor has no rows it stays
                // empty, the merge completes at once, and the result is whatever fetchTempItems
                // returns.
                val saves = ArrayList<Completable>()
                // Try to get all data from old contact database.
                if (it.moveToFirst()) {
                    // moveToFirst returns false on an empty cursor, so the do-while body never
                    // runs for zero rows.
                    do {
                        // Get basic data from contact.
                        val id = it.getInt(it.getColumnIndex("id"))
                        // getColumnIndex returns -1 for a name the cursor lacks, so these column
                        // names must match the old schema exactly.
                        val firstKana = it.getString(it.getColumnIndex("firstKana"))
                        val firstName = it.getString(it.getColumnIndex("firstName"))
                        val lastKana = it.getString(it.getColumnIndex("lastKana"))
                        val lastName = it.getString(it.getColumnIndex("lastName"))
                        val contactSuffix = it.getString(it.getColumnIndex("contactSuffix"))
                        // The type is read as an Int and stored unchanged, with no mapping to
                        // another set of values.
                        val contactType = it.getInt(it.getColumnIndex("contactType"))

                        // Get other relation data.
                        val addressList = getContactAddresses(id)
                        // Each helper runs a separate query keyed by the numeric id, before the id
                        // is turned into a String for ContactEntity. For a contact with id 7, all
                        // six lookups use 7 and the entity gets "7".
                        val organizationList = getContactOrganizations(id)
                        val emailList = getContactEmails(id)
                        val telephoneList = getContactTelephones(id)
                        val websiteList = getContactWebsite(id)
                        val jointNameList = getContactJointName(id)

                        // Save to new Realm
                        saves.add(contactRepository.save(ContactEntity(
                                id = id.toString(),
                                firstKana = firstKana,
                                firstName = firstName,
                                lastKana = lastKana,
                                lastName = lastName,
                                sufFix =  contactSuffix,
                                contactType = contactType,
                                addressEntities = addressList,
                                emailEntities = emailList,
                                organizationEntities = organizationList,
                                telephoneEntities = telephoneList,
                                webSiteEntities = websiteList,
                                jointNameEntities = jointNameList
                        )))
                    } while (it.moveToNext())
                }

                // count is the number of rows read from the cursor. The saves have not run yet at
                // this point, so it does not confirm that anything was written.
                Timber.e("Migrate done: ${it.count}")
                // Close only after the loop, because every relation lookup above queries the old
                // database. The saves run in the next step, which then reads the new store,
                // turning each contact into "firstName - firstKana", e.g. "A - B".
                it.close()
                // This must stay after the loop, because every helper call above reads from the
                // old database through migrateRepository.
                closeDatabase()
                // The list passed on holds the built save Completables. Completable.merge
                // subscribes to all of them, and an error from any one makes the Single fail
                // before fetchTempItems is reached.
                saves
            }
            .flatMap { saves ->
                // Fetches all new contacts once every save has finished.
                Completable.merge(saves).andThen(contactRepository.fetchTempItems()).map { contacts ->
                    contacts.map { "${it.firstName} - ${it.firstKana}" }
                }
            }

    /**
     * Builds the address list for one contact. A null cursor yields an empty RealmList, and so
     * does a cursor with no rows. Each row's numeric addressId becomes the entity id as a String.
     */
    private fun getContactAddresses(contactID: Int): RealmList<AddressEntity> {
        val cursor = migrateRepository.getContactAddresses(contactID) ?: return RealmList()

        val list = RealmList<AddressEntity>()
        if (cursor.moveToFirst()) {
            do {
                val id = cursor.getInt(cursor.getColumnIndex("addressId"))
                val building = cursor.getString(cursor.getColumnIndex("building"))
                val city = cursor.getString(cursor.getColumnIndex("city"))
                val addressKindOf = cursor.getString(cursor.getColumnIndex("addressKindOf"))
                val region = cursor.getString(cursor.getColumnIndex("region"))
                val station = cursor.getString(cursor.getColumnIndex("station"))
                val street = cursor.getString(cursor.getColumnIndex("street"))
                val zipCode = cursor.getString(cursor.getColumnIndex("zipcode"))
                // The arguments are positional, so their order must match the AddressEntity
                // constructor: id, building, city, kind, region, station, street, zip code.
                list.add(AddressEntity(id.toString(), building, city, addressKindOf, region, station, street, zipCode))
            } while (cursor.moveToNext())

        }

        // Set the first position as default address.
        list.firstOrNull()?.let { it.isDefault = true }
        // The flag is set before closing. With three address rows only the first gets isDefault =
        // true and the other two keep their constructed value; with zero rows no entity is
        // flagged.
        cursor.close()

        // The returned list is attached directly to the ContactEntity built in migrateOldContact.
        return list
    }

    /**
     * Builds the email list for one contact. A null cursor yields an empty RealmList.
     */
    private fun getContactEmails(contactID: Int): RealmList<EmailEntity> {
        val cursor = migrateRepository.getContactEmails(contactID) ?: return RealmList()

        val list = RealmList<EmailEntity>()
        if (cursor.moveToFirst()) {
            do {
                val emailId = cursor.getInt(cursor.getColumnIndex("emailId"))
                val emailType = cursor.getString(cursor.getColumnIndex("emailKindOf"))
                val emailAdd = cursor.getString(cursor.getColumnIndex("emailAddress"))
                // The address is passed before the kind, the reverse of the order in which the two
                // columns are read.
                list.add(EmailEntity(emailId.toString(), emailAdd, emailType))
            } while (cursor.moveToNext())
        }
        cursor.close()

        return list
    }

    /**
     * Builds the organization list for one contact, returning an empty RealmList for a null
     * cursor. Each row supplies its id, kana, name, title and two department fields, in that
     * positional order.
     */
    private fun getContactOrganizations(contactID: Int): RealmList<OrganizationEntity> {
        val cursor = migrateRepository.getContactOrganizations(contactID) ?: return RealmList()

        val list = RealmList<OrganizationEntity>()
        if (cursor.moveToFirst()) {
            do {
                val orDataId = cursor.getInt(cursor.getColumnIndex("organizationId"))
                val orKana = cursor.getString(cursor.getColumnIndex("organizationKana"))
                val orname = cursor.getString(cursor.getColumnIndex("organizationName"))
                val orTitle = cursor.getString(cursor.getColumnIndex("organizationTitle"))
                val orDept1 = cursor.getString(cursor.getColumnIndex("organizationDept1"))
                val orDept2 = cursor.getString(cursor.getColumnIndex("organizationDept2"))
                list.add(OrganizationEntity(orDataId.toString(), orKana, orname, orTitle, orDept1, orDept2))
            } while (cursor.moveToNext())
        }
        cursor.close()
        return list
    }

    /**
     * Builds the telephone list for one contact, returning an empty RealmList when the repository
     * gives no cursor.
     */
    private fun getContactTelephones(contactID: Int): RealmList<TelephoneEntity> {
        val cursor = migrateRepository.getContactTelephones(contactID) ?: return RealmList()

        val list = RealmList<TelephoneEntity>()
        if (cursor.moveToFirst()) {
            do {
                val telephoneId = cursor.getInt(cursor.getColumnIndex("telephoneId"))
                val telephoneType = cursor.getString(cursor.getColumnIndex("telephoneKindOf"))
                val telephoneNum = cursor.getString(cursor.getColumnIndex("telephoneNumber"))
                // The kind is passed before the number, the same order in which the columns are
                // read.
                list.add(TelephoneEntity(telephoneId.toString(), telephoneType, telephoneNum))
            } while (cursor.moveToNext())
        }
        cursor.close()
        return list
    }

    /**
     * Builds the website list for one contact, returning an empty RealmList for a null cursor. The
     * kind precedes the URL in the constructor call.
     */
    private fun getContactWebsite(contactID: Int): RealmList<WebSiteEntity> {
        val cursor = migrateRepository.getContactWebsites(contactID) ?: return RealmList()

        val list = RealmList<WebSiteEntity>()
        if (cursor.moveToFirst()) {
            do {
                val websiteId = cursor.getInt(cursor.getColumnIndex("websiteId"))
                val websiteType = cursor.getString(cursor.getColumnIndex("websiteKindOf"))
                val websiteUrl = cursor.getString(cursor.getColumnIndex("websiteUrl"))
                list.add(WebSiteEntity(websiteId.toString(), websiteType, websiteUrl))
            } while (cursor.moveToNext())
        }
        cursor.close()
        return list
    }

    /**
     * Builds the joint-name list for one contact, returning an empty RealmList for a null cursor.
     * The fields follow the contact's own name layout: kana and name for first and last, then
     * suffix.
     */
    private fun getContactJointName(contactID: Int): RealmList<JointNameEntity> {
        val cursor = migrateRepository.getContactJointNames(contactID) ?: return RealmList()

        val list = RealmList<JointNameEntity>()
        if (cursor.moveToFirst()) {
            do {
                val jointNameId = cursor.getInt(cursor.getColumnIndex("jointNameId"))
                val firstKana = cursor.getString(cursor.getColumnIndex("jointNameFirstKana"))
                val firstName = cursor.getString(cursor.getColumnIndex("jointNameFirstName"))
                val lastKana = cursor.getString(cursor.getColumnIndex("jointNameLastKana"))
                val lastName = cursor.getString(cursor.getColumnIndex("jointNameLastName"))
                val suffix = cursor.getString(cursor.getColumnIndex("jointNameSuffix"))
                list.add(JointNameEntity(jointNameId.toString(), firstKana, firstName, lastKana, lastName, suffix))
            } while (cursor.moveToNext())
        }
        // Each helper closes its own cursor before returning, so only the outer contact cursor
        // stays open across the loop.
        cursor.close()
        return list
    }

    /**
     * Closes the old contact database.
     *
     */
    private fun closeDatabase() {
        // This is called only from migrateOldContact, after the contact cursor is closed and every
        // per-contact lookup has finished.
        migrateRepository.closeOldDatabase()
    }
}
