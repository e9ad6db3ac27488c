/*
 * Callback that stores a key and a nullable scale in the view model's per-page scale maps. When
 * the sender applies to all pages it writes into every page's map; otherwise only into the shown
 * page's map.
 */
package jp.co.fenrovex.pixus.presentation.atena_preview.preview_ver2

import jp.co.fenrovex.pixus.domain.model.design.LayerModel

internal class ShowDesignChangeAtenaScaleHandler(
    private val layerSender: LayerModel?,
    private val fragment: AtenaPreviewFragmentVer2,
    private val pIndex: Int
) : (String, Double?) -> Unit {
    override fun invoke(p1: String, p2: Double?) {
        if (fragment.viewModel.isSenderApplyAll()) {
            for ((i, e) in fragment.viewModel.getMapUserScaleNameOrgAddressSender().withIndex()) {
                // A null scale is stored as a value under the key rather than removing the entry.
                fragment.viewModel.getMapUserScaleNameOrgAddressSender()[i][p1] = p2
            }
        } else {
            // The current page index must be within the list, or this access throws.
            fragment.viewModel.getMapUserScaleNameOrgAddressSender()[fragment.viewModel.getCurrentPageShow()][p1] =
                p2
        }
    }
}
