/*
 * Drives the whole app under Robolectric from a cold start of MainActivity: first-run policy
 * consent, the home notices and banner fetched from the ContentServerRule server, the information
 * and help pages, and the one-time migration of an old address book database. Every helper follows
 * the same pattern: act, then run the main looper (idle, waitFor) so that work posted back from
 * other threads has landed before anything is asserted. start saves the policy agreement unless
 * told not to. click advances the fake clock a second before tapping. Dialogs are found through
 * ShadowDialog's record of shown dialogs, which still holds dialogs that were dismissed.
 */
package jp.co.fenrovex.pixus.presentation.main

import android.app.Dialog
import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.viewpager2.widget.ViewPager2
import io.reactivex.Single
import java.util.concurrent.TimeUnit
import jp.co.fenrovex.CanonApp
import jp.co.fenrovex.ContentServerRule
import jp.co.fenrovex.pixus.R
import jp.co.fenrovex.pixus.data.local.DbModule
import jp.co.fenrovex.pixus.presentation.home.ConfirmPolicyDialog
import jp.co.fenrovex.pixus.presentation.home.DialogOptionHome
import jp.co.fenrovex.pixus.presentation.home.UserGuideDialog
import jp.co.fenrovex.pixus.presentation.migrate.DialogMigrationCompleted
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/**
 * The app from its start: CanonApp builds the graph, MainActivity shows home with the content of
 * the content server stand-in. The old app's address book database, when there is one, is migrated
 * on the first home visit only.
 */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    /**
     * One ContentServerRule serves every test of the class, and the help address asserted below is
     * built from its url.
     */
    companion object {
        @ClassRule
        @JvmField
        val server = ContentServerRule()
    }

    /**
     * Runs only the tasks already due at the current fake time and leaves the clock where it is,
     * so delayed work such as the 3-second unlock needs idleMainLooper instead.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Runs the main looper until the answers of the content server have arrived. */
    private fun waitFor(what: String, condition: () -> Boolean) {
        // The deadline is wall-clock time because the answers come from real threads; after 15 s,
        // check throws IllegalStateException naming what was awaited.
        val end = System.currentTimeMillis() + 15_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            // The sleep gives those threads time to post back, and each pass then idles so the
            // posted work runs before the condition is checked again.
            Thread.sleep(20)
            idle()
        }
    }

    /**
     * Returns the first dialog of type T that is still showing; getShownDialogs also lists
     * dismissed dialogs, so a closed one of the same type is skipped, and null means none is open.
     */
    private inline fun <reified T> shownDialog(): T? =
        ShadowDialog.getShownDialogs().filterIsInstance<T>().firstOrNull { (it as android.app.Dialog).isShowing }

    /**
     * With agreed false nothing is written, so the consent dialog shows only if no earlier step of
     * the same test saved the agreement; setup() takes the activity through create, start and
     * resume before the looper is idled.
     */
    private fun start(agreed: Boolean = true): MainActivity {
        if (agreed) (RuntimeEnvironment.getApplication() as CanonApp).mPref.saveUserAgreePolicy(true)
        return Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle() }
    }

    /**
     * The fragment on top of the main nav host; !! fails the test when the host has none.
     */
    private fun MainActivity.page(): Fragment =
        (supportFragmentManager.findFragmentById(R.id.fg_nav_main) as NavHostFragment).childFragmentManager.primaryNavigationFragment!!

    private fun MainActivity.click(id: Int, taps: Int = 1) {
        // Entries that take one tap a second wait for the clock to pass their last tap.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        // All taps run before the looper is idled, so with taps = 2 both fall within the same fake
        // second.
        repeat(taps) { page().requireView().findViewById<View>(id).performClick() }
        idle()
    }

    /**
     * The id of the destination now shown, compared below with ids of the main navigation graph.
     */
    private fun MainActivity.destination() = NavHostFragment.findNavController(page()).currentDestination!!.id

    @Test
    fun policyConsentOnFirstRunOnly() {
        // Without a saved agreement the consent dialog opens over home, and its agree button
        // starts out disabled.
        val activity = start(agreed = false)
        val dialog = shownDialog<ConfirmPolicyDialog>()!!
        val agree = dialog.findViewById<TextView>(R.id.tv_agree)
        assertFalse(agree.isEnabled)

        // The system's connectivity broadcast loads the policy (the page load succeeds here); the
        // agree button unlocks 3 s after the page starts.
        shadowOf(dialog.findViewById<WebView>(R.id.web_view)).performSuccessfulPageLoadClientCallbacks()
        activity.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        idle()
        // Only advancing the fake clock lets the delayed unlock run; idle() alone would leave the
        // button disabled.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        assertTrue(agree.isEnabled)
        agree.performClick()
        idle()
        // Agreeing closes the consent dialog and opens the home option dialog at once.
        assertFalse(dialog.isShowing)
        assertTrue(shownDialog<DialogOptionHome>() != null)
        // No old address book: nothing to migrate, so no other dialog.
        Thread.sleep(200)
        idle()
        // The list must hold exactly these two dialogs in this order: the dismissed consent dialog
        // stays in the record, and any migration dialog would make the list longer.
        assertEquals(listOf(dialog, shownDialog<DialogOptionHome>()), ShadowDialog.getShownDialogs())
        // はがき印刷の流れ shows the flow through the app.
        shownDialog<DialogOptionHome>()!!.findViewById<View>(R.id.btnOption1).performClick()
        val guide = shownDialog<UserGuideDialog>()!!.findViewById<TextView>(R.id.tv_guide)
        // isShown requires the guide and all its parents to be visible, so the text has to be on a
        // displayed view, not merely set.
        assertTrue(guide.isShown && guide.text.contains("宛名面をつくる"))

        // The agreement saved by the tap persists, so a second start that saves nothing shows no
        // consent dialog.
        start(agreed = false)
        assertEquals(null, shownDialog<ConfirmPolicyDialog>())
    }

    @Test
    fun homeShowsNoticesAndOnlyTheCurrentBanner() {
        val activity = start()
        val home = activity.page().requireView()
        // The notices arrive on another thread, so the text stays empty until waitFor has run the
        // looper after the answer.
        waitFor("notices") { home.findViewById<TextView>(R.id.tvMessage).text.isNotEmpty() }
        assertEquals("年賀状の受付期間のお知らせ：12月25日までの投函で元日にお届けします。", home.findViewById<TextView>(R.id.tvMessage).text.toString())
        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.linearNotificationHome).visibility)
        val banners = home.findViewById<ViewPager2>(R.id.vpg_banner)
        waitFor("banners") { banners.adapter != null }
        // The adapter holds one item, and with a single banner the next-banner arrow stays
        // INVISIBLE while the banner area is VISIBLE.
        assertEquals(1, banners.adapter!!.itemCount)
        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.ll_banner).visibility)
        assertEquals(View.INVISIBLE, home.findViewById<View>(R.id.img_next_banner).visibility)
    }

    @Test
    fun informationAndHelpPagesOpenWithTheirTitles() {
        val activity = start()
        // The version line is compared exactly, so this assertion follows the app's version name.
        activity.click(R.id.main_information_app)
        assertEquals(R.id.informationAppFragment, activity.destination())
        assertEquals("バージョン 1.0.0",
            activity.page().requireView().findViewById<TextView>(R.id.tvAppVersionName).text.toString())

        // A quick double tap opens the page once.
        activity.click(R.id.main_help, taps = 2)
        // The back presses below show that help was opened only once: a single back returns from
        // help to the information page, where the policy entry is then tapped.
        assertEquals(R.id.subInformationFragment, activity.destination())
        val help = activity.page().requireView()
        assertEquals("ヘルプ", help.findViewById<TextView>(R.id.tv_header_title).text.toString())
        // The help page loads from the test server at server.url followed by the page path.
        assertEquals(server.url + "static/web/help-android.html",
            shadowOf(help.findViewById<WebView>(R.id.web_view)).lastLoadedUrl)

        activity.onBackPressed()
        idle()
        activity.click(R.id.main_policy)
        assertEquals("プライバシーポリシー",
            activity.page().requireView().findViewById<TextView>(R.id.tv_header_title).text.toString())

        // Home's own help entry opens the same page screen.
        activity.onBackPressed()
        activity.onBackPressed()
        idle()
        activity.click(R.id.main_help_app)
        assertEquals(R.id.subInformationFragment, activity.destination())
        assertEquals("ヘルプ", activity.page().requireView().findViewById<TextView>(R.id.tv_header_title).text.toString())
    }

    @Test
    fun oldAddressBookIsMigratedOnce() {
        val app = RuntimeEnvironment.getApplication()
        // Creates the old app's database before the first start, with three CONTACTS rows and a
        // user_version set, which is what the migration finds and reads.
        SQLiteDatabase.openOrCreateDatabase(app.getDatabasePath("fudemame_address.db"), null).use { db ->
            listOf(
                "CREATE TABLE CONTACTS(_id INTEGER PRIMARY KEY, FIRSTKANA TEXT, FIRSTNAME TEXT, LASTKANA TEXT, LASTNAME TEXT, SUFFIX TEXT, CONTACTS_TYPE INTEGER, DELETED INTEGER)",
                "INSERT INTO CONTACTS VALUES(1, 'ハナコ', '花子', 'スズキ', '鈴木', '様', 1, 0)",
                "INSERT INTO CONTACTS VALUES(2, 'タロウ', '太郎', 'ヤマダ', '山田', '様', 1, 0)",
                "INSERT INTO CONTACTS VALUES(3, 'ジロウ', '次郎', 'サトウ', '佐藤', '様', 1, 0)",
                "PRAGMA user_version = 10"
            ).forEach(db::execSQL)
        }
        // Every migration-completed dialog ever shown, dismissed ones included, so the size check
        // at the end counts every run.
        fun completed() = ShadowDialog.getShownDialogs().filterIsInstance<DialogMigrationCompleted>()
        val activity = start()
        waitFor("migration") { completed().isNotEmpty() }
        val dialog = completed().single()
        // The count 3件 matches the three rows inserted above. In the width check that follows,
        // integer math on a 480-pixel-wide display requires at least 480 * 9 / 10 = 432 pixels.
        assertEquals("住所録の移行が完了しました（3件）", dialog.findViewById<TextView>(R.id.tv_title).text.toString())
        // The dialog spans the screen's width.
        assertTrue(dialog.window!!.decorView.width >= app.resources.displayMetrics.widthPixels * 9 / 10)
        dialog.findViewById<View>(R.id.tv_close).performClick()

        // The store answers on the main thread, which the looper runs here.
        fun <T : Any> Single<T>.await(): T {
            // T : Any lets null mean "no answer yet". subscribe takes only the success value, and
            // waitFor idles the looper until that value arrives, timing out after 15 s.
            var result: T? = null
            subscribe { it -> result = it }
            waitFor("the store") { result != null }
            return result!!
        }
        val contacts = DbModule(app).provideContactRepo()
        // Renames contact 1 and deletes contact 2 in the migrated store; toSingleDefault(0) turns
        // each Completable into a Single so that await can wait for it.
        contacts.save(contacts.fetchTempItems().await().first { it.id == "1" }.apply { firstName = "華子" }).toSingleDefault(0).await()
        contacts.delete("2").toSingleDefault(0).await()
        fun names() = contacts.fetchTempItems().await().map { it.firstName }.sorted()
        // Leaving home and coming back, then starting a fresh MainActivity, gives the migration
        // two more chances to run.
        activity.click(R.id.main_information_app)
        activity.onBackPressed()
        idle()
        start()
        Thread.sleep(200)
        idle()
        // The edits must survive and only one completed dialog may ever have been shown, so
        // neither return to home migrated the old rows again; sorted order puts 次郎 before 華子.
        assertEquals(listOf("次郎", "華子"), names())
        assertEquals(1, completed().size)
    }
}
