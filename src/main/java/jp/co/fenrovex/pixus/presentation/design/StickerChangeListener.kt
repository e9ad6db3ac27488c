/*
 * Forwards sticker change callbacks to the activity's undo cache. Before a change, the edited
 * sticker is snapshotted; afterwards, the second state is added. The constructor values are only
 * stored.
 */
package jp.co.fenrovex.pixus.presentation.design

import jp.co.fenrovex.pixus.domain.model.design.LayerModel
import jp.co.fenrovex.pixus.presentation.design.widget.StickerView

class StickerChangeListener(
    private val activity: DesignActivity,
    private val layer: LayerModel,
    private val isNewSticker: Boolean,
    private val isPositionReady: Boolean,
    private val scaleW: Double,
    private val scaleH: Double
) : StickerView.OnStickerChange {
    override fun onBeforeChanged() {
        activity.getStateBeforeChangeToCache()
    }

    override fun onAfterChanged() {
        activity.addSecondStateToCache()
    }
}
