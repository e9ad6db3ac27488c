/*
 * Glide bitmap transformation that rotates the loaded image through Glide's EXIF orientation
 * helper, turning the rotation given at construction into an orientation code.
 */
package jp.co.fenrovex.pixus.presentation.design.widget

import android.content.Context
import android.graphics.Bitmap
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import java.security.MessageDigest

class Transformation(
    val context: Context,
    val rotation: Int
) : BitmapTransformation() {

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        TODO("Not yet implemented")
    }

    override fun transform(
        pool: BitmapPool,
        toTransform: Bitmap,
        outWidth: Int,
        outHeight: Int
    ): Bitmap {
        return TransformationUtils.rotateImageExif(
            pool,
            toTransform,
            getExifOrientationDegrees(rotation)
        )
    }

    /**
     * Only 90 maps to EXIF code 6, a 90-degree clockwise turn; every other value gives code 1,
     * which leaves the bitmap as it is.
     */
    private fun getExifOrientationDegrees(orientation: Int): Int {
        return when (orientation) {
            90 -> 6
            else -> 1
        }
    }
}
