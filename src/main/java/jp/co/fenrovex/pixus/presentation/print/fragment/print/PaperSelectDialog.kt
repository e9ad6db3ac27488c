/*
 * Presents papers handed in by the caller and passes the tapped one to a listener set with
 * setOnItemClicked. onViewCreated builds a PaperAdapter whose click calls the listener and then
 * dismisses, so the listener runs before the dialog closes. Both the list and the listener live
 * only in this instance and not in its arguments, which is why a rebuilt dialog closes itself in
 * onCreate.
 */
package jp.co.fenrovex.pixus.presentation.print.fragment.print

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import jp.co.fenrovex.pixus.R
import jp.co.fenrovex.pixus.presentation.base.adapter.BaseAdapter
import jp.co.fenrovex.pixus.presentation.base.adapter.BaseViewHolder
import jp.co.fenrovex.pixus.presentation.print.enums.PaperTypeModel

/**
 * Lists the papers the chosen printer supports. Tapping one reports it and closes the dialog;
 * the header's back button closes it without a choice.
 */
class PaperSelectDialog(private val papers: List<PaperTypeModel>) : DialogFragment() {

    /**
     * Null until setOnItemClicked is called; until then a tap only closes the dialog.
     */
    private var onItemClicked: ((PaperTypeModel) -> Unit)? = null

    /**
     * The fragment manager builds the dialog again through this constructor, after a rotation.
     */
    constructor() : this(emptyList())

    /**
     * The adapter reads this field at click time, not when it is built. Setting it after the
     * dialog is shown therefore still takes effect for later taps.
     */
    fun setOnItemClicked(listener: (PaperTypeModel) -> Unit) {
        onItemClicked = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.FullScreenDialog)
        // The papers and the click listener come from the print screen and are not kept, so the
        // dialog built again closes.
        if (savedInstanceState != null) dismiss()
    }

    override fun onStart() {
        super.onStart()
        // Set in onStart, once the dialog's window exists, so the full-screen style covers the
        // whole screen.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_paper_select_layout, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(R.id.tv_header_title)?.text = "用紙の種類"
        view.findViewById<TextView>(R.id.tvMessageChoosePaper).text = "使用する用紙を選んでください"
        view.findViewById<RelativeLayout>(R.id.fl_bn_back)?.setOnClickListener {
            dismiss()
        }
        val adapter = PaperAdapter { paper ->
            onItemClicked?.invoke(paper)
            dismiss()
        }
        view.findViewById<RecyclerView>(R.id.recyclerViewPaper).apply {
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
        }
        // With the no-argument constructor this list is empty, and no rows are shown.
        adapter.setListItem(papers)
    }

    private class PaperAdapter(private val onClick: (PaperTypeModel) -> Unit) :
        BaseAdapter<PaperTypeModel, BaseViewHolder>() {

        override fun createViewHolder(view: View, viewType: Int): BaseViewHolder {
            return BaseViewHolder(view)
        }

        override fun getLayoutId(viewType: Int): Int {
            return R.layout.item_paper_layout
        }

        override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
            val paper = items[position]
            holder.itemView.findViewById<TextView>(R.id.tv_paper_name).text = paper.paperName
            // The listener is set again on each bind, so a recycled row reports the paper of its
            // current position.
            holder.itemView.setOnClickListener { onClick(paper) }
        }
    }
}
