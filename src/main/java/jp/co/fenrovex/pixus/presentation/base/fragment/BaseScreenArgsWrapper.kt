/*
 * Reads and writes three navigation flags in a fragment argument Bundle. buildArgumentBundle fills
 * either the wrapped bundle or a new one, then lets the caller add more keys. The getters read the
 * flags back and return false, false and 0 when a key is missing or there is no bundle.
 */
package jp.co.fenrovex.pixus.presentation.base.fragment

import android.os.Bundle

open class BaseScreenArgsWrapper(val args: Bundle? = null) {

    companion object {
        private const val KEY_HIDE_BACK_NAV_BUTTON = "KEY_HIDE_BACK_NAV_BUTTON"
        private const val KEY_BACK_TO_ROOT = "KEY_BACK_TO_ROOT"
        private const val KEY_START_DESTINATION = "KEY_START_DESTINATION"
    }

    fun buildArgumentBundle(
        isHideBackNavButton: Boolean = false,
        isBackToRoot: Boolean = false,
        startDestination: Int = 0,
        addMoreArgs: (Bundle) -> Unit
    ): Bundle {
        // When a bundle is wrapped, it is changed in place and returned rather than copied.
        val bundle = args ?: Bundle()
        bundle.putBoolean(KEY_HIDE_BACK_NAV_BUTTON, isHideBackNavButton)
        bundle.putBoolean(KEY_BACK_TO_ROOT, isBackToRoot)
        bundle.putInt(KEY_START_DESTINATION, startDestination)

        // Runs after the three flags are written, so the callback can overwrite them.
        addMoreArgs.invoke(bundle)
        return bundle
    }

    val hideBackNavButton: Boolean
        get() {
            // Missing key and null bundle both give false.
            return args?.getBoolean(KEY_HIDE_BACK_NAV_BUTTON, false) ?: false
        }

    val backToRoot: Boolean
        get() {
            return args?.getBoolean(KEY_BACK_TO_ROOT, false) ?: false
        }

    val startDestination: Int
        get() {
            return args?.getInt(KEY_START_DESTINATION, 0) ?: 0
        }
}
