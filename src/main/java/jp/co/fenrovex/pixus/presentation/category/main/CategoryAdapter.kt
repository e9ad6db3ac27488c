/*
 * Binds each CategoryItem to a row with its name and a thumbnail that Glide fetches from the
 * server host plus the item's src. The request carries auth headers, and both source and
 * transformed results are cached on disk. A request listener hides the row's progress bar when
 * loading ends either way and, on success, sets the thumbnail's width from the image's
 * proportions. Taps on the row or on the thumbnail both send the item to onItemClicked.
 */
package jp.co.fenrovex.pixus.presentation.category.main

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.request.RequestListener

import jp.co.fenrovex.pixus.R
import jp.co.fenrovex.pixus.data.remote.serverHost
import jp.co.fenrovex.pixus.domain.model.CategoryItem
import jp.co.fenrovex.pixus.presentation.base.adapter.BaseAdapter
import jp.co.fenrovex.pixus.presentation.base.adapter.BaseViewHolder
import jp.co.fenrovex.util.ConvertUtil
import jp.co.fenrovex.util.auth
import jp.co.fenrovex.vendor_extra.screenWidth
import jp.co.fenrovex.vendor_extra.common.extension.gone
import jp.co.fenrovex.vendor_extra.common.extension.visible

class CategoryAdapter(
    private val context: Context?
) : BaseAdapter<CategoryItem, CategoryAdapter.CategoryViewHolder>() {

    var onItemClicked: ((CategoryItem) -> Unit)? = null

    override fun getLayoutId(viewType: Int) = R.layout.item_category_layout

    override fun createViewHolder(view: View, viewType: Int): CategoryViewHolder {
        return CategoryViewHolder(view)
    }

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        val item = items[position]
        item?.let {
            with(holder.itemView) {
                val categoryContent = findViewById<TextView>(R.id.tv_category_content)
                categoryContent.text = item.name
            }

            // With a null context no image request is made, so this row's progress bar is never
            // hidden.
            context?.let {
                Glide.with(it)
                    .load(
                        GlideUrl(
                            serverHost("https://images.example/prod") + item.src,
                            auth
                        )
                    )
                    .listener(object : RequestListener<Drawable> {
                        override fun onLoadFailed(
                            e: com.bumptech.glide.load.engine.GlideException?,
                            model: Any?,
                            target: com.bumptech.glide.request.target.Target<Drawable>?,
                            isFirstResource: Boolean
                        ): Boolean {
                            holder.itemView.findViewById<ProgressBar>(R.id.progressBar).gone()
                            // Returning false lets Glide go on to its normal failure handling for
                            // the target.
                            return false
                        }

                        override fun onResourceReady(
                            resource: Drawable?,
                            model: Any?,
                            target: com.bumptech.glide.request.target.Target<Drawable>?,
                            dataSource: com.bumptech.glide.load.DataSource?,
                            isFirstResource: Boolean
                        ): Boolean {
                            holder.itemView.findViewById<ProgressBar>(R.id.progressBar).gone()
                            resource?.let {
                                // Width the image takes at a height of 120dp; wider than the screen keeps it, else fill
                                val intWidth = it.intrinsicWidth
                                val intHeight = it.intrinsicHeight
                                val viewSize =
                                    ConvertUtil.dpToPx(context, 120F)
                                // Integer math truncates. A 400x300 image with a viewSize of 360
                                // gives 400*360/300 = 480, so on a screen 1080 wide the width
                                // falls back to MATCH_PARENT. A 1600x300 image gives 1920 and
                                // keeps that width.
                                val resultWidth: Int =
                                    intWidth * viewSize / intHeight
                                val layoutParams: ViewGroup.LayoutParams =
                                    holder.imageView.getLayoutParams()
                                if (resultWidth > screenWidth)
                                    layoutParams.width = resultWidth
                                else
                                    layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                                // requestLayout is needed for the changed width in the existing
                                // LayoutParams to take effect.
                                holder.imageView.requestLayout()
                            }
                            // Returning false lets Glide still set the drawable into
                            // holder.imageView.
                            return false
                        }
                    })
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(holder.imageView)
            }

            // position is captured at bind time; getOrNull turns a tap on a stale position past
            // the end of items into a no-op instead of a crash.
            holder.itemView.setOnClickListener {
                items.getOrNull(position)?.let { item ->
                    onItemClicked?.invoke(item)
                }
            }

            holder.imageView.setOnClickListener {
                items.getOrNull(position)?.let { item ->
                    onItemClicked?.invoke(item)
                }
            }
        }
    }

    class CategoryViewHolder(view: View) : BaseViewHolder(view) {
        /**
         * Looked up once when the holder is made, so binding and the listeners reuse it without
         * further findViewById calls.
         */
        val imageView: ImageView = view.findViewById(R.id.img_thum)
    }
}
