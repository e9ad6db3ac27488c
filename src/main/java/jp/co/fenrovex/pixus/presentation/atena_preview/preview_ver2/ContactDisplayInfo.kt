/*
 * Holds one contact's display data. The zip code and text fields are fixed once built, while
 * organization, names and address stay nullable and reassignable.
 */
package jp.co.fenrovex.pixus.presentation.atena_preview.preview_ver2

import jp.co.fenrovex.pixus.domain.model.contact.Address
import jp.co.fenrovex.pixus.domain.model.contact.Organization
import jp.co.fenrovex.pixus.domain.model.design.AtenaNameModel

/**
 * Strings default to empty and objects to null, so a no-argument instance is valid.
 */
class ContactDisplayInfo(
    val zipCode: String = "",
    val text: String = "",
    val textVertical: String = "",
    var organization: Organization? = null,
    var atenaNameModel: ArrayList<AtenaNameModel>? = null,
    var addressModel: Address? = null
){

}
