/*
 * Modal dialog that lists address results and hands the chosen one back to its caller. initView
 * builds an AddressListAdapter over dataList, attaches it to the recycler, and routes the
 * adapter's row taps through this dialog's onItemClicked.
 */
package jp.co.fenrovex.pixus.presentation.register

import android.content.Context

import androidx.recyclerview.widget.LinearLayoutManager

import jp.co.fenrovex.pixus.R
import jp.co.fenrovex.pixus.domain.model.Address
import jp.co.fenrovex.pixus.presentation.base.dialog.BaseCustomDialog
import jp.co.fenrovex.vendor_extra.core.view.CoreFragment
import kotlinx.android.synthetic.main.dialog_address_result_layout.*

class AddressResultDialog(context: Context, val dataList: List<Address>) : BaseCustomDialog(context) {

    private var onItemClicked: ((Address) -> Unit)? = null
    fun setOnItemClicked(listener: ((Address) -> Unit)?) { onItemClicked = listener }

    override fun getDialogName() = ""

    override fun getLayoutId(): Int = R.layout.dialog_address_result_layout

    override fun getEventType(): CoreFragment.FirebaseEventType {
        return CoreFragment.FirebaseEventType.SCREEN
    }

    override fun initView() {
        super.initView()
        // Only the close text or choosing an address dismisses the dialog; back presses and
        // outside taps do not.
        setCancelable(false)
        tv_close.setOnClickListener {
            dismiss()
        }

        addressListAdapter = AddressListAdapter(context)
        addressListAdapter?.setListItem(dataList)

        rcv_address.also {
            it.layoutManager = LinearLayoutManager(it.context)
            it.setHasFixedSize(true)
            it.adapter = addressListAdapter
        }

        // dismiss is called before the caller's listener runs, which is the reverse of the order
        // in CommonSelectDialog.
        addressListAdapter?.onItemClicked = {
            dismiss()
            onItemClicked?.invoke(it)
        }
    }

    var addressListAdapter: AddressListAdapter? = null

    override fun getScreenId() = ""
}
