/*
 * Wraps a lookup response: a status code, a length count and the Address items.
 */
package jp.co.fenrovex.pixus.domain.model

data class AddressModel(
    val status: Int,
    val length: Int,
    val items: List<Address>
)
