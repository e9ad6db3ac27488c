/*
 * A full-screen, non-cancellable dialog: the back key and outside touches do nothing, so its two
 * buttons are the user's only way out. Each button either reports to the listener or, with none
 * set, closes the dialog.
 */
package jp.co.fenrovex.pixus.presentation.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView

import androidx.fragment.app.DialogFragment

import jp.co.fenrovex.pixus.R
import jp.co.fenrovex.pixus.data.remote.serverHost

/**
 * Explains how to bring the address book of the old app over by CSV, with the help page in a
 * WebView. The listener gets true for "go to the address book" and false for back.
 */
class DialogGuideCSV : DialogFragment() {

    /**
     * Kept only on this instance, not in the fragment's arguments.
     */
    private var onDialogGuideCSV: ((Boolean) -> Unit)? = null

    fun setOnDialogGuideCSVListener(listener: (Boolean) -> Unit) {
        onDialogGuideCSV = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is built, which is why it is called in onCreate.
        setStyle(STYLE_NO_TITLE, R.style.FullScreenDialog)
        isCancelable = false
    }

    override fun onStart() {
        super.onStart()
        // Sized here because the window exists only once the dialog is shown; dialog is null when
        // the fragment is not shown as a dialog.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.dialog_guide_export_csv, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(R.id.tv_header_title).text = TITLE
        view.findViewById<View>(R.id.fl_bn_back).setOnClickListener {
            // invoke returns Unit, which is never null, so dismiss runs only when no listener is
            // set; a listener must close the dialog itself.
            onDialogGuideCSV?.invoke(false) ?: dismiss()
        }
        view.findViewById<View>(R.id.btnGotoReceiverListFragment).setOnClickListener {
            onDialogGuideCSV?.invoke(true) ?: dismiss()
        }
        view.findViewById<WebView>(R.id.webViewMigrate).apply {
            // A plain WebViewClient keeps links from the page inside this WebView.
            webViewClient = WebViewClient()
            settings.javaScriptEnabled = true
            loadUrl(serverHost("https://cdn.example/prod/static/web/help-android.html"))
        }
    }

    companion object {
        const val TITLE = "住所録移行について"

        fun newInstance(): DialogGuideCSV = DialogGuideCSV()
    }
}
