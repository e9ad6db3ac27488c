package jp.co.fenrovex.pixus.presentation.design.support

import jp.co.fenrovex.pixus.presentation.base.fragment.BaseViewModel
import javax.inject.Inject

/**
 * [DesignSupportViewModel]
 *
 * DesignSupportActivity用のViewModel
 *
 */
class DesignSupportViewModel @Inject constructor(): BaseViewModel()
