/*
 * Single required message text, used as one entry of HomeSettingResponse notices.
 */
package jp.co.fenrovex.pixus.data.remote.repository.entity

data class HomeMessage(
    val message: String
)
