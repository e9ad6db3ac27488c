/*
 * Reads the target screen, design path and lock objects from the launching Intent through
 * DesignSupportArg, then asks the app navigator to open trimming, the sender list or help inside
 * this activity. All of this routing happens once, in initView. Back presses go through the nested
 * navigation host first, so inner screens are popped before the activity's own back handling runs.
 */
package jp.co.fenrovex.pixus.presentation.design.support

import jp.co.fenrovex.pixus.AppActivityNavigator
import jp.co.fenrovex.pixus.R
import jp.co.fenrovex.pixus.presentation.base.activity.BaseActivity
import timber.log.Timber

/**
 * [DesignSupportActivity]
 *
 * Intentで指定された補助画面（トリミング・差出人一覧・ヘルプ）へ遷移する
 */
class DesignSupportActivity : BaseActivity<DesignSupportViewModel>() {

    override val layoutResId = R.layout.activity_design_support

    /**
     * The cast runs on first use rather than at construction. It relies on
     * DesignSupportActivityModule binding AppActivityNavigator as the ActivityNavigator.
     */
    private val appNavigator by lazy {
        navigator as AppActivityNavigator
    }

    override fun initView() {
        super.initView()
        Timber.i("DesignSupportActivity")

        val intent = this.intent
        val lockObjects =
            DesignSupportArg(
                intent
            ).getLockObjects()
        val designPath =
            DesignSupportArg(
                intent
            ).getDesignPath()
        val nextScreen =
            DesignSupportArg(
                intent
            ).getNextScreen()
        // Only these three values open a screen. Any other value, including the SCREEN_CAMERA
        // fallback returned when KEY_GOTO is absent, leaves the activity with nothing navigated.
        when (nextScreen) {
            DesignSupportArg.SCREEN_TRIMMING -> {
                // Trimming starts only when the Intent carried a lock-object list; without one,
                // this branch does nothing.
                lockObjects?.let {
                    appNavigator.supportTrimmingImage(designPath, lockObjects)
                }
            }
            DesignSupportArg.SCREEN_SENDERS -> {
                appNavigator.addTextGotoSenderList()
            }
            DesignSupportArg.SCREEN_HELP -> {
                val helpUrl = "https://docs.example/prod/static/web/help-android.html#design_02"
                // The localized help string is passed with the URL as the screen source.
                val screenSource = getString(R.string.help)
                appNavigator.supportDesignHelp(
                    helpUrl,
                    screenSource
                )
            }
        }
    }

    override fun getScreenId() = ""

    override fun getScreenName() = ""

    /**
     * ナビゲーションのバックスタックが2件以上なら1つ前へ戻し、
     * それ以外は通常の戻る処理を行う。
     */
    override fun onBackPressed() {
        val navFragment = supportFragmentManager.findFragmentById(R.id.fg_nav_support)
        // This is null when the nav host fragment is missing, which falls through to the default
        // handling. For example, a count of 2 navigates up one screen, while 1 or null uses super.
        val backstackCount = navFragment?.childFragmentManager?.backStackEntryCount
        if (backstackCount != null && backstackCount > 1){
            appNavigator.navigateUp(true)
        } else {
            super.onBackPressed()
        }
    }

}
