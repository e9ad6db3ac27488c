/*
 * Supplies FirebaseAnalytics to Dagger: the instance is read once when the component creates this
 * module, then returned for each request.
 */
package jp.co.fenrovex.pixus.di

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase

import dagger.Module
import dagger.Provides

@Module
class FirebaseAnalyticsModule {
    // Firebase Analytics instance
    private val firebaseAnalytics = Firebase.analytics

    @Provides
    fun provideFirebaseAnalytics(): FirebaseAnalytics {
        return firebaseAnalytics
    }
}
