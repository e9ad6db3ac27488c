package jp.co.fenrovex.util

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

/**
 * The `onChange(liveData, owner) { }` form of LiveData.onChange, for callers that name the
 * LiveData first. It lives in its own file so the two do not clash on the JVM.
 */
inline fun <T> onChange(liveData: LiveData<T>, owner: LifecycleOwner, crossinline onChanged: (T) -> Unit) {
    liveData.onChange(owner) { onChanged(it) }
}
