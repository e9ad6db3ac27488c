package jp.co.fenrovex.vendor_extra.core.di

import javax.inject.Scope

/**
 * One instance per activity subcomponent.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class PerActivity
