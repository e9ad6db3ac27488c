/*
 * Backs the print screens: it finds printers through the print SDK, renders a list of images into
 * one multi-page PDF on a worker thread, sends a job to the selected device, and turns the
 * device's status and progress callbacks into LiveData that the UI observes. The options offered
 * in dialogs are filtered by the parameter table that the chosen device reports. Print
 * configuration and paper choices are stored as JSON in shared preferences, and paper data is kept
 * in one of three buckets chosen by print type. The lateinit repositories and use cases must be
 * injected before any storage, print-state or contact method runs.
 */
package jp.co.fenrovex.pixus.presentation.print.fragment.print

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.pdf.PdfDocument
import android.util.Log

import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson

import io.reactivex.Single
import io.reactivex.SingleOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableCompletableObserver
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.Hashtable

import javax.inject.Inject

import jp.co.fenrovex.android.print.ij.sdk.CanonDiscoveryCallback
import jp.co.fenrovex.android.print.ij.sdk.CanonPrintCallback
import jp.co.fenrovex.android.print.ij.sdk.CanonPrintDevice
import jp.co.fenrovex.android.print.ij.sdk.CanonPrintDevice.DeviceStatus
import jp.co.fenrovex.android.print.ij.sdk.CanonPrintDeviceBase
import jp.co.fenrovex.android.print.ij.sdk.CanonPrintJob
import jp.co.fenrovex.android.print.ij.sdk.CanonPrinterStatus
import jp.co.fenrovex.pixus.R
import jp.co.fenrovex.pixus.data.local.repository.preference.SharedPreferenceRepository
import jp.co.fenrovex.pixus.domain.model.PrintConfigurationModel
import jp.co.fenrovex.pixus.domain.model.contact.Contact
import jp.co.fenrovex.pixus.domain.usecase.ContactUseCase
import jp.co.fenrovex.pixus.domain.usecase.PrintUseCase
import jp.co.fenrovex.pixus.presentation.base.fragment.BaseViewModel
import jp.co.fenrovex.pixus.presentation.print.enums.PaperTypeModel
import jp.co.fenrovex.pixus.presentation.print.enums.PrintType

import kotlin.math.roundToInt

import timber.log.Timber

class PrintViewModel @Inject constructor() : BaseViewModel() {

    @Inject
    lateinit var pref: SharedPreferenceRepository

    @Inject
    lateinit var printUseCase: PrintUseCase

    /**
     * Posted once per discovery run, with every printer found in that run, even when the list is
     * empty.
     */
    val printerListLiveData = MutableLiveData<ArrayList<PrinterItem>>()
    val printDocumentFinish = MutableLiveData<Boolean>()
    /**
     * Set to false on every printer status change and back to true only when the status is
     * Printing.
     */
    val isPrintingDocument = MutableLiveData<Boolean>()
    /**
     * The job's jobProgress multiplied by 100.
     */
    val printProgress = MutableLiveData<Float>()
    /**
     * Set on the main thread once the PDF has been written.
     */
    val finalFile = MutableLiveData<File>()

    val printConfigurationModelLiveData = MutableLiveData<PrintConfigurationModel>()

    /**
     * The PDF builder takes its list as a parameter, which hides this property inside that method.
     */
    var pathFileToPrint = listOf<PrintData>()
    /**
     * Returns <external files dir>/PDF_Folder/<FILE_FINAL_NAME>.pdf, or null only when the folder
     * cannot be created. Every call returns the same path, so each new PDF is written over the
     * previous one.
     */
    private fun getOutputFile(context: Context?): File? {
        var outputFile: File? = null
        var outputDir = File(context?.getExternalFilesDir(null), "PDF_Folder")
        var success = true
        if (!outputDir.exists()) {
            // mkdir creates only the last folder level, so this fails if the parent directory does
            // not exist.
            success = outputDir.mkdir()
        }
        if (success) {
            outputFile = File(outputDir, "${FILE_FINAL_NAME}${PDF_EXTENSION}")
            if (outputFile.exists()) {
                outputFile.deleteOnExit()
            }
        }
        return outputFile
    }

    fun discoveryPrinter(context: Context?) {
        // Loading stays on until the SDK reports that discovery has finished.
        setLoading(true)
        val printers = ArrayList<PrinterItem>()
        CanonPrintDevice.startDiscovery(context, object : CanonDiscoveryCallback() {
            override fun onFoundPrinter(canonPrintDeviceBase: CanonPrintDeviceBase?) {
                if (canonPrintDeviceBase != null) {
                    val item = PrinterItem(canonPrintDeviceBase)
                    printers.add(item)
                }
            }

            override fun onFinished(status: Boolean) {
                super.onFinished(status)
                Timber.e("Finish discovery printer: status = $status   -   ${printers.size} printer found.")
                // postValue lets this callback run off the main thread.
                printerListLiveData.postValue(printers)
                setLoading(false)
                // Discovery is stopped only after the results have been published.
                CanonPrintDevice.stopDiscovery()
            }
        })
    }

    /**
     * Without a printer, the job is returned as constructed, with no device defaults applied.
     */
    fun createJob(context: Context?, selectedPrinter: CanonPrintDeviceBase?): CanonPrintJob {
        val job: CanonPrintJob = CanonPrintJob()
        selectedPrinter?.let {
            job.setDefaultPrintConfiguration(context, selectedPrinter)
        }
        return job
    }

    /**
     * Builds the file in a Single on a new thread and delivers it to finalFile; callers observe
     * that LiveData rather than a return value.
     */
    fun createPDFWithMultipleImage(context: Context?, pathFileToPrint: List<PrintData>, needCrop: Boolean = false) {
        setLoading(true)
        val single: Single<File> =
                Single.create(SingleOnSubscribe<File> { emitter ->
                    val outputFile = getOutputFile(context)
                    if (outputFile != null) {
                        val document = PdfDocument()
                        var fileOutputStream: FileOutputStream? = null
                        try {
                            fileOutputStream = FileOutputStream(outputFile)
                            Timber.e("create pdf s: ${System.currentTimeMillis()}")
                            // The copy is reversed, so the first item becomes the last page; the
                            // caller's list is left unchanged.
                            pathFileToPrint.toMutableList().reversed().forEachIndexed { index, printData ->
                                var bitmap = printData.bmAtena ?: BitmapFactory.decodeFile(printData.path)
                                // An image that fails to decode is skipped, but the index still
                                // advances, so later page numbers leave a gap.
                                if (bitmap != null) {
                                    if (needCrop) {
                                        // Trim the side, top and bottom margins off the image
                                        val cropLeft = (bitmap.width / 100 * 3.4).roundToInt()
                                        // Despite its name, this is the width of the region kept,
                                        // not a right edge.
                                        val cropRight = bitmap.width - 2 * cropLeft
                                        val cropTop = 3 * (bitmap.height / 148)
                                        val cropBottom = 5 * (bitmap.height / 148) + cropTop
                                        bitmap = Bitmap.createBitmap(
                                                bitmap, cropLeft, cropTop, cropRight,
                                                bitmap.height - cropBottom
                                        )
                                    }


                                    Timber.i("-- bitmap page info: w = ${bitmap.width} ,  h = ${bitmap.height}")
                                    // Each page is sized to the bitmap in pixels, so pages of one
                                    // PDF can differ in size.
                                    val page: PdfDocument.Page = document.startPage(
                                            PdfDocument.PageInfo
                                                    .Builder(bitmap.width, bitmap.height, index + 1).create()
                                    )


                                    val canvas: Canvas = page.canvas

                                    val paint = Paint()
                                    // The white fill first makes transparent pixels print as
                                    // white.
                                    paint.color = Color.WHITE
                                    canvas.drawPaint(paint)
                                    canvas.drawBitmap(bitmap, 0f, 0f, null)

                                    document.finishPage(page)
                                }
                            }
                            // All pages are written in a single pass after the loop.
                            document.writeTo(fileOutputStream)
                            document.close()
                            Timber.e("create pdf d: ${System.currentTimeMillis()}")
                        } catch (e: IOException) {
                            e.printStackTrace()
                            emitter.onError(e)
                        } finally {
                            // The stream and the document are closed here on both the normal path
                            // and the IOException path.
                            fileOutputStream?.close()
                            document.close()
                            emitter.onSuccess(outputFile)
                        }
                    } else {
                        // Reached only when getOutputFile returned null.
                        emitter.onError(IOException("Output file unavailable"))
                    }
                })
        val observer: DisposableSingleObserver<File> = object : DisposableSingleObserver<File>() {
            override fun onSuccess(t: File) {
                // Assigning value directly works because observeOn moved delivery to the main
                // thread.
                finalFile.value = t
                setLoading(false)
            }

            override fun onError(e: Throwable) {
                setLoading(false)
                // Posts the same fixed message whatever the exception was.
                messageErrorLiveData.postValue("\u672a\u8a2d\u5b9a\u306e\u9805\u76ee\u304c\u3042\u308a\u307e\u3059")
            }
        }
        // Registered in compositeDisposable so the subscription can be disposed along with the
        // view model's other work.
        compositeDisposable.add(observer)
        // Each call starts its own thread, so two calls in a row race to write the same output
        // file.
        single.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer)
    }

    fun executePrint(context: Context, selectedPrinter: CanonPrintDeviceBase, printJob: CanonPrintJob) {
        // Cleared at the start of each job; only a GeneralError or Unknown status sets it again.
        needCancelRequestAfterClickClosePopup = false
        selectedPrinter.print(printJob, object : CanonPrintCallback() {
            override fun onChangedPrinterStatus(job: CanonPrintJob?, printerStatus: CanonPrinterStatus?) {
                super.onChangedPrinterStatus(job, printerStatus)
                Log.e("Printing", "status ${printerStatus?.status}")
                // Reset first, so any status other than Printing leaves the UI showing that the
                // device is not printing.
                isPrintingDocument.postValue(false)
                // A null status or null status value posts nothing.
                printerStatus?.status?.run {
                    when (this) {
                        DeviceStatus.Canceled -> {
                            messageErrorLiveData.postValue(context.getString(R.string.message_printer_canceled))
                        }
                        DeviceStatus.Busy -> {
                            messageErrorLiveData.postValue(context.getString(R.string.message_printer_busy))
                        }
                        DeviceStatus.CoverOpened -> {
                            messageErrorLiveData.postValue(context.getString(R.string.message_printer_cover_opened))
                        }
                        DeviceStatus.GeneralError -> {
                            messageErrorLiveData.postValue(context.getString(R.string.message_printer_general_error))
                            Timber.e("CanonPrintDevice.DeviceStatus.GeneralError")
                            // GeneralError and Unknown are the only statuses that also ask the UI
                            // to send a cancel request; the other errors only show a message.
                            needSendCancelPrintRequest.postValue(true)
                            needCancelRequestAfterClickClosePopup = true
                        }
                        DeviceStatus.PaperEmpty -> {
                            messageErrorLiveData.postValue(context.getString(R.string.message_printer_paper_empty))
                        }
                        DeviceStatus.PaperJammed -> {
                            messageErrorLiveData.postValue(context.getString(R.string.message_printer_paper_jammed))
                        }
                        DeviceStatus.Unknown -> {
                            messageErrorLiveData.postValue(context.getString(R.string.message_printer_unknown))
                            Timber.e("CanonPrintDevice.DeviceStatus.Unknown")
                            needCancelRequestAfterClickClosePopup = true
                            needSendCancelPrintRequest.postValue(true)
                        }
                        DeviceStatus.Printing -> {
                            isPrintingDocument.postValue(true)
                        }
                        else -> {
                        }
                    }
                }
            }

            override fun onChangedJobStatus(job: CanonPrintJob?) {
                // Reads progress from the job passed to executePrint, not from the callback
                // argument.
                val progress = printJob.jobProgress * 100f
                Log.e("Printing", "progresss $progress")
                Log.e("Printing", "canonPrintJob?.isFinished ${job?.isFinished}")
                printProgress.postValue(progress)

                if (job != null) {
                    if (job.isFinished) {
                        // Only a finished job posts, so this LiveData never receives false from
                        // here.
                        printDocumentFinish.postValue(job.isFinished)
                    }
                }
            }
        })
    }

    /**
     * Returns the device's supported value indexes for one option, or null when the device lists
     * no entry for it.
     */
    fun getIndexConfigByConfigType(configType: CanonPrintJob.Configuration, selectedPrinter: CanonPrintDeviceBase?): ArrayList<Int>? {
        val hashtable = selectedPrinter?.parameterList as Hashtable<CanonPrintJob.Configuration, ArrayList<Int>>
        val key = hashtable[configType]
        return key
    }

    /**
     * Maps the device's supported indexes to label strings for a selection dialog, returning an
     * empty array when there is no printer, no context or an unhandled option type.
     */
    fun createOptionSelectForDialog(
            context: Context?,
            configType: CanonPrintJob.Configuration,
            selectedPrinter: CanonPrintDeviceBase?
    ): Array<String> {
        val hashtable = selectedPrinter?.parameterList as Hashtable<CanonPrintJob.Configuration, ArrayList<Int>>?
                ?: return arrayOf()

        val list = when (configType) {
            // Only these five option types have label arrays; any other type yields an empty
            // result.
            CanonPrintJob.Configuration.MediaType -> context?.resources?.getStringArray(R.array.mediaList)
            CanonPrintJob.Configuration.PaperSize -> context?.resources?.getStringArray(R.array.paperSize)
            CanonPrintJob.Configuration.Borderless -> context?.resources?.getStringArray(R.array.borderlessPrint)
            CanonPrintJob.Configuration.ColorMode -> context?.resources?.getStringArray(R.array.colorMode)
            CanonPrintJob.Configuration.Duplex -> context?.resources?.getStringArray(R.array.duplexPrint)
            else -> null
        }
        val arraySelected = arrayListOf<String>()
        if (list != null) {
            val indexSupportList = hashtable[configType]!!
            // Supported values are 1-based indexes into the option list
            indexSupportList.forEach {
                // For example, supported indexes [1, 3, 7] with five labels give labels 0 and 2; 7
                // is dropped as out of range.
                if (it - 1 >= 0 && it - 1 < list.size) {
                    arraySelected.add(list[it - 1])
                }
            }
            return arraySelected.toTypedArray()
        }
        return arrayOf()
    }

    /**
     * Marks each receiver as printed, one call per contact. The subscriptions are not added to
     * compositeDisposable, and their results are only logged.
     */
    fun updateStatusPrintedForReceiver(receivers: List<Contact>?) {
        receivers?.forEach {
            contactUseCase.setStatePrintContact(it.id).subscribe(object : DisposableCompletableObserver() {
                override fun onComplete() {
                    Log.e("contactUseCase", "onComplete")
                }

                override fun onError(e: Throwable) {
                    Log.e("contactUseCase", "onError")
                }
            })
        }
    }

    @Inject
    lateinit var contactUseCase: ContactUseCase

    /**
     * Starts at false; executePrint sets it to true on a GeneralError or Unknown status.
     */
    val needSendCancelPrintRequest = MutableLiveData<Boolean>(false)

    /**
     * Stores the whole model as one JSON string; getPrintConfiguration reads it back through the
     * repository.
     */
    fun savePrintConfiguration(config: PrintConfigurationModel) {
        val gson = Gson()
        val data = gson.toJson(config)
        pref.savePrinterConfig(data)
    }

    /**
     * True once a GeneralError or Unknown status has been seen in the current job.
     */
    var needCancelRequestAfterClickClosePopup = false
    var paperSelectTemp: PaperTypeModel? = null
    var isDesignOptionSet = false

    /**
     * Paper choices are saved per bucket, so ATENA_SENDER and ATENA_RECEIVER share one saved
     * selection.
     */
    fun savePrintPaperSelect(printType: PrintType, paperType: PaperTypeModel) {
        val keySavePaper = getKeySavePaper(printType)
        val dataStr = Gson().toJson(paperType)
        pref.savePrintPaperSelected(keySavePaper, dataStr)
    }

    fun getPrintPaperSaved(printType: PrintType): PaperTypeModel? {
        return pref.getPrintPaperSelected(getKeySavePaper(printType))
    }

    fun getPrintConfiguration() {
        // Leaves the LiveData untouched when nothing has been saved; it must be called on the main
        // thread because it sets value.
        pref.getPrinterConfig()?.let {
            printConfigurationModelLiveData.value = it
        }
    }

    /**
     * Serializes the whole list and replaces whatever was stored before under that bucket's key.
     */
    fun savePrinterPaperList(printType: PrintType, paperList: List<PaperTypeModel>) {
        val data = Gson().toJson(paperList)
        val keySavePaper = getKeySavePaper(printType)
        pref.savePrintPaperOptions(keySavePaper, data)
    }

    fun getPrinterPaperList(printType: PrintType): ArrayList<PaperTypeModel>? {
        val keySavePaper = getKeySavePaper(printType)
        val data = pref.getPrintPaperOptions(keySavePaper)
        return data
    }

    /**
     * For example, DESIGN maps to "DESIGN", both ATENA types map to "ATENA", and every other type
     * maps to "OTHER".
     */
    private fun getKeySavePaper(printType: PrintType) = when (printType) {
        PrintType.DESIGN -> PAPER_DESIGN
        PrintType.ATENA_SENDER, PrintType.ATENA_RECEIVER -> PAPER_ATENA
        else -> PAPER_OTHER
    }


    companion object {
        private const val FILE_FINAL_NAME = "PDF_2803199555"
        private const val PDF_EXTENSION = ".pdf"
        private const val PAPER_DESIGN = "DESIGN"
        private const val PAPER_ATENA = "ATENA"
        private const val PAPER_OTHER = "OTHER"
    }
}
