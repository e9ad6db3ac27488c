package jp.co.fenrovex

import jp.co.fenrovex.server.ContentServer
import org.junit.rules.ExternalResource

/**
 * A test class's content server stand-in: started on a free loopback port before the class, with the app's server
 * setting pointed at it (CanonApp reads it when Robolectric creates it, before @Before runs), and stopped after.
 */
class ContentServerRule : ExternalResource() {
    private lateinit var server: ContentServer

    val url: String get() = server.url

    override fun before() {
        server = ContentServer(0).start()
        System.setProperty("pixus.server.url", server.url + "api/")
    }

    override fun after() {
        server.stop()
        System.clearProperty("pixus.server.url")
    }
}
