/*
 * Stores a file path in a screen argument Bundle and reads it back from the wrapped arg under the
 * same private key.
 */
package jp.co.fenrovex.pixus.presentation.print.fragment.print

import android.os.Bundle
import jp.co.fenrovex.pixus.presentation.base.fragment.BaseScreenArgsWrapper

class PrintArg(var arg: Bundle? = null) : BaseScreenArgsWrapper(arg) {
    fun setArg(
        pathFile: String,
        isHideBackNavButton: Boolean = false
    ): Bundle {
        return buildArgumentBundle(isHideBackNavButton) {
            it.putString(KEY_ARG_PATH, pathFile)
        }
    }

    /**
     * Null when arg is null or holds no path.
     */
    val pathFile: String?
        get() = arg?.getString(KEY_ARG_PATH)

    companion object {
        private const val KEY_ARG_PATH = "KEY_ARG_PATH"
    }
}
