/*
 * Image view that, when built rotatable, sets itself turned 90 degrees on each draw, showing
 * landscape templates in portrait cells.
 */
package jp.co.fenrovex.pixus.presentation.category.template

import android.content.Context
import android.graphics.Canvas

import androidx.appcompat.widget.AppCompatImageView

class RotatableImageView(context: Context, val rotatable: Boolean) : AppCompatImageView(context) {
    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        if (rotatable)
            rotation = 90f
    }
}
