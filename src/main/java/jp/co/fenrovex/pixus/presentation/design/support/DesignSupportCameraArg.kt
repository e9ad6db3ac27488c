/*
 * Builds and reads the argument Bundle for a fragment. setArg creates a Bundle via
 * BaseScreenArgsWrapper.buildArgumentBundle holding the lock-object list. getLockObjects reads the
 * list back from the Bundle given to the constructor.
 */
package jp.co.fenrovex.pixus.presentation.design.support

import android.os.Bundle
import android.os.Parcelable
import jp.co.fenrovex.pixus.domain.model.design.LayerModel
import jp.co.fenrovex.pixus.presentation.base.fragment.BaseScreenArgsWrapper

/**
 * [DesignSupportCameraArg]
 *
 * SupportFragmentに渡す引数を管理
 */

class DesignSupportCameraArg(var arg: Bundle? = null): BaseScreenArgsWrapper(arg) {

    companion object {
        const val KEY_LOCK_OBJECT = "KEY_LOCK_OBJECT"
    }

    /**
     * Forwards isHideBackNavButton to buildArgumentBundle and adds the lock list through its
     * block.
     */
    fun setArg(lockObject: List<LayerModel>, isHideBackNavButton: Boolean = false): Bundle = buildArgumentBundle(isHideBackNavButton) {
        // The list is copied into an ArrayList, so any List implementation is accepted.
        it.putParcelableArrayList(KEY_LOCK_OBJECT, ArrayList<Parcelable>(lockObject))
    }

    /**
     * Returns null both when arg is null and when the key is absent, so callers cannot tell these
     * cases apart.
     */
    fun getLockObjects(): ArrayList<LayerModel>? =
        if (arg?.containsKey(KEY_LOCK_OBJECT) == true) {
            arg?.getParcelableArrayList<LayerModel>(KEY_LOCK_OBJECT)
        } else {
            null
        }

}
