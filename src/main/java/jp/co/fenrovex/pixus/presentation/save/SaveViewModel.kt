/*
 * Loads and deletes saved designs through TempSaveUseCase. Results are published to the fragment
 * through two LiveData fields, the full list and a deleted item's position. Once the view is
 * created, it shows loading, waits one second on the main thread and then fetches. Each successful
 * delete posts the position and refetches.
 */
package jp.co.fenrovex.pixus.presentation.save

import android.util.Log

import androidx.lifecycle.MutableLiveData

import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Action
import io.reactivex.observers.DisposableCompletableObserver

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import jp.co.fenrovex.pixus.domain.model.design.DesignTempSaveItem
import jp.co.fenrovex.pixus.domain.usecase.TempSaveUseCase
import jp.co.fenrovex.pixus.presentation.base.fragment.BaseViewModel
import jp.co.fenrovex.vendor_extra.common.extension.dispatchAndSubscribe

class SaveViewModel @Inject constructor() : BaseViewModel() {
    val mTempSaveList = MutableLiveData<List<DesignTempSaveItem>>()
    /**
     * Holds the adapter position of the item most recently deleted.
     */
    val mDeletePos = MutableLiveData<Int>()

    @Inject
    lateinit var tempSaveUseCase: TempSaveUseCase

    override fun onViewCreatedView() {
        super.onViewCreatedView()
        // Loading is cleared only in getTempSaveList's success branch, so it stays on until a
        // fetch succeeds.
        setLoading(true)
        Completable.timer(1, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
            .subscribe(object : Action {
                override fun run() {
                    getTempSaveList()
                }
            })
    }

    fun getTempSaveList() {
        dispatchAndSubscribe(tempSaveUseCase.fetchTempItems()) {
            doOnSuccess { list ->
                mTempSaveList.value = list
                setLoading(false)
            }
        }
    }

    fun delete(id: String, pos: Int) {
        tempSaveUseCase.delete(id).subscribe(object : DisposableCompletableObserver() {
            override fun onComplete() {
                // postValue is used because completion may arrive off the main thread, and the
                // value is delivered to observers later on the main thread.
                mDeletePos.postValue(pos)
                getTempSaveList()
            }

            override fun onError(e: Throwable) {
                // A failed delete is only logged, and neither LiveData field changes.
                Log.e("SaveViewModel", "DELETE ERROR", e)
            }
        })
    }
}
