/*
 * Lays out a set of print templates as a grid of image cells and, once every template image has
 * been fetched, paints them into one composite bitmap. setListTemplate sorts the templates by
 * index and takes the aspect ratio from the first one. It then either adds image views that load
 * online, or with showView false adds empty views and starts generate, which loads each template
 * through ImageLoader. Each load result goes to onLoadSuccessfully or onLoadFailure, which collect
 * it in listOutput. The result that completes the list builds the composite and fires one
 * callback.
 */
package jp.co.fenrovex.pixus.presentation.category.template

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.core.graphics.drawable.toBitmap
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import jp.co.fenrovex.pixus.data.remote.serverHost
import jp.co.fenrovex.pixus.presentation.print.fragment.print.PrintData
import jp.co.fenrovex.util.ImageLoader

class ListTemplateView : FrameLayout {

    /**
     * Divides parentW into cell widths.
     */
    var numChildOnRow = 4
    /**
     * Divides parentH into cell heights, and sets how many cells a row holds before layout and
     * drawing wrap to the next row.
     */
    var numChildOnColumn = 4

    var parentW = 0
    var parentH = 0
    var childWidth = 0
    var childHeight = 0
    /**
     * Gap in pixels around cells; a four-cell span reserves five gaps, two edges plus three
     * between cells.
     */
    var spacing = 10
    /**
     * Stays null until every template has reported; once set, later reports cannot build a second
     * composite.
     */
    var combineImageIntoOne: Bitmap? = null
    private lateinit var listOutput: MutableList<PrintData>
    var onBitmapReady: OnBitmapReadyCallback? = null
    var isResourceError: ((bm: Bitmap?, index: Int) -> Unit)? = null
    private lateinit var listTemplate: List<PrintData>
    /**
     * Short side over long side of the first template, so it lies in (0, 1].
     */
    var ratio = 0f
    private lateinit var disposableContainer: CompositeDisposable
    private lateinit var listBitmap: MutableList<Bitmap?>
    /**
     * Caller's tag, passed back unchanged through both callbacks.
     */
    private var index = 0

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        init(context)
    }

    fun setParentHeight(h: Int) {
        parentH = h
        requestLayout()
    }

    fun setParentWidth(w: Int) {
        parentW = w
        requestLayout()
    }

    /**
     * Needs a non-empty list, because list[0] sets the ratio; the grid assumes every template
     * shares that ratio.
     */
    fun setListTemplate(list: List<PrintData>, showView: Boolean = true, index: Int) {
        this.index = index
        listTemplate = list.sortedWith(Comparator { o1, o2 -> o1.index - o2.index })
        listBitmap = mutableListOf()
        // A second call starts over: the reports gathered, the composite and the children belong
        // to the old list.
        listOutput.clear()
        combineImageIntoOne = null
        removeAllViews()
        // Example: 600 x 400 gives 1.5, which is above 1, so the ratio becomes 400 / 600 ≈ 0.667.
        ratio = list[0].width.toFloat() / list[0].height.toFloat()
        if (ratio > 1) {
            ratio = list[0].height.toFloat() / list[0].width.toFloat()
        }
        addView(showView)
        if (!showView) {
            generate()
        }
    }

    fun init(context: Context) {
        disposableContainer = CompositeDisposable()
        listOutput = mutableListOf()
    }

    fun addView(onlyInfo: Boolean) {
        listTemplate.forEach {
            // Landscape templates get a view that draws rotated 90 degrees, so the requested width
            // and height are swapped below to match the portrait cell.
            val view = RotatableImageView(context, it.width > it.height)
            if (onlyInfo) {
                if (it.width > it.height) {
                    ImageLoader.loadImageOnline(context, serverHost("https://templates.example/prod") + it.path, view, childHeight, childWidth) { }
                } else {
                    ImageLoader.loadImageOnline(context, serverHost("https://templates.example/prod") + it.path, view, childWidth, childHeight) { }
                }
            }
            addView(view)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {

        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (parentW != 0) {
            // Example: parentW 1000, spacing 10 gives (1000 - 50) / 4 = 237 wide and 237 / 0.667 →
            // 355 high, so the height is 4 * 355 + 50 = 1470.
            childWidth = (parentW - spacing * 5) / numChildOnRow
            childHeight = (childWidth / ratio).toInt()
            val desiredHeight = (numChildOnRow * childHeight) + 5 * spacing
            val desiredWidth = parentW
            setMeasuredDimension(desiredWidth, desiredHeight)
        } else {
            // Height-driven case: the cell height comes from parentH, the width follows from the
            // ratio, and the view width grows to fit.
            childHeight = (parentH - spacing * 5) / numChildOnColumn
            childWidth = (childHeight * ratio).toInt()
            val desiredHeight = parentH
            val desiredWidth = (numChildOnColumn * childWidth) + 5 * spacing
            setMeasuredDimension(desiredWidth, desiredHeight)
        }
    }

    private fun getLeftForChild(item: Int): Int {
        // Column 2 with spacing 10 and width 237: 10 + 20 + 474 = 504.
        return spacing + item * spacing + item * childWidth
    }

    private fun getTopForChild(row: Int): Int {
        return spacing + row * spacing + row * childHeight
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        var item = 0
        var row = 0
        val count = childCount
        for (i in 0..count) {
            val childLeft = getLeftForChild(item)
            val childTop = getTopForChild(row)
            getChildAt(i)?.layout(childLeft, childTop, childLeft + childWidth, childTop + childHeight)
            // Wraps on the same count as combineImageIntoOne, so the views and the composite share
            // one grid.
            if (++item == numChildOnColumn) {
                item = 0
                ++row
            }
        }
    }

    /**
     * Requests the image at the template's own size. Success and failure both record the template,
     * so the count in listOutput always advances.
     */
    private fun getImage(imagePath: String, reqW: Int, reqH: Int, printData: PrintData) {
        // On error, the error drawable, if any, is turned into the bitmap; otherwise bmAtena
        // becomes null.
        ImageLoader.loadImageBM(this.context, serverHost("https://templates.example/prod") + imagePath, reqW, reqH, load = {
            printData.bmAtena = it
            onLoadSuccessfully(printData)
        }, loadError = {
            printData.bmAtena = it?.toBitmap()
            onLoadFailure(printData)
        })
    }

    private fun onLoadFailure(printData: PrintData) {
        listOutput.add(printData)
        // Fires only on the report that brings listOutput up to the template count. toSet drops
        // equal entries, and the sort restores template order whatever order the loads finished
        // in.
        if (listOutput.size == listTemplate.size && combineImageIntoOne == null) {
            listOutput.toSet().sortedWith(Comparator { o1, o2 -> o1.index - o2.index }).forEach {
                listBitmap.add(it.bmAtena)
            }
            this.combineImageIntoOne = combineImageIntoOne(listBitmap)
            // Reports the bitmap of the template that completed the set, not the composite.
            isResourceError?.let { it(printData.bmAtena, index) }
        }
    }

    private fun onLoadSuccessfully(printData: PrintData) {
        listOutput.add(printData)
        if (listOutput.size == listTemplate.size && combineImageIntoOne == null) {
            listOutput.toSet().sortedWith(Comparator { o1, o2 -> o1.index - o2.index }).forEach {
                listBitmap.add(it.bmAtena)
            }
            this.combineImageIntoOne = combineImageIntoOne(listBitmap)
            onBitmapReady?.onBitmapReady(combineImageIntoOne, index)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Disposes the pending load chain from generate; the container can still take new work
        // afterwards.
        disposableContainer.clear()

    }

    fun generate() {
        // concatMap starts doJob for the next template only after the previous Observable
        // completes. Results arrive through the load callbacks, so the subscriber ignores what the
        // stream emits.
        val disposable = Observable.fromIterable(listTemplate).concatMap {
            doJob(it)
        }.observeOn(Schedulers.computation()).subscribeOn(Schedulers.single()).subscribe()
        disposableContainer.add(disposable)
    }

    /**
     * Recomputes the cell size with the onMeasure formulas, so the composite matches the on-screen
     * grid.
     */
    private fun combineImageIntoOne(listBitAtena: List<Bitmap?>): Bitmap {
        val w: Int
        val h: Int
        if (parentW != 0) {
            childWidth = (parentW - spacing * 5) / numChildOnRow
            childHeight = (childWidth / ratio).toInt()
            w = parentW
            h = (numChildOnRow * childHeight) + 5 * spacing
        } else {
            childHeight = (parentH - spacing * 5) / numChildOnColumn
            childWidth = (childHeight * ratio).toInt()
            w = (numChildOnColumn * childWidth) + 5 * spacing
            h = parentH
        }
        val bmOverlay = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bmOverlay)
        canvas.drawColor(Color.WHITE)
        var row = 0
        var column = 0
        val paint = Paint()

        paint.style = Paint.Style.STROKE
        paint.strokeWidth = 1f
        paint.color = Color.LTGRAY

        for (i in listBitAtena.indices) {
            val cLeft = getLeftForChild(column).toFloat()
            val cTop = getTopForChild(row).toFloat()
            // A template whose load failed with no error drawable has no bitmap; its cell keeps
            // only the outline.
            if (listBitAtena[i] != null && listBitAtena[i]!!.width > listBitAtena[i]!!.height) {// is landscape, will rotate to portrait
                // Turns a landscape bitmap a quarter turn so it fills the portrait cell upright;
                // filtering smooths the resampled pixels.
                val matrix = Matrix()
                matrix.postRotate(90f)
                val bmResult = Bitmap.createBitmap(listBitAtena[i]!!, 0, 0, listBitAtena[i]!!.width, listBitAtena[i]!!.height, matrix, true)
                // With a null source rect, the whole bitmap is scaled to fill the cell.
                canvas.drawBitmap(bmResult, null, RectF(cLeft, cTop, cLeft + childWidth, cTop + childHeight), paint)
            } else if (listBitAtena[i] != null) {
                canvas.drawBitmap(listBitAtena[i]!!, null, RectF(cLeft, cTop, cLeft + childWidth, cTop + childHeight), paint)
            }
            // Drawn after the image so the 1 px light-gray outline stays visible on top.
            canvas.drawRect(RectF(cLeft, cTop, cLeft + childWidth, cTop + childHeight), paint)
            column++
            if (column == numChildOnColumn) {
                column = 0
                row++
            }
        }
        return bmOverlay
    }

    /**
     * Receives the composite and the caller's index tag.
     */
    fun interface OnBitmapReadyCallback {
        fun onBitmapReady(bm: Bitmap?, index: Int)
    }

    /**
     * fromCallable defers getImage until concatMap subscribes, then emits Unit.
     */
    fun doJob(atenaPrintData: PrintData): Observable<Unit> {
        return Observable.fromCallable {
            getImage(atenaPrintData.path, atenaPrintData.width, atenaPrintData.height, atenaPrintData)
        }
    }
}
