/*
 * Shows short top snackbars with TSnackbar, from either a string resource or a plain string; both
 * public overloads build the bar and hand it to a private helper that applies a gray background,
 * bold themed text and an information icon, then shows it.
 */
package jp.co.fenrovex.util

import android.content.Context
import android.graphics.Typeface
import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.androidadvance.topsnackbar.TSnackbar
import jp.co.fenrovex.pixus.R

object SnackBarUtil {

    private fun showToast(context: Context, snackBar: TSnackbar) {
        val view = snackBar.view
        view.setBackgroundColor(ContextCompat.getColor(context, R.color.section_gray))
        val text = view.findViewById<View>(R.id.snackbar_text) as TextView
        val dimenSize: Int = context.resources.getDimensionPixelOffset(R.dimen.dimen_8)
        // This padding is the gap between the start icon and the text.
        text.compoundDrawablePadding = dimenSize
        text.setTextColor(ContextCompat.getColor(context, R.color.text_color_common_ui_mode))
        text.setCompoundDrawablesWithIntrinsicBounds(R.drawable.img_aot_infomation, 0, 0, 0)
        // Keeps the current typeface family and only adds bold.
        text.setTypeface(text.typeface, Typeface.BOLD)
        snackBar.show()
    }

    fun showToast(context: Context, view: View, @StringRes resId: Int) {
        val snackBar = TSnackbar.make(view, resId, TSnackbar.LENGTH_SHORT)
        showToast(context, snackBar)
    }

    fun showToast(context: Context, view: View, s: String) {
        val snackBar = TSnackbar.make(view, s, TSnackbar.LENGTH_SHORT)
        showToast(context, snackBar)
    }
}
