/*
 * Handles a single tap on the font menu by opening a font dialog preset to the current font. If
 * the user picks a different font, it is saved, applied to all pages through the view model, and
 * the shown page is redrawn. The menu stays disabled from the tap until the selection callback
 * re-enables it.
 */
package jp.co.fenrovex.pixus.presentation.atena_preview.preview_ver2

import android.view.View
import android.widget.LinearLayout

import jp.co.fenrovex.pixus.R
import jp.co.fenrovex.pixus.presentation.addtext.dialog.AttributeType
import jp.co.fenrovex.pixus.presentation.addtext.dialog.DialogTextAttribute
import jp.co.fenrovex.util.OnSingleClickListener

class FontClickListener (private val fragment: AtenaPreviewFragmentVer2) : OnSingleClickListener() {

    override fun onSingleClick(v: View) {
        fragment.requireView().findViewById<LinearLayout>(R.id.mnFont).isEnabled = false
        if (fragment.activity == null) return
        val dialogFont = DialogTextAttribute.newInstance(
            -1,
            AttributeType.FONT,
            null,
            null,
            fragment.viewModel.getFont().fontName
        )
        dialogFont.onFontTypeSelectedCallback = { font ->
            fragment.requireView().findViewById<LinearLayout>(R.id.mnFont).isEnabled = true
            if (font.fontName != fragment.viewModel.getFont().fontName) {
                fragment.viewModel.saveFontSelected(font)
                fragment.viewModel.updateFontAllPages()

                // Runs after updateFontAllPages so the redrawn page already carries the new font.
                fragment.showDesign(fragment.viewModel.getCurrentPageShow())
            }
        }
        // The dialog is attached to the fragment's child fragment manager under the tag "font".
        if (!dialogFont.isAdded) dialogFont.show(fragment.childFragmentManager, "font")
    }
}
