/*
 * Tells the user that a permission is missing and offers to open this app's page in the system
 * settings. The title and message come from the requestCode passed to the constructor and are set
 * in initView. A code outside the listed pairs leaves the layout's own title and message in place.
 * Cancel only dismisses the dialog.
 */
package jp.co.fenrovex.pixus.presentation.design.camera.dialog

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.widget.TextView

import jp.co.fenrovex.pixus.R
import jp.co.fenrovex.pixus.presentation.base.dialog.BaseCustomDialog
import jp.co.fenrovex.vendor_extra.core.view.CoreFragment

class NoticePermissionDialog(context: Context, private val requestCode: Int) : BaseCustomDialog(context) {
    override fun getLayoutId(): Int = R.layout.layout_dialog_notice_permission

    override fun getEventType(): CoreFragment.FirebaseEventType = CoreFragment.FirebaseEventType.SCREEN

    override fun getDialogName(): String = ""

    override fun getScreenId(): String = ""

    override fun initView() {
        super.initView()
        // 103/106: photo album access, 104/107: camera access
        if (103 == requestCode || 106 == requestCode) {
            findViewById<TextView>(R.id.tv_title).text = "写真のアクセス許可が必要です"
            findViewById<TextView>(R.id.tv_message).text = "お使いの端末の写真アルバムにアクセスする権限が必要です。[設定]ボタンをクリックした後、写真へのアクセス権限を切り替えて下さい。"
        } else if (104 == requestCode || 107 == requestCode) {
            findViewById<TextView>(R.id.tv_title).text = "カメラのアクセス許可が必要です"
            findViewById<TextView>(R.id.tv_message).text = "お使いの端末のカメラにアクセスする権限が必要です。[設定]ボタンをクリックした後、カメラへのアクセス権限を切り替えて下さい。"
        }

        findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            dismiss()
        }
        // The dialog is dismissed first, and then the application-details settings screen opens
        // for this package, where the user can grant the permission by hand.
        findViewById<TextView>(R.id.tv_ok).setOnClickListener {
            dismiss()
            val intent = Intent(
                Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.packageName, null)
            )
            // NEW_TASK lets startActivity succeed even when the dialog's context is not an
            // Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
