/*
 * Converts banner responses one for one into BannerModel objects, keeping their order.
 */
package jp.co.fenrovex.pixus.domain.usecase.mapper

import jp.co.fenrovex.pixus.data.remote.repository.entity.BannerResponse
import jp.co.fenrovex.pixus.domain.model.BannerModel

/*
* Used to convert [BannerResponse] object to [BannerModel] object.
* */
class BannerMapper {
    companion object {
        fun map(from: List<BannerResponse>): MutableList<BannerModel> {
            val bannerModels = mutableListOf<BannerModel>()

            for (bannerResponse in from) {
                // Any null URL or display date becomes an empty string, so BannerModel never
                // receives null; an empty input list returns an empty list.
                bannerModels.add(BannerModel(bannerResponse.image_url ?: "",
                        bannerResponse.link_url ?: "",
                        bannerResponse.display_start ?: "",
                        bannerResponse.display_end ?: ""))
            }

            return bannerModels
        }
    }
}
