/*
 * Callback that stores a map of keys to points as the sender position map in the view model. It
 * writes it for every page when the sender applies to all pages, otherwise only for the currently
 * shown page.
 */
package jp.co.fenrovex.pixus.presentation.atena_preview.preview_ver2

import android.graphics.Point

import jp.co.fenrovex.pixus.domain.model.design.LayerModel

internal class ShowDesignChangeAtenaSenderHandler(
    private val layerSender: LayerModel?,
    private val fragment: AtenaPreviewFragmentVer2,
    private val pIndex: Int
) : (Map<String, Point>) -> Unit {
    override fun invoke(p1: Map<String, Point>) {
        if (fragment.viewModel.isSenderApplyAll()) {
            for ((i, e) in fragment.viewModel.getMapNameOrgAddressSenderPosition().withIndex()) {
                // toMutableMap runs once per page, so each page gets its own copy and later edits
                // to one page's map leave the others and p1 unchanged.
                fragment.viewModel.getMapNameOrgAddressSenderPosition()[i] =
                    p1.toMutableMap()
            }
        } else {
            // The whole map for the page is replaced, not merged, so keys missing from p1 are
            // dropped.
            fragment.viewModel.getMapNameOrgAddressSenderPosition()[fragment.viewModel.getCurrentPageShow()] =
                p1.toMutableMap()
        }
    }

}
