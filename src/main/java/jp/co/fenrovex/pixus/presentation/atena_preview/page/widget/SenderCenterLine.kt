/*
 * Draws a red vertical guide, scale pixels wide and 148×scale tall, at x = 19.5×scale from the top
 * of frame, added as soon as it is constructed.
 */
package jp.co.fenrovex.pixus.presentation.atena_preview.page.widget

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

class SenderCenterLine constructor(val context: Context, val scale: Double, val frame: FrameLayout) {

    init {
        val strokeView = View(context)
        val lp = ViewGroup.LayoutParams((scale * 1).toInt() , (scale * 148).toInt())
        strokeView.setBackgroundColor(Color.parseColor("#ff0000"))
        strokeView.x = (scale * 19.5).toFloat()
        strokeView.y = 0f
        frame.addView(strokeView, lp)
    }
}
