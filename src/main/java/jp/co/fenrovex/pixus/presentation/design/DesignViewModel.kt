/*
 * Drives a design editing screen. It picks or creates a working folder, loads a design's JSON into
 * designData with Gson, and collects the replaceable image layers. It saves thumbnails, pen
 * drawings and the design JSON through the temp save use case. create must run before the save
 * methods, because they read workingFolder.value with !!. Saving has two stages: createTempSave
 * writes the thumbnail, and when that completes saveTempDesign inserts or updates the record.
 * TempSaveSubscriber then stores the returned id and publishes the finish type.
 */
package jp.co.fenrovex.pixus.presentation.design

import android.graphics.Bitmap
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson

import io.reactivex.observers.DisposableCompletableObserver
import io.reactivex.observers.DisposableSingleObserver

import java.io.File

import javax.inject.Inject

import jp.co.fenrovex.pixus.domain.model.CategoryItem
import jp.co.fenrovex.pixus.domain.model.StickerModel
import jp.co.fenrovex.pixus.domain.model.design.DesignModel
import jp.co.fenrovex.pixus.domain.model.design.DesignTempSaveItem
import jp.co.fenrovex.pixus.domain.model.design.DrawAddInfo
import jp.co.fenrovex.pixus.domain.model.design.LayerModel
import jp.co.fenrovex.pixus.domain.model.design.LayerType
import jp.co.fenrovex.pixus.domain.usecase.CategoryUseCase
import jp.co.fenrovex.pixus.domain.usecase.StickerUseCase
import jp.co.fenrovex.pixus.domain.usecase.TempSaveUseCase
import jp.co.fenrovex.pixus.domain.usecase.TemplateUseCase
import jp.co.fenrovex.pixus.presentation.base.fragment.BaseViewModel
import jp.co.fenrovex.pixus.presentation.save.SaveEventModel
import jp.co.fenrovex.util.date.DateUtil
import jp.co.fenrovex.vendor_extra.common.extension.dispatchAndSubscribe
import jp.co.fenrovex.vendor_extra.core.event.RxEventBus

import timber.log.Timber

class DesignViewModel @Inject constructor() : BaseViewModel() {
    var onCategoryStickerListener: ((List<CategoryItem>) -> Unit)? = null
    var onStickerListener: ((StickerModel) -> Unit)? = null
    @Inject
    lateinit var templateUserCase: TemplateUseCase

    @Inject
    lateinit var tempSaveUseCase: TempSaveUseCase

    @Inject
    lateinit var stickerUseCase: StickerUseCase

    @Inject
    lateinit var categoryUseCase: CategoryUseCase
    /**
     * Holds the template or design folder path: createNewDesign renames that folder,
     * openDesigningFolder uses it as it is, and when it is null both fall back to a timestamped
     * folder under the given directory.
     */
    val initDataPath: MutableLiveData<String> = MutableLiveData()
    val templateName: MutableLiveData<String> = MutableLiveData()
    val designData: MutableLiveData<DesignModel> = MutableLiveData()
    /**
     * Rebuilt from scratch on every loadJsonDesign call; it holds new LayerModel copies, so
     * editing them does not change designData.
     */
    val replaceableLayers: MutableList<LayerModel> = mutableListOf()

    /**
     * Working folder for temporary jsonfile and save thumbnail.
     */
    private var workingFolder = MutableLiveData<File>()
    /**
     * Decides how create gets its folder and JSON source, and whether saveTempDesign inserts or
     * updates, so it has to be set before create is called.
     */
    var isCreateNewDesign: Boolean = false
    var penDrawSavedPathData = MutableLiveData<DrawAddInfo>()
    /**
     * Starts as NONE and only changes to the requested action after a temp save succeeds;
     * observers read it through publicFinishTypeData.
     */
    private val finishTypeData = MutableLiveData<DesignFinishType>()
    val publicFinishTypeData: LiveData<DesignFinishType> = finishTypeData

    init {
        finishTypeData.value = DesignFinishType.NONE
    }

    /**
     * Create design json file folder
     */
    fun create(designFolderPath: String): String {
        // The folder is chosen only on the first call; later calls keep the same folder but still
        // reload the JSON.
        if (workingFolder.value == null) {
            val folder = if (isCreateNewDesign) {
                createNewDesign(designFolderPath)
            } else {
                openDesigningFolder(designFolderPath)
            }
            workingFolder.value = folder
        }
        loadJsonDesign()
        // The returned path always ends with a separator, so a folder at /a/b gives "/a/b/".
        return "${workingFolder.value!!.absolutePath}${File.separator}"
    }

    /**
     * Load json design to model
     * 1-If this is a new design, load from init template json file
     * 2-If is editing design, load temp-save design json
     * Replaceable image layers added to [replaceableLayers]
     */
    private fun loadJsonDesign() {
        if (isCreateNewDesign) {
            loadJsonToModel()
        } else {
            // When designDataTempSave or its json is null, designData keeps whatever value it had
            // before.
            designDataTempSave?.json?.let {
                Timber.i("JS: $it")
                designData.value = Gson().fromJson(it, DesignModel::class.java)
            }
        }
        // load replaceable image layers
        replaceableLayers.clear()
        // Text layers with no font get DEFAULT_FONT_NAME. Replaceable image layers are copied with
        // fontSize set to 0f, and all other layers are skipped.
        designData.value?.let { design ->
            design.objects?.forEach { layer ->
                if (layer.type == LayerType.TEXT.value) {
                    if (layer.fontFamily.isNullOrEmpty()) {
                        layer.fontFamily = DEFAULT_FONT_NAME
                    }
                } else if (layer.type == LayerType.IMAGE.value && layer.replaceable) {
                    val item = LayerModel(
                        id = layer.id,
                        angle = layer.angle,
                        height = layer.height,
                        width = layer.width,
                        left = layer.left,
                        top = layer.top,
                        lockObject = layer.lockObject,
                        replaceable = layer.replaceable,
                        src = layer.src,
                        type = layer.type,
                        zIndex = layer.zIndex,
                        fontSize = 0f
                    )
                    replaceableLayers.add(item)
                }
            }
        }
    }

    private fun createNewDesign(dirPath: String): File {
        return initDataPath.value?.let { pathInit ->
            val newFolderPath = pathInit + "_" + DateUtil.getNowToString("yyyyMMddHHmmss")
            val folder = File(newFolderPath)
            File(pathInit).renameTo(folder)
            folder
        } ?: emptyFolder(dirPath)
    }

    private fun openDesigningFolder(dirPath: String): File {
        return initDataPath.value?.let { File(it) }
            ?: emptyFolder(dirPath)
    }

    private fun emptyFolder(dirPath: String): File {
        // Only builds the File object; nothing in this method creates the directory on disk.
        return File(dirPath + File.separator + DateUtil.getNowToString("yyyyMMddHHmmss"))
    }

    /**
     * Load temp json design to model [DesignModel]
     */
    private fun loadJsonToModel() {
        // Example: a working folder /w and templateName "t" give "/w/t.json"; a null templateName
        // would make the file name "null.json".
        val jsonFilePath =
            workingFolder.value!!.absolutePath + File.separator + templateName.value + ".json"
        try {
            val file = File(jsonFilePath)
            // use closes the reader even when reading throws, and the catch below then handles the
            // failure.
            val text = file.inputStream().bufferedReader().use { it.readText() }
            Timber.e("JS: $text")
            designData.value = Gson().fromJson(text, DesignModel::class.java)
        } catch (ex: Exception) {
            Log.e("Design Screen", "working folder = $jsonFilePath")
            // With no design to show or save, the screen is left with a message.
            messageErrorNeedBackScreenLiveData.value = "Load design error."
        }
    }

    fun getCategorySticker() {
        this.setLoading(true)
        categoryUseCase.getCategory().dispatchAndSubscribe {
            doOnSuccess { categoryItem ->
                onCategoryStickerListener?.invoke(categoryItem.items.filter { it.pId == "20_9200000" })
                setLoading(false)
            }
        }
    }

    /**
     * Save the design thumbnail, then save the design temporarily.
     */
    fun createTempSave(
        layerObjects: List<LayerModel>,
        bitmapThumb: Bitmap,
        saveDoneAction: DesignFinishType
    ) {
        setLoading(true)
        // On completion this observer goes straight on to saveTempDesign, so loading stays on
        // until TempSaveSubscriber finishes.
        val subscriber = object : DisposableCompletableObserver() {
            override fun onComplete() {
                saveTempDesign(layerObjects, saveDoneAction)
            }

            override fun onError(e: Throwable) {
                setLoading(false)
                messageErrorLiveData.value = "Create temp save error."
            }
        }
        // Registered in compositeDisposable, like every observer made in this class.
        compositeDisposable.add(subscriber)
        val folderPathInput = "${workingFolder.value!!.absolutePath}${File.separator}"
        tempSaveUseCase.createDesignThumb(
            folderPathInput,
            bitmapThumb,
            subscriber
        )
    }

    fun createBitmapFromDrawView(output: DrawAddInfo) {
        setLoading(true)
        val folderPath = "${workingFolder.value!!.absolutePath}${File.separator}"
        val subscriber = object : DisposableSingleObserver<String>() {
            override fun onSuccess(t: String) {
                setLoading(false)
                // The listener gets the whole DrawAddInfo, not the path string returned by the
                // save.
                penDrawSavedPathData.postValue(output)
            }

            override fun onError(e: Throwable) {
                setLoading(false)
                messageErrorLiveData.value = "Create temp save error."
            }
        }
        compositeDisposable.add(subscriber)

        // With no bitmap, nothing is saved, so the loading flag set above is cleared here.
        if (output.bitmap == null) setLoading(false)
        output.bitmap?.let {
            tempSaveUseCase.saveBitmapDrawToFolder(
                folderPathInput = folderPath,
                bitmapFile = it,
                fileName = output.imgName,
                subscriber = subscriber
            )
        }
    }

    fun saveTempDesign(
        layerObjects: List<LayerModel>,
        saveDoneAction: DesignFinishType
    ) {
        // The objects list is replaced in place, so the JSON built below reflects layerObjects; if
        // designData or its objects is null, the old content is serialized instead.
        designData.value?.objects?.apply {
            clear()
            addAll(layerObjects)
        }
        val folderPathInput = "${workingFolder.value!!.absolutePath}${File.separator}"
        // Both dates come from the same format and are read moments apart, so they normally match.
        val createdDate = DateUtil.getNowToString("yyyyMMddHHmmss")
        val updatedDate = DateUtil.getNowToString("yyyyMMddHHmmss")
        val jsonContent = Gson().toJson(this.designData.value)
        val singleObserver = TempSaveSubscriber(saveDoneAction)
        compositeDisposable.add(singleObserver)
        if (isCreateNewDesign) {
            // A new design needs a layer with lockObject set, and its width and height are cut to
            // Int as the cover size, so 300.7 becomes 300. With no such layer, loading is cleared
            // and an error is shown.
            designData.value?.objects?.firstOrNull {
                it.lockObject
            }?.let { protectionLayerModel ->
                tempSaveUseCase.save(
                    designSavedId = designSavedId,
                    folderPathInput = folderPathInput,
                    createdDate = createdDate,
                    updatedDate = updatedDate,
                    json = jsonContent,
                    coverWidth = protectionLayerModel.width.toInt(),
                    coverHeight = protectionLayerModel.height.toInt()
                ).subscribe(singleObserver)
            } ?: run {
                setLoading(false)
                messageErrorLiveData.value = "Create temp save error."
            }
        } else {
            // An existing design is updated by changing its stored item and sending it by id; the
            // update is only sent when an id is present.
            designDataTempSave?.let {
                it.json = jsonContent
                it.createdDate = createdDate
                it.updatedDate = updatedDate
                it.id?.let { id ->
                    tempSaveUseCase.update(id, it).subscribe(singleObserver)
                }
            }
        }
    }

    /**
     * Load the sticker list and pass it to [onStickerListener]
     */
    fun getSticker() {
        setLoading(true)
        // The observer is handed to the use case first and added to compositeDisposable right
        // after.
        val singleObserver = GetStickerListDisposeSingleObserver()
        this.stickerUseCase.getStickerList(singleObserver)
        this.compositeDisposable.add(singleObserver)
    }

    /**
     * On success the returned string becomes designSavedId, so the next new-design save passes
     * that id. It also sets the finish type and publishes SaveEventModel(true) on RxEventBus.
     */
    inner class TempSaveSubscriber(private val saveDoneAction: DesignFinishType) :
        DisposableSingleObserver<String>() {
        override fun onError(e: Throwable) {
            setLoading(false)
            Timber.e(e)
            messageErrorLiveData.value = "Create temp save error."
        }

        override fun onSuccess(t: String) {
            setLoading(false)
            finishTypeData.value = saveDoneAction
            designSavedId = t
            RxEventBus.publish(SaveEventModel(true))
        }
    }

    /**
     * A sticker load failure is shown as a back-screen error message containing the exception's
     * message.
     */
    private inner class GetStickerListDisposeSingleObserver :
        DisposableSingleObserver<StickerModel>() {
        override fun onSuccess(t: StickerModel) {
            setLoading(false)
            onStickerListener?.invoke(t)
        }

        override fun onError(e: Throwable) {
            setLoading(false)
            messageErrorNeedBackScreenLiveData.value = e.message
        }
    }

    companion object {
        /**
         * The setter is private, so only this class can change the name used as the default font
         * for text layers.
         */
        var DEFAULT_FONT_NAME = "RyuminPro-Medium"
            private set
    }

    /**
     * Set from outside: it is the source of the JSON for an existing design and the item that
     * saveTempDesign updates.
     */
    var designDataTempSave: DesignTempSaveItem? = null
    /**
     * Stays null until the first successful temp save returns an id.
     */
    private var designSavedId: String? = null
}
