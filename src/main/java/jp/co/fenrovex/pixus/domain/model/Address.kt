/*
 * One address record; equals compares components by array reference, not by contents.
 */
package jp.co.fenrovex.pixus.domain.model

data class Address(
    val zipCode: String,
    val pref: String,
    val stateName: String,
    val components: Array<String>,
    val address: String
)
