package jp.co.fenrovex.util

import android.app.Activity
import android.content.Context
import android.net.Uri
import java.io.IOException

object FileUtil {

    /**
     * Photos larger than this are refused ("使用できる写真のファイルサイズは10Mバイトまでです").
     */
    private const val MAX_IMAGE_FILE_SIZE = 10L * 1024 * 1024

    /**
     * The whole asset read as UTF-8 text, or null without an activity or when the asset cannot be
     * read.
     */
    fun loadHtmlFormFromAsset(activity: Activity?, fileName: String): String? {
        activity ?: return null
        return try {
            activity.assets.open(fileName).bufferedReader(Charsets.UTF_8).use { it.readText() }
        } catch (e: IOException) {
            null
        }
    }

    /**
     * True when the file behind uri is over 10 MB. A size that cannot be read counts as not
     * large.
     */
    fun isLargeFile(context: Context, uri: Uri): Boolean {
        val size = try {
            context.contentResolver.openAssetFileDescriptor(uri, "r")?.use { it.length } ?: -1L
        } catch (e: Exception) {
            -1L
        }
        return size > MAX_IMAGE_FILE_SIZE
    }
}
