package jp.co.fenrovex.pixus.presentation.addressbook

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.Uri
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView
import jp.co.fenrovex.pixus.R
import jp.co.fenrovex.pixus.presentation.home.ConfirmPolicyDialog
import jp.co.fenrovex.pixus.presentation.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.io.ByteArrayInputStream
import java.io.File
import java.util.concurrent.TimeUnit

/** The address book as CSV: exported from the receiver list and shared, and imported from a file opened or shared into the app. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1280dp-xhdpi")
class CsvTest : AddressBookScreens() {

    private val app get() = RuntimeEnvironment.getApplication()
    private val storage = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)

    private fun Dialog.message() = findViewById<TextView>(R.id.tv_dialog_message)?.text?.toString()

    private fun list(): View = activity.findViewById(R.id.recyclerViewReceiver)

    /** Opens the list's menu (its button ignores a second tap within a second) and taps [item]. */
    private fun menu(item: Int) {
        idle(25)
        click(activity.findViewById(R.id.relativeOtherAction))
        click(shownDialog()!!.findViewById(item))
    }

    /** The row of the receiver shown as [name]. */
    private fun row(name: String): View {
        var v: View = withText(list(), name).first()
        while (v.id != R.id.linearItemReceiver) v = v.parent as View
        return v
    }

    /** The share the export offers (the chooser's intent), once started. */
    private fun sharedIntent(): Intent? = generateSequence { shadowOf(activity).nextStartedActivity }
        .lastOrNull { it.action == Intent.ACTION_CHOOSER }?.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)

    /** A file another app (a file manager, a mail app) offers at a content URI. */
    private fun sharedFile(name: String, bytes: ByteArray): Uri = Uri.parse("content://other.app.files/$name").also {
        // Like a pipe from another app, the stream does not tell its size ahead.
        shadowOf(app.contentResolver).registerInputStream(it, object : ByteArrayInputStream(bytes) { override fun available() = 0 })
    }

    private fun csvUri(name: String, text: String) = sharedFile(name, text.toByteArray())

    /** Answers the app's last permission request as the system's dialog does, all [granted] or all refused. */
    private fun answerPermissions(granted: Boolean) {
        val asked = generateSequence { shadowOf(activity).nextStartedActivity }
            .last { it.action == "android.content.pm.action.REQUEST_PERMISSIONS" }
        val names = asked.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES")!!
        assertEquals(storage.toList(), names.toList())
        if (granted) shadowOf(app).grantPermissions(*names)
        val result = if (granted) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        shadowOf(activity).receiveResult(asked, Activity.RESULT_OK, Intent()
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", names)
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", IntArray(names.size) { result }))
        idle(5)
    }

    @Before
    fun freshFileProviderRoots() {
        // FileProvider keeps its roots in a static cache made in the first test of the JVM, while
        // Robolectric gives every test its own external files folder: the cache is emptied here.
        FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.set(null, HashMap<String, Any>())
    }

    private fun addWithAddress(kana: String, last: String, first: String, region: String, city: String, street: String) {
        click(activity.findViewById(R.id.relativeAddNewReceiver))
        waitFor("form") { destination() == R.id.registrationFragment }
        waitFor("address row") { form().findViewById<RecyclerView>(R.id.rcv_address).childCount > 0 }
        type(form().findViewById(R.id.edt_last_kana), kana)
        type(form().findViewById(R.id.edt_last_name), last)
        type(form().findViewById(R.id.edt_first_name), first)
        val address = form().findViewById<RecyclerView>(R.id.rcv_address).getChildAt(0)
        type(address.findViewById(R.id.edt_region), region)
        type(address.findViewById(R.id.edt_city), city)
        type(address.findViewById(R.id.edt_street), street)
        click(form().findViewById(R.id.tv_save_sender))
        waitFor("list") { destination() == R.id.receiverListFragment }
        waitFor("saved row") { withText(list(), "$last $first").isNotEmpty() }
    }

    @Test
    fun exportAndImportBack() {
        shadowOf(app).grantPermissions(*storage)
        openAddressBook()
        addWithAddress("サトウ", "佐藤", "花子", "大阪府", "大阪市北区", "梅田2-2")
        addReceiver("ヤマダ", "山田", mourning = true)

        // The export writes the file and offers it to share.
        menu(R.id.tvExportCSV)
        lateinit var share: Intent
        waitFor("share") { sharedIntent()?.let { share = it; true } ?: false }
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals("PIXUSはがきクリエイターの住所録を送付します", share.getStringExtra(Intent.EXTRA_TEXT))
        val file = File(app.getExternalFilesDir(null), "pixus_new_receivers.csv")
        assertEquals(FileProvider.getUriForFile(app, app.packageName + ".contentprovider", file), share.getParcelableExtra<Uri>(Intent.EXTRA_STREAM))
        val lines = file.readLines()
        assertTrue(lines[0].startsWith("氏名,フリガナ,敬称,勤務先名"))
        assertEquals(3, lines.size)
        assertTrue(lines.any { it.startsWith("佐藤 花子,サトウ ,") && it.contains(",大阪府,大阪市北区,梅田2-2,") })

        // Both are deleted, then the file, kept by another app, comes back through a share into the running app.
        val uri = sharedFile("receivers.csv", file.readBytes())
        click(row("佐藤 花子"))
        click(row("山田"))
        menu(R.id.tvDeleteAddressSelected)
        confirmDialog()
        waitFor("empty list") { activity.findViewById<View>(R.id.layoutEmptyDataReceiver).isShown }
        controller.newIntent(Intent(Intent.ACTION_SEND).setType("text/csv").putExtra(Intent.EXTRA_STREAM, uri))
        idle(5)
        assertEquals("住所録を取り込みますか？", shownDialog()!!.message())
        confirmDialog()
        waitFor("imported rows") { withText(list(), "山田").isNotEmpty() && withText(list(), "佐藤 花子").isNotEmpty() }
        assertEquals("完了しました", shownDialog()!!.message())
        dismissDialogs()
        assertEquals(listOf("さ", "や"), textsOf(list(), R.id.txtHeaderItemReceiver))
        assertTrue(withText(list(), "大阪府大阪市北区梅田2-2").isNotEmpty())
        assertTrue(row("山田").findViewById<View>(R.id.text_view_mourning).isShown)
        assertFalse(row("佐藤 花子").findViewById<View>(R.id.text_view_mourning).isShown)
    }

    @Test
    fun openedFileAddsNewReceiversOnly() {
        openAddressBook()
        addReceiver("タナカ", "田中")
        // Opened from another app: the known receiver is skipped, a group named in the file is made,
        // and the app then shows the list.
        val uri = csvUri("opened.csv", "\uFEFF氏名,フリガナ,郵便番号1,都道府県1,市区町村1,グループ\n" +
            "田中 ,タナカ ,,,,\n" +
            "鈴木 一郎,スズキ イチロウ,6008001,京都府,京都市下京区,\n" +
            "高橋 ,タカハシ ,,,,友人\n")
        launch(Intent(Intent.ACTION_VIEW, uri))
        val ask = ShadowDialog.getShownDialogs().last { it.isShowing && it.message() == "住所録を取り込みますか？" }
        click(ask.findViewById(R.id.btn_dialog_positive))
        dismissDialogs()
        waitFor("list") { destination() == R.id.receiverListFragment }
        waitFor("imported row") { withText(list(), "鈴木 一郎").isNotEmpty() }
        assertEquals(1, withText(list(), "田中").size)
        assertTrue(withText(list(), "友人").isNotEmpty())
        assertTrue(withText(list(), "京都府京都市下京区").isNotEmpty())
    }

    @Test
    fun fileOpenedBeforeConsentWaitsForIt() {
        val uri = csvUri("first.csv", "氏名,フリガナ\n鈴木 一郎,スズキ イチロウ\n")
        controller = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_VIEW, uri)).setup()
        waitFor("home") { destination() == R.id.homeFragment }
        assertTrue(ShadowDialog.getShownDialogs().none { it.isShowing && it.message() == "住所録を取り込みますか？" })

        // Agreeing to the policy (its page loaded, the button unlocked after 3 s) brings the question.
        val policy = ShadowDialog.getShownDialogs().filterIsInstance<ConfirmPolicyDialog>().single()
        shadowOf(policy.findViewById<WebView>(R.id.web_view)).performSuccessfulPageLoadClientCallbacks()
        activity.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        idle()
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        click(policy.findViewById(R.id.tv_agree))
        val ask = ShadowDialog.getShownDialogs().last { it.isShowing && it.message() == "住所録を取り込みますか？" }
        click(ask.findViewById(R.id.btn_dialog_positive))
        waitFor("list") { destination() == R.id.receiverListFragment }
        waitFor("imported row") { withText(list(), "鈴木 一郎").isNotEmpty() }
    }

    @Test
    fun importThatAddsNothing() {
        openAddressBook()
        // Declined: nothing is read.
        controller.newIntent(Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_STREAM,
            csvUri("declined.csv", "氏名,フリガナ\n鈴木 一郎,スズキ イチロウ\n")))
        idle(5)
        click(shownDialog()!!.findViewById(R.id.btn_dialog_negative))
        // A file with the header alone holds no receivers: no completion.
        controller.newIntent(Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_STREAM, csvUri("empty.csv", "氏名,フリガナ\n")))
        idle(5)
        confirmDialog()
        idle(20)
        assertNull(shownDialog())
        assertTrue(activity.findViewById<View>(R.id.layoutEmptyDataReceiver).isShown)
    }

    @Test
    fun exportAsksForStorageAndSharesTheChosen() {
        openAddressBook()
        addReceiver("アベ", "阿部")
        addReceiver("カトウ", "加藤")
        // Without storage permission the export asks first; a refusal shares nothing.
        menu(R.id.tvExportCSV)
        answerPermissions(granted = false)
        assertNull(sharedIntent())

        // Granted for the chosen receivers' export: only those are written.
        click(row("加藤"))
        menu(R.id.tvExportCSVSelected)
        answerPermissions(granted = true)
        waitFor("share") { sharedIntent() != null }
        val lines = File(app.getExternalFilesDir(null), "pixus_new_receivers.csv").readLines()
        assertEquals(listOf("加藤 ,カトウ "), lines.drop(1).map { it.split(",").take(2).joinToString(",") })
    }
}
