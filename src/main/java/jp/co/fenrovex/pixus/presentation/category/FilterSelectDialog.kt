/*
 * Dialog that lets the user tick themes and confirm the selection. setFilterList copies the given
 * themes into a fresh list that both the adapter and this dialog hold. initView wires the adapter
 * callback to set isSelected on the Theme at the tapped position, so ticks change the caller's
 * Theme objects in place. The done button hands the whole list, ticked or not, to
 * onFilterDoneClicked and logs every theme id joined by commas.
 */
package jp.co.fenrovex.pixus.presentation.category

import android.content.Context
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import jp.co.fenrovex.pixus.R
import jp.co.fenrovex.pixus.domain.model.Theme
import jp.co.fenrovex.pixus.presentation.base.dialog.BaseCustomDialog
import jp.co.fenrovex.vendor_extra.common.extension.addCircleRipple
import jp.co.fenrovex.vendor_extra.core.view.CoreFragment

class FilterSelectDialog(
    context: Context
) : BaseCustomDialog(context) {
    private val filterListAdapter = FilterListAdapter(context)
    private var filterSelectedList: ArrayList<Theme>? = null

    var onFilterDoneClicked: ((List<Theme>) -> Unit)? = null

    fun setFilterList(data: List<Theme>?) {
        // A null data leaves this empty, so the dialog shows no rows and done passes an empty
        // list.
        val filterList: ArrayList<Theme> = arrayListOf()

        data?.let {
            filterList.clear()
            filterList.addAll(data)
        }
        filterSelectedList = filterList
        filterListAdapter.setListItem(filterList)
    }

    override fun getLayoutId(): Int = R.layout.dialog_filter_layout
    override fun getEventType(): CoreFragment.FirebaseEventType = CoreFragment.FirebaseEventType.THEME
    override fun getDialogName(): String {
        return "はがきデザイン絞り込み"
    }

    override fun getScreenId(): String {
        return "D014"
    }

    override fun initView() {
        super.initView()

        val tvDone = findViewById<TextView>(R.id.btn_done)
        tvDone.addCircleRipple()

        findViewById<RecyclerView>(R.id.rcv_filter).apply {
            layoutManager = LinearLayoutManager(context)
            setHasFixedSize(true)
            adapter = filterListAdapter
        }.also {
            filterListAdapter.onItemClicked = { position, checked ->
                filterSelectedList?.get(position)?.isSelected = checked
            }
        }

        findViewById<TextView>(R.id.btn_done).setOnClickListener {
            // Before any setFilterList call this is null and tapping done does nothing.
            filterSelectedList?.let {
                onFilterDoneClicked?.invoke(it)
                logActionEvent(
                    action = "デザイン絞り込み",
                    themeId = it.map { i -> i.id }.joinToString(",")
                )
            }
        }
    }
}
