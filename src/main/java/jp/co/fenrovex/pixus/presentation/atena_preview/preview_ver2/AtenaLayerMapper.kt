/*
 * Builds a new LayerModel whose constructor arguments are read one by one from the given layer,
 * through a single companion function that needs no instance. It is a shallow copy, so any field
 * holding a mutable object is shared by the source and the copy.
 */
package jp.co.fenrovex.pixus.presentation.atena_preview.preview_ver2

import jp.co.fenrovex.pixus.domain.model.design.LayerModel

// 宛名レイヤーのコピーを同じIDで作成する
class AtenaLayerMapper {
    companion object {
        fun cloneLayer(layer: LayerModel): LayerModel {
            // Only the listed properties are carried over; any LayerModel property not passed here
            // takes its constructor default in the copy.
            return LayerModel(
                id = layer.id,
                type = layer.type,
                text = layer.text,
                left = layer.left,
                top = layer.top,
                width = layer.width,
                height = layer.height,
                src = layer.src,
                fill = layer.fill,
                fontSize = layer.fontSize,
                fontFamily = layer.fontFamily,
                zIndex = layer.zIndex,
                textVertical = layer.textVertical,
                isMain = layer.isMain,
                direction = layer.direction,
                textAlign = layer.textAlign,
                lockObject = layer.lockObject,
                needHide = layer.needHide
            )
        }
    }
}
