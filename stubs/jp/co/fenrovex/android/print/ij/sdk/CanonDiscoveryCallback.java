// Stand-in for the maker's printer SDK (jp.co.fenrovex.android.print.ij.sdk), not in the tree: the discovery
// callback, called on the discovery thread.
package jp.co.fenrovex.android.print.ij.sdk;

public abstract class CanonDiscoveryCallback {
    public void onFoundPrinter(CanonPrintDeviceBase device) {
    }

    public void onFinished(boolean status) {
    }
}
