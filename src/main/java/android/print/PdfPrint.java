/*
 * Drives a PrintDocumentAdapter by hand in two stages: print asks for a layout with the stored
 * attributes, and only when that layout finishes does it open the target file and ask for a write
 * of every page. The open descriptor is shared by the write callbacks, which close it before
 * telling CallbackPrint the outcome. A file that cannot be opened, a failed layout and a failed
 * write all end in onFailure.
 */
package android.print;

import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;

import java.io.File;

/**
 * Writes what a PrintDocumentAdapter lays out into a PDF file, with no print dialog. It lives in
 * android.print because the layout and write callbacks have package-private constructors.
 */
public class PdfPrint {

  private final PrintAttributes printAttributes;

  public PdfPrint(PrintAttributes printAttributes) {
    this.printAttributes = printAttributes;
  }

  public void print(final PrintDocumentAdapter printAdapter, final File path, final String fileName,
      final CallbackPrint callback) {
    // No old attributes, no cancellation signal and no extras are given, so the adapter lays out
    // fresh for these attributes.
    printAdapter.onLayout(null, printAttributes, null, new PrintDocumentAdapter.LayoutResultCallback() {
      @Override
      public void onLayoutFinished(PrintDocumentInfo info, boolean changed) {
        final File file = new File(path, fileName);
        final ParcelFileDescriptor output = getOutputFile(file);
        // Null means the file could not be made or opened, and the write is then never asked for.
        if (output == null) {
          callback.onFailure();
          return;
        }
        printAdapter.onWrite(new PageRange[]{PageRange.ALL_PAGES}, output, new CancellationSignal(),
            new PrintDocumentAdapter.WriteResultCallback() {
              @Override
              public void onWriteFinished(PageRange[] pages) {
                super.onWriteFinished(pages);
                closeQuietly(output);
                callback.success(file.getAbsolutePath());
              }

              @Override
              public void onWriteFailed(CharSequence error) {
                super.onWriteFailed(error);
                closeQuietly(output);
                callback.onFailure();
              }
            });
      }

      @Override
      public void onLayoutFailed(CharSequence error) {
        super.onLayoutFailed(error);
        callback.onFailure();
      }
    }, null);
  }

  /**
   * MODE_TRUNCATE empties a file already at this path, so an older PDF of the same name is
   * overwritten; any exception on the way yields null.
   */
  private ParcelFileDescriptor getOutputFile(File file) {
    try {
      if (file.getParentFile() != null) {
        file.getParentFile().mkdirs();
      }
      file.createNewFile();
      return ParcelFileDescriptor.open(file,
          ParcelFileDescriptor.MODE_READ_WRITE | ParcelFileDescriptor.MODE_TRUNCATE);
    } catch (Exception e) {
      return null;
    }
  }

  private static void closeQuietly(ParcelFileDescriptor descriptor) {
    try {
      descriptor.close();
    } catch (Exception ignored) {
    }
  }

  /**
   * Told the absolute path of the written PDF, or that layout or writing failed.
   */
  public interface CallbackPrint {
    void success(String path);

    void onFailure();
  }
}
