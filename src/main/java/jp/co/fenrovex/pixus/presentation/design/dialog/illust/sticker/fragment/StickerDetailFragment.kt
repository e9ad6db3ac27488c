/*
 * The design folder path and the category travel in the arguments under PATH_DESIGN and
 * STICKER_ITEM. initView reads the category and hands its t_items to a three-column grid of
 * StickerDetailAdapter. viewEvent turns a tapped thumbnail into a log event and a call to
 * StickerDetailViewModel.downloadSticker, with the path read back from the arguments. The view
 * model's loading state blocks repeated taps while one download runs.
 */
package jp.co.fenrovex.pixus.presentation.design.dialog.illust.sticker.fragment

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import jp.co.fenrovex.pixus.R
import jp.co.fenrovex.pixus.domain.model.StickerItemDetailModel
import jp.co.fenrovex.pixus.domain.model.StickerItemModel
import jp.co.fenrovex.pixus.presentation.base.adapter.BaseAdapter
import jp.co.fenrovex.pixus.presentation.base.adapter.BaseViewHolder
import jp.co.fenrovex.pixus.presentation.base.fragment.BaseFragment
import jp.co.fenrovex.util.ImageLoader
import jp.co.fenrovex.vendor_extra.core.view.CoreFragment

/**
 * One page of the sticker menu: the stickers of one category. A tap downloads the sticker and the
 * design screen places it. Like MenuStickerDialog, the values travel in the arguments so the page
 * survives re-creation.
 */
class StickerDetailFragment() : BaseFragment<StickerDetailViewModel>() {

    override val layoutResId = R.layout.fragment_sticker_detail

    /**
     * The no-argument constructor remains for the framework's re-creation; this one only fills the
     * arguments bundle, which is sized for its two entries.
     */
    constructor(pathDesign: String, item: StickerItemModel) : this() {
        arguments = Bundle(2).apply {
            putString(PATH_DESIGN, pathDesign)
            putParcelable(STICKER_ITEM, item)
        }
    }

    /**
     * One adapter per fragment instance: it is attached to the grid in initView and gets its click
     * listener in viewEvent.
     */
    private val stickerAdapter = StickerDetailAdapter()

    override fun initView() {
        super.initView()
        val item = arguments?.getParcelable<StickerItemModel>(STICKER_ITEM)
        requireView().findViewById<RecyclerView>(R.id.rcv_sticker_list).apply {
            layoutManager = GridLayoutManager(context, SPAN_COUNT)
            adapter = stickerAdapter
        }
        // A missing argument makes item null, so null is handed to the adapter instead of a list.
        stickerAdapter.setListItem(item?.t_items)
    }

    override fun viewEvent() {
        super.viewEvent()
        stickerAdapter.onItemClicked = { sticker ->
            // Taps are ignored while a download is running.
            if (viewModel.isLoadingLiveData.value != true) {
                logActionEvent("スタンプ選択", "スタンプ", stampID = sticker.id)
                // The path is read from the arguments on each tap rather than kept in a field; a
                // missing value is passed as an empty string.
                viewModel.downloadSticker(arguments?.getString(PATH_DESIGN).orEmpty(), sticker)
            }
        }
    }

    override fun getEventType(): CoreFragment.FirebaseEventType = CoreFragment.FirebaseEventType.STAMP

    override fun getScreenId(): String = ""

    override fun getScreenName(): String = ""

    /**
     * Thumbnails of the stickers of the category, from their image URLs.
     */
    class StickerDetailAdapter : BaseAdapter<StickerItemDetailModel, StickerDetailAdapter.StickerViewHolder>() {

        var onItemClicked: ((StickerItemDetailModel) -> Unit)? = null

        override fun createViewHolder(view: View, viewType: Int) = StickerViewHolder(view)

        override fun getLayoutId(viewType: Int) = R.layout.item_sticker_detail

        override fun onBindViewHolder(holder: StickerViewHolder, position: Int) {
            val item = items[position]
            // The progress bar is hidden at once, and ImageLoader fills the thumbnail from
            // item.url.
            holder.itemView.findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
            ImageLoader.loadImageOnline(
                holder.itemView.context, item.url, holder.itemView.findViewById<ImageView>(R.id.img_sticker)
            )
            // Set on every bind, so a recycled cell reports the sticker it now shows.
            holder.itemView.setOnClickListener { onItemClicked?.invoke(item) }
        }

        class StickerViewHolder(view: View) : BaseViewHolder(view)
    }

    companion object {
        private const val PATH_DESIGN = "path_design"
        private const val STICKER_ITEM = "sticker_item"
        /**
         * Number of thumbnails in each row of the grid.
         */
        private const val SPAN_COUNT = 3
    }
}
