/*
 * Hosts the design editor. A zoomable frame is sized from a locked background layer, and images,
 * text, replaceable photos and pen drawings sit on it as sticker views scaled by designScale.
 * Layout and data loading both call showDesign, which builds the canvas once the frame size and
 * lockObject are both known. The selected sticker gets an overlay view whose gestures are copied
 * back to it, and a two-entry layerCacheList holds before/after states so one button toggles undo
 * and redo. Camera, gallery, crop, text and trimming screens return through request codes, and
 * saving and printing render the frame to a bitmap.
 */
package jp.co.fenrovex.pixus.presentation.design

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.Paint
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.content.res.ResourcesCompat

import com.otaliastudios.zoom.ZoomApi
import com.theartofdev.edmodo.cropper.CropImage

import java.io.File
import java.text.SimpleDateFormat
import java.util.Collections
import java.util.Date

import javax.inject.Inject

import jp.co.fenrovex.pixus.AppActivityNavigator
import jp.co.fenrovex.pixus.R
import jp.co.fenrovex.pixus.data.local.repository.preference.SharedPreferenceRepository
import jp.co.fenrovex.pixus.domain.model.StickerModel
import jp.co.fenrovex.pixus.domain.model.design.ColorPattern
import jp.co.fenrovex.pixus.domain.model.design.Direction
import jp.co.fenrovex.pixus.domain.model.design.DrawAddInfo
import jp.co.fenrovex.pixus.domain.model.design.LayerModel
import jp.co.fenrovex.pixus.domain.model.design.LayerType
import jp.co.fenrovex.pixus.domain.model.design.TextAddInfo
import jp.co.fenrovex.pixus.presentation.addtext.AddTextActivity
import jp.co.fenrovex.pixus.presentation.addtext.dialog.FontType
import jp.co.fenrovex.pixus.presentation.base.activity.BaseActivity
import jp.co.fenrovex.pixus.presentation.base.dialog.BaseDialog
import jp.co.fenrovex.pixus.presentation.design.camera.dialog.DialogAddPictureOptions
import jp.co.fenrovex.pixus.presentation.design.camera.dialog.NoticePermissionDialog
import jp.co.fenrovex.pixus.presentation.design.dialog.ExitDesignDialog
import jp.co.fenrovex.pixus.presentation.design.dialog.SaveDesignDialog
import jp.co.fenrovex.pixus.presentation.design.dialog.illust.sticker.MenuStickerDialog
import jp.co.fenrovex.pixus.presentation.design.dialog.pen.PenDetailDialog
import jp.co.fenrovex.pixus.presentation.design.widget.DrawView
import jp.co.fenrovex.pixus.presentation.design.widget.DrawView.OnDrawViewListener
import jp.co.fenrovex.pixus.presentation.design.widget.PenSize
import jp.co.fenrovex.pixus.presentation.design.widget.PenType
import jp.co.fenrovex.pixus.presentation.design.widget.StickerImageReplaceView
import jp.co.fenrovex.pixus.presentation.design.widget.StickerImageReplaceViewV2
import jp.co.fenrovex.pixus.presentation.design.widget.StickerImageView
import jp.co.fenrovex.pixus.presentation.design.widget.StickerTextImageView
import jp.co.fenrovex.pixus.presentation.design.widget.StickerVerticalTextImageView
import jp.co.fenrovex.pixus.presentation.design.widget.StickerView
import jp.co.fenrovex.pixus.presentation.design.widget.StickerView.OnStickerChange
import jp.co.fenrovex.pixus.presentation.design.widget.StickerView.OnStickerListener
import jp.co.fenrovex.pixus.presentation.main.MainActivity
import jp.co.fenrovex.pixus.presentation.print.enums.PrintType
import jp.co.fenrovex.pixus.presentation.print.fragment.print.PrintData
import jp.co.fenrovex.util.ConvertUtil
import jp.co.fenrovex.util.FileUtil
import jp.co.fenrovex.util.onChange
import jp.co.fenrovex.vendor_extra.common.extension.addCircleRipple
import jp.co.fenrovex.vendor_extra.common.extension.gone
import jp.co.fenrovex.vendor_extra.common.extension.visible
import jp.co.fenrovex.vendor_extra.core.event.RxEventBus

import kotlinx.android.synthetic.main.activity_design.*

import kotlin.math.roundToInt

import timber.log.Timber

const val ZOOM_MIN_LEVEL = 1.0f
const val ZOOM_MAX_LEVEL = 2.0f
/**
 * Sticker cap; canAddStickerAdded refuses new parts once the stickers list reaches this count of
 * 200.
 */
const val MAX_STICKER_NUMBER = 200

/**
 * The activity is its own DrawView listener (stroke finished, first touch) and its own
 * PenDetailDialog listener (pen style confirmed).
 */
class DesignActivity : BaseActivity<DesignViewModel>(), OnDrawViewListener, PenDetailDialog.OnPenDialogListener {
    @Inject
    lateinit var mPref: SharedPreferenceRepository
    /**
     * Root folder returned by viewModel.create; file paths are built by plain string concatenation
     * with it, for example camera photos and print PNGs.
     */
    private lateinit var designFolder: String
    // This sticker view dùng để edit sticker
    private var stickerEditing: StickerView? = null
    // This sticker bao sticker edit
    private var stickerEditContainer: StickerView? = null
    /**
     * Measured size of frameZoomable; both stay 0 until the first layout pass, and showDesign and
     * calculateDesign do nothing while they are 0.
     */
    private var designFrameWidth = 0
    private var designFrameHeight = 0
    /**
     * Position of frameDesign captured when pen mode opens; it is subtracted from draw-view
     * coordinates to turn a drawing's bounds into frame coordinates.
     */
    private var designFrameStartX = 0f
    private var designFrameStartY = 0f
    /**
     * A single warning dialog reused for every message; each use hides it, rewrites the message
     * and buttons, then builds and shows it again.
     */
    lateinit var dialogWarning: BaseDialog
    private var exitDesignDialog: ExitDesignDialog? = null
    private var saveDesignDialog: SaveDesignDialog? = null
    var menuStickerDialog: MenuStickerDialog? = null
    private var noticePermissionDialog: NoticePermissionDialog? = null
    var penDetailDialog: PenDetailDialog? = null
    /**
     * Set on the first touch in the draw view; when pen mode is left, it decides between finishing
     * the drawing and simply hiding the view.
     */
    private var isTouchToDraw = false
    /**
     * True from confirming a pen style until the drawing becomes a sticker; while zoomed in, it
     * picks the coordinate formula that divides by 2 × designScale.
     */
    private var isStatusDraw = false
    /**
     * Passed to every DrawView pen setter so strokes are drawn knowing whether the canvas is
     * zoomed.
     */
    private var isStateZoom = false
    /**
     * Zoom button toggle: true means the next press returns to 1×, false means it zooms to 2×.
     * updateStatusZoomButton flips it on every press.
     */
    var isZoomOut = false
    private var isZoomIn = false
    /**
     * Makes showDesign lay out the layers only once, even if designData emits again later.
     */
    private var isDesignInitialized = false
    /**
     * Equal to dimen_8, the same dimension used to shift the draw view, so pen coordinates can
     * subtract it back out.
     */
    private var offsetMargin = 0f

    /**
     * lockObject la layer khong duoc phep thay doi
     */
    private var lockObject: LayerModel? = null
    /**
     * The view and layer of the replaceable photo being replaced. They are set when that photo is
     * tapped and read when the camera, gallery or trimming result comes back.
     */
    var stickerImageReplace: StickerView? = null
    var layerReplaceableEdit: LayerModel? = null
    /**
     * navigator is bound to AppActivityNavigator in DesignModule; the cast throws
     * ClassCastException on first use if any other ActivityNavigator is injected.
     */
    private val appNavigator: AppActivityNavigator by lazy {
        navigator as AppActivityNavigator
    }

    override val layoutResId: Int = R.layout.activity_design
    override fun getScreenName(): String = "通信面レイアウト調整"
    override fun getScreenId(): String = "D016"

    private lateinit var drawView: DrawView
    private var scaleFontSize: Float = 0f
    /**
     * The last pen settings chosen; each new PenDetailDialog opens with them preset.
     */
    private var curPenSize = PenSize.SIZE_0
    private var curPenType = PenType.PEN_TYPE_1
    private var curPenColor = ColorPattern.COLOR_1
    private var designDirection = Direction.VERTICAL
    /**
     * Every sticker view on the canvas in insertion order, including the locked background added
     * by showAllLayers. It serves layerId lookups, the sticker count cap and the list of states to
     * save.
     */
    private val stickers = mutableListOf<StickerView>()
    /**
     * isInitState true means nothing has changed since loading or the last save, so back press
     * leaves without asking through the exit dialog.
     */
    private var isEdited = true
    private var isInitState = true
    /**
     * Screen pixels per design unit, set by calculateDesign. Layer sizes and positions are
     * multiplied by it, and pen output is divided by it.
     */
    private var designScale = 1.0
    /**
     * Labels passed to the logging calls for the camera and gallery paths.
     */
    private val CAMERA = "撮影"
    private val GALLERY = "写真アルバム"

    override fun initView() {
        // Reads the launch arguments into the view model, prepares the zoom limits, folder, draw
        // view and placeholder overlay, then waits for layout before anything is drawn.
        super.initView()
        fl_bn_close.visibility = View.VISIBLE
        imgHelp.visibility = View.VISIBLE
        tvOption.visibility = View.GONE
        header_view.findViewById<View>(R.id.viewDivide).gone()
        DesignInputArg(intent).run {
            // A resumed design (isCreateNew false) also carries its temp-save data; a new design
            // leaves designDataTempSave untouched.
            viewModel.isCreateNewDesign = isCreateNew
            viewModel.initDataPath.value = path
            viewModel.templateName.value = name
            if (!viewModel.isCreateNewDesign) {
                viewModel.designDataTempSave = designTempSave
            }
        }
        tv_header_title?.text = getString(R.string.design_title)

        dialogWarning = BaseDialog(this).build()
        mPref.saveUserSelectedDesign(true)
        offsetMargin = resources.getDimension(R.dimen.dimen_8)
        // Zoom is clamped to 1×–2×, matching the two levels updateStatusZoomButton switches
        // between.
        frameZoomable.setMinZoom(1f, ZoomApi.TYPE_REAL_ZOOM)
        frameZoomable.setMaxZoom(2f, ZoomApi.TYPE_REAL_ZOOM)
        // designFolder must be set before anything writes files or opens the trimming and help
        // screens, so this runs early.
        designFolder = viewModel.create(getDesignRootFolder())
        // Placeholder overlay so stickerEditContainer is not null before any sticker is selected;
        // createStickerEdit replaces it with a typed view.
        stickerEditContainer = StickerImageView(this)
        drawView = DrawView(this)
        drawView.setOnDrawViewListener(this)
        // The draw view is created hidden and not yet attached; onPenClickListener adds it to
        // relative_design when pen mode starts.
        drawView.visibility = View.GONE
        getFrameDesignSize()
        listenStickerResponse()
        imgHelp?.visibility = View.VISIBLE
        // The undo control starts greyed out with its disabled cover shown, until the first edit
        // runs handleViewUndoButton.
        tv_undo_redo_disable.visible()
        ic_undo_redo.setColorFilter(
            ContextCompat.getColor(this, R.color.common_gray)
        )
    }

    override fun viewEvent() {
        // Most buttons first call isDrawingAndNeedFinishDraw: while pen mode is open, a tap only
        // ends the drawing, and the button's own action is skipped.
        super.viewEvent()
        mnUndo.addCircleRipple()
        mnZoom.addCircleRipple()
        mnMore.addCircleRipple()
        mnClose.addCircleRipple()
        mnFile.addCircleRipple()
        mnPrint.addCircleRipple()
        // handle touch in design
        mnUndo.setOnClickListener {
            if (isDrawingAndNeedFinishDraw()) return@setOnClickListener
            onUndoClicked()
        }
        mnZoom.setOnClickListener {
            if (isDrawingAndNeedFinishDraw()) return@setOnClickListener
            onZoomClicked()
        }
        mnPrint.setOnClickListener {
            logActionEvent("印刷押下")
            if (isDrawingAndNeedFinishDraw()) return@setOnClickListener
            onPrintClicked()
        }
        frameDesign.setOnClickListener {
            // Tapping empty canvas removes the overlay and clears every sticker's selection.
            clearLayerFocus()
        }
        imgHelp?.setOnClickListener {
            if (isDrawingAndNeedFinishDraw()) return@setOnClickListener
            appNavigator.gotoDesignSupportScreen(designFolder, "SCREEN_HELP", arrayListOf(), -1)
        }
        fl_bn_back?.setOnClickListener {
            if (isDrawingAndNeedFinishDraw()) return@setOnClickListener
            onBackPressed()
        }
        mnMore?.run {
            setOnClickListener {
                if (isDrawingAndNeedFinishDraw()) return@setOnClickListener
                if (menuMore.visibility == View.VISIBLE) {
                    menuMore.visibility = View.INVISIBLE
                } else {
                    menuMore.visibility = View.VISIBLE
                    mnMore?.visibility = View.INVISIBLE
                }
            }
        }
        mnStamp.setOnClickListener {

            if (!isDrawingAndNeedFinishDraw()) {
                // Each add entry checks the sticker cap first; the menu closes whether or not the
                // cap allowed the add.
                if (canAddStickerAdded()) {
                    // The sticker list arrives asynchronously through viewModel.onStickerListener,
                    // which bindModelData wires to showMenuStickerDialog.
                    viewModel.getSticker()
                }
                menuMore.visibility = View.GONE
                mnMore?.visibility = View.VISIBLE
            }

            logActionEvent("スタンプ押下")

        }

        mnText.setOnClickListener {
            logActionEvent("文字押下")
            if (isDrawingAndNeedFinishDraw()) return@setOnClickListener
            if (canAddStickerAdded()) {
                onAddTextListener()
            }
            menuMore.visibility = View.GONE
            mnMore?.visibility = View.VISIBLE
        }
        mnPhoto.setOnClickListener {
            logActionEvent("写真押下")
            if (isDrawingAndNeedFinishDraw()) return@setOnClickListener
            if (canAddStickerAdded()) {
                showAddPictureOptions(true)
            }
            menuMore.visibility = View.GONE
            mnMore?.visibility = View.VISIBLE
        }
        mnPen.setOnClickListener {
            logActionEvent("ペン押下", screenId = "D016")
            logScreenEvent("手書きペン", screenId = "D017")
            if (isDrawingAndNeedFinishDraw()) return@setOnClickListener
            if (canAddStickerAdded()) {
                onPenClickListener()
            }
            menuMore.visibility = View.GONE
            mnMore?.visibility = View.VISIBLE
        }
        menuMore.setOnClickListener {
            if (isDrawingAndNeedFinishDraw()) return@setOnClickListener
            menuMore.visibility = View.GONE
            mnMore?.visibility = View.VISIBLE
        }
        mnClose.setOnClickListener {
            menuMore.visibility = View.GONE
            mnMore?.visibility = View.VISIBLE
        }
        mnFile.setOnClickListener {
            if (!isDrawingAndNeedFinishDraw()) {
                // TEMP_SAVE_CLICKED makes the publicFinishTypeData observer show the save dialog
                // instead of closing the screen.
                saveTempDesign(DesignFinishType.TEMP_SAVE_CLICKED)
            }
            logActionEvent("保存押下")
        }
    }

    private fun listenStickerResponse() {
        // Every LayerModel published on RxEventBus is treated as a sticker picked in the menu
        // dialog; the subscription goes into disposables so it ends with the activity.
        val disposableSticker =
            RxEventBus.listen(LayerModel::class.java).subscribe { data: LayerModel? ->
                if (menuStickerDialog == null) {
                    // When the field is null, for example after the activity is recreated, the
                    // dialog is recovered by the tag it was shown with.
                    menuStickerDialog =
                        supportFragmentManager.findFragmentByTag("MENU_STICKER_DIALOG") as MenuStickerDialog?
                }
                if (menuStickerDialog != null && menuStickerDialog!!.isAdded) {
                    menuStickerDialog?.dismiss()
                }
                imgViewSave.setImageResource(R.drawable.ic_canon_icon_save)
                isEdited = true
                isInitState = false
                data?.run {
                    // zIndex set to the current child count places the sticker on top, and the
                    // timestamp id keeps it apart from loaded layers.
                    zIndex = getIndexForNewSticker()
                    id = getIDForNewSticker()
                    setupNewSticker(this)
                }
                // Resets undo to a single DELETE marker, so the next undo removes the newly added
                // sticker (see handleUndo).
                layerCacheList.clear()
                addStickerEmptyToCache()
            }
        disposables.add(disposableSticker)
    }

    private fun setupNewSticker(layerModel: LayerModel, isPositionReady: Boolean = false, isImageFromDevice:Boolean = false){
        // The model is added to designData objects so it stays part of the design data, not only a
        // view.
        viewModel.designData.value?.run {
            this.objects?.add(layerModel)
        }
        val stickerAdded = addStickerView(layerModel, true, isPositionReady, isImageFromDevice)
        // Selection is posted so it runs after the new view is laid out; createStickerEdit copies
        // the sticker's measured width and height, which are 0 before layout.
        frameDesign.post {
            stickers.lastOrNull()?.run {
                selectStickerLayer(this)
            }
            stickerAdded?.setSelect()
            stickerEditContainer?.setSelect()
        }
    }

    private fun getFrameDesignSize() {
        // One-shot listener: it unregisters itself first, then copies frameZoomable's measured
        // size onto frameDesign and tries showDesign, which needs a non-zero width.
        constraintViewTreeObserver = ViewTreeObserver.OnGlobalLayoutListener {
            frameZoomable.viewTreeObserver.removeOnGlobalLayoutListener(constraintViewTreeObserver)
            designFrameWidth = frameZoomable.width
            designFrameHeight = frameZoomable.height
            val params = frameDesign.layoutParams
            params.width = designFrameWidth
            params.height = designFrameHeight
            frameDesign.layoutParams = params
            showDesign()
        }
        frameZoomable.viewTreeObserver.addOnGlobalLayoutListener(constraintViewTreeObserver)
    }

    private fun showAllLayers(){
        // Rebuilds every saved layer with isPositionReady true, so stored positions are kept and
        // nothing is re-centred; loading is shown around the loop.
        viewModel.designData.value?.objects?.run {
            viewModel.setLoading(true)
            for (layer in this){
                addStickerView(layer, false, true)
            }
            viewModel.setLoading(false)
        }
    }

    override fun bindModelData() {
        super.bindModelData()
        viewModel.designData.onChange(this) {
            // The first layer flagged lockObject becomes the canvas reference; if there is none,
            // showDesign does nothing.
            lockObject = it?.objects?.firstOrNull { layer ->
                layer.lockObject
            }
            showDesign()
        }

        viewModel.onStickerListener = setOnStickerListener@{
            // A null response shows a failure toast; a response with no items shows a toast and
            // opens no dialog.
            it?.run {
                if (items.isNullOrEmpty()) {
                    showMessageToast("Don't find any sticker")
                    return@setOnStickerListener
                }
                showMenuStickerDialog(this)
            } ?: showMessageToast("Response fail")
        }

        viewModel.publicFinishTypeData.onChange(this) {
            when (it) {
                // Only these two finish types are acted on; any other value is ignored here.
                DesignFinishType.TEMP_SAVE_CLICKED -> {
                    showImageSaved()
                    isEdited = false
                    isInitState = true
                    getSaveDialog()
                    if (saveDesignDialog?.isShowing == false) saveDesignDialog?.show()
                }
                DesignFinishType.FINISH_TEMP_SAVE -> finish()
                else -> Unit
            }
        }

        viewModel.penDrawSavedPathData.onChange(this) { pair ->
            pair?.run {
                // Cleared at once so a later observer of this LiveData does not receive the same
                // drawing again and add a second sticker.
                viewModel.penDrawSavedPathData.postValue(null)
                val xA: Double
                val yA: Double
                val wA: Double
                val hA: Double
                // While zoomed to 2× during drawing, screen distances are twice as large, so they
                // are divided by 2 × designScale. Example: x=508, startX=100, margin=8, scale 0.5
                // gives (508−108)/0.5 = 800, or 400 when zoomed.
                if (isZoomIn && isStatusDraw) {
                    xA = (x.toDouble() - designFrameStartX - offsetMargin) / ( 2 * designScale)
                    yA = (y.toDouble() - designFrameStartY - offsetMargin) / ( 2 * designScale)
                    wA = width.toDouble() / ( 2 * designScale)
                    hA = height.toDouble() / ( 2 * designScale)
                } else {
                    xA = (x.toDouble() - designFrameStartX - offsetMargin) / designScale
                    yA = (y.toDouble() - designFrameStartY - offsetMargin) / designScale
                    wA = width / designScale
                    hA = height / designScale
                }
                val stickerPen = createPenSticker(xA, yA, wA, hA, imgName, getIndexForNewSticker(), getIDForNewSticker())
                isStatusDraw = false
                // isPositionReady true keeps the computed position instead of centring the
                // sticker.
                setupNewSticker(stickerPen, true)
            }
        }

        viewModel.messageErrorNeedBackScreenLiveData.onChange(this) { message ->
            message?.run {
                showMessageToast(this)
                finish()
            }
        }

    }

    private fun showDesign(){
        // Called from both the layout listener and the designData observer; whichever arrives
        // second finds the frame width and lockObject both ready. The flag then blocks any repeat.
        if(!isDesignInitialized && designFrameWidth > 0) {
            lockObject?.run {
                calculateDesign(this)
                showAllLayers()
                isDesignInitialized = true
            }
        }
    }

    private fun calculateDesign(lockObject: LayerModel) {
        // Fits the lock layer's aspect ratio into the measured frame and derives designScale.
        // Example: frame 1000×1500 and lock 1080×1920 give ratio 0.5625 and newWidth
        // round(843.75)=844 ≤ 1000, so width 844 and scale 1500/1920 = 0.78125.
        if (designFrameWidth <= 0) return
        if (designFrameHeight <= 0) return
        val divideLock = lockObject.width / lockObject.height
        val params = frameDesign.layoutParams
        val newWidth = (designFrameHeight * divideLock).roundToInt()
        // Height-bound case: the frame keeps its full height and narrows its width. Otherwise, for
        // example a 1920×1080 lock in a 1000×2000 frame, newWidth 3556 > 1000, so height becomes
        // round(1000/1.778)=563 and scale 1000/1920.
        if (newWidth <= designFrameWidth) {
            // change to vertical
            params.width = newWidth
            designScale = designFrameHeight / lockObject.height
        } else {
            // change to horizontal
            val newHeight = (designFrameWidth / divideLock).roundToInt()
            params.height = newHeight
            designScale = designFrameWidth / lockObject.width
        }
        // The scale limits receive the full measured frame size, not the fitted canvas size
        // computed above.
        StickerScaleLimitSize.lmWidth = designFrameWidth
        StickerScaleLimitSize.lmHeight = designFrameHeight
        Timber.i("TTAG lockObject: w = ${lockObject.width}, h = ${lockObject.height}")
        Timber.i("TTAG designFrameWidth: w = $designFrameWidth, h = $designFrameHeight")
        frameDesign.layoutParams = params
        frameDesign.requestLayout()
    }

    private fun createStickerEdit(w: Int, h: Int, x: Float, y: Float, rotate: Float) {
        // Only one overlay lives in the frame: the previous one is removed, then a fresh one
        // matching the edited sticker's type, position, rotation and size is added.
        if (stickerEditContainer?.parent == frameDesign) {
            frameDesign.removeView(stickerEditContainer)
        }
        // With no edited sticker or no type, the overlay defaults to the image kind; every
        // non-image type gets the text overlay.
        val layerType = LayerType.of(stickerEditing?.layerObject?.type ?: LayerType.IMAGE.value)
        val sticker: StickerView = when (layerType) {
            LayerType.IMAGE -> {
                StickerImageView(this)
            }
            else -> {
                StickerTextImageView(this)
            }
        }
        stickerEditContainer = sticker
        stickerEditContainer?.x = x
        stickerEditContainer?.y = y
        stickerEditContainer?.rotation = rotate
        stickerEditContainer?.visibility = View.VISIBLE
        stickerEditContainer?.setVisibleBorderAndButton()
        stickerEditContainer?.setStickerListener(stickerCallback)
        stickerEditContainer?.setStickerChanged(stickerChangedCallback)
        frameDesign.addView(stickerEditContainer, w, h)
    }

    /**
     * Overlay gestures are bracketed for undo: the state before the gesture and the state after it
     * become the two cache entries.
     */
    private val stickerChangedCallback = object : OnStickerChange {
        override fun onBeforeChanged() {
            getStateBeforeChangeToCache()
        }

        override fun onAfterChanged() {
            addSecondStateToCache()
        }
    }

    fun addSecondStateToCache(){
        // Adds the after-state only when exactly one before-state is stored; an empty list (no
        // snapshot taken) or a full pair is left alone.
        if (layerCacheList.isNotEmpty()) {
            if (layerCacheList.size < 2) {
                stickerEditing?.run {
                    copyLayerToCache()?.run {
                        layerCacheList.add(this)
                    }
                }
            }
        }
    }

    private fun showImageNonSave() {
        imgViewSave.setImageResource(R.drawable.ic_canon_icon_save)
    }

    private fun showImageSaved() {
        imgViewSave.setImageResource(R.drawable.ic_canon_icon_saved)
    }

    /**
     * Listener for the overlay. Its moves and scales are copied onto the real sticker
     * (stickerEditing) through doUpdateSticker, so the overlay drives the sticker beneath it.
     */
    private val stickerCallback: OnStickerListener = object : OnStickerListener {
        override fun onStickerSelected(sticker: StickerView) {
            isEdited = true
            isInitState = false
            showImageNonSave()
        }

        override fun onStickerShowActions(sticker: StickerView) {

        }
        override fun onStickerMoving(sticker: StickerView) {
            stickerEditing?.run {
                doUpdateSticker(sticker)
            }
        }

        override fun onScaleSticker(sticker: StickerView) {
            stickerEditing?.run {
                doUpdateSticker(sticker)
            }
            isEdited = true
            isInitState = false
            showImageNonSave()
        }

        override fun onDeleteSticker(sticker: StickerView) {
            // After removing the sticker and the overlay, the cache becomes [copy of deleted
            // sticker, DELETE marker], so undo re-adds the sticker and redo removes it again.
            deleteStickerView(stickerEditing?.layerObject!!)
            frameDesign.removeView(stickerEditContainer)
            layerCacheList.clear()
            stickerEditing?.run {
                copyLayerToCache()?.run {
                    layerCacheList.add(this)
                }
            }
            addStickerEmptyToCache()
        }

        override fun onStickerDoubleClick(sticker: StickerView) {
            // Only text layers open the editor on double tap; the result returns on request code
            // 102 with the edited layer.
            val type = stickerEditing?.layerObject?.type ?: LayerType.IMAGE.value
            if (LayerType.of(type) == LayerType.TEXT) {
                val intent = Intent(this@DesignActivity, AddTextActivity::class.java)
                intent.putExtra("KEY_EDIT", stickerEditing?.layerObjectToSave)
                intent.putExtra("KEY_DESIGN_SCALE", designScale)
                startActivityForResult(intent, 102)
            }
        }

        override fun onFontChangeStickerVerticalText(scale: Float) {
            // Refits the text size to the sticker box after a scale: vertical text fits against
            // height, horizontal against width. Locally added text updates textSizeAddNew; loaded
            // text updates fontSize, starting from 60 when unset.
            if (stickerEditing is StickerVerticalTextImageView) {
                val paint = Paint()
                val childEditView = stickerEditing as StickerVerticalTextImageView
                val layer = childEditView.getLayerObjectToSave()
                paint.typeface = ResourcesCompat.getFont(this@DesignActivity, FontType.of(layer.fontFamily?: "RyuminPro-Medium").value)
                if (layer.isAddLocal) {
                    paint.textSize = layer.textSizeAddNew
                    layer.textSizeAddNew = DesignUtil.findTextSizeForVerticaltext(
                        paint,
                        layer.height.toInt(),
                        layer.textSizeAddNew, DesignUtil.findMaxText(layer.text?.split("\n"))
                    ).first
                } else {
                    paint.textSize = layer.fontSize?.toFloat() ?: 60f
                    layer.fontSize = DesignUtil.findTextSizeForVerticaltext(
                        paint,
                        layer.height.toInt(), paint.textSize, DesignUtil.findMaxText(layer.text?.split("\n"))
                    ).first
                }
                childEditView.reloadStickerVerticalTextView(layer)
            } else if (stickerEditing is StickerTextImageView) {
                val paint = Paint()
                val childEditView = stickerEditing as StickerTextImageView
                val layer = childEditView.getLayerObjectToSave()
                paint.typeface = ResourcesCompat.getFont(this@DesignActivity, FontType.of(layer.fontFamily?: "RyuminPro-Medium").value)
                if (layer.isAddLocal) {
                    paint.textSize = layer.textSizeAddNew
                    layer.textSizeAddNew = DesignUtil.findTextSizeForHorizontalText(
                        paint,
                        layer.width.toInt(),
                        layer.textSizeAddNew, DesignUtil.findMaxText(layer.text?.split("\n"))
                    ).first
                } else {
                    paint.textSize = layer.fontSize?.toFloat() ?: 60f
                    layer.fontSize = DesignUtil.findTextSizeForHorizontalText(
                        paint,
                        layer.width.toInt(), paint.textSize, DesignUtil.findMaxText(layer.text?.split("\n"))
                    ).first
                }
                childEditView.reloadStickerVerticalTextView(layer)
            }
        }
    }

    private fun showMenuStickerDialog(stickerModel: StickerModel) {
        // The dialog is built once and kept; later calls only swap the adapter's items, and show
        // is skipped while it is already added.
        if (menuStickerDialog == null) {
            menuStickerDialog = MenuStickerDialog(this, stickerModel, designFolder)
            menuStickerDialog?.onMenuStickerSelected = {
                menuStickerDialog?.dismiss()
            }
        } else {
            menuStickerDialog?.menuStickerAdapter?.setListItem(stickerModel.items)
        }
        if (menuStickerDialog?.isAdded == false) {
            menuStickerDialog?.show(supportFragmentManager, "MENU_STICKER_DIALOG")
        }
        logScreenEvent("スタンプ", screenId = "D018")
    }

    //------------------------------------------------------------------------------------------
    // region Handle undo, redo
    private var pathFileFromCamera = ""
    /**
     * Which label the undo button shows next; handleViewUndoButton flips it after every update.
     */
    var isUndo = true
    /**
     * Holds at most two LayerModel copies: [0] is the state undo restores and [1] is the state
     * currently shown. A DELETE-type entry stands for "no sticker".
     */
    private val layerCacheList = ArrayList<LayerModel>()
    private fun onUndoClicked() {
        handleUndo()
    }

    private fun onZoomClicked() {
        updateStatusZoomButton()
    }

    private fun addStickerEmptyToCache() {
        // The DELETE marker is never drawn: addStickerView returns null for it and
        // deleteStickerView ignores it, so restoring it means the sticker is absent.
        layerCacheList.add(
            LayerModel(
                type = LayerType.DELETE.value,
                id = "id",
                left = 0.0,
                top = 0.0,
                src = "",
                width = 0.0,
                height = 0.0,
                angle = 0,
                zIndex = 0,
                lockObject = false,
                replaceable = false,
                text = "",
                fontFamily = "",
                fontSize = 0f,
                fill = "",
                textAlign = "",
            )
        )
        updateUndoButtonWhenEdit()
    }

    private fun handleUndo() {
        // Trace for a new sticker: the cache is [DELETE]. A copy of the selected sticker is
        // appended, giving [DELETE, S]. S's view is removed, DELETE adds nothing, and the swap
        // gives [S, DELETE]. The next press re-adds S and swaps back.
        if (layerCacheList.isEmpty()) {
            return
        }
        // With only a before-state stored, the current state of the selected sticker is captured
        // as the second entry.
        if (layerCacheList.size < 2) {
            stickerEditing?.run {
                copyLayerToCache()?.run {
                    layerCacheList.add(this)
                }
            }
        }
        frameDesign.removeView(stickerEditContainer)
        Timber.i("undo/redo queue size: ${layerCacheList.size}")
        // Views are matched by layer id, so the shown state is removed and the stored one re-added
        // in its place, deselected after layout.
        deleteStickerView(layerCacheList[layerCacheList.size - 1])
        addStickerView(layerCacheList[0])?.let { sticker ->
            sticker.post {
                sticker.clearSelect()
            }
        }
        // Swapping the two entries turns the same button into redo for the next press; with a
        // single entry nothing is swapped.
        if (0 + 1 < layerCacheList.size) {
            Collections.swap(layerCacheList, 0, 0 + 1)
        }
        handleViewUndoButton()
    }

    private fun handleViewUndoButton() {
        // Shows the label for the next action, then flips isUndo. After an edit,
        // updateUndoButtonWhenEdit shows "undo" and leaves isUndo true, so the first press then
        // shows "redo".
        if (isUndo) {
            ic_undo_redo.setImageResource(R.drawable.ic_canon_icon_redo)
            tv_undo_redo.text = getString(R.string.design_redo)
        } else {
            tv_undo_redo.text = getString(R.string.design_undo)
            ic_undo_redo.setImageResource(R.drawable.ic_canon_icon_undo)
        }
        tv_undo_redo_disable.gone()
        ic_undo_redo.setColorFilter(ContextCompat.getColor(this, R.color.colorPrimary))
        isUndo = !isUndo
    }

    private fun updateUndoButtonWhenEdit() {
        // Forcing isUndo false before the toggle always shows the undo state after a fresh edit
        // and makes the control active.
        isUndo = false
        handleViewUndoButton()
    }
    // endregion

    private lateinit var constraintViewTreeObserver: ViewTreeObserver.OnGlobalLayoutListener
    /**
     * Design files live in a "design" subfolder of the project directory from DesignUtil.
     */
    private fun getDesignRootFolder(): String =
        DesignUtil.getProjectDir(this).absolutePath + File.separator + "design"

    //------------------------------------------------------------------------------------------
    // region pen event
    private fun onPenClickListener() {
        // The frame position is recorded at pen start because penDrawSavedPathData later subtracts
        // it to place the drawing.
        designFrameStartX = frameDesign.x
        designFrameStartY = frameDesign.y
        // Detaching first lets repeated pen sessions reuse the single DrawView without adding it
        // twice.
        if (drawView.parent == relative_design) {
            relative_design.removeView(drawView)
        }
        val padScreen = DesignUtil.getWithHeightScreen(this)
        val padValueWidth = padScreen.first
        val padValueHeight = padScreen.second
        // The draw view covers the screen size from DesignUtil and is shifted by −dimen_8; the
        // same amount is subtracted back as offsetMargin when converting coordinates.
        relative_design.addView(drawView, padValueWidth, padValueHeight)
        drawView.x = 0f - resources.getDimension(R.dimen.dimen_8)
        drawView.y = 0f - resources.getDimension(R.dimen.dimen_8)
        // The view stays hidden until a style is confirmed in the non-cancelable dialog, which
        // then calls onPenStyleToDrawClicked to enable it.
        disableDrawView()
        penDetailDialog = PenDetailDialog(curPenSize, curPenType, curPenColor)
        penDetailDialog?.isCancelable = false
        penDetailDialog?.show(supportFragmentManager, "dialog")
    }
    // endregion

    //------------------------------------------------------------------------------------------
    // region text
    private fun onAddTextListener() {
        // designScale is passed so the text screen can size the text for the canvas; the result
        // returns on request code 101.
        val intent = Intent(this, AddTextActivity::class.java)
        intent.putExtra("KEY_DESIGN_SCALE", designScale)
        startActivityForResult(intent, 101)
    }
    // endregion

    //------------------------------------------------------------------------------------------
    // region onActivityResult
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result that is not OK is dropped, including a cancelled crop, so none of the
        // branches below run.
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            // new text sticker
            101 -> {
                showImageNonSave()
                isEdited = true
                isInitState = false
                val dataText: TextAddInfo? = data?.getParcelableExtra("KEY_TEXT_DATA")
                // With null text data, the undo cache is still reset; empty text returns early and
                // leaves the cache unchanged.
                if (dataText != null) {
                    if (!dataText.text.isNullOrEmpty()) {
                        val newSticker = createTextSticker(dataText, getIndexForNewSticker(), getIDForNewSticker())
                        setupNewSticker(newSticker)
                    } else return
                }

                layerCacheList.clear()
                addStickerEmptyToCache()
            }
            // edited text sticker
            102 -> {
                // Before-state is captured first, the old view is dropped, and the returned layer
                // is added as a new view that is selected after layout.
                getStateBeforeChangeToCache()
                showImageNonSave()
                isEdited = true
                isInitState = false
                val layerModel = data?.getParcelableExtra<LayerModel>("KEY_EDIT")
                layerModel?.run {
                    stickerEditing?.run {
                        frameDesign.removeView(this)
                        stickers.remove(this)
                    }
                    // When the text direction changed, the box changes shape, so negative left or
                    // top are clamped to 0 to keep the origin on the canvas.
                    if (this.direction != stickerEditing?.layerObject?.direction) {
                        if (left < 0.0) {
                            left = 0.0
                        }
                        if (top < 0.0) {
                            top = 0.0
                        }
                    }
                    stickerEditing = addStickerView(this, false, false)?.apply {
                        post {
                            setSelect()
                            selectStickerLayer(this)
                            setSelect()
                        }
                    }
                }
            }
            // replaceable image picked from the gallery
            103 -> {
                showImageNonSave()
                isEdited = true
                isInitState = false
                val uri = if(data?.data == null) {
                    data?.data
                } else data.data
                uri?.run {
                    // Oversized files only show the size warning. Otherwise updateReplaceableImage
                    // stores a resized copy and opens trimming, which answers on 105.
                    if(FileUtil.isLargeFile(this@DesignActivity, this)){
                        showWarningFileLarge()
                    } else {
                        updateReplaceableImage(this)
                    }
                }
                logActionEvent("画像選択", GALLERY, screenId = "D021")
            }
            // replaceable image taken by the camera
            104 -> {
                // The camera wrote to pathFileFromCamera. The replaceable layer points at it, and
                // the lock and replaceable layers go to trimming; nothing happens without
                // lockObject.
                val layerIntent = lockObject
                layerIntent?.run {
                    layerReplaceableEdit?.src = pathFileFromCamera
                    val arrays = ArrayList<LayerModel>().apply {
                        add(layerIntent)
                        layerReplaceableEdit?.run {
                            add(this)
                        }
                    }
                    appNavigator.gotoDesignSupportScreen(
                        designFolder,
                        "SCREEN_TRIMMING",
                        arrays,
                        105
                    )
                }
                logActionEvent("画像確定", CAMERA, screenId = "D023")
            }
            // new sticker taken by the camera, crop it first
            107 -> {
                // The camera saved to designFolder + pathFileFromCamera; that file goes to the
                // cropper, whose result returns on CROP_IMAGE_ACTIVITY_REQUEST_CODE.
                val uriCamera = Uri.fromFile(File("$designFolder$pathFileFromCamera"))
                CropImage.activity(uriCamera).start(this)
            }
            // cropped image for a new sticker
            CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE ->{
                showImageNonSave()
                isEdited = true
                isInitState = false
                val result = CropImage.getActivityResult(data)
                // A crop result without a uri adds nothing; a large file shows the warning instead
                // of adding a sticker.
                result.uri?.run {
                    if (FileUtil.isLargeFile(this@DesignActivity, this)) {
                        showWarningFileLarge()
                    } else {
                        addNewStickerFromGallery(this)
                    }
                }
            }
            // new sticker picked from the gallery, crop it first
            106 -> {
                showImageNonSave()
                isEdited = true
                isInitState = false
                val uri = if(data?.data == null) {
                    data?.data
                } else data.data
                // A gallery pick for a new sticker is cropped first; the sticker is added only
                // from the crop result.
                uri?.run { CropImage.activity(this).start(this@DesignActivity) }
            }
            // trimmed replaceable image
            105 -> {
                showImageNonSave()
                isEdited = true
                isInitState = false
                // The replaceable view becomes stickerEditing, so the before-snapshot and the
                // trimmed image both target it. The returned layer is then appended as the
                // after-state for undo.
                stickerEditing = stickerImageReplace
                val layerObj = data?.getParcelableExtra<LayerModel>("KEY_TRIMMING_LAYER")
                getStateBeforeChangeToCache()
                layerObj?.run {
                    // Only StickerImageReplaceViewV2 views show trimmed images, and only when the
                    // layer carries a trimmedModel.
                    if (trimmedModel != null && stickerEditing is StickerImageReplaceViewV2) {
                        (stickerEditing as StickerImageReplaceViewV2).showImageTrimmed(
                            this,
                            designScale,
                            designFolder
                        )
                    }
                }
                layerObj?.run { layerCacheList.add(this) }
                clearLayerFocus()
            }
        }
    }

    private fun checkPermissionGallery(reqCode: Int) {
        // Below API 29, storage permissions are required. When missing, they are requested with
        // the same code, and onRequestPermissionsResult reopens the gallery for that code when
        // granted.
        val listPermissionsNeeded = arrayOf(
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
        )
        if (Build.VERSION.SDK_INT < 29) if (!arePermissionsGranted(listPermissionsNeeded)) {
            // Request permissions (Wait for pop-ups to respond)
            requestPermissionsCompat(listPermissionsNeeded, reqCode)
        } else {
            //Permission Granted
            openGallery(reqCode)
        } else {
            openGallery(reqCode)
        }
    }

    private fun addNewStickerFromGallery(uriImage: Uri, scaleSelect: Float = 0.8f) {
        // Undo is reset to [DELETE] before the file is written. The copy is sized against the lock
        // layer with a default factor of 0.8; without lockObject, or if the write returns null, no
        // sticker is added.
        updateUndoButtonWhenEdit()
        layerCacheList.clear()
        addStickerEmptyToCache()
        lockObject?.run {
            // write to sdcard
            DesignUtil.writeFileToSD(this@DesignActivity, designFolder, uriImage, width.toInt(), height.toInt(), scaleSelect)?.run {
                // add new sticker
                setupNewSticker(createPictureSticker(this, getIndexForNewSticker(), getIDForNewSticker()), isImageFromDevice = true)
            }
        }
    }

    private fun checkPermissionCamera(reqCode: Int) {
        // The camera request code also serves as the permission request code, so a grant can
        // reopen the camera for the same purpose.
        val listPermissionsNeeded = arrayOf(Manifest.permission.CAMERA)

        if (arePermissionsGranted(listPermissionsNeeded)) {
            openCamera(reqCode)
        } else {
            // Request permissions (Wait for pop-ups to respond)
            requestPermissionsCompat(listPermissionsNeeded, reqCode)
        }
    }

    private fun updateReplaceableImage(uriImage: Uri) {
        // Writes a resized copy, points the replaceable layer's src at it, and opens trimming with
        // [lock layer, replaceable layer]; the result returns on 105.
        lockObject?.run lock@{
            // write to sdcard
            DesignUtil.writeFileToSD(this@DesignActivity, designFolder, uriImage, width.toInt(), height.toInt(), 0.8f)?.run {
                layerReplaceableEdit?.src = this.srcPath
                val arrays = ArrayList<LayerModel>().apply {
                    add(this@lock)
                    layerReplaceableEdit?.run {
                        add(this)
                    }
                }
                appNavigator.gotoDesignSupportScreen(
                    designFolder,
                    "SCREEN_TRIMMING",
                    arrays,
                    105
                )
            }
        }
    }
    // endregion

    // region cache handle
    fun getStateBeforeChangeToCache(){
        // Starts a new undo pair: the button resets, the cache is cleared, and a copy of the
        // selected sticker is stored as [0]. With nothing selected the list stays empty and undo
        // does nothing.
        updateUndoButtonWhenEdit()
        layerCacheList.clear()
        stickerEditing?.run {
            copyLayerToCache()?.run{
                layerCacheList.add(this)
            }
        }
    }

    private fun getIndex(indexOld: Int): Int {
        // Clamps a stored z-index to the children present so addView does not get an out-of-range
        // index. Example: zIndex 7 with 5 children gives 5 (appended); zIndex 3 stays 3.
        val childCount = frameDesign.childCount
        return if (indexOld > childCount) {
            childCount
        } else {
            indexOld
        }
    }

    private fun deleteStickerView(layerModel: LayerModel){
        // DELETE markers have no view and are skipped; real layers are matched by layerId and
        // removed from both the frame and the stickers list.
        if (LayerType.DELETE != layerModel.type?.let { LayerType.of(it) }) {
            val stickerViewRemove = stickers.firstOrNull {
                it.layerId == layerModel.id
            }
            frameDesign.removeView(stickerViewRemove)
            stickerViewRemove?.run { stickers.remove(this) }
        }
    }

    private fun addStickerView(
        layer: LayerModel,
        isNewSticker: Boolean = false,
        isPositionReady: Boolean = false,
        isImageFromDevice: Boolean = false
    ): StickerView? {
        // Returns null for DELETE markers and for layers without a type, so callers must handle a
        // missing view.
        if(LayerType.DELETE == layer.type?.let { LayerType.of(it) }) {
            return null
        }
        // Layer sizes are in design units; multiplying by designScale gives pixels before any
        // extra offset is added.
        val stickerWidth = layer.width * designScale
        val stickerHeight = layer.height * designScale
        // The view class depends on the layer: replaceable images, plain images, and text split by
        // direction, where a missing direction counts as "h", the horizontal view.
        val thisize = layer.type?.run {
            when (LayerType.of(this)) {
                LayerType.IMAGE -> {
                    if (layer.replaceable) {
                        StickerImageReplaceViewV2(this@DesignActivity)
                    } else {
                        StickerImageView(this@DesignActivity)
                    }
                }
                LayerType.TEXT -> {
                    when (Direction.of(layer.direction ?: "h")) {
                        Direction.VERTICAL -> {
                            StickerVerticalTextImageView(this@DesignActivity)
                        }
                        else -> {
                            StickerTextImageView(this@DesignActivity)
                        }
                    }
                }
                LayerType.DELETE -> {
                    StickerImageView(this@DesignActivity)
                }
            }
        } ?: return null

        thisize.run {
            // Tapping a replaceable photo records it as the one to replace and opens the picture
            // options for that layer.
            if (layer.replaceable) {
                setMainViewOnClickListener(StickerView.OnClickMainViewListener {
                    stickerImageReplace = this
                    layerReplaceableEdit = layer
                    showAddPictureOptions()
                })
            }
            // The locked background is disabled and made inactive, so it cannot be selected or
            // moved.
            if (layer.lockObject) {
                this.isEnabled = false
                isActiveSticker(false)
            }
            // Place the picture in the center
            if(isNewSticker && !isPositionReady) {
                // New stickers without a ready position are centred on the lock layer, with fixed
                // fallback sizes when there is none. Example: lock 1080×1920 and layer 200×100
                // give left 440, top 910.
                val left = lockObject?.width ?: if(designDirection == Direction.VERTICAL) 1080.0 else 1920.0
                val top = lockObject?.height ?: if(designDirection == Direction.VERTICAL) 1920.0 else 1080.0
                layer.left = ((left / 2) - (layer.width / 2))
                layer.top = ((top / 2) - (layer.height / 2))
            }
            setLayerData(
                layer,
                designScale,
                designFolder
            )

            // Registered in the stickers list before being attached to the frame; the z-order
            // comes from the addView index below, not from list order.
            stickers.add(this)

            // Gestures on the sticker itself bracket the undo cache the same way as the overlay.
            setStickerChanged(object : OnStickerChange {
                override fun onBeforeChanged() {
                    this@DesignActivity.getStateBeforeChangeToCache()
                }

                override fun onAfterChanged() {
                    addSecondStateToCache()
                }
            })
            this.setStickerListener(object : OnStickerListener {
                override fun onStickerSelected(sticker: StickerView) {
                    stickerEditContainer?.setSelect()
                }

                // Showing actions marks the design unsaved, deselects every other sticker, and
                // creates the overlay unless the sticker is replaceable.
                override fun onStickerShowActions(sticker: StickerView) {
                    showImageNonSave()
                    isEdited = true
                    isInitState = false
                    stickers.forEach {
                        if (it != sticker) {
                            it.clearSelect()
                        }
                    }
                    if (!sticker.layerObject.replaceable) {
                        selectStickerLayer(sticker)
                    }
                }

                override fun onStickerMoving(sticker: StickerView) {
                    // The sticker's own moves are mirrored onto the overlay, the reverse of
                    // stickerCallback.
                    stickerEditContainer?.doUpdateSticker(sticker)
                }

                override fun onScaleSticker(sticker: StickerView) {}

                override fun onDeleteSticker(sticker: StickerView) {}

                override fun onStickerDoubleClick(sticker: StickerView) {}

                override fun onFontChangeStickerVerticalText(scale: Float) {
                    // Refits text like stickerCallback does, acting on the currently edited
                    // sticker rather than on the sticker that raised the event.
                    if (stickerEditing is StickerVerticalTextImageView) {
                        val paint = Paint()
                        val childView = stickerEditing as StickerVerticalTextImageView
                        val layerToSave = childView.getLayerObjectToSave()
                        paint.typeface = ResourcesCompat.getFont(this@DesignActivity, FontType.of(layerToSave.fontFamily?: "RyuminPro-Medium").value)
                        if (layerToSave.isAddLocal) {
                            paint.textSize = layerToSave.textSizeAddNew
                            layerToSave.textSizeAddNew = DesignUtil.findTextSizeForVerticaltext(
                                paint,
                                layerToSave.height.toInt(),
                                layerToSave.textSizeAddNew, DesignUtil.findMaxText(layerToSave.text?.split("\n"))
                            ).first
                        } else {
                            paint.textSize = layerToSave.fontSize?.toFloat() ?: 60f
                            layerToSave.fontSize = DesignUtil.findTextSizeForVerticaltext(
                                paint,
                                layer.height.toInt(), paint.textSize, DesignUtil.findMaxText(layerToSave.text?.split("\n"))
                            ).first
                        }
                        childView.reloadStickerVerticalTextView(layerToSave)
                    } else if (stickerEditing is StickerTextImageView) {
                        val paint = Paint()
                        val childView = stickerEditing as StickerTextImageView
                        val layerToSave = childView.getLayerObjectToSave()
                        paint.typeface = ResourcesCompat.getFont(this@DesignActivity, FontType.of(layerToSave.fontFamily?: "RyuminPro-Medium").value)
                        if (layerToSave.isAddLocal) {
                            paint.textSize = layerToSave.textSizeAddNew
                            layerToSave.textSizeAddNew = DesignUtil.findTextSizeForHorizontalText(
                                paint,
                                layerToSave.width.toInt(),
                                layerToSave.textSizeAddNew, DesignUtil.findMaxText(layerToSave.text?.split("\n"))
                            ).first
                        } else {
                            paint.textSize = layerToSave.fontSize?.toFloat() ?: 60f
                            layerToSave.fontSize = DesignUtil.findTextSizeForHorizontalText(
                                paint,
                                layerToSave.width.toInt(), paint.textSize, DesignUtil.findMaxText(layerToSave.text?.split("\n"))
                            ).first
                        }
                        childView.reloadStickerVerticalTextView(layerToSave)
                    }
                }
            })

            // Non-text, non-replaceable stickers get the offset added to both sides of the scaled
            // size.
            val imageSize: Int = (getStickerOffset() + stickerWidth).toInt()
            val imageSizeH: Int = (getStickerOffset() + stickerHeight).toInt()
            if (this is StickerVerticalTextImageView) {
                // Text views size themselves from their corrected text size in design units,
                // scaled and then padded by the same offset.
                val correctValue = this.sizeCorrect
                val correctWidth = (correctValue.first * designScale).roundToInt()
                val correctHeight = (correctValue.second * designScale).roundToInt()
                frameDesign.addView(
                    this,
                    getIndex(layer.zIndex),
                    ViewGroup.LayoutParams(
                        correctWidth + getStickerOffset(),
                        correctHeight + getStickerOffset()
                    )
                )
            } else if (this is StickerTextImageView) {
                val correctValue = this.getSizeCorrectHorizontal()
                val correctWidth = (correctValue.first * designScale).roundToInt()
                val correctHeight = (correctValue.second * designScale).roundToInt()
                frameDesign.addView(
                    this,
                    getIndex(layer.zIndex),
                    ViewGroup.LayoutParams(
                        correctWidth + getStickerOffset(),
                        correctHeight + getStickerOffset()
                    )
                )
            } else if (this is StickerImageReplaceView || this is StickerImageReplaceViewV2) {
                // Replaceable photos take their depth from viewModel.replaceableLayers minus one,
                // with no offset. An unknown id gives 0 − 1 = −1, which addView treats as
                // appending on top.
                val indexE = viewModel.replaceableLayers.firstOrNull { r ->
                    r.id == layer.id
                }?.zIndex ?: 0
                frameDesign.addView(this, getIndex(indexE - 1), ViewGroup.LayoutParams(
                    stickerWidth.toInt(),
                    stickerHeight.toInt()
                ))
            } else frameDesign.addView(
                this, getIndex(layer.zIndex), ViewGroup.LayoutParams(
                    imageSize, imageSizeH
                )
            )
            return this
        }
    }

    // endregion cache handle

    // region zoom handle
    fun selectStickerLayer(stickerSelected: StickerView?) {
        // stickerEditing is always updated, but an overlay is created only for a non-replaceable
        // sticker that has a layer object.
        stickerEditing = stickerSelected
        if (stickerSelected?.layerObject?.replaceable != null) {
            if (!stickerEditing?.layerObject?.replaceable!!) {
                stickerEditing?.run {
                    createStickerEdit(width, height, x, y, rotation)
                }
            }
        }
    }

    private fun updateStatusZoomButton() {
        // Zooming out returns to 1×. Zooming in goes to 2× and centres either the drawn area
        // (while drawing) or the visible overlay, otherwise the canvas centre.
        if(isZoomOut) {
            isStateZoom = false
            ic_zoom.setImageResource(R.drawable.ic_canon_icon_zoom_up)
            tvZoom.text = resources.getString(R.string.design_zoom_up)
            frameZoomable.realZoomTo(1f, false)
            isZoomIn = false
        } else {
            isStateZoom = true
            isZoomIn = true
            ic_zoom.setImageResource(R.drawable.ic_canon_icon_zoom_out)
            tvZoom.text = resources.getString(R.string.design_zoom_out)
            if(isStatusDraw) {
                disableDrawView()
                isStatusDraw = false
                val pair = drawView.getPairPosition()
                // The pan works out to W/4 − x − w/2, which at 2× puts the centre of a region of
                // width w in the middle of a view of width W. The same applies vertically.
                frameZoomable.moveTo(
                    2f, -(pair.first.first - designFrameStartX - offsetMargin - (frameZoomable.width - 2 * pair.second.first) / 4),
                    -(pair.first.second - designFrameStartY - offsetMargin - (frameZoomable.height - 2 * pair.second.second) / 4), false)
            } else {
                val editContainer = stickerEditContainer
                if (editContainer != null && editContainer.visibility == View.VISIBLE) {
                    frameZoomable.moveTo(
                        2f, -(editContainer.x - (frameZoomable.width - 2 * editContainer.width) / 4),
                        -(editContainer.y - (frameZoomable.height - 2 * editContainer.height) / 4), false)
                } else frameZoomable.moveToCenter(2f, false)
            }
        }
        isZoomOut = !isZoomOut
    }

    /**
     * dialog option to select Camera or Gallery
     */
    fun showAddPictureOptions(isAddNewSticker: Boolean = false){
        // Request codes separate the two purposes: 107/106 (camera/gallery) add a new sticker, and
        // 104/103 replace the tapped replaceable photo.
        val dialog = DialogAddPictureOptions(this)
        dialog.setOnClickTakePhoto {
            checkPermissionCamera(if(isAddNewSticker) 107 else 104)
        }
        dialog.setOnClickSelectPhoto {
            if(isAddNewSticker) checkPermissionGallery(106)
            else checkPermissionGallery(103)
        }
        dialog.setOnClickEditPhoto {
            // Editing an existing trim needs both the lock layer and the replaceable layer; with
            // fewer than two, nothing opens.
            val list = ArrayList<LayerModel>()
            lockObject?.run {
                list.add(this)
            }
            layerReplaceableEdit?.run {
                list.add(this)
            }
            if(list.size >= 2) {
                appNavigator.gotoDesignSupportScreen(
                    designFolder,
                    "SCREEN_TRIMMING",
                    list,
                    105
                )
            }
        }
        // The edit option is offered only for a replaceable photo that already has a trim, never
        // when adding a new sticker.
        dialog.show(layerReplaceableEdit?.trimmedModel != null && !isAddNewSticker)
    }


    // endregion

    private fun openGallery(reqCode: Int) {
        // The request code is passed through, so onActivityResult knows whether the pick adds a
        // sticker (106) or replaces one (103).
        val intentImage = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        startActivityForResult(intentImage, reqCode)
        logScreenEvent(GALLERY, screenId = "D021")
    }

    private fun openCamera(reqCode: Int) {
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // Each photo gets a timestamped relative path under designFolder. The camera writes
        // straight to that file through a FileProvider uri, so the result intent carries no image.
        val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        pathFileFromCamera = "image/$timeStamp.jpg"
        val newfile = File( "$designFolder$pathFileFromCamera")
        val outputFileUri = FileProvider.getUriForFile(
            this,
            "jp.co.fenrovex_mj.pixushagaki.contentprovider"
            , newfile
        )
        intent.putExtra(MediaStore.EXTRA_OUTPUT, outputFileUri)
        startActivityForResult(intent, reqCode)
        logScreenEvent(CAMERA, screenId = "D023")
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the first grant result is checked. A grant reopens the gallery or camera with the
        // same code, so the original purpose is kept.
        if ((requestCode == 103 || requestCode == 106) && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            openGallery(requestCode)
        } else if ((requestCode == 104 || requestCode == 107) && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            openCamera(requestCode)
        } else {
            // One notice dialog per listed permission; each dismisses the previous one. An empty
            // permissions array, as after a cancelled request, shows none.
            for (p in permissions) {
                showNoticePermissionDialog(requestCode)
            }
        }
    }

    private fun showNoticePermissionDialog(requestCode: Int) {
        noticePermissionDialog?.dismiss()
        noticePermissionDialog = NoticePermissionDialog(this, requestCode)
        noticePermissionDialog?.show()
    }

    private fun arePermissionsGranted(permissions: Array<String>): Boolean {
        // Stops at the first permission not granted; an empty array counts as all granted.
        var check = true
        for (permission in permissions) {
            if (ContextCompat.checkSelfPermission(
                    this,
                    permission
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                check = false
                break
            }
        }
        return check
    }

    private fun requestPermissionsCompat(
        permissions: Array<String>, requestCode: Int
    ) {
        ActivityCompat.requestPermissions(
            this,
            permissions,
            requestCode
        )
    }

    private fun getExitDialog() {
        // Created once and reused, so its callbacks are attached to a single instance.
        if (exitDesignDialog == null) exitDesignDialog = ExitDesignDialog(this)
    }

    private fun getSaveDialog() {
        // Built once. A true callback marks the design saved; false clears the task and returns to
        // MainActivity.
        if (saveDesignDialog == null) {
            saveDesignDialog = SaveDesignDialog(this).apply {
                setOnSaveCallback {
                    if (it) {
                        isEdited = false
                        isInitState = true
                    } else {
                        val intent = Intent(this@DesignActivity, MainActivity::class.java)
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        startActivity(intent)
                        finish()
                    }
                }
            }
        }
    }

    override fun onBackPressed() {
        // Back first closes the more menu. Only after that does it check for unsaved changes.
        if (menuMore.visibility == View.VISIBLE) {
            menuMore.visibility = View.INVISIBLE
            mnMore?.visibility = View.VISIBLE
            return
        }
        getExitDialog()
        // Unsaved changes open the exit dialog. Choosing temp save goes through FINISH_TEMP_SAVE,
        // which makes the observer finish once saving completes; otherwise the screen finishes at
        // once.
        if (!isInitState) {
            if (exitDesignDialog?.isShowing == false) {
                exitDesignDialog?.show()
                exitDesignDialog?.setOnSaveTempCallback {
                    if (it) {
                        saveTempDesign(DesignFinishType.FINISH_TEMP_SAVE)
                    } else {
                        finish()
                    }
                }
            }
        } else super.onBackPressed()
    }

    private fun saveTempDesign(saveDoneAction: DesignFinishType) {
        // The overlay is removed so its border and buttons are not rendered into the saved bitmap.
        if (stickerEditContainer != null) {
            frameDesign.removeView(stickerEditContainer)
        }
        val listState = ArrayList<LayerModel>()
        // States are collected in stickers-list order from each view's layerObjectToSave,
        // including the locked background.
        for (sticker in stickers) {
            listState.add(sticker.layerObjectToSave)
        }
        // If no bitmap can be created, nothing is saved and no finish type is emitted.
        DesignUtil.createBitmapFromView(frameDesign, frameDesign.width, frameDesign.height)?.run {
            viewModel.createTempSave(listState, this, saveDoneAction)
        }
    }

    override fun onDrawViewComplete(output: DrawAddInfo) {
        // The view model turns a non-null drawing into a file and answers through
        // penDrawSavedPathData; undo is reset either way.
        showImageNonSave()
        isEdited = true
        isInitState = false
        disableDrawView()
        if (output.bitmap != null) {
            viewModel.createBitmapFromDrawView(output)
        }
        layerCacheList.clear()
        addStickerEmptyToCache()
    }

    override fun onTouchToDraw() {
        // Records that a stroke was started, so isDrawingAndNeedFinishDraw finishes the drawing
        // instead of discarding pen mode.
        isTouchToDraw = true
    }

    private fun disableDrawView() {
        drawView.isEnabled = false
        drawView.visibility = View.GONE
        relative_design.visibility = View.GONE
    }

    private fun isDrawingAndNeedFinishDraw(): Boolean {
        // While pen mode is visible, the tap is consumed and true is returned: a started drawing
        // is finished, otherwise the view is hidden.
        return if (drawView.visibility == View.VISIBLE) {
            if (isTouchToDraw) {
                drawView.finishDraw()
            }
            else disableDrawView()
            true
        } else false
    }

    private fun enableDrawView() {
        drawView.isEnabled = true
        drawView.visibility = View.VISIBLE
        relative_design.visibility = View.VISIBLE
    }

    override fun onPenStyleToDrawClicked(
        penStyle: PenType?,
        penColor: ColorPattern?,
        penSize: PenSize
    ) {
        // The choices are stored for the next dialog; a missing style or color falls back to the
        // first pattern for later sessions.
        curPenSize = penSize
        curPenType = penStyle ?: PenType.PEN_TYPE_1
        curPenColor = penColor ?: ColorPattern.COLOR_1
        logActionEvent("決定押下", "手書きペン", screenId = "D017")
        menuMore.visibility = View.INVISIBLE
        mnMore?.visibility = View.VISIBLE
        isStatusDraw = true
        enableDrawView()
        // The overlay is hidden so it does not sit over the drawing surface.
        stickerEditContainer?.visibility = View.GONE
        // With no style, the draw view is shown but no pen setter runs, so the previous DrawView
        // settings remain.
        if (penStyle != null) {
            val colorStr: String? = penColor?.value
            when (penStyle) {
                PenType.PEN_TYPE_1 -> drawView.setDraw1(
                    penSize.size,
                    Color.parseColor(colorStr),
                    isStateZoom
                )
                PenType.PEN_TYPE_2 -> drawView.setDraw2(
                    penSize.size,
                    Color.parseColor(colorStr),
                    isStateZoom
                )
                PenType.PEN_TYPE_3 -> drawView.setDraw3(
                    penSize.size,
                    Color.parseColor(colorStr),
                    isStateZoom
                )
                PenType.PEN_TYPE_4 -> drawView.setDraw4(
                    penSize.size,
                    Color.parseColor(colorStr),
                    isStateZoom
                )
                PenType.PEN_TYPE_5 -> drawView.setDraw5(
                    penSize.size,
                    Color.parseColor(colorStr),
                    isStateZoom
                )
            }
        }
    }

    private fun clearLayerFocus() {
        // Removes the overlay's border and the overlay itself, then clears selection on every
        // sticker and on the edited one.
        stickerEditContainer?.setGoneBorderAndButton()
        if (stickerEditContainer?.parent == frameDesign) {
            frameDesign.removeView(stickerEditContainer)
        }
        stickers.forEach { sticker ->
            sticker.clearSelect()
        }
        stickerEditing?.run {
            clearSelect()
        }
    }

    private fun onPrintClicked(){
        // Selection is cleared first so no border or overlay appears in the printed bitmap.
        clearLayerFocus()
        DesignUtil.createBitmapFromView(frameDesign, frameDesign.width, frameDesign.height)?.run bitmap@{
            lockObject?.run {
                // The file is written as a timestamped PNG in designFolder; print opens only if
                // the file exists, and nothing happens without a bitmap or lockObject.
                val fileName = "print_${System.currentTimeMillis()}.png"
                DesignUtil.bitmapToFile(this@bitmap, designFolder, fileName, 100)
                val filePath = designFolder + fileName
                val fileTempSave = File(filePath)
                if (fileTempSave.isFile) {
                    appNavigator.gotoPrintScreen(PrintData(frameDesign.width, frameDesign.height, filePath), PrintType.DESIGN)
                }
            }
        }
    }

    private fun getIndexForNewSticker(): Int {
        // The current child count, which includes the overlay if it is attached, so new stickers
        // are placed on top.
        return frameDesign.childCount
    }

    private fun getIDForNewSticker(): String {
        // Ids come from the current millisecond with a fixed prefix.
        return "tb-" + System.currentTimeMillis()
    }

    private fun getStickerOffset() = ConvertUtil.getOffsetSizeValueImportant(38, this)

    private fun showWarningFileLarge(){
        // Reuses the shared warning dialog, with only a positive button.
        dialogWarning.hide()
        dialogWarning.setMessage("使用できる写真のファイルサイズは10Mバイトまでです")
        dialogWarning.setGoneNegative(true)
        dialogWarning.setPositiveButtonText(getString(R.string.btn_cancel_new))
        dialogWarning.build()
        dialogWarning.show()
    }

    private fun canAddStickerAdded(): Boolean {
        var isCanAdd = true
        Timber.i("current ticker count = ${stickers.size}")
        // Counts every sticker view, including the locked background; at 200 a warning shows and
        // false is returned.
        if (stickers.size >= 200) {
            dialogWarning.hide()
            dialogWarning.setMessage("これ以上はパーツを追加できません")
            dialogWarning.setGoneNegative(true)
            dialogWarning.build()
            dialogWarning.show()
            isCanAdd = false
        }
        return isCanAdd
    }

    override fun finish() {
        super.finish()
        // Below Android P, closing uses a slide-out-right transition with no enter animation.
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.P) {
            overridePendingTransition(
                0,
                R.anim.slide_out_right_activity
            )
        }
    }
}
