/*
 * Hosts printing and loads its inputs from the launching intent in initView, via PrintInputArg: a
 * list of PrintData, optional receiver contacts, a temporary PDF path string and a print type. The
 * fields are public vars, so other code can read or replace them. Receivers end up taken from
 * SharedAtenaData, not from the intent.
 */
package jp.co.fenrovex.pixus.presentation.print

import android.os.Build

import jp.co.fenrovex.pixus.AppActivityNavigator
import jp.co.fenrovex.pixus.R
import jp.co.fenrovex.pixus.domain.model.contact.Contact
import jp.co.fenrovex.pixus.presentation.atena_preview.SharedAtenaData
import jp.co.fenrovex.pixus.presentation.base.activity.BaseActivity
import jp.co.fenrovex.pixus.presentation.print.enums.PrintType
import jp.co.fenrovex.pixus.presentation.print.fragment.print.PrintData
import jp.co.fenrovex.pixus.presentation.print.fragment.print.PrinterItem

class PrintActivity : BaseActivity<PrintActivityViewModel>() {

    override val layoutResId: Int = R.layout.activity_print_layout

    var receivers: MutableList<Contact>? = mutableListOf()
    var printType: PrintType = PrintType.OTHER
    var printerItemSelected: PrinterItem? = null

    private val appNavigator: AppActivityNavigator by lazy { navigator as AppActivityNavigator }

    override fun getScreenId() = ""
    override fun getScreenName() = ""
    var tmpPaths: String? = null
    var printedNeedToHome = false
    override fun initView() {
        super.initView()
        receivers?.clear()
        documentPaths.clear()
        val arg = PrintInputArg(intent)
        // Precondition: the intent must carry the path list, or this `!!` throws a
        // NullPointerException.
        documentPaths = arg.paths!!
        // getReceivers also removes the list from the intent, so only the first read after launch
        // sees it.
        arg.getReceivers()?.let { receivers = it }
        tmpPaths = arg.tmpPaths
        // With no print type in the intent, printType stays OTHER.
        arg.printType?.let { printType = it }
        if (intent.hasExtra(PrintInputArg.KEY_RECEIVER_CONTACT_LIST)) {
            intent.removeExtra(PrintInputArg.KEY_RECEIVER_CONTACT_LIST)
        }
        // Replaces whatever receivers the intent supplied, including with null if SharedAtenaData
        // holds null.
        receivers = SharedAtenaData.receivers
    }

    var documentPaths: MutableList<PrintData> = mutableListOf()
    override fun onBackPressed() {
        super.onBackPressed()
    }

    override fun finish() {
        super.finish()
        // Below API 28 the slide-out animation is applied after finish.
        if (Build.VERSION.SDK_INT < 28) {
            overridePendingTransition(R.anim.slide_out_right, R.anim.slide_out_right)
        }
    }
}
