/*
 * Exposes the position item from the screen's navigation argument through LiveData, so the view
 * can observe it once the view exists.
 */
package jp.co.fenrovex.pixus.presentation.category.top

import androidx.lifecycle.MutableLiveData

import javax.inject.Inject

import jp.co.fenrovex.pixus.presentation.base.fragment.BaseViewModel

class CategoryTopViewModel @Inject constructor() : BaseViewModel() {
  val positionLiveData = MutableLiveData<Int>()

  override fun onViewCreatedView() {
    super.onViewCreatedView()
    // Read after the base class has handled view creation; setting value (not postValue) delivers
    // it synchronously on the main thread.
    positionLiveData.value = CategoryTopArg(navigationArgument).positionItem
  }
}
