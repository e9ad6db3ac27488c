/*
 * Returns a new LayerModel holding the same field values as from. textStyle and textSizeAddNew are
 * not passed, so the copy gets whatever the LayerModel constructor gives them.
 */
package jp.co.fenrovex.pixus.presentation.design

import jp.co.fenrovex.pixus.domain.model.design.LayerModel

fun copyEditedLayerInfo(from: LayerModel): LayerModel {
    return LayerModel(
        type = from.type,
        id = from.id,
        left = from.left,
        top = from.top,
        src = from.src,
        height = from.height,
        width = from.width,
        zIndex = from.zIndex,
        angle = from.angle,
        lockObject = from.lockObject,
        replaceable = from.replaceable,
        text = from.text,
        direction = from.direction,
        textAlign = from.textAlign,
        fill = from.fill,
        fontSize = from.fontSize,
        fontFamily = from.fontFamily,
        lineCount = from.lineCount
    )
}
