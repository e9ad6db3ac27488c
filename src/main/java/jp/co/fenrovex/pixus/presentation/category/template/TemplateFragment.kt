package jp.co.fenrovex.pixus.presentation.category.template

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import java.io.File

import javax.inject.Inject

import jp.co.fenrovex.pixus.R
import jp.co.fenrovex.pixus.data.remote.serverHost
import jp.co.fenrovex.pixus.domain.model.TemplateItem
import jp.co.fenrovex.pixus.domain.model.TemplateModel
import jp.co.fenrovex.pixus.domain.model.Theme
import jp.co.fenrovex.pixus.presentation.base.adapter.BaseAdapter
import jp.co.fenrovex.pixus.presentation.base.adapter.BaseViewHolder
import jp.co.fenrovex.pixus.presentation.base.fragment.BaseFragment
import jp.co.fenrovex.util.ImageLoader
import jp.co.fenrovex.util.onChange
import jp.co.fenrovex.vendor_extra.core.view.CoreFragment

/**
 * The templates of one genre as a grid of thumbnails. A tap downloads the template and opens it in
 * the design screen. As a page of CategoryFragment it gets its model from there; opened on its own
 * it loads the category of TemplateArg.
 */
class TemplateFragment(var model: TemplateModel? = null) : BaseFragment<TemplateViewModel>() {

    /**
     * One pool for every template page (RecycledViewPoolModule).
     */
    @Inject
    lateinit var mRecycledViewPool: RecyclerView.RecycledViewPool

    private val templateAdapter = TemplateAdapter()

    /**
     * What the grid shows: the last list given to setData, else every item of the model.
     */
    private var shownItems: MutableList<TemplateItem>? = null

    override val layoutResId: Int = R.layout.fragment_template
    override fun getEventType(): CoreFragment.FirebaseEventType = CoreFragment.FirebaseEventType.TEMPLATE
    override fun getScreenId(): String = "D015"

    // Blank: the hosting CategoryFragment logs the screen.
    override fun getScreenName(): String = ""

    override fun initView() {
        super.initView()
        requireView().findViewById<RecyclerView>(R.id.rcv_template_list).apply {
            layoutManager = GridLayoutManager(context, SPAN_COUNT)
            setRecycledViewPool(mRecycledViewPool)
            adapter = templateAdapter
        }
        templateAdapter.onItemClicked = { item ->
            logActionEvent("テンプレート押下", templateId = item.id)
            viewModel.downloadTemplate(item.id, getProjectDir().absolutePath + File.separator + "design")
        }
        if (model == null) {
            viewModel.getTemplateList()
        } else {
            setData(shownItems ?: model!!.items.toMutableList())
        }
    }

    override fun bindModelData() {
        super.bindModelData()
        viewModel.templateModelLiveData.onChange(this) {
            model = it
            setData(it.items.toMutableList())
        }
        viewModel.templateReadyLiveData.onChange(this) {
            appActivityNavigator.gotoDesignScreen(it.first, it.second)
        }
    }

    /**
     * Items of the model that carry one of the selected themes. The themes given decide what is
     * selected; with none given, the model's own themes do. With nothing selected every item is
     * kept. Null while there is no model.
     */
    fun getFilterItems(themes: List<Theme>): MutableList<TemplateItem>? {
        val current = model ?: return null
        val selectedIds = current.getSelectedThemeIdsVer2(ArrayList(themes))
        return current.items.filter { item ->
            selectedIds.isEmpty() || item.getThemeIds().any { it in selectedIds }
        }.toMutableList()
    }

    fun setData(items: MutableList<TemplateItem>) {
        shownItems = items
        templateAdapter.setListItem(items)
        // The message is shown only for an empty list; before the view exists it is set in initView.
        view?.findViewById<TextView>(R.id.tv_message)?.apply {
            text = "該当するデザインがありません"
            visibility = if (items.isEmpty()) View.VISIBLE else View.GONE
        }
    }

    fun scrollToTop() {
        view?.findViewById<RecyclerView>(R.id.rcv_template_list)?.scrollToPosition(0)
    }

    /**
     * Thumbnails of the templates; they live on the templates host under each item's imageSrc.
     */
    class TemplateAdapter : BaseAdapter<TemplateItem, TemplateViewHolder>() {
        var onItemClicked: ((TemplateItem) -> Unit)? = null

        override fun getLayoutId(viewType: Int): Int = R.layout.item_template_layout

        override fun createViewHolder(view: View, viewType: Int): TemplateViewHolder {
            val holder = TemplateViewHolder(view)
            holder.itemView.setOnClickListener {
                items.getOrNull(holder.adapterPosition)?.let { onItemClicked?.invoke(it) }
            }
            return holder
        }

        override fun onBindViewHolder(holder: TemplateViewHolder, position: Int) {
            ImageLoader.loadImageOnline(
                holder.itemView.context,
                serverHost("https://templates.example/prod") + items[position].imageSrc,
                holder.imageView
            )
        }
    }

    class TemplateViewHolder(view: View) : BaseViewHolder(view) {
        val imageView: ImageView = view.findViewById(R.id.img_template)
    }

    companion object {
        private const val SPAN_COUNT = 2
    }
}
