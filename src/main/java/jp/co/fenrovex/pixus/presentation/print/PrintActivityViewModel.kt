/*
 * Empty view model for PrintActivity that Dagger builds through its @Inject constructor.
 */
package jp.co.fenrovex.pixus.presentation.print

import javax.inject.Inject

import jp.co.fenrovex.pixus.presentation.base.fragment.BaseViewModel

class PrintActivityViewModel @Inject constructor(
) : BaseViewModel() {
}
