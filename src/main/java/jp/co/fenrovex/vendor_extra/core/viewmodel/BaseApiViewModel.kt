package jp.co.fenrovex.vendor_extra.core.viewmodel

import javax.inject.Inject

/**
 * View model base for screens that call the API.
 */
open class BaseApiViewModel @Inject constructor() : CoreViewModel()
