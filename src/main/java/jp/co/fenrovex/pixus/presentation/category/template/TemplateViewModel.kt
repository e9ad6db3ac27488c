package jp.co.fenrovex.pixus.presentation.category.template

import androidx.lifecycle.MutableLiveData

import io.reactivex.schedulers.Schedulers

import java.io.File
import java.util.zip.ZipInputStream

import javax.inject.Inject

import jp.co.fenrovex.pixus.domain.model.TemplateModel
import jp.co.fenrovex.pixus.domain.usecase.TemplateUseCase
import jp.co.fenrovex.pixus.presentation.base.fragment.BaseViewModel
import jp.co.fenrovex.util.SingleLiveEvent
import jp.co.fenrovex.vendor_extra.common.extension.dispatchAndSubscribe

class TemplateViewModel @Inject constructor() : BaseViewModel() {

    /**
     * Injected after construction by TemplateViewModel_MembersInjector.
     */
    @Inject
    lateinit var templateUserCase: TemplateUseCase

    /**
     * Templates of the category in TemplateArg, when the screen was opened as a destination of its
     * own rather than as a page of CategoryFragment.
     */
    val templateModelLiveData = MutableLiveData<TemplateModel>()

    /**
     * Folder and name of a downloaded template, ready to open: <folder>/<name>.json is its design.
     */
    val templateReadyLiveData = SingleLiveEvent<Pair<String, String>>()

    fun getTemplateList() {
        val category = TemplateArg(navigationArgument).categoryItem ?: return
        setLoading(true)
        templateUserCase.getTemplate(category.cId).dispatchAndSubscribe {
            doOnSuccess {
                templateModelLiveData.value = it
                setLoading(false)
            }
            doShowError {
                setLoading(false)
                messageErrorLiveData.value = it
            }
        }
    }

    /**
     * Downloads the template archive (a zip of <id>.json and the images it names) and unpacks it
     * into <rootFolder>/<id>; the design screen later renames that folder into its working folder.
     */
    fun downloadTemplate(templateId: String, rootFolder: String) {
        setLoading(true)
        val folder = File(rootFolder, templateId)
        templateUserCase.downloadTemplate(templateId)
            .observeOn(Schedulers.io())
            .map { body ->
                folder.deleteRecursively()
                folder.mkdirs()
                body.use {
                    ZipInputStream(it.byteStream()).use { zip ->
                        var entry = zip.nextEntry
                        while (entry != null) {
                            // Only the file name is kept: the archive is flat.
                            if (!entry.isDirectory) {
                                File(folder, File(entry.name).name).outputStream().use { out -> zip.copyTo(out) }
                            }
                            entry = zip.nextEntry
                        }
                    }
                }
                folder.absolutePath
            }
            .dispatchAndSubscribe {
                doOnSuccess {
                    setLoading(false)
                    templateReadyLiveData.value = Pair(it, templateId)
                }
                doShowError {
                    setLoading(false)
                    messageErrorLiveData.value = it
                }
            }
    }
}
