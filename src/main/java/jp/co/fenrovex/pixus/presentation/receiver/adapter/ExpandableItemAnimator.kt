package jp.co.fenrovex.pixus.presentation.receiver.adapter

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView

/**
 * The item animator of an expandable list: children fade in and out as their group opens and
 * closes. With enable or animateAlpha false they appear and go at once.
 */
class ExpandableItemAnimator(
    recyclerView: RecyclerView,
    animDuration: Long = 300L,
    private val enable: Boolean = true,
    private val animateAlpha: Boolean = true
) : DefaultItemAnimator() {

    init {
        val duration = if (enable) animDuration else 0L
        addDuration = duration
        removeDuration = duration
        moveDuration = duration
        changeDuration = duration
        // The group row is rebound in place, so its arrow turns without a cross-fade.
        supportsChangeAnimations = false
    }

    override fun animateAdd(holder: RecyclerView.ViewHolder): Boolean {
        if (!enable || !animateAlpha) {
            dispatchAddFinished(holder)
            return false
        }
        return super.animateAdd(holder)
    }

    override fun animateRemove(holder: RecyclerView.ViewHolder): Boolean {
        if (!enable || !animateAlpha) {
            dispatchRemoveFinished(holder)
            return false
        }
        return super.animateRemove(holder)
    }
}
