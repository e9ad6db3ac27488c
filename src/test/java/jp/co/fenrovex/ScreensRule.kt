package jp.co.fenrovex

import android.app.Activity
import android.content.Intent
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController

/**
 * The screens a test opens, built and shown as Android would, and closed at the test's end, so no picture load of
 * theirs reaches the next test's start.
 */
class ScreensRule : ExternalResource() {
    private val opened = mutableListOf<ActivityController<*>>()

    fun <T : Activity> open(type: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(type, intent).also { opened += it }.setup().get()

    /** [activity] built again by its controller, as after a rotation. */
    @Suppress("UNCHECKED_CAST")
    fun <T : Activity> recreate(activity: T): T =
        (opened.single { it.get() === activity } as ActivityController<T>).recreate().get()

    override fun after() {
        opened.asReversed().forEach { it.close() }
        opened.clear()
    }
}
