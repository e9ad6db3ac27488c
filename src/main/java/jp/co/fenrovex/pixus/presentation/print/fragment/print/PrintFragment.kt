/*
 * Runs the printer settings and print screen: it shows a paged preview of the files to print, lets
 * the user choose a printer, paper, border and copy count, writes those choices into an SDK print
 * job and starts printing through the view model. initView reads the print type, file paths and
 * receivers from the host PrintActivity. It then either applies a printer handed over by the
 * activity or loads the saved configuration. bindModelData restores that configuration and reacts
 * to the rendered file, progress, errors, completion and Wi-Fi events. executePrint checks the
 * inputs, fits border, duplex and colour to what the printer reports, saves the settings and asks
 * for confirmation. printJob, selectedPrinter, paperType and the three per-type paper lists are
 * shared by all of these steps, and printJob is replaced by a new job after every cancel.
 */
package jp.co.fenrovex.pixus.presentation.print.fragment.print

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2

import io.reactivex.disposables.Disposable

import java.io.File
import java.net.InetAddress
import java.util.Locale

import jp.co.fenrovex.android.print.ij.sdk.CanonPrintDeviceBase
import jp.co.fenrovex.android.print.ij.sdk.CanonPrintJob
import jp.co.fenrovex.android.print.ij.sdk.CanonPrintJob.Configuration
import jp.co.fenrovex.connectivity.base.ConnectivityProvider
import jp.co.fenrovex.pixus.R
import jp.co.fenrovex.pixus.domain.model.PrintConfigurationModel
import jp.co.fenrovex.pixus.domain.model.contact.Contact
import jp.co.fenrovex.pixus.presentation.atena_preview.SharedAtenaData
import jp.co.fenrovex.pixus.presentation.base.dialog.BaseCustomDialog
import jp.co.fenrovex.pixus.presentation.base.dialog.BaseDialog
import jp.co.fenrovex.pixus.presentation.base.fragment.BaseFragment
import jp.co.fenrovex.pixus.presentation.print.PrintActivity
import jp.co.fenrovex.pixus.presentation.print.enums.AtenaPaper
import jp.co.fenrovex.pixus.presentation.print.enums.DesignPaper
import jp.co.fenrovex.pixus.presentation.print.enums.OtherPaper
import jp.co.fenrovex.pixus.presentation.print.enums.PaperTypeModel
import jp.co.fenrovex.pixus.presentation.print.enums.PrintType
import jp.co.fenrovex.pixus.presentation.print.fragment.print.printersupport.CanonParamMapper
import jp.co.fenrovex.pixus.presentation.sender_address.csv.Utils
import jp.co.fenrovex.pixus.presentation.widget.EditTextHideKeyBoard
import jp.co.fenrovex.util.onChange
import jp.co.fenrovex.vendor_extra.screenWidth
import jp.co.fenrovex.vendor_extra.common.extension.clickWithDebounce
import jp.co.fenrovex.vendor_extra.common.extension.gone
import jp.co.fenrovex.vendor_extra.core.event.RxEventBus
import jp.co.fenrovex.vendor_extra.core.view.CoreFragment

import kotlinx.android.synthetic.main.dialog_confirm_print_layout.*
import kotlinx.android.synthetic.main.fragment_print_layout.*

import timber.log.Timber

/**
 * Must be hosted by PrintActivity, because initView and the progress callbacks cast context to it
 * directly; any other host makes those casts throw.
 */
@Suppress("UNREACHABLE_CODE", "UNREACHABLE_CODE", "UNREACHABLE_CODE")
class PrintFragment : BaseFragment<PrintViewModel>(), ConnectivityProvider.ConnectivityStateListener {
    override val layoutResId: Int
        get() = R.layout.fragment_print_layout

    /**
     * Created again on every onStart and detached in onStop, so connectivity events only arrive
     * while the fragment is started.
     */
    private var provider: ConnectivityProvider? = null

    private var dialogHelp: HelpDialog? = null
    /**
     * Filled from the saved configuration. enablePrintButton counts it as a chosen printer even
     * before a device object exists.
     */
    var ipAddress: String? = null
    /**
     * Stays null until a device is chosen. getPrinterParam reads its parameter list, and
     * executePrint and handleConfigPageSize stop early while it is null.
     */
    var selectedPrinter: CanonPrintDeviceBase? = null
    /**
     * Created in onViewCreated and replaced through viewModel.createJob after cancelPrint and
     * after a Wi-Fi loss during printing. Every setPrintConfiguration call goes to whichever job
     * is current.
     */
    var printJob: CanonPrintJob? = null
    /**
     * This value and paperOrientation are passed unchanged to both setPrintFile calls: the
     * rendered final file and the direct PDF path.
     */
    private val scaling = 1
    private val paperOrientation: Int = 3

    /**
     * The chosen paper. It is set by the paper dialog, by selectPaperDefault and by the saved
     * selection, and executePrint and enablePrintButton both require it.
     */
    var paperType: PaperTypeModel? = null

    /**
     * Becomes true in showProgress and on the direct PDF path. It becomes false on completion, on
     * error and in cancelPrint. While it is true, back navigation asks before cancelling.
     */
    private var isPrinting = false
    /**
     * Holds the most recent message dialog. The error and Wi-Fi handlers dismiss the old one
     * before replacing it.
     */
    private var messageDialog: PrintConfirmDialog? = null
    /**
     * Built once in initDialog with the first list it receives. Later initDialog calls only rebind
     * its item-click handler.
     */
    private var paperSelectDialog: PaperSelectDialog? = null
    private var tmpFileToPrint: String? = null

    var printType: PrintType? = null

    private var dialogCancelPrint: BaseDialog? = null
    private var mediaValue: Int = -1
    /**
     * Initial copy count, written into the job in onViewCreated.
     */
    private var numberCopy: Int = 1

    /**
     * Receivers from the host activity. For ATENA_RECEIVER their count decides whether the page
     * arrows work.
     */
    private var receiverList: List<Contact> = arrayListOf()
    /**
     * True only for ATENA_RECEIVER with more than one receiver or TEMPLATE_LIST with more than one
     * file. The arrow click handlers and the page-change tinting do nothing while it is false.
     */
    private var isPageControllable: Boolean = false

    /**
     * checkCopies clamps the copy field to this value.
     */
    private val MAXIMUM_COPIES = 100

    /**
     * Subscription to the Wi-Fi events published by onStateChange. It is disposed in onDestroy.
     */
    private var wifiDisposable: Disposable? = null
    private var printActivity: PrintActivity? = null

    /**
     * The paper list for the current print type, chosen in the configuration observer. If this
     * list is empty and no printer is selected, the paper row shows a message instead of the
     * dialog.
     */
    private var paperPrinterSupported: List<PaperTypeModel> = listOf()

    /**
     * These lists are rebuilt from the device's media values in initPaperAfterSelectPrinter or
     * read from the view model cache. They are written back in savePrintConfiguration under the
     * keys DESIGN, ATENA_RECEIVER and OTHER.
     */
    private var paperPrinterSupportedDesign: List<PaperTypeModel> = listOf()
    private var paperPrinterSupportedAtena: List<PaperTypeModel> = listOf()
    private var paperPrinterSupportedOther: List<PaperTypeModel> = listOf()

    /**
     * Published on RxEventBus. enable is false when the current network state has no internet.
     */
    data class WifiEventModel(
        var enable: Boolean = true
    )

    /**
     * Supplies the ViewPager2 pages. Its isGetHeightSuccess callback reports the container height
     * and triggers decorate.
     */
    private var previewImageAdapter: PreviewImageAdapter? = null
    /**
     * Mirrors the radio buttons. updateConfigBorder keeps this field, the checked radio and the
     * adapter's border preview in step, and savePrintConfiguration stores it.
     */
    private var isBorder: Boolean = false

    /**
     * Registers this fragment as the connectivity listener on each start. If createProvider yields
     * null, no state changes arrive and the Wi-Fi abort in bindModelData never fires.
     */
    override fun onStart() {
        super.onStart()
        provider = ConnectivityProvider.createProvider(requireContext())?.also {
            it.addListener(this)
        }
    }

    override fun onStop() {
        super.onStop()
        provider?.removeListener(this)
        // Hides any open cancel-confirmation dialog so it does not stay up while the fragment is
        // stopped.
        dialogCancelPrint?.hide()
    }

    /**
     * Width and height come from the first file to print. mContainerHeight comes from the adapter
     * callback. decorate uses all three to size the page peeking.
     */
    private var mPreviewWidth = 0
    private var mPreviewHeight = 0
    private var mContainerHeight = 0

    /**
     * Collects the inputs from the host activity, sets up the page controls and the preview pager,
     * and then either applies the printer passed by the activity or loads the saved configuration
     * through the view model.
     */
    override fun initView() {
        fl_bn_close.visibility = View.VISIBLE
        imgHelp.visibility = View.VISIBLE
        tvOption.visibility = View.GONE
        viewDivide.gone()
        tv_paper.alpha = 0.5f
        printType = (context as PrintActivity).printType

        // Starts disabled. It turns on only once a printer, a paper and a positive copy count are
        // all present.
        enablePrintButton(false)

        viewModel.screenTitleLiveData.value = "プリンター設定・印刷"

        viewModel.pathFileToPrint = (context as PrintActivity).documentPaths
        tmpFileToPrint = (context as PrintActivity).tmpPaths
        printActivity = (context as PrintActivity)

        // For these three types the preview and print paths come from SharedAtenaData instead of
        // the activity's document paths.
        if (printType == PrintType.ATENA_SENDER || printType == PrintType.ATENA_RECEIVER || printType == PrintType.TEMPLATE_LIST) {
            viewModel.pathFileToPrint = SharedAtenaData.getData()
        }

        // Each entry exposes width, height and path. Only the first entry sets the preview
        // proportions used by decorate.
        if (viewModel.pathFileToPrint.isNotEmpty()) {
            val path = viewModel.pathFileToPrint.first()
            mPreviewWidth = path.width
            mPreviewHeight = path.height
        }

        super.initView()

        printProgressView.cancelPrint = {
            cancelPrint()
        }
        // DESIGN closes the whole activity; every other type goes back home. Both branches then
        // clear the shared atena data.
        printProgressView.goBackHome = {
            if ((context as PrintActivity).printType == PrintType.DESIGN) {
                activity?.finish()
            } else {

                backToHome()
            }
            SharedAtenaData.clearData()
        }

        // A null receiver list from the activity becomes an empty list.
        receiverList = (context as PrintActivity).receivers ?: arrayListOf()

        // Example: ATENA_RECEIVER with 3 receivers gives true and with 1 gives false.
        // TEMPLATE_LIST with 2 paths gives true. Every other type gives false.
        isPageControllable = when (printType) {
            PrintType.ATENA_RECEIVER -> {
                (receiverList.size > 1)
            }
            PrintType.TEMPLATE_LIST -> {
                (viewModel.pathFileToPrint.size > 1)
            }
            else -> false
        }

        // ATENA_RECEIVER shows the page row whenever any receiver exists, even a single one;
        // showStatePageControl then dims both arrows. TEMPLATE_LIST always shows the row.
        if (printType == PrintType.ATENA_RECEIVER) {
            if (receiverList.isNotEmpty()) {
                showPage.visibility = View.VISIBLE
                showStatePageControl()
            } else {
                showPage.visibility = View.GONE
            }
        } else if (printType == PrintType.TEMPLATE_LIST) {
            showPage.visibility = View.VISIBLE
            showStatePageControl()
        } else {
            showPage.visibility = View.GONE
        }

        dialogHelp = HelpDialog.getInstance("https://docs.example/prod/static/web/help-android.html#print_01")

        // The button in the close slot opens the help dialog. The isAdded check stops the same
        // dialog fragment from being added twice.
        fl_bn_close.setOnClickListener {
            dialogHelp?.let { dialog ->
                if (!dialog.isAdded) {
                    dialog.show(requireActivity().supportFragmentManager, "")
                }
            }
        }

        // When the activity passes a device, posting null makes the saved-configuration observer
        // skip its restore. The device is then applied as a user choice, so the paper lists are
        // rebuilt from its media.
        if (printActivity?.printerItemSelected != null && printActivity?.printerItemSelected?.device != null) {
            viewModel.printConfigurationModelLiveData.postValue(null)
            printActivity?.printerItemSelected?.device?.let { selectedPrinter(it, true) }
        } else {
            /** init config data **/
            printType?.value?.let {
                viewModel.getPrintConfiguration()
            }
        }

        previewImageAdapter = context?.let { PreviewImageAdapter(it) }
        // decorate needs the container height, so the page transformer is only installed once the
        // adapter reports it.
        previewImageAdapter?.isGetHeightSuccess = {
            mContainerHeight = it
            decorate(printType)
        }
        // RECEIVER_LIST previews the shared atena data directly. The other types use
        // pathFileToPrint, which for ATENA_SENDER, ATENA_RECEIVER and TEMPLATE_LIST already holds
        // that same shared data.
        if (printType == PrintType.RECEIVER_LIST) {
            previewImageAdapter?.setListItem(SharedAtenaData.getData())
        } else {
            previewImageAdapter?.setListItem(viewModel.pathFileToPrint)
        }
        rcv_review.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        // Keeps one page on each side laid out, so the neighbours shifted by decorate's
        // transformer are present to peek in.
        rcv_review.offscreenPageLimit = 1
        rcv_review.adapter = previewImageAdapter
        rcv_review.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Shows the 1-based page number and the adapter's item count. Locale.ENGLISH keeps
                // the digits ASCII whatever the device language.
                currentPage.text = String.format(
                    Locale.ENGLISH,
                    getString(R.string.current_page_title),
                    position + 1,
                    previewImageAdapter?.itemCount
                )
                // With 3 pages: position 0 tints next active and previous dimmed, position 2 the
                // reverse, and position 1 both active.
                if (isPageControllable) {
                    if (position + 1 == 1) {
                        btnNextPage.setColorFilter(
                            ContextCompat.getColor(
                                requireActivity(),
                                R.color.text_color_common_ui_mode
                            )
                        )
                        btnPreviousPage.setColorFilter(
                            ContextCompat.getColor(
                                requireActivity(),
                                R.color.no_data_alpha_backgroundColor_arrow
                            )
                        )
                    } else {
                        if (position + 1 == previewImageAdapter?.itemCount) {

                            btnPreviousPage.setColorFilter(
                                ContextCompat.getColor(
                                    requireActivity(),
                                    R.color.text_color_common_ui_mode
                                )
                            )
                            btnNextPage.setColorFilter(
                                ContextCompat.getColor(
                                    requireActivity(),
                                    R.color.no_data_alpha_backgroundColor_arrow
                                )
                            )
                        } else {

                            btnPreviousPage.setColorFilter(
                                ContextCompat.getColor(
                                    requireActivity(),
                                    R.color.text_color_common_ui_mode
                                )
                            )
                            btnNextPage.setColorFilter(
                                ContextCompat.getColor(
                                    requireActivity(),
                                    R.color.text_color_common_ui_mode
                                )
                            )
                        }
                    }
                }
            }
        })
        // Steps back one page, never below 0. Next is re-enabled, and previous is dimmed on
        // reaching the first page. onPageSelected above also retints after the page changes.
        btnPreviousPage.setOnClickListener {
            if (isPageControllable) {
                var currentPos = rcv_review.currentItem - 1
                if (currentPos < 0) {
                    currentPos = 0
                }

                rcv_review.setCurrentItem(currentPos)

                btnNextPage.setColorFilter(
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.text_color_common_ui_mode
                    )
                )

                if (currentPos == 0) {
                    btnPreviousPage.setColorFilter(
                        ContextCompat.getColor(
                            requireActivity(),
                            R.color.no_data_alpha_backgroundColor_arrow
                        )
                    )
                }
            }
        }
        // Steps forward one page. The target is capped at the adapter's item count before it is
        // passed to setCurrentItem.
        btnNextPage.setOnClickListener {
            if (isPageControllable) {
                var currentPos = rcv_review.currentItem + 1
                if (currentPos > (previewImageAdapter?.itemCount ?: 0)) {
                    currentPos = previewImageAdapter?.itemCount ?: 0
                }
                rcv_review.setCurrentItem(currentPos)

                btnPreviousPage.setColorFilter(
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.text_color_common_ui_mode
                    )
                )
                if (currentPos == receiverList.size - 1) {
                    btnNextPage.setColorFilter(
                        ContextCompat.getColor(
                            requireActivity(),
                            R.color.no_data_alpha_backgroundColor_arrow
                        )
                    )
                }
            }
        }

        // Tapping the background only closes the keyboard.
        contentFrame.setOnClickListener {
            hideKeyboard()
        }

        // Every touch on the page box closes the keyboard and runs checkCopies. An empty field
        // becomes 1 and a value over the maximum is clamped before the touch goes on to the view's
        // own handling.
        pageBox.setOnTouchListener { v, event ->
            hideKeyboard()
            this@PrintFragment.checkCopies()
            v.onTouchEvent(event)
        }

        // The back button in the progress layout uses the same logic as the action bar back.
        val layoutBackProgress = requireView().findViewById<RelativeLayout>(R.id.fl_bn_back)

        layoutBackProgress?.setOnClickListener {
            onActionBarBackClick()
        }
    }

    override fun onActionBarBackClick() {
        // While a print is running, back asks for confirmation instead of leaving.
        if (isPrinting) {
            showDialogCancelPrint()
        } else {
            hideKeyboard()
            appActivityNavigator.onBackPressed()
            logActionEvent("戻る押下")
        }
    }

    /**
     * Builds a new dialog on each call. Positive cancels the job and then navigates back and logs.
     * Negative only hides the dialog and leaves the print running.
     */
    private fun showDialogCancelPrint() {
        dialogCancelPrint = BaseDialog(requireActivity())
        dialogCancelPrint?.setMessage("印刷をキャンセルしますか？")
        dialogCancelPrint?.build()
        dialogCancelPrint?.show()
        dialogCancelPrint?.setOnNegativeClick {
            dialogCancelPrint?.hide()
        }
        dialogCancelPrint?.setOnPositiveClick {
            cancelPrint()
            hideKeyboard()
            appActivityNavigator.onBackPressed()
            logActionEvent("戻る押下")
        }
    }

    /**
     * Sets the starting arrow tints. When paging is off both arrows are dimmed. When it is on,
     * next is active and previous dimmed, because the pager starts on the first page.
     */
    private fun showStatePageControl() {

        if (!isPageControllable) {
            btnNextPage.setColorFilter(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.no_data_alpha_backgroundColor
                )
            )
            btnPreviousPage.setColorFilter(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.no_data_alpha_backgroundColor
                )
            )
        } else {
            btnNextPage.setColorFilter(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.text_color_common_ui_mode
                )
            )
            btnPreviousPage.setColorFilter(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.no_data_alpha_backgroundColor
                )
            )
        }
    }

    /**
     * Turns each network state into a boolean and broadcasts it. The subscription in bindModelData
     * uses it to abort an active print.
     */
    override fun onStateChange(state: ConnectivityProvider.NetworkState) {
        val hasInternet = hasInternet(state)
        RxEventBus.publish(WifiEventModel(hasInternet))
    }

    private fun hasInternet(networkState: ConnectivityProvider.NetworkState): Boolean {
        // Only a ConnectedState that reports internet counts; every other state gives false.
        return (networkState as? ConnectivityProvider.NetworkState.ConnectedState)?.hasInternet ?: false
    }

    private fun handlePrintType(printType: PrintType?) {
        when (printType) {
            PrintType.DESIGN -> {
                initDialog(DesignPaper.array)
            }
            PrintType.ATENA_SENDER -> {
                initDialog(AtenaPaper.array)
            }
            PrintType.ATENA_RECEIVER -> {
                initDialog(AtenaPaper.array)
            }
            else -> {
            }
        }
    }

    /**
     * Sets border and copy visibility for each type and turns the border off for every listed
     * type. Only DESIGN offers a border choice, and only DESIGN and ATENA_SENDER show the copy
     * field. A null type matches no branch, but the text watcher is still attached.
     */
    private fun handleConfigBorderAndCopies(printType: PrintType?) {
        when (printType) {
            PrintType.DESIGN -> {
                updateConfigBorder(false)

                main_border.visibility = View.VISIBLE
                main_copy.visibility = View.VISIBLE
            }
            PrintType.ATENA_SENDER -> {
                updateConfigBorder(false)

                main_border.visibility = View.GONE
                view_border.visibility = View.GONE
                main_copy.visibility = View.VISIBLE
            }
            PrintType.ATENA_RECEIVER,
            PrintType.TEMPLATE_LIST,
            PrintType.RECEIVER_LIST,
            PrintType.OTHER -> {
                updateConfigBorder(false)

                main_border.visibility = View.GONE
                main_copy.visibility = View.GONE
                view_border.visibility = View.GONE
                view_copy.visibility = View.GONE
            }
        }

        edt_copy.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(c: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(c: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Passing true only allows enabling. enablePrintButton still requires copies above 0,
            // so clearing the field disables the button.
            override fun afterTextChanged(editable: Editable?) {
                enablePrintButton(true)
            }
        })
    }

    /**
     * Without a printer nothing is written. Colour mode 1 is set only if the device lists it. Each
     * type then gets a fixed paper size, and the list types also get media type 1 when it is
     * offered. executePrint calls updateConfigPaper after this, so for list types the chosen
     * paper's value replaces that media type.
     */
    private fun handleConfigPageSize(printType: PrintType?) {
        if (selectedPrinter == null) return

        val colorList = getPrinterParam(CanonPrintJob.Configuration.ColorMode)
        if (colorList.contains(1)) {
            printJob?.setPrintConfiguration(CanonPrintJob.Configuration.ColorMode, 1)
        }
        when (printType) {
            PrintType.DESIGN -> {
                printJob?.setPrintConfiguration(CanonPrintJob.Configuration.PaperSize, 15)
            }
            PrintType.TEMPLATE_LIST,
            PrintType.RECEIVER_LIST,
            PrintType.OTHER -> {
                val mediaList = getPrinterParam(CanonPrintJob.Configuration.MediaType)
                if (mediaList.contains(1)) {
                    printJob?.setPrintConfiguration(CanonPrintJob.Configuration.MediaType, 1)
                }
                printJob?.setPrintConfiguration(CanonPrintJob.Configuration.PaperSize, 3)
            }
            PrintType.ATENA_RECEIVER -> {
                printJob?.setPrintConfiguration(CanonPrintJob.Configuration.PaperSize, 15)
            }
            PrintType.ATENA_SENDER -> {
                printJob?.setPrintConfiguration(CanonPrintJob.Configuration.PaperSize, 15)
            }
        }
    }

    /**
     * The dialog keeps whichever list it was first built with. A later call with another list only
     * replaces the click handler. A click stores the paper in the view model's paperSelectTemp, so
     * the configuration observer can reapply it, and writes it into the job.
     */
    private fun initDialog(paperSupported: ArrayList<PaperTypeModel>) {
        if (paperSelectDialog == null) {
            paperSelectDialog = PaperSelectDialog(paperSupported)
        }
        paperSelectDialog?.setOnItemClicked {
            viewModel.paperSelectTemp = it
            paperType = it

            paperType?.let { paper ->
                updateConfigPaper(paper)
            }
        }
    }

    /**
     * Works out how far each neighbour page is pulled toward the centre. Example, landscape
     * preview on a 1080 px screen with 2 columns: partialWidth = 360*2 = 720, margin =
     * (1080-720)/2 = 180 in integer maths, offset = 180+72 = 252, plus the margin dimension.
     * Portrait, with ratio 0.676 and container 1000: margin = (1080-676)/2 = 202, offset about
     * 282.
     */
    private fun decorate(printType: PrintType?) {
        val numberColumn = if (printType == PrintType.RECEIVER_LIST) {
            3
        } else {
            2
        }
        val ratio = mPreviewWidth.toFloat() / mPreviewHeight.toFloat()
        val pageMarginPx = if (mPreviewWidth > mPreviewHeight) {
            val partialWidth: Int = (screenWidth / 3).times(2)
            ((screenWidth - partialWidth) / numberColumn).toDouble()
        } else {
            ((screenWidth - (ratio * mContainerHeight)) / numberColumn).toDouble()
        }
        val offsetPx = pageMarginPx + (pageMarginPx / 2.5)
        val zom = offsetPx.toInt() + resources.getDimension(R.dimen.viewpager_current_item_horizontal_margin)

        // Shifts the neighbouring pages so that they peek in beside the current one
        val pageTransformer = ViewPager2.PageTransformer { page, position ->
            page.translationX = -zom * position
        }
        rcv_review.setPageTransformer(pageTransformer)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Creates the job from the current selectedPrinter before any configuration is written to
        // it.
        printJob = viewModel.createJob(context, selectedPrinter)
        mediaValue =
            printJob?.getPrintConfiguration(CanonPrintJob.Configuration.MediaType) ?: -1


        // Writes the starting copy count into the job before handleConfigBorderAndCopies attaches
        // the text watcher, so this first setText does not call enablePrintButton.
        updateConfigCopy(numberCopy)
        handleConfigBorderAndCopies(printType)

        main_select_printer.setOnClickListener {
            onMainSelectPrinter()
        }

        main_paper.setOnClickListener {

            // With a restored configuration, selectedPrinter is still null but the cached paper
            // list is not empty, so the dialog opens anyway.
            if (selectedPrinter == null && paperPrinterSupported.isEmpty()) {
                messageDialog = PrintConfirmDialog(requireContext(), "プリンターを選択してください")
                messageDialog?.show()
            } else {
                showPaperTypeDialog()
            }
        }

        radioGroup?.setOnCheckedChangeListener { _, checkedId ->
            hideKeyboard()
            // isBorder is true only for the radioBorder id, and any other checked id counts as no
            // border.
            isBorder = checkedId == jp.co.fenrovex_mj.pixushagaki.R.id.radioBorder

            updateConfigBorder(isBorder)
        }

        // Print taps are debounced and handled by OnViewCreatedPrintLambda, which is given this
        // fragment.
        tv_print.clickWithDebounce(action = OnViewCreatedPrintLambda(this))
    }

    private fun showPaperTypeDialog() {
        // Both flags must be false. If the dialog was never built, both comparisons give null and
        // nothing is shown.
        if (paperSelectDialog?.isVisible == false && paperSelectDialog?.isAdded == false) {
            paperSelectDialog?.show(requireActivity().supportFragmentManager, "")
        }
    }

    /**
     * Checking a radio can fire radioGroup's listener, which calls back in with the same value, so
     * the state settles after one round.
     */
    private fun updateConfigBorder(isBorder: Boolean) {
        this.isBorder = isBorder

        if (this.isBorder) {
            requireView().findViewById<RadioButton>(R.id.radioBorder)?.isChecked = true
        } else {
            requireView().findViewById<RadioButton>(R.id.radioNoBorder)?.isChecked = true
        }

        previewImageAdapter?.setStateBorder(this.isBorder)
    }

    /**
     * Shows the paper name at full opacity, writes its paperValue as the job's media type and
     * re-checks the print button. It does not assign the paperType field; callers that keep the
     * choice set it themselves.
     */
    internal fun updateConfigPaper(paperType: PaperTypeModel) {
        requireView().findViewById<TextView>(R.id.tv_paper).text = paperType.paperName
        requireView().findViewById<TextView>(R.id.tv_paper).alpha = 1.0f
        printJob?.setPrintConfiguration(CanonPrintJob.Configuration.MediaType, paperType.paperValue)

        enablePrintButton(true)
    }

    /**
     * Wires the view model observers and the Wi-Fi event subscription. These handle printing
     * results, restoring the configuration and the rendered file.
     */
    override fun bindModelData() {
        super.bindModelData()

        viewModel.printDocumentFinish.onChange(this) {
            // Completion counts only when the flag is true, there is no error message and progress
            // is exactly 100. The receivers' printed status is then updated through the view
            // model.
            if (it && viewModel.messageErrorLiveData.value.isNullOrEmpty() && viewModel.printProgress.value == 100.0f) {
                printActivity?.printedNeedToHome = it
                Timber.e("Print ---------------------- finished $it")
                printProgressView.finish((context as PrintActivity).printType)
                isPrinting = false
                logActionEvent("印刷完了")
                viewModel.updateStatusPrintedForReceiver((context as PrintActivity).receivers)
            }
        }

        wifiDisposable = RxEventBus.listen(WifiEventModel::class.java).subscribe {
            // Acts only while the view model reports printing. It hides progress after 100 ms,
            // cancels and replaces the job, and shows a message in place of the current dialog.
            if (!it.enable && viewModel.isPrintingDocument.value == true) {
                hidePrintProgress(100)
                printJob?.cancel()
                printJob = viewModel.createJob(context, selectedPrinter)
                messageDialog?.dismiss()
                messageDialog = PrintConfirmDialog(requireContext(), "Wifiは利用できません")
                messageDialog?.show()
            }
        }

        viewModel.printProgress.onChange(this) {
            printProgressView.updateProgress(it)

            // Makes the progress overlay focusable and clickable, so it takes the taps instead of
            // the settings form underneath.
            progressLayout.isFocusable = true
            progressLayout.isClickable = true
        }

        viewModel.messageErrorLiveData.onChange(this) { message ->
            if (!message.isNullOrEmpty()) {
                isPrinting = false
                hidePrintProgress(0)
                messageDialog?.dismiss()
                messageDialog = PrintConfirmDialog(requireContext(), message)
                messageDialog?.onOkClicked = BindModelDataConfirmLambda(this)
                messageDialog?.show()
            }
        }

        // Observed with viewLifecycleOwner, and skipped for null, which initView posts when the
        // activity supplied a device. If no device object exists yet, the printer, paper lists and
        // paper come from the saved data. Otherwise only the device name is shown and the current
        // paper is reapplied.
        viewModel.printConfigurationModelLiveData.onChange(viewLifecycleOwner) {
            if (it != null && printType != null) {
                if (selectedPrinter == null) {
                    ipAddress = it.ipAddress
                    requireView().findViewById<TextView>(R.id.tv_printer_name).text =
                        it.printerName

                    // ATENA_SENDER reads the list cached under ATENA_RECEIVER. TEMPLATE_LIST and
                    // RECEIVER_LIST read the one under OTHER, the same keys savePrintConfiguration
                    // writes.
                    val cachePaperListDesign =
                        viewModel.getPrinterPaperList(PrintType.DESIGN)
                    if (cachePaperListDesign != null) {
                        paperPrinterSupportedDesign = cachePaperListDesign
                    }
                    val cachePaperListAtena =
                        viewModel.getPrinterPaperList(PrintType.ATENA_RECEIVER)
                    if (cachePaperListAtena != null) {
                        paperPrinterSupportedAtena = cachePaperListAtena
                    }
                    val cachePaperListOther =
                        viewModel.getPrinterPaperList(PrintType.OTHER)
                    if (cachePaperListOther != null) {
                        paperPrinterSupportedOther = cachePaperListOther
                    }

                    paperPrinterSupported = when (printType) {
                        PrintType.DESIGN -> {
                            // The saved border and copies are applied only on the first emission
                            // for this view model. Later emissions leave the values the user
                            // changed.
                            if (!viewModel.isDesignOptionSet) {
                                updateConfigBorder(it.isBorder)
                                updateConfigCopy(it.numberCopies)
                            }
                            viewModel.isDesignOptionSet = true
                            paperPrinterSupportedDesign
                        }
                        PrintType.ATENA_SENDER, PrintType.ATENA_RECEIVER -> {
                            paperPrinterSupportedAtena
                        }
                        else -> {
                            paperPrinterSupportedOther
                        }
                    }

                    // A default paper is picked first. A paper chosen earlier in the dialog then
                    // wins, and failing that the paper saved for this print type does.
                    selectPaperDefault()
                    if (viewModel.paperSelectTemp != null) {
                        paperType = viewModel.paperSelectTemp
                        updateConfigPaper(paperType!!)
                    } else {
                        val printPaperSaved =
                            viewModel.getPrintPaperSaved(printType as PrintType)
                        if (printPaperSaved != null) {
                            paperType = printPaperSaved
                            updateConfigPaper(paperType!!)
                        }
                    }

                    enablePrintButton(true)
                } else {
                    requireView().findViewById<TextView>(R.id.tv_printer_name).text = selectedPrinter?.printerName
                        ?: ""

                    updateConfigPaper(paperType!!)
                }
            }
        }

        viewModel.needSendCancelPrintRequest.onChange(this) {
            if (it == true) {
                viewModel.needSendCancelPrintRequest.value = false
            }
        }

        // When the rendered file arrives, it is set on the job and printed on the selected device,
        // and progress is shown. The value is then reset to null so the same file is not printed
        // again when the observer fires again.
        viewModel.finalFile.onChange(this) {
            it?.let { file ->
                activity?.let { activity ->
                    printJob?.let { job ->
                        val fileToPrint = viewModel.finalFile.value
                        if (fileToPrint != null) {
                            printJob?.setPrintFile(
                                Uri.fromFile(fileToPrint),
                                paperOrientation,
                                scaling,
                                activity
                            )
                            selectedPrinter?.let { device ->
                                viewModel.executePrint(activity, device, job)
                                showProgress()
                            }
                        }
                    }
                }
                viewModel.finalFile.value = null
            }
        }
    }

    /**
     * After the given delay in milliseconds, resets progress to 0 and hides both progress views.
     * With 0 it runs on the next pass of the handler's looper.
     */
    internal fun hidePrintProgress(after: Long) {
        Handler().postDelayed({
            printProgressView.updateProgress(0f)
            progressLayout.visibility = View.GONE
            printProgressView.visibility = View.GONE
        }, after)
    }

    /**
     * null shows the placeholder label. A device picked by the user rebuilds the paper lists and
     * the default paper first. The job then receives the device's default configuration, and the
     * label shows the device's toString text.
     */
    internal fun selectedPrinter(device: CanonPrintDeviceBase?, selectPrinterByUser: Boolean = false) {
        this.selectedPrinter = device
        if (device == null) {
            requireView().findViewById<TextView>(R.id.tv_printer_name)?.text = "選択してください"
        }
        else {
            if (selectPrinterByUser) {
                initPaperAfterSelectPrinter()
            }

            printJob?.setDefaultPrintConfiguration(context, selectedPrinter)

            selectedPrinter?.print(printJob)
            requireView().findViewById<TextView>(R.id.tv_printer_name)?.text = selectedPrinter.toString()

            enablePrintButton(true)
        }
    }

    private fun onMainSelectPrinter() {
        hideKeyboard()
        appActivityNavigator.gotoPrinterListFragment()
    }

    // return TRUE if copies <= MAXIMUM_COPIES
    private fun checkCopies(): Boolean {
        // Example: "" becomes "1" with the cursor at the end and returns true. "150" becomes
        // "100", shows the limit notice and returns false. "0" passes.
        var copies = 1
        edt_copy.text.toString().trim().apply {
            if (this.isNotEmpty()) {
                copies = this.toInt()
            } else {
                edt_copy.setText("1")
                edt_copy.setSelection(edt_copy.text.toString().length)
            }
        }
        if (copies > this.MAXIMUM_COPIES) {
            edt_copy.setText(MAXIMUM_COPIES.toString())
            NotifyDialog(
                requireActivity(),
                "枚数の指定は100枚までとなります"
            ).show()
            return false
        }
        return true
    }

    /**
     * Checks run in order: copies, Wi-Fi, printer, paper, then files. Any failure shows a message
     * and returns before anything is saved. Passing inputs get capability-matched settings, the
     * device's printable check, a saved configuration and the final confirm dialog.
     */
    internal fun executePrint() {
        hideKeyboard()
        if (!checkCopies()) return
        // Reads the field again after checkCopies may have rewritten it and writes that count into
        // the job.
        updateConfigCopy(edt_copy.text.toString().toInt())
        if (!Utils.isWifiEnable()) {
            messageDialog = PrintConfirmDialog(requireContext(), getString(R.string.network_error_message))
            messageDialog?.show()
            return
        }
        if (selectedPrinter == null) {
            messageDialog = PrintConfirmDialog(requireContext(), "未設定の項目があります")
            messageDialog?.show()
            return
        }
        // Runs before updateConfigPaper, so the chosen paper's media type replaces anything this
        // step set.
        handleConfigPageSize(printType)
        if (paperType == null) {
            messageDialog = PrintConfirmDialog(requireContext(), "未設定の項目があります")
            messageDialog?.show()
            return
        } else {
            updateConfigPaper(paperType!!)
        }
        if (viewModel.pathFileToPrint.isNullOrEmpty()) {
            messageDialog = PrintConfirmDialog(requireContext(), "未設定の項目があります")
            messageDialog?.show()
            return
        }

        // If the device offers both 1 and 2, DESIGN uses 1 when radioBorder is checked and 2
        // otherwise, and other types use 1. If only one is offered, that one is used. An empty
        // list leaves the job unchanged.
        val borderList = getPrinterParam(CanonPrintJob.Configuration.Borderless)
        if (borderList.isNotEmpty()) {
            if (borderList.contains(1) && borderList.contains(2)) {
                if (printType == PrintType.DESIGN) {
                    val radioBorder = requireView().findViewById<RadioButton>(R.id.radioBorder)
                    printJob?.setPrintConfiguration(
                        Configuration.Borderless,
                        if (radioBorder.isChecked) 1 else 2
                    )
                } else {
                    printJob?.setPrintConfiguration(Configuration.Borderless, 1)
                }
            } else if (borderList.contains(1)) {
                printJob?.setPrintConfiguration(Configuration.Borderless, 1)
            } else if (borderList.contains(2)) {
                printJob?.setPrintConfiguration(Configuration.Borderless, 2)
            }
        }

        // Uses 1 when the device lists it, otherwise the first listed value. An empty list leaves
        // the job unchanged. Colour mode below follows the same rule.
        val duplexList = getPrinterParam(CanonPrintJob.Configuration.Duplex)
        if (duplexList.isNotEmpty()) {
            if (duplexList.contains(1)) {
                printJob?.setPrintConfiguration(Configuration.Duplex, 1)
            } else {
                duplexList.firstOrNull()?.let {
                    printJob?.setPrintConfiguration(Configuration.Duplex, it)
                }
            }
        }

        val colorList = getPrinterParam(CanonPrintJob.Configuration.ColorMode)
        if (colorList.isNotEmpty()) {
            if (colorList.contains(1)) {
                printJob?.setPrintConfiguration(Configuration.ColorMode, 1)
            } else {
                colorList.firstOrNull()?.let {
                    printJob?.setPrintConfiguration(Configuration.ColorMode, it)
                }
            }
        }

        // Only an explicit false from the device stops printing here; the printer was already
        // checked for null above.
        if (selectedPrinter?.isPrintableConfiguration(printJob) == false) {
            messageDialog = PrintConfirmDialog(requireContext(), "お使いのプリンタに対応していない設定です")
            messageDialog?.show()
            return
        }

        // Settings are saved before the user confirms, so they stay saved even if the confirmation
        // is declined.
        savePrintConfiguration()
        showFinalConfirmPrintDialog()
    }

    private fun logPrintJob() {
        printJob?.let { job ->
            var s = "Config params:\n"
            val borderlessConfigValue =
                job.getPrintConfiguration(Configuration.Borderless)
            val borderlessConfigName =
                CanonParamMapper.getParamName(
                    Configuration.Borderless,
                    borderlessConfigValue
                )
            val mediaConfigValue =
                job.getPrintConfiguration(Configuration.MediaType)
            val mediaConfigNameName =
                CanonParamMapper.getParamName(
                    Configuration.MediaType,
                    mediaConfigValue
                )
            val mediaConfig = "MediaType    = $mediaConfigValue - $mediaConfigNameName"
            val copiesConfigValue =
                job.getPrintConfiguration(Configuration.Copies)
            val copiesConfigName =
                CanonParamMapper.getParamName(Configuration.Copies, copiesConfigValue)
            val paperSizeConfigValue =
                job.getPrintConfiguration(Configuration.PaperSize)
            val paperSizeConfigName =
                CanonParamMapper.getParamName(Configuration.PaperSize, paperSizeConfigValue)
            val paperSizeConfig = "PaperSize   = $paperSizeConfigValue - $paperSizeConfigName"
            val duplexConfigValue =
                job.getPrintConfiguration(Configuration.Duplex)
            val duplexConfigName = CanonParamMapper.getParamName(
                Configuration.Duplex,
                duplexConfigValue
            )
            val colorModeConfigValue =
                job.getPrintConfiguration(Configuration.ColorMode)
            val colorModeConfigName = CanonParamMapper.getParamName(
                Configuration.ColorMode,
                colorModeConfigValue
            )
            s += mediaConfig + " \n"
            s += paperSizeConfig + " \n"
            s = "\n-----------------------\n\n$s"
            Timber.e("PRINT JOB - LOG: $s")
        }
    }

    /**
     * The summary depends on the type. DESIGN lists printer, paper, border and copies.
     * ATENA_SENDER lists printer, paper and copies. The list types show printer and paper. OTHER
     * and a null type get an empty message. The dialog is opened in two-button mode, and its OK is
     * handled by ShowFinalConfirmPrintLambda.
     */
    private fun showFinalConfirmPrintDialog() {

        val finalMessage: String
        when (printType) {
            PrintType.DESIGN -> {
                finalMessage = StringBuilder()
                    .append("プリンター：").append(selectedPrinter.toString()).append("\n")
                    .append("用紙の種類：").append(requireView().findViewById<TextView>(R.id.tv_paper).text).append("\n")
                    .append("フチ：")
                    .append(
                        if (requireView().findViewById<RadioButton>(R.id.radioBorder).isChecked) "あり"
                        else "なし"
                    ).append("\n")
                    .append("枚数：").append(requireView().findViewById<EditTextHideKeyBoard>(R.id.edt_copy).text.toString()).append("\n")
                    .append("で印刷を開始します").toString()
            }
            PrintType.ATENA_SENDER -> {
                finalMessage = StringBuilder()
                    .append("プリンター：").append(selectedPrinter.toString()).append("\n")
                    .append("用紙の種類：").append(requireView().findViewById<TextView>(R.id.tv_paper).text).append("\n")
                    .append("枚数：").append(requireView().findViewById<EditTextHideKeyBoard>(R.id.edt_copy).text.toString()).append("\n")
                    .append("で印刷を開始します").toString()
            }
            PrintType.ATENA_RECEIVER,
            PrintType.TEMPLATE_LIST,
            PrintType.RECEIVER_LIST-> {
                finalMessage = StringBuilder()
                    .append("プリンター：").append(selectedPrinter.toString()).append("\n")
                    .append("用紙の種類：").append(requireView().findViewById<TextView>(R.id.tv_paper).text).append("\n")
                    .append("で印刷を開始します").toString()
            }
            PrintType.OTHER -> {
                finalMessage = ""
                // Since the paper dialog already exists by now, this only rebinds its click
                // handler.
                initDialog(OtherPaper.array)
            }
            else -> {
                finalMessage = ""
            }
        }

        messageDialog = PrintConfirmDialog(requireContext(), finalMessage, true)
        messageDialog?.onOkClicked = ShowFinalConfirmPrintLambda(messageDialog!!, this)
        messageDialog?.show()
    }

    private fun showProgress() {
        isPrinting = true
        progressLayout.visibility = View.VISIBLE
        printProgressView.visibility = View.VISIBLE
    }

    /**
     * Takes the direct path only when there is exactly one file whose path contains ".pdf" and a
     * job exists. The file is then sent as-is. The result depends only on those two checks, but
     * the print itself also needs selectedPrinter.
     */
    internal fun isPDFFile(): Boolean {
        val isFileNull = viewModel.pathFileToPrint.isEmpty()

        if (isFileNull.not()) {
            if (viewModel.pathFileToPrint.size == 1
                && viewModel.pathFileToPrint.get(0).path.contains(".pdf")
            ) {
                printJob?.let { job ->
                    job.setPrintFile(
                        File(viewModel.pathFileToPrint.get(0).path),
                        paperOrientation,
                        scaling
                    )
                    selectedPrinter?.let {
                        context?.let { activity ->
                            viewModel.executePrint(activity, it, job)
                        }
                        progressLayout.visibility = View.VISIBLE
                        printProgressView.visibility = View.VISIBLE
                        isPrinting = true
                    }
                    return true
                }
            }
        }
        return false
    }

    /**
     * Cancels the running job and replaces it with a fresh one from the view model, then resets
     * and hides the progress views.
     */
    private fun cancelPrint() {
        isPrinting = false
        printJob?.cancel()
        printJob = viewModel.createJob(context, selectedPrinter)
        progressLayout.visibility = View.GONE
        printProgressView.visibility = View.GONE
        printProgressView.updateProgress(0f)

        logActionEvent("印刷キャンセル")
    }

    /**
     * Reads the count back from the job, so the field shows what the job holds. Locale.ENGLISH
     * keeps ASCII digits.
     */
    private fun updateConfigCopy(index: Int) {
        printJob?.setPrintConfiguration(Configuration.Copies, index)
        edt_copy.setText(String.format(Locale.ENGLISH, "%d", printJob?.getPrintConfiguration(Configuration.Copies)))
    }

    /**
     * Cancels the job, clears the printer item the activity passed in so it is not applied again,
     * and disposes the Wi-Fi subscription.
     */
    override fun onDestroy() {
        printJob?.cancel()
        printActivity?.printerItemSelected = null
        wifiDisposable?.dispose()
        super.onDestroy()
    }

    /**
     * Stores the type value (-1 if none), the device's host address ("" if none), its name and the
     * border setting. The copy count is always stored as 1. The chosen paper is saved per type,
     * and all three paper lists go to the cache keys the configuration observer reads.
     */
    private fun savePrintConfiguration() {
        val printType = printType?.value ?: -1
        val printIp = selectedPrinter?.printerIPAddress?.hostAddress ?: ""
        val printerName = selectedPrinter.toString()
        val border = isBorder

        val numberCopy = 1
        val paperType = paperType

        viewModel.savePrintConfiguration(
            PrintConfigurationModel(
                printType,
                printIp,
                printerName,
                border,
                numberCopy
            )
        )
        this.printType?.let { type ->
            if (paperType != null) {
                viewModel.savePrintPaperSelect(type, paperType)
            }
        }

        viewModel.savePrinterPaperList(PrintType.DESIGN, paperPrinterSupportedDesign)
        viewModel.savePrinterPaperList(PrintType.ATENA_RECEIVER, paperPrinterSupportedAtena)
        viewModel.savePrinterPaperList(PrintType.OTHER, paperPrinterSupportedOther)
    }

    /**
     * Screen names for event logging; OTHER and a null type return "".
     */
    override fun getScreenName(): String {
        return when(printType){
            PrintType.DESIGN -> "プリンター設定_印刷_通信面印刷"
            PrintType.ATENA_SENDER -> "プリンター設定_印刷_差出人印刷"
            PrintType.ATENA_RECEIVER -> "プリンター設定_印刷_宛名面印刷"
            PrintType.RECEIVER_LIST -> "プリンター設定_印刷_一覧表印刷"
            PrintType.TEMPLATE_LIST -> "プリンター設定_印刷_テンプレート一覧印刷"
            else -> ""
        }
    }

    /**
     * ATENA_RECEIVER and RECEIVER_LIST report the same screen id.
     */
    override fun getScreenId(): String {
        return when(printType){
            PrintType.DESIGN -> "P028"
            PrintType.ATENA_SENDER -> "P026"
            PrintType.ATENA_RECEIVER,
            PrintType.RECEIVER_LIST-> "P025"
            PrintType.TEMPLATE_LIST -> "P027"
            else -> ""
        }
    }

    /**
     * DESIGN and ATENA_SENDER report copy_count, with an empty field reported as "1".
     * ATENA_RECEIVER reports atena_count only when shared data exists. Other types use the base
     * result.
     */
    override fun getAnotherParam(): Map<String, String>? {
        return when(printType){
            PrintType.DESIGN,
            PrintType.ATENA_SENDER -> {
                val map = LinkedHashMap<String, String>()
                map["copy_count"] = edt_copy.text.toString().trim().ifEmpty { "1" }
                map
            }
            PrintType.ATENA_RECEIVER -> {
                val map = LinkedHashMap<String, String>()
                if (SharedAtenaData.getData().isNotEmpty()){
                    map["atena_count"] = SharedAtenaData.getData().size.toString()
                }
                map
            }
            else -> super.getAnotherParam()
        }
    }

    override fun getEventType(): CoreFragment.FirebaseEventType {
        return CoreFragment.FirebaseEventType.SCREEN
    }

    /**
     * InetAddress.getByName parses a literal IP without a lookup but may do a DNS lookup for a
     * host name. It throws UnknownHostException if the name cannot be resolved.
     */
    internal fun getUnicastAddress(ipAddress: String): InetAddress {
        return InetAddress.getByName(ipAddress)
    }

    /**
     * Looks up the device on a worker thread and switches loading off there. A device found is
     * selected on the main thread, not as a user choice, so the paper lists stay unchanged; then
     * the callback runs and the configuration is saved. No device cancels the job and shows a
     * notice on the UI thread.
     */
    internal fun unicastByIp(ipAddress: String, callback: () -> Unit) {
        viewModel.setLoading(true)

        var device: CanonPrintDeviceBase? = null

        Thread {
            device = printJob?.getNetworkUnicastDevice(ipAddress)

            viewModel.setLoading(false)

            if (device != null) {
                /** check the device is valid **/
                Handler(Looper.getMainLooper()).post {
                    if (device != null) {
                        selectedPrinter(device)
                        callback.invoke()
                        savePrintConfiguration()
                    } else {
                        activity?.let {
                            NotifyDialog(it, "指定のIPは選択したプリンタと異なります。")
                                .show()
                        }
                    }
                }
            } else {
                activity?.let {
                    it.runOnUiThread {
                        printJob?.cancel()

                        NotifyDialog(it, "指定のIPアドレスではプリンタが見つかりません。プリンタに設定したIPアドレス情報をご確認ください。")
                            .show()
                    }
                }
            }
        }.start()
    }

    /**
     * An empty or non-numeric field counts as 0 copies, which keeps the button disabled. Example:
     * a saved IP, a chosen paper and copies "2" enable the button even before a device object
     * exists.
     */
    private fun enablePrintButton(isEnable: Boolean) {
        var copies = 0
        try {
            copies = edt_copy.text.toString().toInt()
        }
            // copies field holds an invalid or empty value
        catch (e: NumberFormatException) {
        }

        val hasPrinter = ipAddress != null || selectedPrinter != null
        // PAPER & PRINTER
        val canPrint = paperType != null && hasPrinter && copies > 0

        if (isEnable && canPrint) {
            requireView().findViewById<Button>(R.id.tv_print).isEnabled = true
            requireView().findViewById<Button>(R.id.tv_print).alpha = 1f
        } else {
            requireView().findViewById<Button>(R.id.tv_print).isEnabled = false
            requireView().findViewById<Button>(R.id.tv_print).alpha = 0.5f
        }
    }

    /**
     * A message dialog with two modes. In the plain mode a single OK runs onOkClicked. In confirm
     * mode the positive button runs it and the negative button only dismisses.
     */
    class PrintConfirmDialog(
        context: Context,
        val message: String,
        val isConfirmPrint: Boolean = false
    ) : BaseCustomDialog(context) {

        override fun getLayoutId(): Int = R.layout.dialog_confirm_print_layout

        override fun getEventType(): CoreFragment.FirebaseEventType {
            return CoreFragment.FirebaseEventType.SCREEN
        }

        /**
         * Read when the button is clicked, so it may be assigned any time before the tap.
         */
        var onOkClicked: (() -> Unit)? = null

        override fun initView() {
            super.initView()

            tv_message.text = message

            if (isConfirmPrint) {
                linearButton.visibility = View.VISIBLE
                btn_ok.visibility = View.GONE
            } else {
                linearButton.visibility = View.GONE
                btn_ok.visibility = View.VISIBLE
            }

            btn_ok.setOnClickListener {
                onOkClicked?.invoke()
                dismiss()
            }

            btn_dialog_positive.setOnClickListener {
                onOkClicked?.invoke()
                dismiss()
            }

            btn_dialog_negative.setOnClickListener {
                dismiss()
            }
        }

        override fun getDialogName(): String {
            return ""
        }

        override fun getScreenId(): String {
            return ""
        }
    }

    /**
     * Filters each fixed paper list down to the values in the device's media list. The fallback
     * checks compare paper names only, so the value inside ivoryhagaki or hagaki plays no part.
     * For example, if no DESIGN entry carries that name, an entry with value 11 is inserted at
     * index 0. Nothing happens when printType is null.
     */
    private fun initPaperAfterSelectPrinter() {
        val printerMedia = getPrinterParam(CanonPrintJob.Configuration.MediaType)
        val listPaperDesign = DesignPaper.array
        val listPaperAtena = AtenaPaper.array
        val listPaperOther = OtherPaper.array

        printType?.let { type ->
            paperPrinterSupportedDesign = listPaperDesign.filter {
                printerMedia.contains(it.paperValue)
            }

            paperPrinterSupportedAtena = listPaperAtena.filter {
                printerMedia.contains(it.paperValue)
            }

            paperPrinterSupportedOther = listPaperOther.filter {
                printerMedia.contains(it.paperValue)
            }

            when (type) {
                PrintType.DESIGN -> {
                    // Keep the postcard papers selectable even if the printer does not report them
                    val ivoryhagaki = PaperTypeModel("インクジェットはがき", 12)
                    if (!deviceSupportPaper(paperPrinterSupportedDesign, ivoryhagaki)) {
                        (paperPrinterSupportedDesign as MutableList<PaperTypeModel>).add(
                            0,
                            PaperTypeModel("インクジェットはがき", 11)
                        )
                    }
                    val hagaki = PaperTypeModel("はがき", 13)
                    if (!deviceSupportPaper(paperPrinterSupportedDesign, hagaki)) {
                        (paperPrinterSupportedDesign as MutableList<PaperTypeModel>).add(
                            PaperTypeModel("はがき", 1)
                        )
                    }
                }
                PrintType.ATENA_SENDER,
                PrintType.ATENA_RECEIVER -> {
                    val hagaki = PaperTypeModel("はがき", 13)
                    if (!deviceSupportPaper(paperPrinterSupportedAtena, hagaki)) {
                        (paperPrinterSupportedAtena as MutableList<PaperTypeModel>).add(
                            PaperTypeModel(
                                "はがき",
                                1
                            )
                        )
                    }
                }
            }

            // Default paper change together with select printer
            selectPaperDefault()
        }
    }

    /**
     * The list types fix the first supported paper and disable the paper row, so it cannot be
     * changed. DESIGN and the atena types prefer a paper with a given name and fall back to the
     * first entry. In that fallback only the label and the job are updated. Returns the list for
     * the type, or an empty list for other types.
     */
    private fun selectPaperDefault(): List<PaperTypeModel> {
        return when (printType) {
            PrintType.TEMPLATE_LIST,
            PrintType.RECEIVER_LIST,
            PrintType.OTHER -> {
                if (paperPrinterSupportedOther.isNotEmpty()) {
                    requireView().findViewById<LinearLayout>(R.id.main_paper).isEnabled = false
                    requireView().findViewById<ImageView>(R.id.img_arrow_paper).visibility = View.INVISIBLE

                    paperType = paperPrinterSupportedOther.first()
                    updateConfigPaper(paperType!!)

                    initDialog(paperPrinterSupportedOther as ArrayList<PaperTypeModel>)
                }
                paperPrinterSupportedOther
            }
            PrintType.DESIGN -> {
                if (paperPrinterSupportedDesign.isNotEmpty()) {
                    paperType =
                        paperPrinterSupportedDesign.firstOrNull { it.paperName == "インクジェットはがき" }
                    if (paperType != null) {
                        updateConfigPaper(paperType!!)
                    } else {
                        paperPrinterSupportedDesign.firstOrNull()?.let { updateConfigPaper(it) }
                    }

                    initDialog(paperPrinterSupportedDesign as ArrayList<PaperTypeModel>)
                }
                paperPrinterSupportedDesign
            }
            PrintType.ATENA_SENDER,
            PrintType.ATENA_RECEIVER -> {
                if (paperPrinterSupportedAtena.isNotEmpty()) {
                    paperType =
                        paperPrinterSupportedAtena.firstOrNull { it.paperName == "はがき" }
                    if (paperType != null) {
                        updateConfigPaper(paperType!!)
                    } else {
                        paperPrinterSupportedAtena.firstOrNull()?.let { updateConfigPaper(it) }
                    }

                    initDialog(paperPrinterSupportedAtena as ArrayList<PaperTypeModel>)
                }
                paperPrinterSupportedAtena
            }
            else -> {
                listOf()
            }
        }
    }

    /**
     * Matches on paperName only; paperValue is ignored.
     */
    private fun deviceSupportPaper(paperList: List<PaperTypeModel>, paperCheck: PaperTypeModel): Boolean {
        return paperList.any {
            it.paperName == paperCheck.paperName
        }
    }

    /**
     * Returns a new list with every value the device reports for the given setting. It is empty
     * when no printer is selected, the device has no parameter list or the key is missing. Callers
     * use contains and firstOrNull on it to pick supported values.
     */
    private fun getPrinterParam(type: CanonPrintJob.Configuration): ArrayList<Int> {
        val list = ArrayList<Int>()

        if (selectedPrinter != null && selectedPrinter?.parameterList != null) {
            val param = selectedPrinter!!.parameterList

            param.keys().iterator().forEach {
                val key = it as CanonPrintJob.Configuration

                if (type == key) {
                    @Suppress("UNCHECKED_CAST")
                    val value = param[key] as Collection<Int>

                    list.addAll(value)
                }
            }
        }

        return list
    }
}
