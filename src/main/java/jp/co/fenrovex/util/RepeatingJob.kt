/*
 * Runs onJob on the Handler's thread and reposts it every intervalTime ms while it returns true;
 * stop cancels pending runs, and resume restarts only after a stop.
 */
package jp.co.fenrovex.util

import android.os.Handler

class RepeatingJob(private val intervalTime : Long) {
    var onJob: (() -> Boolean)? = null
    private var isPaused = false

    private val handler = Handler()
    private val runnable = object: Runnable {
        override fun run() {
            start()
        }
    }

    fun stop() {
        isPaused = true
        handler.removeCallbacks(runnable)
    }

    fun resume() {
        if (isPaused) {
            isPaused = false
            start()
        }
    }

    fun start() {
        isPaused = false
        // Removing queued runs first leaves at most one pending.
        handler.removeCallbacks(runnable)
        val hasRepeating = onJob?.invoke() ?: false
        if (hasRepeating) {
            handler.postDelayed(runnable, intervalTime)
        }
    }

    fun startDelay() {
        handler.postDelayed(runnable, intervalTime)
    }
}
