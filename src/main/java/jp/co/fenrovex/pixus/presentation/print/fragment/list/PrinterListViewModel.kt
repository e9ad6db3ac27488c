package jp.co.fenrovex.pixus.presentation.print.fragment.list

import javax.inject.Inject

import jp.co.fenrovex.pixus.presentation.base.fragment.BaseViewModel

/**
 * Has no members; the printer search is PrintViewModel's (see PrinterListFragment).
 */
class PrinterListViewModel @Inject constructor(
) : BaseViewModel() {
}
