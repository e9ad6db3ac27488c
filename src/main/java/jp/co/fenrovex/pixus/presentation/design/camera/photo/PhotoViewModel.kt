/*
 * View model for PhotoActivity that holds no state and adds nothing to the base class's
 * view-created hook.
 */
package jp.co.fenrovex.pixus.presentation.design.camera.photo

import javax.inject.Inject

import jp.co.fenrovex.pixus.presentation.base.fragment.BaseViewModel

class PhotoViewModel @Inject constructor(): BaseViewModel() {
    override fun onViewCreatedView() {
        super.onViewCreatedView()
    }
}
