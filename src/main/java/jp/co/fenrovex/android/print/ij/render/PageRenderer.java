/*
 * Renders one input file into per-page JPEG files in the app's external cache directory on a
 * background thread, and reports each page and the final result to a RenderListener. renderFile
 * picks a mode from the file name, startJob refuses a second job while one is running, and a
 * RenderThread drives a GenieRender whose progress comes back through RenderCallback. The busy,
 * cancelled, pageIndex, listener and generatedFiles fields are shared by the caller's thread, the
 * render thread and the callback. When a job fails, finishRender deletes the files it recorded
 * before clearing busy.
 */
package jp.co.fenrovex.android.print.ij.render;

import android.content.Context;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import jp.co.fenrovex.android.genie.GenieDefine;
import jp.co.fenrovex.android.genie.GenieRender;
import jp.co.fenrovex.android.genie.NotifyCallback;
import jp.co.fenrovex.android.genie.PrintSize;
import jp.co.fenrovex.android.genie.RenderSettings;
import jp.co.fenrovex.android.genie.RenderTarget;
import jp.co.fenrovex.android.genie.ResourceInAssets;
import jp.co.fenrovex.android.genie.pdf.PDFDocument;

public class PageRenderer {
    private static final String LOG_TAG = PageRenderer.class.getSimpleName();
    private static final String[] FONT_PATHS = {"fonts/DroidSansFallbackFull.ttf", "fonts/MTLmr3m.ttf"};
    /**
     * True from a successful startJob until finishRender clears it; while it is set, startJob
     * returns false without touching any other field.
     */
    private boolean busy;
    /**
     * Set by RenderCallback on each failure or refusal; run checks it after startRender returns
     * and treats it as a failure.
     */
    private boolean cancelled;
    private int bufferCount;
    private boolean rawOutput;
    private String fileNamePrefix;
    private String outputSuffix;
    /**
     * Starts at 0 for each job, is raised on each 32 notification, and supplies the number in each
     * output file name.
     */
    private int pageIndex;
    private RenderListener listener;
    /**
     * Holds the files written during the current job; startJob clears it and finishRender deletes
     * its files on failure. It is a raw List that is read back as List<File>.
     */
    private List generatedFiles = new ArrayList<>();

    private Context context;
    private RenderCallback callback;

    public PageRenderer(Context context) {
        rawOutput = false;
        this.context = context;
        callback = new RenderCallback();
    }

    /**
     * Chooses the mode with a case-sensitive suffix test on the absolute path: report.pdf is
     * rendered, while report.PDF or photo.png take the .jpg path and are passed through unchanged.
     */
    public final synchronized boolean renderFile(File file, int scaling, int pageWidth, int pageHeight, int orientation, PageRenderer.RenderListener listener) {
        String suffix;
        if (file.getAbsolutePath().endsWith(".pdf")) {
            suffix = ".pdf";
        } else {
            suffix = ".jpg";
        }
        return startJob(suffix, file, scaling, pageWidth, pageHeight, orientation, listener);
    }

    /**
     * Shares the lock on this object with finishRender, so two callers cannot both pass the busy
     * test. Per-job state is reset before the thread starts because the thread and the callback
     * read these fields.
     */
    private synchronized boolean startJob(String inOutputSuffix, File target, int scaling, int pageWidth, int pageHeight, int orientation, PageRenderer.RenderListener listener) {
        if (busy) {
            return false;
        }

        busy = true;
        outputSuffix = inOutputSuffix;
        pageIndex = 0;
        cancelled = false;
        this.listener = listener;

        bufferCount = 16;
        rawOutput = false;
        // Example: a target named doc.pdf gives output names such as doc.pdf-0.jpg and
        // doc.pdf-1.jpg.
        fileNamePrefix = target.getName() + "-";
        generatedFiles.clear();
        // The RenderThread constructor runs here on the caller's thread, so an invalid scaling or
        // orientation throws IllegalArgumentException out of renderFile.
        new RenderThread(target, scaling, pageWidth, pageHeight, orientation).start();
        return true;
    }

    /**
     * Returns false only right after it sets cancelled, and true in every other case.
     */
    private final class RenderCallback implements NotifyCallback {
        @Override
        public final Boolean renderNotifyCallback(int rst, int bufferSize, int pageCount, ByteBuffer buffer, Object internalContext) {
            switch (rst)
            {
            case -536870912:
            case -268435456:
                // error notifications cancel the job
                cancelled = true;
                return false;
            case 32:
                pageIndex++;
                break;
            case 40:
                if (rawOutput) {
                    // collects raw buffers in one file.
                    try {
                        File targetFile = new File(context.getExternalCacheDir(), fileNamePrefix + pageIndex + ".raw");
                        RandomAccessFile raf = new RandomAccessFile(targetFile, "rw");
                        buffer.rewind();
                        raf.seek(raf.length());
                        raf.getChannel().write(buffer);
                        raf.close();
                    } catch (IOException e) {
                        // ignored
                    }
                }
                break;
            case 48:
                if (!rawOutput) {
                    // Writes the whole buffer from position 0 into a JPEG named after the current
                    // pageIndex, replacing any file of that name.
                    File targetFile = new File(context.getExternalCacheDir(), fileNamePrefix + pageIndex + ".jpg");
                    FileOutputStream fos = null;
                    try {
                        buffer.rewind();
                        fos = new FileOutputStream(targetFile);
                        fos.getChannel().write(buffer);
                        fos.close();
                        // The file is recorded only after a successful write, so the catch blocks
                        // below delete a partial file themselves.
                        generatedFiles.add(targetFile);
                        if (!listener.onPageSaved(targetFile, pageCount, bufferSize, true)) {
                            cancelled = true;
                            return false;
                        }
                    } catch (FileNotFoundException ex) {
                        // target file could not be found
                        targetFile.delete();
                        cancelled = true;
                        return false;
                    } catch (IOException ex) {
                        // target file could not be created
                        targetFile.delete();
                        cancelled = true;
                        return false;
                    } finally {
                        if (fos != null) {
                            try {
                                fos.close();
                            } catch (IOException ex) {
                                // ignored
                            }
                        }
                    }
                } else {
                    File targetFile = new File(context.getExternalCacheDir(), fileNamePrefix + pageIndex + ".raw");
                    generatedFiles.add(targetFile);
                    listener.onPageSaved(targetFile, pageCount, bufferSize, true);
                }
                break;
            case 64:
                // Succeeds only when the two counts match: 5 and 5 returns true, while 4 and 5
                // marks the job cancelled.
                if (bufferSize == pageCount) {
                    return true;
                } else {
                    cancelled = true;
                    return false;
                }
            default:
                break;
            }
            return true;
        }
    }

    /**
     * Holds the input file and a PrintSize fixed at construction; each path through run ends in a
     * call to finishRender.
     */
    class RenderThread extends Thread implements Runnable {
        private final File sourceFile;
        private final PrintSize printSize;

        public RenderThread(File file, int scaling, int pageWidth, int pageHeight, int orientation) {
            sourceFile = file;
            // Scaling 1 uses a fixed PrintSize and ignores the page size and orientation, scaling
            // 2 combines pageWidth and pageHeight with the orientation below, and any other value
            // throws.
            switch (scaling) {
            case 1:
                printSize = new PrintSize(1, 300, false, false);
                break;
            case 2: {
                GenieDefine.OutputOrientation printOrientation;
                boolean autoOrientation;
                switch (orientation) {
                // Cases 1 and 3 both use portrait, but case 3 also sets autoOrientation to true.
                case 1:
                    printOrientation = GenieDefine.OutputOrientation.ORIENTATION_PORTRAIT;
                    autoOrientation = false;
                    break;
                case 2:
                    printOrientation = GenieDefine.OutputOrientation.ORIENTATION_LANDSCAPE;
                    autoOrientation = false;
                    break;
                case 3:
                    printOrientation = GenieDefine.OutputOrientation.ORIENTATION_PORTRAIT;
                    autoOrientation = true;
                    break;
                default:
                    throw new IllegalArgumentException("Invalid page orientation.");
                }
                printSize = new PrintSize(pageWidth, pageHeight, printOrientation, autoOrientation);
                break;
            }
            default:
                throw new IllegalArgumentException("Invalid scaling.");
            }
        }

        /**
         * Waits one second, deletes this job's files if it failed, tells the listener, and only
         * then clears busy under the outer lock, so a listener that calls renderFile from
         * onFinished gets false.
         */
        private void finishRender(boolean success) {
            try {
                Thread.sleep(1000);
            } catch (InterruptedException ex) {
                // ignored
            }

            if (!success) {
                for (File f : (List<File>) generatedFiles) {
                    f.delete();
                }
            }
            listener.onFinished(success);
            synchronized (PageRenderer.this) {
                busy = false;
            }
        }

        @Override
        public void run() {
            RenderSettings settings = new RenderSettings(printSize, "");
            if (sourceFile == null) {
                finishRender(false);
                return;
            }
            try {
                // In .jpg mode nothing is rendered: the source file itself is reported once as an
                // unrendered page, then the job succeeds.
                if (outputSuffix.contentEquals(".jpg")) {
                    listener.onPageSaved(sourceFile, 1, 1, false);
                    finishRender(true);
                    return;
                }
                if (!outputSuffix.contentEquals(".pdf")) {
                    // unsupported suffix
                    finishRender(false);
                    return;
                }

                // Opens the PDF, wraps it as the render target and loads the two bundled fonts and
                // ICC profiles from assets; the rendered pages come back through callback.
                PDFDocument input = new PDFDocument(sourceFile);
                RenderTarget renderTarget = RenderTarget.createPDFTarget(input);
                ResourceInAssets resources = new ResourceInAssets(context.getAssets(), FONT_PATHS, "icc/CNZSRGBC.icc", "icc/CNZJPNA1.icc");
                GenieRender render = new GenieRender(context, callback, renderTarget, settings, resources);
                int rc = render.startRender();
                // A non-zero return code and a cancel set by the callback are both turned into an
                // exception so that they share the failure path below.
                if (rc != 0) {
                    throw new Exception();
                }
                if (cancelled) {
                    throw new Exception();
                }
            } catch (NoSuchMethodError ex) {
                ex.printStackTrace();
                finishRender(false);
                return;
            } catch (Exception ex) {
                // Passes an error notification through the callback so that cancelled is set, just
                // as for an error reported by the renderer.
                callback.renderNotifyCallback(-536870912, 0, 0, null, null);
                finishRender(false);
                return;
            }
            finishRender(true);
        }
    }

    /**
     * Both methods are called on the render thread. The boolean from onPageSaved is checked only
     * for rendered JPEG pages and is ignored in the .jpg pass-through.
     */
    public interface RenderListener {
        void onFinished(boolean success);

        boolean onPageSaved(File page, int pageSize, int maxPageLimit, boolean rendered);
    }
}
