// Stand-in for the maker's printer SDK (jp.co.fenrovex.android.print.ij.sdk), not in the tree: the stand-in printer
// (see CanonPrintDevice). It supports every option code the app maps (printersupport/CanonParamMapper) and prints by
// keeping what it was given: the job's files are copied to <filesDir>/printed/<job number>/ with options.txt
// listing the printer, the configuration, orientation and scaling.
package jp.co.fenrovex.android.print.ij.sdk;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

public class CanonPrintDeviceBase {
    private static final int STEPS = 5;

    private final InetAddress address;
    private final Hashtable<CanonPrintJob.Configuration, ArrayList<Integer>> parameterList = new Hashtable<>();

    CanonPrintDeviceBase(InetAddress address) {
        this.address = address;
        parameterList.put(CanonPrintJob.Configuration.PaperSize, range(1, 32));
        parameterList.put(CanonPrintJob.Configuration.MediaType, range(1, 19));
        parameterList.put(CanonPrintJob.Configuration.Borderless, new ArrayList<>(Arrays.asList(1, 2)));
        parameterList.put(CanonPrintJob.Configuration.ColorMode, range(1, 4));
        parameterList.put(CanonPrintJob.Configuration.Duplex, new ArrayList<>(Arrays.asList(1, 3, 4)));
    }

    private static ArrayList<Integer> range(int first, int last) {
        ArrayList<Integer> list = new ArrayList<>();
        for (int i = first; i <= last; i++) {
            list.add(i);
        }
        return list;
    }

    public String getPrinterName() {
        return "仮想プリンター";
    }

    /** The print screen shows a device by its toString(): its name. */
    @Override
    public String toString() {
        return getPrinterName();
    }

    public String getDeviceHash() {
        return Integer.toHexString(address.hashCode());
    }

    public InetAddress getPrinterIPAddress() {
        return address;
    }

    public boolean isReadyDevice() {
        return CanonPrintDevice.reportedStatus() == CanonPrintDevice.DeviceStatus.Idle;
    }

    /** Answers at once, on the caller's thread. */
    public void getStatus(CanonStatusCallback callback) {
        callback.onGotStatus(new CanonPrinterStatus(CanonPrintDevice.reportedStatus()));
    }

    public Hashtable<CanonPrintJob.Configuration, ArrayList<Integer>> getParameterList() {
        return parameterList;
    }

    /** True when every option of the job is one this printer offers, and copies are 1 to 999. */
    public boolean isPrintableConfiguration(CanonPrintJob job) {
        if (job == null) {
            return false;
        }
        for (Map.Entry<CanonPrintJob.Configuration, ArrayList<Integer>> entry : parameterList.entrySet()) {
            if (!entry.getValue().contains(job.getPrintConfiguration(entry.getKey()))) {
                return false;
            }
        }
        int copies = job.getPrintConfiguration(CanonPrintJob.Configuration.Copies);
        return copies >= 1 && copies <= 999;
    }

    /** Prints without reporting. A job with no file set is not started, and a job runs only once. */
    public void print(CanonPrintJob job) {
        print(job, null);
    }

    /**
     * Runs the job on a background thread, where the callbacks are called: a printer that reports an
     * error status reports it and prints nothing; otherwise the printer reports Printing, keeps the job
     * (see the top of this file), raises jobProgress in steps to 1 with isFinished, and reports Idle.
     */
    public void print(CanonPrintJob job, CanonPrintCallback callback) {
        if (job == null || job.getPrintFiles().isEmpty() || job.isCanceled() || !job.start()) {
            return;
        }
        new Thread(() -> {
            CanonPrintDevice.DeviceStatus status = CanonPrintDevice.reportedStatus();
            if (status != CanonPrintDevice.DeviceStatus.Idle) {
                if (callback != null) {
                    callback.onChangedPrinterStatus(job, new CanonPrinterStatus(status));
                }
                return;
            }
            if (callback != null) {
                callback.onChangedPrinterStatus(job, new CanonPrinterStatus(CanonPrintDevice.DeviceStatus.Printing));
            }
            try {
                keep(job);
            } catch (IOException e) {
                if (callback != null) {
                    callback.onChangedPrinterStatus(job, new CanonPrinterStatus(CanonPrintDevice.DeviceStatus.GeneralError));
                }
                return;
            }
            for (int step = 1; step <= STEPS; step++) {
                CanonPrintDevice.sleepStep();
                if (job.isCanceled()) {
                    return;
                }
                job.progress((float) step / STEPS, step == STEPS);
                if (step == STEPS && callback != null) {
                    callback.onChangedPrinterStatus(job, new CanonPrinterStatus(CanonPrintDevice.DeviceStatus.Idle));
                }
                if (callback != null) {
                    callback.onChangedJobStatus(job);
                }
            }
        }, "printer-job").start();
    }

    private void keep(CanonPrintJob job) throws IOException {
        Context context = CanonPrintDevice.appContext();
        File root = new File(context != null ? context.getFilesDir() : new File(System.getProperty("java.io.tmpdir")), "printed");
        File folder;
        synchronized (CanonPrintDeviceBase.class) {
            int number = 1;
            while (new File(root, String.valueOf(number)).exists()) {
                number++;
            }
            folder = new File(root, String.valueOf(number));
            if (!folder.mkdirs()) {
                throw new IOException("Cannot create " + folder);
            }
        }
        List<String> names = new ArrayList<>();
        for (CanonPrintJob.PrintFile file : job.getPrintFiles()) {
            File target = new File(folder, (names.size() + 1) + "-" + file.name);
            try (InputStream in = file.open(context); OutputStream out = new FileOutputStream(target)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) > 0) {
                    out.write(buffer, 0, read);
                }
            }
            names.add(target.getName());
        }
        try (PrintWriter writer = new PrintWriter(Files.newBufferedWriter(new File(folder, "options.txt").toPath(), StandardCharsets.UTF_8))) {
            writer.println("printer=" + getPrinterName() + " " + address.getHostAddress());
            for (CanonPrintJob.Configuration configuration : CanonPrintJob.Configuration.values()) {
                writer.println(configuration.name() + "=" + job.getPrintConfiguration(configuration));
            }
            writer.println("orientation=" + job.getPrintFiles().get(0).orientation);
            writer.println("scaling=" + job.getPrintFiles().get(0).scaling);
            writer.println("files=" + String.join(",", names));
        }
    }
}
