/*
 * Declares marker interfaces for views and view models, plus Android variants whose lifecycle
 * hooks default to doing nothing. Implementers override only the steps they need.
 */
package jp.co.fenrovex.vendor_extra.core.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes

@Suppress("unused")
interface CoreInterface {

    interface View

    interface AndroidView : View {
        fun initView() {}
        fun bindModelData() {}
        fun viewEvent() {}

        /**
         * By default this inflates without attaching to the container and ignores viewState.
         */
        fun createView(
            @LayoutRes layoutResId: Int,
            viewState: Bundle?,
            layoutInflater: LayoutInflater,
            container: ViewGroup?
        ): android.view.View =
            layoutInflater.inflate(layoutResId, container, false)
    }

    interface ViewModel

    interface AndroidViewModel : ViewModel {
        fun onViewCreate() {}
        fun onViewCreatedView() {}
        fun onViewResume() {}
        fun onViewStart() {}
        fun onViewPause() {}
        fun onViewStop() {}
        fun onViewDestroy() {}
        fun onBackPressed(): Boolean = false
    }
}
