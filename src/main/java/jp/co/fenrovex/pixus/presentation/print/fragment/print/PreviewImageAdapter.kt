/*
 * Shows print previews in a list: each PrintData item is bound into the image of a card layout and
 * sized by its shape. It can add border padding and an overlay, and shows a postcard background
 * chosen by its atena type. Landscape items get an explicit size from the screen width. Portrait
 * and square items keep the layout's own size and get padding once the view has been measured. The
 * border state is shared by all rows, and each holder reports its height once after layout; only
 * the first report reaches isGetHeightSuccess, which is then cleared.
 */
package jp.co.fenrovex.pixus.presentation.print.fragment.print

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import jp.co.fenrovex.pixus.R
import jp.co.fenrovex.pixus.presentation.atena_preview.AtenaTemplateType
import jp.co.fenrovex.pixus.presentation.base.adapter.BaseAdapter
import jp.co.fenrovex.pixus.presentation.base.adapter.BaseViewHolder
import jp.co.fenrovex.util.ImageLoader
import jp.co.fenrovex.vendor_extra.getScreenWidth
import jp.co.fenrovex.vendor_extra.common.extension.gone
import jp.co.fenrovex.vendor_extra.common.extension.visible

class PreviewImageAdapter(val context: Context) :
    BaseAdapter<PrintData, BaseViewHolder>() {
    val typeTemplateList = 0
    val typeNormal = 1
    /**
     * One-shot listener for the height of a laid-out row. The bound holder's callback sets this to
     * null after the first call, so it must be assigned again to hear a later height.
     */
    var isGetHeightSuccess: ((viewHeight: Int) -> Unit)? = null
    /**
     * Shared by all rows. It is read during binding and again inside deferred layout callbacks, so
     * a later setStateBorder also affects padding computed by a listener that is still pending.
     */
    var isBorder = false

    /**
     * Returns a MyViewHolder for every viewType.
     */
    override fun createViewHolder(parent: View, viewType: Int): BaseViewHolder {
        return MyViewHolder(parent)
    }

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_preview_post_card_layout
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * notifyDataSetChanged rebinds every row, so padding and the border overlay follow the new
     * state.
     */
    fun setStateBorder(isBorderPhotoLayout: Boolean) {
        this.isBorder = isBorderPhotoLayout
        notifyDataSetChanged()
    }

    /**
     * A ListTmpViewHolder always shows the first item, whatever its position. A MyViewHolder shows
     * the item at its own position.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        if (holder is ListTmpViewHolder) {
            this.bindData(holder, items[0], position)
        } else if (holder is MyViewHolder) {
            this.bindDataNormal(holder, items[position])
        }
    }

    /**
     * Loads the image at the item's path into the hidden preview view; position is not used.
     */
    private fun bindData(holder: ListTmpViewHolder, item: PrintData, position: Int) {
        ImageLoader.loadImageFromSDCard(
            context,
            item.path,
            holder.itemView.findViewById(R.id.img_preview_invis)
        )
    }

    /**
     * Sizes the preview by the item's shape and sets border padding, then the image, background
     * and border overlay. Each visible state is set explicitly on every bind, so a reused holder
     * keeps nothing from its last item.
     */
    private fun bindDataNormal(holder: MyViewHolder, item: PrintData) {
        val img = holder.itemView.findViewById<ImageView>(R.id.img_preview)
        val lp = img?.layoutParams
        // Float division of the item's pixel size. For example, 1500 by 1000 gives 1.5. Only the
        // landscape branch uses it.
        val ratio = item.width / item.height.toFloat()
        if (lp is ConstraintLayout.LayoutParams) {
            when {
                // Only strictly wider items take this branch; a square item falls to the portrait
                // branch.
                item.width > item.height -> {
                    // Integer division happens first, so a 1080 px screen gives 1080 / 3 * 2 =
                    // 720. Despite the names, heightReal becomes the view width and widthReal the
                    // view height. A 1500 by 1000 item gives 720 / 1.5 = 480.
                    val heightReal = getScreenWidth() / 3 * 2
                    val widthReal = heightReal / ratio
                    lp.width = heightReal
                    lp.height = widthReal.toInt()
                    // Assigns the params back to the ImageView so the new size takes effect. It
                    // sets the same values as the two lines above.
                    this.setLayoutParams(
                        lp,
                        heightReal,
                        widthReal,
                        holder
                    )
                    // Border padding is a fraction of the computed size, which is known here
                    // without waiting for layout. For 720 by 480 this gives left 21, top 16, right
                    // 29 and bottom 16, each truncated.
                    val padding = if (isBorder)
                        (heightReal * LANDSCAPE_RATIO_DISTANCE_LEFT).toInt() else 0
                    val padding1 = if (isBorder)
                        (widthReal * LANDSCAPE_RATIO_DISTANCE_TOP_BOTTOM).toInt() else 0
                    val padding2 = if (isBorder)
                        (heightReal * LANDSCAPE_RATIO_DISTANCE_RIGHT).toInt() else 0
                    val padding3 = if (isBorder)
                        (widthReal * LANDSCAPE_RATIO_DISTANCE_TOP_BOTTOM).toInt() else 0
                    holder.itemView.findViewById<ImageView>(R.id.img_preview)
                        ?.setPadding(padding, padding1, padding2, padding3)
                }

                else -> {
                    // Portrait and square images keep the layout's own size, so padding depends on
                    // the measured view. Before the first layout the width or height is 0, which
                    // would give zero padding, so the calculation waits for a layout pass. It also
                    // waits when a recycled holder's size is put back to the layout's own size.
                    val resized = lp.width != holder.defaultWidth || lp.height != holder.defaultHeight
                    if (resized) {
                        lp.width = holder.defaultWidth
                        lp.height = holder.defaultHeight
                        img?.layoutParams = lp
                    }
                    if (resized || holder.itemView.findViewById<ImageView>(R.id.img_preview)?.width == 0 ||
                        holder.itemView.findViewById<ImageView>(R.id.img_preview)?.height == 0
                    ) {
                        // The preview has not been measured yet; compute the padding once it is laid out.
                        holder.itemView.findViewById<ImageView>(R.id.img_preview)?.viewTreeObserver?.addOnGlobalLayoutListener(
                            object : ViewTreeObserver.OnGlobalLayoutListener {
                                // Layout passes before the view has both sides nonzero are
                                // ignored. The listener removes itself on the first pass that has
                                // a size, so it pads only once.
                                override fun onGlobalLayout() {
                                    if (holder.itemView.findViewById<ImageView>(R.id.img_preview).width != 0 &&
                                        holder.itemView.findViewById<ImageView>(R.id.img_preview).height != 0
                                    ) {
                                        holder.itemView.findViewById<ImageView>(R.id.img_preview)?.viewTreeObserver?.removeOnGlobalLayoutListener(
                                            this
                                        )
                                        // A measured 600 by 900 preview with a border gets left
                                        // and right 21, top 27 and bottom 36. isBorder is read
                                        // when the pass happens, not when the row was bound.
                                        val padding = if (isBorder)
                                            (holder.itemView.findViewById<ImageView>(R.id.img_preview).width * PORTRAIT_RATIO_DISTANCE_LEFT_RIGHT).toInt() else 0
                                        val padding1 = if (isBorder)
                                            (holder.itemView.findViewById<ImageView>(R.id.img_preview).height * PORTRAIT_RATIO_DISTANCE_TOP).toInt() else 0
                                        val padding2 = if (isBorder)
                                            (holder.itemView.findViewById<ImageView>(R.id.img_preview).width * PORTRAIT_RATIO_DISTANCE_LEFT_RIGHT).toInt() else 0
                                        val padding3 = if (isBorder)
                                            (holder.itemView.findViewById<ImageView>(R.id.img_preview).height * PORTRAIT_RATIO_DISTANCE_BOTTOM).toInt() else 0
                                        holder.itemView.findViewById<ImageView>(R.id.img_preview)
                                            ?.setPadding(padding, padding1, padding2, padding3)
                                    }
                                }
                            })
                    } else {
                        // The preview is already measured at its default size, so padding is
                        // computed at once with the same fractions as the deferred path.
                        val padding = if (isBorder)
                            (holder.itemView.findViewById<ImageView>(R.id.img_preview).width * PORTRAIT_RATIO_DISTANCE_LEFT_RIGHT).toInt() else 0
                        val padding1 = if (isBorder)
                            (holder.itemView.findViewById<ImageView>(R.id.img_preview).height * PORTRAIT_RATIO_DISTANCE_TOP).toInt() else 0
                        val padding2 = if (isBorder)
                            (holder.itemView.findViewById<ImageView>(R.id.img_preview).width * PORTRAIT_RATIO_DISTANCE_LEFT_RIGHT).toInt() else 0
                        val padding3 = if (isBorder)
                            (holder.itemView.findViewById<ImageView>(R.id.img_preview).height * PORTRAIT_RATIO_DISTANCE_BOTTOM).toInt() else 0
                        holder.itemView.findViewById<ImageView>(R.id.img_preview)
                            ?.setPadding(padding, padding1, padding2, padding3)
                    }
                }
            }
        }
        // A ready bitmap wins. Otherwise the preview JPEG path is loaded, falling back to the
        // original path when it is null.
        if (item.bmAtena != null) {
            holder.itemView.findViewById<ImageView>(R.id.img_preview)
                ?.setImageBitmap(item.bmAtena)
        } else {
            ImageLoader.loadImageFromSDCard(
                context,
                item.pathPreviewJpg ?: item.path,
                holder.itemView.findViewById(R.id.img_preview)
            )
        }
        // Forwards this holder's first measured height to isGetHeightSuccess and then clears it.
        // Across all rows, only one report is delivered per assignment.
        holder.isViewLayoutOnScreen = { viewHeight ->
            isGetHeightSuccess?.invoke(viewHeight)
            isGetHeightSuccess = null
        }
        holder.itemView.findViewById<ImageView>(R.id.img_preview_bg).visibility = View.GONE
        // Both nenga template types share one background, and NONE shows none. Any other type gets
        // the plain postcard background.
        when (item.atenaType) {
            AtenaTemplateType.NENGA_HAGAKI_VERTICAL, AtenaTemplateType.NENGA_HAGAKI_HORIZONTAL -> {
                holder.itemView.findViewById<ImageView>(R.id.img_preview_bg)
                    .setImageResource(R.drawable.hagaki_nenga_pre)
                holder.itemView.findViewById<ImageView>(R.id.img_preview_bg).visibility =
                    View.VISIBLE
            }
            AtenaTemplateType.NONE -> {
                holder.itemView.findViewById<ImageView>(R.id.img_preview_bg).visibility = View.GONE
            }
            else -> {
                holder.itemView.findViewById<ImageView>(R.id.img_preview_bg)
                    .setImageResource(R.drawable.hagaki_hagaki_pre)
                holder.itemView.findViewById<ImageView>(R.id.img_preview_bg).visibility =
                    View.VISIBLE
            }
        }
        // The border overlay follows the shared isBorder flag, matching the padding set above.
        if (isBorder)
            holder.itemView.findViewById<ImageView>(R.id.img_preview_border)?.visible()
        else
            holder.itemView.findViewById<ImageView>(R.id.img_preview_border)?.gone()
    }

    /**
     * width becomes the view width and widthReal, truncated, becomes the view height. Assigning
     * layoutParams to the ImageView makes it lay out again.
     */
    private fun setLayoutParams(
        lp: ViewGroup.LayoutParams, width: Int, widthReal: Float,
        holder: MyViewHolder
    ) {
        lp.width = width
        lp.height = widthReal.toInt()
        holder.itemView.findViewById<ImageView>(R.id.img_preview)?.layoutParams = lp
    }

    /**
     * Its constructor registers a layout listener that fires once, on the first pass where the row
     * has a nonzero measured size. It passes the row's height to isViewLayoutOnScreen if one is
     * set by then.
     */
    class ListTmpViewHolder(view: View) : BaseViewHolder(view) {
        var isViewLayoutOnScreen: ((viewHeight: Int) -> Unit)? = null
        init {
            view.viewTreeObserver.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    if (view.measuredWidth > 0 && view.measuredHeight > 0) {
                        view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        isViewLayoutOnScreen?.invoke(view.height)
                    }
                }
            })
        }
    }

    /**
     * Makes the same one-shot height report as ListTmpViewHolder, and also keeps the preview's
     * inflated size.
     */
    class MyViewHolder(view: View) : BaseViewHolder(view) {
        var isViewLayoutOnScreen: ((viewHeight: Int) -> Unit)? = null
        /**
         * Captured when the holder is created, before any bind changes the params, so the portrait
         * branch can restore the layout's own size. It is 0 if the view or its params are missing.
         */
        val defaultWidth = view.findViewById<ImageView>(R.id.img_preview)?.layoutParams?.width ?: 0
        val defaultHeight = view.findViewById<ImageView>(R.id.img_preview)?.layoutParams?.height ?: 0
        init {
            view.viewTreeObserver.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    if (view.measuredWidth > 0 && view.measuredHeight > 0) {
                        view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        isViewLayoutOnScreen?.invoke(view.height)
                    }
                }
            })
        }
    }

    /**
     * Border padding as fractions of the preview size. The landscape left and right fractions
     * equal the portrait top and bottom ones. The landscape top and bottom fraction equals the
     * portrait side fraction.
     */
    companion object {
        const val PORTRAIT_RATIO_DISTANCE_TOP = 0.0304

        const val PORTRAIT_RATIO_DISTANCE_BOTTOM = 0.0405

        const val PORTRAIT_RATIO_DISTANCE_LEFT_RIGHT = 0.035

        const val LANDSCAPE_RATIO_DISTANCE_LEFT = 0.0304

        const val LANDSCAPE_RATIO_DISTANCE_RIGHT = 0.0405

        const val LANDSCAPE_RATIO_DISTANCE_TOP_BOTTOM = 0.035
    }
}
