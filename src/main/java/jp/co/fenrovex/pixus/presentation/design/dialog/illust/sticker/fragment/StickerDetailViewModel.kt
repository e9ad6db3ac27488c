package jp.co.fenrovex.pixus.presentation.design.dialog.illust.sticker.fragment

import java.io.File
import java.util.zip.ZipInputStream

import javax.inject.Inject

import jp.co.fenrovex.pixus.domain.model.StickerItemDetailModel
import jp.co.fenrovex.pixus.domain.usecase.TemplateUseCase
import jp.co.fenrovex.pixus.presentation.base.fragment.BaseViewModel
import jp.co.fenrovex.pixus.presentation.design.createStickerVer2
import jp.co.fenrovex.vendor_extra.common.extension.dispatchAndSubscribe
import jp.co.fenrovex.vendor_extra.core.event.RxEventBus

import okhttp3.ResponseBody

class StickerDetailViewModel @Inject constructor() : BaseViewModel() {
    @Inject
    lateinit var templateUserCase: TemplateUseCase

    /**
     * Downloads the sticker into the design folder and hands its new layer to the design screen
     * through RxEventBus. The download is either the image itself or a zip holding it.
     */
    fun downloadSticker(pathDesign: String, item: StickerItemDetailModel) {
        setLoading(true)
        compositeDisposable.add(
            templateUserCase.downloadTemplate(item.id)
                .map { body -> saveSticker(pathDesign, item, body) }
                .dispatchAndSubscribe {
                    doOnSuccess { pathImage ->
                        setLoading(false)
                        RxEventBus.publish(createStickerVer2(pathImage, item))
                    }
                    doOnError {
                        setLoading(false)
                        messageErrorLiveData.value = "スタンプをダウンロードできませんでした"
                    }
                })
    }

    /**
     * Returns the path of the saved image. A zip is unpacked into the design folder and its first
     * file entry is the image; anything else is written as "<id>.png".
     */
    private fun saveSticker(pathDesign: String, item: StickerItemDetailModel, body: ResponseBody): String {
        val bytes = body.bytes()
        File(pathDesign).mkdirs()
        if (bytes.size > 1 && bytes[0] == 'P'.code.toByte() && bytes[1] == 'K'.code.toByte()) {
            var imagePath: String? = null
            ZipInputStream(bytes.inputStream()).use { zip ->
                var entry = zip.nextEntry
                while (entry != null) {
                    val name = entry.name.substringAfterLast("/")
                    if (!entry.isDirectory && name.isNotEmpty()) {
                        val file = File(pathDesign, name)
                        file.outputStream().use { zip.copyTo(it) }
                        if (imagePath == null) imagePath = file.absolutePath
                    }
                    entry = zip.nextEntry
                }
            }
            imagePath?.let { return it }
        }
        val file = File(pathDesign, item.id + ".png")
        file.writeBytes(bytes)
        return file.absolutePath
    }
}
