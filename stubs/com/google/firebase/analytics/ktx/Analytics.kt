// Stand-in for the Firebase Analytics ktx helpers (com.google.firebase.analytics.ktx): Firebase.analytics,
// logEvent(name) { param(key, value) } and ParametersBuilder, over the FirebaseAnalytics stand-in.
package com.google.firebase.analytics.ktx

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.ktx.Firebase

val Firebase.analytics: FirebaseAnalytics
    get() = FirebaseAnalytics.getInstance(null)

inline fun FirebaseAnalytics.logEvent(name: String, block: ParametersBuilder.() -> Unit) {
    logEvent(name, ParametersBuilder().apply(block).getBundle())
}

class ParametersBuilder {
    private val bundle = Bundle()

    fun param(key: String, value: String) {
        bundle.putString(key, value)
    }

    fun getBundle(): Bundle = bundle
}
