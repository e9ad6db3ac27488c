/*
 * Shows a list of contacts as an HTML table in a WebView, then turns that page into print pages.
 * When the contact LiveData changes, bindModelData fills one row.html template per contact and
 * puts the rows into the outer form loaded in initView. It caches the result in the view model and
 * loads it with showContentHtml. The confirm button clears SharedAtenaData, shows loading, scrolls
 * to the top and then runs takePicAndPdf. That method prints the WebView to an A3 PDF, turns each
 * PDF page into a bitmap, stores them in SharedAtenaData and opens the print screen with the PDF
 * path.
 */
package jp.co.fenrovex.pixus.presentation.previewaddress

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import android.print.PdfPrint
import android.print.PrintAttributes
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Button
import android.widget.FrameLayout

import java.io.File

import jp.co.fenrovex.pixus.R
import jp.co.fenrovex.pixus.presentation.atena_preview.AtenaTemplateType
import jp.co.fenrovex.pixus.presentation.atena_preview.SharedAtenaData
import jp.co.fenrovex.pixus.presentation.base.fragment.BaseFragment
import jp.co.fenrovex.pixus.presentation.design.DesignUtil
import jp.co.fenrovex.pixus.presentation.print.enums.PrintType
import jp.co.fenrovex.pixus.presentation.print.fragment.print.HelpDialog
import jp.co.fenrovex.pixus.presentation.print.fragment.print.PrintData
import jp.co.fenrovex.util.FileUtil
import jp.co.fenrovex.util.onChange
import jp.co.fenrovex.vendor_extra.common.extension.gone
import jp.co.fenrovex.vendor_extra.common.extension.visible
import jp.co.fenrovex.vendor_extra.core.view.CoreFragment

import timber.log.Timber

class AddressPrintPreviewFragment : BaseFragment<AddressPrintPreviewViewModel>() {
    override val layoutResId = R.layout.fragment_address_print_preview


    /**
     * Outer page template holding the {ROW} placeholder. While it is null, bindModelData builds
     * rows but shows no page.
     */
    private var formHtml: String? = null
    /**
     * The last help dialog shown; tapping the close frame creates a new one each time.
     */
    private var dialog: HelpDialog? = null
    private var mPdfFolder: String? = null
    private val bitmapList = ArrayList<Bitmap>()

    override fun initView() {
        super.initView()
        requireView().findViewById<FrameLayout>(R.id.fl_bn_close).visible()
        requireView().findViewById<View>(R.id.viewDivide).gone()
        requireView().findViewById<FrameLayout>(R.id.fl_bn_close).setOnClickListener {
            dialog = HelpDialog.getInstance("https://help.example/prod/static/web/help-android.html#address_05")
            dialog?.show(
                requireActivity().supportFragmentManager,
                ""
            )
        }
        formHtml =
            FileUtil.loadHtmlFormFromAsset(activity, "sender_list_preview.html")
        viewModel.screenTitleLiveData.value =
            getString(R.string.preview_printed_receiver_title)
        // Shared data is cleared before the capture starts. The WebView is scrolled to the top,
        // and the capture is posted 200 ms later so it runs after the scroll.
        requireView().findViewById<Button>(R.id.btnConfirmPrint).setOnClickListener {
            SharedAtenaData.clearData()
            viewModel.setLoading(true)
            requireView().findViewById<WebView>(R.id.webView).scrollTo(0, 0)
            requireView().findViewById<WebView>(R.id.webView).postDelayed({
                takePicAndPdf()
            }, 200)
        }
    }

    var pathJpeg: String? = null

    /**
     * Prints at A3 size, 72 dpi and with no margins into the design PDF folder, named with the
     * current millis. On success it turns the pages into bitmaps, stores them and navigates. If
     * turning the pages into bitmaps throws, or the print fails, only the loading state is cleared
     * and the screen stays.
     */
    internal fun takePicAndPdf() {
        val pdfFolder = DesignUtil.getFolderPdfFile(getDesignRootFolder())
        val builder = PrintAttributes.Builder()
        builder.setMediaSize(PrintAttributes.MediaSize.ISO_A3)
        builder.setResolution(PrintAttributes.Resolution("pdf", "pdf", 72, 72))
        builder.setMinMargins(PrintAttributes.Margins.NO_MARGINS)
        val attributes = builder.build()
        val pdfPrint = PdfPrint(attributes)
        bitmapList.clear()
        val printAdapter =
            requireView().findViewById<WebView>(R.id.webView).createPrintDocumentAdapter("jobName")
        val currentTimeMillis = System.currentTimeMillis()
        pdfPrint.print(
            printAdapter,
            pdfFolder,
            "print-" + currentTimeMillis + ".pdf",
            object : PdfPrint.CallbackPrint {
                override fun success(path: String) {
                    Timber.i("---- $path")
                    // Any exception from turning the pages into bitmaps is caught here. It only
                    // hides loading, so no print screen is opened and no pages are stored.
                    val pages = try {
                        pdfToBitmapList(path)
                    } catch (e: Exception) {
                        viewModel.setLoading(false)
                        return
                    }
                    SharedAtenaData.setData(pages)
                    viewModel.setLoading(false)
                    appActivityNavigator.gotoPrintScreen(
                        PrintData(300, 500, path, ""),
                        PrintType.RECEIVER_LIST
                    )
                }

                override fun onFailure() {
                    viewModel.setLoading(false)
                }
            })
    }

    override fun getEventType(): CoreFragment.FirebaseEventType {
        return CoreFragment.FirebaseEventType.SCREEN
    }

    override fun getScreenId(): String {
        return "A012"
    }

    override fun getScreenName(): String {
        return "一覧表印刷"
    }

    /**
     * Project directory path with a trailing separator, so file names can be appended directly.
     */
    private fun getDesignRootFolder(): String {
        return DesignUtil.getProjectDir(requireActivity()).absolutePath + File.separator
    }

    /**
     * If HTML was already generated and cached in the view model, it is reloaded as it is. Rows
     * are rebuilt only while that cache is empty.
     */
    override fun bindModelData() {
        super.bindModelData()
        viewModel.mutableListContactLiveData.onChange(owner = this) {
            val html = StringBuilder()
            if (viewModel.htnlGenered.isNotEmpty()) {
                showContentHtml(viewModel.htnlGenered)
                return@onChange
            } else {
                arguments?.remove("KEY_ARG_RECEIVER_PREVIEW_DATA")
                it?.forEachIndexed { index, contact ->
                    val home = contact.addresses.firstOrNull { item -> item.isDefault }
                    val work = contact.organizations.firstOrNull { item -> item.isUse }
                    val group = contact.group?.name
                    // The row template is read again from assets for each contact, and each
                    // replace swaps every occurrence of its placeholder.
                    var row =
                        FileUtil.loadHtmlFormFromAsset(activity, "row.html")
                    // Row IDs start at 1, so the contact at index 0 gets "1".
                    row = row?.replace("{ID}", (index + 1).toString())
                    row = row?.replace(
                        "{Status}",
                        if (contact.isPrinted) "印刷済み" else ""
                    )

                    row = row?.replace(
                        "{Mouring}",
                        if (contact.mourningCurrentYear()?.isShowMourning() == true) "喪中" else ""
                    )
                    row = if (group != null) row?.replace("{GroupName}", group) else row?.replace(
                        "{GroupName}",
                        ""
                    )
                    row = row?.replace("{Name}", contact.lastName + " " + contact.firstName)
                    // A missing zip code becomes a single space, while the other missing fields
                    // become empty text.
                    row = row?.replace("{ZipCode}", home?.zipCode ?: " ")
                    row = row?.replace("{Address}", home?.toAddress() ?: "")
                    row = row?.replace("{Organization}", work?.toOrganization() ?: "")
                    html.append(row)
                }
                // htmlRes is null only when formHtml is null. The cache is then set to "", so the
                // next list change builds the rows again.
                var htmlRes = formHtml?.replace("{ROW}", html.toString())
                viewModel.htnlGenered = htmlRes ?: ""
                if (htmlRes != null) {
                    showContentHtml(htmlRes)
                }
            }

        }
    }

    /**
     * Loads the HTML at 350% initial scale with the wide viewport and overview mode turned off,
     * decoding the data as UTF-8.
     */
    private fun showContentHtml(it: String) {
        val htmlData = it
        requireView().findViewById<WebView>(R.id.webView).setInitialScale(350)
        requireView().findViewById<WebView>(R.id.webView).settings.loadWithOverviewMode = false
        requireView().findViewById<WebView>(R.id.webView).settings.useWideViewPort = false
        requireView().findViewById<WebView>(R.id.webView).settings.pluginState =
            WebSettings.PluginState.ON
        requireView().findViewById<WebView>(R.id.webView)
            .loadData(htmlData, "text/html", "utf-8")
        requireView().findViewById<WebView>(R.id.webView)?.webViewClient =
            object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                }
            }
    }

    /**
     * Opens the PDF read-only and draws each page, scaled by densityDpi / 72 with integer
     * division. For example, at 420 dpi the factor is 5, so an 842-point-wide page becomes 4210
     * pixels. Each page is then trimmed, scaled to the screen width and padded to the first page's
     * size. It returns one PrintData per page. Exceptions are rethrown after the page and renderer
     * are closed in finally.
     */
    private fun pdfToBitmapList(pdfPath: String): ArrayList<PrintData> {
        val resultBitmapList = ArrayList<PrintData>()
        val file = File(getDesignRootFolder(), "prev-" + System.currentTimeMillis() + ".jpg")
        var r: PdfRenderer? = null
        var page: PdfRenderer.Page? = null
        try {
            r = PdfRenderer(ParcelFileDescriptor.open(File(pdfPath), ParcelFileDescriptor.MODE_READ_ONLY))
            val countPage = r.pageCount
            val pair = DesignUtil.getWithHeightScreen(requireActivity())
            var maxWith = 0
            var maxHeight = 0
            for (i in 0 until countPage) {
                page = r.openPage(i)
                val bitmap = Bitmap.createBitmap(
                    page.width * (resources.displayMetrics.densityDpi / 72),
                    page.height * (resources.displayMetrics.densityDpi / 72), Bitmap.Config.ARGB_4444
                )
                page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                var resizeBitmap =
                    if (DesignUtil.trim(bitmap) != null) getResizedBitmap(DesignUtil.trim(bitmap)!!, pair.first) else null
                // The first page's resized size becomes the reference size for padding all later
                // pages.
                if (i == 0) {
                    maxHeight = resizeBitmap!!.height
                    maxWith = resizeBitmap.width
                }
                //Bắt buộc phải lấy width & height Page đầu tiên để render
                if (resizeBitmap != null) {
                    // Only pages shorter than the first page are padded. For example, with a first
                    // page of 1080x1620, a 1080x900 page becomes 1080x1620 with white space below
                    // it.
                    if (resizeBitmap.height < maxHeight) {
                        resizeBitmap = createBitmap(resizeBitmap, maxWith, maxHeight)
                    }
                }
                resultBitmapList.add(
                    PrintData(
                        300,
                        500, "", null, AtenaTemplateType.NONE,
                        resizeBitmap
                    )
                )
                page.close()
                // Setting the references to null after closing keeps finally from closing them a
                // second time.
                page = null
            }
            r.close()
            r = null

        } catch (e: Exception) {
            e.printStackTrace()
            throw e
        } finally {
            page?.close()
            r?.close()
        }
        return resultBitmapList


    }

    /**
     * Returns a mutable ARGB_8888 bitmap of the given size, filled white, with the original drawn
     * at its top-left corner.
     */
    private fun createBitmap(originBitmap: Bitmap, maxWith: Int, maxHeight: Int): Bitmap {
        val bitmap = Bitmap.createBitmap(maxWith, maxHeight, Bitmap.Config.ARGB_4444)
        var result = bitmap.copy(Bitmap.Config.ARGB_8888, true)
        var canvas = Canvas(result)
        canvas.drawColor(Color.WHITE)
        canvas.drawBitmap(originBitmap, 0f, 0f, Paint())
        return result
    }

    /**
     * Scales both axes by newWidth / width, so the aspect ratio is kept. For example, 4000x6000
     * scaled to 1080 gives a factor of 0.27 and a 1080x1620 bitmap.
     */
    private fun getResizedBitmap(bm: Bitmap, newWidth: Int): Bitmap {
        val width = bm.width
        val height = bm.height
        val scaleWidth = newWidth.toDouble() / width
        val matrix = Matrix()
        matrix.postScale(scaleWidth.toFloat(), scaleWidth.toFloat())
        // "RECREATE" THE NEW BITMAP
        return Bitmap.createBitmap(bm, 0, 0, width, height, matrix, false)
    }

}
