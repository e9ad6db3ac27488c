/*
 * A sticker whose main view is an ImageView, filled from either a drawable resource or a file
 * path, with a grey overlay asking the user to tap and insert a photo while the layer has no
 * trimmed picture. setLayerData and updateTrimmingPicture both choose the image source by whether
 * designFolder is empty, hide the border and buttons, and refresh the overlay. They differ in when
 * the StickerView implementation runs.
 */
package jp.co.fenrovex.pixus.presentation.design.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide

import jp.co.fenrovex.pixus.R
import jp.co.fenrovex.pixus.domain.model.design.LayerModel
import jp.co.fenrovex.util.ImageLoader

import timber.log.Timber

class StickerImageReplaceView : StickerView {
    private lateinit var imageView: ImageView
    var tvReplacePicture: FontFitTextView? = null

    /**
     * The ImageView is created on the first call and reused afterwards. Because imageView is
     * lateinit, setImageResource or loadImage before that first call would throw
     * UninitializedPropertyAccessException.
     */
    override fun getMainView(): View {
            if (!this::imageView.isInitialized) {
                imageView = ImageView(context)
            }
            return imageView
        }

    constructor(context: Context) : super(context) {
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
    }

    override fun setLayerData(layerData: LayerModel, designScale: Double, designFolder: String) {
        super.setLayerData(layerData, designScale, designFolder)
        // An empty folder means layerData.src is a drawable resource name looked up in this
        // package. Otherwise the path is the inherited designFolder property, not the parameter,
        // joined directly to src with no separator added.
        if (designFolder.isEmpty()) {
            Glide.with(context)
                .load(context.resources.getIdentifier(layerData.src, "drawable", context.getPackageName()))
                .into(imageView)
        } else {
            loadImage(this.designFolder + layerData.src)
        }
        addReplaceTextHolder(layerData)
        setGoneBorderAndButton()
    }

    private fun addReplaceTextHolder(layerData: LayerModel) {
        // With no trimmed picture yet, a full-size overlay view is added; once a trimmed picture
        // exists, any current overlay is removed.
        if (layerData.trimmedModel == null) {
            this.tvReplacePicture = FontFitTextView(getContext())
            val layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
            tvReplacePicture?.layoutParams = layoutParams

            tvReplacePicture?.text = "タップして写真を\n入れてください"
            tvReplacePicture?.gravity = Gravity.CENTER
            tvReplacePicture?.setBackgroundColor(Color.parseColor("#999999"))
            tvReplacePicture?.setTextColor(ContextCompat.getColor(context, R.color.white))
            addView(tvReplacePicture!!, layoutParams)
        } else {
            if (tvReplacePicture != null) {
                this.removeView(this.tvReplacePicture)
            }
        }
    }

    override fun updateTrimmingPicture(layerData: LayerModel, designScale: Double, designFolder: String) {
        if (designFolder.isEmpty()) {
            Glide.with(context)
                .load(context.resources.getIdentifier(layerData.src, "drawable", context.getPackageName()))
                .into(imageView)
        } else {
            loadImage(this.designFolder + layerData.src)
        }
        setGoneBorderAndButton()
        // Here the superclass runs after the image load, whereas setLayerData calls it first.
        super.updateTrimmingPicture(layerData, designScale, designFolder)
        addReplaceTextHolder(layerData)
    }

    fun setImageResource(res_id: Int) {
        imageView.setImageResource(res_id)
    }

    fun loadImage(path: String) {
        Timber.i("IMG: " + path)
        ImageLoader.loadImageFromSDCard(context, path, imageView)
    }
}
