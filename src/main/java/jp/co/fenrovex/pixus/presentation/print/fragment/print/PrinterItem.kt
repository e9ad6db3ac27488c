/*
 * Pairs a print device with its last known status, which updateStatus fills in asynchronously
 * through the status callback.
 */
package jp.co.fenrovex.pixus.presentation.print.fragment.print

import jp.co.fenrovex.android.print.ij.sdk.CanonPrintDeviceBase
import jp.co.fenrovex.android.print.ij.sdk.CanonPrinterStatus
import jp.co.fenrovex.android.print.ij.sdk.CanonStatusCallback

data class PrinterItem(var device: CanonPrintDeviceBase, var status: CanonPrinterStatus? = null) {
    fun updateStatus() {
        device.getStatus(object : CanonStatusCallback {
            // status is a constructor property of a data class, so writing it here also changes
            // equals and hashCode.
            override fun onGotStatus(_status: CanonPrinterStatus?) {
                status = _status
            }
        })
    }

    /**
     * Without a status the label is just the printer name; with one it reads like "Name(hash) -
     * Ready: true".
     */
    override fun toString(): String {
        return if (status == null) {
            device.getPrinterName()

        } else {
            device.getPrinterName() + "(" + device.getDeviceHash() + ") - Ready: " + device.isReadyDevice()
        }
    }
}
