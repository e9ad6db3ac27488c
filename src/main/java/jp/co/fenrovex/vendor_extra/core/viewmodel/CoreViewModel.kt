package jp.co.fenrovex.vendor_extra.core.viewmodel

import android.os.Bundle
import androidx.lifecycle.ViewModel
import javax.inject.Inject
import jp.co.fenrovex.vendor_extra.core.base.CoreInterface

/**
 * Base of every view model. The screen hands over its arguments (intent extras or fragment
 * arguments) through initArgument before onViewCreate.
 */
open class CoreViewModel @Inject constructor() : ViewModel(), CoreInterface.AndroidViewModel {

    var navigationArgument: Bundle? = null

    open fun initArgument(args: Bundle?) {
        navigationArgument = args
    }
}
