/*
 * Exercises the contact, migration and temporary-design use cases against real local stores: each
 * test writes through a use case, reads the data back, and checks display strings, ordering and
 * removal. The fields build one module graph per test instance. setUp must run before any store
 * call. The migration test builds an SQLite file in the old layout and expects it to be read into
 * the new contact model.
 */
package jp.co.fenrovex.pixus.data

import android.app.Application
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteException
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import io.realm.Realm
import jp.co.fenrovex.pixus.data.local.DbModule
import jp.co.fenrovex.pixus.domain.DomainModule
import jp.co.fenrovex.pixus.domain.model.contact.Address
import jp.co.fenrovex.pixus.domain.model.contact.Contact
import jp.co.fenrovex.pixus.domain.model.contact.Group
import jp.co.fenrovex.pixus.presentation.receiver.adapter.SectionContact
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The address book and design stores as the app wires them: DbModule's repositories under
 * DomainModule's use cases, on the in-memory Realm and Robolectric's SQLite. The plain Application
 * keeps the app's Dagger graph out; Realm is started here as the app's onCreate would.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AddressBookDataTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val db = DbModule(context)
    private val domain = DomainModule()
    /**
     * Contact use case over the contact and shared-preference repositories; the other tests build
     * their own use cases from the same modules.
     */
    private val contacts = domain.provideContactUseCase(db.provideContactRepo(), db.provideSharedPreferenceRepo())

    @Before
    fun setUp() {
        // The trampoline runs scheduled work at once on the subscribing thread, so results are
        // ready when the blocking calls return.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
        // Realm must be started before the first repository call of each test.
        Realm.init(context)
    }

    @After
    fun tearDown() {
        // Clearing the handlers gives later test classes the default schedulers again.
        RxJavaPlugins.reset()
        RxAndroidPlugins.reset()
    }

    /**
     * Every contact shares the same first name, first kana and honorific; only the id and the last
     * names vary.
     */
    private fun contact(id: String, lastKana: String, lastName: String = "姓") =
        Contact(id, "タロウ", "太郎", lastKana, lastName, "様", 1, false)

    @Test
    fun savesReadsUpdatesAndDeletesContactsWithAddressesAndGroups() {
        val group = Group("g1", "友人")
        // The group is stored on its own before the contact that points to it.
        contacts.saveGroup(group).blockingAwait()
        val yamada = contact("c1", "ヤマダ", "山田").apply {
            // Of the two addresses, only a2 is default, and the display address checked below
            // comes from it.
            addresses = listOf(
                Address("a1", "", "港区", "自宅", "東京都", "", "1-2-3", "1000001", isDefault = false),
                Address("a2", "ビル5F", "大阪市", "勤務先", "大阪府", "", "4-5", "5300001", isDefault = true)
            )
            this.group = group
        }
        contacts.save(yamada).blockingAwait()

        val saved = contacts.getListContact().blockingGet().single()
        // nameDisplay is last name, a space, then first name: 山田 + 太郎.
        assertEquals("山田 太郎", saved.nameDisplay)
        // Region, city and street of a2 run together, then a space and the building: 大阪府 + 大阪市 +
        // 4-5, then ビル5F.
        assertEquals("大阪府大阪市4-5 ビル5F", saved.address)
        // Addresses come back in saved order, whichever one is default.
        assertEquals(listOf("a1", "a2"), saved.addresses.map { it.id })
        assertEquals("友人", saved.group?.name)
        assertEquals("g1", contacts.getGroupByName("友人").blockingGet().id)
        // A group name with no match fails with NoSuchElementException instead of giving an empty
        // result.
        contacts.getGroupByName("家族").test().assertError(NoSuchElementException::class.java)

        saved.firstName = "次郎"
        // Saving the read-back contact under the same id updates it; single() below shows there is
        // still one type-1 contact.
        contacts.save(saved).blockingAwait()
        contacts.setStatePrintContact("c1").blockingAwait()
        // An unknown id completes without error.
        contacts.setStatePrintContact("unknown").test().assertComplete()
        val updated = contacts.getContactByType(1).blockingGet().single()
        assertEquals("次郎", updated.firstName)
        assertTrue(updated.isPrinted)

        // Deleting the contact by id and the group by name leaves both lists empty.
        contacts.delete("c1").blockingAwait()
        contacts.deleteGroup("友人").blockingAwait()
        assertTrue(contacts.getListContact().blockingGet().isEmpty())
        assertTrue(contacts.getListGroup().blockingGet().isEmpty())
    }

    @Test
    fun groupsContactsByKanaRowWithHeaders() {
        // The input order, with カトウ first, differs from the order expected below.
        contacts.saveList(
            listOf(contact("1", "カトウ"), contact("2", "アオキ"), contact("3", "アベ"), contact("4", "Smith"))
        ).blockingAwait()
        // Contact type 0, so the type-1 query below must leave it out.
        contacts.save(contact("5", "ヤノ").apply { contactType = 0 }).blockingAwait()

        val rows = contacts.getContactByTypeIsGroup(1).blockingGet()
        // Headers render as [x] and contact rows as their id, so the whole sequence is compared at
        // once.
        val shown = rows.map { if (it.viewType == SectionContact.HEADER) "[${it.header}]" else it.contact.id }
        // アオキ and アベ fall under あ, カトウ under か, and the Latin name Smith comes last under A.
        assertEquals(listOf("[あ]", "2", "3", "[か]", "1", "[A]", "4"), shown)
    }

    @Test
    fun migratesContactsFromTheOldDatabase() {
        val migrate = domain.provideMigrateUseCase(db.provideMigrateRepo(), db.provideContactRepo())
        // With no old database file, migration fails with SQLiteException instead of returning an
        // empty list.
        migrate.migrateOldContact().test().assertError(SQLiteException::class.java)

        // Removes any file left from an earlier run so the schema below starts fresh.
        context.deleteDatabase("fudemame_address.db")
        // The use block closes the database before migration opens it.
        SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath("fudemame_address.db"), null).use {
            // Old layout: one CONTACTS row per person and child tables keyed by CONTACTS_ID;
            // contact 8 is marked DELETED = 1.
            listOf(
                "CREATE TABLE CONTACTS(_id INTEGER PRIMARY KEY, FIRSTKANA TEXT, FIRSTNAME TEXT, LASTKANA TEXT, LASTNAME TEXT, SUFFIX TEXT, CONTACTS_TYPE INTEGER, DELETED INTEGER)",
                "CREATE TABLE ADDRESSES(_id INTEGER PRIMARY KEY, CONTACTS_ID INTEGER, BUILDING TEXT, CITY TEXT, KINDOF TEXT, REGION TEXT, STATION TEXT, STREET TEXT, ZIPCODE TEXT)",
                "CREATE TABLE EMAILS(_id INTEGER PRIMARY KEY, CONTACTS_ID INTEGER, KINDOF TEXT, ADDRESS TEXT)",
                "CREATE TABLE ORGANIZATION(_id INTEGER PRIMARY KEY, CONTACTS_ID INTEGER, DEPT1 TEXT, DEPT2 TEXT, KANA TEXT, NAME TEXT, TITLE TEXT)",
                "CREATE TABLE TELEPHONES(_id INTEGER PRIMARY KEY, CONTACTS_ID INTEGER, KINDOF TEXT, NUMBER TEXT)",
                "CREATE TABLE WEBURLS(_id INTEGER PRIMARY KEY, CONTACTS_ID INTEGER, KINDOF TEXT, URL TEXT)",
                "CREATE TABLE JOINT_NAMES(_id INTEGER PRIMARY KEY, CONTACTS_ID INTEGER, FIRSTKANA TEXT, FIRSTNAME TEXT, LASTKANA TEXT, LASTNAME TEXT, SUFFIX TEXT)",
                "INSERT INTO CONTACTS VALUES(7, 'ハナコ', '花子', 'スズキ', '鈴木', '様', 1, 0)",
                "INSERT INTO CONTACTS VALUES(8, 'ケス', '消す', 'ケス', '消', '様', 1, 1)",
                "INSERT INTO ADDRESSES VALUES(1, 7, '', '横浜市', '自宅', '神奈川県', '', '1-1', '2200001')",
                "INSERT INTO ADDRESSES VALUES(2, 7, '', '川崎市', '実家', '神奈川県', '', '2-2', '2100001')",
                "INSERT INTO EMAILS VALUES(3, 7, '自宅', 'hanako@example.com')",
                "INSERT INTO ORGANIZATION VALUES(4, 7, '総務部', '', 'カイシャ', '会社', '課長')",
                "INSERT INTO TELEPHONES VALUES(5, 7, '携帯', '09000000000')",
                "INSERT INTO WEBURLS VALUES(6, 7, '自宅', 'https://example.com')",
                "INSERT INTO JOINT_NAMES VALUES(9, 7, 'イチロウ', '一郎', 'スズキ', '鈴木', '様')",
                "PRAGMA user_version = 10"
            ).forEach(it::execSQL)
        }

        // Only contact 7 is reported, as first name, " - ", then first kana; deleted contact 8 is
        // skipped.
        assertEquals(listOf("花子 - ハナコ"), migrate.migrateOldContact().blockingGet())
        val hanako = contacts.getListContact().blockingGet().single()
        // The old integer _id 7 becomes the string id.
        assertEquals("7", hanako.id)
        assertEquals("鈴木 花子", hanako.nameDisplay)
        // Of the two old addresses, the first becomes default and the second does not.
        assertEquals(listOf(true, false), hanako.addresses.map { it.isDefault })
        // Each child-table row of contact 7 is carried over, one of each kind.
        assertEquals("hanako@example.com", hanako.emails.single().address)
        assertEquals("会社", hanako.organizations.single().name)
        assertEquals("09000000000", hanako.telephones.single().number)
        assertEquals("https://example.com", hanako.webSites.single().url)
        assertEquals("一郎", hanako.jointNames.single().firstName)
    }

    @Test
    fun readsBackASavedDesign() {
        val tempSave = domain.provideTempSaveUseCase(db.provideDesignRepo())
        // The returned id is what fetchTempItems reports and what delete takes.
        val id = tempSave.save(null, "/designs/1/", "20240101120000", "20240101120000", "{\"objects\":[]}", 1000, 1480)
            .blockingGet()

        val item = tempSave.fetchTempItems().blockingGet().single()
        assertEquals(id, item.id)
        assertEquals("{\"objects\":[]}", item.json)
        // Folder path, width and height read back as stored.
        assertEquals(listOf("/designs/1/", 1000, 1480), listOf(item.folderPath, item.width, item.height))
        tempSave.delete(id).blockingAwait()
        assertTrue(tempSave.fetchTempItems().blockingGet().isEmpty())
    }
}
