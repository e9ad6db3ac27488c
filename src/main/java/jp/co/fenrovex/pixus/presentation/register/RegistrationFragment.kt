/*
 * Runs the registration screen where a contact of either the Atena or the Sender type is created
 * or edited. The screen has four name fields, a suffix spinner, and editable lists of joint names,
 * addresses, organizations, phones, emails and websites. It also has a group picker and four
 * mourning checkboxes for each of three years. Every list is owned by the view model; each adapter
 * is handed that same list through setListItem again after any add, delete or flag change.
 * initView builds the name and address adapters and starts RegistrationInitAction. One second
 * after onViewCreated, initData fills the lists from viewModel.getContact(), then initMourning
 * binds the checkboxes. initData pushes lists into all six lateinit adapters, so the organization,
 * phone, email and website init methods must have run before that timer fires. Saving turns the
 * four name fields and the suffix into a name model, passes it to viewModel.saveSenderInformation,
 * and navigates up in that call's callback.
 */
package jp.co.fenrovex.pixus.presentation.register

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.CheckBox
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView

import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Action

import java.util.UUID
import java.util.concurrent.TimeUnit

import jp.co.fenrovex.pixus.R
import jp.co.fenrovex.pixus.domain.model.contact.Contact
import jp.co.fenrovex.pixus.domain.model.contact.ContactType
import jp.co.fenrovex.pixus.domain.model.contact.KindOfName
import jp.co.fenrovex.pixus.presentation.base.adapter.BaseAdapter
import jp.co.fenrovex.pixus.presentation.base.adapter.BaseViewHolder
import jp.co.fenrovex.pixus.presentation.base.fragment.BaseFragment
import jp.co.fenrovex.pixus.presentation.register.adapter.AddressAdapter
import jp.co.fenrovex.pixus.presentation.register.adapter.EmailAdapter
import jp.co.fenrovex.pixus.presentation.register.adapter.NameAdapter
import jp.co.fenrovex.pixus.presentation.register.adapter.OrganizationAdapter
import jp.co.fenrovex.pixus.presentation.register.adapter.PhoneAdapter
import jp.co.fenrovex.pixus.presentation.register.adapter.WebsiteAdapter
import jp.co.fenrovex.pixus.presentation.sender_address.SenderSelectType
import jp.co.fenrovex.util.date.DateUtil
import jp.co.fenrovex.util.checkHiragana
import jp.co.fenrovex.util.checkLatin
import jp.co.fenrovex.util.checkNumber
import jp.co.fenrovex.util.getCanChi
import jp.co.fenrovex.util.isHalfAlphaNumericOrHalfKatakana
import jp.co.fenrovex.util.isLatinNumberSpecialCharacter
import jp.co.fenrovex.util.isMultiByteKatakana
import jp.co.fenrovex.vendor_extra.common.extension.gone
import jp.co.fenrovex.vendor_extra.core.view.CoreFragment

/**
 * Also acts as the TextWatcher for the four name fields, so any edit to any of them goes through
 * onTextChanged and re-decides whether both save buttons are enabled.
 */
class RegistrationFragment : BaseFragment<RegistrationViewModel>(), TextWatcher {
    override val layoutResId: Int get() = R.layout.fragment_register_layout
    private lateinit var nameAdapter: NameAdapter
    private lateinit var addressAdapter: AddressAdapter
    /**
     * The kana field (last or first) that most recently gained focus. validateKanaInput filters
     * this field, and touch handlers clear its focus; it stays null until a kana field is focused.
     */
    private var focusEditText: EditText? = null
    private lateinit var organizationAdapter: OrganizationAdapter
    private lateinit var phoneAdapter: PhoneAdapter
    private lateinit var emailAdapter: EmailAdapter
    private lateinit var websiteAdapter: WebsiteAdapter
    /**
     * When set, this layout listener is detached from the root view's tree observer in
     * onDestroyView, so it does not outlive the view.
     */
    private var viewObserver: ViewTreeObserver.OnGlobalLayoutListener? = null
    /**
     * Suffix text saved into the name model's sufFix. It is set to SAMA for Atena, left empty for
     * other types, and afterwards follows every text change of spn_name_main.
     */
    private var sufFixType = ""
    /**
     * Index in viewModel.getAddressList() of the address whose isDefault is true. The radio
     * handler uses it to clear the old default before setting the new one, so it must be updated
     * on every load, selection and delete.
     */
    private var positionAddressCurrent = 0

    private var contactType = 0
    /**
     * Passed to navigateUp on save and on confirmed back. It is true only when the caller's
     * KEY_ARG_REGISTER_FROM argument equals SenderSelectType.DESIGN_TEXT.
     */
    private var fromDesignText = false
    /**
     * Starts as a fresh random id for a new entry. initData replaces it with contact.id when an
     * existing contact is loaded, so saving an edit keeps the same id.
     */
    var idSender = UUID.randomUUID().toString()
    /**
     * Created on the first delete tap and reused afterwards, with its delete callback attached
     * once.
     */
    var deleteConfirmDialog: DeleteConfirmDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // At this point the fragment has no view yet, so the overridden hideKeyboard skips the
        // bottomShadow update and only the base behaviour runs.
        hideKeyboard()
    }

    /**
     * Missing arguments count as not Sender, so both the screen name and the screen id fall back
     * to the Atena values.
     */
    fun isSender(): Boolean = arguments?.let {
        (it.getInt("KEY_ARG_REGISTER_TYPE") == ContactType.Sender.value)
    } ?: false

    /**
     * Requires arguments: with none it throws NullPointerException, and initView calls it first
     * thing. A true value hides the group picker and the mourning section.
     */
    private fun isShowOrHideChooseGroup(): Boolean {
        return arguments?.run {
            getBoolean("KEY_ARG_SHOW_OR_HIDE_UI_CHOOSE_GROUP")
        } ?: throw NullPointerException()
    }

    override fun getScreenName(): String {
        return if (!isSender()) "宛名登録" else "差出人登録"
    }

    override fun getScreenId(): String {
        return if (!isSender()) "A004" else "A006"
    }

    override fun getEventType(): CoreFragment.FirebaseEventType {
        return CoreFragment.FirebaseEventType.SCREEN
    }

    companion object {
        /**
         * Fragment-result key under which a newly created group name arrives; the name itself is
         * read from the NAME_GROUP_CREATED entry of the result bundle.
         */
        const val REQUEST_KEY = "REQUEST_KEY"
        const val NAME_GROUP_CREATED = "NAME_GROUP_CREATED"
    }

    @SuppressLint("Recycle")
    override fun initView() {
        super.initView()
        // Hiding these four views removes both the group selection and the mourning section from
        // the form.
        if (isShowOrHideChooseGroup()) {
            view?.findViewById<LinearLayout>(R.id.llSelectGroup)?.gone()
            view?.findViewById<LinearLayout>(R.id.ll_mouring)?.gone()
            view?.findViewById<CustomTextView>(R.id.tv_title_mouring)?.gone()
            view?.findViewById<RelativeLayout>(R.id.relativeTopGroup)?.gone()
        }
        // Lets the keyboard shrink the layout while this screen is open; onDestroyView restores
        // ADJUST_NOTHING.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        // Loading stays on until the one-second timer in onViewCreated has filled the form.
        viewModel.setLoading(true)
        arguments?.let {
            // When the key is absent, fromDesignText keeps its false default.
            if (it.containsKey("KEY_ARG_REGISTER_FROM")) {
                fromDesignText =
                    (it.getSerializable("KEY_ARG_REGISTER_FROM") == SenderSelectType.DESIGN_TEXT)
            }
        }
        view?.findViewById<AppCompatTextView>(R.id.txt_btn_back)?.apply {
            setText(getString(R.string.text_cancel))
        }
        val viewMainName = view?.findViewById<View>(R.id.main_name_top)
        // A null or unknown contact type goes to the else branch and is set up like a Sender: the
        // suffix spinner is invisible and sufFixType stays empty.
        when (viewModel.getContactType()) {
            ContactType.Atena.value -> {
                viewMainName.apply {
                    this?.findViewById<CustomSpinnerView>(jp.co.fenrovex_mj.pixushagaki.R.id.spn_name_main)
                        ?.setText(KindOfName.SAMA.value)
                }
                // Kept equal to the spinner's initial text, because onSaveClicked reads
                // sufFixType, not the spinner.
                sufFixType = KindOfName.SAMA.value
                viewModel.screenTitleLiveData
                    .value = "宛名登録・編集"
                initNameRecycler(ContactType.Atena.value)
                initAddressRecycler(ContactType.Atena.value)
            }
            else -> {
                viewMainName.apply {
                    this?.findViewById<CustomSpinnerView>(jp.co.fenrovex_mj.pixushagaki.R.id.spn_name_main)
                        ?.visibility = View.INVISIBLE
                }
                viewModel.screenTitleLiveData
                    .value = "差出人登録・編集"
                initNameRecycler(ContactType.Sender.value)
                initAddressRecycler(ContactType.Sender.value)
            }
        }
        // Registers the text watcher and sets the first enabled or disabled state of the save
        // buttons before any data is loaded.
        initName()
        // Sets up the remaining lists and the listeners once the view is laid out
        Completable.timer(
            800,
            TimeUnit.MICROSECONDS,
            AndroidSchedulers.mainThread()
        ).subscribe(
            RegistrationInitAction(this)
        )
        // Touching the scroll area acts as leaving edit mode. The keyboard is hidden, the bottom
        // bar and shadow reappear, and focus is cleared from both the header kana field and any
        // field inside the name list. Returning v.onTouchEvent(event) keeps normal scrolling
        // working.
        view?.findViewById<NestedScrollView>(R.id.main_content)?.setOnTouchListener { v, event ->
            hideKeyboard()
            view?.findViewById<RelativeLayout>(R.id.main_bottom2)?.apply {
                visibility = View.VISIBLE
            }
            view?.findViewById<View>(R.id.bottomShadow)?.setVisibility(View.VISIBLE)
            focusEditText?.clearFocus()
            nameAdapter.getFocusEditText()?.clearFocus()
            v.onTouchEvent(event)
        }
        view?.findViewById<View>(R.id.llSpnSelectGroup)
            ?.setOnClickListener {
                // With no groups available, tapping the picker does nothing instead of opening an
                // empty dialog.
                if (viewModel.getGroupNames().isNotEmpty()) {
                    view?.findViewById<CustomSpinnerView>(R.id.spnSelectGroup)?.showDialog()
                }
            }
    }

    override fun hideKeyboard() {
        // The bottom shadow is brought back every time the keyboard is hidden, in addition to the
        // base behaviour.
        view?.findViewById<View>(R.id.bottomShadow)?.setVisibility(View.VISIBLE)
        super.hideKeyboard()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.setLoading(true)
        // Data is bound after a one-second delay on the main thread. initData must run before
        // initMourning, because initData either loads the contact's mourning entries through
        // checkAndUpdateMourning or creates fresh ones, and initMourning reads those entries.
        Completable.timer(1, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
            .subscribe(object : Action {
                override fun run() {
                    initData(viewModel.getContact())
                    initMourning()
                    viewModel.setLoading(false)
                }
            })
    }

    override fun onDestroyView() {
        // Removal only happens when a listener was stored and the root view can still be found.
        viewObserver?.let {
            view?.findViewById<RelativeLayout>(R.id.root)?.apply {
                this.viewTreeObserver?.removeOnGlobalLayoutListener(it)
            }
        }
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
        super.onDestroyView()
    }

    private fun showDeleteConfirmDialog() {
        if (deleteConfirmDialog == null) {
            // If the context is null, the dialog stays null and the next tap tries to create it
            // again. A null contact type falls back to an Atena dialog.
            deleteConfirmDialog = context?.run {
                viewModel.getContactType()?.let { type ->
                    DeleteConfirmDialog(this, type)
                }
                    ?: DeleteConfirmDialog(this, ContactType.Atena.value)
            }
            deleteConfirmDialog?.setOnDeleteClicked(RegistrationDeleteCallback(this))
        }
        // Dismissing before showing means a dialog that is already visible is reopened rather than
        // layered.
        deleteConfirmDialog?.dismiss()
        deleteConfirmDialog?.show()
    }

    /**
     * Wires all header, section and field listeners; this is public so that code outside this
     * method can call it once the views exist.
     */
    @SuppressLint("Recycle")
    fun initListener() {

        view?.findViewById<CustomSpinnerView>(R.id.spn_name_main)?.apply {
            setDoAfterTextChanged {
                sufFixType = it
            }
        }
        // A newly created group is recorded both as the new selection and as the current one.
        // initData then prefers it over the loaded contact's own group.
        parentFragmentManager.setFragmentResultListener(REQUEST_KEY, this) { _, result ->
            val nameGroupCreated = result.getString(NAME_GROUP_CREATED)
            viewModel.setGroupNameNewSelected(nameGroupCreated)
            viewModel.setGroupNameSelected(nameGroupCreated)
        }
        view?.findViewById<CustomSpinnerView>(R.id.spnSelectGroup)?.run {
            this.setDoAfterTextChanged {
                viewModel.setGroupNameSelected(it)
            }
        }
        // Clearing the four name fields fires onTextChanged, which disables saving once all of
        // them are blank.
        view?.findViewById<ImageView>(R.id.delete_name_text)?.setOnClickListener {
            view?.findViewById<EditText>(R.id.edt_last_kana)?.setText("")
            view?.findViewById<EditText>(R.id.edt_first_kana)
                ?.setText("")
            view?.findViewById<EditText>(R.id.edt_last_name)?.setText("")
            view?.findViewById<EditText>(R.id.edt_first_name)?.setText("")
            view?.findViewById<CustomSpinnerView>(R.id.spn_name_main)?.setText("")
            hideKeyboard()
        }

        view?.findViewById<TextView>(R.id.tv_save_sender)?.setOnClickListener {
            onSaveClicked()
        }
        // The second save button only forwards a click to the first, so both share onSaveClicked
        // and the same enabled state.
        view?.findViewById<TextView>(R.id.tv_save_sender2)?.setOnClickListener {
            view?.findViewById<TextView>(R.id.tv_save_sender)?.performClick()
        }

        view?.findViewById<FrameLayout>(R.id.fl_bn_close)?.run {
            setOnClickListener {
                showDeleteConfirmDialog()
            }
        }


        // Each section title is paired with its content view, and for organization and website
        // also a divider, through the base init helper.
        view?.findViewById<CustomTextView>(R.id.tv_title_mouring)?.apply {
            view?.findViewById<LinearLayout>(R.id.ll_mouring)?.let {
                init(this, "記録", it)
            }
        }
        view?.findViewById<CustomTextView>(R.id.tv_title_main_name)?.apply {
            view?.findViewById<View>(R.id.main_name)?.let {
                init(this, "連名", it)
            }
        }
        view?.findViewById<CustomTextView>(R.id.tv_title_main_address)?.apply {
            view?.findViewById<View>(R.id.main_address)?.let {
                init(this, "住所", it)
            }
        }
        view?.findViewById<CustomTextView>(R.id.tv_title_main_organization)?.apply {
            view?.findViewById<View>(R.id.main_organization)?.let {
                init(this, "勤務先", it,
                    view?.findViewById(R.id.viewDivideOrganization))
            }
        }
        view?.findViewById<CustomTextView>(R.id.tv_title_main_phone)?.apply {
            view?.findViewById<LinearLayout>(R.id.main_group_phone)?.let {
                init(this, "電話番号", it)
            }
        }
        view?.findViewById<CustomTextView>(R.id.tv_title_main_email)?.apply {
            view?.findViewById<LinearLayout>(R.id.main_group_email)?.let {
                init(this, "メールアドレス", it)
            }
        }
        view?.findViewById<CustomTextView>(R.id.tv_title_main_website)?.apply {
            view?.findViewById<LinearLayout>(R.id.main_group_website)?.let {
                init(this, "Webサイト", it,
                    view?.findViewById(R.id.viewDivideWebsite))
            }
        }

        // Hide bottom 2 bn when trigger spn_name_main, edt_last_*, *_first_*
        view?.findViewById<EditText>(R.id.edt_last_kana)?.setOnClickListener {
            view?.findViewById<RelativeLayout>(R.id.main_bottom2)?.apply {
                visibility = View.GONE
            }
        }
        view?.findViewById<EditText>(R.id.edt_first_kana)?.setOnClickListener {
            view?.findViewById<RelativeLayout>(R.id.main_bottom2)?.apply {
                visibility = View.GONE
            }
        }
        view?.findViewById<EditText>(R.id.edt_last_name)?.setOnClickListener {
            view?.findViewById<RelativeLayout>(R.id.main_bottom2)?.apply {
                visibility = View.GONE
            }
        }
        view?.findViewById<EditText>(R.id.edt_first_name)?.setOnClickListener {
            view?.findViewById<RelativeLayout>(R.id.main_bottom2)?.apply {
                visibility = View.GONE
            }
        }
        view?.findViewById<CustomSpinnerView>(R.id.spn_name_main)?.apply {
            this.editText?.setOnClickListener {
                view?.findViewById<RelativeLayout>(R.id.main_bottom2)?.apply {
                    visibility = View.GONE
                }
            }
        }

        // validateKanaInput runs on both gaining and losing focus. It acts on focusEditText, which
        // is the kana field most recently focused, so on focus loss it filters the field being
        // left.
        view?.findViewById<EditText>(R.id.edt_last_kana)?.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                focusEditText = view?.findViewById(R.id.edt_last_kana)
            }
            view?.findViewById<RelativeLayout>(R.id.main_bottom2)?.apply {
                visibility = View.GONE
            }
            validateKanaInput()
        }
        view?.findViewById<EditText>(R.id.edt_first_kana)?.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                focusEditText = view?.findViewById(R.id.edt_first_kana)
            }
            view?.findViewById<RelativeLayout>(R.id.main_bottom2)?.apply {
                visibility = View.GONE
            }
            validateKanaInput()
        }
        // The plain name fields and the suffix spinner only hide the bottom bar; their text is not
        // filtered.
        view?.findViewById<EditText>(R.id.edt_last_name)?.setOnFocusChangeListener { _, _ ->
            view?.findViewById<RelativeLayout>(R.id.main_bottom2)?.apply {
                visibility = View.GONE
            }
        }
        view?.findViewById<EditText>(R.id.edt_first_name)?.setOnFocusChangeListener { _, _ ->
            view?.findViewById<RelativeLayout>(R.id.main_bottom2)?.apply {
                visibility = View.GONE
            }
        }
        view?.findViewById<CustomSpinnerView>(R.id.spn_name_main)?.apply {
            this.editText?.setOnFocusChangeListener { _, _ ->
                view?.findViewById<RelativeLayout>(R.id.main_bottom2)?.apply {
                    visibility = View.GONE
                }
            }
        }

    }

    @SuppressLint("StringFormatInvalid")
    private fun initMourning() {
        // All three mourning rows are based on this year. If the current year is Y and
        // comparedToOctober31 passes, the rows show Y+1, Y and Y-1; otherwise they show Y, Y-1 and
        // Y-2.
        var currentYear = DateUtil.getCurrentYear()
        if (DateUtil.comparedToOctober31(currentYear)) {
            currentYear += 1
        }
        val lastYear = currentYear - 1
        val lastOfLastYear = currentYear - 2

        view?.findViewById<View>(R.id.mourningCurrentYear).apply {
            this?.findViewById<TextView>(R.id.tvYear)?.text =
                String.format(
                    getString(R.string.receiver_text_mourning_year),
                    currentYear,
                    getCanChi(currentYear)
                )
        }

        view?.findViewById<View>(R.id.mourningLastYear).apply {
            this?.findViewById<TextView>(R.id.tvYear)?.text =
                String.format(
                    getString(R.string.receiver_text_mourning_year),
                    lastYear,
                    getCanChi(lastYear)
                )
        }

        view?.findViewById<View>(R.id.mourningLastYearOfLastYear).apply {
            this?.findViewById<TextView>(R.id.tvYear)?.text =
                String.format(
                    getString(R.string.receiver_text_mourning_year),
                    lastOfLastYear,
                    getCanChi(lastOfLastYear)
                )
        }


        // Status positions 0 to 3 map to send postcard, receive postcard, send mourning and
        // received mourning. A null mourning or a null status list leaves the box unchecked.
        view?.findViewById<View>(R.id.mourningCurrentYear).apply {
            this?.findViewById<CheckBox>(R.id.cbSendPostcard)?.isChecked =
                (viewModel.getCurrentMourning()?.status?.get(0) == 1)
            this?.findViewById<CheckBox>(R.id.cbReceivePostcard)?.isChecked =
                (viewModel.getCurrentMourning()?.status?.get(1) == 1)
            this?.findViewById<CheckBox>(R.id.cbSendMourning)?.isChecked =
                (viewModel.getCurrentMourning()?.status?.get(2) == 1)
            this?.findViewById<CheckBox>(R.id.cbReceivedMourning)?.apply {
                this.isChecked = (viewModel.getCurrentMourning()?.status?.get(3) == 1)
            }
        }

        view?.findViewById<View>(R.id.mourningLastYear).apply {
            this?.findViewById<CheckBox>(R.id.cbSendPostcard)?.isChecked =
                (viewModel.getLastMourning()?.status?.get(0) == 1)
            this?.findViewById<CheckBox>(R.id.cbReceivePostcard)?.isChecked =
                (viewModel.getLastMourning()?.status?.get(1) == 1)
            this?.findViewById<CheckBox>(R.id.cbSendMourning)?.isChecked =
                (viewModel.getLastMourning()?.status?.get(2) == 1)
            this?.findViewById<CheckBox>(R.id.cbReceivedMourning)?.apply {
                this.isChecked = (viewModel.getLastMourning()?.status?.get(3) == 1)
            }
        }

        view?.findViewById<View>(R.id.mourningLastYearOfLastYear).apply {
            this?.findViewById<CheckBox>(R.id.cbSendPostcard)?.isChecked =
                (viewModel.getLastOfLastMourning()?.status?.get(0) == 1)
            this?.findViewById<CheckBox>(R.id.cbReceivePostcard)?.isChecked =
                (viewModel.getLastOfLastMourning()?.status?.get(1) == 1)
            this?.findViewById<CheckBox>(R.id.cbSendMourning)?.isChecked =
                (viewModel.getLastOfLastMourning()?.status?.get(2) == 1)
            this?.findViewById<CheckBox>(R.id.cbReceivedMourning)?.apply {
                this.isChecked = (viewModel.getLastOfLastMourning()?.status?.get(3) == 1)
            }
        }

        // Change listeners are attached only after the initial isChecked values are set, so
        // loading the saved state does not call back into the update methods.
        view?.findViewById<View>(R.id.mourningCurrentYear).apply {
            this?.findViewById<CheckBox>(R.id.cbSendPostcard)?.apply {
                setOnCheckedChangeListener { _, isCheck ->
                    viewModel.updateMourningCurrent(isCheck, 0)
                }
            }
            this?.findViewById<CheckBox>(R.id.cbReceivePostcard)?.apply {
                setOnCheckedChangeListener { _, isCheck ->
                    viewModel.updateMourningCurrent(isCheck, 1)
                }
            }
            this?.findViewById<CheckBox>(R.id.cbSendMourning)?.apply {
                setOnCheckedChangeListener { _, isCheck ->
                    viewModel.updateMourningCurrent(isCheck, 2)
                }
            }
            this?.findViewById<CheckBox>(R.id.cbReceivedMourning)?.apply {
                setOnCheckedChangeListener { _, isCheck ->
                    viewModel.updateMourningCurrent(isCheck, 3)
                }
            }
        }

        view?.findViewById<View>(R.id.mourningLastYear).apply {
            this?.findViewById<CheckBox>(R.id.cbSendPostcard)?.apply {
                setOnCheckedChangeListener { _, isCheck ->
                    viewModel.updateLastMourning(isCheck, 0)
                }
            }
            this?.findViewById<CheckBox>(R.id.cbReceivePostcard)?.apply {
                setOnCheckedChangeListener { _, isCheck ->
                    viewModel.updateLastMourning(isCheck, 1)
                }
            }
            this?.findViewById<CheckBox>(R.id.cbSendMourning)?.apply {
                setOnCheckedChangeListener { _, isCheck ->
                    viewModel.updateLastMourning(isCheck, 2)
                }
            }
            this?.findViewById<CheckBox>(R.id.cbReceivedMourning)?.apply {
                setOnCheckedChangeListener { _, isCheck ->
                    viewModel.updateLastMourning(isCheck, 3)
                }
            }
        }

        view?.findViewById<View>(R.id.mourningLastYearOfLastYear).apply {
            this?.findViewById<CheckBox>(R.id.cbSendPostcard)?.apply {
                setOnCheckedChangeListener { _, isCheck ->
                    viewModel.updateMourningLastYearOfLastYear(isCheck, 0)
                }
            }
            this?.findViewById<CheckBox>(R.id.cbReceivePostcard)?.apply {
                setOnCheckedChangeListener { _, isCheck ->
                    viewModel.updateMourningLastYearOfLastYear(isCheck, 1)
                }
            }
            this?.findViewById<CheckBox>(R.id.cbSendMourning)?.apply {
                setOnCheckedChangeListener { _, isCheck ->
                    viewModel.updateMourningLastYearOfLastYear(isCheck, 2)
                }
            }
            this?.findViewById<CheckBox>(R.id.cbReceivedMourning)?.apply {
                setOnCheckedChangeListener { _, isCheck ->
                    viewModel.updateMourningLastYearOfLastYear(isCheck, 3)
                }
            }
        }
    }

    /**
     * Builds the joint-name list adapter. Its callbacks keep the add button, the bottom bar and
     * keyboard focus in step with the view model's name list.
     */
    private fun initNameRecycler(contactType: Int) {
        nameAdapter = NameAdapter(
            context,
            contactType
        )
        view?.findViewById<RecyclerView>(R.id.rcv_name)?.let {
            init(it, nameAdapter)
        }
        // Touching a name box behaves like touching the scroll area: keyboard hidden, bottom bar
        // and shadow shown, and focus cleared everywhere.
        nameAdapter.setOnNameBoxTouchCallback {
            hideKeyboard()
            view?.findViewById<RelativeLayout>(R.id.main_bottom2)?.apply {
                visibility = View.VISIBLE
            }
            view?.findViewById<View>(R.id.bottomShadow)?.setVisibility(View.VISIBLE)
            focusEditText?.clearFocus()
            nameAdapter.getFocusEditText()?.clearFocus()
        }
        // After each adapter data change, the add button's state is recomputed from the current
        // size of the name list.
        onDataChange(nameAdapter) {
            view?.findViewById<LinearLayout>(R.id.add_name)?.apply {
                updateAddButtonStatus(this, viewModel.getNameList().size)
            }
        }
        nameAdapter.setOnItemDeleted {
            deleteItem(it, viewModel.getNameList(), nameAdapter)
        }
        nameAdapter.setOnClearText {
            hideKeyboard()
        }
        // The new blank model is created at tap time and appended to the view model's list, and
        // the adapter is then reset to that list.
        view?.findViewById<LinearLayout>(R.id.add_name)?.setOnClickListener {
            addItemListener(viewModel.getNameList(),
                viewModel.createNewNameModel(),
                nameAdapter)
        }
        nameAdapter.setOnEditTextFocus {
            view?.findViewById<RelativeLayout>(R.id.main_bottom2)?.apply {
                visibility = View.GONE
            }
        }
    }

    /**
     * The address adapter also receives the registration use case, and it reports address searches
     * through the search listener.
     */
    private fun initAddressRecycler(contactType: Int) {
        addressAdapter =
            with(AddressAdapter(requireActivity(), viewModel.registerUseCase, contactType)) {
                setOnSearchAddressListener {
                    hideKeyboard()
                    Log.e("initNameRecycler", "initAddressRecycler VISIBLE")

                    view?.findViewById<RelativeLayout>(R.id.main_bottom2)
                        ?.setVisibility(View.VISIBLE)
                    // The search callback's boolean is passed straight to the loading indicator.
                    viewModel.setLoading(it)
                }
                this
            }

        view?.findViewById<RecyclerView>(R.id.rcv_address)?.let {
            init(it, addressAdapter)
        }
        onDataChange(addressAdapter) {
            view?.findViewById<LinearLayout>(R.id.add_address)?.apply {
                updateAddButtonStatus(this, viewModel.getAddressList().size)
            }
        }
        view?.findViewById<LinearLayout>(R.id.add_address)?.setOnClickListener {
            addItemListener(viewModel.getAddressList(),
                viewModel.createNewAddressModel(),
                addressAdapter)
        }
        addressAdapter.setOnClearText {
            hideKeyboard()
        }
        addressAdapter.setOnItemDeleted {
            deleteItem(it, viewModel.getAddressList(), addressAdapter)
            // When the default address is deleted, the first remaining one becomes the default.
            // The stored default index is then recomputed from the remaining list.
            val addresses = viewModel.getAddressList()
            if (it.isDefault && addresses.isNotEmpty()) {
                addresses[0].isDefault = true
            }
            // If nothing is marked default, for example after the last address is deleted,
            // indexOfFirst returns -1 and the index is clamped to 0. Example: with [A(default),
            // B], deleting A makes B the default at index 0.
            positionAddressCurrent =
                addresses.indexOfFirst { address -> address.isDefault }.coerceAtLeast(0)
        }
        // The previous default is cleared through the stored index before the new index is stored.
        // Example: with the default at 0, tapping row 2 sets [0].isDefault false and [2].isDefault
        // true, and stores 2. Resetting the adapter redraws every radio button.
        addressAdapter.setOnItemRadioSelected {
            viewModel.getAddressList()[positionAddressCurrent].isDefault = false
            positionAddressCurrent = it
            viewModel.getAddressList()[positionAddressCurrent].isDefault = true
            addressAdapter.setListItem(viewModel.getAddressList())
        }
        addressAdapter.setOnEditTextFocus {
            view?.findViewById<RelativeLayout>(R.id.main_bottom2)?.apply {
                visibility = View.GONE
            }
        }
    }

    /**
     * Organizations differ from the other lists: the add button is hidden here, no onDataChange
     * hook updates it, and each entry has a checkbox that sets its isUse flag.
     */
    fun initOrganizationRecycler() {
        organizationAdapter = OrganizationAdapter(
            context,
        )
        view?.findViewById<RecyclerView>(R.id.rcv_organization)?.let {
            init(it, organizationAdapter)
        }
        organizationAdapter.setOnItemDeleted {
            deleteItem(it, viewModel.getOrganizationList(), organizationAdapter)
        }
        organizationAdapter.setOnClearText {
            hideKeyboard()
        }
        view?.findViewById<LinearLayout>(R.id.add_organization)?.setVisibility(View.GONE)
        view?.findViewById<LinearLayout>(R.id.add_organization)?.setOnClickListener {
            addItemListener(viewModel.getOrganizationList(),
                viewModel.createNewOrganizationModel(),
                organizationAdapter)
        }
        // The checkbox writes straight into the view model's entry, and the adapter is then reset
        // so the row shows the new flag.
        organizationAdapter.setOnItemCheckBoxSelected { position, isChecked ->
            viewModel.getOrganizationList()[position].isUse = isChecked
            organizationAdapter.setListItem(viewModel.getOrganizationList())
        }
        organizationAdapter.setOnEditTextFocus {
            view?.findViewById<RelativeLayout>(R.id.main_bottom2)?.apply {
                visibility = View.GONE
            }
        }
    }

    /**
     * Same pattern as the name list: add and delete change the view model's phone list, and the
     * add button follows its size.
     */
    fun initPhoneRecycler() {
        phoneAdapter = PhoneAdapter(
            context
        )
        view?.findViewById<RecyclerView>(R.id.rcv_phone)?.let { init(it, phoneAdapter) }
        onDataChange(phoneAdapter) {
            view?.findViewById<LinearLayout>(R.id.add_phone)?.apply {
                updateAddButtonStatus(this, viewModel.getPhoneList().size)
            }
        }
        phoneAdapter.setOnItemDeleted {
            deleteItem(it, viewModel.getPhoneList(), phoneAdapter)
        }
        phoneAdapter.setOnClearText {
            hideKeyboard()
        }
        view?.findViewById<LinearLayout>(R.id.add_phone)?.setOnClickListener {
            addItemListener(viewModel.getPhoneList(),
                viewModel.createNewPhoneModel(),
                phoneAdapter)
        }
        phoneAdapter.setOnEditTextFocus {
            view?.findViewById<RelativeLayout>(R.id.main_bottom2)?.apply {
                visibility = View.GONE
            }
        }
    }

    /**
     * Same list pattern, applied to the view model's email list.
     */
    fun initEmailRecycler() {
        emailAdapter = EmailAdapter(context)
        view?.findViewById<RecyclerView>(R.id.rcv_email)?.let { init(it, emailAdapter) }
        onDataChange(emailAdapter) {
            view?.findViewById<LinearLayout>(R.id.add_email)?.apply {
                updateAddButtonStatus(this, viewModel.getEmailList().size)
            }
        }
        emailAdapter.setOnItemDeleted {
            deleteItem(it, viewModel.getEmailList(), emailAdapter)
        }
        emailAdapter.setOnClearText {
            hideKeyboard()
        }
        view?.findViewById<LinearLayout>(R.id.add_email)?.setOnClickListener {
            addItemListener(viewModel.getEmailList(),
                viewModel.createNewEmailModel(),
                emailAdapter)
        }
        emailAdapter.setOnEditTextFocus {
            view?.findViewById<RelativeLayout>(R.id.main_bottom2)?.apply {
                visibility = View.GONE
            }
        }
    }

    /**
     * Same list pattern, applied to the view model's website list.
     */
    fun initWebsiteRecycler() {
        websiteAdapter = WebsiteAdapter(
            context,
        )
        view?.findViewById<RecyclerView>(R.id.rcv_website)?.let { init(it, websiteAdapter) }
        onDataChange(websiteAdapter) {
            view?.findViewById<LinearLayout>(R.id.add_website)?.apply {
                updateAddButtonStatus(this, viewModel.getWebsiteList().size)
            }
        }
        websiteAdapter.setOnItemDeleted {
            deleteItem(it, viewModel.getWebsiteList(), websiteAdapter)
        }
        websiteAdapter.setOnClearText {
            hideKeyboard()
        }
        view?.findViewById<LinearLayout>(R.id.add_website)?.setOnClickListener {
            addItemListener(viewModel.getWebsiteList(),
                viewModel.createNewWebsiteModel(),
                websiteAdapter)
        }
        websiteAdapter.setOnEditTextFocus {
            view?.findViewById<RelativeLayout>(R.id.main_bottom2)?.apply {
                visibility = View.GONE
            }
        }
    }


    /**
     * Update Adapter
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun <T, VH : BaseViewHolder> addItemListener(
        list: MutableList<T>, model: T, adapter: BaseAdapter<T, VH>,
    ) {
        // The list is the view model's own, so the view model sees the added model at once, and
        // the adapter is given that same list.
        list.add(model)
        adapter.setListItem(list)
        hideKeyboard()
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun <T, VH : BaseViewHolder> deleteItem(
        t: T, list: MutableList<T>, adapter: BaseAdapter<T, VH>,
    ) {
        // remove drops the first element equal to t. If none matches, the list is unchanged but
        // the adapter is still reset and the keyboard hidden.
        list.remove(t)
        adapter.setListItem(list)
        hideKeyboard()
    }

    /**
     * Save
     */
    private fun onSaveClicked() {
        hideKeyboard()
        // The saved name starts from a fresh name model and takes its id, its four text fields and
        // its suffix from the form.
        viewModel.createNewNameModel().apply {
            id = idSender
            lastKana = view?.findViewById<EditText>(R.id.edt_last_kana)?.text.toString()
            lastName = view?.findViewById<EditText>(R.id.edt_last_name)?.text.toString()
            firstKana = view?.findViewById<EditText>(R.id.edt_first_kana)
                ?.text.toString()
            firstName = view?.findViewById<EditText>(R.id.edt_first_name)?.text.toString()
            // sufFixType is empty unless it was set to SAMA or changed through the spinner, so a
            // Sender with no chosen suffix saves an empty suffix.
            sufFixType.let {
                sufFix = it
            }
        }.also { name ->
            viewModel.saveSenderInformation(
                viewModel.getContactType() ?: throw NullPointerException(),
                name
            ) {
                // Navigation only happens when saveSenderInformation invokes this callback. A null
                // contact type throws before the save is attempted.
                appActivityNavigator.navigateUp(fromDesignText)
            }
        }
    }

    @SuppressLint("Recycle")
    private fun initData(contact: Contact?) {
        // A non-null contact means editing: every field and list is filled from it. Null means a
        // new entry: each list gets one blank model and three fresh mourning entries are created.
        if (contact != null) {
            idSender = contact.id
            view?.findViewById<EditText>(R.id.edt_last_kana)?.apply {
                setText(contact.lastKana)
            }

            view?.findViewById<EditText>(R.id.edt_last_name)?.apply {
                setText(contact.lastName)
            }

            view?.findViewById<EditText>(R.id.edt_first_kana)?.apply {
                setText(contact.firstKana)
            }
            view?.findViewById<EditText>(R.id.edt_first_name)?.apply {
                setText(contact.firstName)
            }

            view?.findViewById<CustomSpinnerView>(R.id.spn_name_main)?.apply {
                setText(contact.sufFix)
            }

            viewModel.getNameList().let {
                // A blank name model goes in first and the contact's jointNames are added after
                // it, so the list starts with an empty entry.
                it.add(viewModel.createNewNameModel())
                addAllItem(it, contact.jointNames)
            }
            viewModel.getAddressList().let {
                // Addresses are replaced rather than appended. The last entry with isDefault true
                // sets positionAddressCurrent; if none has it, the previous value is kept.
                it.clear()
                it.addAll(contact.addresses)
                it.forEachIndexed { index, address ->
                    if (address.isDefault) {
                        positionAddressCurrent = index
                    }
                }

            }
            viewModel.getOrganizationList().let {
                addAllItem(it, contact.organizations)
            }
            viewModel.getPhoneList().let {
                addAllItem(it, contact.telephones)
            }
            viewModel.getEmailList().let {
                addAllItem(it, contact.emails)
            }
            viewModel.getWebsiteList().let {
                addAllItem(it, contact.webSites)
            }
            // A group chosen through the fragment-result listener wins over the group stored on
            // the contact.
            viewModel.setGroupNameSelected(
                if (viewModel.getGroupNameNewSelected() == null) {
                    contact.group?.name
                } else {
                    viewModel.getGroupNameNewSelected()
                }
            )
            viewModel.checkAndUpdateMourning(
                contact.mourningCurrentYear,
                contact.mourningLastYear,
                contact.mourningLastYearOfLastYear)
            // The delete button and the help icon, shown as a trash icon, are made visible only
            // when an existing contact is being edited.
            view?.findViewById<FrameLayout>(R.id.fl_bn_close)?.setVisibility(View.VISIBLE)
            view?.findViewById<ImageView>(R.id.imgHelp)?.setVisibility(View.VISIBLE)
            view?.findViewById<ImageView>(R.id.imgHelp)?.setImageResource(R.drawable.ic_canon_icon_trash)
        } else {
            viewModel.getNameList().let {
                addItem(it, viewModel.createNewNameModel())
            }
            viewModel.getAddressList().let {
                // A new entry's single address starts as the default at index 0, which matches
                // what the radio handler expects.
                addItem(it, viewModel.createNewAddressModel().apply {
                    isDefault = true
                    positionAddressCurrent = 0
                })
            }
            viewModel.getOrganizationList().let {
                addItem(it, viewModel.createNewOrganizationModel())
            }
            viewModel.getPhoneList().let {
                addItem(it, viewModel.createNewPhoneModel())
            }
            viewModel.getEmailList().let {
                addItem(it, viewModel.createNewEmailModel())
            }
            viewModel.getWebsiteList().let {
                addItem(it, viewModel.createNewWebsiteModel())
            }
            // Uses the same year rule as initMourning, so the three created mourning entries line
            // up with the three rows that are displayed.
            val currentYear = DateUtil.let {
                var currentYear = it.getCurrentYear()
                if (DateUtil.comparedToOctober31(currentYear)) {
                    currentYear += 1
                }
                currentYear
            }
            val lastYear = currentYear - 1
            val lastOfLastYear = currentYear - 2
            viewModel.setCurrentMourning(viewModel.createMourning(currentYear))
            viewModel.setLastMourning(viewModel.createMourning(lastYear))
            viewModel.setLastOfLastMourning(viewModel.createMourning(lastOfLastYear))
        }
        view?.findViewById<CustomSpinnerView>(R.id.spnSelectGroup)
            ?.setupSpinner(viewModel.getGroupNames(), true)
        // The group field shows the selected name, or an empty string when none is selected. Input
        // type NULL and non-focusable stop typing, so the group can only be changed through the
        // dialog.
        view?.findViewById<CustomSpinnerView>(R.id.spnSelectGroup)
            ?.findViewById<EditText>(R.id.edt_address)
            ?.setText(viewModel.getGroupNameSelected() ?: "")
        view?.findViewById<CustomSpinnerView>(R.id.spnSelectGroup)
            ?.findViewById<EditText>(R.id.edt_address)
            ?.inputType = InputType.TYPE_NULL
        view?.findViewById<CustomSpinnerView>(R.id.spnSelectGroup)
            ?.findViewById<EditText>(R.id.edt_address)
            ?.isFocusable = false
        // All six adapters are read here. If any of them has not been built yet, these lines throw
        // an uninitialized-property error.
        nameAdapter.setListItem(viewModel.getNameList())
        addressAdapter.setListItem(viewModel.getAddressList())
        organizationAdapter.setListItem(viewModel.getOrganizationList())
        phoneAdapter.setListItem(viewModel.getPhoneList())
        emailAdapter.setListItem(viewModel.getEmailList())
        websiteAdapter.setListItem(viewModel.getWebsiteList())
    }

    private fun initName() {
        // The fragment itself is the watcher, so all four fields share the single onTextChanged.
        view?.findViewById<EditText>(R.id.edt_last_kana)?.addTextChangedListener(this)
        view?.findViewById<EditText>(R.id.edt_first_kana)?.addTextChangedListener(this)
        view?.findViewById<EditText>(R.id.edt_first_name)?.addTextChangedListener(this)
        view?.findViewById<EditText>(R.id.edt_last_name)?.addTextChangedListener(this)
        if (checkValidateName()) {
            enableButton()
        } else {
            disableButton()
        }
    }

    override fun onActionBarBackClick() {
        // The confirmation message depends on the contact type. For a null or other type the
        // dialog keeps whatever message it already had.
        dialogWarning.let { dialog ->
            when (viewModel.getContactType()) {
                ContactType.Sender.value -> {
                    dialog.setMessage(getString(R.string.text_content_message_dialog_confirm_back_register_address_sender))
                }
                ContactType.Atena.value -> {
                    dialog.setMessage(getString(R.string.text_content_message_dialog_confirm_back_register_address_receiver))
                }
            }
        }

        dialogWarning.build()
        dialogWarning.show()
        // Confirming leaves the screen without saving; cancelling only hides the dialog.
        dialogWarning.setOnPositiveClick {
            hideKeyboard()
            appActivityNavigator.navigateUp(fromDesignText)
        }
        dialogWarning.setOnNegativeClick {
            hideKeyboard()
            dialogWarning.hide()
        }
    }

    /**
     * Returns true as soon as any of last kana, first kana, last name or first name has non-blank
     * text. Example: fields holding only spaces trim to empty, so the result is false and saving
     * is disabled.
     */
    private fun checkValidateName(): Boolean {
        var strFirstKana: String =
            view?.findViewById<EditText>(R.id.edt_last_kana)?.text.toString()
        if (strFirstKana.trim().isNotEmpty()) {
            return true
        }
        strFirstKana = view?.findViewById<EditText>(R.id.edt_first_kana)?.text.toString()
        if (strFirstKana.trim().isNotEmpty()) {
            return true
        }
        strFirstKana = view?.findViewById<EditText>(R.id.edt_last_name)?.text.toString()
        if (strFirstKana.trim().isNotEmpty()) {
            return true
        }
        strFirstKana = view?.findViewById<EditText>(R.id.edt_first_name)?.text.toString()
        if (strFirstKana.trim().isNotEmpty()) {
            return true
        }
        return false
    }

    // True when the last character of the trimmed first kana is Latin, a digit or hiragana
    private fun checkValidateFirstNameKata(): Boolean {
        // Blank or empty input never enters the loop, so the result is false.
        var strFirstKata: String =
            view?.findViewById<EditText>(R.id.edt_first_kana)?.text.toString()
        strFirstKata = strFirstKata.trim()
        var isValidRuby = false
        strFirstKata.toCharArray().forEach {
            isValidRuby = (
                    it.checkLatin() ||
                            it.checkNumber() ||
                            it.checkHiragana()
                    )
        }
        return isValidRuby
    }

    /**
     * Both save buttons are dimmed to half opacity and disabled together, so neither can trigger
     * onSaveClicked.
     */
    private fun disableButton() {
        view?.findViewById<TextView>(R.id.tv_save_sender2)?.setAlpha(.5f)
        view?.findViewById<TextView>(R.id.tv_save_sender)?.setAlpha(.5f)
        view?.findViewById<TextView>(R.id.tv_save_sender)?.isEnabled = false
        view?.findViewById<TextView>(R.id.tv_save_sender2)?.isEnabled = false
    }

    private fun enableButton() {
        view?.findViewById<TextView>(R.id.tv_save_sender2)?.setAlpha(1f)
        view?.findViewById<TextView>(R.id.tv_save_sender)?.setAlpha(1f)
        view?.findViewById<TextView>(R.id.tv_save_sender)?.isEnabled = true
        view?.findViewById<TextView>(R.id.tv_save_sender2)?.isEnabled = true
    }

    private fun validateKanaInput() {
        // Keeps only characters that pass the multibyte-katakana or half-width
        // alphanumeric/katakana check and fail the Latin, number or special-character check; all
        // other characters are dropped. Leading and trailing spaces are trimmed first.
        focusEditText?.let { editText ->
            val builder = StringBuilder()
            editText.text.toString().trim().toCharArray().forEach {
                val detect =
                    (isMultiByteKatakana(it.toString()) || isHalfAlphaNumericOrHalfKatakana(it.toString())) &&
                            !isLatinNumberSpecialCharacter(it.toString())
                if (detect) {
                    builder.append(it.toString())
                }
            }
            // Writing the filtered text back fires onTextChanged, so the save buttons are
            // re-evaluated against the filtered value.
            editText.setText(builder)
        }
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Runs on every keystroke in any of the four name fields.
        if (checkValidateName()) {
            enableButton()
        } else {
            disableButton()
        }
    }

    /**
     * Required by TextWatcher; all the work happens in onTextChanged.
     */
    override fun afterTextChanged(s: Editable?) {
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }
}
