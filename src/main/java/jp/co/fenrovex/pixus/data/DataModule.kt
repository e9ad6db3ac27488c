/*
 * Declares a Dagger module that contributes no bindings of its own.
 */
package jp.co.fenrovex.pixus.data

import dagger.Module

@Module
class DataModule {
}
