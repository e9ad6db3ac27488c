/*
 * Implements RemoteRepository by delegating each call to ApiClient with a fixed threading setup.
 * subscribeOn(Schedulers.newThread()) starts a new thread for each subscription to run the
 * request. observeOn(AndroidSchedulers.mainThread()) then delivers the result or error on the
 * Android main thread, so subscribers can touch views directly. Responses pass through
 * untransformed, and none of the status-checking mappers are applied here.
 */
package jp.co.fenrovex.pixus.data.remote.repository

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import jp.co.fenrovex.pixus.data.remote.repository.entity.BannerResponse
import jp.co.fenrovex.pixus.data.remote.repository.entity.CategoryResponse
import jp.co.fenrovex.pixus.data.remote.repository.entity.HomeSettingResponse
import jp.co.fenrovex.pixus.data.remote.repository.entity.StickerResponse
import jp.co.fenrovex.pixus.data.remote.repository.entity.TemplateResponse
import jp.co.fenrovex.pixus.data.remote.rest.ApiClient

import okhttp3.ResponseBody

class RemoteRepositoryImpl(
    private val apiClient: ApiClient
) : RemoteRepository {
    override fun getCategory(): Single<CategoryResponse> {
        return apiClient.getCategory()
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
    }

    override fun getTemplate(id: String): Single<TemplateResponse> {
        return apiClient.getTemplate(id)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
    }

    override fun downloadTemplate(id: String): Single<ResponseBody> {
        return apiClient.downloadTemplate(id)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * The repository and client names differ here: getStickerItem calls ApiClient.getSticker, and
     * getHomeSetting calls getTopSettings.
     */
    override fun getStickerItem(): Single<StickerResponse> {
        return apiClient.getSticker()
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
    }

    override fun getHomeSetting(): Single<HomeSettingResponse> {
        return apiClient.getTopSettings()
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
    }

    override fun getApiBanner(): Single<List<BannerResponse>> {
        return apiClient.getApiBanner()
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
    }
}
