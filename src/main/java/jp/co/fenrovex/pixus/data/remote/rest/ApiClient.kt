/*
 * Declares the Retrofit endpoints for home settings, banners, categories, stickers, per-category
 * templates and template downloads. Each call returns a Single that makes the request when
 * subscribed, then emits one deserialized response or an error.
 */
package jp.co.fenrovex.pixus.data.remote.rest

import io.reactivex.Single

import jp.co.fenrovex.pixus.data.remote.repository.entity.BannerResponse
import jp.co.fenrovex.pixus.data.remote.repository.entity.CategoryResponse
import jp.co.fenrovex.pixus.data.remote.repository.entity.HomeSettingResponse
import jp.co.fenrovex.pixus.data.remote.repository.entity.StickerResponse
import jp.co.fenrovex.pixus.data.remote.repository.entity.TemplateResponse

import okhttp3.ResponseBody

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Streaming

interface ApiClient {

    @GET("page/toppage.json")
    fun getTopSettings(): Single<HomeSettingResponse>

    @GET("banner/topbanner.json")
    fun getApiBanner(): Single<List<BannerResponse>>

    @GET("category/category_list.json")
    fun getCategory(): Single<CategoryResponse>

    @GET("category/sticker_list.json")
    fun getSticker(): Single<StickerResponse>

    /**
     * categoryId replaces {c_id} in the path after URL-encoding, so "12" requests
     * contentsthumb/12.json.
     */
    @GET("contentsthumb/{c_id}.json")
    fun getTemplate(
        @Path("c_id") categoryId: String
    ): Single<TemplateResponse>

    @Streaming
    @GET("download/{id}")
    fun downloadTemplate(
        @Path("id") templateId: String
    ): Single<ResponseBody>
}
