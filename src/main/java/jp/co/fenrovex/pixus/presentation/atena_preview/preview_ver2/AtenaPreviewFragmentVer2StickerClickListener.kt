/*
 * Click listener that opens sender selection in the mode pairing the atena with a sender. It
 * passes the page count and the currently shown page, both taken from the fragment's view model.
 */
package jp.co.fenrovex.pixus.presentation.atena_preview.preview_ver2

import android.view.View

import androidx.fragment.app.FragmentActivity

import jp.co.fenrovex.pixus.domain.model.design.LayerModel
import jp.co.fenrovex.pixus.presentation.sender_address.SenderSelectType

internal class AtenaPreviewFragmentVer2StickerClickListener(
    private val activity: FragmentActivity?,
    private val scaleW: Int,
    private val scaleH: Int,
    private val fragment: AtenaPreviewFragmentVer2,
    private val layer: LayerModel
) : View.OnClickListener {
    /**
     * The view model is read at click time, so size and currentPage reflect the pages as they are
     * when tapped, not when the listener was built.
     */
    override fun onClick(v: View) {
        // the second navigator parameter keeps its default value
        fragment.appActivityNavigator.atenaPageSelectSender(
            SenderSelectType.ATENA_WITH_SENDER,
            size = fragment.viewModel.getAtenas().size,
            currentPage = fragment.viewModel.getCurrentPageShow()
        )
    }
}
