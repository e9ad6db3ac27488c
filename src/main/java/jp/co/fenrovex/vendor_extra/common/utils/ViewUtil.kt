/*
 * A stateless singleton that asks the input method service to hide an activity's keyboard.
 */
package jp.co.fenrovex.vendor_extra.common.utils

import android.app.Activity
import android.content.Context
import android.view.inputmethod.InputMethodManager

object ViewUtil {

    /**
     * Hides the soft keyboard of the activity's window.
     */
    fun closeKeyboard(activity: Activity) {
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        // With nothing focused, the decor view's token is used instead.
        val token = (activity.currentFocus ?: activity.window.decorView).windowToken
        imm?.hideSoftInputFromWindow(token, 0)
    }
}
