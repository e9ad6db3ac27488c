/*
 * Shows one text field for naming a contact group and a Complete button. It runs in one of three
 * modes, chosen by a string in the fragment's arguments: creating a group from scratch, creating
 * one while editing a contact, or renaming an existing group. initView reads the arguments and
 * sets the title. It wires the field so the button is enabled only for a non-blank trimmed name
 * that differs from the old one, and routes the click to the view model's save or edit call. The
 * duplicate check relies on viewModel.groupNames, which the view model fills after the view is
 * created.
 */
package jp.co.fenrovex.pixus.presentation.addgroup

import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import jp.co.fenrovex.pixus.R
import jp.co.fenrovex.pixus.presentation.base.dialog.BaseDialog
import jp.co.fenrovex.pixus.presentation.base.dialog.CommonWarningDialog
import jp.co.fenrovex.pixus.presentation.base.fragment.BaseFragment
import jp.co.fenrovex.util.OnSingleClickListener
import jp.co.fenrovex.vendor_extra.core.view.CoreFragment

class CreateGroupFragment : BaseFragment<CreateGroupViewModel>() {

    /**
     * KEY_FORWARD_FROM_SCREEN carries one of the three FORWARD_FROM_ values, and NAME_GROUP
     * carries the current group name when renaming. A missing or unknown mode matches no branch
     * below, so no title is set and Complete does nothing past the duplicate check.
     */
    companion object {
        const val KEY_FORWARD_FROM_SCREEN = "KEY_FORWARD_FROM_SCREEN"
        const val FORWARD_FROM_EDIT_CONTACT = "FORWARD_FROM_EDIT_CONTACT"
        const val FORWARD_FROM_EDIT_NAME_GROUP = "FORWARD_FROM_EDIT_NAME_GROUP"
        const val NAME_GROUP = "NAME_GROUP"
        const val FORWARD_FROM_NEW_GROUP = "FORWARD_FROM_NEW_GROUP"
    }

    override val layoutResId: Int = R.layout.fragment_create_group
    private var dialog: BaseDialog? = null

    override fun initView() {
        super.initView()
        dialog = CommonWarningDialog(requireContext()).build()

        // A missing NAME_GROUP is stored as an empty string, which the equality test in
        // checkBtCompleteNeed can never match because blank names are rejected first.
        viewModel.oldGroupName = arguments?.getString(NAME_GROUP).orEmpty()
        when (arguments?.getString(KEY_FORWARD_FROM_SCREEN)) {
            FORWARD_FROM_EDIT_CONTACT -> {
                viewModel.screenTitleLiveData.value = getString(R.string.create_group_title_name)
            }
            FORWARD_FROM_EDIT_NAME_GROUP -> {
                // The field is prefilled before the text watcher below is attached, so no callback
                // fires. The initial check that follows then sees the old name and disables
                // Complete. For example, old name "Family" keeps the button at half alpha until
                // the text changes.
                requireView().findViewById<EditText>(R.id.edt_enter_name_group)
                    .setText(viewModel.oldGroupName)
                viewModel.screenTitleLiveData.value = getString(R.string.edit_name_group_title)
            }
            FORWARD_FROM_NEW_GROUP -> {
                viewModel.screenTitleLiveData.value = getString(R.string.create_group_title_name)
            }
        }

        // Sets the initial button state from whatever text the field starts with, since the
        // watcher only reacts to later edits.
        checkBtCompleteNeed(
            requireView().findViewById<EditText>(R.id.edt_enter_name_group).text.toString().trim()
        )
        requireView().findViewById<EditText>(R.id.edt_enter_name_group)
            .addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    checkBtCompleteNeed(s.toString().trim())
                }

                override fun afterTextChanged(s: Editable?) {
                }

            })

        requireView().findViewById<Button>(R.id.btn_complete)
            .setOnClickListener(object : OnSingleClickListener() {
                override fun onSingleClick(v: View) {
                    val nameGroup = requireView().findViewById<EditText>(R.id.edt_enter_name_group)
                        .text
                        .toString()
                        .trim()

                    // Exact match of the trimmed text against names loaded by the view model. If
                    // that load has not finished or has failed, the list is empty and no name
                    // counts as taken.
                    if (viewModel.groupNames.contains(nameGroup)) {
                        showDialogWarningGroupNameAlready()
                        return
                    }
                    when (arguments?.getString(KEY_FORWARD_FROM_SCREEN)) {
                        FORWARD_FROM_NEW_GROUP -> {
                            // A new group opens the edit-group screen only on success; on failure
                            // the user stays on this screen.
                            viewModel.saveGroup(nameGroup) {
                                if (it) {
                                    appActivityNavigator.goToEditGroup(nameGroup = nameGroup)
                                }
                            }
                        }
                        FORWARD_FROM_EDIT_CONTACT -> {
                            // The result is posted under REQUEST_KEY only on success, but the
                            // screen is popped either way.
                            viewModel.saveGroup(nameGroup) {
                                if (it) {
                                    parentFragmentManager.setFragmentResult(
                                        "REQUEST_KEY",
                                        bundleOf("NAME_GROUP_CREATED" to nameGroup)
                                    )
                                }
                                appActivityNavigator.onBackPressed()
                            }
                        }
                        FORWARD_FROM_EDIT_NAME_GROUP -> {
                            // editGroup renames the group found by viewModel.oldGroupName. As
                            // above, the screen closes even when the save fails.
                            viewModel.editGroup(nameGroup) {
                                if (it) {
                                    parentFragmentManager.setFragmentResult(
                                        "REQUEST_KEY",
                                        bundleOf("NAME_GROUP_EDIT" to nameGroup)
                                    )
                                }
                                appActivityNavigator.onBackPressed()
                            }
                        }
                    }
                }
            })
        // Touching outside the input closes the keyboard
        requireView().findViewById<LinearLayout>(R.id.layout_create_new_group)
            ?.setOnTouchListener(object : View.OnTouchListener {
                // Hides the keyboard, then forwards the event to the view's own touch handling;
                // with a null view the touch is reported as consumed.
                override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                    hideKeyboard()
                    return v?.onTouchEvent(event) ?: true
                }

            })
    }

    override fun getEventType(): CoreFragment.FirebaseEventType {
        return CoreFragment.FirebaseEventType.SCREEN
    }

    override fun getScreenId(): String {
        return ""
    }

    override fun getScreenName(): String {
        return ""
    }

    /**
     * Callers trim first, so "Family " with old name "Family" compares equal and disables the
     * button. A disabled button is also dimmed to half alpha.
     */
    private fun checkBtCompleteNeed(nameGroup: String) {
        if (nameGroup.isNotEmpty() && !nameGroup.isBlank() && nameGroup != viewModel.oldGroupName) {
            requireView().findViewById<Button>(R.id.btn_complete).isEnabled = true
            requireView().findViewById<Button>(R.id.btn_complete).alpha = 1.0f
        } else {
            requireView().findViewById<Button>(R.id.btn_complete).isEnabled = false
            requireView().findViewById<Button>(R.id.btn_complete).alpha = 0.5f
        }
    }

    fun showDialogWarningGroupNameAlready() {
        with(dialogWarning) {
            setMessage(getString(R.string.title_dialog_group_name_already))
            setGoneNegative(isGone = true)
            setPositiveButtonText(getString(R.string.btn_cancel_new))
            dialogWarning.build()
            dialogWarning.show()
        }
    }

}
