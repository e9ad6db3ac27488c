package jp.co.fenrovex.pixus.domain.usecase.mapper

import jp.co.fenrovex.pixus.data.remote.repository.entity.AddressResponse
import jp.co.fenrovex.pixus.domain.model.Address
import jp.co.fenrovex.pixus.domain.model.AddressModel

/*
* Used to convert [AddressResponse] object to [AddressModel] object.
* */
class AddressMapper {
    companion object {
        fun map(addressResponse: AddressResponse): AddressModel {
            var status = addressResponse.status
            var length = addressResponse.length
            /*
            * For every item of [AddressResponse], convert it to an [Address] object and append to address object list [addresses].
            * */
            var addresses = addressResponse.items?.map {
                // Missing fields become empty strings and missing components become three empty
                // strings, so callers can read indexes 0 to 2 without null checks. A null items
                // list yields an empty list.
                Address(it.zipcode,
                        it.pref ?: "",
                        it.state_name ?: "",
                        it.components
                                ?: arrayOf("", "", ""),
                        it.address ?: "")
            }
                    ?: emptyList()

            return AddressModel(status, length, addresses)
        }
    }
}
