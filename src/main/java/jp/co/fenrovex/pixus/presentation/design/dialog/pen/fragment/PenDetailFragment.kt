/*
 * Hosts a six-column grid of pen colour swatches backed by a PenDetailAdapter. onViewCreated finds
 * the RecyclerView, gives it a GridLayoutManager and attaches a new adapter. It saves both the
 * RecyclerView and the adapter in lateinit fields for callers. The remaining overrides return
 * fixed values used for screen tracking.
 */
package jp.co.fenrovex.pixus.presentation.design.dialog.pen.fragment

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import jp.co.fenrovex.pixus.R
import jp.co.fenrovex.pixus.presentation.base.fragment.BaseFragment
import jp.co.fenrovex.pixus.presentation.design.dialog.model.PenItemModel
import jp.co.fenrovex.pixus.presentation.design.widget.PenColor
import jp.co.fenrovex.vendor_extra.core.view.CoreFragment
import kotlinx.android.synthetic.main.fragment_pen_detail.*

/**
 * The default list lets the fragment manager build it again, after a rotation, with no arguments.
 * Nothing reads the list.
 */
class PenDetailFragment(val dataList:List<PenColor> = emptyList()) : BaseFragment<PenDetailViewModel>() {
    override val layoutResId = R.layout.fragment_pen_detail

    var onItemNestedClicked: ((PenItemModel) -> Unit)? = null
    // Set only in onViewCreated. Reading it earlier throws UninitializedPropertyAccessException.
    lateinit var penDetailAdapter: PenDetailAdapter
    lateinit var rcvPen: RecyclerView

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        rcvPen = view.findViewById(R.id.rcv_pen_list)
        // rcv_pen_list and rcvPen point to the same view, found by the same id. With six spans,
        // eight swatches fill the first row and put two in the second.
        rcv_pen_list.layoutManager = GridLayoutManager(
                context,
                6
        )
        penDetailAdapter = PenDetailAdapter(context)
        rcv_pen_list.adapter = penDetailAdapter
        rcvPen.adapter = penDetailAdapter

    }



    override fun initView() {
        super.initView()
    }

    override fun getEventType(): CoreFragment.FirebaseEventType {
        return CoreFragment.FirebaseEventType.SCREEN
    }

    override fun getScreenId(): String {
        return ""
    }

    override fun getScreenName(): String {
        return ""
    }


}
