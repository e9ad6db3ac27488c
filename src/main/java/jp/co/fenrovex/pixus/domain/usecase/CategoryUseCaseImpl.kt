/*
 * Fetches the category and individual templates from the remote repository, subscribing on a new
 * thread each time and mapping raw responses to domain models.
 */
package jp.co.fenrovex.pixus.domain.usecase

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import jp.co.fenrovex.pixus.data.remote.repository.RemoteRepository
import jp.co.fenrovex.pixus.domain.model.CategoryModel
import jp.co.fenrovex.pixus.domain.model.TemplateModel
import jp.co.fenrovex.pixus.domain.usecase.mapper.CategoryMapper
import jp.co.fenrovex.pixus.domain.usecase.mapper.TemplateMapper

class CategoryUseCaseImpl(
        private val remoteRepository: RemoteRepository) : CategoryUseCase {

    override fun getCategory(): Single<CategoryModel> {
        return remoteRepository.getCategory()
                .subscribeOn(Schedulers.newThread())
                .map {
                    // A mapping exception is delivered to the subscriber as onError rather than
                    // thrown.
                    CategoryMapper.map(it)
                }
    }

    /**
     * The id goes to the repository unchecked, so the repository decides how an empty or unknown
     * id fails.
     */
    override fun getTemplate(id: String): Single<TemplateModel> {
        return remoteRepository.getTemplate(id)
                .subscribeOn(Schedulers.newThread())
                .map {
                    TemplateMapper.map(it)
                }
    }
}
