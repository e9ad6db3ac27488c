/*
 * Upgrades the stored Realm schema one step at a time, starting from the version on disk. Each
 * step is guarded by the current value of a local version counter, so a database at any older
 * version runs every later step in order within one migration call. Version 1 creates the contact,
 * design temp-save and print configuration tables, and PrintConfigurationEntity is keyed by an int
 * printType rather than a String id. Version 2 adds the group and mourning tables and links them
 * from contacts.
 */
package jp.co.fenrovex.pixus.data.local.realm

import io.realm.DynamicRealm
import io.realm.FieldAttribute
import io.realm.RealmMigration

class CanonRealmMigration : RealmMigration {

    /**
     * Only oldVersion decides which steps run, and newVersion is not read. For example, oldVersion
     * 0 becomes 1, runs the first block, becomes 2 and then runs the second block.
     */
    override fun migrate(realm: DynamicRealm, oldVersion: Long, newVersion: Long) {
        val schema = realm.schema
        var version = oldVersion

        // Version 0 needs no schema change of its own, so the counter moves straight to 1 and
        // falls into the first block.
        if(version == 0L) {
            version++
        }

        // Migrate from version 1: Add CONTACT
        if (version == 1L) {
            // The child tables must exist before ContactEntity is created, because its list fields
            // take these schema objects as their targets.
            val addressSchema = schema.create("AddressEntity")
                .addField("id", String::class.java, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED)
                .addField("building", String::class.java)
                .addField("city", String::class.java)
                .addField("kindOf", String::class.java)
                .addField("region", String::class.java)
                .addField("station", String::class.java)
                .addField("street", String::class.java)
                .addField("zipCode", String::class.java)
                .addField("isDefault", Boolean::class.java)

            // Like the other child tables here, EmailEntity has only a required String primary
            // key, and its remaining String fields are left nullable.
            val emailSchema = schema.create("EmailEntity")
                .addField("id", String::class.java, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED)
                .addField("address", String::class.java)
                .addField("kindOf", String::class.java)

            val jointNameSchema = schema.create("JointNameEntity")
                .addField("id", String::class.java, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED)
                .addField("firstKana", String::class.java)
                .addField("firstName", String::class.java)
                .addField("lastKana", String::class.java)
                .addField("lastName", String::class.java)
                .addField("sufFix", String::class.java)

            val organizationFullSchema = schema.create("OrganizationEntity")
                .addField("id", String::class.java, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED)
                .addField("kana", String::class.java)
                .addField("name", String::class.java)
                .addField("title", String::class.java)
                .addField("dept1", String::class.java)
                .addField("dept2", String::class.java)
                .addField("isUse", Boolean::class.java)

            val telephoneSchema = schema.create("TelephoneEntity")
                .addField("id", String::class.java, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED)
                .addField("kindOf", String::class.java)
                .addField("number", String::class.java)

            val websiteSchema = schema.create("WebSiteEntity")
                .addField("id", String::class.java, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED)
                .addField("kindOf", String::class.java)
                .addField("url", String::class.java)

            // ContactEntity repeats the name fields of JointNameEntity and links to each child
            // table through a list, so one contact can hold several addresses, emails, phone
            // numbers and so on.
            schema.create("ContactEntity")
                .addField("id", String::class.java, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED)
                .addField("firstKana", String::class.java)
                .addField("firstName", String::class.java)
                .addField("lastKana", String::class.java)
                .addField("lastName", String::class.java)
                .addField("sufFix", String::class.java)
                .addField("contactType", Int::class.java)
                .addField("isPrinted", Boolean::class.java)
                .addRealmListField("addressEntities", addressSchema)
                .addRealmListField("emailEntities", emailSchema)
                .addRealmListField("organizationEntities", organizationFullSchema)
                .addRealmListField("telephoneEntities", telephoneSchema)
                .addRealmListField("webSiteEntities", websiteSchema)
                .addRealmListField("jointNameEntities", jointNameSchema)

            // DESIGN
            schema.create("DesignTempSaveItemEntity")
                .addField("id", String::class.java, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED)
                .addField("folder_path", String::class.java)
                .addField("created_date", String::class.java)
                .addField("updated_date", String::class.java)
                .addField("json", String::class.java)
                .addField("width", Int::class.java)
                .addField("height", Int::class.java)

            // PRINT
            schema.create("PrintConfigurationEntity")
                .addField("printType", Int::class.java, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED)
                .addField("ipAddress", String::class.java)
                .addField("printerName", String::class.java)
                .addField("isBorder", Boolean::class.java)
                .addField("paperType", Int::class.java)
                .addField("paperName", String::class.java)
                .addField("numberCopies", Int::class.java)

            // Advancing the counter here lets a database that started at 0 or 1 continue into the
            // version 2 step during the same call.
            version++
        }
        // This step runs either after the first block has created ContactEntity or on a database
        // that was already at version 2.
        if (version == 2L) {

            val groupSchema = schema.create("GroupEntity")
                .addField("id", String::class.java, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED)
                .addField("name", String::class.java)

            // The status field is a list of boxed integers, because javaObjectType passes Integer
            // rather than the primitive int class.
            val mourningSchema = schema.create("MourningEntity")
                .addField("id", String::class.java, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED)
                .addField("year", String::class.java)
                .addRealmListField("status", Int::class.javaObjectType)

            // All three mourning fields point at the same MourningEntity table. If ContactEntity
            // is absent, get returns null and the safe calls add no links and raise no error.
            schema.get("ContactEntity")
                ?.addRealmObjectField("groupEntity", groupSchema)
                ?.addRealmObjectField("mourningCurrentYearEntity", mourningSchema)
                ?.addRealmObjectField("mourningLastYearEntity", mourningSchema)
                ?.addRealmObjectField("mourningLastYearOfLastYearEntity", mourningSchema)
        }
    }
}
