package jp.co.fenrovex.vendor_extra.common.utils

import android.content.Context
import android.content.SharedPreferences

/**
 * Typed access to the app's default SharedPreferences.
 */
open class PreferenceUtil(private val context: Context) {

    /**
     * The same file that PreferenceManager.getDefaultSharedPreferences opens.
     */
    fun defaultPref(): SharedPreferences =
        context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)

    /**
     * Stores a String, Int, Long, Float or Boolean; null removes the key. Any other type throws
     * UnsupportedOperationException.
     */
    fun set(prefs: SharedPreferences, key: String, value: Any?) {
        val editor = prefs.edit()
        when (value) {
            null -> editor.remove(key)
            is String -> editor.putString(key, value)
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Float -> editor.putFloat(key, value)
            is Boolean -> editor.putBoolean(key, value)
            else -> throw UnsupportedOperationException("Not yet implemented")
        }
        editor.apply()
    }

    fun clear(prefs: SharedPreferences) {
        prefs.edit().clear().apply()
    }

    /**
     * Reads key as T. Without a default, a missing String reads as null, a missing Int, Long or
     * Float as -1 and a missing Boolean as false.
     */
    inline fun <reified T : Any> SharedPreferences.get(key: String, defaultValue: T? = null): T? {
        return when (T::class) {
            String::class -> getString(key, defaultValue as? String) as T?
            Int::class -> getInt(key, defaultValue as? Int ?: -1) as T?
            Long::class -> getLong(key, defaultValue as? Long ?: -1L) as T?
            Float::class -> getFloat(key, defaultValue as? Float ?: -1f) as T?
            Boolean::class -> getBoolean(key, defaultValue as? Boolean ?: false) as T?
            else -> throw UnsupportedOperationException("Not yet implemented")
        }
    }
}
