// Stand-in for the maker's printer SDK (jp.co.fenrovex.android.print.ij.sdk), not in the tree. A printer is a
// device, so this is a device stand-in: one printer on this machine, at the address of the System property
// "pixus.printer.address" (default 127.0.0.1). The property "pixus.printer.status" (a DeviceStatus name, default
// Idle) sets what the printer reports, so a run can make it report e.g. PaperEmpty instead of printing, and
// "pixus.printer.stepMillis" (default 100) the time of each progress step of a job.
package jp.co.fenrovex.android.print.ij.sdk;

import android.content.Context;

import java.net.InetAddress;
import java.net.UnknownHostException;

public class CanonPrintDevice {

    public enum DeviceStatus {
        Idle,
        Printing,
        Busy,
        Canceled,
        CoverOpened,
        PaperEmpty,
        PaperJammed,
        GeneralError,
        Unknown
    }

    private static volatile Context appContext;
    private static volatile boolean discovering;

    private CanonPrintDevice() {
    }

    /** Finds the stand-in printer on a background thread, then reports the end of the search. */
    public static void startDiscovery(Context context, CanonDiscoveryCallback callback) {
        remember(context);
        discovering = true;
        new Thread(() -> {
            sleepStep();
            CanonPrintDeviceBase device = standInPrinter();
            if (discovering && device != null) {
                callback.onFoundPrinter(device);
            }
            callback.onFinished(discovering);
            discovering = false;
        }, "printer-discovery").start();
    }

    public static void stopDiscovery() {
        discovering = false;
    }

    /** The printer at this address, or null when the stand-in printer is not there. */
    public static CanonPrintDeviceBase createPrinter(Context context, InetAddress address) {
        remember(context);
        CanonPrintDeviceBase device = standInPrinter();
        return device != null && device.getPrinterIPAddress().equals(address) ? device : null;
    }

    static CanonPrintDeviceBase standInPrinter() {
        try {
            return new CanonPrintDeviceBase(InetAddress.getByName(System.getProperty("pixus.printer.address", "127.0.0.1")));
        } catch (UnknownHostException e) {
            return null;
        }
    }

    static DeviceStatus reportedStatus() {
        return DeviceStatus.valueOf(System.getProperty("pixus.printer.status", DeviceStatus.Idle.name()));
    }

    static void sleepStep() {
        try {
            Thread.sleep(Long.parseLong(System.getProperty("pixus.printer.stepMillis", "100")));
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    static void remember(Context context) {
        if (context != null) {
            appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }
    }

    static Context appContext() {
        return appContext;
    }
}
