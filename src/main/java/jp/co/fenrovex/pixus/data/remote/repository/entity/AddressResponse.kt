/*
 * Response holding status, length and a possibly null list of Address items.
 */
package jp.co.fenrovex.pixus.data.remote.repository.entity

data class AddressResponse (
    val status: Int,
    val length: Int,
    val items: List<Address>?
)
