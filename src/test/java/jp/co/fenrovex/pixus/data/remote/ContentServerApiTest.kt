/*
 * Tests the two remote routes, the content catalogue and the postcode lookup, through the use
 * cases against a server started for each test instance. The server and NetModule are built as
 * fields, so each test gets a fresh port. setUp points the new-thread and main schedulers at the
 * trampoline so the blocking calls finish on the test thread. tearDown stops the server and resets
 * the Rx plugins.
 */
package jp.co.fenrovex.pixus.data.remote

import android.app.Application
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import jp.co.fenrovex.pixus.domain.DomainModule
import jp.co.fenrovex.server.ContentServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The remote repositories as NetModule and DomainModule join them, against the content server stand-in
 * on a loopback port named through the app's server setting.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ContentServerApiTest {
    private val server = ContentServer(0).start()
    private val net = NetModule(server.url + "api/")
    private val domain = DomainModule()

    @Before
    fun setUp() {
        RxJavaPlugins.setNewThreadSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
    }

    @After
    fun tearDown() {
        server.stop()
        RxJavaPlugins.reset()
        RxAndroidPlugins.reset()
    }

    @Test
    fun categoriesAndTemplatesComeThroughRemoteRepository() {
        val remote = net.provideRemoteRepository(net.provideApiClient(net.provideOkHttpClient()))
        val categories = domain.provideCategoryUseCase(remote).getCategory().blockingGet().items
        // Skips categories whose pId is 20_9200000 and fetches templates for the first other one
        // by its cId.
        val first = categories.first { it.pId != "20_9200000" }
        val templates = domain.provideTemplateUseCase(remote).getTemplate(first.cId).blockingGet()
        assertTrue(templates.items.isNotEmpty())
    }

    @Test
    fun postcodeFoundAndNotFoundThroughZipCodeRemoteRepository() {
        val register = domain.provideRegisterUseCase(net.provideRemoteRepository2(net.provideZipCodeApiClient()))
        // A known postcode yields one item whose components are prefecture, city and town.
        val found = register.getAddress("1000001").blockingGet().items.single()
        assertEquals(listOf("東京都", "千代田区", "千代田"), found.components.toList())
        // An unknown postcode yields an empty list, not an error.
        assertTrue(register.getAddress("9999999").blockingGet().items.isEmpty())
    }
}
