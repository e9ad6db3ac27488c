/*
 * Helpers for the design screen that turn views into bitmaps, crop transparent borders, save
 * bitmaps or imported pictures under app storage, and fit text sizes to a target length. The view
 * capture methods each measure and lay out the view, draw it onto an ARGB_8888 canvas and pass the
 * result through trim, which cuts the transparent border using OFFSET_BITMAP as the margin.
 * writeFileToSD rotates an imported picture by its EXIF orientation, saves it under the given
 * folder and reports a scaled display size. The two text fitting methods change the Paint passed
 * in, so callers see its final textSize afterwards.
 */
package jp.co.fenrovex.pixus.presentation.design

import android.app.Activity
import android.content.ContentResolver
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Point
import android.graphics.Rect
import android.media.ExifInterface
import android.net.Uri
import android.os.FileUtils
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.webkit.MimeTypeMap

import io.reactivex.Single
import io.reactivex.SingleOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import jp.co.fenrovex.pixus.domain.model.design.PictureImportInfo

/**
 * A stateless singleton, so every method can be called from any class without an instance.
 */
object DesignUtil {

    const val SIZE_BTN_SCALE_ANTENA = 75
    const val OFFSET_MARGIN_BTN_SCALE_ANTENA = 50
    const val TIMER_DELAY_CONVERT_TO_STICKER = 2000

    /**
     * Margin in pixels that trim tries to leave around the visible content.
     */
    const val OFFSET_BITMAP = 2

    /**
     * Returns "<filesDir>/data" and creates it if it is missing; the result of mkdirs is not
     * checked, and a null applicationContext puts the literal text "null" into the path.
     */
    fun getProjectDir(ctx: Context): File {
        val projectDir = File(ctx.applicationContext?.filesDir?.absolutePath + File.separator + "data")

        if (!projectDir.exists()) {
            projectDir.mkdirs()
        }

        return projectDir
    }

    /**
     * Does nothing when either file is null; otherwise dst is truncated and overwritten, and both
     * streams are closed by use even if the copy throws.
     */
    fun copyFile(src: File?, dst: File?) {
        if (src != null && dst != null) {
            FileInputStream(src).use { input -> FileOutputStream(dst).use { output -> FileUtils.copy(input, output) } }
        }
    }

    /**
     * Creates the folder when needed and returns a new File for the same path.
     */
    fun getFolderPdfFile(folderPath: String): File {
        val f = File(folderPath)
        if (!f.exists()) {
            f.mkdirs()
        }
        return File(folderPath)
    }

    /**
     * Divides by scaledDensity, so with a scaledDensity of 2, 30 px gives 15 sp; spToPixels below
     * is the inverse.
     */
    fun pixelsToSp(context: Context, px: Float): Float =
        px / context.resources.displayMetrics.scaledDensity

    fun spToPixels(context: Context, sp: Float): Float =
        sp * context.resources.displayMetrics.scaledDensity

    /**
     * Writes a JPEG; by default it recycles the bitmap afterwards, so callers must not draw it
     * again unless they pass needRecycleBitmap = false.
     */
    fun bitmapToFile(bitmap: Bitmap, folderPath: String, nameFile: String = "thumb.jpg", quality: Int = 80, needRecycleBitmap: Boolean = true) {
        val imagePath = File(folderPath, nameFile)
        if (imagePath.exists()) {
            // deleteOnExit only schedules removal at process exit; the existing file is really
            // replaced because FileOutputStream truncates it.
            imagePath.deleteOnExit()
        }
        imagePath.parentFile.mkdirs()
        imagePath.createNewFile()
        try {
            val fos = FileOutputStream(imagePath)
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, fos)
            fos.flush()
            fos.close()
            // Runs only when compress and close did not throw, so on an IOException the bitmap is
            // left unrecycled.
            if (needRecycleBitmap) bitmap.recycle()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    /**
     * Same write path as bitmapToFile but as PNG and without recycling; PNG is lossless, so the
     * quality value 60 has no effect.
     */
    fun bitmapFromDrawViewToFile(bitmap: Bitmap?, folderPath: String, nameRoot: String) {
        val imagePath = File(folderPath, nameRoot)
        if (imagePath.exists()) {
            imagePath.deleteOnExit()
        }
        imagePath.parentFile.mkdirs()
        imagePath.createNewFile()
        try {
            val fos = FileOutputStream(imagePath)
            // A null bitmap leaves an empty file behind.
            bitmap?.compress(Bitmap.CompressFormat.PNG, 60, fos)
            fos.flush()
            fos.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    /**
     * Captures the view at its current bounds into a bitmap of the given size; the layout call
     * reuses the existing bounds, so it does not move the view.
     */
    fun createBitmapFromView(v: View, w: Int, h: Int): Bitmap {
        val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        val c = Canvas(bitmap)
        v.layout(v.left, v.top, v.right, v.bottom)
        v.draw(c)
        return bitmap
    }

    /**
     * layoutParams width and height must be positive pixel sizes; MATCH_PARENT or WRAP_CONTENT are
     * negative and make createBitmap throw.
     */
    fun loadBitmapFromView(v: View): Bitmap {
        val b = Bitmap.createBitmap(v.layoutParams.width, v.layoutParams.height, Bitmap.Config.ARGB_8888)
        val c = Canvas(b)
        v.layout(v.left, v.top, v.right, v.bottom)
        v.draw(c)
        return b
    }

    /**
     * Replaces the view's layout params with WRAP_CONTENT, so callers lose any params set earlier.
     */
    fun getBitmapFromView(ctx: Context, view: View, scaleValue: Float = 1f): Bitmap {
        view.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        )
        val displayMetrics = ctx.resources.displayMetrics
        val widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(displayMetrics.widthPixels, View.MeasureSpec.EXACTLY)
        val heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(displayMetrics.heightPixels, View.MeasureSpec.EXACTLY)
        // EXACTLY specs size the view to the full screen, which trim later shrinks to the drawn
        // content.
        view.measure(widthMeasureSpec, heightMeasureSpec)
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        // scaleValue only changes the bitmap size, not the canvas, so a value below 1 clips the
        // right and bottom of the drawing, and a value above 1 adds transparent space that trim
        // removes.
        val bitmap = Bitmap.createBitmap((view.measuredWidth * scaleValue).toInt(), (view.measuredHeight * scaleValue).toInt(), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        view.layout(view.left, view.top, view.right, view.bottom)
        view.draw(canvas)
        // The returned bitmap is the cropped copy from trim.
        return trim(bitmap)
    }

    /**
     * Unlike getBitmapFromView, this returns null instead of throwing when the scaled size is
     * zero.
     */
    fun getBitmapFromViewTest(ctx: Context, view: View, scaleValue: Float = 1f): Bitmap? {
        view.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        )
        val displayMetrics = ctx.resources.displayMetrics
        // UNSPECIFIED lets the view report its own content size instead of the screen size.
        val widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(displayMetrics.widthPixels, View.MeasureSpec.UNSPECIFIED)
        val heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(displayMetrics.heightPixels, View.MeasureSpec.UNSPECIFIED)
        view.measure(widthMeasureSpec, heightMeasureSpec)
        val width = (view.measuredWidth * scaleValue).toInt()
        val height = (view.measuredHeight * scaleValue).toInt()
        // createBitmap throws for zero sizes, for example a view with no content, or a scale small
        // enough that the size rounds down to 0.
        if (width > 0 && height > 0) {
            view.layout(0, 0, view.measuredWidth, view.measuredHeight)
            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            view.layout(view.left, view.top, view.right, view.bottom)
            view.draw(canvas)
            return trim(bitmap)
        }
        return null
    }

    /**
     * The bitmap takes the caller's width and height rather than the measured size, so content
     * larger than width × height is clipped.
     */
    fun getBitmapFromViewVer2(ctx: Context, view: View, scaleValue: Float = 1f, width: Int, height: Int): Bitmap {
        view.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        )
        val widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.UNSPECIFIED)
        val heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.UNSPECIFIED)
        view.measure(widthMeasureSpec, heightMeasureSpec)
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        // With width 500, height 300 and scale 0.5 the canvas is 250 × 150, and the drawing is not
        // scaled.
        val bitmap = Bitmap.createBitmap((width * scaleValue).toInt(), (height * scaleValue).toInt(), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        view.layout(view.left, view.top, view.right, view.bottom)
        view.draw(canvas)
        return trim(bitmap)
    }

    /**
     * Crops the transparent border of [source], keeping a margin of [OFFSET_BITMAP] pixels where it fits.
     */
    fun trim(source: Bitmap): Bitmap {
        // A fully transparent bitmap keeps these defaults, so trim returns a copy of the whole
        // bitmap.
        var firstX = 0
        var firstY = 0
        var lastX = source.width
        var lastY = source.height
        val pixels = IntArray(source.width * source.height)
        source.getPixels(pixels, 0, source.width, 0, 0, source.width, source.height)

        // Scans columns left to right for the first non-transparent pixel; at x = 5 this gives
        // firstX = 3, but at x = 1 the margin would go below 0, so firstX = 1 with no margin.
        loop@ for (x in 0 until source.width) {
            for (y in 0 until source.height) {
                if (pixels[x + y * source.width] != Color.TRANSPARENT) {
                    firstX = x - OFFSET_BITMAP
                    if (firstX < 0) firstX = x
                    break@loop
                }
            }
        }
        // Only columns from firstX on are checked; columns left of it are fully transparent or
        // within the margin.
        loop@ for (y in 0 until source.height) {
            for (x in firstX until source.width) {
                if (pixels[x + y * source.width] != Color.TRANSPARENT) {
                    firstY = y - OFFSET_BITMAP
                    if (firstY < 0) firstY = y
                    break@loop
                }
            }
        }
        // On a 10 px wide bitmap, content in column 8 gives lastX = 10, while content in column 9
        // would give 11, which is too wide, so lastX falls back to 10.
        loop@ for (x in source.width - 1 downTo firstX) {
            for (y in source.height - 1 downTo firstY) {
                if (pixels[x + y * source.width] != Color.TRANSPARENT) {
                    lastX = x + OFFSET_BITMAP
                    if (lastX > source.width) lastX = x + 1
                    break@loop
                }
            }
        }
        loop@ for (y in source.height - 1 downTo firstY) {
            for (x in source.width - 1 downTo firstX) {
                if (pixels[x + y * source.width] != Color.TRANSPARENT) {
                    lastY = y + OFFSET_BITMAP
                    if (lastY > source.height) lastY = y + 1
                    break@loop
                }
            }
        }
        // lastX and lastY are exclusive, so the differences are the cropped width and height.
        return Bitmap.createBitmap(source, firstX, firstY, lastX - firstX, lastY - firstY)
    }

    /**
     * Returns null when the picture cannot be decoded or an IOException occurs; if openInputStream
     * returns null, the NullPointerException reaches the caller.
     */
    fun writeFileToSD(context: Context, folder: String, uri: Uri, lW: Int, lH: Int, scaleSelect: Float = 0.4f): PictureImportInfo? {
        var res: PictureImportInfo? = null
        val path = File(folder + "/image")

        path.mkdirs()

        try {
            // The stream is used only to read EXIF and is closed by use; getBitmap below opens the
            // URI again.
            val byteArrayInputStream = context.contentResolver.openInputStream(uri) ?: throw NullPointerException()
            val inputStream = byteArrayInputStream.use { ExifInterface(it) }
            val orientation = inputStream.getAttributeInt(ExifInterface.TAG_ORIENTATION, 0)
            val matrix = Matrix()
            // EXIF orientation 6, 3 and 8 rotate by 90, 180 and 270 degrees; any other value
            // leaves the picture as it is.
            when {
                orientation == 6 -> matrix.postRotate(90f)
                orientation == 3 -> matrix.postRotate(180f)
                orientation == 8 -> matrix.postRotate(270f)
                else -> matrix.postRotate(0f)
            }

            var cachedBitmap = MediaStore.Images.Media.getBitmap(context.contentResolver, uri)

            if (cachedBitmap != null) {
                cachedBitmap = Bitmap.createBitmap(cachedBitmap, 0, 0, cachedBitmap.width, cachedBitmap.height, matrix, true)

                if (cachedBitmap != null) {
                    // Fit by width first and fall back to height; for a 2000 × 1000 picture with
                    // lW 1000, lH 800 and scaleSelect 0.4, scale = 0.2, 1000 × 0.2 = 200 ≤ 800, so
                    // the reported size is 400 × 200.
                    var scale = scaleSelect * (lW.toDouble() / cachedBitmap.width)
                    val scaleHeight = scaleSelect * (lH.toDouble() / cachedBitmap.height)

                    // The saved file keeps the full rotated resolution; only the reported size is
                    // scaled.
                    if (cachedBitmap.height * scale > lH) {
                        scale = scaleHeight
                    }

                    val newWidth = cachedBitmap.width * scale
                    val newHeight = cachedBitmap.height * scale

                    val currentTime = SimpleDateFormat("ddMMyyyy_HHmmss").format(Date())
                    // getMimeType returns an extension without a dot, such as "png"; it picks PNG
                    // below and JPEG otherwise.
                    var fileExtension: String? = getMimeType(context, uri)?:".jpg"
                    var nameWithExtension = "${currentTime}.$fileExtension"
                    val file = File(path, nameWithExtension)
                    var fOut = FileOutputStream(file)

                    val format = when {
                        fileExtension?.toLowerCase(Locale.ROOT)?.contains("png") == true -> Bitmap.CompressFormat.PNG
                        else -> Bitmap.CompressFormat.JPEG
                    }

                    cachedBitmap.compress(format, 100, fOut)

                    fOut.flush()
                    fOut.close()
                    // The returned name is relative to folder, for example "image/<time>.png".
                    nameWithExtension = "image/${nameWithExtension}"
                    res = PictureImportInfo(nameWithExtension, newWidth, newHeight)
                }

            }

        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }

        return res
    }

    /**
     * Content URIs use the resolver's MIME type and other URIs use the file path; either can give
     * null.
     */
    private fun getMimeType(context: Context, uri: Uri): String? {
        val extension: String?

        extension = if (uri.scheme == ContentResolver.SCHEME_CONTENT) {
            MimeTypeMap.getSingleton().getExtensionFromMimeType(context.contentResolver.getType(uri))
        } else {
            MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(File(uri.path)).toString())
        }

        return extension
    }

    /**
     * Reads the display size in pixels from defaultDisplay.getSize.
     */
    fun getWithHeightScreen(activity: Activity): Pair<Int, Int> {
        val display = activity.windowManager.defaultDisplay
        val point = Point()
        display.getSize(point)

        return Pair(point.x, point.y)
    }

    /**
     * Renders on a new thread and delivers the bitmap to subscriber on the main thread;
     * getBitmapFromViewVer2 never returns null, so onSuccess is always reached unless it throws.
     */
    fun createBitmapBackground(ctx: Context, view: View, scaleValue: Float = 1f, width: Int, height: Int, subscriber: DisposableSingleObserver<Bitmap>) {
        Single.create(SingleOnSubscribe<Bitmap> { emitter ->
            val bmp = getBitmapFromViewVer2(ctx, view, scaleValue, width, height)
            bmp?.let {
                emitter.onSuccess(bmp)
            }
        }).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber)
    }

    /**
     * The first measurement uses the paint's current textSize, and textSizeParams is only the
     * starting value for the steps.
     */
    fun findTextSizeForVerticaltext(paint: Paint, desiredHeight: Int, textSizeParams: Float, text: String): Pair<Float, Int> {
        var textSizeMut = textSizeParams
        val boundsText = Rect()
        paint.getTextBounds(text, 0, text.length, boundsText)
        // Vertical text stacks characters, so total height is treated as glyph-bounds height ×
        // character count; for example 18 px × 5 characters = 90.
        var tooBigSize = boundsText.height() * text.length
        // Last total height that still fits into desiredHeight.
        var fitSize = tooBigSize

        // Step the text size toward desiredHeight.
        if (tooBigSize < desiredHeight && text.isNotBlank()) {
            // Grows by 1 until the total reaches desiredHeight; with desiredHeight 100, 90 can
            // step to 100 and stop with fitSize 100, or jump to 105 and stop with fitSize still
            // 90.
            while (tooBigSize < desiredHeight) {
                textSizeMut += 1f
                paint.textSize = textSizeMut
                paint.getTextBounds(text, 0, text.length, boundsText)
                tooBigSize = boundsText.height() * text.length
                if (tooBigSize <= desiredHeight) {
                    fitSize = tooBigSize
                }
            }
        } else {
            while (tooBigSize > desiredHeight) {
                textSizeMut += -1f
                paint.textSize = textSizeMut
                paint.getTextBounds(text, 0, text.length, boundsText)
                tooBigSize = boundsText.height() * text.length
                if (tooBigSize <= desiredHeight) {
                    fitSize = tooBigSize
                }
            }
        }

        // The returned size is the last one tried, which can exceed desiredHeight on the growing
        // path; fitSize is the last total that fit.
        return Pair(textSizeMut, fitSize)
    }
    /**
     * The width-based counterpart, which uses a single bounds width instead of a multiplied
     * height.
     */
    fun findTextSizeForHorizontalText(paint: Paint, desiredWidth: Int, textSizeParams: Float, text: String): Pair<Float, Int> {
        var textSizeMut = textSizeParams
        val boundsText = Rect()
        paint.getTextBounds(text, 0, text.length, boundsText)

        // Step the text size toward desiredWidth.
        if (boundsText.width() < desiredWidth && text.isNotBlank()) {
            while (boundsText.width() < desiredWidth) {
                textSizeMut += 1f
                paint.textSize = textSizeMut
                paint.getTextBounds(text, 0, text.length, boundsText)

                // Stops as soon as the text becomes wider than desiredWidth, so the returned size
                // can overshoot by one step.
                if (boundsText.width() > desiredWidth) {
                    break
                }
            }
        } else {
            while (boundsText.width() > desiredWidth) {
                textSizeMut += -1f
                paint.textSize = textSizeMut
                paint.getTextBounds(text, 0, text.length, boundsText)

                if (boundsText.width() <= desiredWidth) {
                    break
                }
            }
        }

        // Returns the width from the last measurement, matching the returned text size.
        return Pair(textSizeMut, boundsText.width())
    }

    /**
     * Находит в массиве самую длинную строку
     */
    fun findMaxText(arrayText: List<String>?): String {
        // Null and empty lists both give "".
        if (arrayText.isNullOrEmpty()) return ""

        var maxText = arrayText[0]

        // Because of >=, the last string among equally long ones wins, for example "cd" from
        // ["ab", "cd"].
        arrayText.forEach { s ->
            if (s.length >= maxText.length) maxText = s
        }

        return maxText
    }

    /**
     * Decodes bounds only, so no pixel memory is used; if the file cannot be decoded,
     * BitmapFactory reports -1 for both values.
     */
    fun getSizeOriginalBitmap(path: String): Pair<Int, Int> {
        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = true
        BitmapFactory.decodeFile(path, options)
        return Pair(options.outWidth, options.outHeight)
    }
}
