/*
 * Base screen that shows and hides a loading overlay, reports errors as toasts and provides slide
 * transitions. bindModelData wires the view model's loading flag to the `fl_loading` overlay, and
 * its two error streams to the toast helpers. The loading methods use a null-safe lookup, so
 * screens whose layout has no `fl_loading` view simply show no overlay. onDestroy releases
 * `disposables` and the RxBus registration before the parent teardown runs.
 */
package jp.co.fenrovex.pixus.presentation.base.activity

import android.view.View
import android.widget.FrameLayout
import androidx.annotation.StringRes
import io.reactivex.disposables.CompositeDisposable
import jp.co.fenrovex.pixus.R
import jp.co.fenrovex.pixus.presentation.base.api.ApiViewContract
import jp.co.fenrovex.pixus.presentation.base.fragment.BaseViewModel
import jp.co.fenrovex.util.SnackBarUtil
import jp.co.fenrovex.util.bus.RxBus
import jp.co.fenrovex.util.onChange
import jp.co.fenrovex.vendor_extra.common.extension.gone
import jp.co.fenrovex.vendor_extra.common.extension.visible
import jp.co.fenrovex.vendor_extra.core.view.CoreActivity

abstract class BaseActivity<V : BaseViewModel> : CoreActivity<V>(), ApiViewContract {

    /**
     * Subclasses add their subscriptions here. After onDestroy disposes it, any disposable added
     * later is disposed at once.
     */
    protected val disposables = CompositeDisposable()

    override fun showLoading() {
        findViewById<FrameLayout>(R.id.fl_loading)?.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        findViewById<FrameLayout>(R.id.fl_loading)?.visibility = View.GONE
    }

    override fun showError(error: String) {
        showMessageToast(error)
    }

    fun showMessageToast(message: String) {
        // The message is anchored to the standard content root view, which every activity has.
        findViewById<View>(android.R.id.content).let {
            SnackBarUtil.showToast(this, it, message)
        }
    }

    fun showMessageToast(@StringRes resId: Int) {
        findViewById<View>(android.R.id.content).let {
            SnackBarUtil.showToast(this, it, resId)
        }
    }

    /**
     * overridePendingTransition only takes effect when called right after startActivity or finish.
     * R.anim.nothing keeps the other screen still.
     */
    fun transitionSlideInRight() {
        overridePendingTransition(R.anim.slide_in_right, R.anim.nothing)
    }

    fun transitionSlideInBottom() {
        overridePendingTransition(R.anim.slide_in_bottom, R.anim.nothing)
    }

    fun transitionSlideOutRight() {
        overridePendingTransition(R.anim.nothing, R.anim.slide_out_right)
    }

    fun transitionSlideOutBottom() {
        overridePendingTransition(R.anim.nothing, R.anim.slide_out_bottom)
    }

    override fun bindModelData() {
        // The qualifier selects CoreActivity's implementation, so its bindings run before the ones
        // below.
        super<CoreActivity>.bindModelData()
        viewModel.let {
            it.isLoadingLiveData.onChange(this, onChanged = { isLoading ->
                if(isLoading) findViewById<FrameLayout>(R.id.fl_loading)?.visible() else findViewById<FrameLayout>(R.id.fl_loading)?.gone()
            })
            // A null message is skipped, so showError never receives null.
            it.messageErrorLiveData.onChange(this) { s -> s?.let { error -> showError(error) } }
            it.toastErrorLiveData.onChange(this, onChanged = ::showMessageToast)
        }
    }

    override fun onDestroy() {
        // Subscriptions and bus registration are dropped before super.onDestroy, so no callback
        // reaches a screen that is being torn down.
        disposables.dispose()
        RxBus.unregister(this)
        super.onDestroy()
    }

}
