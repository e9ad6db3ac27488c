/*
 * Shows the device's contacts in a searchable, selectable list and saves the chosen ones through
 * the view model. When the view is created, it asks for READ_CONTACTS if needed and has the view
 * model query contacts. The view model's devicesContactsLive then feeds bindModelData, which
 * copies the rows into contactList, re-marks rows whose contact is in contactSelectedList and
 * hands them to AdapterContact. Selection lives in the view model's contactSelectedList: adapter
 * callbacks toggle it, and it drives the count label and the confirm button. Search filters
 * contactList on each text change, and a global layout listener hides the footer while the soft
 * keyboard covers more than a quarter of the window.
 */
package jp.co.fenrovex.pixus.presentation.importcontact

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.view.ViewTreeObserver

import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.LinearLayoutManager

import jp.co.fenrovex.pixus.R
import jp.co.fenrovex.pixus.presentation.base.dialog.BaseDialog
import jp.co.fenrovex.pixus.presentation.base.dialog.CommonWarningDialog
import jp.co.fenrovex.pixus.presentation.base.fragment.BaseFragment
import jp.co.fenrovex.pixus.presentation.importcontact.adapter.AdapterContact
import jp.co.fenrovex.pixus.presentation.receiver.adapter.SectionContact
import jp.co.fenrovex.util.checkLatin
import jp.co.fenrovex.util.onChange
import jp.co.fenrovex.vendor_extra.common.extension.Converter
import jp.co.fenrovex.vendor_extra.common.extension.gone
import jp.co.fenrovex.vendor_extra.core.view.CoreFragment

import kotlinx.android.synthetic.main.fragment_import_contact.*
import kotlinx.android.synthetic.main.fragment_import_contact.view.*

class ImportContactFragment : BaseFragment<ImportContactViewModel>(), AdapterContact.OnItemContactListener {

    override val layoutResId = R.layout.fragment_import_contact
    // Request code that onRequestPermissionsResult matches to recognise the result of this
    // permission prompt.
    private val REQUEST_READ_CONTACTS = 102


    private lateinit var adapterContact: AdapterContact
    private lateinit var dialog: BaseDialog
    // Full, unfiltered rows from the last devicesContactsLive emission. Search filters this list
    // and clearing the search shows it again, so it must keep holding every row.
    private var contactList = arrayListOf<SectionContact>()
    // Kept so that onDestroyView can remove the keyboard listener registered in handleFooterUI.
    private var viewObserver: ViewTreeObserver.OnGlobalLayoutListener? = null

    override fun initView() {
        super.initView()
        requireView().txtEmptyDataCommon.setTextColor(requireView().desc.hintTextColors)
        requireView().fl_bn_close.visibility = View.VISIBLE
        requireView().imgHelp.visibility = View.VISIBLE
        requireView().tvOption.visibility = View.GONE

        // Built once here and reused by showNoticeDialog; the negative button is hidden, so only
        // the positive button is shown.
        dialog = CommonWarningDialog(requireContext()).build().apply {
            setMessage("電話帳から住所録にデータを取り込みました")
            setGoneNegative(true)
            setPositiveButtonText(getString(R.string.btn_cancel_new))
            build()
        }

        viewModel.screenTitleLiveData.value = getString(R.string.import_contact_title)
        adapterContact = AdapterContact(activity, this)
        requireView().recyclerViewContact.layoutManager = LinearLayoutManager(activity)
        requireView().recyclerViewContact.adapter = adapterContact

        requireView().fl_bn_close.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                appActivityNavigator.gotoSubInformationAppFragment(
                    "https://help.example/prod/static/web/help-android.html#address_03",
                    getString(R.string.help)
                )
            }
        })

        // Called after the views exist, because the listener reads contentFrame and
        // linearBottomContact on every layout pass.
        handleFooterUI()

        requireView().recyclerViewContact.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                hideKeyboard()
                // Hides the keyboard first, then returns the view's own touch handling so
                // scrolling and taps on the list still work.
                return v!!.onTouchEvent(event)
            }
        })

        requireView().contentFrame.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                hideKeyboard()
            }
        })

        requireView().layoutEmptyDataReceiver.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                hideKeyboard()
            }
        })
    }

    override fun bindModelData() {
        super.bindModelData()
        // Runs on every emission, including null. A null value skips the list rebuild but still
        // refreshes the count label and the confirm button.
        viewModel.devicesContactsLive.onChange(this) {
            it?.let {
                val contacts = contactList
                contacts.let { source ->
                    source.clear()
                    source.addAll(it)
                    if (viewModel.contactSelectedList.isNotEmpty()) {
                        // restore select status
                        for (contactCore in viewModel.contactSelectedList) {
                            // Matches by contact id rather than by instance, so selections survive
                            // a fresh query that returns new objects; only the first row with that
                            // id is marked.
                            source.firstOrNull {
                                it.contact.id == contactCore.id
                            }?.let { sectionItem ->
                                sectionItem.isSelected = true
                            }
                        }
                    }
                }
                adapterContact.setContactList(contacts)
                // An empty query result shows the fixed empty-state message instead of the list.
                if (contactList.isNullOrEmpty()) {
                    showLayoutWhenEmptyData()
                } else {
                    showLayoutWhenHasData()
                }
            }
            updateSelectedLabel()
            updateConfirmButtonStatus()
        }
    }

    private fun handleFooterUI() {
        val rootLayout = requireView().contentFrame
        rootLayout?.let { layout ->
            viewObserver = object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    val rect = Rect()
                    layout.getWindowVisibleDisplayFrame(rect)
                    // rootView height is the full window height, and rect.bottom is the bottom of
                    // the visible area above the keyboard.
                    val screenHeight = rootLayout.rootView.height

                    // rect.bottom is the position above the soft keypad
                    val keypadHeight: Int = screenHeight - rect.bottom

                    // Example: a 2000-pixel window whose visible frame ends at 1200 gives 800 >
                    // 500, so the keyboard counts as shown and the footer is hidden. A smaller gap
                    // of up to 500 pixels stays under the quarter threshold and leaves the footer
                    // visible.
                    val isShow = keypadHeight > screenHeight * 0.25
                    if (isShow) {
                        if (requireView().linearBottomContact.visibility != View.GONE)
                            requireView().linearBottomContact.visibility = View.GONE
                    } else {
                        if (requireView().linearBottomContact.visibility != View.VISIBLE)
                            requireView().linearBottomContact.visibility = View.VISIBLE
                    }
                }
            }

            rootLayout.viewTreeObserver
                .addOnGlobalLayoutListener(viewObserver)
        }
    }

    override fun getEventType(): CoreFragment.FirebaseEventType {
        return CoreFragment.FirebaseEventType.SCREEN
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Queries only when the view model holds no contacts yet, so a view model that kept its
        // list also keeps its rows and selections here.
        if (viewModel.devicesContactsLive.value.isNullOrEmpty()) {
            loadContacts()
        }

        edt_search.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    // INVISIBLE keeps the clear button's space in the layout while the field is
                    // empty.
                    deleteText.visibility = if (s.toString().isEmpty()) View.INVISIBLE else View.VISIBLE
                    // Filters on every edit. An empty keyword matches every row, because any
                    // string contains the empty string.
                    searchContact(s.toString())
                }
            }
        )

        deleteText.setOnClickListener {
            // Clearing the text also fires afterTextChanged with an empty keyword; the next two
            // lines then show the full list directly.
            requireView().edt_search.text?.clear()
            showLayoutWhenHasData()
            adapterContact.setContactList(contactList)
        }

        btnConfirmImport.setOnClickListener {
            onSaveImportAddressBook()
        }

        contentFrame.setOnClickListener {
            hideKeyboard()
        }

        layoutEmptyDataReceiver.setOnClickListener {
            hideKeyboard()
        }

        // Sets the button from any selection the view model already holds, before the first
        // emission arrives.
        updateConfirmButtonStatus()
    }

    private fun showLayoutWhenEmptyData() {
        requireView().layoutEmptyDataReceiver.visibility = View.VISIBLE
        requireView()
            .layoutEmptyDataReceiver
            .txtEmptyDataCommon.text = "住所録に取り込める連絡先がありませんでした\n「戻る」を押して、「宛名の新規登録」から手動で登録してください"
    }

    private fun showLayoutWhenSearchResultEmptyData() {
        requireView().layoutEmptyDataReceiver.visibility = View.VISIBLE
        requireView()
            .layoutEmptyDataReceiver
            .txtEmptyDataCommon.text = getString(R.string.receiver_data_search_no_result)
        requireView().linearBottomContact.visibility = View.INVISIBLE
        requireView().recyclerViewContact.gone()
    }

    private fun showLayoutWhenHasData() {
        requireView().layoutEmptyDataReceiver.visibility = View.GONE
        requireView().linearBottomContact.visibility = View.VISIBLE
        requireView().recyclerViewContact.visibility = View.VISIBLE
    }

    private fun onSaveImportAddressBook() {
        // The callback leaves the screen whether or not the save succeeded, and shows the notice
        // only on success.
        viewModel.saveList(viewModel.contactSelectedList) { isSuccess ->
            // Show dialog
            if (isSuccess) showNoticeDialog()

            // Pop back stack fragment
            appActivityNavigator.onBackPressed()
        }
    }

    private fun showNoticeDialog() {
        dialog.show()
        // The positive button only hides the dialog.
        dialog.setOnPositiveClick {
            dialog.hide()
        }
        logActionEvent("住所録取り込み完了ダイアログ表示")
    }

    private fun searchContact(keyword: String) {
        val contactListFiltered =
            contactList.filter {
                // Case-insensitive match against sumContent after the keyword is normalised:
                // characters accepted by checkLatin are upper-cased and all others go through
                // Converter.toKatakana.
                it.contact.sumContent.contains(converterTextSearchToKatakana(keyword), true)
            }
        if (contactListFiltered.isNullOrEmpty()) {
            showLayoutWhenSearchResultEmptyData()
        } else {
            showLayoutWhenHasData()
            adapterContact.setContactList(contactListFiltered as ArrayList<SectionContact>)
        }
    }

    private fun loadContacts() {
        // Runtime permission checks exist only from API 23 (M); older devices hold the permission
        // from install and query directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ActivityCompat.checkSelfPermission(context as Activity, Manifest.permission.READ_CONTACTS) !=
                PackageManager.PERMISSION_GRANTED
            ) {
                requestPermissions(arrayOf(Manifest.permission.READ_CONTACTS), REQUEST_READ_CONTACTS)
                // Stops here; onRequestPermissionsResult calls loadContacts again once the
                // permission is granted, and the check then passes.
                return
            }
        }
        viewModel.queryContacts(context)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // An empty grantResults, as when the request is interrupted, is ignored and the screen
        // stays open.
        if (requestCode == REQUEST_READ_CONTACTS && grantResults.isNotEmpty()) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                loadContacts()
            } else {
                // If the permission is denied, the screen is left through the navigator.
                appActivityNavigator.onBackPressed()
            }
        }
    }

    override fun onItemContactSelected(sectionContact: SectionContact) {
        hideKeyboard()
        // Toggles the contact in the shared selection list. bindModelData uses this list to
        // restore row marks, and onSaveImportAddressBook saves it. Membership depends on the
        // contact's equality.
        if (viewModel.contactSelectedList.contains(sectionContact.contact)) {
            viewModel.contactSelectedList.remove(sectionContact.contact)
        } else {
            viewModel.contactSelectedList.add(sectionContact.contact)
        }
        // Also refreshes the confirm button, through updateSelectedLabel.
        updateSelectedLabel()
    }

    override fun onDestroyView() {
        // The view has already left the window here, so the listener is removed from the window's
        // observer, which holds it.
        if (viewObserver != null) {
            requireActivity().window.decorView
                ?.viewTreeObserver
                ?.removeOnGlobalLayoutListener(viewObserver)
        }
        super.onDestroyView()
    }

    override fun onStop() {
        super.onStop()
        adapterContact.clearDispose()
    }

    private fun updateSelectedLabel() {
        requireView().txtNumberPrint.text = viewModel.contactSelectedList.size.toString()
        requireView().txtNumberPrintLabel.text = getString(R.string.text_number_item_receiver_choosed)
        updateConfirmButtonStatus()
    }

    private fun updateConfirmButtonStatus() {
        // An empty selection disables the button and dims it to half opacity; any selection
        // enables it at full opacity.
        if (viewModel.contactSelectedList.isEmpty()) {
            btnConfirmImport.isEnabled = false
            btnConfirmImport.alpha = 0.5f
        } else {
            btnConfirmImport.isEnabled = true
            btnConfirmImport.alpha = 1.0f
        }
    }

    private fun converterTextSearchToKatakana(source: String): String {
        // Builds the result one character at a time, then trims surrounding whitespace. For
        // example, if checkLatin accepts 'a' and 'b', "ab" becomes "AB".
        var result = ""
        val sourceCharArray = source.toCharArray()
        for (char in sourceCharArray) {
            result += if (char.checkLatin()) char.toUpperCase() else Converter.toKatakana(char)
        }
        return result.trim()
    }

    override fun getScreenId(): String = "A011"
    override fun getScreenName(): String = "住所録取り込み"
}
