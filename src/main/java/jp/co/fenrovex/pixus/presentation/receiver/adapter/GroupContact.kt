/*
 * Pairs a group name with the mutable list of its section contacts.
 */
package jp.co.fenrovex.pixus.presentation.receiver.adapter

import java.util.ArrayList

data class GroupContact(
    val name: String,
    val contacts: ArrayList<SectionContact>
)
