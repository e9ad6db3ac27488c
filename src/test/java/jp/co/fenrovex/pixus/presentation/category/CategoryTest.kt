package jp.co.fenrovex.pixus.presentation.category

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import org.robolectric.RuntimeEnvironment
import com.google.android.material.tabs.TabLayout
import jp.co.fenrovex.ContentServerRule
import jp.co.fenrovex.ScreensRule
import jp.co.fenrovex.pixus.R
import jp.co.fenrovex.pixus.data.local.repository.preference.SharedPreferenceRepositoryImpl
import jp.co.fenrovex.pixus.presentation.category.template.ListTemplateView
import jp.co.fenrovex.pixus.presentation.category.template.TemplateFragment
import jp.co.fenrovex.pixus.presentation.design.DesignActivity
import jp.co.fenrovex.pixus.presentation.design.DesignInputArg
import jp.co.fenrovex.pixus.presentation.main.MainActivity
import jp.co.fenrovex.pixus.presentation.print.fragment.print.PrintData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

/**
 * From home to the design categories, a category's templates (genre tabs and theme filter) and
 * the design screen the chosen template opens in.
 */
@RunWith(RobolectricTestRunner::class)
// Native graphics: the design screen fits text sizes by measuring text.
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class CategoryTest {
    companion object {
        @ClassRule
        @JvmField
        val server = ContentServerRule()

        /** The screens of the category tests; each test class takes it as its rule. */
        val screens = ScreensRule()

        fun idleUntil(condition: () -> Boolean) {
            repeat(300) {
                if (condition()) return
                // Clock time goes on too, for the screens' timers (the saved list loads after 1 s).
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
                Thread.sleep(20)
            }
            assertTrue(condition())
        }

        /** Starts the app with the policy agreed (as the consent dialog's accept does) and opens the menu item. */
        fun openFromHome(menuId: Int): MainActivity {
            SharedPreferenceRepositoryImpl(RuntimeEnvironment.getApplication()).saveUserAgreePolicy(true)
            val activity = screens.open(MainActivity::class.java)
            idleUntil { activity.findViewById<View>(menuId)?.isShown == true }
            activity.findViewById<View>(menuId).performClick()
            idleUntil { destination(activity) == R.id.categoryTopFragment }
            return activity
        }

        fun destination(activity: MainActivity) =
            (activity.supportFragmentManager.findFragmentById(R.id.fg_nav_main) as NavHostFragment)
                .navController.currentDestination?.id

        /** Home → design → the category at [index] of the list; returns the template page of genre 0. */
        fun openCategory(index: Int): MainActivity {
            val activity = openFromHome(R.id.main_design)
            val categories = { activity.findViewById<RecyclerView>(R.id.rcv_category) }
            idleUntil { categories()?.findViewHolderForAdapterPosition(index) != null }
            categories().findViewHolderForAdapterPosition(index)!!.itemView.performClick()
            idleUntil { destination(activity) == R.id.categoryFragment && templates(activity, 0) != null }
            return activity
        }

        /** The template grid of genre page [page] of the category screen, once shown. */
        fun templates(activity: MainActivity, page: Int): RecyclerView? =
            activity.supportFragmentManager.findFragmentByTag("f$page")?.view
                ?.findViewById<RecyclerView>(R.id.rcv_template_list)?.takeIf { it.isShown }

        /** Taps the first template of the page and returns the intent of the design screen it starts. */
        fun pickTemplate(activity: MainActivity): Intent {
            val grid = templates(activity, 0)!!
            idleUntil { grid.findViewHolderForAdapterPosition(0) != null }
            grid.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
            idleUntil { shadowOf(activity).peekNextStartedActivity() != null }
            return shadowOf(activity).nextStartedActivity
        }
    }

    @get:Rule
    val testScreens = screens

    @Test
    fun templateOpensInDesignScreen() {
        val activity = openCategory(0)
        assertEquals("年賀状", activity.findViewById<TextView>(R.id.tv_title).text.toString())
        val intent = pickTemplate(activity)
        assertEquals(DesignActivity::class.java.name, intent.component?.className)
        val arg = DesignInputArg(intent)
        assertEquals("t1011", arg.name)
        assertTrue(File(arg.path, "t1011.json").isFile)

        val design = screens.open(DesignActivity::class.java, intent)
        idleUntil { design.viewModel.designData.value != null }
        assertEquals(3, design.viewModel.designData.value!!.objects!!.size)
    }

    @Test
    fun genreTabsAndThemeFilterNarrowTheList() {
        val activity = openCategory(0)
        val tabs = activity.findViewById<TabLayout>(R.id.tab_layout)
        val count = { activity.findViewById<TextView>(R.id.txtNumberTemplate).text.toString() }
        assertEquals(View.VISIBLE, tabs.visibility)
        assertEquals(listOf("写真入り", "イラスト"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        assertEquals(2, templates(activity, 0)!!.adapter!!.itemCount)
        assertEquals("2", count())

        // The filter row shows (its word) and offers the themes of the genre shown; choosing one
        // keeps its templates only, and the row shows the theme chosen.
        assertTrue(activity.findViewById<View>(R.id.show_filter).height > 0)
        activity.findViewById<View>(R.id.show_filter).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        val themes = dialog.findViewById<RecyclerView>(R.id.rcv_filter)
        idleUntil { themes.findViewHolderForAdapterPosition(1) != null }
        val names = (0 until themes.adapter!!.itemCount).map {
            themes.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<CheckBox>(R.id.cb_select).text.toString()
        }
        assertEquals(listOf("かわいい", "落ち着いた"), names)
        themes.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<CheckBox>(R.id.cb_select).apply {
            isPressed = true
            performClick()
            isPressed = false
        }
        dialog.findViewById<View>(R.id.btn_done).performClick()
        idleUntil { templates(activity, 0)!!.adapter!!.itemCount == 1 }
        assertEquals("1", count())
        val row = activity.findViewById<RecyclerView>(R.id.rcv_filter)
        idleUntil {
            (0 until row.childCount).map { row.getChildAt(it).findViewById<TextView>(R.id.tv_content) }
                .any { it.isShown && it.text == "落ち着いた" && it.getGlobalVisibleRect(Rect()) }
        }

        // The other genre's page keeps the chosen theme.
        tabs.getTabAt(1)!!.select()
        idleUntil { templates(activity, 1) != null && count() == "1" }
        assertEquals(1, templates(activity, 1)!!.adapter!!.itemCount)
    }

    @Test
    fun templateListPictureWithAMissingTemplateThenForOtherTemplates() {
        val view = ListTemplateView(RuntimeEnvironment.getApplication())
        view.setParentWidth(720)
        val reports = mutableListOf<Bitmap?>()
        view.onBitmapReady = ListTemplateView.OnBitmapReadyCallback { bitmap, _ -> reports += bitmap }
        view.isResourceError = { bitmap, _ -> reports += bitmap }
        // The second template's picture is not on the server: the page still reports once.
        view.setListTemplate(listOf(PrintData(100, 148, "/thumb/t1011.png"),
            PrintData(100, 148, "/thumb/none.png").apply { index = 1 }), showView = false, index = 0)
        idleUntil { reports.size == 1 }
        // Given other templates, the same view builds their picture from them alone.
        view.setListTemplate(listOf(PrintData(100, 148, "/thumb/t1012.png")), showView = false, index = 0)
        idleUntil { reports.size == 2 }
        assertNotNull(reports[1])
        assertEquals(1, view.childCount)
    }

    @Test
    fun tabOfTheMenuAndCategoryWithoutGenres() {
        // "Create address" opens the tabs on the address side; the design side is one tab away.
        val activity = openFromHome(R.id.main_create_address)
        idleUntil { activity.findViewById<View>(R.id.main_address)?.isShown == true }
        assertEquals(0, activity.findViewById<ViewPager2>(R.id.vp_category).currentItem)
        activity.findViewById<TabLayout>(R.id.tab_layout).getTabAt(1)!!.select()
        val categories = { activity.findViewById<RecyclerView>(R.id.rcv_category) }
        idleUntil { categories()?.findViewHolderForAdapterPosition(1) != null }

        // A category without genres has one page of all its templates and no tabs.
        categories().findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        idleUntil { destination(activity) == R.id.categoryFragment && templates(activity, 0)?.adapter?.itemCount == 2 }
        assertEquals("暑中見舞い", activity.findViewById<TextView>(R.id.tv_title).text.toString())
        assertEquals(View.GONE, activity.findViewById<TabLayout>(R.id.tab_layout).visibility)
    }
}
