/*
 * Home settings with an optional image and HomeMessage notices, empty by default.
 */
package jp.co.fenrovex.pixus.data.remote.repository.entity

import kotlin.collections.emptyList

data class HomeSettingResponse(
    val image: String? = null,
    val notices: List<HomeMessage> = emptyList()
)
