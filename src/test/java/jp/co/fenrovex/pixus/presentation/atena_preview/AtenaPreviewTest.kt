/*
 * Exercises the address-side preview with stored contacts. Before each test the policy is marked
 * agreed and two receivers and a sender are saved through the contact use case. Each test then
 * launches the main activity, ticks receivers and drives the preview, sender list, template and
 * font dialogs, the print hand-off or the list print preview. idleUntil advances the main looper
 * and the wall clock together, so delayed posts run. destination reports a screen only once its
 * fragment has a view. One test builds an address text widget without a screen to check how a
 * moved vertical address wraps.
 */
package jp.co.fenrovex.pixus.presentation.atena_preview

import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.Button
import android.widget.CompoundButton
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import jp.co.fenrovex.CanonApp
import jp.co.fenrovex.ContentServerRule
import jp.co.fenrovex.pixus.R
import jp.co.fenrovex.pixus.data.local.DbModule
import jp.co.fenrovex.pixus.domain.DomainModule
import jp.co.fenrovex.pixus.domain.model.contact.Address
import jp.co.fenrovex.pixus.domain.model.contact.Contact
import jp.co.fenrovex.pixus.domain.model.contact.ContactType
import jp.co.fenrovex.pixus.domain.model.design.Direction
import jp.co.fenrovex.pixus.domain.model.design.LayerModel
import jp.co.fenrovex.pixus.domain.model.design.TextAlign
import jp.co.fenrovex.pixus.presentation.addtext.dialog.DialogTextAttribute
import jp.co.fenrovex.pixus.presentation.addtext.dialog.FontType
import jp.co.fenrovex.pixus.presentation.atena_preview.page.widget.AtenaAddressText
import jp.co.fenrovex.pixus.presentation.atena_preview.preview_ver2.AtenaPreviewFragmentVer2
import jp.co.fenrovex.pixus.presentation.atena_preview.preview_ver2.PageItem
import jp.co.fenrovex.pixus.presentation.atena_preview.preview_ver2.TextInAtenaDialog
import jp.co.fenrovex.pixus.presentation.design.widget.VerticalTextViewForAtena
import jp.co.fenrovex.pixus.presentation.main.MainActivity
import jp.co.fenrovex.pixus.presentation.print.PrintActivity
import jp.co.fenrovex.pixus.presentation.print.PrintInputArg
import jp.co.fenrovex.pixus.presentation.print.enums.PrintType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.util.concurrent.TimeUnit

/**
 * The address side from the receiver list: two receivers and a sender are stored through the
 * app's own modules, chosen on the receiver list, previewed page by page with a template and a
 * font, then printed; the same choice also goes to the list print preview.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AtenaPreviewTest {
    companion object {
        @ClassRule
        @JvmField
        val server = ContentServerRule()
    }

    /**
     * The db module and the contact use case are built on the same application that the activity
     * later runs in.
     */
    private val app = RuntimeEnvironment.getApplication() as CanonApp
    private val db = DbModule(app)
    private val contacts = DomainModule().provideContactUseCase(db.provideContactRepo(), db.provideSharedPreferenceRepo())
    private lateinit var activity: MainActivity

    /**
     * Runs before every test: the policy is set as agreed and r1, r2 and s1 are saved, and
     * idleUntil holds until the save's callback sets saved.
     */
    @Before
    fun agreePolicyAndStoreContacts() {
        db.provideSharedPreferenceRepo().saveUserAgreePolicy(true)
        var saved = false
        contacts.saveList(
            listOf(
                contact("r1", "ヤマダ", "山田", "太郎", ContactType.Atena, "1000001", "東京都", "港区"),
                contact("r2", "スズキ", "鈴木", "花子", ContactType.Atena, "5300001", "大阪府", "大阪市"),
                contact("s1", "タナカ", "田中", "一郎", ContactType.Sender, "0600001", "北海道", "札幌市")
            )
        ).subscribe { saved = true }
        idleUntil { saved }
    }

    /**
     * Gives each contact one default address with id "a" plus the contact id, the given region,
     * city and postcode, and "1-2-3" after the city. The list preview test expects that address as
     * "東京都港区1-2-3".
     */
    private fun contact(
        id: String, kana: String, last: String, first: String, type: ContactType,
        zip: String, region: String, city: String
    ) = Contact(id, "タロウ", first, kana, last, "様", type.value, false).apply {
        addresses = listOf(Address("a$id", "", city, "自宅", region, "", "1-2-3", zip, isDefault = true))
    }

    private fun idleUntil(condition: () -> Boolean) {
        // Checks the condition up to 300 times, each time advancing the main looper by 20 ms and
        // sleeping 20 ms. That allows about 6 s of both clocks before failing.
        repeat(300) {
            if (condition()) return
            // The main clock moves with the wall clock, so posted delays (the guideline popup) come due.
            shadowOf(Looper.getMainLooper()).idleFor(20, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
        // Checks once more after the last round, so a condition met by the final idle still
        // passes.
        if (!condition()) fail("condition not reached")
    }

    private fun navHost() =
        activity.supportFragmentManager.findFragmentById(R.id.fg_nav_main) as NavHostFragment

    /** The destination shown, once its fragment is in place with its view. */
    private fun destination(): Int? {
        // The cast assumes that every destination in the main graph is a fragment destination.
        val destination = navHost().navController.currentDestination as FragmentNavigator.Destination
        val fragment = navHost().childFragmentManager.primaryNavigationFragment
        // Compares class names, so a destination whose fragment is still the previous one, or has
        // no view yet, reads as null.
        return destination.id.takeIf { fragment?.javaClass?.name == destination.className && fragment.view != null }
    }

    private fun <T : Fragment> shown(): T {
        // Unchecked cast: the caller names the fragment type, and a wrong type throws
        // ClassCastException where the result is used.
        @Suppress("UNCHECKED_CAST")
        return navHost().childFragmentManager.primaryNavigationFragment as T
    }

    private fun dismissDialogs() = ShadowDialog.getShownDialogs().forEach { (it as Dialog).dismiss() }

    /** Starts the app, opens the address book from home and ticks the rows of the given names. */
    private fun chooseReceivers(vararg names: String) {
        // Builds a fresh MainActivity on each call; setup takes it through create, start and
        // resume.
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idleUntil { activity.findViewById<View>(R.id.main_address_book)?.isShown == true }
        // The old address book migration reports that there is nothing to move.
        dismissDialogs()
        activity.findViewById<View>(R.id.main_address_book).performClick()
        idleUntil { activity.findViewById<View>(R.id.recyclerViewReceiver) != null }
        val list = activity.findViewById<RecyclerView>(R.id.recyclerViewReceiver)
        names.forEach { name ->
            idleUntil { rowOf(list, R.id.txtTitleItemReceiver, name) != null }
            rowOf(list, R.id.txtTitleItemReceiver, name)!!.findViewById<View>(R.id.linearItemReceiver).performClick()
        }
        // txtNumberPrint counts the ticked rows, so it must equal the number of names.
        assertEquals(names.size.toString(), activity.findViewById<TextView>(R.id.txtNumberPrint).text.toString())
    }

    /** The row of a laid-out list whose text view [textId] starts with [text]. */
    private fun rowOf(list: RecyclerView, textId: Int, text: String): View? {
        // Lays the list out at a fixed 720×1280 before searching, so its rows exist even if the
        // window has not laid it out. Only attached children are searched, and startsWith lets a
        // last name match a full-name row.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 720, 1280)
        return (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull {
            it.findViewById<TextView>(textId)?.text?.startsWith(text) == true
        }
    }

    private fun latestDialog() = ShadowDialog.getLatestDialog()

    /** From the preview: the sender list, [name] chosen for every page, and back to the preview. */
    private fun chooseSenderForAll(name: String): AtenaPreviewFragmentVer2 {
        // Used with two receivers chosen, where btnSender raises the dialog that asks which pages
        // take the sender, and tvApplyForAllAtena answers it for every page.
        activity.findViewById<View>(R.id.mnSender).performClick()
        idleUntil { destination() == R.id.senderListFragment }
        val senders = activity.findViewById<RecyclerView>(R.id.rcv_sender)
        idleUntil { rowOf(senders, R.id.tvSender, name) != null }
        rowOf(senders, R.id.tvSender, name)!!.performClick()
        activity.findViewById<View>(R.id.btnSender).performClick()
        latestDialog().findViewById<View>(R.id.tvApplyForAllAtena).performClick()
        idleUntil { destination() == R.id.atenaPreviewFragmentVer2 }
        return shown()
    }

    @Test
    fun senderWithoutAddressStillGivesEveryPage() {
        var saved = false
        contacts.save(Contact("s2", "ハナコ", "花子", "サトウ", "佐藤", "様", ContactType.Sender.value, false)).subscribe { saved = true }
        idleUntil { saved }
        chooseReceivers("山田", "鈴木")
        activity.findViewById<View>(R.id.btnConfirm).performClick()
        idleUntil { destination() == R.id.atenaPreviewFragmentVer2 }
        idleUntil { latestDialog()?.isShowing == true }
        latestDialog().findViewById<View>(R.id.tv_yes).performClick()
        // Keeps the page list shown before, so that the wait below requires a new list object
        // rather than the old one.
        val before = shown<AtenaPreviewFragmentVer2>().viewModel.pageItemsLive.value
        val back = chooseSenderForAll("佐藤")
        // The pages are built again with the sender, one for each receiver.
        idleUntil { back.viewModel.getSender()?.id == "s2" && back.viewModel.pageItemsLive.value.let { it !== before && it?.size == 2 } }
    }

    @Test
    fun verticalAddressWrappedAfterAMoveGrowsToTheLeft() {
        val layer = LayerModel(id = "address-line-2", left = 70.0, top = 100.0, width = 7.0, height = 80.0, fontSize = null,
            text = "東京都千代田区千代田一ー一ー一", textAlign = TextAlign.TOP.value, positionUpdated = true,
            addressModel = Address("a", "", "千代田区", "自宅", "東京都", "", "千代田1-1-1", "1000001"))
        val address = AtenaAddressText(app, layer, 4.0, FrameLayout(app), Direction.VERTICAL)
        // Builds the widget without a screen from a moved layer, with left 70, top 100, width 7
        // and height 80. Its right edge is taken as viewBox.x + 28.
        val right = address.viewBox!!.x + 28
        // Moved near the bottom, the one column wraps into several; the right edge stays.
        address.onMoveEnd()
        // After onMoveEnd, x + 28·lineNum must equal the old edge within 0.5, so extra columns
        // grow to the left. For example, with 3 columns x must end 56 below where it started.
        assertTrue(layer.lineNum > 1)
        assertEquals(right, address.viewBox!!.x + 28f * layer.lineNum, 0.5f)
        // The page built again from the layer shows it in the same place.
        assertEquals(address.viewBox!!.x, AtenaAddressText(app, layer, 4.0, FrameLayout(app), Direction.VERTICAL).viewBox!!.x, 0.5f)
    }

    @Test
    fun previewsTwoReceiversWithSenderTemplateAndFontThenPrints() {
        // The two receivers are ticked in the order r1, r2, and the page order checked below
        // follows it.
        chooseReceivers("山田", "鈴木")
        activity.findViewById<View>(R.id.btnConfirm).performClick()
        idleUntil { destination() == R.id.atenaPreviewFragmentVer2 }
        val preview = shown<AtenaPreviewFragmentVer2>()
        idleUntil { preview.viewModel.pageItemsLive.value?.size == 2 }
        // One page per receiver, in the order chosen, each with its receiver's postcode.
        val pages = preview.viewModel.pageItemsLive.value!!
        assertEquals(listOf("r1", "r2"), pages.map { it.contactId })
        // zip joins the tb-atena-zc- layers in id order, the same way senderOf does for the
        // sender's postcode.
        assertEquals(listOf("1000001", "5300001"), pages.map { zip(it, "tb-atena-zc-") })
        // The guideline dialog shows once over the laid-out screen.
        idleUntil { latestDialog()?.isShowing == true }
        latestDialog().findViewById<View>(R.id.tv_yes).performClick()
        // The page counter goes from 1 to 2 with next, and previous returns it to the first page
        // before the sender step.
        assertEquals("1", activity.findViewById<TextView>(R.id.tvPageNum).text.toString())
        activity.findViewById<View>(R.id.btnNext).performClick()
        assertEquals("2", activity.findViewById<TextView>(R.id.tvPageNum).text.toString())
        activity.findViewById<View>(R.id.btnPrevious).performClick()

        // Sender: the sender list opens for both pages; the sender chosen applies to all of them.
        val back = chooseSenderForAll("田中")
        // Both pages must carry the sender s1, and there must still be two pages.
        idleUntil { back.viewModel.getSender()?.id == "s1" && back.viewModel.pageItemsLive.value?.size == 2 }
        assertEquals(listOf("0600001", "0600001"), back.viewModel.pageItemsLive.value!!.map { zip(it, "tb-sender-zc-") })
        // The vertical addresses (1-2-3 is written 一ー二ー三) show each ー inside its own cell.
        val dashed = verticalTexts(activity.findViewById(R.id.frameDesign)).filter { (it.field("text") as String).contains('ー') }
        // At least two, because the receiver and the sender on the page shown both have the street
        // 1-2-3.
        assertTrue(dashed.size >= 2)
        dashed.forEach { assertLongVowelsInked(it) }

        // Template: the horizontal postcard replaces the vertical New Year one.
        activity.findViewById<View>(R.id.mnPostCardType).performClick()
        latestDialog().findViewById<View>(R.id.postcardNormalHozRadio).performClick()
        latestDialog().findViewById<View>(R.id.btnSubmit).performClick()
        // The template changes in the view model at once, but the pages are rebuilt later, hence
        // the wait that follows.
        assertEquals(AtenaTemplateType.NORMAL_HORIZONTAL, back.viewModel.getAtenaTemplate())
        idleUntil { back.viewModel.isVertical().not() && back.viewModel.pageItemsLive.value?.size == 2 }

        // Font: the notice first, then the font list; the chosen font is stored for every page.
        assertEquals(FontType.RyuminPro_Medium, back.viewModel.getFont())
        activity.findViewById<View>(R.id.mnFont).performClick()
        val notice = latestDialog() as TextInAtenaDialog
        // The notice's button is found by walking its content for the first plain Button, because
        // check boxes and radio buttons are Buttons too.
        notice.findViewById<ViewGroup>(android.R.id.content).findButton()!!.performClick()
        idleUntil { activity.supportFragmentManager.findFragmentByTag("font") != null }
        // The font list is a dialog fragment tagged "font" that is added after the notice;
        // requireDialog gives its dialog for view lookups.
        val fonts = (activity.supportFragmentManager.findFragmentByTag("font") as DialogTextAttribute).requireDialog()
        val fontList = fonts.findViewById<RecyclerView>(R.id.recyclerViewFont)
        rowOf(fontList, R.id.txtItemFont, FontType.ShinGoPro_Medium.fontNameDisplay)!!.performClick()
        fonts.findViewById<View>(R.id.btnSubmit).performClick()
        idleUntil { back.viewModel.getFont() == FontType.ShinGoPro_Medium }

        // Print: one page picture per receiver goes to the print screen.
        activity.findViewById<View>(R.id.mnPrint).performClick()
        // The print screen is not started; only the intent recorded for it is read.
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(PrintActivity::class.java.name, started.component?.className)
        assertEquals(PrintType.ATENA_RECEIVER, PrintInputArg(started).printType)
        // SharedAtenaData is read right after the print click and must hold one page per receiver.
        assertEquals(2, SharedAtenaData.getData().size)
        // The postcard shows on screen and prints whole: both frames have the postcard's 100:148.
        val page = SharedAtenaData.getData().first()
        // Height over width must be 1.48 within 0.02. The bitmap is checked exactly at 1500×2220,
        // which is 1500 × 1.48.
        assertEquals(1.48f, page.height / page.width.toFloat(), 0.02f)
        assertEquals(1500 to 2220, page.bmAtena!!.width to page.bmAtena!!.height)
        // The receivers handed to print keep the chosen order r1, r2.
        assertEquals(listOf("r1", "r2"), SharedAtenaData.receivers.map { it.id })
    }

    /**
     * Walks the tree depth first in child order, collecting every VerticalTextViewForAtena.
     * Children of a matching view are not visited.
     */
    private fun verticalTexts(view: View): List<VerticalTextViewForAtena> = when (view) {
        is VerticalTextViewForAtena -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { verticalTexts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Reads a private field by name through reflection and throws NoSuchFieldException if no field
     * has that name.
     */
    private fun VerticalTextViewForAtena.field(name: String) =
        VerticalTextViewForAtena::class.java.getDeclaredField(name).apply { isAccessible = true }.get(this)

    /** Draws [view] alone and finds ink in each ー's cell: its column, one character high. */
    private fun assertLongVowelsInked(view: VerticalTextViewForAtena) {
        // Draws the view alone into its own bitmap, so ink from other views cannot count.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val cell = view.paint.textSize + 1
        // Columns run right to left, and column c spans x from width − pitch·(c+1) to width −
        // pitch·c. Each character takes a cell of textSize + 1 down its column, starting at 0, or
        // at height − cell·length when textGravity is 2. Example: with textSize 20, width 100 and
        // ratio 1.5, column 0 spans x 70..99 and a ー at index 3 spans y 63..83. Ink means some
        // pixel in the cell has alpha above 128.
        val pitch = view.paint.textSize * view.lineSpaceRatio
        (view.field("text") as String).split("\n").forEachIndexed { column, line ->
            val top = if (view.field("textGravity") == 2) view.height - cell * line.length else 0f
            line.forEachIndexed { i, c ->
                if (c != 'ー') return@forEachIndexed
                val xs = (view.width - pitch * (column + 1)).toInt().coerceAtLeast(0) until (view.width - pitch * column).toInt()
                val ys = (top + cell * i).toInt().coerceAtLeast(0) until (top + cell * (i + 1)).toInt().coerceAtMost(view.height)
                assertTrue("ー at $i of $line", xs.any { x -> ys.any { y -> Color.alpha(bitmap.getPixel(x, y)) > 128 } })
            }
        }
    }

    /**
     * Joins the texts of the layers whose id starts with prefix, in id order; layers with no text
     * add nothing.
     */
    private fun zip(page: PageItem, prefix: String) =
        page.layers.filter { it.id?.startsWith(prefix) == true }.sortedBy { it.id }.joinToString("") { it.text ?: "" }

    /**
     * Searches depth first in child order and returns the first Button that is not a
     * CompoundButton, or null if there is none.
     */
    private fun ViewGroup.findButton(): Button? =
        (0 until childCount).map { getChildAt(it) }.firstNotNullOfOrNull {
            (it as? Button)?.takeIf { b -> b !is CompoundButton } ?: (it as? ViewGroup)?.findButton()
        }

    @Test
    fun listPrintPreviewRendersRowsOfChosenReceivers() {
        // Ticks the receivers in the reverse of the stored order, then checks that this order
        // reaches the HTML.
        chooseReceivers("鈴木", "山田")
        activity.findViewById<View>(R.id.relativeOtherAction).performClick()
        latestDialog().findViewById<View>(R.id.tvGotoAddressPreView).performClick()
        idleUntil { destination() == R.id.addressPrintPreviewFragment }
        val web = activity.findViewById<WebView>(R.id.webView)
        // The web view only records the HTML it is given, and its shadow's last loaded data is
        // read as text.
        idleUntil { shadowOf(web).lastLoadData != null }
        val html = shadowOf(web).lastLoadData.data
        val suzuki = html.indexOf("鈴木 花子")
        val yamada = html.indexOf("山田 太郎")
        // Both names must be found, with the first one ticked coming earlier in the HTML.
        assertTrue(suzuki in 0 until yamada)
        assertTrue(html.contains("5300001") && html.contains("東京都港区1-2-3"))
        // The literal {ROW} must not appear anywhere in the loaded HTML.
        assertFalse(html.contains("{ROW}"))
    }
}
