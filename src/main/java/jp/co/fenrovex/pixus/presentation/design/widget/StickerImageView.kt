/*
 * Shows an image-based sticker: it supplies the ImageView that StickerView uses as its main view,
 * then fills it from layer data. When the design folder passed in is empty, the layer's src is
 * looked up as a drawable resource name and loaded with Glide. Otherwise the path is the
 * designFolder property joined with src and read from storage through ImageLoader. Both layer
 * entry points finish by calling setGoneBorderAndButton.
 */
package jp.co.fenrovex.pixus.presentation.design.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import jp.co.fenrovex.pixus.domain.model.design.LayerModel
import jp.co.fenrovex.pixus.presentation.design.DesignUtil
import jp.co.fenrovex.util.ImageLoader
import timber.log.Timber

class StickerImageView : StickerView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    private lateinit var imageView: ImageView
    var ownerId: String? = null

    override fun getMainView(): View {
        // Create the ImageView once and return the same instance on later calls. The setters below
        // use imageView, so getMainView must have run before them.
        if (!::imageView.isInitialized) {
            imageView = ImageView(context)
        }
        return imageView
    }

    override fun setLayerData(layerData: LayerModel, designScale: Double, designFolder: String) {
        super.setLayerData(layerData, designScale, designFolder)
        // The parameter is tested here, but the path below is built from the designFolder
        // property.
        if (designFolder.isEmpty()) {
            Glide.with(context)
                .load(context.resources.getIdentifier(layerData.src, "drawable", context.packageName))
                .into(imageView)
        } else
            loadImage(this.designFolder + layerData.src, layerData.isAddLocal)
        setGoneBorderAndButton()
    }

    /**
     * Same loading as setLayerData, except isAddLocal is never passed, so no width or height
     * reaches ImageLoader.
     */
    override fun updateTrimmingPicture(layerData: LayerModel, designScale: Double, designFolder: String) {
        super.updateTrimmingPicture(layerData, designScale, designFolder)
        if (designFolder.isEmpty()) {
            Glide.with(context)
                .load(context.resources.getIdentifier(layerData.src, "drawable", context.packageName))
                .into(imageView)
        } else
            loadImage(this.designFolder + layerData.src)
        setGoneBorderAndButton()
    }

    fun setImageResource(resId: Int) {
        imageView.setImageResource(resId)
    }

    fun setImageDrawable(drawable: Drawable?) {
        imageView.setImageDrawable(drawable)
    }

    fun setImageBitmap(bmp: Bitmap?) {
        imageView.setImageBitmap(bmp)
    }

    fun loadImage(path: String, isAddLocal: Boolean = false) {
        Timber.i("IMG: $path")
        var width: Int? = null
        var height: Int? = null
        // Only locally added layers send their original bitmap size; other layers pass null width
        // and height.
        if (isAddLocal) {
            val size = DesignUtil.getSizeOriginalBitmap(path)
            width = size.first
            height = size.second
        }
        ImageLoader.loadImageFromSDCard(context, path, imageView, width, height)
    }

    /**
     * Requires the ImageView to hold a BitmapDrawable; any other drawable, or none, makes the cast
     * throw.
     */
    fun getBitmap(): Bitmap {
        return (imageView.drawable as BitmapDrawable).bitmap
    }
}
