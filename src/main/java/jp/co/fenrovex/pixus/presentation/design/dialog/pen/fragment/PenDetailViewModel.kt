/*
 * Holds an observable slot for one pen item on behalf of the pen detail fragment. Its lifecycle
 * hooks only call through to BaseViewModel.
 */
package jp.co.fenrovex.pixus.presentation.design.dialog.pen.fragment

import androidx.lifecycle.MutableLiveData

import javax.inject.Inject

import jp.co.fenrovex.pixus.presentation.base.fragment.BaseViewModel
import jp.co.fenrovex.pixus.presentation.design.dialog.model.PenItemModel

class PenDetailViewModel @Inject constructor(

) : BaseViewModel() {

    /**
     * Starts empty, so observers get nothing until a value is set or posted.
     */
    val penItemLiveData: MutableLiveData<PenItemModel> = MutableLiveData()


    override fun onViewCreatedView() {
        super.onViewCreatedView()
    }

    override fun onViewDestroy() {
        super.onViewDestroy()
    }

}
