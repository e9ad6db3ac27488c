package jp.co.fenrovex.pixus.presentation.main

import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.viewpager2.widget.ViewPager2
import java.util.concurrent.TimeUnit
import jp.co.fenrovex.CanonApp
import jp.co.fenrovex.ContentServerRule
import jp.co.fenrovex.pixus.R
import jp.co.fenrovex.pixus.presentation.home.ConfirmPolicyDialog
import jp.co.fenrovex.pixus.presentation.home.DialogOptionHome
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
 * the content server stand-in. Without an old database, home also reports the failed address book
 * migration in a warning dialog on each visit; the tests leave that dialog open.
 */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    companion object {
        @ClassRule
        @JvmField
        val server = ContentServerRule()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Runs the main looper until the answers of the content server have arrived. */
    private fun waitFor(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            Thread.sleep(20)
            idle()
        }
    }

    private inline fun <reified T> shownDialog(): T? =
        ShadowDialog.getShownDialogs().filterIsInstance<T>().firstOrNull { (it as android.app.Dialog).isShowing }

    private fun start(agreed: Boolean = true): MainActivity {
        if (agreed) (RuntimeEnvironment.getApplication() as CanonApp).mPref.saveUserAgreePolicy(true)
        return Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle() }
    }

    private fun MainActivity.page(): Fragment =
        (supportFragmentManager.findFragmentById(R.id.fg_nav_main) as NavHostFragment).childFragmentManager.primaryNavigationFragment!!

    private fun MainActivity.click(id: Int) {
        page().requireView().findViewById<View>(id).performClick()
        idle()
    }

    private fun MainActivity.destination() = NavHostFragment.findNavController(page()).currentDestination!!.id

    @Test
    fun policyConsentOnFirstRunOnly() {
        val activity = start(agreed = false)
        val dialog = shownDialog<ConfirmPolicyDialog>()!!
        val agree = dialog.findViewById<TextView>(R.id.tv_agree)
        assertFalse(agree.isEnabled)

        // The system's connectivity broadcast loads the policy (the page load succeeds here); the
        // agree button unlocks 3 s after the page starts.
        shadowOf(dialog.findViewById<WebView>(R.id.web_view)).performSuccessfulPageLoadClientCallbacks()
        activity.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        idle()
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        assertTrue(agree.isEnabled)
        agree.performClick()
        idle()
        assertFalse(dialog.isShowing)
        assertTrue(shownDialog<DialogOptionHome>() != null)

        start(agreed = false)
        assertEquals(null, shownDialog<ConfirmPolicyDialog>())
    }

    @Test
    fun homeShowsNoticesAndOnlyTheCurrentBanner() {
        val activity = start()
        val home = activity.page().requireView()
        waitFor("notices") { home.findViewById<TextView>(R.id.tvMessage).text.isNotEmpty() }
        assertEquals("年賀状の受付期間のお知らせ：12月25日までの投函で元日にお届けします。", home.findViewById<TextView>(R.id.tvMessage).text.toString())
        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.linearNotificationHome).visibility)
        val banners = home.findViewById<ViewPager2>(R.id.vpg_banner)
        waitFor("banners") { banners.adapter != null }
        assertEquals(1, banners.adapter!!.itemCount)
        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.ll_banner).visibility)
        assertEquals(View.INVISIBLE, home.findViewById<View>(R.id.img_next_banner).visibility)
    }

    @Test
    fun informationAndHelpPagesOpenWithTheirTitles() {
        val activity = start()
        activity.click(R.id.main_information_app)
        assertEquals(R.id.informationAppFragment, activity.destination())

        activity.click(R.id.main_help)
        assertEquals(R.id.subInformationFragment, activity.destination())
        val help = activity.page().requireView()
        assertEquals("ヘルプ", help.findViewById<TextView>(R.id.tv_header_title).text.toString())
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
}
