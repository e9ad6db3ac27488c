package jp.co.fenrovex.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import java.io.File

/**
 * Glide loads used by the screens. Calls without a context or without a view load nothing.
 */
object ImageLoader {

    fun loadImageOnline(context: Context?, url: String, imageView: ImageView?) {
        context ?: return
        imageView ?: return
        Glide.with(context).load(url).into(imageView)
    }

    /**
     * placeholder shows while loading and stays when the load fails.
     */
    fun loadImageOnline(context: Context?, url: String, imageView: ImageView?, @DrawableRes placeholder: Int) {
        context ?: return
        imageView ?: return
        Glide.with(context).load(url).placeholder(placeholder).error(placeholder).into(imageView)
    }

    /**
     * Loads at width x height px and calls onLoaded once the image is shown.
     */
    fun loadImageOnline(
        context: Context?,
        url: String,
        imageView: ImageView?,
        width: Int,
        height: Int,
        onLoaded: () -> Unit
    ) {
        context ?: return
        imageView ?: return
        Glide.with(context).load(url).override(width, height)
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean
                ): Boolean = false

                override fun onResourceReady(
                    resource: Drawable?, model: Any?, target: Target<Drawable>?,
                    dataSource: DataSource?, isFirstResource: Boolean
                ): Boolean {
                    onLoaded()
                    // false lets Glide still put the image into the view.
                    return false
                }
            })
            .into(imageView)
    }

    /**
     * Loads a bitmap at reqWidth x reqHeight px; load gets it, loadError gets Glide's error
     * drawable (null when none is set) when the load fails.
     */
    fun loadImageBM(
        context: Context?,
        url: String,
        reqWidth: Int,
        reqHeight: Int,
        load: (Bitmap) -> Unit,
        loadError: (Drawable?) -> Unit
    ) {
        context ?: return
        // Glide starts loads into a target on the main thread only; ListTemplateView calls this from a worker.
        Handler(Looper.getMainLooper()).post {
            Glide.with(context).asBitmap().load(url)
                .into(object : CustomTarget<Bitmap>(reqWidth, reqHeight) {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        load(resource)
                    }

                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        loadError(errorDrawable)
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {
                    }
                })
        }
    }

    /**
     * Loads a file of the design folders. These files are rewritten in place (e.g. after
     * trimming), so no cache is kept. width and height, when both given, set the size in px.
     */
    fun loadImageFromSDCard(
        context: Context?,
        path: String,
        imageView: ImageView?,
        width: Int? = null,
        height: Int? = null
    ) {
        context ?: return
        imageView ?: return
        var request = Glide.with(context).load(File(path))
            .skipMemoryCache(true)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
        if (width != null && height != null) {
            request = request.override(width, height)
        }
        request.into(imageView)
    }
}
