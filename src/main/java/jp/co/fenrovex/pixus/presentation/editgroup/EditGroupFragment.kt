/*
 * Builds a screen that either creates a receiver group or edits an existing one. The mode flag and
 * group name come from the fragment arguments. initView sets the title, buttons and delete action
 * for the mode, asks the view model for contacts and builds the list adapter. bindModelData then
 * renders each contact list the view model publishes. Taps on contacts go through the adapter to
 * the view model, which owns the selection count shown in the label and used to enable the confirm
 * button; a rename made on another screen returns through a fragment result and reloads the
 * contacts.
 */
package jp.co.fenrovex.pixus.presentation.editgroup

import android.graphics.Typeface
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import jp.co.fenrovex.pixus.R
import jp.co.fenrovex.pixus.presentation.base.fragment.BaseFragment
import jp.co.fenrovex.pixus.presentation.receiver.adapter.DeleteGroupDialog
import jp.co.fenrovex.pixus.presentation.receiver.adapter.ExpandableItemAnimator
import jp.co.fenrovex.pixus.presentation.receiver.adapter.ExpandableRecyclerView
import jp.co.fenrovex.util.OnSingleClickListener
import jp.co.fenrovex.util.onChange
import jp.co.fenrovex.vendor_extra.common.extension.addRipple
import jp.co.fenrovex.vendor_extra.common.extension.gone
import jp.co.fenrovex.vendor_extra.common.extension.show
import jp.co.fenrovex.vendor_extra.common.extension.visible
import jp.co.fenrovex.vendor_extra.core.view.CoreFragment

class EditGroupFragment : BaseFragment<EditGroupViewModel>() {

    private lateinit var selectReceiverForGroupAdapter: SelectReceiverForGroupAdapter

    var deleteGroupDialog: DeleteGroupDialog? = null

    override val layoutResId: Int get() = R.layout.fragment_edit_group

    override fun initView() {
        super.initView()
        // A name already held by the view model, such as one set by the rename result listener, is
        // kept. The original argument name does not overwrite it when the view is rebuilt.
        if (viewModel.nameGroup.isEmpty()) {
            val name = arguments?.getString(DATA_NAME_GROUP) ?: ""
            viewModel.nameGroup = name

        }
        // The delete button appears only in edit mode, because a group being created has nothing
        // to delete yet.
        view?.findViewById<FrameLayout>(R.id.fl_bn_delete)?.show(!isCreateGroup())
        if (isCreateGroup()) {
            viewModel.screenTitleLiveData.value = getString(R.string.create_group_title_name)
            // Create mode hides the rename row, so the rename result listener below can only fire
            // in edit mode.
            view?.findViewById<LinearLayout>(R.id.layout_edit_name_group)?.gone()

            view?.findViewById<TextView>(R.id.tvTittleNameGroup)?.text =
                String.format(getString(R.string.title_name_group_when_create), viewModel.nameGroup)

            view?.findViewById<Button>(R.id.btnUpdateContact)?.text =
                getString(R.string.bt_edit_group_when_create_new_group)
        } else {
            viewModel.screenTitleLiveData.value = getString(R.string.edit_group_title_name)
            view?.findViewById<LinearLayout>(R.id.layout_edit_name_group)?.visible()
            view?.findViewById<TextView>(R.id.tvTittleNameGroup)?.text =
                String.format(getString(R.string.title_name_group_when_edit), viewModel.nameGroup)

            view?.findViewById<Button>(R.id.btnUpdateContact)?.text =
                getString(R.string.bt_edit_group)
        }
        view?.findViewById<LinearLayout>(R.id.layout_edit_name_group)?.addRipple()
        // Opens the rename screen with the current name; the new name comes back through the
        // REQUEST_KEY result listener.
        view?.findViewById<LinearLayout>(R.id.layout_edit_name_group)?.setOnClickListener {
            appActivityNavigator.goToEditNameGroup(viewModel.nameGroup)
        }
        view?.findViewById<FrameLayout>(R.id.fl_bn_delete)?.setOnClickListener {
            showDeleteGroupDialog()
        }

        viewModel.getListContact()
        initListReceiver()


        view?.findViewById<Button>(R.id.btnUpdateContact)
            ?.setOnClickListener(object : OnSingleClickListener() {
                override fun onSingleClick(v: View) {
                    // Leaves for the receiver list only when the save callback reports true; on
                    // false the user stays on this screen.
                    viewModel.saveListAddress {
                        if (it) appActivityNavigator.popToDestinationId(R.id.receiverListFragment)
                    }
                }
            })

        // Registered with this fragment as lifecycle owner, so results are delivered only while it
        // is active. A bundle without NAME_GROUP_EDIT is ignored. The edit-mode title format is
        // used because renaming is reachable only in edit mode.
        parentFragmentManager.setFragmentResultListener(
            REQUEST_KEY,
            this
        ) { _, bundle ->
            val resultValue = bundle.getString(NAME_GROUP_EDIT)
            resultValue?.let {
                viewModel.nameGroup = it
                view?.findViewById<TextView>(R.id.tvTittleNameGroup)?.text =
                    String.format(getString(R.string.title_name_group_when_edit), resultValue)
                viewModel.getListContact()
            }
        }
    }

    private fun initListReceiver() {
        // The adapter starts with the mode and the fast-scroll state held by the view model, so a
        // rebuilt view resumes with the same setting.
        selectReceiverForGroupAdapter = SelectReceiverForGroupAdapter(requireContext()).apply {
            isCreateGroup = isCreateGroup()
            isShowFastScroll = viewModel.isShowFastScroll
        }

        view?.findViewById<ExpandableRecyclerView>(R.id.rcvSelectAddress)?.let {

            it.layoutManager = LinearLayoutManager(it.context)
            it.adapter = selectReceiverForGroupAdapter
            it.itemAnimator = ExpandableItemAnimator(it, animateAlpha = true)
            it.setOnUserTouchEvent {
                hideKeyboard()
            }
            //set default config fast scroll

            it.setIndexTextSize(10)
            it.setIndexBarColor(R.color.colorTranparent)
            it.setIndexBarCornerRadius(0)
            it.setIndexBarTransparentValue(0.4f)

            it.setIndexBarTopMargin(0f)
            it.setIndexBarBottomMargin(0f)
            it.setIndexBarHorizontalMargin(0f)

            it.setPreviewPadding(0)
            it.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD))

            it.setIndexBarTextColor(R.color.text_color_1)

            it.setPreviewTextSize(60)
            it.setPreviewColor(R.color.colorTranparent)
            it.setPreviewTextColor(R.color.text_color_1)
            it.setPreviewTransparentValue(0.6f)

            // The index bar starts hidden; setStateFastScroll below is the only place that turns
            // it back on.
            it.setIndexBarVisibility(false)

            //show stroke /border of index bar
            it.setIndexBarStrokeVisibility(true)
            it.setIndexBarStrokeWidth(1)
            it.setIndexBarStrokeColor(R.color.colorTranparent)

            it.setIndexBarHighLightTextColor(R.color.text_color_3)
            it.setIndexBarHighLightTextVisibility(true)
        }

        // The selection is recorded in the view model first, so updateSelectedLabel then reads the
        // new count.
        selectReceiverForGroupAdapter.onItemSelectReceiverListener = { contact ->
            viewModel.onItemReceiverSelected(contact)
            updateSelectedLabel()
        }

        selectReceiverForGroupAdapter.setStateFastScroll = { isShow ->
            if (!isCreateGroup()) {
                viewModel.isShowFastScroll = isShow && viewModel.isCanShowFastScroll
                view?.findViewById<ExpandableRecyclerView>(R.id.rcvSelectAddress)
                    ?.setIndexBarVisibility(viewModel.isShowFastScroll)
                selectReceiverForGroupAdapter.updateStateFastScroll(viewModel.isShowFastScroll)
            }
        }

        // postValue delivers the warning asynchronously through the view model's LiveData.
        selectReceiverForGroupAdapter.onShowWarningMaximumSelection = {
            viewModel.messageErrorLiveData.postValue(getString(R.string.label_warning_no_more_selected))
        }
    }

    override fun bindModelData() {
        super.bindModelData()
        viewModel.mutableContactsLiveData.onChange(this) {
            // Fast-scroll eligibility is computed from each new list before it is rendered.
            viewModel.setShowFastScroll(it)
            if (it.isNotEmpty()) {
                showLayoutWhenHasData()
                selectReceiverForGroupAdapter.setNewDataGroupContact(it)
            } else {
                showLayoutWhenEmptyData()
            }
            // The count and button state are refreshed whether or not the list is empty.
            updateSelectedLabel()
        }
    }

    override fun getEventType(): CoreFragment.FirebaseEventType {
        return CoreFragment.FirebaseEventType.SCREEN
    }

    override fun getScreenId(): String = ""

    override fun getScreenName(): String = ""

    override fun onResume() {
        super.onResume()

    }

    private fun showLayoutWhenEmptyData() {
        // The empty-state layout is shared, so its text is set here to the receiver-specific
        // message each time.
        view?.findViewById<View>(R.id.layoutEmptyDataSelectAddress)?.visibility = View.VISIBLE
        view?.findViewById<View>(R.id.layoutEmptyDataSelectAddress)
            ?.findViewById<TextView>(R.id.txtEmptyDataCommon)?.text =
            getString(R.string.sender_list_content_empty_receiver)
    }

    private fun showLayoutWhenHasData() {
        view?.findViewById<ExpandableRecyclerView>(R.id.rcvSelectAddress)?.visible()
        view?.findViewById<View>(R.id.layoutEmptyDataSelectAddress)?.visibility = View.GONE
    }

    private fun updateSelectedLabel() {
        // The count comes from the view model, not from the adapter.
        val numberSelected = viewModel.countSelect

        view?.findViewById<TextView>(R.id.tvNumberInGroup)?.text = "$numberSelected"
        updateConfirmButtonStatus()
    }

    private fun updateConfirmButtonStatus() {
        val button = view?.findViewById<Button>(R.id.btnUpdateContact) ?: return
        // With zero selections the button is disabled and drawn at half opacity; for example, 0
        // gives disabled at alpha 0.5 and 3 gives enabled at alpha 1.
        if (viewModel.countSelect > 0) {
            button.isEnabled = true
            button.alpha = 1f
        } else {
            button.isEnabled = false
            button.alpha = 0.5f
        }
    }


    /**
     * Elvis binds tighter than ==, so missing arguments yield false, and so does an absent key,
     * because getBoolean defaults to false.
     */
    private fun isCreateGroup(): Boolean = arguments?.getBoolean(IS_FORWARD_FROM_CREATE_GROUP)
        ?: false == true

    companion object {
        const val IS_FORWARD_FROM_CREATE_GROUP = "IS_FORWARD_FROM_CREATE_GROUP"
        const val DATA_NAME_GROUP = "DATA_NAME_GROUP"
        const val NAME_GROUP_EDIT = "NAME_GROUP_EDIT"
        const val REQUEST_KEY = "REQUEST_KEY"
    }

    private fun showDeleteGroupDialog() {
        // The dialog is built once and reused; if the fragment has no context, no dialog is
        // created and nothing is shown.
        if (deleteGroupDialog == null) {
            deleteGroupDialog = context?.let {
                DeleteGroupDialog(it)
            }
            // Deletion uses the name from the arguments rather than viewModel.nameGroup.
            deleteGroupDialog?.onDeleteClicked = {
                val name = arguments?.getString(DATA_NAME_GROUP)!!
                viewModel.deleteGroup(name) {
                    // The dialog is dismissed and the screen closed only on success; on failure
                    // the dialog stays open.
                    if (it) {
                        deleteGroupDialog?.dismiss()
                        appActivityNavigator.onBackPressed()
                    }
                }
            }
        }
        // Checking isShowing prevents a second show call on a dialog that is already visible.
        if (deleteGroupDialog?.isShowing == false) {
            deleteGroupDialog?.show()
        }
    }
}
