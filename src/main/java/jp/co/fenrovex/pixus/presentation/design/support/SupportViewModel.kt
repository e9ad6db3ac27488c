package jp.co.fenrovex.pixus.presentation.design.support

import jp.co.fenrovex.pixus.presentation.base.fragment.BaseViewModel
import javax.inject.Inject

/**
 * [SupportViewModel]
 *
 * FragmentSupport用のViewModel
 *
 */
class SupportViewModel @Inject constructor(): BaseViewModel() {
}
