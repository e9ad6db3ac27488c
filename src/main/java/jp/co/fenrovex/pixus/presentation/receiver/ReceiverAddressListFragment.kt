/*
 * Shows a searchable, grouped receiver list with per-contact selection, print marks, a fast-scroll
 * index bar and an actions dialog for import, CSV export, deletion, printing and group creation.
 * The view model holds the list state (receiverList, groupContactList, contactListSelected,
 * keySearch, isShowFastScroll). initView wires the views and adapter callbacks that edit that
 * state. bindModelData observes the view model's LiveData, swaps the adapter's data and switches
 * between the list and the empty layout. Each keystroke sets keySearch before groupContactsFilter
 * is read, and pending search streams live in composite until the query empties or the screen
 * stops.
 */
package jp.co.fenrovex.pixus.presentation.receiver

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.LabeledIntent
import android.content.pm.PackageManager
import android.graphics.Rect
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewTreeObserver
import android.widget.TextView

import androidx.core.content.FileProvider
import androidx.recyclerview.widget.LinearLayoutManager

import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.util.concurrent.TimeUnit

import jp.co.fenrovex.pixus.R
import jp.co.fenrovex.pixus.domain.model.contact.ContactType
import jp.co.fenrovex.pixus.presentation.base.fragment.BaseFragment
import jp.co.fenrovex.pixus.presentation.receiver.adapter.ExpandableItemAnimator
import jp.co.fenrovex.pixus.presentation.receiver.adapter.GroupContact
import jp.co.fenrovex.pixus.presentation.receiver.adapter.ReceiverListAdapter
import jp.co.fenrovex.pixus.presentation.receiver.adapter.SectionContact
import jp.co.fenrovex.pixus.presentation.receiver.csv.ConfirmExportDialog
import jp.co.fenrovex.pixus.presentation.sender_address.csv.PermissionUtility
import jp.co.fenrovex.pixus.presentation.sender_address.dialog.OtherType
import jp.co.fenrovex.pixus.presentation.sender_address.dialog.OtherTypeDialog
import jp.co.fenrovex.util.OnSingleClickListener
import jp.co.fenrovex.util.onChange
import jp.co.fenrovex.vendor_extra.common.extension.addCircleRipple
import jp.co.fenrovex.vendor_extra.common.extension.show
import jp.co.fenrovex.vendor_extra.common.extension.visible
import jp.co.fenrovex.vendor_extra.common.utils.ViewUtil
import jp.co.fenrovex.vendor_extra.core.view.CoreFragment

import kotlinx.android.synthetic.main.fragment_receiver_list.*

class ReceiverAddressListFragment : BaseFragment<ReceiverListViewModel>() {
    override val layoutResId: Int = R.layout.fragment_receiver_list

    // Assigned in initListReceiver during initView; reading it before that throws
    // UninitializedPropertyAccessException.
    lateinit var receiverListAdapter: ReceiverListAdapter

    // Listener registered by handleFooterUI on contentFrame, kept so onDestroyView can remove that
    // same instance.
    private var viewObserver: ViewTreeObserver.OnGlobalLayoutListener? = null

    // Replaced by getDialogOtherActions on every tap of relativeOtherAction, so its flags match
    // the selection at that moment.
    private var otherTypeDialog: OtherTypeDialog? = null

    private var confirmExportDialog: ConfirmExportDialog? = null

    // Sets up the header views, installs listeners for search, clearing, adding, other actions,
    // confirm and keyboard dismissal, and builds the list. The search and clear listeners use
    // receiverListAdapter only when they are invoked, after initListReceiver has assigned it.
    override fun initView() {
        super.initView()

        // The empty-state text takes the search field's hint colour state list.
        txtEmptyDataCommon.setTextColor(edSearchContact.hintTextColors)
        fl_bn_close.visibility = View.VISIBLE
        imgHelp.visibility = View.VISIBLE
        tvOption.visibility = View.GONE
        relativeAddNewReceiver.addCircleRipple()
        relativeOtherAction.addCircleRipple()
        // Makes the field focusable again; onBackPressed sets it back to false.
        imgSearch.setOnClickListener {
            edSearchContact.isFocusable = true
        }
        viewModel.screenTitleLiveData.value = getString(R.string.receiver_title_screen_receiver)
        headerReceiver.findViewById<View>(R.id.viewDivide).visibility = View.GONE
        // Despite its name, this button opens the help page with the help title, not a close
        // action.
        fl_bn_close.setOnClickListener {
            this.appActivityNavigator.gotoSubInformationAppFragment(URL_HELP_SCREEN_A003,
                getString(R.string.help))
        }
        edSearchContact.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            // Runs on every edit, including the clears done by deleteText and onBackPressed.
            // keySearch is written before the early return, so applySearchWithEditedData sees the
            // current query even when there are no receivers yet.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                viewModel.keySearch = s.toString()
                // INVISIBLE rather than GONE keeps the clear button's space, so the field does not
                // shift as text appears.
                deleteText?.let {
                    it.visibility = if (s.isEmpty()) View.INVISIBLE else View.VISIBLE
                }
                // With no receivers there is nothing to filter, and the empty layout set by
                // bindModelData is left as it is.
                if (viewModel.receiverList.isEmpty()) return
                // Each keystroke creates a new one-shot stream that reads groupContactsFilter on
                // an io thread and delivers on the main thread. Streams from earlier keystrokes
                // stay in composite until it is cleared.
                if (s.isNotEmpty()) {
                    // do search
                    val observable = Observable.create(ObservableOnSubscribe<List<GroupContact>> { emitter ->
                        emitter.onNext(viewModel.groupContactsFilter)
                        emitter.onComplete()
                    })
                        .debounce(INTERVAL_SEARCH.toLong(), TimeUnit.SECONDS)
                        .distinctUntilChanged()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(object : DisposableObserver<List<GroupContact>>() {
                            override fun onNext(t: List<GroupContact>) {
                                // A non-empty result goes through resultSearchContactLiveData,
                                // whose observer refreshes the fast-scroll state and the adapter.
                                // An empty result skips that observer and shows the no-result
                                // layout directly, leaving the adapter's previous rows behind the
                                // hidden list.
                                if (t.isNotEmpty()) {
                                    viewModel.resultSearchContactLiveData.postValue(t)
                                } else {
                                    viewModel.setShowFastScroll(t)
                                    showLayoutWhenSearchResultEmptyData()
                                }
                            }

                            override fun onError(e: Throwable) {

                            }

                            override fun onComplete() {

                            }

                        })
                    // Registered so that an emptied query or onStop can dispose it before it
                    // delivers.
                    composite.add(observable)
                } else {
                    // An empty query restores the full grouped list. Any pending search is
                    // disposed first so it cannot deliver afterwards. Fast-scroll state is
                    // recomputed first so updateStateScrollIndex applies it before the adapter
                    // gets the data.
                    composite.clear()
                    viewModel.setShowFastScroll(viewModel.groupContactList)
                    showLayoutWhenHasData()
                    updateStateScrollIndex()
                    receiverListAdapter.setNewDataGroupContact(viewModel.groupContactList)
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        // This restores the list itself. With no receivers at all the empty layout stays as it is.
        deleteText?.setOnClickListener {
            // Clearing the text fires onTextChanged with an empty string. When receivers exist,
            // that call already restores the list, and the steps below then set the same data
            // again.
            edSearchContact.text?.clear()
            if (viewModel.receiverList.isEmpty()) return@setOnClickListener
            showLayoutWhenHasData()
            updateStateScrollIndex()
            receiverListAdapter.setNewDataGroupContact(viewModel.groupContactList)
        }

        relativeAddNewReceiver.setOnClickListener {
            // Passes no contact and the Atena contact type, whereas onEditButtonClicked passes the
            // tapped contact.
            this.appActivityNavigator.gotoRegisterContact(
                contact = null,
                contactType = ContactType.Atena.value
            )
        }

        relativeOtherAction.setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(view: View) {
                // The dialog is rebuilt first, so its options reflect whether anything is selected
                // and the current hasContactOther value.
                getDialogOtherActions()
                otherTypeDialog?.let {
                    if (!it.isShowing) {
                        it.show()
                    }
                }
            }
        })

        initListReceiver()
        btnConfirm.setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(view: View) {
                // Disabled until the view model answers through confirmedSelectedContactLive.
                // ScreenType.AtenaDesign makes that observer open the atena preview.
                btnConfirm.isEnabled = false
                viewModel.getContactsConfirmed(ScreenType.AtenaDesign)
            }
        })
        // Sets the initial state from the current selection; for example, an empty selection
        // leaves the button disabled at alpha 0.5.
        updateConfirmButtonStatus()
        // Taps on the background or on the empty layout only dismiss the keyboard.
        contentFrame?.setOnClickListener {
            hideKeyboard()
        }

        layoutEmptyDataReceiver?.setOnClickListener {
            hideKeyboard()
        }
    }

    // Creates the adapter, styles the recycler view's index bar and preview bubble, then binds the
    // adapter callbacks that keep viewModel.contactListSelected in step with taps. Selected
    // entries are matched by contact.id rather than object identity, so a row can still be toggled
    // after the list is reloaded with new objects.
    private fun initListReceiver() {
        receiverListAdapter = ReceiverListAdapter(requireContext())
        // Initial copy of the flag; later changes arrive through updateStateScrollIndex and
        // setStateFastScroll.
        receiverListAdapter.isShowFastScroll = viewModel.isShowFastScroll
        recyclerViewReceiver.apply {
            layoutManager =
                LinearLayoutManager(this.context)
            adapter = receiverListAdapter
            itemAnimator = ExpandableItemAnimator(this, enable = true)
            // Any user touch on the list hides the keyboard.
            setOnUserTouchEvent {
                hideKeyboard()
            }
            // The index bar and preview bubble both use the transparent colour for their
            // backgrounds; they differ only in text sizes, text colours and the highlight colour.
            setIndexTextSize(10)
            setIndexBarColor(R.color.colorTranparent)
            setIndexBarCornerRadius(0)
            setIndexBarTransparentValue(0.4.toFloat())
            setIndexBarTopMargin(0F)
            setIndexBarBottomMargin(0F)
            setIndexBarHorizontalMargin(0F)
            setPreviewPadding(0)
            setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD))
            setIndexBarTextColor(R.color.text_color_1)
            setPreviewTextSize(60)
            setPreviewColor(R.color.colorTranparent)
            setPreviewTextColor(R.color.text_color_1)
            setPreviewTransparentValue(0.6f)
            setIndexBarVisibility(viewModel.isShowFastScroll)
            setIndexBarStrokeVisibility(true)
            setIndexBarStrokeWidth(1)
            setIndexBarStrokeColor(R.color.colorTranparent)
            setIndexBarHighLightTextColor(R.color.text_color_3)
            setIndexBarHighLightTextVisibility(true)
        }

        // Toggles the tapped contact: an entry with the same id is removed, otherwise the contact
        // is added. Tapping id 7 twice leaves the selection as it was. The label and confirm
        // button are refreshed afterwards.
        receiverListAdapter.onItemReceiverSelected = {
            val isHadContactSelected =
                viewModel.contactListSelected.find { item -> item.contact.id == it.contact.id }
            if (isHadContactSelected != null) {
                viewModel.contactListSelected.remove(isHadContactSelected)
            } else {
                viewModel.contactListSelected.add(it)
            }
            updateSelectedLabel()
        }

        // Copies the new printed flag onto the matching selected entry, which can be a different
        // object with the same id, then passes the contact to viewModel.updatePrintContact.
        receiverListAdapter.onItemReceiverUpdateStatePrint = {
            viewModel.contactListSelected.find { item -> item.contact.id == it.contact.id }?.contact?.isPrinted =
                it.contact.isPrinted
            viewModel.updatePrintContact(it)
        }

        // postValue lets the message be delivered even if the callback runs off the main thread.
        receiverListAdapter.onShowWarningMaximumSelection = {
            viewModel.messageErrorLiveData.postValue(getString(R.string.label_warning_no_more_selected))
        }

        receiverListAdapter.onEditButtonClicked = {
            this.appActivityNavigator.gotoRegisterContact(
                it,
                ContactType.Atena.value
            )
        }

        receiverListAdapter.onEditGroupButtonClicked = {
            this.appActivityNavigator.goToEditGroup(it, false)
        }
        // Adds every contact of the group and replaces any entry with the same id by the new
        // object, so no id appears twice. Selecting a group with ids 1, 2 and 3 while 2 is already
        // selected leaves 1, 2 and 3 once each.
        receiverListAdapter.onItemReceiverSelectedAll = {
            it.forEach {
                val isHadContactSelected =
                    viewModel.contactListSelected.find { item -> item.contact.id == it.contact.id }
                if (isHadContactSelected != null) {
                    viewModel.contactListSelected.remove(isHadContactSelected)
                    viewModel.contactListSelected.add(it)
                } else {
                    viewModel.contactListSelected.add(it)
                }
            }
            updateSelectedLabel()
        }

        // Removes each contact of the group whose id is selected; ids that are not selected are
        // ignored.
        receiverListAdapter.onItemReceiverDeselectAll = {
            it.forEach {
                val isHadContactSelected =
                    viewModel.contactListSelected.find { item -> item.contact.id == it.contact.id }
                if (isHadContactSelected != null) {
                    viewModel.contactListSelected.remove(isHadContactSelected)
                }
            }
            updateSelectedLabel()
        }

        // The view model stores the adapter's request first. The index bar and the adapter are
        // then updated from viewModel.isShowFastScroll rather than from the argument, so the view
        // model's value decides.
        receiverListAdapter.setStateFastScroll = {
            viewModel.updateStateShowFastScroll(it)
            recyclerViewReceiver.setIndexBarVisibility(viewModel.isShowFastScroll)
            receiverListAdapter.updateStateFastScroll(viewModel.isShowFastScroll)
        }
    }

    public fun refreshList() {
        // Only delegates; the screen updates when the view model's LiveData emits.
        viewModel.refreshList()
    }

    // Re-applies the active query after the list changes; bindModelData calls it after every
    // reload. With an empty query it does nothing. Otherwise it takes the same two branches as the
    // search stream in onTextChanged, but synchronously on the calling thread.
    public fun applySearchWithEditedData() {
        if (viewModel.keySearch.isEmpty()) {
            return
        }
        val listData = viewModel.groupContactsFilter
        if (listData.isNotEmpty()) {
            viewModel.resultSearchContactLiveData.postValue(listData)
        } else {
            viewModel.setShowFastScroll(listData)
            showLayoutWhenSearchResultEmptyData()
        }
    }

    // Builds a fresh dialog. Its second argument is whether any contact is selected and its third
    // is the negation of hasContactOther. The listener maps each OtherType to navigation, an
    // export, a warning dialog or a view model call.
    private fun getDialogOtherActions() {
        otherTypeDialog = OtherTypeDialog(
            requireActivity(),
            viewModel.contactListSelected.isNotEmpty(),
            !viewModel.hasContactOther
        )
        otherTypeDialog?.onItemClickListener = {
            when (it) {
                OtherType.IMPORT_ADDRESS_PHONE -> {
                    this.appActivityNavigator.gotoImportContact()
                }

                OtherType.EXPORT_ADDRESS_TO_CSV -> {
                    // Without permissions, the export resumes in onRequestPermissionsResult, where
                    // REQUEST_WRITE_STORAGE_NORMAL leads to a full export.
                    if (!PermissionUtility.hasPermissions(requireContext())) {
                        requestPermissions(PermissionUtility.PERMISSIONS_REQUIRED, REQUEST_WRITE_STORAGE_NORMAL)
                    } else {
                        openSelectLocationToExport()
                    }
                }

                OtherType.DELETE_ADDRESS_SELECTED -> {
                    deleteAddressSelectedDialog()
                }

                OtherType.EXPORT_CVS_SELECTED -> {
                    // Same flow, but REQUEST_WRITE_STORAGE_SELECTED leads to
                    // openSelectLocationToExport(true), which keeps only rows with isSelected set.
                    if (!PermissionUtility.hasPermissions(requireContext())) {
                        requestPermissions(PermissionUtility.PERMISSIONS_REQUIRED, REQUEST_WRITE_STORAGE_SELECTED)
                    } else {
                        openSelectLocationToExport(true)
                    }
                }

                OtherType.REMOVE_MARK_PRINTED -> {
                    // Passes every receiver currently marked printed to updatePrintContact
                    // unchanged; this branch itself changes no flag.
                    val listPrinted = viewModel.receiverList.filter {
                        item -> item.contact.isPrinted
                    }
                    listPrinted.forEach {
                        contact ->
                        viewModel.updatePrintContact(contact)
                    }
                }

                OtherType.GOTO_PREVIEW_ADDRESS -> {
                    // The result comes back through confirmedSelectedContactLive with
                    // ScreenType.PrintPreview, which the observer routes to the address list
                    // preview.
                    viewModel.getContactsConfirmed(ScreenType.PrintPreview)
                }
                OtherType.CLEAR_PRINT_SELECTED -> {
                    viewModel.clearPrintSelected()
                }
                OtherType.CREATE_NEW_GROUP -> {
                    this.appActivityNavigator.goToCreateNameNewGroup()
                }
                else -> { }

            }
        }
    }

    override fun getEventType(): CoreFragment.FirebaseEventType = CoreFragment.FirebaseEventType.SCREEN

    // Both return the private constants declared at the bottom, used with the SCREEN event type.
    override fun getScreenId(): String = SCREEN_ID_A003
    override fun getScreenName(): String = SCREEN_NAME_A003

    // Observes three LiveData sources. mutableListContactLiveData carries a pair of grouped
    // contacts and a flag. When the search field is empty, the adapter gets the full list, and
    // when the flag is true the groups are expanded afterwards. When a query is present, the
    // adapter is left alone and applySearchWithEditedData filters again instead.
    override fun bindModelData() {
        super.bindModelData()
        viewModel.mutableListContactLiveData.onChange(this) {
            val contact = it.first
            // Computed from the new list before updateStateScrollIndex reads it.
            viewModel.setShowFastScroll(contact)
            val isShowListContact = contact.isNotEmpty()
            layoutRecyclerViewReceiver.show(isShowListContact)
            if (isShowListContact) {
                showLayoutWhenHasData()
                // Closes the keyboard on every non-empty reload.
                ViewUtil.closeKeyboard(requireActivity())
                if (edSearchContact.getText().toString().isEmpty()) {
                    updateStateScrollIndex()
                    receiverListAdapter.setNewDataGroupContact(contact)
                    if (it.second)
                    // post defers initGroupExpand to a later main-thread pass, after the adapter
                    // has received the new data.
                    recyclerViewReceiver.post {
                        receiverListAdapter.initGroupExpand()
                    }
                }
            } else {
                // This branch leaves the confirm button as the current selection dictates, because
                // showLayoutWhenEmptyData calls updateConfirmButtonStatus.
                showLayoutWhenEmptyData()
            }
             // with opt from edit contact
            applySearchWithEditedData()
            // Refreshes the count and the confirm button after every reload.
            updateSelectedLabel()
        }

        // The recycler view is shown again and the no-result layout hidden only for a non-empty
        // list. An empty list hides layoutRecyclerViewReceiver but leaves the empty layout as it
        // was.
        viewModel.resultSearchContactLiveData.onChange(this) {
            viewModel.setShowFastScroll(it)
            val isShowListContact = it.isNotEmpty()
            layoutRecyclerViewReceiver?.show(isShowListContact)
            if (it.isNotEmpty()) hideLayoutWhenSearchResultEmptyData()
            updateStateScrollIndex()
            receiverListAdapter.setNewDataGroupContact(it)
        }

        viewModel.confirmedSelectedContactLive.onChange(this) {
            // Re-enabled from the current selection on every emission, which undoes the disable
            // done when confirm is tapped.
            updateConfirmButtonStatus()
            // Null is the reset value written below, so the observer runs once more with null and
            // only refreshes the button.
            it?.let {
                when (it.screenType) {
                    ScreenType.AtenaDesign -> {
                        this.appActivityNavigator.gotoAtenaPreviewFromReceiverListVer2(it.data)
                    }

                    ScreenType.PrintPreview -> {
                        this.appActivityNavigator.gotoAddressListPreviewFromReceiverList(it.data)
                    }

                    else -> {}
                }
                // reset state check contact confirmed
                viewModel.confirmedSelectedContactLive.value = null
            }

        }
    }

    // Pushes the view model's flag to both the index bar and the adapter. Callers run
    // setShowFastScroll first and call this before setNewDataGroupContact, so the adapter has the
    // flag when it binds the new rows.
    fun updateStateScrollIndex() {
        recyclerViewReceiver.setIndexBarVisibility(viewModel.isShowFastScroll)
        receiverListAdapter.isShowFastScroll = viewModel.isShowFastScroll
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only grantResults[0] is checked, and a denial does nothing. Request code 1 leads to a
        // full export and code 2 to a selected-only export.
        if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            if (requestCode == REQUEST_WRITE_STORAGE_NORMAL) {
                openSelectLocationToExport()
            } else if (requestCode == REQUEST_WRITE_STORAGE_SELECTED){
                openSelectLocationToExport(true)
            }
        }
    }

    // Uses the authority packageName + ".contentprovider", which must match a FileProvider
    // declared in the manifest. A failure whose message mentions ProviderInfo.loadXmlMetaData is
    // rethrown as an Error; other failures are rethrown as they are.
    private fun getUriFromFile(file: File, context: Context): Uri {
        try {
            return FileProvider.getUriForFile(
                context,
                context.packageName + ".contentprovider", file
            )
        } catch (e: Exception) {
            if (e.message?.contains("ProviderInfo.loadXmlMetaData") == true) {
                throw Error("FileProvider is not set or doesn't have needed permissions")
            } else {
                throw e
            }

        }
    }

    // Picks the rows (all of receiverExportCSV, or only those with isSelected set), has the view
    // model write the CSV, and in the callback offers a share chooser. An empty path is taken as
    // no file, and nothing is shown.
    private fun openSelectLocationToExport(isExportSelect: Boolean = false) {
        val listContact =  if (isExportSelect)
            viewModel.receiverExportCSV.filter {
                item -> item.isSelected
            }.toList() else  viewModel.receiverExportCSV

        viewModel.exportCsv(context, listContact as MutableList<SectionContact>) { pathFile, dataPasteboard ->
            if (pathFile.isNotEmpty()) {
                    // This generic send intent, carrying the message and the file stream, is used
                    // to query which apps can receive the export.
                    val intent = Intent()
                    intent.action = Intent.ACTION_SEND
                    intent.type = "text/plain"
                    intent.putExtra(Intent.EXTRA_TEXT, EXTRA_TEXT_SEND_MESSAGE)

                    val uri = context?.let { getUriFromFile(File(pathFile), it) }
                    intent.putExtra(Intent.EXTRA_STREAM, uri)

                    val packageManager = this.context?.packageManager
                    // Each matching activity gets its own explicit intent, wrapped in a
                    // LabeledIntent with that app's label and icon, so the chooser lists it as an
                    // extra target.
                    val resInfos = packageManager!!.queryIntentActivities(intent, 0)
                    val labeledIntentList = java.util.ArrayList<LabeledIntent>()
                    for ((_, resInfo) in resInfos.withIndex()) {
                        val packageName = resInfo.activityInfo.packageName
                        val intentApp = Intent()

                        intentApp.component = ComponentName(packageName, resInfo.activityInfo.name)
                        intentApp.action = Intent.ACTION_SEND
                        intentApp.type = "text/plain"
                        intentApp.`package` = packageName

                        // The match uses contains, so any package whose name includes
                        // PACKAGE_GOOGLE_DRIVE gets the CSV text appended to the message instead
                        // of a file stream. Every other app gets the message plus the file URI.
                        if (packageName.contains(PACKAGE_GOOGLE_DRIVE)) {
                            intentApp.putExtra(
                                Intent.EXTRA_TEXT,
                                EXTRA_TEXT_SEND_MESSAGE + "\n" + dataPasteboard
                            )
                        } else {
                            intentApp.putExtra(
                                Intent.EXTRA_TEXT,
                                EXTRA_TEXT_SEND_MESSAGE
                            )
                            val urlApp = context?.let { getUriFromFile(File(pathFile), it) }
                            intentApp.putExtra(Intent.EXTRA_STREAM, urlApp)
                        }
                        labeledIntentList.add(
                            LabeledIntent(
                                intentApp,
                                packageName,
                                resInfo.loadLabel(packageManager),
                                resInfo.icon
                            )
                        )
                    }

                    val chooserIntent: Intent
                    // From Q on, the generic intent is the chooser's target. Below Q, the chooser
                    // wraps an empty Intent, so the labeled intents in EXTRA_INITIAL_INTENTS are
                    // the targets offered.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        chooserIntent = Intent.createChooser(intent, "Open with")
                        chooserIntent.putExtra(
                            Intent.EXTRA_INITIAL_INTENTS, labeledIntentList.toTypedArray()
                        )
                        chooserIntent.putExtra(
                            Intent.EXTRA_INSTALLER_PACKAGE_NAME, labeledIntentList.toTypedArray()
                        )
                    } else {
                        chooserIntent = Intent.createChooser(Intent(), "Open with")
                        chooserIntent.removeExtra(Intent.EXTRA_INITIAL_INTENTS)
                        chooserIntent.putExtra(
                            Intent.EXTRA_INITIAL_INTENTS, labeledIntentList.toTypedArray()
                        )
                        chooserIntent.putExtra(
                            Intent.EXTRA_INSTALLER_PACKAGE_NAME, labeledIntentList.toTypedArray()
                        )
                    }

                    // If the chooser cannot start, the error is printed and the extras are
                    // stripped from the built intents; the user sees nothing.
                    try {
                        startActivity(chooserIntent)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        try {
                            labeledIntentList.forEach {
                                it.removeExtra(Intent.EXTRA_TEXT)
                                it.removeExtra(Intent.EXTRA_STREAM)
                            }
                            labeledIntentList.clear()
                            intent.removeExtra(Intent.EXTRA_INITIAL_INTENTS)
                            intent.removeExtra(Intent.EXTRA_INSTALLER_PACKAGE_NAME)
                        } catch(e: Exception) {
                            // ignore
                        }
                    }
                }
            }
    }

    override fun onBackPressed(): Boolean {
        // Clearing the text triggers onTextChanged with an empty query, which disposes pending
        // searches and restores the full list before the base class handles back.
        edSearchContact.isFocusable = false
        edSearchContact.setText("")
        return super.onBackPressed()
    }

    // Used when no receivers exist. It writes into the same txtEmptyDataCommon view as
    // showLayoutWhenSearchResultEmptyData, but with the empty-list message.
    fun showLayoutWhenEmptyData() {
        updateConfirmButtonStatus()
        layoutEmptyDataReceiver.visibility = View.VISIBLE
        layoutEmptyDataReceiver.let {
            it.findViewById<TextView>(R.id.txtEmptyDataCommon).text = getString(R.string.sender_list_content_empty_receiver)
        }
    }

    // Unlike the no-data case, this hides the recycler view itself and leaves the confirm button
    // untouched.
    fun showLayoutWhenSearchResultEmptyData() {
        recyclerViewReceiver?.visibility = View.GONE
        layoutEmptyDataReceiver.visibility = View.VISIBLE
        layoutEmptyDataReceiver.let {
            it.findViewById<TextView>(R.id.txtEmptyDataCommon).text = getString(R.string.receiver_data_search_no_result)
        }
    }

    private fun hideLayoutWhenSearchResultEmptyData() {
        recyclerViewReceiver?.visibility = View.VISIBLE
        layoutEmptyDataReceiver.visibility = View.GONE
    }

    // Refreshes the confirm button, then shows the list and hides the empty layout; used both
    // after reloads and when a query is cleared.
    fun showLayoutWhenHasData() {
        updateConfirmButtonStatus()
        recyclerViewReceiver?.visible()
        layoutEmptyDataReceiver.visibility = View.GONE
    }

    // Shows the selection size as plain text, so three selected contacts display "3", then
    // refreshes the confirm button.
    fun updateSelectedLabel() {
        txtNumberPrint?.text = viewModel.contactListSelected.size.toString()
        txtNumberPrintLabel.text = getString(R.string.text_number_item_receiver_choosed)
        updateConfirmButtonStatus()
    }

    // Disabled and dimmed to half alpha when the selection is empty, enabled at full alpha
    // otherwise. Every change to contactListSelected made in this class ends with a call here,
    // through updateSelectedLabel.
    private fun updateConfirmButtonStatus() {
        if (viewModel.contactListSelected.isEmpty()) {
            // button disable
            btnConfirm.isEnabled = false
            btnConfirm.alpha = 0.5F
        } else {
            // button enable
            btnConfirm.isEnabled = true
            btnConfirm.alpha = 1.0F
        }
    }

    private fun handleFooterUI() {
        contentFrame?.let { contentFrame ->
            viewObserver =
                ViewTreeObserver.OnGlobalLayoutListener {
                    val r = Rect()
                    contentFrame.getWindowVisibleDisplayFrame(r)
                    val screenHeight: Int = contentFrame.rootView.height
                    val keypadHeight: Int = screenHeight - r.bottom

                    // The keyboard is treated as open when the hidden part of the window exceeds a
                    // quarter of the root height. With a root of 2000 px and a visible bottom at
                    // 1400, the hidden part is 600, which is more than 500.
                    if (keypadHeight > screenHeight * 0.25) {
                        linearBottom.visibility
                    } else {
                        linearBottom.visibility
                    }
                }
            contentFrame.viewTreeObserver.addOnGlobalLayoutListener(viewObserver)
        }
    }

    private fun deleteAddressSelectedDialog() {
        // Reuses the shared dialogWarning, resetting its message, positive text and negative
        // visibility each time. Only the positive button calls viewModel.deleteContactSelect.
        dialogWarning.apply {
            setMessage(getString(R.string.title_dialog_delete_contact_select))
            setPositiveButtonText(getString(R.string.btn_ok_japan))
            setGoneNegative(false)
            setOnPositiveClick {
                viewModel.deleteContactSelect()
            }
        }
        dialogWarning.build()
        dialogWarning.show()
    }
    override fun onDestroyView() {
        // Removes the layout listener only if handleFooterUI registered one; contentFrame may
        // already be null, hence the safe calls.
        viewObserver?.let {
            contentFrame?.viewTreeObserver?.removeOnGlobalLayoutListener(viewObserver)
        }
        super.onDestroyView()
    }

    override fun onStop() {
        super.onStop()
        // clear disposes every pending search without disposing the composite itself, so searches
        // started after the screen returns can still be added.
        composite.clear()
    }
    /*************************************** Declare const  *************************************/
    private val INTERVAL_SEARCH = 1

    // Request codes matched in onRequestPermissionsResult to choose a full or a selected-only
    // export.
    private val REQUEST_WRITE_STORAGE_NORMAL = 1
    private val REQUEST_WRITE_STORAGE_SELECTED = 2

    private val SCREEN_ID_A003 = "A003"
    private val SCREEN_NAME_A003 = "住所録"

    // Compared with contains against each target's package name in openSelectLocationToExport.
    private val PACKAGE_GOOGLE_DRIVE = "com.google.android.apps.docs"

    // Help page opened by fl_bn_close through gotoSubInformationAppFragment.
    private val URL_HELP_SCREEN_A003 =
        "https://docs.example/prod/static/web/help-android.html#address_01"

    // Sent as EXTRA_TEXT to every share target; for the PACKAGE_GOOGLE_DRIVE variant, the CSV text
    // follows it after a newline.
    private val EXTRA_TEXT_SEND_MESSAGE = "PIXUSはがきクリエイターの住所録を送付します"

    /************************************** Declare variable  ****************************************/
    var composite: CompositeDisposable = CompositeDisposable()
}
