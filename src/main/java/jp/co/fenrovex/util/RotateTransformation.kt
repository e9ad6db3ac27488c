/*
 * Glide transformation that rotates the bitmap by rotateRotationAngle degrees, with filtering,
 * when rotation is true, and otherwise returns it unchanged.
 */
package jp.co.fenrovex.util

import android.graphics.Bitmap
import android.graphics.Matrix
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

/**
 * 画像を回転する
 */
class RotateTransformation(
    val rotation: Boolean,
    private var rotateRotationAngle: Float
) : BitmapTransformation() {

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        if (!rotation) {
            return toTransform
        }
        val matrix = Matrix()
        matrix.postRotate(rotateRotationAngle)
        // The result takes the rotated bounds, so 90 degrees turns 200x100 into 100x200; outWidth
        // and outHeight are not used.
        return Bitmap.createBitmap(toTransform, 0, 0, toTransform.width, toTransform.height, matrix, true)
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
    }
}
