/*
 * Shows a privacy-policy web page in a dialog and keeps its agree button disabled until the page
 * can be shown. initView sizes the WebView, registers a connectivity receiver on the host activity
 * and, when already online, loads the policy. The receiver reloads the policy whenever a
 * connectivity or Wi‑Fi broadcast arrives while online, and installs the WebViewClient from
 * setClient. That client enables the button three seconds after the policy URL starts loading,
 * sends other hosts to an external app, and retries the load once per error kind. The receiver
 * stays registered from initView until onStop.
 */
package jp.co.fenrovex.pixus.presentation.home

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.Point
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView

import jp.co.fenrovex.pixus.R
import jp.co.fenrovex.pixus.presentation.base.dialog.BaseCustomDialog
import jp.co.fenrovex.vendor_extra.common.utils.NetworkUtil
import jp.co.fenrovex.vendor_extra.core.view.CoreFragment

class ConfirmPolicyDialog(context: Context) : BaseCustomDialog(context) {
    /**
     * Set only by onReceivedHttpError, so the HTTP-error reload happens at most once per dialog
     * instance.
     */
    var isLoaded: Boolean = false
    private var isErrorReloaded: Boolean = false
    /**
     * Snapshot taken once in initView; it stays false when no activity was passed in.
     */
    private var isConnected: Boolean = false
    companion object {
        const val ACTION_CONNECTED = "android.net.conn.CONNECTIVITY_CHANGE"
        const val ACTION_CONNECTED_WIFI = "android.net.wifi.WIFI_STATE_CHANGED"
    }

    private var connectedBroadCastReceiver: ConnectedBroadCastReceiver? = null
    /**
     * Set only by the two-argument constructor. Without it no receiver is registered and
     * isConnected stays false, so the web view is never shown.
     */
    private var activity: Activity?= null
    override fun getLayoutId(): Int = R.layout.dialog_confirm_policy_layout

    override fun getEventType(): CoreFragment.FirebaseEventType = CoreFragment.FirebaseEventType.SCREEN

    private var onAgreeClicked: (() -> Unit)? = null
    fun setOnAgreeClicked(onClick: (() -> Unit)?) { onAgreeClicked = onClick }

    private val runnable = Runnable {
        findViewById<TextView>(R.id.tv_agree).isEnabled = true
        findViewById<TextView>(R.id.tv_agree).alpha = 1f
    }

    constructor(context: Context, activity: Activity) : this(context) {
        this.activity = activity
    }

    override fun initView() {
        super.initView()
        webViewPolicy = findViewById<WebView>(jp.co.fenrovex_mj.pixushagaki.R.id.web_view)
        // NetworkUtil needs the activity here, hence the false fallback.
        isConnected = activity?.let { NetworkUtil(it).isConnected() } ?: false
        connectedBroadCastReceiver = ConnectedBroadCastReceiver()
        val display =  ((activity ?: context).getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay
        val size = Point()
        display.getSize(size)
        // The policy view takes 60% of the screen height
        val webParam: ViewGroup.LayoutParams = findViewById<WebView>(R.id.web_view).layoutParams
        // Worked example: a display height of 1999 gives 1199.4, and toInt truncates it to 1199
        // pixels.
        webParam.height = (size.y * 0.6).toInt()
        webViewPolicy.layoutParams = webParam
        val intentFilter = IntentFilter().apply {
            addAction(ACTION_CONNECTED)
            addAction(ACTION_CONNECTED_WIFI)
        }
        // This must happen before onStop, which unregisters the same receiver on the same
        // activity.
        activity?.registerReceiver(connectedBroadCastReceiver, intentFilter)
        findViewById<TextView>(R.id.tv_agree).isEnabled = false
        findViewById<TextView>(R.id.tv_agree).alpha = 0.5f
        // This branch leaves the button disabled and installs no client; only the client from
        // setClient, which the receiver installs, enables it.
        if (isConnected) {
            webViewPolicy.visibility = View.VISIBLE
            webViewPolicy.settings.loadWithOverviewMode = true
            webViewPolicy.settings.useWideViewPort = true
            webViewPolicy.settings.javaScriptEnabled = true
            webViewPolicy.loadUrl("https://policy.example/apps/privacy-policy.html")
            findViewById<TextView>(R.id.tv_agree).setOnClickListener {
                dismiss()
                onAgreeClicked?.invoke()
                logActionEvent("同意ボタン押下")
            }
        } else {
            webViewPolicy.visibility = View.INVISIBLE
            findViewById<TextView>(R.id.tv_agree).isEnabled = false
        }
    }

    private lateinit var webViewPolicy : WebView

    /**
     * Each call replaces the previous client, and the receiver calls this on every online
     * broadcast.
     */
    private fun setClient() {
        webViewPolicy.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                if (url != null) {
                    // The URL must match exactly, so redirects or other pages never start the
                    // enable timer.
                    if (url == "https://policy.example/apps/privacy-policy.html") {
                        if (NetworkUtil(context).isConnected())
                            // Each matching page start queues another delayed task and none are
                            // cancelled. After 3000 ms the task enables and brightens the button
                            // and stops any load still running.
                            webViewPolicy.postDelayed(Runnable {
                                findViewById<TextView>(R.id.tv_agree).isEnabled = true
                                findViewById<TextView>(R.id.tv_agree).alpha = 1f
                                webViewPolicy.stopLoading()
                            }, 3000)
                    }
                }
            }

            // Links outside the policy hosts open in an external app
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                var flag = false
                // The whole URL string is searched, so a host name anywhere in it, even in the
                // query, keeps the link in the WebView. Returning true stops the WebView from
                // loading it; false lets it load.
                if (!request?.url.toString().contains("policy.example") && !request?.url.toString().contains("cdn.example")) {
                    context.startActivity(Intent(Intent.ACTION_VIEW, request?.url))
                    flag= true
                }

                return flag
            }

            override fun onReceivedHttpError(
                    view: WebView?,
                    request: WebResourceRequest?,
                    errorResponse: WebResourceResponse?
            ) {
                // This also runs for failing subresources, not only the main page.
                findViewById<TextView>(R.id.tv_agree).isEnabled = false
                findViewById<TextView>(R.id.tv_agree).alpha = 0.5f
                if (!isLoaded) {
                    findViewById<WebView>(R.id.web_view).loadUrl("https://policy.example/apps/privacy-policy.html")
                    // The button becomes clickable again, but its alpha stays at 0.5.
                    findViewById<TextView>(R.id.tv_agree).isEnabled = true
                    isLoaded = true
                }
            }

            override fun onReceivedError(
                    view: WebView?,
                    request: WebResourceRequest?,
                    error: WebResourceError?
            ) {
                // Only the first network error reloads the policy.
                findViewById<TextView>(R.id.tv_agree).isEnabled = false
                // The button is enabled again only by a later onPageStarted timer.
                findViewById<TextView>(R.id.tv_agree).alpha = 0.5f
                if (!isErrorReloaded) {
                    findViewById<WebView>(R.id.web_view).loadUrl("https://policy.example/apps/privacy-policy.html")
                    isErrorReloaded = true
                }
            }

            override fun onPageFinished(
                    view: WebView,
                    url: String
            ) {

            }
        }
    }

    override fun onStop() {
        super.onStop()
        // Throws if the receiver was never registered, so it relies on initView having run with
        // the same activity.
        activity?.unregisterReceiver(connectedBroadCastReceiver)
    }

    /**
     * Declared inner so it can reach webViewPolicy and the dialog's views.
     */
    private inner class ConnectedBroadCastReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            // Other actions fall through and do nothing.
            if (intent?.action == ACTION_CONNECTED_WIFI || intent?.action == ACTION_CONNECTED)
                // Each online broadcast reconfigures the view, reloads the policy and resets the
                // button to disabled until the new timer fires.
                if (NetworkUtil(context).isConnected()) {
                    webViewPolicy.settings.javaScriptEnabled = true
                    webViewPolicy.settings.loadWithOverviewMode = true
                    webViewPolicy.settings.useWideViewPort = true
                    webViewPolicy.settings.pluginState = WebSettings.PluginState.ON
                    webViewPolicy.loadUrl("https://policy.example/apps/privacy-policy.html")
                    webViewPolicy.visibility = View.VISIBLE
                    findViewById<TextView>(R.id.tv_agree).isEnabled = false
                    findViewById<TextView>(R.id.tv_agree).alpha = 0.5f
                    setClient()
                    findViewById<TextView>(R.id.tv_agree).setOnClickListener {
                        dismiss()
                        onAgreeClicked?.invoke()
                        logActionEvent("同意ボタン押下")
                    }
            } else {
                findViewById<TextView>(R.id.tv_agree).isEnabled = false
                findViewById<TextView>(R.id.tv_agree).alpha = 0.5f
            }
        }

    }


    override fun getDialogName(): String {
        return "同意認証画面"
    }

    override fun getScreenId(): String {
        return "T999"
    }

}
