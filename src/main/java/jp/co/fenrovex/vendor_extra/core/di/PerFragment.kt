package jp.co.fenrovex.vendor_extra.core.di

import javax.inject.Scope

/**
 * One instance per fragment subcomponent.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class PerFragment
