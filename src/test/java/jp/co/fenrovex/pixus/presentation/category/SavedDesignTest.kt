/*
 * Walks one design through its saved life: opening a template from the first category and saving
 * it in the design screen, finding it in the saved list, reopening it, and deleting it. Each step
 * waits on the earlier one. The main activity from openCategory stays open throughout, and the
 * design screens run beside it. The shared screens rule and the content server rule give each run
 * its own screens and content.
 */
package jp.co.fenrovex.pixus.presentation.category

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import jp.co.fenrovex.ContentServerRule
import jp.co.fenrovex.pixus.R
import jp.co.fenrovex.pixus.presentation.category.CategoryTest.Companion.destination
import jp.co.fenrovex.pixus.presentation.category.CategoryTest.Companion.idleUntil
import jp.co.fenrovex.pixus.presentation.category.CategoryTest.Companion.openCategory
import jp.co.fenrovex.pixus.presentation.category.CategoryTest.Companion.pickTemplate
import jp.co.fenrovex.pixus.presentation.category.CategoryTest.Companion.screens
import jp.co.fenrovex.pixus.presentation.design.DesignActivity
import jp.co.fenrovex.pixus.presentation.design.DesignInputArg
import jp.co.fenrovex.pixus.presentation.design.dialog.SaveDesignDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/**
 * A design saved from the design screen is listed under the saved designs, reopens with its
 * layers and is deleted after the confirmation.
 */
@RunWith(RobolectricTestRunner::class)
// Native graphics: the design screen fits text sizes by measuring text.
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class SavedDesignTest {
    /**
     * The content server runs for this class's tests and is torn down when the class ends.
     */
    companion object {
        @ClassRule
        @JvmField
        val server = ContentServerRule()
    }

    /**
     * This is the same ScreensRule instance as CategoryTest's. The companion helpers open and
     * track screens through it, so it must be this class's rule.
     */
    @get:Rule
    val testScreens = screens

    @Test
    fun saveListReopenDelete() {
        val activity = openCategory(0)
        val design = screens.open(DesignActivity::class.java, pickTemplate(activity))
        // File is tapped only when the design data is loaded and the design frame has been laid
        // out with a nonzero width.
        idleUntil { design.viewModel.designData.value != null && design.findViewById<View>(R.id.frameDesign).width > 0 }
        design.findViewById<View>(R.id.mnFile).performClick()
        // The latest dialog is matched by type, so another dialog shown in between does not end
        // the wait.
        idleUntil { (ShadowDialog.getLatestDialog() as? SaveDesignDialog)?.isShowing == true }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_yes).performClick()

        // Back on the category tabs, the saved list shows the design.
        activity.findViewById<View>(R.id.btn_back).performClick()
        // The wait covers both the destination and the saved-list button. idleUntil also advances
        // the looper clock, which the saved list's delayed load depends on.
        idleUntil { destination(activity) == R.id.categoryTopFragment && activity.findViewById<View>(R.id.show_saved_list)?.isShown == true }
        activity.findViewById<View>(R.id.show_saved_list).performClick()
        val saved = { activity.findViewById<RecyclerView>(R.id.rcv_saved_list) }
        // The wait covers both reaching the saved screen and its first row existing, so the item
        // count below is read after the load.
        idleUntil { destination(activity) == R.id.saveFragment && saved()?.findViewHolderForAdapterPosition(0) != null }
        assertEquals(1, saved().adapter!!.itemCount)

        // A tap reopens it in the design screen with the same layers.
        saved().findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // nextStartedActivity removes the intent from the queue, so it is read once and kept.
        val reopen = shadowOf(activity).nextStartedActivity
        // A design opened from the saved list has the create-new flag off.
        assertFalse(DesignInputArg(reopen).isCreateNew)
        val again = screens.open(DesignActivity::class.java, reopen)
        idleUntil { again.viewModel.designData.value != null }
        // Ids are compared as ordered lists, so the reopened design must have the same layers in
        // the same order.
        assertEquals(
            design.viewModel.designData.value!!.objects!!.map { it.id },
            again.viewModel.designData.value!!.objects!!.map { it.id }
        )

        // The delete button asks first; yes removes it and the empty message shows.
        saved().findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.btnDeleteSave).performClick()
        // The latest dialog here is the delete confirmation, and its positive button comes from a
        // separate resource class.
        ShadowDialog.getLatestDialog().findViewById<View>(jp.co.fenrovex_mj.pixushagaki.R.id.btn_dialog_positive).performClick()
        idleUntil { saved().adapter!!.itemCount == 0 }
        // With the list empty, the message view is expected to be visible.
        assertEquals(View.VISIBLE, activity.findViewById<TextView>(R.id.tv_message).visibility)
    }
}
