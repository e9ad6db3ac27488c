/*
 * Creates one RecycledViewPool with the module and returns that same pool for each request, so
 * RecyclerViews share view holders.
 */
package jp.co.fenrovex.pixus.di

import androidx.recyclerview.widget.RecyclerView

import dagger.Module
import dagger.Provides

/**
 * RecycledViewPoolのグローバル
 */
@Module
class RecycledViewPoolModule {

    private val recycledViewPool = RecyclerView.RecycledViewPool()

    @Provides
    fun provideRecycledViewPool(): RecyclerView.RecycledViewPool{
        return recycledViewPool
    }

}
