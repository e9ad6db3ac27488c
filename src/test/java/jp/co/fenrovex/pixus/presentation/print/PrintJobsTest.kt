/*
 * Runs each kind of print job end to end through the UI: a design, the address sides of two
 * receivers and a template list, plus an out-of-paper error, a rebuilt print screen and a print
 * type read back from an intent. A test reaches PrintActivity from the screen that starts it, with
 * printFrom building it from the intent that screen started. printAtStandIn then goes through
 * choosePrinterAndPrint, confirmPrint and received, and received reads the one job directory
 * written under filesDir/printed. Two system properties configure the printer side: the step for
 * the whole class, and the status per test, cleared after each one. Every wait advances the main
 * looper's fake clock, because the app's threads post their results back there.
 */
package jp.co.fenrovex.pixus.presentation.print

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import java.io.File
import java.time.Duration
import jp.co.fenrovex.ContentServerRule
import jp.co.fenrovex.ScreensRule
import jp.co.fenrovex.pixus.AppActivityNavigator
import jp.co.fenrovex.pixus.R
import jp.co.fenrovex.pixus.data.local.DbModule
import jp.co.fenrovex.pixus.data.local.repository.preference.SharedPreferenceRepositoryImpl
import jp.co.fenrovex.pixus.domain.DomainModule
import jp.co.fenrovex.pixus.domain.model.contact.Address
import jp.co.fenrovex.pixus.domain.model.contact.Contact
import jp.co.fenrovex.pixus.domain.model.contact.ContactType
import jp.co.fenrovex.pixus.presentation.atena_preview.preview_ver2.AtenaPreviewFragmentVer2
import jp.co.fenrovex.pixus.presentation.design.DesignActivity
import jp.co.fenrovex.pixus.presentation.main.MainActivity
import jp.co.fenrovex.pixus.presentation.print.enums.PrintType
import jp.co.fenrovex.pixus.presentation.print.fragment.print.PaperSelectDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/**
 * Each print job from the screen that starts it, through the print screen and the printer list, to the
 * stand-in printer, which keeps the pages and options it received in <filesDir>/printed/<n>/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = [ShadowPdfDocument::class])
class PrintJobsTest {
    /**
     * The content server runs once for the whole class. stepMillis is set to 20 before any test
     * runs and is never cleared.
     */
    companion object {
        @ClassRule
        @JvmField
        val server = ContentServerRule()

        @BeforeClass
        @JvmStatic
        fun fastPrinter() {
            System.setProperty("pixus.printer.stepMillis", "20")
        }
    }

    /**
     * ScreensRule supplies open and recreate, used where a screen has to be opened or rebuilt
     * through it instead of being built directly.
     */
    @get:Rule
    val screens = ScreensRule()

    /**
     * Clears the status property after every test, so the PaperEmpty that one test sets does not
     * make later jobs fail.
     */
    @After
    fun printerIdle() {
        System.clearProperty("pixus.printer.status")
    }

    @Test
    fun designReachesPrinterWithChosenPaperAndBorder() {
        val main = startHome()
        tap(firstCategoryTemplates(main).getChildAt(0))
        // The design screen is the activity home started for the first template; waitFor returns
        // that intent once shadowOf(main) reports it.
        val design = screens.open(DesignActivity::class.java, waitFor("design screen") { shadowOf(main).nextStartedActivity })
        // The print button is tapped only after the design frame has a child and a non-zero width,
        // that is, once the design has been laid out.
        waitFor("design") { design.findViewById<ViewGroup>(R.id.frameDesign)?.takeIf { it.childCount > 0 && it.width > 0 } }
        tap(design.findViewById(R.id.mnPrint))
        val print = printFrom(design)
        assertEquals(PrintType.DESIGN, print.printType)
        // These choices run on the print screen after a printer is picked and before print is
        // tapped: the named paper is chosen from the paper dialog, then radioBorder is tapped.
        val printed = printAtStandIn(print) {
            tap(print.findViewById(R.id.main_paper))
            val papers = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.recyclerViewPaper)!!
            // single fails unless exactly one row carries that paper name.
            tap(papers.children.single { it.findViewById<TextView>(R.id.tv_paper_name)!!.text == "写真用紙・光沢" })
            assertEquals("写真用紙・光沢", print.findViewById<TextView>(R.id.tv_paper)!!.text.toString())
            tap(print.findViewById(R.id.radioBorder))
        }
        assertEquals(1, printed.pages)
        // The three option lines must appear together and in this order; the options text doubles
        // as the failure message.
        assertTrue(printed.options, printed.options.contains("MediaType=9\nPaperSize=15\nBorderless=1\n"))
    }

    @Test
    fun addressSidesOfTwoReceiversReachPrinter() {
        val app = RuntimeEnvironment.getApplication()
        val db = DbModule(app)
        val contacts = DomainModule().provideContactUseCase(db.provideContactRepo(), db.provideSharedPreferenceRepo())
        // Saves two receivers, r0 and r1, each with one default address, through the contact use
        // case before home starts; test() subscribes to each save.
        val receivers = arrayListOf("ヤマダ" to "山田", "スズキ" to "鈴木").mapIndexed { i, (kana, name) ->
            Contact("r$i", "タロウ", "太郎", kana, name, "様", ContactType.Atena.value, false).apply {
                addresses = listOf(Address("a$i", "", "港区", "自宅", "東京都", "", "1-2-$i", "1000001", isDefault = true))
                val saved = contacts.save(this).test()
                // completions() > 0 means the save has finished; an error leaves it at 0, and
                // waitFor then ends in AssertionError.
                waitFor<Any>("saved") { saved.takeIf { it.completions() > 0 } }
            }
        }
        val main = startHome()
        tap(main.findViewById(R.id.main_address_book))
        // Home's address book entry opens the receiver list inside the main nav host.
        assertEquals(R.id.receiverListFragment, main.findNavController(R.id.fg_nav_main).currentDestination?.id)
        // What the list's confirm button does with the two receivers chosen (the list shows no rows here yet).
        AppActivityNavigator(main).gotoAtenaPreviewFromReceiverListVer2(ArrayList(receivers))
        val host = main.supportFragmentManager.findFragmentById(R.id.fg_nav_main) as NavHostFragment
        // The preview is ready once its view model holds one page item per receiver, 2 here.
        waitFor("address pages") {
            (host.childFragmentManager.primaryNavigationFragment as? AtenaPreviewFragmentVer2)
                ?.takeIf { it.viewModel.pageItemsLive.value?.size == 2 }
        }
        tap(main.findViewById(R.id.mnPrint))
        val print = printFrom(main)
        assertEquals(PrintType.ATENA_RECEIVER, print.printType)
        // The first view already knows the print type and its pages.
        waitFor("page count") { print.findViewById<TextView>(R.id.currentPage)?.text?.toString()?.takeIf { it == "1 / 2" } }
        val printed = printAtStandIn(print)
        assertEquals(2, printed.pages)
        // Two receivers give two printed pages.
        assertTrue(printed.options, printed.options.contains("MediaType=13\nPaperSize=15\n"))
    }

    @Test
    fun templateListReachesPrinter() {
        val print = templateListPrint()
        assertEquals(PrintType.TEMPLATE_LIST, print.printType)
        val printed = printAtStandIn(print)
        // For the template list only a lower bound on the page count is checked.
        assertTrue(printed.pages >= 1)
        assertTrue(printed.options, printed.options.contains("MediaType=1\nPaperSize=3\n"))
    }

    @Test
    fun printerOutOfPaperIsReported() {
        // Set before the print screen opens, so the printer reports an empty paper tray for this
        // job.
        System.setProperty("pixus.printer.status", "PaperEmpty")
        val print = templateListPrint()
        choosePrinterAndPrint(print)
        // The confirm dialog's message starts with the printer line, so waiting for a message
        // without that line finds the error dialog shown after it.
        val error = waitFor("error") {
            ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_message)?.text?.toString()?.takeIf { !it.startsWith("プリンター：") }
        }
        assertEquals(print.getString(R.string.message_printer_paper_empty), error)
        waitFor("progress hidden") { print.findViewById<View>(R.id.progressLayout)?.takeIf { it.visibility == View.GONE } }
        // No job may have been written: listFiles gives null for a missing printed directory, and
        // firstOrNull gives null for an empty one.
        assertEquals(null, File(print.filesDir, "printed").listFiles()?.firstOrNull())
        // Paper put in: OK on the error, then print again.
        System.setProperty("pixus.printer.status", "Idle")
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok))
        // The printer is still chosen, so only print and confirm are repeated, and received then
        // expects exactly one job directory.
        confirmPrint(print)
        assertTrue(received(print).pages >= 1)
    }

    @Test
    fun paperListClosesWhenThePrintScreenIsBuiltAgain() {
        val main = startHome()
        firstCategoryTemplates(main)
        tap(main.findViewById(R.id.printerListTemplate))
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog_positive))
        // Here the print screen is opened through screens, so that screens.recreate can rebuild it
        // below.
        val print = screens.open(PrintActivity::class.java, waitFor("print screen") { shadowOf(main).nextStartedActivity })
        tap(print.findViewById(R.id.main_select_printer))
        tap(waitFor("printers") { print.findViewById<RecyclerView>(R.id.rcv_printer_list)?.takeIf { it.childCount > 0 } }.getChildAt(0))
        tap(print.findViewById(R.id.main_paper))
        assertTrue(print.supportFragmentManager.fragments.any { it is PaperSelectDialog })
        // Recreating the screen must not bring the paper dialog back on the new activity's
        // fragment manager.
        val again = screens.recreate(print)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(again.supportFragmentManager.fragments.none { it is PaperSelectDialog })
    }

    @Test
    fun printTypeStoredByItsNumberIsReadBack() {
        // setPrintType's result feeds a new PrintInputArg, so the type travels as its number: 3
        // reads back as ATENA_RECEIVER, and a call with no argument leaves printType null.
        assertEquals(PrintType.ATENA_RECEIVER, PrintInputArg(PrintInputArg(Intent()).setPrintType(3)).printType)
        assertEquals(null, PrintInputArg(PrintInputArg(Intent()).setPrintType()).printType)
    }

    /** The print screen for the template list of the first category, from its print button. */
    private fun templateListPrint(): PrintActivity {
        val main = startHome()
        firstCategoryTemplates(main)
        // From the template list, the print button and the dialog's positive button make home
        // start the print screen, whose intent printFrom then picks up.
        tap(main.findViewById(R.id.printerListTemplate))
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog_positive))
        return printFrom(main)
    }

    /** The templates of the first design category, reached from home. */
    private fun firstCategoryTemplates(main: MainActivity): RecyclerView {
        tap(main.findViewById(R.id.main_design))
        // Categories and templates load asynchronously, so each list is awaited until it has at
        // least one child.
        tap(waitFor("categories") { main.findViewById<RecyclerView>(R.id.rcv_category)?.takeIf { it.childCount > 0 } }.getChildAt(0))
        return waitFor("templates") { main.findViewById<RecyclerView>(R.id.rcv_template_list)?.takeIf { it.childCount > 0 } }
    }

    private fun startHome(): MainActivity {
        // Saving the agreement first keeps the consent dialog from covering home.
        SharedPreferenceRepositoryImpl(RuntimeEnvironment.getApplication()).saveUserAgreePolicy(true)
        return Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    /** Lets time pass on the main looper, where the app's threads post back, until [get] gives a value. */
    private fun <T> waitFor(what: String, get: () -> T?): T {
        // Tries up to 500 rounds of 20 ms fake time plus 20 ms real sleep, about 10 s of wall
        // time, then makes one last try before failing with an AssertionError that names what was
        // awaited.
        repeat(500) {
            get()?.let { return it }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
        return get() ?: throw AssertionError("no $what")
    }

    /** A user's tap, a moment after the last one (the app ignores taps within a second). */
    private fun tap(view: View?) {
        // 1100 ms is just over one second, so the app's tap guard lets this tap through; a view
        // that was not found fails at view!!.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        view!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The print screen the [from] activity started. */
    private fun printFrom(from: Activity): PrintActivity {
        val intent: Intent = waitFor("print screen") { shadowOf(from).nextStartedActivity }
        assertEquals(PrintActivity::class.java.name, intent.component?.className)
        // The activity is built directly from the started intent, whose target must be
        // PrintActivity, so the test holds the resumed activity itself.
        return Robolectric.buildActivity(PrintActivity::class.java, intent).setup().get()
    }

    /** Chooses the printer the printer list finds, makes the [choices], taps print and confirms. */
    private fun choosePrinterAndPrint(print: PrintActivity, choices: () -> Unit = {}) {
        val nav = print.findNavController(R.id.fg_nav_print)
        tap(print.findViewById(R.id.main_select_printer))
        // Tapping the printer entry moves to the printer list, and picking the first printer found
        // returns to the print fragment.
        assertEquals(R.id.printerListFragment, nav.currentDestination?.id)
        val printers = waitFor("printers") { print.findViewById<RecyclerView>(R.id.rcv_printer_list)?.takeIf { it.childCount > 0 } }
        tap(printers.getChildAt(0))
        assertEquals(R.id.printFragment, nav.currentDestination?.id)
        choices()
        confirmPrint(print)
    }

    /** Taps print and confirms with the printer chosen. */
    private fun confirmPrint(print: PrintActivity) {
        // The print button is waited for until it becomes enabled, not merely until it exists.
        tap(waitFor("print button") { print.findViewById<View>(R.id.tv_print)?.takeIf { it.isEnabled } })
        val confirm = ShadowDialog.getLatestDialog()
        val message = confirm.findViewById<TextView>(R.id.tv_message)!!.text.toString()
        // The confirm message must begin with the chosen printer's line, which shows that a
        // printer is selected.
        assertTrue(message, message.startsWith("プリンター：仮想プリンター\n"))
        tap(confirm.findViewById(R.id.btn_dialog_positive))
    }

    /**
     * options is the raw text of options.txt, and pages is the number of page objects in the PDF.
     */
    private class Printed(val options: String, val pages: Int)

    /**
     * Prints (see [choosePrinterAndPrint]) and returns what the stand-in printer received, after checking
     * that the print screen shows the finish and that the pages came as a PDF.
     */
    private fun printAtStandIn(print: PrintActivity, choices: () -> Unit = {}): Printed {
        choosePrinterAndPrint(print, choices)
        return received(print)
    }

    private fun received(print: PrintActivity): Printed {
        // The finish is shown when the home button becomes VISIBLE, together with the finished
        // message checked next.
        val home = waitFor("finish") { print.findViewById<View>(R.id.btnHome)?.takeIf { it.visibility == View.VISIBLE } }
        assertTrue(home.isShown)
        assertEquals("印刷が終わりました", print.findViewById<TextView>(R.id.printMessage)!!.text.toString())
        // single() fails unless there is exactly one job directory, and exactly one .pdf inside
        // it.
        val job = File(print.filesDir, "printed").listFiles()!!.single()
        // ISO_8859_1 maps each byte to one char, so the binary image data cannot break the text
        // search.
        val pdf = String(job.listFiles()!!.single { it.name.endsWith(".pdf") }.readBytes(), Charsets.ISO_8859_1)
        assertTrue(pdf.take(40), pdf.startsWith("%PDF-"))
        // The trailing space in "/Type /Page " skips "/Type /Pages". A two-page file from
        // ShadowPdfDocument has two page dictionaries and one page tree, so the count is 2.
        return Printed(File(job, "options.txt").readText(), Regex("/Type /Page ").findAll(pdf).count())
    }
}
