/*
 * Shows the font list in a dialog. onCreateView inflates the layout, and onViewCreated builds an
 * AdapterFont on the host activity, wires its click handler and puts it into a vertical
 * RecyclerView.
 */
package jp.co.fenrovex.pixus.presentation.addtext

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import jp.co.fenrovex.pixus.R
import jp.co.fenrovex.pixus.presentation.addtext.adapter.AdapterFont
import jp.co.fenrovex.pixus.presentation.addtext.dialog.FontType

/**
 * The font list as a dialog: a tap reports the font to the hosting activity, when it is an
 * [OnDialogChooseFontListener], and closes the dialog.
 */
class DialogChooseFont : DialogFragment() {

    /**
     * The host activity implements this to learn the chosen font and the position the adapter
     * reports for it.
     */
    interface OnDialogChooseFontListener {
        fun onFontChooseClicked(font: FontType, position: Int)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_choose_font, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapterFont = AdapterFont(activity)
        // With as?, a host that lacks the listener gets no report, yet the dialog still closes.
        adapterFont.onItemClick = { font, position ->
            (activity as? OnDialogChooseFontListener)?.onFontChooseClicked(font, position)
            dismiss()
        }
        view.findViewById<RecyclerView>(R.id.recyclerViewFont).apply {
            layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
            adapter = adapterFont
        }
    }
}
