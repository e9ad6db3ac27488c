package jp.co.fenrovex.pixus.data.remote

import dagger.Module
import dagger.Provides
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import jp.co.fenrovex.pixus.data.remote.repository.RemoteRepository
import jp.co.fenrovex.pixus.data.remote.repository.RemoteRepositoryImpl
import jp.co.fenrovex.pixus.data.remote.repository.ZipCodeRemoteRepository
import jp.co.fenrovex.pixus.data.remote.repository.ZipCodeZipCodeRemoteRepositoryImpl
import jp.co.fenrovex.pixus.data.remote.rest.ApiClient
import jp.co.fenrovex.pixus.data.remote.rest.ZipCodeApiClient
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Both timeouts are 300 seconds, which is five minutes each.
 */
const val READ_TIMEOUT_SECONDS = 300L
const val CONNECT_TIMEOUT_SECONDS = 300L
const val USER_AGENT = "CanonPixus_Android"

/**
 * Base URL of the JSON API; the banner images sit under it too ("<base>banner/…").
 */
const val BASE_URL = "https://cdn.example/prod/api/"

/**
 * The one server setting: the API base URL. CanonApp sets it before it builds the graph (from the
 * System property pixus.server.url when given). The zip code API is at "<serverUrl>zip/", and the
 * content hosts map onto it through serverHost.
 */
var serverUrl: String = BASE_URL

private val CONTENT_HOST = Regex("^https://(cdn|images|templates)\\.example/prod")

/**
 * Maps a URL on a content host the code names ("https://cdn.example/prod",
 * "https://images.example/prod", "https://templates.example/prod") onto serverUrl. With the default
 * setting the URL is unchanged. Otherwise the cdn host becomes the server root (serverUrl without
 * "api/") and the images and templates hosts "<root>images" and "<root>templates"; for example
 * with "http://127.0.0.1:8080/api/", "https://images.example/prod/a.png" becomes
 * "http://127.0.0.1:8080/images/a.png".
 */
fun serverHost(url: String): String {
    if (serverUrl == BASE_URL) return url
    val root = serverUrl.removeSuffix("/").removeSuffix("api").removeSuffix("/")
    return CONTENT_HOST.replace(url) { if (it.groupValues[1] == "cdn") root else root + "/" + it.groupValues[1] }
}

/**
 * Network graph: one OkHttp client with the timeouts and user agent above, and the Retrofit
 * clients of the JSON API (at baseUrl) and of the zip code API (at "<baseUrl>zip/").
 */
@Module
class NetModule(private val baseUrl: String = serverUrl) {

    @Singleton
    @Provides
    fun provideOkHttpClient(): OkHttpClient {
        return OkHttpClient.Builder()
            .readTimeout(READ_TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .connectTimeout(CONNECT_TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .addInterceptor { chain ->
                chain.proceed(chain.request().newBuilder().header("User-Agent", USER_AGENT).build())
            }
            .build()
    }

    @Singleton
    @Provides
    fun provideApiClient(okHttpClient: OkHttpClient): ApiClient {
        return retrofit(baseUrl, okHttpClient).create(ApiClient::class.java)
    }

    @Singleton
    @Provides
    fun provideRemoteRepository(apiClient: ApiClient): RemoteRepository {
        return RemoteRepositoryImpl(apiClient)
    }

    /**
     * Builds its own client, as the graph hands it none.
     */
    @Singleton
    @Provides
    fun provideZipCodeApiClient(): ZipCodeApiClient {
        return retrofit(baseUrl + "zip/", provideOkHttpClient()).create(ZipCodeApiClient::class.java)
    }

    @Singleton
    @Provides
    fun provideRemoteRepository2(zipCodeApiClient: ZipCodeApiClient): ZipCodeRemoteRepository {
        return ZipCodeZipCodeRemoteRepositoryImpl(zipCodeApiClient)
    }

    private fun retrofit(url: String, okHttpClient: OkHttpClient): Retrofit {
        return Retrofit.Builder()
            .baseUrl(url)
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
    }
}
