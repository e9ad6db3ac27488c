package jp.co.fenrovex.pixus.presentation.print.fragment.print

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.DialogFragment

import jp.co.fenrovex.pixus.R

/**
 * Full-screen help page: the web page at the given address under the common header, whose back
 * button closes the dialog. Used by the print, design, address and sender screens.
 */
class HelpDialog : DialogFragment() {

    companion object {
        private const val KEY_URL = "KEY_HELP_URL"

        fun getInstance(url: String): HelpDialog {
            return HelpDialog().apply {
                arguments = Bundle().apply { putString(KEY_URL, url) }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.FullScreenDialog)
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_help, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(R.id.tv_header_title)?.text = "ヘルプ"
        view.findViewById<RelativeLayout>(R.id.fl_bn_back)?.setOnClickListener {
            dismiss()
        }
        val webView = view.findViewById<WebView>(R.id.webViewDialogHelp)
        // Links stay inside the dialog instead of opening a browser.
        webView.webViewClient = WebViewClient()
        arguments?.getString(KEY_URL)?.let { webView.loadUrl(it) }
    }
}
