/*
 * Connects to a printer by IP on a worker thread and hands the result back to the UI thread. run
 * creates the device from the fragment's unicast address and stores it in the shared Ref, where
 * the caller can read it too. On the main thread it then either selects the printer and runs the
 * callback, or posts an error message, and finally clears loading.
 */
package jp.co.fenrovex.pixus.presentation.print.fragment.print

import android.os.Looper

import jp.co.fenrovex.android.print.ij.sdk.CanonPrintDevice
import jp.co.fenrovex.android.print.ij.sdk.CanonPrintDeviceBase

import kotlin.jvm.internal.Ref

import timber.log.Timber

class UnicastByIpRunnable (private val fragment: PrintFragment, private val ipAddress: String, private val device: Ref.ObjectRef<CanonPrintDeviceBase?>, private val callback: () -> Unit) :
    Runnable {
    override fun run() {
        // Looper.prepare throws if the thread already has a looper, so run must execute on a
        // thread without one, such as a new Thread.
        Looper.prepare()
        Timber.i("Start connect to printer ip: $ipAddress")
        device.element =
            CanonPrintDevice.createPrinter(
                fragment.context,
                fragment.getUnicastAddress(ipAddress)
            )
        // If the fragment has no activity, nothing below runs, and loading stays set.
        fragment.activity?.runOnUiThread {
            try {
                if (null != device.element) {
                    Timber.i("Connect to printer ip: ${device.element?.printerName}")
                    fragment.selectedPrinter(device.element!!, false)
                    callback()
                } else {
                    Timber.e(" Log cannot connect via printer by IP")
                    (fragment.viewModel as PrintViewModel).messageErrorLiveData.postValue(
                        "選択したプリンターに接続できません\n時間をおいて再度試して下さい"
                    )
                }
                // Loading is cleared on both paths, but it is skipped when an exception above is
                // thrown; that exception is only logged.
                fragment.viewModel.setLoading(false)
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }

}
