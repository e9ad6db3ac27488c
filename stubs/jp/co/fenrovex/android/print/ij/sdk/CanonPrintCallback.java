// Stand-in for the maker's printer SDK (jp.co.fenrovex.android.print.ij.sdk), not in the tree: the print callback,
// called on the job's thread.
package jp.co.fenrovex.android.print.ij.sdk;

public abstract class CanonPrintCallback {
    public void onChangedPrinterStatus(CanonPrintJob job, CanonPrinterStatus status) {
    }

    public void onChangedJobStatus(CanonPrintJob job) {
    }
}
