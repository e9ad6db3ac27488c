/*
 * Once the view is created, this sets a fixed screen title, after the base class's own handling
 * has run.
 */
package jp.co.fenrovex.pixus.presentation.design.trimming

import javax.inject.Inject

import jp.co.fenrovex.pixus.presentation.base.fragment.BaseViewModel

class TrimmingViewModel @Inject constructor() : BaseViewModel() {

    override fun onViewCreatedView() {
        super.onViewCreatedView()
        updateScreenTitle("写真調整")
    }
}
