/*
 * Base for full-screen, non-cancelable dialogs that inflate a subclass layout and log Firebase
 * Analytics events. onCreate sizes the window, inflates the layout and creates the analytics
 * instance, then calls initView, which logs the screen event. Subclasses supply the layout, names
 * and screen id.
 */
package jp.co.fenrovex.pixus.presentation.base.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.logEvent
import jp.co.fenrovex.pixus.R
import jp.co.fenrovex.vendor_extra.core.view.CoreFragment

abstract class BaseCustomDialog(context: Context) :
    Dialog(context, R.
    style.FullScreenDialog) {
    lateinit var firebaseAnalytics: FirebaseAnalytics

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        val view = View.inflate(context, getLayoutId(), null)
        // Must be set before initView runs because logging reads this lateinit field; calling a
        // log method before onCreate throws.
        firebaseAnalytics = FirebaseAnalytics.getInstance(context)
        setContentView(view)
        // With both flags off, outside touches and the back key leave the dialog open.
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        initView()
    }

    open fun initView() {
        logScreenEvent(getDialogName())
    }

    abstract fun getEventType(): CoreFragment.FirebaseEventType?

    abstract fun getScreenId(): String

    abstract fun getLayoutId(): Int

    abstract fun getDialogName(): String

    /**
     * 画面表示ログ送信
     */
    fun logScreenEvent(screen: String) {
        // An empty name skips logging.
        if (screen.isEmpty()) return
        firebaseAnalytics.logEvent(
            screen +
                "_画面表示"
        ) {
            param("screen_id", getScreenId())
        }
    }

    /**
     * アクションイベントログ送信。
     */
    fun logActionEvent(
        action: String,
        screen: String = "",
        stampID: String? = null,
        themeId: String? = null,
        templateId: String? = null
    ){
        // With action "close" and no screen on a dialog named "X", the event is "X_close".
        val dialogName = screen.ifEmpty { getDialogName() } + "_" + action

        // Sends only the first non-empty id, in the order stamp, theme, template, screen; if all
        // are empty, nothing is logged.
        if (!stampID.isNullOrEmpty()) {
            firebaseAnalytics.logEvent(dialogName) {
                param("stamp_id", stampID)
            }
        }
        else if (!themeId.isNullOrEmpty()) {
            firebaseAnalytics.logEvent(dialogName) {
                param("theme_id", themeId)
            }
        }
        else if (!templateId.isNullOrEmpty()) {
            firebaseAnalytics.logEvent(dialogName) {
                param("template_id", templateId)
            }
        }
        else if (!getScreenId().isNullOrEmpty()) {
            firebaseAnalytics.logEvent(dialogName) {
                param("screen_id", getScreenId())
            }
        }
    }

}
