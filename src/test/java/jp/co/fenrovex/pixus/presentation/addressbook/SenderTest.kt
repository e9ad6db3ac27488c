package jp.co.fenrovex.pixus.presentation.addressbook

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import jp.co.fenrovex.pixus.R
import jp.co.fenrovex.pixus.data.local.DbModule
import jp.co.fenrovex.pixus.domain.DomainModule
import jp.co.fenrovex.pixus.domain.model.contact.Contact
import jp.co.fenrovex.pixus.domain.model.contact.ContactType
import jp.co.fenrovex.pixus.presentation.atena_preview.preview_ver2.AtenaPreviewFragmentVer2
import jp.co.fenrovex.pixus.presentation.atena_preview.preview_ver2.PageItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Senders: registered in the sender list opened from the address-side preview, then chosen there
 * for the preview's pages.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1280dp-xhdpi")
class SenderTest : AddressBookScreens() {

    private fun preview(): AtenaPreviewFragmentVer2 = screen()

    /** The receivers ticked on the list, then the address-side preview with one page each. */
    private fun previewFor(vararg names: String) {
        openAddressBook()
        names.forEach { addReceiver("カナ", it) }
        names.forEach { click(row(R.id.recyclerViewReceiver, it)!!.findViewById(R.id.linearItemReceiver)) }
        click(activity.findViewById(R.id.btnConfirm))
        waitFor("preview") { destination() == R.id.atenaPreviewFragmentVer2 }
        waitFor("pages") { preview().viewModel.pageItemsLive.value?.size == names.size }
        waitFor("guideline") { shownDialog() != null }
        dismissDialogs()
    }

    private fun openSenders() {
        click(activity.findViewById(R.id.mnSender))
        waitFor("senders") { destination() == R.id.senderListFragment }
        idle(5)
    }

    /** From the sender list, the form for a new sender with its postcode and region typed in. */
    private fun registerSender(lastName: String, postcode: String) {
        click(activity.findViewById(R.id.btnRegisterSender))
        waitFor("form") { destination() == R.id.registrationFragment }
        waitFor("address row") { form().findViewById<RecyclerView>(R.id.rcv_address).childCount > 0 }
        type(form().findViewById(R.id.edt_last_name), lastName)
        val address = form().findViewById<RecyclerView>(R.id.rcv_address).getChildAt(0)
        type(address.findViewById(R.id.edt_post_code), postcode)
        type(address.findViewById(R.id.edt_region), "北海道")
        click(form().findViewById(R.id.tv_save_sender))
        waitFor("sender list") { destination() == R.id.senderListFragment }
        waitFor("sender row") { row(R.id.rcv_sender, lastName) != null }
    }

    private fun pick(text: String) = click(row(R.id.rcv_sender, text))

    /** Each page's sender as its postcode, or "-" where the page shows the empty sender box. */
    private fun pageSenders(): List<String> = preview().viewModel.pageItemsLive.value!!.map { senderOf(it) }

    private fun senderOf(page: PageItem): String =
        if (page.layers.first { it.id == "tb-sender-box" }.needHide) "-"
        else page.layers.filter { it.id?.startsWith("tb-sender-zc-") == true }.sortedBy { it.id }
            .joinToString("") { it.text ?: "" }

    @Test
    fun registerSenderAndPickItForThePageShown() {
        previewFor("山田", "鈴木")
        assertEquals(listOf("-", "-"), pageSenders())

        openSenders()
        assertTrue(activity.findViewById<View>(R.id.layoutEmptyDataSender).isShown)
        assertFalse(activity.findViewById<View>(R.id.btnSender).isEnabled)
        registerSender("田中", "0600001")
        // The list for the preview also offers "no sender"; nothing is chosen yet.
        assertTrue(row(R.id.rcv_sender, "差出人なし") != null)
        assertFalse(activity.findViewById<View>(R.id.btnSender).isEnabled)

        pick("田中")
        click(activity.findViewById(R.id.btnSender))
        // Two pages: the sender goes on the page shown only.
        click(shownDialog()!!.findViewById(R.id.tvApplyOnlyAtena))
        waitFor("preview") { destination() == R.id.atenaPreviewFragmentVer2 }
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
        assertTrue(row(R.id.rcv_sender, "田中")!!.findViewById<View>(R.id.imgCheckItemSender).isShown)
        pick("差出人なし")
        click(activity.findViewById(R.id.btnSender))
        waitFor("preview") { destination() == R.id.atenaPreviewFragmentVer2 }
        waitFor("page without sender") { preview().viewModel.pageItemsLive.value?.let { pageSenders() } == listOf("-") }
    }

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
        assertTrue(activity.findViewById<View>(R.id.layoutDisableAddNewSender).isShown)
        assertFalse(activity.findViewById<View>(R.id.btnRegisterSender).isEnabled)
    }
}
