/*
 * Adds only contactUseCase to the base view model; reading it before injection throws
 * UninitializedPropertyAccessException.
 */
package jp.co.fenrovex.pixus.presentation.address

import javax.inject.Inject

import jp.co.fenrovex.pixus.domain.usecase.ContactUseCase
import jp.co.fenrovex.pixus.presentation.base.fragment.BaseViewModel

class AddressTopViewModel @Inject constructor() : BaseViewModel() {

    /**
     * Injected after construction by AddressTopViewModel_MembersInjector.
     */
    @Inject
    lateinit var contactUseCase: ContactUseCase
}
