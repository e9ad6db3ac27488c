// Stand-in for the maker's printer SDK (jp.co.fenrovex.android.print.ij.sdk), not in the tree: the status callback.
package jp.co.fenrovex.android.print.ij.sdk;

public interface CanonStatusCallback {
    void onGotStatus(CanonPrinterStatus status);
}
