/*
 * Wraps a caller-supplied Intent to write and read the extras that DesignSupportActivity consumes.
 * setArg stores them, and the getters read them back with fallbacks. Both sides share the
 * constants below as keys.
 */
package jp.co.fenrovex.pixus.presentation.design.support

import android.content.Intent
import jp.co.fenrovex.pixus.domain.model.design.LayerModel

/**
 * [DesignSupportArg]
 *
 * DesignSupportActivityに渡す引数を管理
 */

class DesignSupportArg(private val intent: Intent) {

    companion object {
        const val KEY_LOCK_OBJECT = "KEY_LOCK_OBJECT"
        const val KEY_GOTO = "KEY_GOTO"
        const val SCREEN_HELP = "SCREEN_HELP"
        const val SCREEN_CAMERA = "SCREEN_CAMERA"
        const val SCREEN_TRIMMING = "SCREEN_TRIMMING"
        const val SCREEN_SENDERS = "SCREEN_SENDERS"
        const val KEY_DESIGN_PATH = "KEY_DESIGN_PATH"
    }

    /**
     * Mutates the wrapped Intent in place. A null lockObject leaves KEY_LOCK_OBJECT absent, so
     * getLockObjects later returns null and trimming is not started.
     */
    fun setArg(path:String, nextScreen: String, lockObject: List<LayerModel>?) {
        intent.putExtra(KEY_GOTO, nextScreen)
        intent.putExtra(KEY_DESIGN_PATH, path)
        if (lockObject != null) {
            intent.putParcelableArrayListExtra(KEY_LOCK_OBJECT, ArrayList(lockObject))
        }
    }

    /**
     * A missing KEY_GOTO yields SCREEN_CAMERA, which DesignSupportActivity does not route to any
     * screen.
     */
    fun getNextScreen() = intent.getStringExtra(KEY_GOTO) ?: SCREEN_CAMERA

    fun getDesignPath() = intent.getStringExtra(KEY_DESIGN_PATH) ?: ""

    fun getLockObjects() = intent.getParcelableArrayListExtra<LayerModel>(KEY_LOCK_OBJECT)

}
