package jp.co.fenrovex.util

import android.content.Context
import android.content.res.Resources
import kotlin.math.roundToInt

object ConvertUtil {

    /**
     * dp to px, rounded to the nearest pixel; e.g. 3dp at density 3.0 is 9px. Without a context
     * the system's display metrics are used.
     */
    fun dpToPx(context: Context?, dp: Float): Int {
        val density = (context?.resources ?: Resources.getSystem()).displayMetrics.density
        return (dp * density).roundToInt()
    }

    /**
     * Offset in px that a sticker keeps around its image for its corner buttons; sizeDp is the
     * button size in dp (38 at every caller).
     */
    fun getOffsetSizeValueImportant(sizeDp: Int, context: Context): Int = dpToPx(context, sizeDp.toFloat())
}
