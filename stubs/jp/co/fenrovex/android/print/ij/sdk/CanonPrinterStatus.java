// Stand-in for the maker's printer SDK (jp.co.fenrovex.android.print.ij.sdk), not in the tree: a printer status.
package jp.co.fenrovex.android.print.ij.sdk;

public class CanonPrinterStatus {
    private final CanonPrintDevice.DeviceStatus status;

    CanonPrinterStatus(CanonPrintDevice.DeviceStatus status) {
        this.status = status;
    }

    public CanonPrintDevice.DeviceStatus getStatus() {
        return status;
    }
}
