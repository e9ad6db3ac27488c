/*
 * Shows the address side of a postcard one page at a time and renders every page into bitmaps for
 * printing. Each page's layers are drawn twice: into frameDesign at the on-screen design scale for
 * viewing and editing, and into framePrint, a 2220 px high frame at the print scale, which is
 * later captured. The first global layout measures frameDesign; calculateDesign then sizes both
 * frames from the page's lock-object layer and stores both scales in the view model, and
 * showDesign rebuilds both frames. Paging updates the existing components in place through
 * showDesignChangeAtena, while printing walks all pages through showDesignChangeAtenaToPrint and
 * getBitmapToPrint and hands the list to SharedAtenaData. Sender positions and user scales live in
 * per-page maps on the view model, written by the design sender component's callbacks and
 * converted to print coordinates at capture time.
 */
package jp.co.fenrovex.pixus.presentation.atena_preview.preview_ver2

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Point
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.drawToBitmap
import jp.co.fenrovex.pixus.R
import jp.co.fenrovex.pixus.data.local.repository.preference.SharedPreferenceRepository
import jp.co.fenrovex.pixus.domain.model.contact.Contact
import jp.co.fenrovex.pixus.domain.model.design.Direction
import jp.co.fenrovex.pixus.domain.model.design.LayerModel
import jp.co.fenrovex.pixus.domain.model.design.LayerType
import jp.co.fenrovex.pixus.presentation.addtext.dialog.FontType
import io.reactivex.disposables.Disposable
import jp.co.fenrovex.pixus.presentation.atena_preview.ChoosePageDialog
import jp.co.fenrovex.pixus.presentation.atena_preview.FontChangeEvent
import jp.co.fenrovex.pixus.presentation.atena_preview.SharedAtenaData
import jp.co.fenrovex.pixus.presentation.atena_preview.page.widget.AtenaAddressText
import jp.co.fenrovex.pixus.presentation.atena_preview.page.widget.AtenaNameEmptyText
import jp.co.fenrovex.pixus.presentation.atena_preview.page.widget.AtenaNameText
import jp.co.fenrovex.pixus.presentation.atena_preview.page.widget.AtenaOrganizationText
import jp.co.fenrovex.pixus.presentation.atena_preview.page.widget.AtenaSenderComponent
import jp.co.fenrovex.pixus.presentation.base.fragment.BaseFragment
import jp.co.fenrovex.pixus.presentation.design.widget.StickerImageView
import jp.co.fenrovex.pixus.presentation.design.widget.StickerTextImageView
import jp.co.fenrovex.pixus.presentation.design.widget.StickerTextView
import jp.co.fenrovex.pixus.presentation.design.widget.StickerVerticalTextImageView
import jp.co.fenrovex.pixus.presentation.design.widget.StickerView
import jp.co.fenrovex.pixus.presentation.print.enums.PrintType
import jp.co.fenrovex.pixus.presentation.print.fragment.print.HelpDialog
import jp.co.fenrovex.pixus.presentation.print.fragment.print.PrintData
import jp.co.fenrovex.pixus.presentation.sender_address.SenderSelectType
import jp.co.fenrovex.util.ConvertUtil
import jp.co.fenrovex.util.OnSingleClickListener
import jp.co.fenrovex.util.onChange
import jp.co.fenrovex.vendor_extra.common.extension.addRipple
import jp.co.fenrovex.vendor_extra.common.extension.gone
import jp.co.fenrovex.vendor_extra.common.extension.visible
import jp.co.fenrovex.vendor_extra.core.event.RxEventBus
import jp.co.fenrovex.vendor_extra.core.view.CoreFragment
import kotlin.math.min
import kotlin.math.roundToInt
import timber.log.Timber
import java.io.File
import java.util.ArrayList
import javax.inject.Inject

/**
 * The view model supplies the pages, both scales, the atena and sender lists and the per-page
 * sender maps that this class reads and writes.
 */
class AtenaPreviewFragmentVer2 : BaseFragment<AtenaPreviewViewModelVer2>() {

    /**
     * Holds the flag under KEY_SHOW_POPUP_ATENA_PREVIEW that decides whether the font intro dialog
     * is skipped.
     */
    @Inject
    lateinit var pref: SharedPreferenceRepository

    override val layoutResId: Int = R.layout.fragment_atena_preview_ver2

    /**
     * Picks one of two screen names by whether a Contact was passed under KEY_ARG_SENDER_DATA; a
     * missing arguments bundle counts as no sender.
     */
    override fun getScreenName(): String {
        val senderData: Contact? = arguments?.getParcelable("KEY_ARG_SENDER_DATA")
        return if (senderData != null) {
            "宛名面レイアウト調整_差出人印刷"
        } else {
            "宛名面レイアウト調整_宛名面印刷"
        }
    }

    /**
     * Uses the same test as getScreenName, so the id and the name always agree: A008 with a sender
     * Contact in the arguments, otherwise A007.
     */
    override fun getScreenId(): String {
        val senderData: Contact? = arguments?.getParcelable("KEY_ARG_SENDER_DATA")
        return if (senderData != null) {
            "A008"
        } else {
            "A007"
        }
    }

    override fun getEventType(): CoreFragment.FirebaseEventType {
        return CoreFragment.FirebaseEventType.SCREEN
    }

    /**
     * Print-frame counterparts of the address, organization and name components;
     * showDesignChangeAtenaToPrint swaps each page's layer into these before the capture.
     */
    private var atenaAddressTextPrintLine1: AtenaAddressText? = null
    private var atenaAddressTextPrintLine2: AtenaAddressText? = null
    private var atenaOrganizationTextPrint: AtenaOrganizationText? = null
    private var atenaNameTextPrint: AtenaNameText? = null

    /**
     * Design-frame components created by addAtenaAddress and updated in place when paging.
     * atenaNameEmptyText and emptyText are assigned the same object.
     */
    private var atenaNameEmptyText: AtenaNameEmptyText? = null
    private var atenaAddressTextLine1: AtenaAddressText? = null
    private var atenaAddressTextLine2: AtenaAddressText? = null
    private var atenaOrganizationText: AtenaOrganizationText? = null
    private var atenaNameText: AtenaNameText? = null
    private var atenaAddressText: AtenaAddressText? = null
    private var atenaAddressTextPrint: AtenaAddressText? = null

    /**
     * While null, showDesignChangeAtena builds both sender components; once set, paging only
     * reloads this one.
     */
    private var senderComponent: AtenaSenderComponent? = null
    /**
     * Print sender block, reloaded per page in showDesignChangeAtenaToPrint and given converted
     * positions before each capture.
     */
    private var senderComponentPrint: AtenaSenderComponent? = null

    /**
     * Layer flagged lockObject on the current page; its width and height set the page size behind
     * both frame sizes and both scales. showDesign adds no views while it is null.
     */
    private var lockObject: LayerModel? = null

    /**
     * Kept in a field so the listener can remove itself on its first callback.
     */
    private var constraintViewTreeObserver: ViewTreeObserver.OnGlobalLayoutListener? = null
    /**
     * Measured size of frameDesign; the width stays 0 until the first layout, and calculateDesign
     * and showDesign skip their work while it is 0.
     */
    private var designFrameWidth = 0
    private var designFrameHeight = 0
    /**
     * Start from fixWidth and fixHeight; only the height feeds the print scale, the width is reset
     * from the page ratio in calculateDesign.
     */
    private var printFrameWidth = 0
    private var printFrameHeight = 0
    private var emptyText: AtenaNameEmptyText? = null
    /**
     * Sticker for tb-sender-name-empty, kept so paging can detach or reattach it without
     * rebuilding the frame.
     */
    private var stickersEmpty: View? = null
    /**
     * Frame-type views (root frame, sender name placeholder, name-empty box); all are set VISIBLE
     * again after every page has been captured.
     */
    private val stickersFrame = arrayListOf<View>()

    /**
     * Layers of the page last shown; new sender components look up their sender-line layers here.
     */
    private var layers: List<LayerModel> = arrayListOf()
    /**
     * Created on first use and reused afterwards.
     */
    var choosePageDialog: ChoosePageDialog? = null

    /**
     * Atena zip views in the order they were added, one list per frame. The view at index i shows
     * the text of layer tb-atena-zc-(i+1), so the order of the layers decides which view gets
     * which layer's text.
     */
    private val zipCodeAtenaViews = arrayListOf<TextView>()
    private val zipCodeAtenaViewsPrint = arrayListOf<TextView>()
    private var dialogHelp: HelpDialog? = null
    /**
     * Subscription to FontChangeEvent, disposed in onDestroyView.
     */
    private var fontChangeDisposable: Disposable? = null

    /**
     * Registers listeners and starts measuring frameDesign; no page can be drawn until that
     * measurement is in place.
     */
    override fun initView() {
        super.initView()
        // Sender selection answers with an apply-all flag; while true, the sender component
        // callbacks copy edits made on one page to every page's map.
        parentFragmentManager.setFragmentResultListener(
            REQUEST_KEY_SELECT_SENDER,
            this
        ) { _, result ->
            val isApplyAll = result.getBoolean(KEY_DATE_IS_APPLY_ALL)
            viewModel.setSenderApplyAll(isApplyAll)
        }
        // The font list opened from the font menu answers with a FontChangeEvent. A new font is
        // saved, applied to all pages, then the current page is redrawn.
        fontChangeDisposable = RxEventBus.listen(FontChangeEvent::class.java).subscribe { event ->
            if (event.fontType.fontName != viewModel.getFont().fontName) {
                viewModel.saveFontSelected(event.fontType)
                viewModel.updateFontAllPages()
                showDesign(viewModel.getCurrentPageShow())
            }
        }
        // Must be started before any drawing can happen, because the frame width gates showDesign
        // and calculateDesign.
        getFrameDesignSize()

        requireView().findViewById<FrameLayout>(R.id.fl_bn_close).visibility = View.VISIBLE
        requireView().findViewById<ImageView>(R.id.imgHelp).visibility = View.VISIBLE
        requireView().findViewById<AppCompatTextView>(R.id.tvOption).visibility = View.GONE
        requireView().findViewById<View>(R.id.viewDivide).gone()

        // Waits 200 ms before checking the guideline flag; the flag is cleared after the dialog is
        // shown, so later visits skip it.
        requireView().findViewById<FrameLayout>(R.id.frameDesign).postDelayed({
            if (viewModel.getNeedShowGuidelinePopup()) {
                val dialog = GuidelineDesignDialog(requireContext())
                dialog.show()
                viewModel.setNeedShowGuidelinePopup(false)
            }
        }, 200)
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Reads the whole asset at the current template's pathAsset as text; returns an empty string
     * when the fragment has no activity, and AssetManager.open throws if the asset does not exist.
     */
    private fun getTemplate(): String {
        val value = activity?.assets
            ?.open(viewModel.getAtenaTemplate().pathAsset)
            ?.bufferedReader()
            ?.use { it.readText() }
        return value ?: ""
    }

    /**
     * Wires three streams: atena data sets the page controls and reloads the template, sender data
     * goes back to the view model, and page items trigger sizing and drawing.
     */
    override fun bindModelData() {
        super.bindModelData()
        viewModel.atenaLiveData.onChange(viewLifecycleOwner) {
            it?.let {
                arguments?.remove("KEY_ARG_RECEIVER_DATA")
                // The sender-only flow hides the whole page navigation row.
                if (viewModel.getFlowOnlySender()) {
                    requireView().findViewById<RelativeLayout>(R.id.pageView).visibility = View.GONE
                } else {
                    requireView().findViewById<RelativeLayout>(R.id.pageView).visibility =
                        View.VISIBLE
                    // With one atena both disable views show. Otherwise index 0 shows only the
                    // previous one, the last index only the next one, and middle pages neither;
                    // for 3 atenas on index 2 only the next view shows.
                    if (viewModel.getAtenas().size == 1) {
                        requireView().findViewById<View>(R.id.disableButtonPrevious).visible()
                        requireView().findViewById<View>(R.id.disableButtonNext).visible()
                    } else {
                        when (viewModel.getCurrentPageShow()) {
                            0 -> {
                                requireView().findViewById<View>(R.id.disableButtonPrevious)
                                    .visible()
                                requireView().findViewById<View>(R.id.disableButtonNext).gone()
                            }

                            viewModel.getAtenas().size - 1 -> {
                                requireView().findViewById<View>(R.id.disableButtonNext).visible()
                                requireView().findViewById<View>(R.id.disableButtonPrevious).gone()
                            }

                            else -> {
                                requireView().findViewById<View>(R.id.disableButtonPrevious).gone()
                                requireView().findViewById<View>(R.id.disableButtonNext).gone()
                            }
                        }
                    }
                }

                // The template text is read again on every atena update and passed to setupInput.
                viewModel.setupInput(getTemplate())
            }
        }

        viewModel.senderLiveData.onChange(viewLifecycleOwner) {
            viewModel.setSender(it)
        }

        viewModel.pageItemsLive.onChange(viewLifecycleOwner) {
            if (!it.isNullOrEmpty()) {
                // Frames are sized from the lock object before drawing, so showDesign uses the
                // current design and print scales.
                calculateScaleValue()
                showDesign(viewModel.getCurrentPageShow())
            }
        }
    }

    override fun viewEvent() {
        super.viewEvent()
        requireView().findViewById<LinearLayout>(R.id.mnFont).addRipple()
        requireView().findViewById<LinearLayout>(R.id.mnPostCardType).addRipple()
        requireView().findViewById<LinearLayout>(R.id.mnSender).addRipple()

        requireView().findViewById<LinearLayout>(R.id.mnPrint).addRipple()
        requireView().findViewById<ImageView>(R.id.btnNext).addRipple()
        requireView().findViewById<ImageView>(R.id.btnPrevious).addRipple()

        // Shows the help dialog unless an instance is already added to the fragment manager.
        requireView().findViewById<FrameLayout>(R.id.fl_bn_close).setOnClickListener {
            dialogHelp = HelpDialog.getInstance("https://help.example/prod/static/web/help-android.html#address_06")
            if (dialogHelp != null) {
                if (dialogHelp?.isAdded == false) {
                    dialogHelp?.show(requireActivity().supportFragmentManager, "")
                }
            }
        }
        // Steps back only when there is more than one atena and the index is above 0; from index 1
        // it goes to 0, where updatePageIndex shows the previous disable view.
        requireView().findViewById<ImageView>(R.id.btnPrevious).setOnClickListener {
            if ((viewModel.getAtenas().size) > 1 && viewModel.getCurrentPageShow() > 0) {
                viewModel.setCurrentPageShow(viewModel.getCurrentPageShow() - 1)
                showDesignChangeAtena(viewModel.getCurrentPageShow())
                updatePageIndex()
                requireView().findViewById<View>(R.id.disableButtonNext).gone()
            }
        }
        requireView().findViewById<ImageView>(R.id.btnNext).setOnClickListener {
            // Mirror of the previous button; showDesignChangeAtena calls updatePageIndex, which
            // shows the next disable view on the last page.
            if (viewModel.getAtenas().size > 1 && viewModel.getCurrentPageShow() < viewModel.getAtenas().size - 1) {
                viewModel.setCurrentPageShow(viewModel.getCurrentPageShow() + 1)
                showDesignChangeAtena(viewModel.getCurrentPageShow())
                requireView().findViewById<View>(R.id.disableButtonPrevious).gone()
            }
        }
        requireView().findViewById<LinearLayout>(R.id.mnFont).setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(v: View) {
                // Once the dialog's checkbox state has been saved as true, later taps skip the
                // dialog and open the font screen directly.
                if (pref.getBoolean(KEY_SHOW_POPUP_ATENA_PREVIEW, false)) {
                    appActivityNavigator.gotoEditFontInAtena(
                        viewModel.getAtenaTemplate(),
                        viewModel.getSelectedFont(),
                        viewModel.getFontAtenaName(),
                        viewModel.getFontAtenaOther(),
                    )
                } else {
                    TextInAtenaDialog(requireContext()).apply {
                        show()
                        // The checkbox state is saved before navigating, then the dialog closes.
                        clickOk = {
                            pref.setValue(KEY_SHOW_POPUP_ATENA_PREVIEW, isChecked)
                            appActivityNavigator.gotoEditFontInAtena(
                                viewModel.getAtenaTemplate(),
                                viewModel.getSelectedFont(),
                                viewModel.getFontAtenaName(),
                                viewModel.getFontAtenaOther(),
                            )
                            dismiss()
                        }
                    }
                }
            }
        })

        requireView().findViewById<LinearLayout>(R.id.mnSender).setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(v: View) {
                // Passes the flow type, the page count and the current index to the sender
                // selection screen.
                appActivityNavigator.atenaPageSelectSender(
                    selectType = SenderSelectType.ATENA_WITH_SENDER,
                    isSenderOnly = viewModel.getFlowOnlySender(),
                    size = viewModel.getAtenas().size,
                    currentPage = viewModel.getCurrentPageShow()
                )
            }
        })

        requireView().findViewById<LinearLayout>(R.id.mnPostCardType).setOnClickListener {
            onChoosePageClick()
        }

        // Rebuilds every print bitmap synchronously inside the click, then opens the print screen.
        // Shared data is cleared first so pages from an earlier run never mix with the new list;
        // with no atenas the print type is ATENA_SENDER.
        requireView().findViewById<LinearLayout>(R.id.mnPrint).setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(v: View) {
                SharedAtenaData.clearData()
                val list = loopAndTakeAllPageBitmap()
                SharedAtenaData.setData(list)
                SharedAtenaData.receivers = viewModel.getAtenas()

                appActivityNavigator.gotoPrintScreen(
                    arrayListOf(),
                    arrayListOf(),
                    if (viewModel.getAtenas().isNullOrEmpty()) PrintType.ATENA_SENDER else PrintType.ATENA_RECEIVER
                )
            }
        })
    }

    /**
     * Built on first access from getProjectDir() with an atena/ folder appended.
     */
    private val pathFolderSaveAtenaImage: String by lazy {
        "${getProjectDir().absolutePath}${File.separator}atena/"
    }

    /**
     * Waits for the first global layout of frameDesign, writes the measured size back as exact
     * layout params, derives the two static scales and redraws any pages that arrived before the
     * measurement.
     */
    private fun getFrameDesignSize() {
        constraintViewTreeObserver = ViewTreeObserver.OnGlobalLayoutListener {
            val view = requireView().findViewById<FrameLayout?>(R.id.frameDesign)
            // Removed first so the body runs once; later layout passes, including those caused by
            // calculateDesign resizing the frame, would otherwise run it again.
            view?.viewTreeObserver?.removeOnGlobalLayoutListener(constraintViewTreeObserver)


            designFrameWidth = requireView().findViewById<FrameLayout>(R.id.frameDesign)?.width ?: 0
            designFrameHeight = requireView().findViewById<FrameLayout>(R.id.frameDesign)?.height ?: 0
            var paramDesignFrame = requireView().findViewById<FrameLayout>(R.id.frameDesign)?.layoutParams
            paramDesignFrame?.width = designFrameWidth
            paramDesignFrame?.height = designFrameHeight
            requireView().findViewById<FrameLayout>(R.id.frameDesign)?.layoutParams = paramDesignFrame

            // Print-to-screen width ratio kept in the companion; a 500 px wide frame gives 1500 /
            // 500 = 3.0.
            PRINT_SCALE_VALUE = fixWidth/designFrameWidth.toFloat()

            val paramPrintFrame = requireView().findViewById<FrameLayout>(R.id.framePrint).layoutParams
            // The print frame starts at the fixed 1500 x 2220 px; calculateDesign later narrows
            // its width to the page's aspect ratio.
            printFrameWidth = fixWidth
            printFrameHeight = fixHeight
            paramPrintFrame.width = printFrameWidth
            paramPrintFrame.height = printFrameHeight

            Timber.i(" get frame size done ---- scale print = $PRINT_SCALE_VALUE")
            Timber.e("ratio width height: " + (designFrameHeight / designFrameWidth.toFloat()))
            // Height-to-width ratio of the design frame, for example 740 / 500 = 1.48, also kept
            // in the companion.
            FONT_DEVICE_SCALE_VALUE = designFrameHeight / designFrameWidth.toFloat()
            // Pages delivered before this first layout were drawn with no frame size.
            if (!viewModel.pageItemsLive.value.isNullOrEmpty()) {
                calculateScaleValue()
                showDesign(viewModel.getCurrentPageShow())
            }
        }
        requireView().findViewById<FrameLayout>(R.id.frameDesign)?.viewTreeObserver?.addOnGlobalLayoutListener(constraintViewTreeObserver)
    }

    /**
     * Shows the 1-based page number and the total, with the total at least 1 when there are no
     * atenas, and sets the disable views for the first and last pages.
     */
    private fun updatePageIndex() {
        val pageNumber = viewModel.getCurrentPageShow() + 1
        requireView().findViewById<TextView>(R.id.tvPageNum).text = pageNumber.toString()
        val size = if (viewModel.getAtenas().isEmpty()) 1 else viewModel.getAtenas().size
        requireView().findViewById<TextView>(R.id.tvPageNum2).text = String.format(getString(R.string.atena_page_text), size)
        // On the last page the next disable view shows and the previous one hides.
        if (viewModel.getCurrentPageShow() == (viewModel.getAtenas().size  - 1)) {
            requireView().findViewById<View>(R.id.disableButtonNext).visible()
            requireView().findViewById<View>(R.id.disableButtonPrevious).visibility = View.GONE
        }
        // On index 0 the previous disable view shows, and the next one stays shown only with a
        // single atena. With one page both checks match, and this later one leaves both disable
        // views shown.
        if (viewModel.getCurrentPageShow() == 0) {
            requireView().findViewById<View>(R.id.disableButtonPrevious).visible()
            if (viewModel.getAtenas().size == 1) {
                requireView().findViewById<View>(R.id.disableButtonNext).visibility = View.VISIBLE
            } else {
                requireView().findViewById<View>(R.id.disableButtonNext).visibility = View.GONE
            }
        }
    }

    /**
     * The dialog is created once with the template current at that time and reused; choosing a
     * page saves and applies the new template, then reloads input from its asset.
     */
    private fun onChoosePageClick() {
        if (choosePageDialog == null) {
            choosePageDialog = ChoosePageDialog(requireContext(), viewModel.getAtenaTemplate()).apply {
                setOnPageItemClickListener {
                    viewModel.saveAtenaTemplate(it)
                    viewModel.setAtenaTemplate(it)
                    viewModel.setupInput(getTemplate())
                }
            }
        }

        choosePageDialog?.show()
    }

    // calculate scale value
    private fun calculateScaleValue() {
       // Uses the current page's lock-object layer; with no page or no lock object both frames and
       // both scales stay as they were.
       viewModel.getPageShowing(viewModel.getCurrentPageShow())?.let { page ->
            lockObject = page.layers.find { it.lockObject }?.apply {
                calculateDesign(this)
            }
        }
    }

    /**
     * Full rebuild: both frames and the tracking lists are cleared, then every layer is added once
     * to frameDesign and once to framePrint. Nothing is added until frameDesign has a width and
     * the page has a lock object, but the loading view is hidden whenever the page exists.
     */
    fun showDesign(pIndex: Int) {
        requireView().findViewById<FrameLayout>(R.id.frameDesign).removeAllViews()
        requireView().findViewById<FrameLayout>(R.id.framePrint).removeAllViews()
        stickersFrame.clear()
        zipCodeAtenaViews.clear()
        zipCodeAtenaViewsPrint.clear()
        updatePageIndex()

       viewModel.getPageShowing(pIndex)?.let { page ->
            lockObject = page.layers.find { it.lockObject }
            layers = page.layers
            if (designFrameWidth > 0 && lockObject != null) {
                // Layers are added in list order; getIndex and getIndexPrint clamp each zIndex so
                // every add stays within the child count.
                layers.forEach {
                    addStickerView(it, pIndex = pIndex)
                    addStickerView(it, true, pIndex = pIndex)
                }
            }
           requireView().findViewById<FrameLayout>(R.id.fl_loading)?.gone()
        }
    }

    /**
     * Paging path: reuses the views showDesign built and swaps in the new page's layer data,
     * instead of clearing and rebuilding the frames.
     */
    private fun showDesignChangeAtena(pIndex: Int) {
        updatePageIndex()

        viewModel.getPageShowing(pIndex)?.layers?.let {
            layers = it
            if (layers.isNotEmpty()) {
                // Sender parts are updated only when there are atenas.
                if (viewModel.getAtenas().isNotEmpty()) {
                    // The sender-name placeholder is detached when the new page hides it, and
                    // reattached at design size plus the sticker offset when it is shown but has
                    // no parent.
                    layers.find { it.id == "tb-sender-name-empty" }?.let { layerSenderName ->
                        if (stickersEmpty != null) {
                            if (layerSenderName.needHide) {
                                stickersEmpty?.let {
                                    requireView().findViewById<FrameLayout>(R.id.frameDesign)
                                        .removeView(it)
                                }
                            } else {
                                if (stickersEmpty?.parent == null) {
                                    // A layer 80 wide at design scale 5 gives 400 px plus
                                    // getStickerOffset().
                                    val width = (layerSenderName.width * viewModel.getDesignScale()).roundToInt() + getStickerOffset()
                                    val height =(layerSenderName.height * viewModel.getDesignScale()).roundToInt() + getStickerOffset()
                                    requireView().findViewById<FrameLayout>(R.id.frameDesign).addView(
                                        stickersEmpty,
                                        getIndex(layerSenderName.zIndex),
                                        ViewGroup.LayoutParams(width, height)
                                    )

                                }
                            }
                        }
                    }

                    // Three cases: a hidden box removes the design component; with no design
                    // component yet, both print and design components are built; otherwise only
                    // the design one is reloaded, the print one being reloaded at capture time.
                    layers.find { it.id == "tb-sender-box" }?.let {  layerSenderBox ->
                        if (layerSenderBox.needHide) {
                            senderComponent?.removeView()
                        } else if (senderComponent == null) {
                            // Print copy at the print scale in framePrint, flagged isPrintComp.
                            senderComponentPrint = AtenaSenderComponent(
                                requireContext(),
                                layerSenderBox,
                                viewModel.getPrintScale(),
                                requireView().findViewById(R.id.framePrint),
                                viewModel.getAtenaTemplate().direction,
                                viewModel.getAtenaTemplate(),
                                viewModel.getMapNameOrgAddressSenderPosition()[pIndex],
                                viewModel.getMapUserScaleNameOrgAddressSender()[pIndex],
                                isPrintComp = true,
                                layerSenderNameInLine = layers.find { it.id == "sender-line-1" },
                                layerSenderAddressInLine = layers.find { it.id == "sender-line-2" },
                                layerSenderOrgsInLine = layers.find { it.id == "sender-line-3" }


                            )
                            if (viewModel.isVertical()) senderComponentPrint?.getNameView()
                                ?.setupChild()
                            senderComponent = AtenaSenderComponent(
                                requireContext(),
                                layerSenderBox,
                                viewModel.getDesignScale(),
                                requireView().findViewById(R.id.frameDesign),
                                viewModel.getAtenaTemplate().direction,
                                viewModel.getAtenaTemplate(),
                                viewModel.getMapNameOrgAddressSenderPosition()[pIndex],
                                viewModel.getMapUserScaleNameOrgAddressSender()[pIndex],
                                layerSenderNameInLine = layers.find { it.id == "sender-line-1" },
                                layerSenderAddressInLine = layers.find { it.id == "sender-line-2" },
                                layerSenderOrgsInLine = layers.find { it.id == "sender-line-3" }

                            ).apply {
                                // Each position update is copied with toMutableMap, so in
                                // apply-all mode every page gets its own map and a later edit to
                                // one page cannot change the others through a shared map.
                                this.setOnPositionsUpdated {
                                    if(viewModel.isSenderApplyAll()) {
                                        for (i in viewModel.getMapNameOrgAddressSenderPosition().indices) {
                                            viewModel.getMapNameOrgAddressSenderPosition()[i] = it.toMutableMap()
                                        }
                                    } else {
                                        viewModel.getMapNameOrgAddressSenderPosition()[viewModel.getCurrentPageShow()] = it.toMutableMap()
                                    }

                                }

                                // A user scale update writes one key: into every page's map in
                                // apply-all mode, otherwise only into the current page's map.
                                this.setOnUserScaleUpdated { key, value ->
                                    if(viewModel.isSenderApplyAll()){
                                        for (i in viewModel.getMapUserScaleNameOrgAddressSender().indices) {
                                            viewModel.getMapUserScaleNameOrgAddressSender()[i][key] = value
                                        }
                                    }else{
                                        viewModel.getMapUserScaleNameOrgAddressSender()[viewModel.getCurrentPageShow()][key] = value
                                    }

                                }
                            }
                            if (viewModel.isVertical()) senderComponent?.getNameView()
                                ?.setupChild()

                            // The view model keeps the sender box layer used to build the design
                            // component.
                            viewModel.setLayerSenderBox(layerSenderBox)
                        } else {
                            senderComponent?.reloadComponent(
                                layerSenderBox,
                                viewModel.getMapNameOrgAddressSenderPosition()[pIndex],
                                viewModel.getMapUserScaleNameOrgAddressSender()[pIndex],
                                layerSenderNameInLine = layers.find { it.id == "sender-line-1" },
                                layerSenderAddressInLine = layers.find { it.id == "sender-line-2" },
                                layerSenderOrgsInLine = layers.find { it.id == "sender-line-3" }

                            )
                        }


                    }
                }

                // The name component takes the new layer and rebuilds its children; in vertical
                // mode setupChild runs a second time.
                layers.find { it.id == "tb-atena-name" }?.let {
                    atenaNameText?.layer = it
                    atenaNameText?.setupChild()

                    if (viewModel.isVertical()) atenaNameText?.setupChild()
                }

                layers.find { it.id == "address-line-1" }?.let {
                    atenaAddressTextLine1?.layer = it
                    atenaAddressTextLine1?.setupChild()
                }

                layers.find { it.id == "address-line-2" }?.let {
                    atenaAddressTextLine2?.layer = it
                    atenaAddressTextLine2?.setupChild()
                }

                layers.find { it.id == "tb-atena-organization" }?.let {
                    atenaOrganizationText?.layer = it
                    atenaOrganizationText?.setupChild()
                }

                // Fills each atena zip view from tb-atena-zc-(index+1); a missing layer or null
                // text empties the view.
                zipCodeAtenaViews.forEachIndexed { index, textView ->
                    textView.text = layers.find { it.id == "tb-atena-zc-${index + 1}" }?.text ?: ""
                }

                // Sender zip views are found by tag; a missing one is created through
                // addStickerView, which routes -zc- ids to addZipCodeView, and the rest of that
                // iteration is skipped.
                layers.forEach { zipCodeLayer ->
                    if (zipCodeLayer.id?.contains("tb-sender-zc", false) == true) {
                        val zipCodeText = requireView().findViewById<FrameLayout>(R.id.frameDesign)
                            .findViewWithTag<TextView?>("$KEY_TAG_ZIP_CODE_SENDER${zipCodeLayer.id}")
                            ?: run {
                                addStickerView(zipCodeLayer, pIndex = pIndex)
                                return@forEach
                            }
                        zipCodeText.text = ""

                        val text = zipCodeLayer.text ?: ""
                        // Refits the text to the layer box at design scale, 4 px narrower than the
                        // box.
                        val width = (zipCodeLayer.width * viewModel.getDesignScale()).roundToInt()
                        val height = (zipCodeLayer.height * viewModel.getDesignScale()).roundToInt()
                        // getFitTextSize scales the current size by the box width over the
                        // measured width, capped by the height: text 200 px wide at 40 px in a 100
                        // px box gives 20 px; empty text measures 0, so the result is the height.
                        val fitSize = getFitTextSize(zipCodeText.paint, width - 4, height, text)
                        zipCodeText.setTextSize(TypedValue.COMPLEX_UNIT_PX, fitSize)
                        zipCodeText.text = text
                    }
                }

                // Forces a redraw and a new layout after the in-place updates.
                requireView().findViewById<FrameLayout>(R.id.frameDesign).invalidate()
                requireView().findViewById<FrameLayout>(R.id.frameDesign).requestLayout()
            }
        }
    }

    /**
     * Sizes both frames to the lock object's aspect ratio while keeping their heights, and stores
     * height-based scales. Lock object 100 x 148 with design height 740 gives width 500 px and
     * design scale 5; print height 2220 gives width 1500 px and print scale 15. Returns early
     * while frameDesign is unmeasured.
     */
    private fun calculateDesign(lockObject: LayerModel) {
        if (designFrameWidth <= 0) return

        // set size for frame design
        val paramDesignFrame = requireView().findViewById<FrameLayout>(R.id.frameDesign).layoutParams
        // Width over height of the page, applied to each frame's fixed height below.
        val ratioWidthHeight = lockObject.width / lockObject.height
        paramDesignFrame.width = (designFrameHeight * ratioWidthHeight).roundToInt()
        viewModel.setDesignScale(designFrameHeight / lockObject.height)
        requireView().findViewById<FrameLayout>(R.id.frameDesign).layoutParams = paramDesignFrame
        requireView().findViewById<FrameLayout>(R.id.frameDesign).requestLayout()

        // set size for frame print
        val paramPrintFrame = requireView().findViewById<FrameLayout>(R.id.framePrint).layoutParams
        paramPrintFrame.width = (printFrameHeight * ratioWidthHeight).roundToInt()
        viewModel.setPrintScale(printFrameHeight / lockObject.height)
        requireView().findViewById<FrameLayout>(R.id.framePrint).layoutParams = paramPrintFrame
        requireView().findViewById<FrameLayout>(R.id.framePrint).requestLayout()
    }

    /**
     * Routes one layer: deleted or hidden layers are skipped, main layers become address
     * components, -zc- ids become zip views, and everything else becomes a sticker on the design
     * frame only.
     */
    private fun addStickerView(
        lo: LayerModel,
        isPrintFrame: Boolean = false, pIndex: Int
    ) {
        // do not add deleted or hidden layers
        if (LayerType.DELETE == lo.type?.let { LayerType.of(it) }) return
        if (lo.needHide) return

        // main layers are added as atena address components
        if (lo.isMain) {
            addAtenaAddress(lo = lo, isPrintFrame, pIndex)
            return
        }

        // Matched ignoring case, so an id containing -ZC- also takes this path.
        if (lo.id?.contains("-zc-", true) == true) {
            addZipCodeView(lo = lo, isPrintFrame)
            return
        }

        // print frame only gets views whose text changes before the picture is taken
        if (isPrintFrame) return

        // Nothing is added when the fragment has no activity.
        this.activity?.let {
            val scale = viewModel.getDesignScale()
            val width = (lo.width * scale).roundToInt() + getStickerOffset()
            val height = (lo.height * scale).roundToInt() + getStickerOffset()
            // A layer with no type is dropped.
            val type = lo.type ?: return
            val sticker: StickerView = when (LayerType.of(type)) {
                LayerType.IMAGE -> StickerImageView(it)
                LayerType.TEXT -> {
                    when {
                        lo.id?.contains("-zc-", true) == true -> StickerTextView(it)
                        else -> when (Direction.of(lo.direction ?: "h")) {
                            Direction.VERTICAL -> StickerVerticalTextImageView(it)
                            else -> StickerTextImageView(it)
                        }
                    }
                }

                LayerType.DELETE -> StickerImageView(it)
            }

            // Only the sender-name placeholder stays tappable: its touch handlers are removed and
            // a single click opens the edit screen with the sticker's px size. Every other sticker
            // is disabled and marked inactive.
            when (lo.id) {
                "tb-sender-name-empty" -> {
                    sticker.setOnTouchListener(null)
                    sticker.mainView.setOnTouchListener(null)
                    sticker.setOnClickListener(object : OnSingleClickListener() {
                        override fun onSingleClick(view: View) {
                            appActivityNavigator.openEditEmptyDetail(
                                vmSetting = viewModel.senderSetting,
                                width = width,
                                height = height,
                                isVertical = viewModel.isVertical()
                            )
                        }
                    })
                }
                else -> {
                    sticker.isEnabled = false
                    sticker.isActiveSticker(false)
                }
            }

            sticker.setLayerData(lo, viewModel.getDesignScale(), "")
            if (lo.id?.contains("-zc-", true) == false) {
                requireView().findViewById<FrameLayout>(R.id.frameDesign).addView(sticker, getIndex(lo.zIndex), ViewGroup.LayoutParams(width, height))
            }

            // Both ids expect mainView to be an ImageView; the cast throws for any other view
            // type.
            if (lo.id == "tb-root-frame" || lo.id == "tb-sender-name-empty") {
                (sticker.mainView as ImageView).scaleType = ImageView.ScaleType.FIT_CENTER
                stickersFrame.add(sticker)

                // Remembered so paging can detach and reattach it.
                if (lo.id == "tb-sender-name-empty") {
                    stickersEmpty = sticker
                }
            }
        }
    }

    /**
     * Builds a single-line, centred TextView for a zip layer at design or print scale and places
     * it by absolute x and y.
     */
    private fun addZipCodeView(
        lo: LayerModel,
        isPrintFrame: Boolean = false
    ) {
        val scale = if (isPrintFrame) viewModel.getPrintScale() else viewModel.getDesignScale()
        val zipCodeView = TextView(this@AtenaPreviewFragmentVer2.activity)
        zipCodeView.setSingleLine()

        activity?.let {
            // Color.parseColor throws IllegalArgumentException for a color string it cannot parse.
            zipCodeView.setTextColor(Color.parseColor(lo.fill))
            // Without fontFamily the RyuminPro-Medium font type is used.
            zipCodeView.typeface = ResourcesCompat.getFont(it, FontType.of(lo.fontFamily ?: "RyuminPro-Medium").value)
        }
        zipCodeView.gravity = Gravity.CENTER
        zipCodeView.text = lo.text
        // A layer with left 20 and width 30 at print scale 15 gets x 300 px and width 450 px.
        val width = (lo.width * scale).roundToInt()
        val height = (lo.height * scale).roundToInt()
        zipCodeView.x = (lo.left * scale).toFloat()
        zipCodeView.y = (lo.top * scale).toFloat()

        // Atena zip text is fitted 10 px inside the box in both directions, sender zip text below
        // gets 4 px off the width and the full height; both checks are case-sensitive.
        if (lo.id?.contains("tb-atena-zc", false) == true) {
            lo.text?.let {
                val fitSize = getFitTextSize(zipCodeView.paint, width - 10, height -10, it)
                zipCodeView.setTextSize(TypedValue.COMPLEX_UNIT_PX, fitSize)
            }
        }

        if (lo.id?.contains("tb-sender-zc", false) == true) {
            lo.text?.let {
                val fitSize = getFitTextSize(zipCodeView.paint, width - 4, height, it)
                zipCodeView.setTextSize(TypedValue.COMPLEX_UNIT_PX, fitSize)
            }
        }

        // The tag lets paging find this view again by layer id instead of recreating it.
        if (lo.id?.contains("tb-sender-zc", true) == true) {
            zipCodeView.tag = "$KEY_TAG_ZIP_CODE_SENDER${lo.id}"
        }
        // Atena zip views are recorded per frame in add order, which is the index paging and
        // printing use to fill them.
        if (lo.id?.contains("atena", true) == true) {
            if (isPrintFrame) {
                zipCodeAtenaViewsPrint.add(zipCodeView)
            } else {
                zipCodeAtenaViews.add(zipCodeView)
            }
        }

        // Z order is clamped per frame through getIndexPrint or getIndex.
        if (isPrintFrame) {
            requireView().findViewById<FrameLayout>(R.id.framePrint).addView(zipCodeView, getIndexPrint(lo.zIndex), ViewGroup.LayoutParams(width, height))
        } else {
            requireView().findViewById<FrameLayout>(R.id.frameDesign).addView(zipCodeView, getIndex(lo.zIndex), ViewGroup.LayoutParams(width, height))
        }
    }

    /**
     * Creates the component matching the layer id, in framePrint at print scale or in frameDesign
     * at design scale, and stores it in the matching field so paging and printing can update it
     * later. Ids not handled here add nothing.
     */
    private fun addAtenaAddress(lo: LayerModel, isPrintFrame: Boolean = false, pIndex: Int) {
        if (lo.needHide) return

        activity?.let {
            val direction = viewModel.getAtenaTemplate().direction
            if (lo.id == "address-line-1") {
                if (isPrintFrame) {
                    atenaAddressTextPrintLine1 = AtenaAddressText(
                        it,
                        lo,
                        viewModel.getPrintScale(),
                        requireView().findViewById(R.id.framePrint),
                        viewModel.getAtenaTemplate().direction,
                        isPrintFrame = true
                    )
                } else {
                    atenaAddressTextLine1 = AtenaAddressText(
                        it,
                        lo,
                        viewModel.getDesignScale(),
                        requireView().findViewById(R.id.frameDesign),
                        viewModel.getAtenaTemplate().direction
                    )
                }
            }

            if (lo.id == "address-line-2") {
                if (isPrintFrame) {
                    atenaAddressTextPrintLine2 = AtenaAddressText(
                        it,
                        lo,
                        viewModel.getPrintScale(),
                        requireView().findViewById(R.id.framePrint),
                        viewModel.getAtenaTemplate().direction,
                        isPrintFrame = true
                    )
                } else {
                    atenaAddressTextLine2 = AtenaAddressText(
                        it,
                        lo,
                        viewModel.getDesignScale(),
                        requireView().findViewById(R.id.frameDesign),
                        viewModel.getAtenaTemplate().direction
                    )
                }
            }

            if (lo.id == "tb-atena-organization") {
                if (isPrintFrame) {
                    atenaOrganizationTextPrint = AtenaOrganizationText(
                        it,
                        lo,
                        viewModel.getPrintScale(),
                        requireView().findViewById(R.id.framePrint),
                        viewModel.getAtenaTemplate().direction,
                        isPrintFrame = true
                    )
                } else {
                    atenaOrganizationText = AtenaOrganizationText(
                        it,
                        lo,
                        viewModel.getDesignScale(),
                        requireView().findViewById(R.id.frameDesign),
                        viewModel.getAtenaTemplate().direction
                    )
                }
            }

            if (lo.id == "tb-atena-name") {
                if (isPrintFrame) {
                    atenaNameTextPrint = AtenaNameText(
                        it,
                        lo,
                        viewModel.getPrintScale(),
                        requireView().findViewById(R.id.framePrint),
                        viewModel.getAtenaTemplate().direction,
                        isPrintFrame = true
                    )
                } else {
                    atenaNameText = AtenaNameText(
                        it,
                        lo,
                        viewModel.getDesignScale(),
                        requireView().findViewById(R.id.frameDesign),
                        viewModel.getAtenaTemplate().direction
                    )
                }
                // In vertical mode setupChild runs on the design name component right after it is
                // built.
                if (viewModel.isVertical()) atenaNameText?.setupChild()
            }

            // The name placeholder is built at design scale in frameDesign, and its box is tracked
            // with the frame views.
            if (lo.id == "tb-atena-name-empty") {
                emptyText = AtenaNameEmptyText(
                    it,
                    lo,
                    viewModel.getDesignScale(),
                    requireView().findViewById(R.id.frameDesign),
                    viewModel.getAtenaTemplate().direction
                )
                atenaNameEmptyText = emptyText
                emptyText?.viewBox?.let { view ->
                    stickersFrame.add(view)
                }
            }

            // Builds the sender box like the first-time path in showDesignChangeAtena, from this
            // page's sender position and scale maps.
            if (lo.id == "tb-sender-box") {
                if (isPrintFrame) {
                    senderComponentPrint = AtenaSenderComponent(
                        it,
                        lo,
                        viewModel.getPrintScale(),
                        requireView().findViewById(R.id.framePrint),
                        viewModel.getAtenaTemplate().direction,
                        viewModel.getAtenaTemplate(),
                        viewModel.getMapNameOrgAddressSenderPosition()[pIndex],
                        viewModel.getMapUserScaleNameOrgAddressSender()[pIndex],
                        isPrintComp = true,
                        layerSenderNameInLine = layers.find { it.id == "sender-line-1" },
                        layerSenderAddressInLine = layers.find { it.id == "sender-line-2" },
                        layerSenderOrgsInLine = layers.find { it.id == "sender-line-3" }

                    )
                    if (viewModel.isVertical()) senderComponentPrint?.getNameView()?.setupChild()
                } else {
                    senderComponent = AtenaSenderComponent(
                        it,
                        lo,
                        viewModel.getDesignScale(),
                        requireView().findViewById(R.id.frameDesign),
                        viewModel.getAtenaTemplate().direction,
                        viewModel.getAtenaTemplate(),
                        viewModel.getMapNameOrgAddressSenderPosition()[pIndex],
                        viewModel.getMapUserScaleNameOrgAddressSender()[pIndex],
                        layerSenderNameInLine = layers.find { it.id == "sender-line-1" },
                        layerSenderAddressInLine = layers.find { it.id == "sender-line-2" },
                        layerSenderOrgsInLine = layers.find { it.id == "sender-line-3" }

                    ).apply {
                        // Same per-page map rules as the callbacks built in showDesignChangeAtena.
                        this.setOnPositionsUpdated {
                            if(viewModel.isSenderApplyAll()){
                                for (i in viewModel.getMapNameOrgAddressSenderPosition().indices) {
                                    viewModel.getMapNameOrgAddressSenderPosition()[i] = it.toMutableMap()
                                }
                            }else viewModel.getMapNameOrgAddressSenderPosition()[viewModel.getCurrentPageShow()] = it.toMutableMap()
                        }
                        this.setOnUserScaleUpdated { key, value ->
                            if(viewModel.isSenderApplyAll()){
                                for (i in viewModel.getMapUserScaleNameOrgAddressSender().indices) {
                                    viewModel.getMapUserScaleNameOrgAddressSender()[i][key] = value
                                }
                            }else{
                                viewModel.getMapUserScaleNameOrgAddressSender()[viewModel.getCurrentPageShow()][key] = value
                            }

                        }
                    }
                    if (viewModel.isVertical()) senderComponent?.getNameView()?.setupChild()

                    viewModel.setLayerSenderBox(lo)
                }


            }
        }
    }

    /**
     * Clamps a zIndex to the child count so addView never gets an index past the end; zIndex 7
     * with 3 children becomes 3, which appends.
     */
    private fun getIndex(indexOld: Int): Int {
        val childCount = requireView().findViewById<FrameLayout>(R.id.frameDesign).childCount
        return if (indexOld > childCount) childCount else indexOld
    }

    /**
     * Same clamp for framePrint.
     */
    private fun getIndexPrint(indexOld: Int): Int {
        val childCount = requireView().findViewById<FrameLayout>(R.id.framePrint).childCount
        return if (indexOld > childCount) childCount else indexOld
    }

    /**
     * Sticker padding in px from ConvertUtil for the constant argument; 0 when the fragment has no
     * activity.
     */
    private fun getStickerOffset(): Int {
        var outValue = 0
        this.activity?.let {
            outValue = ConvertUtil.getOffsetSizeValueImportant(38, it)
        }
        return outValue
    }

    /**
     * For each page, loads framePrint with that page's data, converts the sender positions to
     * print coordinates, applies them and captures one bitmap. Returns an empty list when there is
     * no activity or no page items.
     */
    private fun loopAndTakeAllPageBitmap(): ArrayList<PrintData> {
        val list = arrayListOf<PrintData>()
        this.activity?.let {
            Timber.i("-- start take pictures to print.")

            viewModel.pageItemsLive.value?.let { listPage ->
                listPage.forEachIndexed { index, pageItem ->
                    showDesignChangeAtenaToPrint(index)

                    // update position user move sticker
                    val mapPosition = mutableMapOf<String, Point>()
                    val mapUserScaleNameOrgAddressSender = mutableMapOf<String, Double?>()

                    // Positions are stored in design px; dividing by the design scale and
                    // multiplying by the print scale gives print px, so x 40 at scales 5 and 15
                    // becomes 120. toInt truncates any fraction.
                    viewModel.getMapNameOrgAddressSenderPosition()[index].forEach { mp ->
                        // convert position draw design to print design
                        val newX =
                            (mp.value.x / viewModel.getDesignScale()) * viewModel.getPrintScale()
                        val newY =
                            (mp.value.y / viewModel.getDesignScale()) * viewModel.getPrintScale()
                        val newMp = Point(newX.toInt(), newY.toInt())
                        mapPosition[mp.key] = newMp
                    }
                    // User scales are copied as they are, with no conversion.
                    viewModel.getMapUserScaleNameOrgAddressSender()[index].forEach { mp ->

                        mapUserScaleNameOrgAddressSender[mp.key] = mp.value

                    }


                    // With atenas, positions are applied only for pages whose sender entry is
                    // non-null; without atenas, the print sender component always gets them.
                    if (viewModel.getAtenas().isNotEmpty()) {
                        if(viewModel.getSenders()[index] != null){
                            senderComponentPrint?.updateComponentToPrint(
                                mapPosition,
                                mapUserScaleNameOrgAddressSender
                            )
                        }
                    } else {
                        viewModel.getSender()
                        senderComponentPrint?.updateComponentToPrint(
                            mapPosition,
                            mapUserScaleNameOrgAddressSender
                        )
                    }

                    requireView().findViewById<FrameLayout>(R.id.framePrint)
                        .invalidate()
                    requireView().findViewById<FrameLayout>(R.id.framePrint)
                        .requestLayout()

                    val data = getBitmapToPrint()
                    data?.let { list.add(it) }
                }
            }
            Timber.i("-- taken pictures finish")
            // Frame views are made visible once every page has been captured.
            stickersFrame.forEach {
                it.visibility = View.VISIBLE
            }
        }
        return list
    }

    /**
     * Print-frame version of the paging update: swaps layer data into the print components and
     * refits sender zip codes at print scale. The print sender component is reloaded only when
     * there are atenas, and a missing sender zip view is created in framePrint.
     */
    private fun showDesignChangeAtenaToPrint(pIndex: Int) {
        viewModel.getPageShowing(pIndex)?.layers?.let { lst ->
            if (lst.isNotEmpty()) {


                if (viewModel.getAtenas().isNotEmpty()) {
                    lst.find { it.id == "tb-sender-box" }?.let { layerSenderBox ->
                        senderComponentPrint?.reloadComponent(
                            layerSenderBox,
                            viewModel.getMapNameOrgAddressSenderPosition()[pIndex],
                            viewModel.getMapUserScaleNameOrgAddressSender()[pIndex],
                            layerSenderNameInLine = lst.find { it.id == "sender-line-1" },
                            layerSenderAddressInLine = lst.find { it.id == "sender-line-2" },
                            layerSenderOrgsInLine = lst.find { it.id == "sender-line-3" }
                        )
                    }
                }

                lst.find { it.id == "tb-atena-name" }?.let {
                    atenaNameTextPrint?.layer = it
                    atenaNameTextPrint?.setupChild()

                    if (viewModel.isVertical()) atenaNameTextPrint?.setupChild()
                }

                lst.find { it.id == "address-line-1" }?.let {
                    atenaAddressTextPrintLine1?.layer = it
                    atenaAddressTextPrintLine1?.setupChild()
                }

                lst.find { it.id == "address-line-2" }?.let {
                    atenaAddressTextPrintLine2?.layer = it
                    atenaAddressTextPrintLine2?.setupChild()
                }

                lst.find { it.id == "tb-atena-organization" }?.let {
                    atenaOrganizationTextPrint?.layer = it
                    atenaOrganizationTextPrint?.setupChild()
                }

                // Atena zip views in framePrint are filled by index, the same way as on the design
                // frame.
                zipCodeAtenaViewsPrint.forEachIndexed { index, textView ->
                    textView.text = lst.find { it.id == "tb-atena-zc-${index + 1}" }?.text ?: ""
                }



                lst.forEach { zipCodeLayer ->
                    if (zipCodeLayer.id?.contains("tb-sender-zc", false) == true) {
                        val zipCodeText = requireView().findViewById<FrameLayout>(R.id.framePrint)
                            .findViewWithTag<TextView?>("$KEY_TAG_ZIP_CODE_SENDER${zipCodeLayer.id}")
                            ?: run {
                                addStickerView(zipCodeLayer, true, pIndex = pIndex)
                                return@forEach
                            }
                        zipCodeText.text = ""

                        val text = zipCodeLayer.text ?: ""
                        val width = (zipCodeLayer.width * viewModel.getPrintScale()).roundToInt()
                        val height = (zipCodeLayer.height * viewModel.getPrintScale()).roundToInt()
                        val fitSize = getFitTextSize(zipCodeText.paint, width - 4, height, text)
                        zipCodeText.setTextSize(TypedValue.COMPLEX_UNIT_PX, fitSize)
                        zipCodeText.text = text
                    }
                }
            }
        }
    }

    /**
     * Forces an exact measure and layout of framePrint at its current size so changes made earlier
     * in the same click are in place, then draws it into an ARGB_8888 bitmap; drawToBitmap needs a
     * view that has been laid out.
     */
    private fun getBitmapToPrint(): PrintData {
        requireView().findViewById<FrameLayout>(R.id.framePrint).measure(
            View.MeasureSpec.makeMeasureSpec(
                requireView().findViewById<FrameLayout>(R.id.framePrint).width,
                View.MeasureSpec.EXACTLY
            ),
            View.MeasureSpec.makeMeasureSpec(
                requireView().findViewById<FrameLayout>(R.id.framePrint).height,
                View.MeasureSpec.EXACTLY
            )
        )
        requireView().findViewById<FrameLayout>(R.id.framePrint).layout(
            0,
            0,
            requireView().findViewById<FrameLayout>(R.id.framePrint).width,
            requireView().findViewById<FrameLayout>(R.id.framePrint).height
        )
        val bitmapCaptured = requireView().findViewById<FrameLayout>(R.id.framePrint).drawToBitmap(
            Bitmap.Config.ARGB_8888
        )

        Timber.i("-- bitmap print info: w = ${bitmapCaptured.width} ,  h = ${bitmapCaptured.height}")

        // PrintData carries the design frame's size, two empty strings, the current template and
        // the captured bitmap.
        return PrintData(
            requireView().findViewById<FrameLayout>(R.id.frameDesign).width,
            requireView().findViewById<FrameLayout>(R.id.frameDesign).height,
            "",
            "",
            viewModel.getAtenaTemplate(),
            bitmapCaptured
        )
    }

    /**
     * Drops the help dialog reference, so the next tap creates a new instance.
     */
    override fun onStop() {
        super.onStop()
        if(dialogHelp != null){
            dialogHelp = null
        }
    }

    // largest text size that keeps the text within width on one line, capped by height
    private fun getFitTextSize(
        paint: Paint,
        width: Int,
        height: Int,
        sentence: String,
    ): Float = min(
        paint.measureText(sentence).let { ((width / it) * paint.textSize) },
        height.toFloat()
    )

    /**
     * Clears both frames, resets senderComponent so the next paging builds new sender components,
     * and ends the font subscription.
     */
    override fun onDestroyView() {
        super.onDestroyView()

        requireView().findViewById<FrameLayout>(R.id.frameDesign).removeAllViews()
        requireView().findViewById<FrameLayout>(R.id.framePrint).removeAllViews()
        senderComponent = null
        fontChangeDisposable?.dispose()
    }

    companion object {
        /**
         * Fragment result key and its Boolean apply-all entry, read in initView.
         */
        const val REQUEST_KEY_SELECT_SENDER = "REQUEST_KEY_SELECT_SENDER"
        const val KEY_DATE_IS_APPLY_ALL = "KEY_DATE_IS_APPLY_ALL"
        /**
         * Prefix of sender zip view tags, followed by the layer id.
         */
        const val KEY_TAG_ZIP_CODE_SENDER = "ZIP_CODE_SENDER"
        const val KEY_SHOW_POPUP_ATENA_PREVIEW = "KEY_SHOW_POPUP_ATENA_PREVIEW"

        // print frame width in px
        const val fixWidth = 1500

        // print frame height in px
        const val fixHeight = 2220

        /**
         * Lives in the companion, so the latest measured value is shared by every instance; it
         * stays 2 until the first layout sets it.
         */
        var PRINT_SCALE_VALUE: Float = 2F

        /**
         * Also shared through the companion; it stays 1 until the first layout sets it.
         */
        var FONT_DEVICE_SCALE_VALUE: Float = 1F
    }
}
