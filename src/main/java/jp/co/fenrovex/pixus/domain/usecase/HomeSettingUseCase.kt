/*
 * Declares the home setting fetch, which returns the raw response entity rather than a mapped
 * model.
 */
package jp.co.fenrovex.pixus.domain.usecase

import io.reactivex.Single
import jp.co.fenrovex.pixus.data.remote.repository.entity.HomeSettingResponse

interface HomeSettingUseCase {
    /**
     * Get home setting
     */
    fun getSetting(): Single<HomeSettingResponse>
}
