/*
 * Layout manager whose smooth scroll moves the target item to the start of the list, instead of
 * scrolling only until it becomes visible.
 */
package jp.co.fenrovex.pixus.presentation.receiver

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

class LinearLayoutManagerSmoothScroll : LinearLayoutManager {
    constructor(context: Context?) : super(context)
    constructor(context: Context, orientation: Int, reverseLayout: Boolean) : super(context, orientation, reverseLayout)

    override fun smoothScrollToPosition(
        recyclerView: RecyclerView,
        state: RecyclerView.State?,
        position: Int
    ) {
        val smoothScroller = TopSmooth(recyclerView.context)
        smoothScroller.targetPosition = position
        startSmoothScroll(smoothScroller)
    }

    private class TopSmooth(context: Context) : LinearSmoothScroller(context) {

        /**
         * SNAP_TO_START lines the target's top edge up with the top of the RecyclerView. The
         * horizontal preference keeps the LinearSmoothScroller default.
         */
        override fun getVerticalSnapPreference(): Int {
            return SNAP_TO_START
        }
    }
}
