/*
 * Handles a tap on a replaceable photo sticker. It looks up the matching layer in the view model's
 * replaceableLayers by id, copies the tapped layer's src and any trim onto it, records the tapped
 * view, and opens the picture options. The later camera, gallery or trim results use these
 * activity fields.
 */
package jp.co.fenrovex.pixus.presentation.design

import jp.co.fenrovex.pixus.domain.model.design.LayerModel
import jp.co.fenrovex.pixus.presentation.design.widget.StickerView

class StickerMainViewClickListener(
    private val stickerView: StickerView,
    private val activity: DesignActivity,
    private val layer: LayerModel,
    private val isNewSticker: Boolean,
    private val isPositionReady: Boolean,
    private val scaleW: Double,
    private val scaleH: Double
) : StickerView.OnClickMainViewListener {

    override fun onMainViewClicked(layerModel: LayerModel) {
        val vmDesign = (activity.viewModel as DesignViewModel)
        // If no replaceable layer has that id, layerReplaceableEdit becomes null and the following
        // src and trim copies are skipped.
        activity.layerReplaceableEdit = vmDesign.replaceableLayers.find { it.id == layerModel.id }
        activity.layerReplaceableEdit?.src = layerModel.src
        val trimmedModel = layerModel.trimmedModel
        // A trim is copied only when present, so a trim already on the stored layer is kept when
        // the tapped layer has none.
        if (trimmedModel != null) {
            activity.layerReplaceableEdit?.trimmedModel = trimmedModel
        }
        activity.stickerImageReplace = this.stickerView
        activity.showAddPictureOptions()
    }

}
