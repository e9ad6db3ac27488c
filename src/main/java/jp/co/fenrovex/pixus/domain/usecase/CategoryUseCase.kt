/*
 * Declares the category query and a template lookup by id, each as a one-shot Single.
 */
package jp.co.fenrovex.pixus.domain.usecase

import io.reactivex.Single
import jp.co.fenrovex.pixus.domain.model.CategoryModel
import jp.co.fenrovex.pixus.domain.model.TemplateModel

interface CategoryUseCase {
    /**
     * Get category
     */
    fun getCategory(): Single<CategoryModel>

    /**
     * Get template by id
     */
    fun getTemplate(id: String): Single<TemplateModel>
}
