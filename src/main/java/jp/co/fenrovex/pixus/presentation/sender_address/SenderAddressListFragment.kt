/*
 * Shows the user's saved sender contacts in a list, lets them pick one and passes the choice on to
 * the screen that opened it. Fragment arguments fix the mode (selectType) and flags in initView,
 * and bindModelData then fills the adapter from the view model's contact list. The adapter holds
 * the current selection, which the confirm button reads. On confirm, the choice goes to the view
 * model and then, by mode, back as an activity result, as a fragment result or on to a preview
 * screen. The no-sender placeholder row stands for "no sender" and becomes null on save.
 */
package jp.co.fenrovex.pixus.presentation.sender_address

import android.app.Activity
import android.content.Intent
import android.os.Parcelable
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import javax.inject.Inject

import jp.co.fenrovex.pixus.R
import jp.co.fenrovex.pixus.data.local.repository.preference.SharedPreferenceRepository
import jp.co.fenrovex.pixus.domain.model.contact.Contact
import jp.co.fenrovex.pixus.domain.model.contact.ContactType
import jp.co.fenrovex.pixus.presentation.base.fragment.BaseFragment
import jp.co.fenrovex.pixus.presentation.sender_address.dialog.ChooseSenderForAtenaDialog
import jp.co.fenrovex.pixus.presentation.sender_address.dialog.ChooseSenderForAtenaType
import jp.co.fenrovex.util.onChange
import jp.co.fenrovex.vendor_extra.common.extension.addCircleRipple
import jp.co.fenrovex.vendor_extra.common.extension.gone
import jp.co.fenrovex.vendor_extra.common.utils.ItemClickSupport
import jp.co.fenrovex.vendor_extra.core.view.CoreFragment

class SenderAddressListFragment : BaseFragment<SenderAddressListViewModel>(), View.OnClickListener {
    @Inject
    lateinit var pref: SharedPreferenceRepository

    override val layoutResId: Int = R.layout.fragment_sender_list
    /**
     * Reused backing list for the adapter; it is cleared on every emission so the placeholder row
     * is never added twice.
     */
    private var listContactSender = ArrayList<Contact>()
    private lateinit var senderListAdapter: SenderAddressListAdapter
    /**
     * Count of atena entries picked by the caller; the confirm button asks "apply to all or only
     * this one" only when it is above 1.
     */
    private var numberAtenaSelected = 0
    private lateinit var txtEmptyData: TextView
    /**
     * Placeholder row for "no sender". Rows are matched against it by firstName alone, and a match
     * is saved as a null contact.
     */
    private lateinit var contactNoOne: Contact
    /**
     * Loaded from preferences in initView; when true and no contact is selected yet, the
     * placeholder is preselected.
     */
    private var isFirst = false

    /**
     * Screen name and id depend only on whether the design-text key is present, not on its value.
     */
    override fun getScreenName() = if (arguments?.containsKey("KEY_SENDER_FROM_DESIGN_TEXT") == true) "差出人選択" else "差出人一覧"

    override fun getScreenId() = if (arguments?.containsKey("KEY_SENDER_FROM_DESIGN_TEXT") == true) "D020" else "A005"

    override fun getEventType(): CoreFragment.FirebaseEventType = CoreFragment.FirebaseEventType.SCREEN
    private var selectType = SenderSelectType.NONE
    private var isOnlySenderFromAtenaToSender = false
    override fun initView() {
        super.initView()

        txtEmptyData = requireView().findViewById(R.id.txtEmptyDataCommon)
        val senderButton = requireView().findViewById<AppCompatTextView>(R.id.btnSender)
        val textColor = senderButton.hintTextColors
        txtEmptyData.setTextColor(textColor)
        numberAtenaSelected = arguments?.getInt("NUMBER_ATENA_SELECTED") ?: 0
        // Needs non-null arguments, or `!!` throws; a missing INDEX_ATENA key reads as 0.
        viewModel.setIndextAtena(arguments?.getInt("INDEX_ATENA")!!)
        viewModel.initData()
        isFirst = pref.getFirstTimeChooseSender()
        requireView().findViewById<View>(R.id.headerView).findViewById<View>(R.id.viewDivide).gone()
        if (arguments?.containsKey("KEY_SENDER_FROM_DESIGN_TEXT") == true) {

            // A null stored value falls back to NONE, so the mode is never null.
            selectType = arguments?.getSerializable("KEY_SENDER_FROM_DESIGN_TEXT") as SenderSelectType?
                ?: SenderSelectType.NONE
        }
        if (arguments?.containsKey("KEY_ONLY_SENDER_FROM_ATENA_TO_SENDER") == true) {
            isOnlySenderFromAtenaToSender =
                arguments?.getBoolean("KEY_ONLY_SENDER_FROM_ATENA_TO_SENDER") ?: false
        }
        // Only the label string and the Sender type are filled; the other fields are empty, so
        // only firstName marks this row.
        contactNoOne = Contact(
            "",
            "",
            getString(R.string.sender_no_address_label),
            "",
            "",
            "",
            ContactType.Sender.value,
            false,
            emptyList(),
            emptyList(),
            emptyList(),
            emptyList()
        )
        // Only the atena-only mode relabels the confirm button; other modes keep the layout's
        // text.
        when (selectType) {
            SenderSelectType.ATENA_ONLY_SENDER -> {
                requireView().findViewById<AppCompatTextView>(R.id.btnSender).text = "差出人を印刷する"
            }
            else -> {
            }
        }
        requireView().findViewById<FrameLayout>(R.id.fl_bn_close).visibility = View.VISIBLE
        requireView().findViewById<ImageView>(R.id.imgHelp).visibility = View.VISIBLE
        requireView().findViewById<AppCompatTextView>(R.id.tvOption).visibility = View.GONE
        // Replaces the reference set at the top of initView with the text view inside the sender
        // empty layout, whose text is set next.
        txtEmptyData = requireView().findViewById<View>(R.id.layoutEmptyDataSender)
            .findViewById(R.id.txtEmptyDataCommon)
        txtEmptyData.text = getString(R.string.sender_list_content_empty_sender)
        requireView().findViewById<RecyclerView>(R.id.rcv_sender)?.layoutManager =
            LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.rcv_sender).setHasFixedSize(true)
        requireView().findViewById<RecyclerView>(R.id.rcv_sender)?.isNestedScrollingEnabled = false

        // Edit opens the register screen with the contact at the same index of the view model's
        // list, not of the adapter's list.
        senderListAdapter = SenderAddressListAdapter(context).apply {
            setOnClickEditSender {
                appActivityNavigator.gotoSenderRegisterFromList(
                    selectType, viewModel.contactListLiveData.value?.get(it),
                    ContactType.Sender.value
                )
            }
            // Radio taps are ignored here; the item click listener below handles selection.
            setOnClickRadioSender {
                // Do nothing here
            }
        }
        requireView().findViewById<RecyclerView>(R.id.rcv_sender)?.adapter = senderListAdapter
        ItemClickSupport.addTo(requireView().findViewById<RecyclerView>(R.id.rcv_sender))
            .setOnItemClickListener(object : ItemClickSupport.OnItemClickListener {
                // The adapter moves the selection first so that the button state and getSelected
                // see the new row. Picking the placeholder clears the view model's contact and
                // sets the first-time flag, so the placeholder is preselected next time.
                override fun onItemClicked(recyclerView: RecyclerView, position: Int, v: View?) {
                    senderListAdapter.updateList(
                        position
                    )
                    updateConfirmButtonStatus()
                    val selectedContact = senderListAdapter.getSelected()
                    if (selectedContact?.firstName == contactNoOne.firstName) {
                        viewModel.setSelectedContact(null)
                        pref.saveFistTimeChooseSender(true)
                    }
                }
            })
        requireView().findViewById<View>(R.id.headerView).findViewById<AppCompatTextView>(
            R.id.tv_header_title
        )?.text =
            getString(R.string.sender_list_title_screen_sender_list)
        requireView().findViewById<RelativeLayout>(R.id.btnRegisterSender).addCircleRipple()
        requireView().findViewById<AppCompatTextView>(R.id.btnSender).addCircleRipple()
        requireView().findViewById<RelativeLayout>(R.id.btnRegisterSender).setOnClickListener(this)
        requireView().findViewById<AppCompatTextView>(R.id.btnSender).setOnClickListener(this)
        // The adapter is still empty at this point, so the button starts disabled until a
        // selection exists.
        updateConfirmButtonStatus()
        // The close frame's click opens a help page for the three real modes and does nothing for
        // NONE.
        requireView().findViewById<FrameLayout>(R.id.fl_bn_close).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                when (selectType) {
                    SenderSelectType.DESIGN_TEXT -> {
                        appActivityNavigator.supportDesignHelp(
                            "https://help.example/prod/static/web/help-android.html#address_07",
                            getString(R.string.help)
                        )
                    }
                    SenderSelectType.ATENA_WITH_SENDER -> {
                        appActivityNavigator.gotoSubInformationAppFragment(
                            "https://help.example/prod/static/web/help-android.html#address_07",
                            getString(R.string.help)
                        )
                    }
                    SenderSelectType.ATENA_ONLY_SENDER -> {
                        appActivityNavigator.gotoSubInformationAppFragment(
                            "https://help.example/prod/static/web/help-android.html#address_07",
                            getString(R.string.help)
                        )
                    }
                    else -> {
                    }
                }
            }
        })
    }

    override fun bindModelData() {
        super.bindModelData()
        // Runs on every emission of the view model's contact list, and the layout is rebuilt each
        // time.
        viewModel.contactListLiveData.onChange(this) { list ->
            if (list.isNullOrEmpty()) {
                // With no contacts the register limit cannot apply, so the overlay is hidden and
                // registering is re-enabled.
                requireView().findViewById<FrameLayout>(R.id.layoutDisableAddNewSender).visibility = View.GONE
                requireView().findViewById<RelativeLayout>(R.id.btnRegisterSender).isEnabled = true
                showLayoutWhenEmptyData()
            } else {
                // This enables the confirm button, but updateConfirmButtonStatus below disables it
                // again if nothing is selected.
                showLayoutWhenHasData()
                listContactSender.clear()
                listContactSender.addAll(list)
                // The "no sender" row is offered only when the caller allows printing without a
                // sender.
                if (selectType == SenderSelectType.ATENA_WITH_SENDER && !isOnlySenderFromAtenaToSender) {
                    listContactSender.add(
                        contactNoOne
                    )
                }
                senderListAdapter.setListItem(listContactSender)

                // A contact already held by the view model wins over the first-time preselection
                // of the placeholder.
                if (viewModel.getSelectedContact() != null) {
                    senderListAdapter.setSelected(viewModel.getSelectedContact()!!)
                    updateConfirmButtonStatus()
                } else {
                    if (isFirst) {
                        senderListAdapter.setSelected(contactNoOne)
                    }
                    updateConfirmButtonStatus()
                }

                // Registering is disabled once the list holds 10 senders
                if (list.size == 10) {
                    requireView().findViewById<FrameLayout>(R.id.layoutDisableAddNewSender).visibility = View.VISIBLE
                    requireView().findViewById<RelativeLayout>(R.id.btnRegisterSender).isEnabled =
                        false
                } else {
                    requireView().findViewById<FrameLayout>(R.id.layoutDisableAddNewSender).visibility = View.GONE
                    requireView().findViewById<RelativeLayout>(R.id.btnRegisterSender).isEnabled = true
                }
            }
        }
    }

    /**
     * Opens the general help page, then shows a toast.
     */
    override fun onClickButtonHelp() {
        super.onClickButtonHelp()
        appActivityNavigator.gotoSubInformationAppFragment(
            "/static/web/help-android.html",
            getString(R.string.help)
        )
        showToast("Click Button Help")
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnRegisterSender -> {
                appActivityNavigator.gotoSenderRegisterFromList(selectType, null, ContactType.Sender.value)
            }
            R.id.btnSender -> {
                // getBoolean yields false for a missing key, and `!!` throws only when the
                // arguments are null. For example, with numberAtenaSelected 0 or 1 the choice
                // applies to all; with 3 the dialog asks first.
                if (arguments?.getBoolean("IS_GO_TO_MAIN_SENDER")!!) {
                    selectSenderForAtena(true)
                } else {
                    if (numberAtenaSelected <= 1) {
                        selectSenderForAtena(true)
                    } else {
                        // A new dialog replaces the field on each tap, so isShowing below checks
                        // the new instance.
                        getDialogChooseSenderForAtena()
                        if (chooseSenderForAtenaDialog != null && !chooseSenderForAtenaDialog!!.isShowing) {
                            chooseSenderForAtenaDialog!!.show()
                        }
                    }
                }
            }
        }
    }
    private var chooseSenderForAtenaDialog: ChooseSenderForAtenaDialog? = null

    /**
     * The dialog's two choices map to selectSenderForAtena(true) or (false); any other type does
     * nothing.
     */
    private fun getDialogChooseSenderForAtena() {
        chooseSenderForAtenaDialog = ChooseSenderForAtenaDialog(requireActivity())
        if (chooseSenderForAtenaDialog != null) {
            chooseSenderForAtenaDialog!!.setOnItemClickListener { type ->
                when (type) {
                    ChooseSenderForAtenaType.APPLY_FOR_ALL -> {
                        selectSenderForAtena(true)
                    }
                    ChooseSenderForAtenaType.APPLY_ONLY -> {
                        selectSenderForAtena(false)
                    }
                    else -> {
                    }
                }
            }
        }
    }

    /**
     * Sets the first-time flag, then turns the placeholder into null before it is stored. The view
     * model gets both the selection and the saved choice with isApplyAll. The result is then sent
     * by mode, and the action event is logged for every mode, NONE included.
     */
    private fun selectSenderForAtena(isApplyAll: Boolean) {
        pref.saveFistTimeChooseSender(true)
        var selectedContact = senderListAdapter.getSelected()
        selectedContact = if (selectedContact?.firstName == contactNoOne.firstName) null else selectedContact
        viewModel.setSelectedContact(selectedContact)
        viewModel.saveSenderSelected(selectedContact, isApplyAll)
        when (selectType) {
            SenderSelectType.DESIGN_TEXT -> {
                val resultIntent = Intent()
                // The contact, or null for "no sender", goes back to the calling activity under
                // the "sender" extra, and the activity then closes.
                resultIntent.putExtra("sender", selectedContact as Parcelable?)
                activity?.setResult(Activity.RESULT_OK, resultIntent)
                activity?.finish()
            }
            SenderSelectType.ATENA_WITH_SENDER -> {
                // Only the apply-all flag goes in the result; the contact itself was saved in the
                // view model above.
                parentFragmentManager.setFragmentResult("REQUEST_KEY_SELECT_SENDER", bundleOf("KEY_DATE_IS_APPLY_ALL" to isApplyAll))
                appActivityNavigator.onBackPressed()
            }
            SenderSelectType.ATENA_ONLY_SENDER -> {
                // Opens the preview with an empty list and the chosen contact, which may be null.
                appActivityNavigator.gotoAtenaPreviewFromSenderList(
                    ArrayList(),
                     selectedContact, true)
            }
            else -> {

            }
        }
        logActionEvent("差出人選択")
    }

    /**
     * Shows the empty message and dims and disables the confirm button, since there is nothing to
     * select.
     */
    private fun showLayoutWhenEmptyData() {
        requireView().findViewById<RecyclerView>(R.id.rcv_sender).visibility = View.GONE
        requireView().findViewById<View>(R.id.layoutEmptyDataSender).visibility = View.VISIBLE
        requireView().findViewById<AppCompatTextView>(R.id.btnSender).isEnabled = false
        requireView().findViewById<AppCompatTextView>(R.id.btnSender).alpha = 0.5f
    }

    private fun showLayoutWhenHasData() {
        requireView().findViewById<RecyclerView>(R.id.rcv_sender).visibility = View.VISIBLE
        requireView().findViewById<View>(R.id.layoutEmptyDataSender).visibility = View.GONE
        requireView().findViewById<AppCompatTextView>(R.id.btnSender).isEnabled = true
        requireView().findViewById<AppCompatTextView>(R.id.btnSender).alpha = 1f
    }

    /**
     * The confirm button state follows only whether the adapter holds a selection: enabled at full
     * alpha when one exists, disabled at 0.5 alpha when none does.
     */
    private fun updateConfirmButtonStatus() {
        val selectedContact = senderListAdapter.getSelected()
        if (selectedContact == null) {
            requireView().findViewById<AppCompatTextView>(R.id.btnSender).isEnabled = false
            requireView().findViewById<AppCompatTextView>(R.id.btnSender).alpha = 0.5f
        } else {
            requireView().findViewById<AppCompatTextView>(R.id.btnSender).isEnabled = true
            requireView().findViewById<AppCompatTextView>(R.id.btnSender).alpha = 1f
        }
    }
}
