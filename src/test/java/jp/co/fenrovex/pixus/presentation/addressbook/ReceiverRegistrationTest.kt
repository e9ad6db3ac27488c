package jp.co.fenrovex.pixus.presentation.addressbook

import android.graphics.Rect
import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import jp.co.fenrovex.pixus.R
import jp.co.fenrovex.pixus.presentation.register.AddressResultDialog
import jp.co.fenrovex.pixus.presentation.register.RegistrationFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The receiver form: add with the postcode look-up, edit, delete. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class ReceiverRegistrationTest : AddressBookScreens() {

    private fun addressRow(): View =
        form().findViewById<RecyclerView>(R.id.rcv_address).getChildAt(0)

    private fun edit(lastName: String) {
        click(activity.findViewById(R.id.txtItemReceiverEdit))
        waitFor("edit form") { destination() == R.id.registrationFragment }
        waitFor("filled form") { form().findViewById<EditText>(R.id.edt_last_name).text.toString() == lastName }
    }

    @Test
    fun addEditAndDeleteReceiver() {
        openAddressBook()
        click(activity.findViewById(R.id.relativeAddNewReceiver))
        waitFor("form") { destination() == R.id.registrationFragment }
        waitFor("address row") { form().findViewById<RecyclerView>(R.id.rcv_address).childCount > 0 }
        // One 保存 shows below the form; the one that ends the form is out of sight until scrolled to.
        val inSight = { id: Int -> form().findViewById<View>(id).getGlobalVisibleRect(Rect()) }
        assertEquals(listOf(false, true), listOf(inSight(R.id.tv_save_sender), inSight(R.id.tv_save_sender2)))
        // A reading typed as its hint shows is kept when the field is left (the form keeps katakana only).
        val kana = form().findViewById<EditText>(R.id.edt_last_kana)
        kana.requestFocus()
        type(kana, kana.hint.toString())
        form().findViewById<EditText>(R.id.edt_last_name).requestFocus()
        idle()
        assertEquals(kana.hint.toString(), kana.text.toString())
        type(form().findViewById(R.id.edt_last_kana), "ヤマダ")
        type(form().findViewById(R.id.edt_last_name), "山田")
        type(form().findViewById(R.id.edt_first_name), "太郎")
        // The address fields come in the order an address is written.
        val order = listOf(R.id.edt_post_code, R.id.edt_region, R.id.edt_city, R.id.edt_street, R.id.edt_building)
            .map { id -> IntArray(2).also { addressRow().findViewById<View>(id).getLocationInWindow(it) }[1] }
        assertEquals(order.sorted().distinct(), order)

        // The postcode look-up asks the content server and offers its answers in a dialog.
        type(addressRow().findViewById(R.id.edt_post_code), "1000001")
        click(addressRow().findViewById(R.id.search_address))
        waitFor("postcode answers") { shownDialog() is AddressResultDialog }
        val answers = shownDialog()!!.findViewById<RecyclerView>(R.id.rcv_address)
        waitFor("answer rows") { answers.childCount > 0 }
        click(answers.getChildAt(0))
        assertEquals("東京都", addressRow().findViewById<EditText>(R.id.edt_region).text.toString())
        assertEquals("千代田区", addressRow().findViewById<EditText>(R.id.edt_city).text.toString())
        assertEquals("千代田", addressRow().findViewById<EditText>(R.id.edt_street).text.toString())

        click(form().findViewById(R.id.tv_save_sender))
        waitFor("list") { destination() == R.id.receiverListFragment }
        waitFor("saved row") { withText(activity.window.decorView, "山田 太郎").isNotEmpty() }
        assertTrue(withText(activity.window.decorView, "東京都千代田区千代田").isNotEmpty())

        // Edit: the row's edit button opens the form filled with the receiver.
        edit("山田")
        type(form().findViewById(R.id.edt_first_name), "次郎")
        click(form().findViewById(R.id.tv_save_sender))
        waitFor("list") { destination() == R.id.receiverListFragment }
        waitFor("edited row") { withText(activity.window.decorView, "山田 次郎").isNotEmpty() }
        assertTrue(withText(activity.window.decorView, "山田 太郎").isEmpty())

        // Delete: the trash button of the form, then the confirmation.
        edit("山田")
        click(form().findViewById(R.id.fl_bn_close))
        click(shownDialog()!!.findViewById(R.id.btn_dialog_positive))
        waitFor("list") { destination() == R.id.receiverListFragment }
        waitFor("empty list") { activity.findViewById<View>(R.id.layoutEmptyDataReceiver).isShown }
        assertTrue(withText(activity.window.decorView, "山田 次郎").isEmpty())
    }

    @Test
    fun defaultAddressCanBeChosenAfterAnotherIsDeleted() {
        openAddressBook()
        click(activity.findViewById(R.id.relativeAddNewReceiver))
        waitFor("form") { destination() == R.id.registrationFragment }
        val rows = form().findViewById<RecyclerView>(R.id.rcv_address)
        waitFor("address row") { rows.childCount > 0 }
        repeat(2) { click(form().findViewById(R.id.add_address)) }
        waitFor("three address rows") { rows.childCount == 3 }
        // The radio reacts to a user's touch only, so it is pressed as a finger would.
        val radio = { row: Int -> rows.getChildAt(row).findViewById<RadioButton>(R.id.radio_selected_address) }
        click(radio(2).apply { isPressed = true })
        click(rows.getChildAt(0).findViewById(R.id.delete_address))
        waitFor("two address rows") { rows.childCount == 2 }
        click(radio(0).apply { isPressed = true })
        assertEquals(listOf(true, false), listOf(radio(0).isChecked, radio(1).isChecked))
    }
}
