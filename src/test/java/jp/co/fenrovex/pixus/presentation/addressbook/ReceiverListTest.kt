/*
 * Checks three things on the receiver list: the kana-row headers and sort order, the mourning
 * mark, and the ticked count in the bottom bar. These first two tests add receivers through the
 * screens. The last one builds AdapterStickyReceiverListHeader on its own in a hand-laid-out
 * RecyclerView to check that the print mark toggles.
 */
package jp.co.fenrovex.pixus.presentation.addressbook

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import jp.co.fenrovex.pixus.R
import jp.co.fenrovex.pixus.domain.model.contact.Contact
import jp.co.fenrovex.pixus.domain.model.contact.ContactType
import jp.co.fenrovex.pixus.presentation.receiver.adapter.AdapterStickyReceiverListHeader
import jp.co.fenrovex.pixus.presentation.receiver.adapter.SectionContact
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The receiver list: kana-row headers and order, the mourning mark and the count of those ticked. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1280dp-xhdpi")
class ReceiverListTest : AddressBookScreens() {

    @Test
    fun kanaRowHeadersAndSort() {
        openAddressBook()
        addReceiver("ヤマダ", "山田")
        addReceiver("", "Brown") // no kana: the '#' row
        addReceiver("アベ", "阿部")
        addReceiver("カトウ", "加藤")
        addReceiver("アオキ", "青木")
        val list = activity.findViewById<View>(R.id.recyclerViewReceiver)
        // アオキ and アベ both fall under あ, and Brown has no kana, so it lands in the '#' row, which
        // comes last.
        assertEquals(listOf("あ", "か", "や", "#"), textsOf(list, R.id.txtHeaderItemReceiver))
        // Within あ, アオキ sorts before アベ, and the receiver without kana comes after all the kana
        // rows.
        assertEquals(listOf("青木", "阿部", "加藤", "山田", "Brown"), textsOf(list, R.id.txtTitleItemReceiver).map { it.trim() })
    }

    @Test
    fun mourningMarksTheRow() {
        openAddressBook()
        addReceiver("アベ", "阿部", mourning = true)
        addReceiver("カトウ", "加藤")
        val rows = listOf("阿部", "加藤").map { name ->
            var row: View = withText(activity.window.decorView, "$name ").ifEmpty { withText(activity.window.decorView, name) }.first()
            while (row.findViewById<View>(R.id.text_view_mourning) == null) row = row.parent as ViewGroup
            row.findViewById<View>(R.id.text_view_mourning).isShown
        }
        assertEquals(listOf(true, false), rows)

        // Ticking a receiver counts it in the bottom bar beside the preview button.
        click(row(R.id.recyclerViewReceiver, "加藤")!!.findViewById(R.id.linearItemReceiver))
        val counter = activity.findViewById<TextView>(R.id.txtNumberPrint)
        assertEquals("1", counter.text.toString())
        // A width above zero shows that the counter was actually laid out, not just given its
        // text.
        assertTrue(counter.width > 0)
    }

    @Test
    fun printMarkOfTheStickyListShowsTheNewState() {
        launch()
        val adapter = AdapterStickyReceiverListHeader(activity, object : AdapterStickyReceiverListHeader.OnItemReceiverListener {
            override fun onItemReceiverSelected(item: SectionContact) {}
            override fun onItemReceiverUpdateStatePrint(item: SectionContact) {}
            override fun onShowWarningMaximumSelection() {}
        })
        // The list is never attached to a window, so it is measured and laid out by hand at 720 by
        // 1280 to create its children.
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity); this.adapter = adapter }
        adapter.setList(arrayListOf(SectionContact(Contact("c1", "タロウ", "太郎", "ヤマダ", "山田", "様", ContactType.Atena.value, false))))
        // The count is one header plus the single contact.
        waitFor { adapter.itemCount == 2 }
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 720, 1280)
        // Child 0 is the header and child 1 is the contact row.
        val row = list.getChildAt(1)
        click(row.findViewById(R.id.relativePrintItemReceiver))
        assertEquals(View.VISIBLE, row.findViewById<View>(R.id.imgItemReceiverPrintCheck).visibility)
        // A second tap returns the row to the unchecked mark.
        click(row.findViewById(R.id.relativePrintItemReceiver))
        assertEquals(View.VISIBLE, row.findViewById<View>(R.id.imgItemReceiverPrintUnCheck).visibility)
    }
}
