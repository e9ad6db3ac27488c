/*
 * Wraps a Bundle that holds a design path and an optional list of layers under two fixed keys.
 * setArg writes them through the base builder, and the two properties read them back from arg.
 */
package jp.co.fenrovex.pixus.presentation.design.trimming

import android.os.Bundle

import jp.co.fenrovex.pixus.domain.model.design.LayerModel
import jp.co.fenrovex.pixus.presentation.base.fragment.BaseScreenArgsWrapper

class TrimmingArg(var arg: Bundle? = null) : BaseScreenArgsWrapper(arg) {
    fun setArg(path: String, lockObject: List<LayerModel>?) {
        buildArgumentBundle(false) { bundle ->
            bundle.putString(KEY_DESIGN_PATH, path)
            // A null list is left out of the bundle, so lockObjects then reads back null.
            if (lockObject != null) {
                // The list is copied into an ArrayList because putParcelableArrayList takes only
                // that type.
                bundle.putParcelableArrayList(KEY_LOCK_OBJECT, ArrayList(lockObject))
            }
        }
    }

    /**
     * If the key is missing or arg is null, this returns an empty string, never null.
     */
    val designPath: String get() = arg?.getString(KEY_DESIGN_PATH) ?: ""

    val lockObjects: ArrayList<LayerModel>? get() = arg?.getParcelableArrayList(KEY_LOCK_OBJECT)

    companion object {
        const val KEY_DESIGN_PATH = "KEY_DESIGN_PATH"
        const val KEY_LOCK_OBJECT = "KEY_LOCK_OBJECT"
    }
}
