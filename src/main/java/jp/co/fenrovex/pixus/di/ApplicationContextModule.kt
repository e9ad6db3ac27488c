/*
 * Holds the Context given at construction and returns that same object whenever a Context is
 * injected.
 */
package jp.co.fenrovex.pixus.di

import android.content.Context

import dagger.Module
import dagger.Provides

/**
 * アプリのContextを提供する
 */
@Module
class ApplicationContextModule(private val context: Context) {

    @Provides
    fun applicationContext(): Context {
        return context
    }
}
