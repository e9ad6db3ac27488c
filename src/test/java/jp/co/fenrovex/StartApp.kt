package jp.co.fenrovex

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import jp.co.fenrovex.pixus.R
import jp.co.fenrovex.pixus.presentation.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start command (README): starts the content server stand-in, lets Robolectric create CanonApp
 * from the manifest and launch MainActivity as Android would, and writes a PNG of the screen it
 * shows to the file named by -Dpixus.screenshot (default target/start-screen.png).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartApp {
    companion object {
        @ClassRule
        @JvmField
        val server = ContentServerRule()
    }

    @Test
    fun showsHome() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        repeat(50) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        val home = activity.findViewById<View>(R.id.main_address_book)
        assertEquals(View.VISIBLE, home.visibility)
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File(System.getProperty("pixus.screenshot") ?: "target/start-screen.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("start screen: ${file.absolutePath}")
    }
}
