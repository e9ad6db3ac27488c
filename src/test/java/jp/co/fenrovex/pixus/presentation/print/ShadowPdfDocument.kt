/*
 * Replaces PdfDocument under Robolectric so that documents can be built and written without its
 * native code. startPage hands out a real PdfDocument.Page whose canvas draws into an ARGB bitmap
 * of the page's size, and every page bitmap is kept, in order, until writeTo. writeTo writes a PDF
 * 1.4 file: the catalog as object 1, the page tree as object 2, and three objects per page (page
 * dictionary, content stream and deflated RGB image), followed by the cross-reference table and
 * the trailer.
 */
package jp.co.fenrovex.pixus.presentation.print

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.pdf.PdfDocument
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import java.io.ByteArrayOutputStream
import java.io.OutputStream
import java.util.zip.DeflaterOutputStream

/**
 * Test-only shadow of Android's PdfDocument, whose natives Robolectric lacks ("document is closed!"):
 * each page is drawn on a bitmap of the page's size, and writeTo writes a plain PDF with one image per page.
 */
@Implements(PdfDocument::class)
class ShadowPdfDocument {
    /**
     * Pages are recorded at startPage rather than finishPage, with the bitmap that is still being
     * drawn on; writeTo reads each one as it is at that moment.
     */
    private val pages = mutableListOf<Pair<PdfDocument.PageInfo, Bitmap>>()
    private var current: Bitmap? = null

    /**
     * The empty body means that constructing the document sets up no native state.
     */
    @Implementation
    protected fun __constructor__() {
    }

    @Implementation
    protected fun startPage(info: PdfDocument.PageInfo): PdfDocument.Page {
        val bitmap = Bitmap.createBitmap(info.pageWidth, info.pageHeight, Bitmap.Config.ARGB_8888)
        current = bitmap
        // PdfDocument.Page has no public constructor, so reflection builds one around the canvas
        // and the page info.
        return ReflectionHelpers.callConstructor(
            PdfDocument.Page::class.java,
            ClassParameter.from(Canvas::class.java, Canvas(bitmap)),
            ClassParameter.from(PdfDocument.PageInfo::class.java, info)
        ).also { pages.add(info to bitmap) }
    }

    @Implementation
    protected fun finishPage(page: PdfDocument.Page) {
        current = null
    }

    @Implementation
    protected fun getPages(): List<PdfDocument.PageInfo> = pages.map { it.first }

    /**
     * Does nothing, so the recorded pages stay readable after close.
     */
    @Implementation
    protected fun close() {
    }

    @Implementation
    protected fun writeTo(out: OutputStream) {
        val objects = mutableListOf<ByteArray>()
        // Page i is object 3 + 3i, so with two pages Kids is "3 0 R 6 0 R".
        val kids = pages.indices.joinToString(" ") { "${3 + it * 3} 0 R" }
        objects += "<< /Type /Catalog /Pages 2 0 R >>".toByteArray()
        objects += "<< /Type /Pages /Kids [$kids] /Count ${pages.size} >>".toByteArray()
        pages.forEachIndexed { i, (info, bitmap) ->
            val w = info.pageWidth
            val h = info.pageHeight
            // Object n is the page, n + 1 its content stream and n + 2 its image: for the second
            // page these are 6, 7 and 8.
            val n = 3 + i * 3
            val pixels = IntArray(w * h).also { bitmap.getPixels(it, 0, w, 0, 0, w, h) }
            val rgb = ByteArrayOutputStream()
            // Alpha is dropped: the pixel 0xFF336699 becomes the bytes 0x33, 0x66, 0x99.
            DeflaterOutputStream(rgb).use { z ->
                pixels.forEach { p -> z.write(p shr 16 and 0xff); z.write(p shr 8 and 0xff); z.write(p and 0xff) }
            }
            // The cm matrix scales the unit-square image to w by h, so it fills the MediaBox.
            val draw = "q $w 0 0 $h 0 0 cm /Im Do Q".toByteArray()
            objects += ("<< /Type /Page /Parent 2 0 R /MediaBox [0 0 $w $h] " +
                "/Resources << /XObject << /Im ${n + 2} 0 R >> >> /Contents ${n + 1} 0 R >>").toByteArray()
            objects += stream("<< /Length ${draw.size} >>", draw)
            objects += stream(
                "<< /Type /XObject /Subtype /Image /Width $w /Height $h /ColorSpace /DeviceRGB " +
                    "/BitsPerComponent 8 /Filter /FlateDecode /Length ${rgb.size()} >>", rgb.toByteArray()
            )
        }
        val pdf = ByteArrayOutputStream()
        pdf.write("%PDF-1.4\n".toByteArray())
        // Each offset is the byte position of an object's header, taken before the object is
        // written, which is what the xref table lists.
        val offsets = objects.mapIndexed { i, body ->
            pdf.size().also { pdf.write("${i + 1} 0 obj\n".toByteArray() + body + "\nendobj\n".toByteArray()) }
        }
        val xref = pdf.size()
        // The count covers the free object 0 plus every written object, for example 9 for two
        // pages.
        pdf.write("xref\n0 ${objects.size + 1}\n0000000000 65535 f \n".toByteArray())
        // Each entry is zero-padded to ten digits and ends in a space and a newline, the fixed
        // 20-byte line that the xref format uses.
        offsets.forEach { pdf.write(String.format("%010d 00000 n \n", it).toByteArray()) }
        pdf.write("trailer\n<< /Size ${objects.size + 1} /Root 1 0 R >>\nstartxref\n$xref\n%%EOF\n".toByteArray())
        out.write(pdf.toByteArray())
    }

    /**
     * The Length in the dictionary counts only data, not the newlines around it.
     */
    private fun stream(dict: String, data: ByteArray) =
        "$dict\nstream\n".toByteArray() + data + "\nendstream".toByteArray()
}
