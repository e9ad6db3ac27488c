/*
 * Declares the one query that returns the list of banner models.
 */
package jp.co.fenrovex.pixus.domain.usecase

import io.reactivex.Single
import jp.co.fenrovex.pixus.domain.model.BannerModel

interface BannerUseCase {
    /**
     * Get banners
     */
    fun getBanner(): Single<List<BannerModel>>
}
