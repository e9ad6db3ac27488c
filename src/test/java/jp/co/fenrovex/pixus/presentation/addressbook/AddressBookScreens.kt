package jp.co.fenrovex.pixus.presentation.addressbook

import android.app.Dialog
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import jp.co.fenrovex.ContentServerRule
import jp.co.fenrovex.pixus.R
import jp.co.fenrovex.pixus.data.local.repository.preference.SharedPreferenceRepositoryImpl
import jp.co.fenrovex.pixus.presentation.main.MainActivity
import jp.co.fenrovex.pixus.presentation.register.RegistrationFragment
import java.time.Duration
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

/**
 * Starts the app as StartApp does (content server, policy already agreed to), and gives the address
 * book tests their user steps: waiting, finding views by text, tapping, and dialog buttons.
 */
abstract class AddressBookScreens {
    companion object {
        @ClassRule
        @JvmField
        val server = ContentServerRule()
    }

    lateinit var controller: ActivityController<MainActivity>
    val activity: MainActivity get() = controller.get()

    /** Launches MainActivity (with [intent] if given) after the policy has been agreed to, as its dialog does. */
    fun launch(intent: android.content.Intent? = null): MainActivity {
        SharedPreferenceRepositoryImpl(RuntimeEnvironment.getApplication()).saveUserAgreePolicy(true)
        controller = if (intent == null) Robolectric.buildActivity(MainActivity::class.java)
        else Robolectric.buildActivity(MainActivity::class.java, intent)
        controller.setup()
        waitFor { destination() == R.id.homeFragment }
        idle(10)
        return activity
    }

    /** From the home screen to the address book. */
    fun openAddressBook() {
        launch()
        dismissDialogs()
        click(activity.findViewById(R.id.main_address_book))
        waitFor { destination() == R.id.receiverListFragment }
        idle(10)
    }

    /** Lets the main looper run, its clock move on 50 ms (the screens use timers) and other threads work. */
    fun form(): View = screen<RegistrationFragment>().requireView()

    /**
     * From the list, registers a receiver through the form; [mourning] ticks "received mourning" in
     * the row of this calendar year (the form's rows move a year ahead after October).
     */
    fun addReceiver(lastKana: String, lastName: String, mourning: Boolean = false) {
        click(activity.findViewById(R.id.relativeAddNewReceiver))
        waitFor("form") { destination() == R.id.registrationFragment }
        waitFor("address row") { form().findViewById<RecyclerView>(R.id.rcv_address).childCount > 0 }
        type(form().findViewById(R.id.edt_last_kana), lastKana)
        type(form().findViewById(R.id.edt_last_name), lastName)
        if (mourning) {
            val year = java.util.Calendar.getInstance().get(java.util.Calendar.YEAR).toString()
            val row = listOf(R.id.mourningCurrentYear, R.id.mourningLastYear).map { form().findViewById<View>(it) }
                .first { it.findViewById<TextView>(R.id.tvYear).text.contains(year) }
            click(row.findViewById(R.id.cbReceivedMourning))
        }
        click(form().findViewById(R.id.tv_save_sender))
        waitFor("list") { destination() == R.id.receiverListFragment }
        waitFor("saved row") { shownTexts().any { it.startsWith(lastName) } }
    }

    fun idle(times: Int = 1) = repeat(times) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        Thread.sleep(20)
    }

    fun waitFor(what: String = "condition", condition: () -> Boolean) {
        repeat(250) {
            if (condition()) return
            idle()
        }
        assertTrue("timed out waiting for $what; shown: ${shownTexts()}", condition())
    }

    val navHost: NavHostFragment
        get() = activity.supportFragmentManager.findFragmentById(R.id.fg_nav_main) as NavHostFragment

    fun destination(): Int? = navHost.navController.currentDestination?.id

    @Suppress("UNCHECKED_CAST")
    fun <T : Fragment> screen(): T = navHost.childFragmentManager.primaryNavigationFragment as T

    fun click(view: View?) {
        requireNotNull(view) { "no view to click" }.performClick()
        idle(5)
    }

    /** Taps the window at the middle of [view] as a finger does: whichever view lies on top there takes it. */
    fun tap(view: View) {
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { action ->
            val event = MotionEvent.obtain(0, 0, action, at[0] + view.width / 2f, at[1] + view.height / 2f, 0)
            view.rootView.dispatchTouchEvent(event)
            event.recycle()
        }
        idle(5)
    }

    fun type(view: View?, text: String) {
        (view as EditText).setText(text)
        idle()
    }

    /** Views under [root] (depth first) whose text is [text]. */
    fun withText(root: View, text: String): List<TextView> {
        val found = ArrayList<TextView>()
        fun walk(v: View) {
            if (v is TextView && v.text.toString() == text && v.isShown) found.add(v)
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return found
    }

    fun shownTexts(): List<String> {
        val found = ArrayList<String>()
        fun walk(v: View) {
            if (v is TextView && v.isShown && v.text.isNotEmpty()) found.add(v.text.toString())
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        (shownDialog()?.window?.decorView ?: activity.window.decorView).let { walk(it) }
        return found
    }

    /** The texts of the views with [id] under [root], in layout order. */
    fun textsOf(root: View, id: Int): List<String> {
        val found = ArrayList<String>()
        fun walk(v: View) {
            if (v.id == id && v is TextView && v.isShown) found.add(v.text.toString())
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return found
    }

    fun shownDialog(): Dialog? = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing }

    /** Taps the positive button of the common dialog on top. */
    fun confirmDialog() {
        val dialog = requireNotNull(shownDialog()) { "no dialog shown" }
        click(dialog.findViewById(R.id.btn_dialog_positive))
    }

    fun dismissDialogs() {
        ShadowDialog.getShownDialogs().filter { it.isShowing }.forEach { it.dismiss() }
        idle()
    }
}
