/*
 * The fragment fills in its header and version in initView and hooks up four rows in viewEvent.
 * Each row first logs an action event with its own label, then asks appActivityNavigator to move
 * on. The screen therefore keeps no state, and its view model has no body.
 */
package jp.co.fenrovex.pixus.presentation.infor

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import jp.co.fenrovex.pixus.R
import jp.co.fenrovex.pixus.data.remote.serverHost
import jp.co.fenrovex.pixus.presentation.base.fragment.BaseFragment
import jp.co.fenrovex.util.OnSingleClickListener
import jp.co.fenrovex.vendor_extra.core.view.CoreFragment

/**
 * The app information screen: the version, and the help, terms, privacy policy and licences
 * pages. The web pages open in SubInformationFragment, the licences in their own activity.
 */
class InformationAppFragment : BaseFragment<InformationAppViewModel>() {

    override val layoutResId = R.layout.fragment_information_app

    /**
     * Both initView and viewEvent use requireView and requireContext, which throw
     * IllegalStateException unless the view exists and the fragment is attached.
     */
    override fun initView() {
        super.initView()
        // getScreenName also returns TITLE, so the header and the reported screen name always
        // match.
        setScreenCommonTitle(TITLE)
        // The manifest's versionName; without one the layout's text stays.
        requireContext().packageManager.getPackageInfo(requireContext().packageName, 0).versionName?.let {
            requireView().findViewById<TextView>(R.id.tvAppVersionName).text = "バージョン $it"
        }
    }

    override fun viewEvent() {
        super.viewEvent()
        requireView().findViewById<LinearLayout>(R.id.main_help).setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(v: View) {
                logActionEvent("ヘルプ押下")
                // Only the help address passes through serverHost and takes its title from a
                // string resource; the terms and policy rows use the fixed constants below.
                // DialogGuideCSV loads the same help address.
                appActivityNavigator.gotoSubInformationAppFragment(
                    serverHost("https://cdn.example/prod/static/web/help-android.html"),
                    getString(R.string.help)
                )
            }
        })
        requireView().findViewById<LinearLayout>(R.id.main_terms).setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(v: View) {
                logActionEvent("利用規約押下")
                appActivityNavigator.gotoSubInformationAppFragment(URL_TERMS, TITLE_TERMS)
            }
        })
        requireView().findViewById<LinearLayout>(R.id.main_policy).setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(v: View) {
                logActionEvent("プライバシーポリシー押下")
                appActivityNavigator.gotoSubInformationAppFragment(URL_POLICY, TITLE_POLICY)
            }
        })
        requireView().findViewById<LinearLayout>(R.id.main_license).setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(v: View) {
                logActionEvent("ライセンス押下")
                // The only row that passes neither an address nor a title.
                appActivityNavigator.goToLicensesActivity()
            }
        })
    }

    override fun getEventType(): CoreFragment.FirebaseEventType = CoreFragment.FirebaseEventType.SCREEN

    override fun getScreenName(): String = TITLE

    override fun getScreenId(): String = ""

    companion object {
        const val TITLE = "アプリ情報"
        const val TITLE_TERMS = "利用規約"
        const val TITLE_POLICY = "プライバシーポリシー"
        const val URL_TERMS = "https://policy.example/apps/terms-of-use.html"
        // The same page the consent dialog shows.
        const val URL_POLICY = "https://policy.example/apps/privacy-policy.html"
    }
}
