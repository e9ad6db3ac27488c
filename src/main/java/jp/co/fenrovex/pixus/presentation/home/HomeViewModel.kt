/*
 * Runs the home screen's remote work: when the view is created it requests home settings and
 * banners, and on demand it migrates the old contact store. Each request goes through a use case
 * whose Single is consumed by an inner DisposableSingleObserver. That observer is added to
 * compositeDisposable before subscribing, so disposing the container stops its callbacks. Results
 * reach the view only through LiveData via postValue, which is valid from any thread. The settings
 * and migration requests switch the loading state on and then off on either outcome, while the
 * banner request never touches it.
 */
package jp.co.fenrovex.pixus.presentation.home

import androidx.lifecycle.MutableLiveData

import io.reactivex.observers.DisposableSingleObserver

import javax.inject.Inject

import jp.co.fenrovex.pixus.data.local.repository.preference.SharedPreferenceRepository
import jp.co.fenrovex.pixus.data.remote.repository.entity.HomeSettingResponse
import jp.co.fenrovex.pixus.domain.model.BannerModel
import jp.co.fenrovex.pixus.domain.usecase.BannerUseCase
import jp.co.fenrovex.pixus.domain.usecase.HomeSettingUseCase
import jp.co.fenrovex.pixus.domain.usecase.migrate.MigrateContactUseCase
import jp.co.fenrovex.pixus.presentation.base.fragment.BaseViewModel

class HomeViewModel @Inject constructor() : BaseViewModel() {

    /**
     * These are field-injected with lateinit, so any request made before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var homeSettingUseCase: HomeSettingUseCase

    @Inject
    lateinit var migrateContactUseCase: MigrateContactUseCase

    @Inject
    lateinit var mPref : SharedPreferenceRepository

    @Inject
    lateinit var bannerUseCase : BannerUseCase

    val migrationContactData = MutableLiveData<List<String>>()
    val homeSettingLiveData = MutableLiveData<HomeSettingResponse>()

    /**
     * Holds only banners whose isValidate passes, never the raw response.
     */
    var listBannerLiveData: MutableLiveData<List<BannerModel>> = MutableLiveData()


    override fun onViewCreatedView() {
        super.onViewCreatedView()

        // Settings and banners are requested together; only the settings request shows the loading
        // indicator. HomeFragment starts the migration of the old address book, once.
        getSetting()
        getListBanner()
    }

    private fun getSetting() {
        setLoading(true)

        val subscriber = HomeSettingSubscriber()
        compositeDisposable.add(subscriber)
        homeSettingUseCase.getSetting().subscribe(subscriber)
    }

    /**
     * On error only the loading flag is cleared, so homeSettingLiveData keeps whatever value it
     * had, or none.
     */
    inner class HomeSettingSubscriber : DisposableSingleObserver<HomeSettingResponse>() {
        override fun onSuccess(t: HomeSettingResponse) {
            setLoading(false)
            homeSettingLiveData.postValue(t)
        }

        override fun onError(e: Throwable) {
            setLoading(false)
        }
    }

    /**
     * Public because the fragment triggers it; the loading state stays on until
     * MigrationContactSubscriber gets a result or an error.
     */
    fun migrationContact() {
        setLoading(true)
        val subscriber = MigrationContactSubscriber()
        compositeDisposable.add(subscriber)

        migrateContactUseCase.migrateOldContact().subscribe(subscriber)
    }


    inner class MigrationContactSubscriber : DisposableSingleObserver<List<String>>() {
        override fun onSuccess(t: List<String>) {
            setLoading(false)
            // The migrated flag is written before the data is posted, so an observer that checks
            // the preference on receiving the list already sees true.
            mPref.setValue(SharedPreferenceRepository.PREF_KEY_OLD_CONTACT_MIGRATED, true)
            migrationContactData.postValue(t)
        }

        override fun onError(e: Throwable) {
            setLoading(false)
            // The preference flag is left unset on failure and a fixed message is posted instead
            // of the exception text.
            messageErrorLiveData.postValue("Migration failed, please confirm old db is pushed.")
        }
    }

    private fun getListBanner() {

        val subscriber = BannerSubscriber()
        compositeDisposable.add(subscriber)
        bannerUseCase.getBanner().subscribe(subscriber)
    }

    inner class BannerSubscriber : DisposableSingleObserver<List<BannerModel>>() {
        override fun onSuccess(t: List<BannerModel>) {
            // For example, three banners of which one fails isValidate post a list of two; an
            // empty response posts an empty list.
            var validBanners =  t.filter { it.isValidate()  }
            listBannerLiveData.postValue(validBanners)
        }
        override fun onError(e: Throwable) {
            // The banner failure goes to the toast channel as the exception's toString, its class
            // name plus any message.
            toastErrorLiveData.postValue(e.toString())

        }
    }

}
