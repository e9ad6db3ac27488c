/*
 * Handles address-book CSV files passed in by VIEW or SEND intents carrying a content URI. It
 * shows a confirmation dialog, and on a positive tap importFrom hands the stream and a path under
 * the app's external files directory to the view model. For a VIEW intent before the policy is
 * agreed, the dialog waits for an Event on RxEventBus, and that subscription is kept in
 * disposable. The view model's import result then either navigates to the receiver list or
 * refreshes it, and shows a completion dialog. hasReqImportCsvFromBackground tells which of those
 * two follows.
 */
package jp.co.fenrovex.pixus.presentation.main

import android.content.ContentResolver
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Parcelable
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.findNavController
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import jp.co.fenrovex.pixus.AppActivityNavigator
import jp.co.fenrovex.pixus.R
import jp.co.fenrovex.pixus.data.local.repository.preference.SharedPreferenceRepository
import jp.co.fenrovex.pixus.presentation.base.activity.BaseActivity
import jp.co.fenrovex.pixus.presentation.base.dialog.BaseDialog
import jp.co.fenrovex.pixus.presentation.home.HomeFragment
import jp.co.fenrovex.pixus.presentation.main.event.Event
import jp.co.fenrovex.pixus.presentation.receiver.ReceiverAddressListFragment
import jp.co.fenrovex.pixus.presentation.review.AppRatingScript
import jp.co.fenrovex.util.onChange
import jp.co.fenrovex.vendor_extra.core.event.RxEventBus
import timber.log.Timber
import java.io.File
import javax.inject.Inject

class MainActivity : BaseActivity<MainViewModel>() {

    override val layoutResId = R.layout.activity_main

    // Gets app's top level navigation
    private val appNavigator: AppActivityNavigator by lazy {
        // The cast runs on first use, not at construction, and throws if navigator is not an
        // AppActivityNavigator.
        navigator as AppActivityNavigator
    }

    @Inject
    lateinit var appRatingScript: AppRatingScript

    @Inject
    lateinit var pref: SharedPreferenceRepository

    private lateinit var dialogConfirm: BaseDialog
    private lateinit var dialogWarnings: BaseDialog
    /**
     * Set on every call with a non-null intent, then read by importFrom and by the permission
     * result for request code 0.
     */
    private var fileName = ""

    /**
     * clear() disposes the held subscriptions but leaves the container usable, so a later intent
     * can add a new one.
     */
    private var disposable = CompositeDisposable()


    /**
     * True for the launch intent (initView) and false for one delivered to a running activity
     * (onNewIntent); on a successful import it picks navigation or an in-place refresh.
     */
    private var hasReqImportCsvFromBackground = false

    override fun initView() {
        super.initView()

        // khi chon file import csv
        hasReqImportCsvFromBackground = true
        // An intent with any other action, such as a normal launcher start, only creates the
        // dialog object and sets fileName; nothing is shown.
        showDialogConfirmImportCSV(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // khi chon file import csv
        hasReqImportCsvFromBackground = false
        showDialogConfirmImportCSV(intent)
    }

    private fun showDialogConfirmImportCSV(intent: Intent? = null) {
        // Dropping a subscription still waiting from an earlier intent means only the newest
        // shared file can open the deferred dialog.
        if (intent?.action == Intent.ACTION_VIEW || intent?.action == Intent.ACTION_SEND) disposable.clear()
        // A fresh dialog is built on each call and replaces the field.
        dialogWarnings = BaseDialog(this)

        intent?.apply {
            fileName = "${getExternalFilesDir(null)}/importContact.csv"
            dialogWarnings.setMessage("住所録を取り込みますか？")
            dialogWarnings.setGoneNegative(false)
            dialogWarnings.setGravityCenterMessage(false)

            when (action) {
                Intent.ACTION_VIEW -> {

                    // With the policy agreed, the dialog appears at once, but only for a content
                    // scheme with non-null data; other schemes do nothing.
                    if (pref.isUserAgreePolicy()) {
                        if (scheme == ContentResolver.SCHEME_CONTENT) {

                            data?.apply {

                                dialogWarnings.build()
                                dialogWarnings.show()
                                appRatingScript.cancelRatingScript()
                                dialogWarnings.setOnPositiveClick {
                                    importFrom(this)
                                    dialogWarnings.hide()
                                }
                                dialogWarnings.setOnNegativeClick {
                                    dialogWarnings.hide()
                                }
                            }

                        }
                    } else {
                        if (!pref.isUserAgreePolicy()) {

                            // wait until the policy has been accepted before offering the import
                            val subscription: Disposable = RxEventBus.listen(Event::class.java).subscribe { event ->
                                if (scheme == ContentResolver.SCHEME_CONTENT) {

                                    // The data URI is read when the Event arrives, from the intent
                                    // captured at subscription time.
                                    data?.apply {

                                        dialogWarnings.build()
                                        dialogWarnings.show()
                                        appRatingScript.cancelRatingScript()
                                        dialogWarnings.setOnPositiveClick {
                                            // Clearing on either button ends the subscription, so
                                            // later Events don't reopen the dialog.
                                            disposable.clear()
                                            importFrom(this)
                                            dialogWarnings.hide()
                                        }
                                        dialogWarnings.setOnNegativeClick {
                                            disposable.clear()
                                            dialogWarnings.hide()
                                        }
                                    }
                                }
                            }
                            // The subscription stays alive until a button is tapped, a new intent
                            // arrives or the activity is destroyed. Any
                            // Event triggers the dialog, whatever its content.
                            disposable.add(subscription)

                        }
                    }

                }

                Intent.ACTION_SEND -> {
                    // The safe cast turns a missing or non-Uri extra into null, and then no dialog
                    // is shown.
                    val uri = getParcelableExtra<Parcelable>(Intent.EXTRA_STREAM) as? Uri
                    uri?.takeIf { it.scheme == ContentResolver.SCHEME_CONTENT }?.apply {
                        dialogWarnings.build()
                        dialogWarnings.show()
                        appRatingScript.cancelRatingScript()
                        dialogWarnings.setOnPositiveClick {
                            importFrom(this)
                            dialogWarnings.hide()
                        }
                        dialogWarnings.setOnNegativeClick {
                            dialogWarnings.hide()
                        }
                    }
                }

            }
        }
    }


    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            // Only request code 0 is handled; on a grant it imports from fileName, the path from
            // the last intent handled, while an empty result or a denial does nothing.
            0 -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    viewModel.importFromCsv(File(fileName))

                    logActionEvent("CSVから住所録を取り込む")

                }
            }
        }
    }

    override fun bindModelData() {
        super.bindModelData()
        // LiveData redelivers its latest value to an observer that becomes active again, so the
        // reset to false below keeps one success from running this block twice.
        viewModel.mutableLiveDataResultImport.onChange(this) { isSuccess ->
            if (isSuccess == true) {

                if (hasReqImportCsvFromBackground) {

                    appRatingScript.cancelRatingScript()

                    // After a launch by a shared file, a success moves the user to the receiver
                    // list.
                    findNavController(R.id.fg_nav_main)
                        .navigate(R.id.action_main_activity_to_ReceiverListFragment_2)

                }
                else{
                    // For a new intent the list is only refreshed when it is already on screen;
                    // any other fragment is left as it is.
                    val currentFragment: Fragment? = getCurrentFragment()
                    if (currentFragment is     ReceiverAddressListFragment){
                        currentFragment.refreshList()

                    }
                    
                }


                dialogConfirm = BaseDialog(this)
                dialogConfirm.run {
                    setGravityCenterMessage(false)
                    setMessage("完了しました")
                    setGoneNegative(true)
                    setPositiveButtonText(getString(R.string.btn_cancel_new))
                    build()
                    show()

                    setOnPositiveClick {
                        dialogConfirm.hide()
                    }
                }
                // postValue sets false asynchronously on the main thread, after this callback
                // returns.
                viewModel.mutableLiveDataResultImport.postValue(false)
            }
        }

    }

    /**
     * Returns the first fragment in the nav host's child manager, taken as the one on screen; the
     * Timber lines only log its class name.
     */
    private fun getCurrentFragment():Fragment?{


        val navHost: Fragment? = supportFragmentManager.findFragmentById(R.id.fg_nav_main)
        val navHostChildFragmentManager: FragmentManager? =
            navHost?.childFragmentManager
        val activeFragment: Fragment? = navHostChildFragmentManager?.fragments?.get(0)
        if (activeFragment != null && activeFragment is HomeFragment) {
            Timber.e("==============HOME")
        }
        activeFragment?.apply {
            Timber.e("==============${javaClass.simpleName}")
        }

        return navHost?.childFragmentManager?.fragments?.get(0)
    }


    override fun onBackPressed() {
        val navHost: Fragment? = supportFragmentManager.findFragmentById(R.id.fg_nav_main)

        // A missing host counts as 0; for example, 2 entries navigate up, while 1 or 0 fall back
        // to the default back handling.
        if ((navHost?.childFragmentManager?.backStackEntryCount ?: 0) > 1) {
            appNavigator.navigateUp()
        } else {
            super.onBackPressed()
        }
    }

    override fun getScreenId(): String = ""
    override fun getScreenName(): String = ""

    /**
     * Copies the shared file at [uri] to fileName for the import; a failed read is reported.
     */
    private fun importFrom(uri: Uri) {
        try {
            // If the resolver returns a null stream, nothing is copied and no message is shown.
            contentResolver.openInputStream(uri)?.let {
                viewModel.inputStreamToFile(
                    fileName,
                    it
                )
            }
        } catch (e: Exception) {
            Timber.e(e)
            Toast.makeText(this, "住所録の取り込みに失敗しました", Toast.LENGTH_SHORT).show()
        }
    }

    override fun onDestroy() {
        // Clearing before super stops any pending Event from building a dialog on a destroyed
        // activity.
        disposable.clear()
        super.onDestroy()
    }
}
