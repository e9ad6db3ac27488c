/*
 * Lets a plain Kotlin lambda observe LiveData, bound to the given owner's lifecycle.
 */
package jp.co.fenrovex.util

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

inline fun <T> LiveData<T>.onChange(owner: LifecycleOwner, crossinline onChanged: (T) -> Unit) {
    observe(owner, Observer<T> { onChanged(it) })
}
