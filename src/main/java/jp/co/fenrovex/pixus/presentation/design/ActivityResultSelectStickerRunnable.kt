/*
 * A Runnable that passes a sticker view to the activity's selectStickerLayer when it runs, so
 * selection can be queued, for example posted to a view, instead of done at once.
 */
package jp.co.fenrovex.pixus.presentation.design

import jp.co.fenrovex.pixus.presentation.design.widget.StickerView

class ActivityResultSelectStickerRunnable(
    private val sticker: StickerView,
    private val activity: DesignActivity
) : Runnable {
    override fun run() {
        activity.selectStickerLayer(sticker)
    }
}
