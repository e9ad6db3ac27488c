/*
 * Fragment showing the fragment_support layout. It uses SupportViewModel, and
 * SupportFragmentModule supplies its DI bindings. It reports an empty screen id and name.
 */
package jp.co.fenrovex.pixus.presentation.design.support

import jp.co.fenrovex.pixus.R
import jp.co.fenrovex.pixus.presentation.base.fragment.BaseFragment
import jp.co.fenrovex.vendor_extra.core.view.CoreFragment

/**
 * <pre>
 * サポート画面.
 * </pre>
 *
 */
class FragmentSupport: BaseFragment<SupportViewModel>() {
    /* ************************************************************************
     * 変数
     * ************************************************************************/
    override val layoutResId = R.layout.fragment_support

    /* ************************************************************************
     * メソッド
     * ************************************************************************/
    override fun getScreenId() = ""

    override fun getScreenName() = ""

    /**
     * Classifies this fragment's event as a screen event through CoreFragment.FirebaseEventType.
     */
    override fun getEventType() = CoreFragment.FirebaseEventType.SCREEN
}
