/*
 * Builds LayerModel values for new layers: image stickers from templates or sticker details, pen
 * strokes, imported pictures and text. Each one sets angle 0 and leaves the layer unlocked and not
 * replaceable. They differ in src, size, position and zIndex. The two sticker builders use an
 * empty id, zIndex 0 and empty strings in the text fields. The other builders take an index and an
 * id, and the image ones leave the text fields null.
 */
package jp.co.fenrovex.pixus.presentation.design

import jp.co.fenrovex.pixus.domain.model.StickerItemDetailModel
import jp.co.fenrovex.pixus.domain.model.TemplateItem
import jp.co.fenrovex.pixus.domain.model.design.LayerModel
import jp.co.fenrovex.pixus.domain.model.design.LayerType
import jp.co.fenrovex.pixus.domain.model.design.PictureImportInfo
import jp.co.fenrovex.pixus.domain.model.design.TextAddInfo

/**
 * src keeps the path from its last slash and prefixes image, so /a/b/c.png becomes image/c.png. A
 * path with no slash makes lastIndexOf return -1, and substring then throws. The size comes from
 * c_w and c_h.
 */
fun createSticker(pathImage: String, stickerItem: TemplateItem): LayerModel {
    return LayerModel(
        type = LayerType.IMAGE.value,
        id = "",
        left = 0.0,
        top = 0.0,
        src = pathImage.substring(pathImage.lastIndexOf("/")).let { "image$it" },
        height = stickerItem.c_h.toDouble(),
        width = stickerItem.c_w.toDouble(),
        zIndex = 0,
        angle = 0,
        lockObject = false,
        replaceable = false,
        text = "",
        direction = "",
        textAlign = "",
        fill = "",
        fontSize = 0.0f,
        fontFamily = "",
        lineCount = 0
    )
}

/**
 * Same as createSticker but without the image prefix, so /a/b/c.png gives /c.png.
 */
fun createStickerVer2(pathImage: String, stickerItem: StickerItemDetailModel): LayerModel {
    return LayerModel(
        type = LayerType.IMAGE.value,
        id = "",
        top = 0.0,
        left = 0.0,
        src = pathImage.substring(pathImage.lastIndexOf("/")),
        height = stickerItem.c_h.toDouble(),
        width = stickerItem.c_w.toDouble(),
        zIndex = 0,
        angle = 0,
        lockObject = false,
        replaceable = false,
        text = "",
        direction = "",
        textAlign = "",
        fill = "",
        fontSize = 0.0f,
        fontFamily = "",
        lineCount = 0
    )
}

/**
 * Position, size, src and id come straight from the caller, and index becomes zIndex.
 */
fun createPenSticker(left: Double, top: Double, w: Double, h: Double, src: String, index: Int, id: String): LayerModel {
    return LayerModel(
        type = LayerType.IMAGE.value,
        id = id,
        top = top,
        left = left,
        src = src,
        height = h,
        width = w,
        zIndex = index,
        angle = 0,
        lockObject = false,
        replaceable = false,
        text = null,
        direction = null,
        textAlign = null,
        fill = null,
        fontSize = null,
        fontFamily = null,
        lineCount = 0
    )
}

/**
 * Placed at the origin with the picture's own size and source path.
 */
fun createPictureSticker(picture: PictureImportInfo, index: Int, id: String): LayerModel {
    return LayerModel(
        type = LayerType.IMAGE.value,
        id = id,
        left = 0.0,
        top = 0.0,
        src = picture.srcPath,
        height = picture.h,
        width = picture.w,
        zIndex = index,
        angle = 0,
        lockObject = false,
        replaceable = false,
        text = null,
        direction = null,
        textAlign = null,
        fill = null,
        fontSize = null,
        fontFamily = null,
        lineCount = 0
    )
}

/**
 * Text layers have no src. fontSize is 168 whatever the input, while textStyle and textSizeAddNew
 * are passed on.
 */
fun createTextSticker(textAddInfo: TextAddInfo, index: Int, id: String): LayerModel {
    return LayerModel(
        type = LayerType.TEXT.value,
        id = id,
        left = 0.0,
        top = 0.0,
        src = null,
        height = textAddInfo.h,
        width = textAddInfo.w,
        zIndex = index,
        angle = 0,
        lockObject = false,
        replaceable = false,
        text = textAddInfo.text,
        direction = textAddInfo.textDirection,
        textAlign = textAddInfo.textAlign,
        fill = textAddInfo.color,
        fontSize = 168f,
        fontFamily = textAddInfo.fontName,
        lineCount = textAddInfo.lines,
        textStyle = textAddInfo.textStyle,
        textSizeAddNew = textAddInfo.textSizeAddNew
    )
}
