/*
 * Lets an API-calling view show or hide a loading state and show error text.
 */
package jp.co.fenrovex.pixus.presentation.base.api

import jp.co.fenrovex.vendor_extra.core.base.CoreInterface

/**
 * API通信処理のViewインターフェース
 */
interface ApiViewContract : CoreInterface.AndroidView {
    fun showLoading()

    fun hideLoading()

    fun showError(error: String)
}
