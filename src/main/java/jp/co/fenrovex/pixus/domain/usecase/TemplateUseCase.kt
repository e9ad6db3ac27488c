/*
 * Declares how a template is fetched by id, either as a raw ResponseBody or as a mapped
 * TemplateModel.
 */
package jp.co.fenrovex.pixus.domain.usecase

import io.reactivex.Single

import jp.co.fenrovex.pixus.domain.model.TemplateModel

import okhttp3.ResponseBody

interface TemplateUseCase {

    fun downloadTemplate(id : String): Single<ResponseBody>

    fun getTemplate(id : String): Single<TemplateModel>
}
