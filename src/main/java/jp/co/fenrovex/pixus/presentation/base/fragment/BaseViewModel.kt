package jp.co.fenrovex.pixus.presentation.base.fragment

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import jp.co.fenrovex.vendor_extra.core.viewmodel.CoreViewModel

/**
 * Base of every screen's view model: the loading flag, the error messages and the screen title
 * that BaseActivity and BaseFragment show, and the subscriptions disposed when it is cleared.
 */
open class BaseViewModel @Inject constructor() : CoreViewModel() {

    val compositeDisposable = CompositeDisposable()

    private val loadingLiveData = MutableLiveData<Boolean>()

    val isLoadingLiveData: LiveData<Boolean>
        get() = loadingLiveData

    /**
     * Shown in the warning dialog; null once cleared.
     */
    val messageErrorLiveData = MutableLiveData<String?>()

    /**
     * Shown in the warning dialog whose OK button leaves the screen.
     */
    val messageErrorNeedBackScreenLiveData = MutableLiveData<String?>()

    val toastErrorLiveData = MutableLiveData<String>()

    val screenTitleLiveData = MutableLiveData<String>()

    /**
     * Safe from any thread: off the main thread the value is posted.
     */
    fun setLoading(isLoading: Boolean) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            loadingLiveData.value = isLoading
        } else {
            loadingLiveData.postValue(isLoading)
        }
    }

    fun clearMessageError() {
        messageErrorLiveData.value = null
        messageErrorNeedBackScreenLiveData.value = null
    }

    fun updateScreenTitle(title: String) {
        screenTitleLiveData.value = title
    }

    override fun onCleared() {
        compositeDisposable.dispose()
        super.onCleared()
    }
}
