/*
 * A guide dialog that can't be cancelled and gives BaseCustomDialog its layout, screen event type,
 * dialog name and screen id through overrides. After the base setup runs, initView sizes the main
 * view to half the display height and makes both buttons just dismiss the dialog.
 */
package jp.co.fenrovex.pixus.presentation.home

import android.app.Activity
import android.content.Context
import android.graphics.Point
import android.view.WindowManager

import jp.co.fenrovex.pixus.R
import jp.co.fenrovex.pixus.presentation.base.dialog.BaseCustomDialog
import jp.co.fenrovex.vendor_extra.core.view.CoreFragment
import kotlinx.android.synthetic.main.dialog_user_guide_layout.*

class UserGuideDialog( context: Context,
                       private var activity: Activity) : BaseCustomDialog(context) {


    private val layoutId = R.layout.dialog_user_guide_layout

    override fun getLayoutId(): Int {
        return layoutId
    }

    override fun getEventType(): CoreFragment.FirebaseEventType {
        return CoreFragment.FirebaseEventType.SCREEN
    }

    override fun initView() {
        super.initView()
        val wm = activity.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display = wm.defaultDisplay
        val pt = Point()
        display.getSize(pt)
        val layoutParam = main_view.layoutParams
        // Half the display height in pixels, truncated; a 1920-pixel-tall display gives 960.
        layoutParam.height = (pt.y * 0.5).toInt()
        main_view.layoutParams = layoutParam

        // Back presses and outside touches are ignored, so btn_close and btn_start are the only
        // ways out.
        setCancelable(false)
        btn_close.setOnClickListener {
            dismiss()
        }
        btn_start.setOnClickListener {
            dismiss()
        }
    }

    override fun getDialogName(): String {
       return "はがき印刷の流れ"
    }

    override fun getScreenId(): String {
        return "C037";
    }
}
