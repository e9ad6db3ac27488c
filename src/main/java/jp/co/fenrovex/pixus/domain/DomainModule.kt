/*
 * Binds each domain use-case interface to its implementation for Dagger, so callers inject
 * interfaces while the Impl classes get their repositories from the graph. Dagger reads the
 * parameter types of every @Provides method, resolves those repositories from other bindings, and
 * calls the method once. @Singleton then caches the result for the lifetime of the component. No
 * method here calls another, so no call order needs keeping. The only shared state is the
 * repository instances Dagger passes in, such as one RemoteRepository type reaching five use
 * cases.
 */
package jp.co.fenrovex.pixus.domain

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import jp.co.fenrovex.pixus.data.local.repository.addressbook.ContactRepository
import jp.co.fenrovex.pixus.data.local.repository.csv.CsvRepository
import jp.co.fenrovex.pixus.data.local.repository.design.TempSaveRepository
import jp.co.fenrovex.pixus.data.local.repository.migratesql.MigrateRepository
import jp.co.fenrovex.pixus.data.local.repository.preference.SharedPreferenceRepository
import jp.co.fenrovex.pixus.data.local.repository.print.PrintRepository
import jp.co.fenrovex.pixus.data.remote.repository.RemoteRepository
import jp.co.fenrovex.pixus.data.remote.repository.ZipCodeRemoteRepository
import jp.co.fenrovex.pixus.domain.usecase.AtenaUseCase
import jp.co.fenrovex.pixus.domain.usecase.AtenaUseCaseImpl
import jp.co.fenrovex.pixus.domain.usecase.BannerUseCase
import jp.co.fenrovex.pixus.domain.usecase.BannerUseCaseImpl
import jp.co.fenrovex.pixus.domain.usecase.CategoryUseCase
import jp.co.fenrovex.pixus.domain.usecase.CategoryUseCaseImpl
import jp.co.fenrovex.pixus.domain.usecase.ContactUseCase
import jp.co.fenrovex.pixus.domain.usecase.ContactUseCaseImpl
import jp.co.fenrovex.pixus.domain.usecase.CsvUserCase
import jp.co.fenrovex.pixus.domain.usecase.CsvUserCaseImpl
import jp.co.fenrovex.pixus.domain.usecase.HomeSettingUseCase
import jp.co.fenrovex.pixus.domain.usecase.HomeSettingUseCaseImpl
import jp.co.fenrovex.pixus.domain.usecase.PrintUseCase
import jp.co.fenrovex.pixus.domain.usecase.PrintUseCaseImpl
import jp.co.fenrovex.pixus.domain.usecase.RegisterUseCase
import jp.co.fenrovex.pixus.domain.usecase.RegisterUseCaseImpl
import jp.co.fenrovex.pixus.domain.usecase.StickerUseCase
import jp.co.fenrovex.pixus.domain.usecase.StickerUseCaseImpl
import jp.co.fenrovex.pixus.domain.usecase.TempSaveUseCase
import jp.co.fenrovex.pixus.domain.usecase.TempSaveUseCaseImpl
import jp.co.fenrovex.pixus.domain.usecase.TemplateUseCase
import jp.co.fenrovex.pixus.domain.usecase.TemplateUseCaseImpl
import jp.co.fenrovex.pixus.domain.usecase.migrate.MigrateContactUseCase
import jp.co.fenrovex.pixus.domain.usecase.migrate.MigrateContactUseCaseImpl

/**
 * Dagger matches bindings by return type, not by method name, so adding a second provider for an
 * interface already returned here causes a duplicate-binding error at compile time.
 */
@Module
class DomainModule {

    /**
     * The category, template, sticker, home-setting and banner use cases all take
     * RemoteRepository; if that binding is also scoped, all five share one instance and any state
     * it holds.
     */
    @Singleton
    @Provides
    fun provideCategoryUseCase(remoteRepository: RemoteRepository): CategoryUseCase {
        return CategoryUseCaseImpl(remoteRepository)
    }

    @Singleton
    @Provides
    fun provideTemplateUseCase(remoteRepository: RemoteRepository): TemplateUseCase {
        return TemplateUseCaseImpl(remoteRepository)
    }

    @Singleton
    @Provides
    fun provideTempSaveUseCase(tempSaveRepository: TempSaveRepository): TempSaveUseCase {
        return TempSaveUseCaseImpl(tempSaveRepository)
    }

    /**
     * Needs both repositories, and Dagger fails to compile the graph if either has no binding;
     * ContactRepository also goes to the contact use case below.
     */
    @Singleton
    @Provides
    fun provideMigrateUseCase(
        migrateRepository: MigrateRepository,
        contactRepository: ContactRepository
    ): MigrateContactUseCase {
        return MigrateContactUseCaseImpl(migrateRepository, contactRepository)
    }

    @Singleton
    @Provides
    fun provideContactUseCase(
        contactRepository: ContactRepository,
        sharedPreferenceRepository: SharedPreferenceRepository
    ): ContactUseCase {
        return ContactUseCaseImpl(contactRepository, sharedPreferenceRepository)
    }

    @Singleton
    @Provides
    fun provideStickerUseCase(remoteRepository: RemoteRepository): StickerUseCase {
        return StickerUseCaseImpl(remoteRepository)
    }

    @Singleton
    @Provides
    fun provideRegisterUseCase(zipCodeRemoteRepository: ZipCodeRemoteRepository): RegisterUseCase {
        return RegisterUseCaseImpl(zipCodeRemoteRepository)
    }

    @Singleton
    @Provides
    fun provideAtenaUseCase(
        sharedPreferenceRepository: SharedPreferenceRepository
    ): AtenaUseCase {
        return AtenaUseCaseImpl(sharedPreferenceRepository)
    }

    /**
     * Written as an expression body but binds the same way; injection sites must request
     * CsvUserCase, the declared return type.
     */
    @Singleton
    @Provides
    fun provideCsvUseCase(csvRepository: CsvRepository) : CsvUserCase
            = CsvUserCaseImpl(csvRepository)

    @Singleton
    @Provides
    fun provideHomeUseCase(
        remoteRepository: RemoteRepository
    ): HomeSettingUseCase {
        return HomeSettingUseCaseImpl(remoteRepository)
    }

    @Singleton
    @Provides
    fun providePrintUseCase(
        printRepository: PrintRepository
    ): PrintUseCase {
        return PrintUseCaseImpl(printRepository)
    }

    @Singleton
    @Provides
    fun provideBannerUseCase(
        remoteRepository: RemoteRepository
    ): BannerUseCase {
        return BannerUseCaseImpl(remoteRepository)
    }
}
