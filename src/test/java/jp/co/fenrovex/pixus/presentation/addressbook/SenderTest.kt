/*
 * Drives the sender screens on Robolectric. Receivers are ticked in the address book to reach the
 * address-side preview, senders are registered through the registration form, and each sender is
 * picked on the sender list. The choice then goes back to the preview's pages or into a design
 * text. The preview's pages are read from its view model, and a page's sender is rebuilt from its
 * layers, so the checks look at the page model rather than at pixels. The design-text test also
 * runs the design, text and support activities itself, each from the intent Robolectric recorded
 * when the previous screen started it.
 */
package jp.co.fenrovex.pixus.presentation.addressbook

import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.ImageView
import android.widget.EditText
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import jp.co.fenrovex.ScreensRule
import jp.co.fenrovex.pixus.R
import jp.co.fenrovex.pixus.data.local.DbModule
import jp.co.fenrovex.pixus.domain.DomainModule
import jp.co.fenrovex.pixus.domain.model.contact.Contact
import jp.co.fenrovex.pixus.domain.model.contact.ContactType
import jp.co.fenrovex.pixus.presentation.addtext.AddTextActivity
import jp.co.fenrovex.pixus.presentation.atena_preview.preview_ver2.AtenaPreviewFragmentVer2
import jp.co.fenrovex.pixus.presentation.atena_preview.preview_ver2.PageItem
import jp.co.fenrovex.pixus.presentation.design.DesignActivity
import jp.co.fenrovex.pixus.presentation.design.support.DesignSupportActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Senders: registered in the sender list and chosen there, for the address-side preview's pages
 * and for a design's text.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1280dp-xhdpi")
class SenderTest : AddressBookScreens() {

    /**
     * Used only by the design-text test, which opens the design activity through it with the
     * intent recorded from the home screen.
     */
    @get:Rule
    val screens = ScreensRule()

    /**
     * Only called after a wait has made the preview the destination.
     */
    private fun preview(): AtenaPreviewFragmentVer2 = screen()

    /** The receivers ticked on the list, then the address-side preview with one page each. */
    private fun previewFor(vararg names: String) {
        openAddressBook()
        // Every name is added as a receiver first, and the rows are ticked in a second pass, so
        // all rows exist before any is clicked.
        names.forEach { addReceiver("カナ", it) }
        names.forEach { click(row(R.id.recyclerViewReceiver, it)!!.findViewById(R.id.linearItemReceiver)) }
        click(activity.findViewById(R.id.btnConfirm))
        waitFor("preview") { destination() == R.id.atenaPreviewFragmentVer2 }
        // Waits on the view model's page list rather than on views: the preview needs one page for
        // each name ticked.
        waitFor("pages") { preview().viewModel.pageItemsLive.value?.size == names.size }
        // The guideline dialog comes up over the preview and is dismissed so that later clicks
        // reach the screen below it.
        waitFor("guideline") { shownDialog() != null }
        dismissDialogs()
    }

    /**
     * Goes from the preview's menu to the sender list. The extra idle(5) gives the list time to
     * fill before a test reads its rows or its empty view.
     */
    private fun openSenders() {
        click(activity.findViewById(R.id.mnSender))
        waitFor("senders") { destination() == R.id.senderListFragment }
        idle(5)
    }

    /** From the sender list, the form for a new sender with its postcode and region typed in. */
    private fun registerSender(lastName: String, postcode: String) {
        tap(activity.findViewById(R.id.btnRegisterSender))
        waitFor("form") { destination() == R.id.registrationFragment }
        // Saving in fillSenderForm returns to the list, and the row wait confirms that the new
        // sender was stored and is listed.
        fillSenderForm(form(), lastName, postcode)
        waitFor("sender list") { destination() == R.id.senderListFragment }
        waitFor("sender row") { row(R.id.rcv_sender, lastName) != null }
    }

    /**
     * Takes the form view as a parameter so it also works inside the support activity's nav host,
     * as in the design-text test. Only the last name and the first address row's postcode and
     * region are filled before saving.
     */
    private fun fillSenderForm(form: View, lastName: String, postcode: String) {
        // The address rows appear after the form does, so typing any earlier would find no row.
        waitFor("address row") { form.findViewById<RecyclerView>(R.id.rcv_address).childCount > 0 }
        type(form.findViewById(R.id.edt_last_name), lastName)
        val address = form.findViewById<RecyclerView>(R.id.rcv_address).getChildAt(0)
        type(address.findViewById(R.id.edt_post_code), postcode)
        type(address.findViewById(R.id.edt_region), "北海道")
        click(form.findViewById(R.id.tv_save_sender))
    }

    /**
     * Reads the fill colour of the mark's drawable; it throws a cast error if that drawable is not
     * a GradientDrawable.
     */
    private fun colourOf(image: ImageView) = (image.drawable as GradientDrawable).color

    private fun pick(text: String) = click(row(R.id.rcv_sender, text))

    /** Each page's sender as its postcode, or "-" where the page shows the empty sender box. */
    private fun pageSenders(): List<String> = preview().viewModel.pageItemsLive.value!!.map { senderOf(it) }

    /**
     * A page counts as senderless when its tb-sender-box layer is hidden. Otherwise its
     * tb-sender-zc- layers are sorted by id and their texts joined; for example, layers reading
     * "0","6","0","0","0","0","1" in id order give "0600001". first throws if a page has no
     * sender-box layer.
     */
    private fun senderOf(page: PageItem): String =
        if (page.layers.first { it.id == "tb-sender-box" }.needHide) "-"
        else page.layers.filter { it.id?.startsWith("tb-sender-zc-") == true }.sortedBy { it.id }
            .joinToString("") { it.text ?: "" }

    /**
     * Two receivers, so confirming a sender asks which pages take it. tvApplyOnlyAtena limits the
     * sender to the page on screen, which here is the first, giving ["0600001", "-"].
     */
    @Test
    fun registerSenderAndPickItForThePageShown() {
        previewFor("山田", "鈴木")
        assertEquals(listOf("-", "-"), pageSenders())

        openSenders()
        // With no senders stored, the list shows its empty view and the confirm button is off.
        assertTrue(activity.findViewById<View>(R.id.layoutEmptyDataSender).isShown)
        assertFalse(activity.findViewById<View>(R.id.btnSender).isEnabled)
        registerSender("田中", "0600001")
        // The list for the preview also offers "no sender"; nothing is chosen yet.
        assertTrue(row(R.id.rcv_sender, "差出人なし") != null)
        // Registering a sender does not choose it: the confirm button stays off until a row is
        // picked.
        assertFalse(activity.findViewById<View>(R.id.btnSender).isEnabled)

        pick("田中")
        // The ticked sender is marked apart from the others.
        val ticked = row(R.id.rcv_sender, "田中")!!
        assertTrue(ticked.findViewById<View>(R.id.imgCheckItemSender).isShown)
        // Compares the colour of the ticked row's check mark with the unchecked mark on the "no
        // sender" row.
        assertNotEquals(colourOf(ticked.findViewById(R.id.imgCheckItemSender)), colourOf(row(R.id.rcv_sender, "差出人なし")!!.findViewById(R.id.imgUnCheckItemSender)))
        click(activity.findViewById(R.id.btnSender))
        // Two pages: the sender goes on the page shown only.
        click(shownDialog()!!.findViewById(R.id.tvApplyOnlyAtena))
        waitFor("preview") { destination() == R.id.atenaPreviewFragmentVer2 }
        // let calls pageSenders only once the page list exists, because pageSenders uses !! on
        // that list.
        waitFor("pages with sender") { preview().viewModel.pageItemsLive.value?.let { pageSenders() } == listOf("0600001", "-") }
    }

    @Test
    fun oneReceiverTakesTheSenderWithoutAskingAndNoSenderTakesItOff() {
        previewFor("山田")
        openSenders()
        registerSender("田中", "0600001")
        pick("田中")
        click(activity.findViewById(R.id.btnSender))
        waitFor("preview") { destination() == R.id.atenaPreviewFragmentVer2 }
        waitFor("page with sender") { preview().viewModel.pageItemsLive.value?.let { pageSenders() } == listOf("0600001") }

        // Opened again, the list marks the sender in use; "no sender" takes it off the page.
        openSenders()
        // When the list is reopened, the sender already in use comes up ticked.
        assertTrue(row(R.id.rcv_sender, "田中")!!.findViewById<View>(R.id.imgCheckItemSender).isShown)
        pick("差出人なし")
        click(activity.findViewById(R.id.btnSender))
        waitFor("preview") { destination() == R.id.atenaPreviewFragmentVer2 }
        waitFor("page without sender") { preview().viewModel.pageItemsLive.value?.let { pageSenders() } == listOf("-") }
    }

    /**
     * Stores ten senders directly through the domain use case, without the form. saved is set in
     * the subscribe callback, and up to 100 idle passes let the save finish before the assertion.
     */
    @Test
    fun tenSendersAreTheMost() {
        val db = DbModule(RuntimeEnvironment.getApplication())
        var saved = false
        DomainModule().provideContactUseCase(db.provideContactRepo(), db.provideSharedPreferenceRepo()).saveList(
            (1..10).map { Contact("s$it", "", "", "サシダシ", "差出$it", "様", ContactType.Sender.value, false) }
        ).subscribe { saved = true }
        repeat(100) { if (!saved) idle() }
        assertTrue(saved)
        previewFor("山田")
        openSenders()
        // With ten senders stored, the list shows the notice that no more can be added and turns
        // the register button off.
        assertTrue(activity.findViewById<View>(R.id.layoutDisableAddNewSender).isShown)
        assertFalse(activity.findViewById<View>(R.id.btnRegisterSender).isEnabled)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the design screen lays its frame out as drawn
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    fun senderChosenForADesignTextFillsTheText() {
        launch()
        dismissDialogs()
        click(activity.findViewById(R.id.main_design))
        // Takes the first category, then the first template, waiting each time until the list has
        // rows.
        listOf(R.id.rcv_category, R.id.rcv_template_list).forEach { id ->
            waitFor("list $id") { (activity.findViewById<RecyclerView>(id)?.childCount ?: 0) > 0 }
            click(activity.findViewById<RecyclerView>(id).getChildAt(0))
        }
        var started: Intent? = null
        // The intent is kept inside the wait, because reading nextStartedActivity removes it from
        // the shadow's queue.
        waitFor("design started") { shadowOf(activity).nextStartedActivity?.also { started = it } != null }
        val design = screens.open(DesignActivity::class.java, started)
        idle(10)
        click(design.findViewById(R.id.mnText))
        val forText = shadowOf(design).nextStartedActivityForResult
        val addText = Robolectric.buildActivity(AddTextActivity::class.java, forText.intent).setup().get()
        idle(10)

        assertTrue(withText(addText.findViewById(R.id.btnSender), "差出人").isNotEmpty())
        // The text screen's sender button opens the sender list, where a sender is registered and chosen.
        click(addText.findViewById(R.id.btnSender))
        val forSender = shadowOf(addText).nextStartedActivityForResult
        val support = Robolectric.buildActivity(DesignSupportActivity::class.java, forSender.intent).setup().get()
        val nav = (support.supportFragmentManager.findFragmentById(R.id.fg_nav_support) as NavHostFragment)
        // Checks both the destination and that its fragment already has a view, so the lookups
        // after it find a laid-out screen.
        fun shown(id: Int) = nav.navController.currentDestination?.id == id &&
            nav.childFragmentManager.primaryNavigationFragment?.view != null
        waitFor("sender list") { shown(R.id.senderListFragment) }
        click(support.findViewById(R.id.btnRegisterSender))
        waitFor("form") { shown(R.id.registrationFragment) }
        fillSenderForm(nav.childFragmentManager.primaryNavigationFragment!!.requireView(), "田中", "0600001")
        waitFor("sender row") { shown(R.id.senderListFragment) && rowIn(support.window.decorView, R.id.rcv_sender, "田中") != null }
        click(rowIn(support.window.decorView, R.id.rcv_sender, "田中"))
        click(support.findViewById(R.id.btnSender))
        // Confirming a sender finishes the support activity, and its result is read below.
        assertTrue(support.isFinishing)

        // Its postcode, address and name go into the text.
        shadowOf(addText).receiveResult(forSender.intent, shadowOf(support).resultCode, shadowOf(support).resultIntent)
        idle()
        val text = addText.findViewById<EditText>(R.id.etText).text.toString()
        // Expected text: the postcode with a hyphen after three digits, the region, an empty line,
        // then the last name. Trailing whitespace is trimmed first.
        assertEquals("060-0001\n北海道\n\n田中", text.trimEnd())
    }
}
