// Stand-in for the maker's printer SDK (jp.co.fenrovex.android.print.ij.sdk), not in the tree: a print job, its
// configuration (the option codes of printersupport/CanonParamMapper), its file and its progress as the stand-in
// printer (CanonPrintDeviceBase) reports it.
package jp.co.fenrovex.android.print.ij.sdk;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public class CanonPrintJob {

    public enum Configuration {
        MediaType,
        PaperSize,
        Borderless,
        ColorMode,
        Duplex,
        Copies
    }

    private final Map<Configuration, Integer> configuration = new EnumMap<>(Configuration.class);
    private final List<PrintFile> printFiles = new ArrayList<>();
    private volatile float jobProgress;
    private volatile boolean finished;
    private volatile boolean canceled;
    private boolean started;

    public CanonPrintJob() {
        setDefaults();
    }

    private void setDefaults() {
        configuration.put(Configuration.MediaType, 1);
        configuration.put(Configuration.PaperSize, 3);
        configuration.put(Configuration.Borderless, 1);
        configuration.put(Configuration.ColorMode, 1);
        configuration.put(Configuration.Duplex, 1);
        configuration.put(Configuration.Copies, 1);
    }

    /** Takes the printer's defaults: plain paper, A4, bordered, colour, one-sided, one copy. */
    public void setDefaultPrintConfiguration(Context context, CanonPrintDeviceBase device) {
        CanonPrintDevice.remember(context);
        setDefaults();
    }

    public void setPrintConfiguration(Configuration key, int value) {
        configuration.put(key, value);
    }

    public int getPrintConfiguration(Configuration key) {
        return configuration.get(key);
    }

    public void setPrintFile(File file, int orientation, int scaling) {
        printFiles.clear();
        printFiles.add(new PrintFile(file.getName(), file, null, orientation, scaling));
    }

    public void setPrintFile(Uri uri, int orientation, int scaling, Activity activity) {
        CanonPrintDevice.remember(activity);
        String name = uri.getLastPathSegment() != null ? uri.getLastPathSegment() : "page";
        printFiles.clear();
        printFiles.add(new PrintFile(name, null, uri, orientation, scaling));
    }

    List<PrintFile> getPrintFiles() {
        return printFiles;
    }

    /** The stand-in printer at this address, or null when it is not there. */
    public CanonPrintDeviceBase getNetworkUnicastDevice(String ipAddress) {
        try {
            return CanonPrintDevice.createPrinter(null, InetAddress.getByName(ipAddress));
        } catch (UnknownHostException e) {
            return null;
        }
    }

    public void cancel() {
        canceled = true;
    }

    synchronized boolean start() {
        boolean first = !started;
        started = true;
        return first;
    }

    boolean isCanceled() {
        return canceled;
    }

    void progress(float progress, boolean finished) {
        this.jobProgress = progress;
        this.finished = finished;
    }

    /** From 0 to 1. */
    public float getJobProgress() {
        return jobProgress;
    }

    public boolean isFinished() {
        return finished;
    }

    static final class PrintFile {
        final String name;
        final File file;
        final Uri uri;
        final int orientation;
        final int scaling;

        PrintFile(String name, File file, Uri uri, int orientation, int scaling) {
            this.name = name;
            this.file = file;
            this.uri = uri;
            this.orientation = orientation;
            this.scaling = scaling;
        }

        InputStream open(Context context) throws FileNotFoundException {
            if (file != null) {
                return new FileInputStream(file);
            }
            if ("file".equals(uri.getScheme())) {
                return new FileInputStream(uri.getPath());
            }
            return context.getContentResolver().openInputStream(uri);
        }
    }
}
