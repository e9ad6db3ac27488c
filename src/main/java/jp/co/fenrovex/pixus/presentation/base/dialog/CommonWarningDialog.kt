/*
 * Shows the shared dialog with its warning icon forced on and logs a screen event when built.
 */
package jp.co.fenrovex.pixus.presentation.base.dialog

import android.content.Context
import android.view.View

open class CommonWarningDialog(context: Context) : BaseDialog(context) {
    override fun initView(view: View) {
        isWarning = true
        super.initView(view)
        logScreenEvent("汎用エラーダイアログ", "E039")
    }
}
