/*
 * Drives the design screen end to end under Robolectric. Each test starts the main activity with
 * the policy agreed, then reaches the design screen through the category and template lists, or
 * through the navigator with a design folder written to disk. Started intents are taken from the
 * shadow activities and opened through the screens rule, and results are handed back by
 * receiveResult with the same intent. Layers are read as the StickerView children of the design
 * frame, in child order, and compared by id, type or count. The content server supplies
 * categories, templates and stickers.
 */
package jp.co.fenrovex.pixus.presentation.design

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentFactory
import androidx.recyclerview.widget.RecyclerView
import java.io.File
import java.util.concurrent.TimeUnit.MILLISECONDS
import jp.co.fenrovex.ContentServerRule
import jp.co.fenrovex.ScreensRule
import jp.co.fenrovex.pixus.AppActivityNavigator
import jp.co.fenrovex.pixus.R
import jp.co.fenrovex.pixus.data.local.repository.preference.SharedPreferenceRepositoryImpl
import jp.co.fenrovex.pixus.domain.model.contact.Contact
import jp.co.fenrovex.pixus.domain.model.contact.ContactType
import jp.co.fenrovex.pixus.domain.model.design.LayerModel
import jp.co.fenrovex.pixus.presentation.addtext.AddTextActivity
import jp.co.fenrovex.pixus.presentation.design.dialog.pen.fragment.PenDetailFragment
import jp.co.fenrovex.pixus.presentation.design.support.DesignSupportActivity
import jp.co.fenrovex.pixus.presentation.design.widget.DrawView
import jp.co.fenrovex.pixus.presentation.design.widget.StickerImageReplaceViewV2
import jp.co.fenrovex.pixus.presentation.design.widget.StickerView
import jp.co.fenrovex.pixus.presentation.main.MainActivity
import jp.co.fenrovex.pixus.presentation.print.PrintActivity
import jp.co.fenrovex.pixus.presentation.print.PrintInputArg
import jp.co.fenrovex.pixus.presentation.print.enums.PrintType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/**
 * The design screen, from the app's start: a template opened from the category list,
 * stickers, text and pen added, undo, save and reopen, the sticker limit, a gallery photo trimmed
 * into the replaceable frame, and print.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class DesignScreenTest {
    /**
     * One content server serves every test in the class.
     */
    companion object {
        @ClassRule
        @JvmField
        val server = ContentServerRule()
    }

    /**
     * This class has its own ScreensRule instance, not CategoryTest's shared one.
     */
    @get:Rule
    val screens = ScreensRule()

    /**
     * The condition is tried up to 300 times. Each round runs 20 ms of main looper time and also
     * sleeps 20 ms of wall time, so the wait gives up after about 6 s of each. The final assert
     * then fails with what as the message.
     */
    private fun idleUntil(what: String, condition: () -> Boolean) {
        repeat(300) {
            if (condition()) return
            ShadowLooper.idleMainLooper(20, MILLISECONDS)
            Thread.sleep(20)
        }
        assertTrue(what, condition())
    }

    /**
     * The policy is stored as agreed before the main screen opens.
     */
    private fun startApp(): MainActivity {
        SharedPreferenceRepositoryImpl(RuntimeEnvironment.getApplication()).saveUserAgreePolicy(true)
        return screens.open(MainActivity::class.java)
    }

    /**
     * The intent's target is checked first, so a null or misdirected intent fails here with both
     * class names, not later in the screen.
     */
    private fun <T : Activity> launch(cls: Class<T>, intent: Intent?): T {
        assertEquals(cls.name, intent?.component?.className)
        return screens.open(cls, intent)
    }

    /** Waits for the list [id] of [root] to show a row at [index], then taps it. */
    private fun clickRow(root: () -> View?, id: Int, index: Int = 0) {
        // childCount counts laid-out children, not adapter items. For example, index 0 is ready as
        // soon as one row is drawn, and getChildAt taps that visible child.
        idleUntil("row $index of list $id") { (root()?.findViewById<RecyclerView>(id)?.childCount ?: 0) > index }
        root()!!.findViewById<RecyclerView>(id).getChildAt(index).performClick()
    }

    /**
     * Only StickerView children that carry a layer object count. Child order is kept, so index 0
     * is the bottom-most drawn layer.
     */
    private fun layers(design: DesignActivity): List<StickerView> {
        // Only direct children of the design frame are searched, not nested views.
        val frame = design.findViewById<ViewGroup>(R.id.frameDesign)
        return (0 until frame.childCount).map { frame.getChildAt(it) }
            .filterIsInstance<StickerView>().filter { it.layerObject != null }
    }

    /** Home → design categories → the first category → the first template → the design screen. */
    private fun openTemplateFromCategories(main: MainActivity): DesignActivity {
        main.findViewById<View>(R.id.main_design).performClick()
        // Both lists are searched from the window's decor view, so whichever fragment currently
        // shows them is found.
        clickRow({ main.window.decorView }, R.id.rcv_category)
        clickRow({ main.window.decorView }, R.id.rcv_template_list)
        var started: Intent? = null
        // The intent is captured inside the condition because nextStartedActivity removes it from
        // the queue, so a second read would return null.
        idleUntil("design screen started") { shadowOf(main).nextStartedActivity?.also { started = it } != null }
        return openDesign(started)
    }

    private fun openDesign(intent: Intent?): DesignActivity {
        val design = launch(DesignActivity::class.java, intent)
        // The design counts as open once at least one layer view is present.
        idleUntil("layers shown") { layers(design).isNotEmpty() }
        return design
    }

    /**
     * Sends a press and release at (5, 5) in the view's own coordinates, 50 ms apart and sharing
     * one down time, so the view gets a complete tap.
     */
    private fun tap(view: View) {
        val time = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 5f, 5f, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, 5f, 5f, 0))
    }

    @Test
    fun templateOpensFromTheCategoryListWithItsLayers() {
        val design = openTemplateFromCategories(startApp())
        // The replaceable photo sits one below its z index, under the frame (the lock layer).
        val shown = layers(design)
        // The order here is child order in the frame, not the template's z order.
        assertEquals(listOf("2", "1", "3"), shown.map { it.layerId })
        assertTrue(shown[0] is StickerImageReplaceViewV2)
        // shown[1] is the lock layer, which the scale check below measures.
        assertTrue(shown[1].layerObject.lockObject)
        assertEquals("謹賀新年", shown[2].layerObject.text)
        // Layers are placed at the screen's design scale, so the frame saves at its design width.
        assertEquals(1000.0, shown[1].layerObjectToSave.width, 1.0)
    }

    @Test
    fun exitDialogYesSavesAndClosesTheScreen() {
        val design = openTemplateFromCategories(startApp())
        // Touching the text counts as an edit, so back asks whether to save.
        tap(layers(design)[2].mainView)
        design.onBackPressed()
        // The exit dialog's yes choice is the save path, which ends with the design screen
        // finishing.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_yes).performClick()
        idleUntil("design screen closed") { design.isFinishing }
    }

    @Test
    fun designWithoutItsFileLeavesTheScreen() {
        val main = startApp()
        // The folder exists but holds no design file named after it, so the screen has nothing to
        // load.
        val folder = File(DesignUtil.getProjectDir(main), "design/gone").apply { mkdirs() }
        (main.navigator as AppActivityNavigator).gotoDesignScreen(folder.absolutePath, "gone")
        val design = launch(DesignActivity::class.java, shadowOf(main).nextStartedActivity)
        // Finishing, instead of showing layers, is how the screen reacts to the missing file.
        idleUntil("design screen closed") { design.isFinishing }
    }

    @Test
    fun penDialogClosesWhenTheScreenIsBuiltAgainAndOpensAnew() {
        val design = openTemplateFromCategories(startApp())
        // The pen menu shows a dialog fragment under the tag "dialog", and the looper is idled so
        // it commits.
        design.findViewById<View>(R.id.mnPen).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // After recreation, no fragment with that tag may come back, and a new tap must show a
        // fresh dialog.
        val again = screens.recreate(design)
        idleUntil("layers shown again") { layers(again).isNotEmpty() }
        assertNull(again.supportFragmentManager.findFragmentByTag("dialog"))
        again.findViewById<View>(R.id.mnPen).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue((again.supportFragmentManager.findFragmentByTag("dialog") as DialogFragment).requireDialog().isShowing)
        // The pen colour page can be built again the same way.
        assertTrue(FragmentFactory().instantiate(again.classLoader, PenDetailFragment::class.java.name) is PenDetailFragment)
    }

    @Test
    fun stickerTextAndPenThenUndoSaveAndReopen() {
        val main = startApp()
        val design = openTemplateFromCategories(main)

        // A sticker from the sticker menu, as the content server lists them.
        design.findViewById<View>(R.id.mnStamp).performClick()
        idleUntil("sticker menu") { design.menuStickerDialog?.dialog?.isShowing == true }
        clickRow({ design.menuStickerDialog!!.dialog!!.window!!.decorView }, R.id.rcv_sticker_list)
        // The template has three layers, so four means exactly one sticker was added.
        idleUntil("sticker placed") { layers(design).size == 4 }

        // A text from the add-text screen.
        design.findViewById<View>(R.id.mnText).performClick()
        // The pending start-for-result keeps its intent, which is later used to route the result
        // back to the design screen.
        val forText = shadowOf(design).nextStartedActivityForResult
        val addText = launch(AddTextActivity::class.java, forText.intent)
        // A sender with a name and nothing else, picked from the sender list, writes the name.
        addText.findViewById<View>(R.id.btnSender).performClick()
        val forSender = shadowOf(addText).nextStartedActivityForResult
        // Only the sender list's result is faked; the add-text screen itself runs for real.
        shadowOf(addText).receiveResult(forSender.intent, Activity.RESULT_OK,
            Intent().putExtra("sender", Contact("s9", "ハナコ", "花子", "サトウ", "佐藤", "様", ContactType.Sender.value, false)))
        // The expected text is the contact's fifth argument followed by its third, with no other
        // field.
        assertEquals("佐藤花子", addText.findViewById<EditText>(R.id.etText).text.toString())
        addText.findViewById<EditText>(R.id.etText).setText("あけまして")
        ShadowLooper.idleMainLooper(1000, MILLISECONDS)
        addText.findViewById<View>(R.id.mnDone).performClick()
        val textResult = shadowOf(addText)
        assertEquals(Activity.RESULT_OK, textResult.resultCode)
        // The add-text screen's real result code and intent are handed back under the original
        // request's intent.
        shadowOf(design).receiveResult(forText.intent, textResult.resultCode, textResult.resultIntent)
        idleUntil("text placed") { layers(design).size == 5 }
        assertEquals("あけまして", layers(design).last().layerObject.text)
        // This snapshot of (id, type) pairs before the pen is the state that undo must restore.
        val beforePen = layers(design).map { it.layerId to it.layerObject.type }

        // A pen stroke: the pen dialog's save opens the draw view, the stroke is kept a second
        // after the finger leaves and becomes a layer of its own.
        design.findViewById<View>(R.id.mnPen).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val pen = design.supportFragmentManager.findFragmentByTag("dialog") as DialogFragment
        pen.requireView().findViewById<View>(R.id.btn_save).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val area = design.findViewById<ViewGroup>(R.id.relative_design)
        // single() fails unless exactly one DrawView is under the design area.
        val draw = (0 until area.childCount).map { area.getChildAt(it) }.filterIsInstance<DrawView>().single()
        assertEquals(View.VISIBLE, draw.visibility)
        val t = SystemClock.uptimeMillis()
        // One stroke from (200, 300) to (260, 340) over 20 ms: down, one move, then up.
        draw.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 200f, 300f, 0))
        draw.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 260f, 340f, 0))
        draw.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 260f, 340f, 0))
        // One second of looper time matches the delay after the finger lifts, before the stroke is
        // kept.
        ShadowLooper.idleMainLooper(1000, MILLISECONDS)
        // Six layers is the five before plus the pen stroke as its own layer.
        idleUntil("pen layer placed") { layers(design).size == 6 }
        assertTrue(design.findViewById<View>(R.id.frameDesign).isShown)

        // Undo once takes the pen layer away again.
        design.findViewById<View>(R.id.mnUndo).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val kept = layers(design).map { it.layerId to it.layerObject.type }
        // Both ids and types must match the pre-pen snapshot, in the same order.
        assertEquals(beforePen, kept)

        // Save; "no" on the saved dialog goes back to the app's top.
        design.findViewById<View>(R.id.mnFile).performClick()
        // The saved dialog is recognised by having a no button, not by its type.
        idleUntil("saved dialog") { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.tv_no) != null }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_no).performClick()
        // The started intent must target the main activity, and the design screen must be
        // finishing after it starts.
        val top = launch(MainActivity::class.java, shadowOf(design).nextStartedActivity)
        assertTrue(design.isFinishing)

        // The saved list holds the design; opening it shows the same layers.
        top.findViewById<View>(R.id.main_design).performClick()
        // This waits only for the button to exist; clickRow below waits for the list's first row.
        idleUntil("saved list entry") { top.findViewById<View>(R.id.show_saved_list) != null }
        top.findViewById<View>(R.id.show_saved_list).performClick()
        clickRow({ top.window.decorView }, R.id.rcv_saved_list)
        val reopened = openDesign(shadowOf(top).nextStartedActivity)
        // The reopened design is compared with the state after undo, so the undone pen stroke must
        // not have been saved.
        assertEquals(kept, layers(reopened).map { it.layerId to it.layerObject.type })
    }

    @Test
    fun stickerLimitWarnsAndAddsNothing() {
        val main = startApp()
        // A template of MAX_STICKER_NUMBER layers: the frame and 199 copies of a picture.
        val folder = File(DesignUtil.getProjectDir(main), "design/full").apply { mkdirs() }
        // The picture is copied from test resources into the folder under the name p.png, which
        // every layer's src refers to.
        javaClass.getResourceAsStream("/design/photo.png")!!.use { File(folder, "p.png").outputStream().use(it::copyTo) }
        // Layer 0 is 1000 by 1480 and locked, matching the document size below. Every other layer
        // is 40 by 30 at the origin, with its index as both id and zIndex.
        val layers = (0 until MAX_STICKER_NUMBER).joinToString(",") {
            """{"type":"image","id":"$it","src":"p.png","left":0,"top":0,"width":${if (it == 0) 1000 else 40},""" +
                """"height":${if (it == 0) 1480 else 30},"zIndex":$it,"angle":0,"lockObject":${it == 0},"replaceable":false}"""
        }
        File(folder, "full.json").writeText("""{"documentSize":"1000x1480","objects":[$layers]}""")
        (main.navigator as AppActivityNavigator).gotoDesignScreen(folder.absolutePath, "full")
        val design = openDesign(shadowOf(main).nextStartedActivity)
        // The full count must be shown before the menus are tried, so the limit is reached from
        // loaded layers alone.
        idleUntil("all layers") { layers(design).size == MAX_STICKER_NUMBER }

        // Each menu must show its own warning. If a tap shows none, the latest dialog is the one
        // dismissed in the previous round and the isShowing check fails.
        for (menu in listOf(R.id.mnStamp, R.id.mnText, R.id.mnPhoto, R.id.mnPen)) {
            design.findViewById<View>(menu).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            val warning = ShadowDialog.getLatestDialog()
            assertTrue(warning.isShowing)
            assertEquals("これ以上はパーツを追加できません",
                warning.findViewById<TextView>(R.id.tv_dialog_message).text.toString())
            warning.dismiss()
        }
        // No started activity means neither the text nor the photo menu left the screen.
        assertNull(shadowOf(design).nextStartedActivity)
        assertNull(design.menuStickerDialog)
        assertNull(design.supportFragmentManager.findFragmentByTag("dialog"))
        assertEquals(MAX_STICKER_NUMBER, layers(design).size)
    }

    @Test
    fun galleryPhotoFillsTheFrameAfterTrimming() {
        val design = openTemplateFromCategories(startApp())
        val frame = layers(design)[0] as StickerImageReplaceViewV2
        // The frame starts without a trim, so a trim found after the flow comes from it.
        assertNull(frame.layerObject.trimmedModel)

        // Tapping the replaceable frame offers camera or album; the album is the gallery.
        tap(frame.mainView)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvAlbum).performClick()
        // The album choice starts a gallery pick for a result; its intent is used to return the
        // photo.
        val pick = shadowOf(design).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, pick.intent.action)
        val photo = File(design.cacheDir, "photo.png")
        javaClass.getResourceAsStream("/design/photo.png")!!.use { photo.outputStream().use(it::copyTo) }
        // The photo comes back as a file Uri in the design's cache directory.
        shadowOf(design).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))

        // The trimming screen gets the frame with the new picture; done hands it back.
        val forTrim = shadowOf(design).nextStartedActivityForResult
        assertEquals(105, forTrim.requestCode)
        val support = launch(DesignSupportActivity::class.java, forTrim.intent)
        // The done button is awaited, then a further second of looper time passes before it is
        // tapped.
        idleUntil("trimming screen") { support.findViewById<View>(R.id.btnDone) != null }
        ShadowLooper.idleMainLooper(1000, MILLISECONDS)
        support.findViewById<View>(R.id.btnDone).performClick()
        val trimmed = shadowOf(support)
        assertEquals(Activity.RESULT_OK, trimmed.resultCode)
        // The trimmed layer comes back as a Parcelable LayerModel under this key.
        val layer = trimmed.resultIntent.getParcelableExtra<LayerModel>("KEY_TRIMMING_LAYER")!!
        assertNotNull(layer.trimmedModel)
        // The picked photo was copied into the design's own image folder.
        assertTrue(layer.src!!.startsWith("image/"))
        shadowOf(design).receiveResult(forTrim.intent, trimmed.resultCode, trimmed.resultIntent)
        shadowOf(Looper.getMainLooper()).idle()
        // After the result returns, the frame's layer to save carries the trim.
        assertNotNull(frame.layerObjectToSave.trimmedModel)
    }

    @Test
    fun printHandsTheRenderedDesignToThePrintScreen() {
        val design = openTemplateFromCategories(startApp())
        design.findViewById<View>(R.id.mnPrint).performClick()
        // Print starts the print screen directly, not for a result.
        val intent = shadowOf(design).nextStartedActivity
        assertEquals(PrintActivity::class.java.name, intent.component?.className)
        val arg = PrintInputArg(intent)
        assertEquals(PrintType.DESIGN, arg.printType)
        // single() fails unless the design renders to exactly one page.
        val page = arg.paths!!.single()
        val frame = design.findViewById<View>(R.id.frameDesign)
        // The page's size must equal the design frame's laid-out pixel size, and its file must
        // exist.
        assertEquals(frame.width to frame.height, page.width to page.height)
        assertTrue(File(page.path).isFile)
    }
}
