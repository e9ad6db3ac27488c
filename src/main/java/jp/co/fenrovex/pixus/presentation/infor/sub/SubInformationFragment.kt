package jp.co.fenrovex.pixus.presentation.infor.sub

import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import jp.co.fenrovex.pixus.R
import jp.co.fenrovex.pixus.presentation.base.fragment.BaseFragment
import jp.co.fenrovex.util.onChange
import jp.co.fenrovex.vendor_extra.core.view.CoreFragment

/**
 * Shows one web page (help, terms, policy) in a WebView, with the title it was opened with in the
 * header. Links on the page open in the same WebView.
 */
class SubInformationFragment : BaseFragment<SubInformationViewModel>() {

    override val layoutResId = R.layout.fragment_information_sub

    override fun initView() {
        super.initView()
        val webView = requireView().findViewById<WebView>(R.id.web_view)
        webView.settings.javaScriptEnabled = true
        webView.settings.loadWithOverviewMode = true
        webView.settings.useWideViewPort = true
        // The view model switches loading on when it reads the arguments; the page's end or its
        // failure switches it off.
        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                viewModel.setLoading(false)
            }

            override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                super.onReceivedError(view, request, error)
                viewModel.setLoading(false)
            }
        }
    }

    override fun bindModelData() {
        super.bindModelData()
        viewModel.urlWebLiveData.onChange(this) { url ->
            url?.let { requireView().findViewById<WebView>(R.id.web_view).loadUrl(it) }
        }
        viewModel.titleWebLiveData.onChange(this) { title ->
            title?.let { setScreenCommonTitle(it) }
        }
    }

    override fun getEventType(): CoreFragment.FirebaseEventType = CoreFragment.FirebaseEventType.SCREEN

    override fun getScreenName(): String = ""

    override fun getScreenId(): String = ""
}
