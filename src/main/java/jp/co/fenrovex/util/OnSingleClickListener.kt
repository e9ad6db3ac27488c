/*
 * Passes a click on to onSingleClick only if at least one second has passed since the previous
 * click.
 */
package jp.co.fenrovex.util

import android.os.SystemClock
import android.view.View

abstract class OnSingleClickListener : View.OnClickListener {
    private var lastClickTime = 0L
    companion object {
        private const val MIN_CLICK_INTERVAL = 1000L
    }
    override fun onClick(view: View) {
        val currentTime = SystemClock.uptimeMillis()
        val elapsedTime = currentTime - lastClickTime
        // Set before the check, so even ignored taps restart the window: taps 600 ms apart let
        // only the first through.
        lastClickTime = currentTime
        if (elapsedTime < MIN_CLICK_INTERVAL) {
            return
        }
        onSingleClick(view)
    }

    abstract fun onSingleClick(view: View)
}
