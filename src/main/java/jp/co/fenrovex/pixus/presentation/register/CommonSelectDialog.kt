/*
 * Dialog that shows a list of strings and reports the one tapped through onItemClicked. The
 * secondary constructor runs init, which builds a CommonListAdapter and wires its taps. initView
 * then attaches that adapter to the recycler, so the list comes from the data passed at
 * construction.
 */
package jp.co.fenrovex.pixus.presentation.register

import android.content.Context

import androidx.recyclerview.widget.LinearLayoutManager

import jp.co.fenrovex.pixus.R
import jp.co.fenrovex.pixus.presentation.base.dialog.BaseCustomDialog
import jp.co.fenrovex.vendor_extra.core.view.CoreFragment
import kotlinx.android.synthetic.main.dialog_common_select_layout.*

class CommonSelectDialog(context: Context) : BaseCustomDialog(context) {

    var onItemClicked: ((String) -> Unit)? = null

    override fun getLayoutId(): Int = R.layout.dialog_common_select_layout

    override fun getDialogName() = ""

    override fun getEventType(): CoreFragment.FirebaseEventType {
        return CoreFragment.FirebaseEventType.SCREEN
    }

    // Runs after the primary constructor, so context is available when init creates the adapter.
    constructor(context: Context, data: List<String>, isSpinnerGroup: Boolean = false) : this(context) {
        init(data, isSpinnerGroup)
    }

    override fun initView() {
        super.initView()
        btn_close.setOnClickListener {
            dismiss()
        }

        rcv_filter.also {
            it.layoutManager = LinearLayoutManager(it.context)
            it.setHasFixedSize(true)
            it.adapter = commonListAdapter
        }
    }

    private var commonListAdapter: CommonListAdapter? = null

    private fun init(data: List<String>, isSpinnerGroup: Boolean = false) {
        commonListAdapter = CommonListAdapter(context, isSpinnerGroup)
        commonListAdapter?.setListItem(data)
        // The caller's listener runs before dismiss, so it can act while the dialog is still
        // showing.
        commonListAdapter?.onItemClicked = {
            onItemClicked?.invoke(it)
            dismiss()
        }
    }

    override fun getScreenId() = ""
}
