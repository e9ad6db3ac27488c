/*
 * Provides the local storage repositories to the Dagger graph and hands the application context to
 * the two implementations that take it. Each provider builds a new implementation object and
 * returns it as its interface type, so consumers depend only on the interface.
 */
package jp.co.fenrovex.pixus.data.local

import android.content.Context

import dagger.Module
import dagger.Provides

import jp.co.fenrovex.pixus.data.local.repository.addressbook.ContactRepository
import jp.co.fenrovex.pixus.data.local.repository.addressbook.ContactRepositoryImpl
import jp.co.fenrovex.pixus.data.local.repository.csv.CsvRepository
import jp.co.fenrovex.pixus.data.local.repository.csv.CsvRepositoryImpl
import jp.co.fenrovex.pixus.data.local.repository.design.TempSaveRepository
import jp.co.fenrovex.pixus.data.local.repository.design.TempSaveRepositoryImpl
import jp.co.fenrovex.pixus.data.local.repository.migratesql.MigrateRepository
import jp.co.fenrovex.pixus.data.local.repository.migratesql.MigrateRepositoryImpl
import jp.co.fenrovex.pixus.data.local.repository.preference.SharedPreferenceRepository
import jp.co.fenrovex.pixus.data.local.repository.preference.SharedPreferenceRepositoryImpl
import jp.co.fenrovex.pixus.data.local.repository.print.PrintRepository
import jp.co.fenrovex.pixus.data.local.repository.print.PrintRepositoryImpl

/**
 * The module needs the context in its constructor, so Dagger cannot create it. Callers must build
 * the module by hand and pass it to the component builder.
 */
@Module
class DbModule(private val appContext: Context) {

    /**
     * None of these providers has a scope annotation, so every injection site gets a freshly
     * constructed implementation.
     */
    @Provides
    fun provideDesignRepo():
            TempSaveRepository {
        return TempSaveRepositoryImpl()
    }

    @Provides
    fun provideMigrateRepo():
            MigrateRepository {
        return MigrateRepositoryImpl(appContext)
    }

    @Provides
    fun provideContactRepo():
            ContactRepository {
        return ContactRepositoryImpl()
    }

    @Provides
    fun provideSharedPreferenceRepo():
            SharedPreferenceRepository {
        return SharedPreferenceRepositoryImpl(appContext)
    }

    @Provides
    fun provideCsvRepo():
            CsvRepository {
        return CsvRepositoryImpl()
    }

    @Provides
    fun providePrintRepo():
            PrintRepository {
        return PrintRepositoryImpl()
    }
}
