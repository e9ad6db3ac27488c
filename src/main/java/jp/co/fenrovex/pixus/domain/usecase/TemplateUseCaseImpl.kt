/*
 * Fetches templates from RemoteRepository. getTemplate maps the response through TemplateMapper,
 * while downloadTemplate returns the raw body. Both subscribe on a new thread and set no
 * observeOn, so callers get results on that thread unless they switch.
 */
package jp.co.fenrovex.pixus.domain.usecase

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

import jp.co.fenrovex.pixus.data.remote.repository.RemoteRepository
import jp.co.fenrovex.pixus.domain.model.TemplateModel
import jp.co.fenrovex.pixus.domain.usecase.mapper.TemplateMapper

import okhttp3.ResponseBody

class TemplateUseCaseImpl(private val remoteRepository: RemoteRepository) : TemplateUseCase {
    override fun getTemplate(id : String): Single<TemplateModel> {
        return remoteRepository.getTemplate(id)
                .subscribeOn(Schedulers.newThread())
                .map {
                    // The mapping runs on the thread that emitted the response, which is the new
                    // thread chosen above.
                    TemplateMapper.map(it)
                }

    }

    override fun downloadTemplate(id: String): Single<ResponseBody> {
        return remoteRepository.downloadTemplate(id)
                .subscribeOn(Schedulers.newThread())
    }
}
