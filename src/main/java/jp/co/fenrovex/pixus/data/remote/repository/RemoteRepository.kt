/*
 * Declares the app's remote calls for categories, templates, stickers, home settings and banners.
 * Each call is a Single that emits one result or an error.
 */
package jp.co.fenrovex.pixus.data.remote.repository

import io.reactivex.Single

import jp.co.fenrovex.pixus.data.remote.repository.entity.BannerResponse
import jp.co.fenrovex.pixus.data.remote.repository.entity.CategoryResponse
import jp.co.fenrovex.pixus.data.remote.repository.entity.HomeSettingResponse
import jp.co.fenrovex.pixus.data.remote.repository.entity.StickerResponse
import jp.co.fenrovex.pixus.data.remote.repository.entity.TemplateResponse

import okhttp3.ResponseBody

interface RemoteRepository {
    fun getCategory(): Single<CategoryResponse>
    fun getTemplate(id: String): Single<TemplateResponse>
    /**
     * Returns the raw body instead of a parsed entity, so the caller reads the bytes itself.
     */
    fun downloadTemplate(id: String): Single<ResponseBody>
    fun getStickerItem(): Single<StickerResponse>
    fun getHomeSetting(): Single<HomeSettingResponse>

    /**
     * Banners come back as a list in a single emission, rather than as one item per emission.
     */
    fun getApiBanner(): Single<List<BannerResponse>>
}
