/*
 * Starts the app: the Dagger graph is built during super.onCreate, using the server URL chosen
 * just before it. Realm, Timber and the screen size globals are then set up for the screens that
 * read them.
 */
package jp.co.fenrovex

import dagger.android.AndroidInjector
import dagger.android.DaggerApplication
import io.realm.Realm
import io.realm.RealmConfiguration
import javax.inject.Inject
import jp.co.fenrovex.pixus.data.local.DbModule
import jp.co.fenrovex.pixus.data.local.realm.CanonRealmMigration
import jp.co.fenrovex.pixus.data.local.repository.preference.SharedPreferenceRepository
import jp.co.fenrovex.pixus.data.remote.BASE_URL
import jp.co.fenrovex.pixus.data.remote.NetModule
import jp.co.fenrovex.pixus.data.remote.serverUrl
import jp.co.fenrovex.pixus.di.DaggerAppComponent
import jp.co.fenrovex.vendor_extra.STATUS_BAR_HEIGHT_IN_DP
import jp.co.fenrovex.vendor_extra.screenDensity
import jp.co.fenrovex.vendor_extra.screenHeight
import jp.co.fenrovex.vendor_extra.screenWidth
import jp.co.fenrovex.vendor_extra.statusBarHeight
import timber.log.Timber

/**
 * The application: builds the Dagger graph and sets up what the screens rely on (Realm, Timber
 * and the screen size globals).
 */
class CanonApp : DaggerApplication() {

    @Inject
    lateinit var mPref: SharedPreferenceRepository

    /**
     * Called from super.onCreate; NetModule is handed serverUrl as it stands then, so the
     * assignment in onCreate must come first.
     */
    override fun applicationInjector(): AndroidInjector<out DaggerApplication> {
        return DaggerAppComponent.builder()
            .dbModule(DbModule(this))
            .netModule(NetModule(serverUrl))
            .build()
    }

    override fun onCreate() {
        // The server setting is read before super.onCreate, which builds the graph.
        serverUrl = System.getProperty("pixus.server.url") ?: BASE_URL
        super.onCreate()

        Realm.init(this)
        // A stored Realm with a lower schema version is upgraded by CanonRealmMigration when
        // opened.
        Realm.setDefaultConfiguration(
            RealmConfiguration.Builder()
                .schemaVersion(REALM_SCHEMA_VERSION)
                .migration(CanonRealmMigration())
                .build()
        )

        Timber.plant(Timber.DebugTree())

        resources.displayMetrics.let {
            screenWidth = it.widthPixels
            screenHeight = it.heightPixels
            screenDensity = it.density
            // toInt drops the fraction, so a product of 65.9 pixels becomes 65.
            statusBarHeight = (STATUS_BAR_HEIGHT_IN_DP * it.density).toInt()
        }
    }

    companion object {
        /**
         * Raise this together with a matching step in CanonRealmMigration whenever a stored class
         * changes.
         */
        private const val REALM_SCHEMA_VERSION = 2L
    }
}
