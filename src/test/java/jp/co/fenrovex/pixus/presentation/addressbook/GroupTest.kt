/*
 * Drives the group screens of the receiver list through the UI and checks the group rows as
 * "name:count" strings. A group is created by choosing the create action from the other-actions
 * menu, entering a name on createGroupFragment and then ticking members on editGroupFragment,
 * whose save button returns to the list. Editing starts from the group's own row on the list, and
 * the same edit screen leads to renaming (back on createGroupFragment) or deleting. The tests
 * check that a name must be non-blank and unused, that only ungrouped receivers are offered, that
 * a group left empty disappears, and that unticking a member removes it.
 */
package jp.co.fenrovex.pixus.presentation.addressbook

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import jp.co.fenrovex.pixus.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Groups from the receiver list: create, fill, rename and delete, with the rules of each screen. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1280dp-xhdpi")
class GroupTest : AddressBookScreens() {

    /**
     * The view is looked up afresh on each call, so the helpers below follow whatever
     * screen<Fragment>() returns after a navigation.
     */
    private fun screenView(): View = screen<Fragment>().requireView()

    /** Group rows of the receiver list as "name:count". */
    private fun groupRows(): List<String> {
        // Off the list screen there is no list, and an empty result lets waits keep polling
        // instead of failing.
        val list = activity.findViewById<View>(R.id.recyclerViewReceiver) ?: return emptyList()
        // Titles and counts are paired in order, giving for example "家族:2". zip stops at the
        // shorter of the two lists.
        return textsOf(list, R.id.text_view_title).zip(textsOf(list, R.id.text_view_total_contact)) { n, c -> "$n:$c" }
    }

    private fun openCreateGroup() {
        click(activity.findViewById(R.id.relativeOtherAction))
        click(shownDialog()!!.findViewById(R.id.tvCreateNewGroup))
        waitFor("create group") { destination() == R.id.createGroupFragment }
    }

    private fun nameField() = screenView().findViewById<EditText>(R.id.edt_enter_name_group)
    private fun complete() = screenView().findViewById<View>(R.id.btn_complete)

    /** From the list, the group's menu row (expand the group first), then its edit button. */
    private fun openEditGroup(name: String) {
        // Tapping the group row expands it. The edit button is then the first one shown among the
        // list's children, so the buttons of collapsed groups are skipped.
        click(row(R.id.recyclerViewReceiver, name))
        click(activity.findViewById<RecyclerView>(R.id.recyclerViewReceiver).let { list ->
            (0 until list.childCount).map { list.getChildAt(it).findViewById<View>(R.id.text_view_edit_group) }
                .first { it != null && it.isShown }
        })
        waitFor("edit group") { destination() == R.id.editGroupFragment }
        // The wait is on 阿部, who is a member of every group these tests edit.
        waitFor("group rows") { row(R.id.rcvSelectAddress, "阿部") != null }
    }

    /**
     * The tick goes to the row's linearItemSelectAddress container; the !! fails the test if the
     * receiver is not offered.
     */
    private fun tick(name: String) = click(row(R.id.rcvSelectAddress, name)!!.findViewById(R.id.linearItemSelectAddress))

    /**
     * Saving returns to the list, then the test idles further before anyone reads the group rows.
     */
    private fun saveGroup() {
        click(screenView().findViewById(R.id.btnUpdateContact))
        waitFor("list") { destination() == R.id.receiverListFragment }
        idle(10)
    }

    /** Through the screens: other actions, the name, then the members ticked and saved. */
    private fun createGroup(name: String, vararg members: String) {
        openCreateGroup()
        type(nameField(), name)
        click(complete())
        waitFor("choose receivers") { destination() == R.id.editGroupFragment }
        waitFor("group rows") { row(R.id.rcvSelectAddress, members.first()) != null }
        members.forEach { tick(it) }
        saveGroup()
        // The wait is for the exact "name:count" row, so a wrong member count keeps it waiting.
        waitFor("group row") { groupRows().contains("$name:${members.size}") }
    }

    @Test
    fun makeGroupAddReceiversRenameAndDelete() {
        openAddressBook()
        addReceiver("アベ", "阿部")
        addReceiver("カトウ", "加藤")
        addReceiver("ヤマダ", "山田")

        // Create: the name, then the receivers to put in it.
        openCreateGroup()
        type(nameField(), "家族")
        click(complete())
        waitFor("choose receivers") { destination() == R.id.editGroupFragment }
        waitFor("group rows") { row(R.id.rcvSelectAddress, "山田") != null }
        // While a new group is being filled, the title reads "<name>に追加する宛先".
        assertEquals("家族に追加する宛先", screenView().findViewById<TextView>(R.id.tvTittleNameGroup).text.toString())
        tick("阿部")
        tick("山田")
        // The count follows the ticks: two ticks give 2.
        assertEquals("2", screenView().findViewById<TextView>(R.id.tvNumberInGroup).text.toString())
        saveGroup()
        waitFor("group row") { groupRows().contains("家族:2") }
        // The group row comes before 未分類, which holds the one receiver left unticked, 加藤.
        assertEquals(listOf("家族:2", "未分類:1"), groupRows())

        // Rename from the group's edit screen; the new name comes back to it and is saved.
        openEditGroup("家族")
        // When an existing group is edited, the title reads "<name>の宛先" instead.
        assertEquals("家族の宛先", screenView().findViewById<TextView>(R.id.tvTittleNameGroup).text.toString())
        // Renaming reuses the name screen, which is prefilled with the current name.
        click(screenView().findViewById(R.id.layout_edit_name_group))
        waitFor("rename") { destination() == R.id.createGroupFragment }
        assertEquals("家族", nameField().text.toString())
        assertFalse(complete().isEnabled) // the old name is no change
        type(nameField(), "親戚")
        click(complete())
        // After a rename, Complete returns to the group's edit screen rather than to the list.
        waitFor("back to group") { destination() == R.id.editGroupFragment }
        waitFor("renamed title") {
            screenView().findViewById<TextView>(R.id.tvTittleNameGroup).text.toString() == "親戚の宛先"
        }
        saveGroup()
        waitFor("renamed row") { groupRows().contains("親戚:2") }
        assertFalse(groupRows().any { it.startsWith("家族") })

        // Delete: the members go back to the unclassified receivers.
        openEditGroup("親戚")
        click(screenView().findViewById(R.id.fl_bn_delete))
        assertEquals("このグループを削除しますか？", shownDialog()!!.findViewById<TextView>(R.id.tv_message).text.toString())
        click(shownDialog()!!.findViewById(R.id.bt_positive_delete_group))
        waitFor("list") { destination() == R.id.receiverListFragment }
        // Once the group is deleted, all three receivers count under 未分類.
        waitFor("no group") { groupRows() == listOf("未分類:3") }
        val list = activity.findViewById<View>(R.id.recyclerViewReceiver)
        // After the deletion, the titles are expected in reading order: アベ, カトウ, ヤマダ.
        assertEquals(listOf("阿部", "加藤", "山田"), textsOf(list, R.id.txtTitleItemReceiver).map { it.trim() })
    }

    @Test
    fun groupNameMustBeFilledAndUnused() {
        openAddressBook()
        addReceiver("アベ", "阿部")
        createGroup("家族", "阿部")

        openCreateGroup()
        assertFalse(complete().isEnabled)
        // Spaces alone do not count as a name.
        type(nameField(), "   ")
        assertFalse(complete().isEnabled)
        type(nameField(), "家族")
        assertTrue(complete().isEnabled)
        click(complete())
        // A name already in use enables the button but is rejected with a dialog.
        assertTrue(shownTexts().contains("このグループ名はすでに使われています"))
        confirmDialog()
        // The name screen stays open after the dialog is closed.
        assertEquals(R.id.createGroupFragment, destination())
    }

    @Test
    fun groupMembersAreChosenAmongUngroupedReceivers() {
        openAddressBook()
        addReceiver("アベ", "阿部")
        addReceiver("カトウ", "加藤")
        addReceiver("ヤマダ", "山田")
        createGroup("家族", "阿部", "加藤")

        // A second group is offered only the receivers in no group, and can't be saved empty.
        openCreateGroup()
        type(nameField(), "友人")
        click(complete())
        waitFor("choose receivers") { destination() == R.id.editGroupFragment }
        waitFor("group rows") { row(R.id.rcvSelectAddress, "山田") != null }
        val offered = textsOf(activity.findViewById(R.id.rcvSelectAddress), R.id.txtTitleItemSelectAddress)
        // 阿部 and 加藤 are already in 家族, so only 山田 is offered.
        assertEquals(listOf("山田"), offered.map { it.trim() })
        assertFalse(screenView().findViewById<View>(R.id.btnUpdateContact).isEnabled)
        // Left without members, the new group is dropped when the list loads again.
        activity.onBackPressed()
        idle(5)
        activity.onBackPressed()
        waitFor("list") { destination() == R.id.receiverListFragment }
        // The unsaved, empty 友人 group is not among the rows.
        waitFor("groups") { groupRows() == listOf("家族:2", "未分類:1") }

        // Unticking a member takes it out of the group on saving.
        openEditGroup("家族")
        // Tapping a ticked member unticks it, and the count drops to 1.
        tick("加藤")
        assertEquals("1", screenView().findViewById<TextView>(R.id.tvNumberInGroup).text.toString())
        saveGroup()
        // 加藤 returns to 未分類, which now counts 2.
        waitFor("groups") { groupRows() == listOf("家族:1", "未分類:2") }
    }
}
