/*
 * Extension helpers for Android views: visibility setters, an enabled look that dims the view or a
 * card's children, theme ripple foregrounds, and two click wrappers. onDoubleClickDetect and
 * clickWithDebounce each install a listener with setOnClickListener, so each replaces any click
 * listener set before it and is replaced by any set after.
 */
package jp.co.fenrovex.vendor_extra.common.extension

import android.os.SystemClock
import android.util.TypedValue
import android.view.View

import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat

import io.reactivex.subjects.PublishSubject

import java.util.concurrent.TimeUnit

import jp.co.fenrovex.pixus.R

import timber.log.Timber

fun View.visible() {
    if (visibility != View.VISIBLE) visibility = View.VISIBLE
}

fun View.invisible() {
    if (visibility != View.INVISIBLE) visibility = View.INVISIBLE
}

fun View.gone() {
    if (visibility != View.GONE) visibility = View.GONE
}

/**
 * Unlike gone(), this always assigns, and false means GONE, not INVISIBLE.
 */
fun View.show(isShow: Boolean) {
    visibility = if (isShow) {
        View.VISIBLE
    } else {
        View.GONE
    }
}

fun CardView.setActive(isActive: Boolean) {
    isEnabled = isActive
    // Inside apply, resources comes from the context, while radius, cardElevation, childCount and
    // setBackgroundResource still resolve to the card.
    context.apply {
        radius = resources.getDimensionPixelOffset(R.dimen.corner_common_button).toFloat()
        if (isActive) {
            cardElevation = resources.getDimensionPixelOffset(R.dimen.elevation_common_button).toFloat()
            repeat(childCount) { getChildAt(it).alpha = 1f }
        }
        else {
            cardElevation = 0f
            setBackgroundResource(R.drawable.shape_bg_white_round_10dp_stroke_light_gray)
            repeat(childCount) { getChildAt(it).alpha = .4f }
        }
    }
}

fun View.setActive(isActive: Boolean) {
    isEnabled = isActive
    alpha = if (isActive) 1f else .4f
}

fun View.addRipple() {
    TypedValue().apply {
        context.theme.resolveAttribute(android.R.attr.selectableItemBackground, this, true)
        foreground = ContextCompat.getDrawable(context, this.resourceId)
    }
}

fun View.addCircleRipple() {
    TypedValue().apply {
        context.theme.resolveAttribute(android.R.attr.selectableItemBackgroundBorderless, this, true)
        foreground = ContextCompat.getDrawable(context, this.resourceId)
    }
}

fun View.onDoubleClickDetect(onDoubleClicked: ((View) -> Unit)? = null) {
    val publishSubject = PublishSubject.create<Int>()
    // Clicks are collected until 200 ms pass without a new one; more than one counts as a double click
    publishSubject.buffer(publishSubject.debounce(200, TimeUnit.MILLISECONDS))
        .filter { it.size > 1 }
        .subscribe {
            it.forEach {
                Timber.e("============================ $it")
            }
            // Without a scheduler argument, debounce runs on RxJava's computation scheduler, so
            // the callback is posted back to the main thread.
            this@onDoubleClickDetect.post { onDoubleClicked?.invoke(this@onDoubleClickDetect) }
        }
    setOnClickListener { publishSubject.onNext(0) }
}

fun View.clickWithDebounce(debounceTime: Long = 1000L, action: () -> Unit) {
    var lastClickTime = 0L
    setOnClickListener {
        // With 1000 ms: a click at 5000 runs and stamps 5000, one at 5600 is ignored without
        // restamping, and one at 6100 runs.
        if (SystemClock.elapsedRealtime() - lastClickTime< debounceTime) return@setOnClickListener
        else action()
        // The time is stamped after action returns, so the window starts when the action ends.
        lastClickTime = SystemClock.elapsedRealtime()
    }
}
