/*
 * Address record with a required zipcode; equals compares the components array by reference.
 */
package jp.co.fenrovex.pixus.data.remote.repository.entity

data class Address (
    val zipcode: String,
    val pref: String?,
    val state_name: String?,
    val components: Array<String>?,
    val address: String?
)
