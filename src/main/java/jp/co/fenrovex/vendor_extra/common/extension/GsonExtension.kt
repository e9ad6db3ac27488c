/*
 * Parses JSON into T; the reified TypeToken keeps generic arguments such as List<Item>.
 */
package jp.co.fenrovex.vendor_extra.common.extension

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

inline fun <reified T> fromJson(json: String): T {
    val gson = Gson()
    val type = object : TypeToken<T>() {}.type
    return gson.fromJson(json, type)
}
