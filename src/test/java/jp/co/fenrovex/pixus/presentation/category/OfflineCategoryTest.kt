/*
 * Checks that, with the server URL system property pointing at a local port where nothing listens,
 * opening the design entry from home shows an error dialog and its positive button returns to
 * home. The property is saved before the class runs and restored or cleared afterwards. Waiting,
 * navigation and the screens rule come from CategoryTest's companion.
 */
package jp.co.fenrovex.pixus.presentation.category

import android.view.View
import android.widget.TextView
import jp.co.fenrovex.pixus.R
import jp.co.fenrovex.pixus.presentation.category.CategoryTest.Companion.destination
import jp.co.fenrovex.pixus.presentation.category.CategoryTest.Companion.idleUntil
import jp.co.fenrovex.pixus.presentation.category.CategoryTest.Companion.openFromHome
import jp.co.fenrovex.pixus.presentation.category.CategoryTest.Companion.screens
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.net.ServerSocket

/**
 * Without the content server the category list reports the error, and its OK leaves the screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class OfflineCategoryTest {
    companion object {
        private var previous: String? = null

        @BeforeClass
        @JvmStatic
        fun pointAtClosedPort() {
            previous = System.getProperty("pixus.server.url")
            // A port that was free a moment ago and has nothing listening now.
            val port = ServerSocket(0).use { it.localPort }
            // ServerSocket(0) lets the system pick the port, and use closes the socket again, so
            // this URL points at a port with no listener.
            System.setProperty("pixus.server.url", "http://127.0.0.1:$port/api/")
        }

        @AfterClass
        @JvmStatic
        fun restore() {
            // A null previous means the property was unset before the class ran, so it is cleared
            // rather than set.
            previous?.let { System.setProperty("pixus.server.url", it) } ?: System.clearProperty("pixus.server.url")
        }
    }

    @get:Rule
    val testScreens = screens

    @Test
    fun categoryErrorGoesBack() {
        val activity = openFromHome(R.id.main_design)
        val error = { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && it.findViewById<View>(R.id.tv_dialog_message) != null } }
        // The wait ends only when a showing dialog's message does not start with "Migration". A
        // dialog with that prefix, or no dialog at all, keeps it waiting.
        idleUntil { error()?.findViewById<TextView>(R.id.tv_dialog_message)?.text?.startsWith("Migration") == false }
        assertEquals(R.id.categoryTopFragment, destination(activity))
        error()!!.findViewById<View>(jp.co.fenrovex_mj.pixushagaki.R.id.btn_dialog_positive).performClick()
        idleUntil { destination(activity) == R.id.homeFragment }
        assertEquals(R.id.homeFragment, destination(activity))
    }
}
