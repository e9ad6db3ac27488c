/*
 * A menu dialog of address-book actions that reports the tapped row to the caller as an OtherType
 * and then closes itself. The constructor flags decide which rows can be tapped:
 * enableOrDisableBtMenuFunction disables and dims the rows that need a selected contact, and the
 * group row when there are no addresses. Every action row goes through invokeClick, which calls
 * onItemClickListener and then dismisses. Three rows also log an action event, and Cancel only
 * dismisses.
 */
package jp.co.fenrovex.pixus.presentation.sender_address.dialog

import android.content.Context
import jp.co.fenrovex.pixus.R
import jp.co.fenrovex.pixus.presentation.base.dialog.BaseCustomDialog
import jp.co.fenrovex.vendor_extra.common.extension.addCircleRipple
import jp.co.fenrovex.vendor_extra.core.view.CoreFragment
import kotlinx.android.synthetic.main.layout_dialog_other_type.*

class OtherTypeDialog(
    context: Context,
    private val isSelectedContact: Boolean,
    private val notHasAddress: Boolean = false
) : BaseCustomDialog(context) {

    override fun getLayoutId(): Int = R.layout.layout_dialog_other_type

    // Set this before the dialog is shown; if it is null when a row is tapped, the dialog still
    // closes and the choice is lost.
    var onItemClickListener: ((OtherType) -> Unit)? = null

    override fun getEventType() = CoreFragment.FirebaseEventType.SCREEN

    override fun initView() {
        super.initView()

        tvGotoAddressPreView.addCircleRipple()
        tvRemoveMarkPrinted.addCircleRipple()
        tvImportAddress.addCircleRipple()
        tvExportCSV.addCircleRipple()
        tvCancel.addCircleRipple()
        tvCreateNewGroup.addCircleRipple()
        tvClearPrintSelected.addCircleRipple()
        tvDeleteAddressSelected.addCircleRipple()
        tvExportCSVSelected.addCircleRipple()

        // Disabled views do not fire click listeners, so the rows dimmed here never reach
        // invokeClick even though every row gets a listener below.
        enableOrDisableBtMenuFunction()

        tvGotoAddressPreView.setOnClickListener {
            invokeClick(OtherType.GOTO_PREVIEW_ADDRESS)
        }

        tvCreateNewGroup.setOnClickListener {
            invokeClick(OtherType.CREATE_NEW_GROUP)
        }

        tvClearPrintSelected.setOnClickListener {
            invokeClick(OtherType.CLEAR_PRINT_SELECTED)
        }

        tvRemoveMarkPrinted.setOnClickListener {
            invokeClick(OtherType.REMOVE_MARK_PRINTED)
            // Only these three rows log an action event, and each one logs after the listener has
            // run and dismiss has been called.
            logActionEvent("印刷済みマークを一括で外す押下")
        }

        tvImportAddress.setOnClickListener {
            invokeClick(OtherType.IMPORT_ADDRESS_PHONE)
            logActionEvent("電話帳から住所録を取り込む押下")
        }

        tvExportCSV.setOnClickListener {
            invokeClick(OtherType.EXPORT_ADDRESS_TO_CSV)
            logActionEvent("住所録をCSV書き出し押下")
        }

        tvExportCSVSelected.setOnClickListener {
            invokeClick(OtherType.EXPORT_CVS_SELECTED)
        }

        tvDeleteAddressSelected.setOnClickListener {
            invokeClick(OtherType.DELETE_ADDRESS_SELECTED)
        }

        tvCancel.setOnClickListener {
            onClickCancel()
        }
    }

    // The listener runs before dismiss, so the caller handles the choice while the dialog is still
    // open.
    private fun invokeClick(otherType: OtherType) {
        onItemClickListener?.invoke(otherType)
        dismiss()
    }

    private fun onClickCancel() {
        dismiss()
    }


    // Items acting on the selection need a selected contact; creating a group needs addresses
    private fun enableOrDisableBtMenuFunction() {

        // For example, when isSelectedContact is false, the preview, clear-print, delete and
        // export-selected rows are disabled and drawn at alpha 0.5; when it is true, they are
        // drawn at full opacity.
        tvGotoAddressPreView.isEnabled = isSelectedContact
        tvGotoAddressPreView.alpha = if (isSelectedContact) 1f else 0.5f

        tvClearPrintSelected.isEnabled = isSelectedContact
        tvClearPrintSelected.alpha = if (isSelectedContact) 1f else 0.5f

        tvDeleteAddressSelected.isEnabled = isSelectedContact
        tvDeleteAddressSelected.alpha = if (isSelectedContact) 1f else 0.5f

        tvExportCSVSelected.isEnabled = isSelectedContact
        tvExportCSVSelected.alpha = if (isSelectedContact) 1f else 0.5f

        // This flag works the other way round: true disables the row. Its default of false leaves
        // group creation enabled when the caller omits it.
        tvCreateNewGroup.isEnabled = !notHasAddress
        tvCreateNewGroup.alpha = if (notHasAddress) 0.5f else 1f
    }

    override fun getDialogName(): String {
        return "住所録"
    }

    override fun getScreenId(): String {
        return "A003"
    }
}
