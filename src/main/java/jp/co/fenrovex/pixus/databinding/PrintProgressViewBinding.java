/*
 * Holds typed references to the views of the print progress layout, whose root is a
 * PrintProgressView. Both inflate overloads end in bind, which looks up each child by ID in a
 * fixed order. If a child is absent, bind throws a NullPointerException naming the first missing
 * ID; otherwise it builds the immutable binding. The root is exposed twice, through getRoot and
 * the printProgressView field.
 */
package jp.co.fenrovex.pixus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import jp.co.fenrovex.pixus.R;
import jp.co.fenrovex.pixus.presentation.print.widget.PrintProgressView;

public final class PrintProgressViewBinding implements ViewBinding {
  @NonNull
  private final PrintProgressView rootView;

  @NonNull
  public final TextView btKancel;

  @NonNull
  public final Button btnHome;

  @NonNull
  public final TextView printMessage;

  @NonNull
  public final ProgressBar printProgressBar;

  @NonNull
  public final PrintProgressView printProgressView;

  @NonNull
  public final LinearLayout progressBox;

  private PrintProgressViewBinding(@NonNull PrintProgressView rootView, @NonNull TextView btKancel,
      @NonNull Button btnHome, @NonNull TextView printMessage,
      @NonNull ProgressBar printProgressBar, @NonNull PrintProgressView printProgressView,
      @NonNull LinearLayout progressBox) {
    this.rootView = rootView;
    this.btKancel = btKancel;
    this.btnHome = btnHome;
    this.printMessage = printMessage;
    this.printProgressBar = printProgressBar;
    this.printProgressView = printProgressView;
    this.progressBox = progressBox;
  }

  @Override
  @NonNull
  public PrintProgressView getRoot() {
    return rootView;
  }

  @NonNull
  public static PrintProgressViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the returned tree is detached and its root's
    // layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrintProgressViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root itself; attaching,
    // when asked, is done afterwards with addView, which keeps bind working on the root and not on
    // the parent.
    View root = inflater.inflate(R.layout.print_progress_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrintProgressViewBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so a break out of this block leaves id
    // holding the first ID that was not found.
    missingId: {
      id = R.id.btKancel;
      TextView btKancel = rootView.findViewById(id);
      if (btKancel == null) {
        break missingId;
      }

      id = jp.co.fenrovex_mj.pixushagaki.R.id.btnHome;
      Button btnHome = rootView.findViewById(id);
      if (btnHome == null) {
        break missingId;
      }

      id = R.id.printMessage;
      TextView printMessage = rootView.findViewById(id);
      if (printMessage == null) {
        break missingId;
      }

      id = R.id.printProgressBar;
      ProgressBar printProgressBar = rootView.findViewById(id);
      if (printProgressBar == null) {
        break missingId;
      }

      // The root is cast, not looked up, so bind only accepts a view that is itself a
      // PrintProgressView; any other root fails here with a ClassCastException before progressBox
      // is checked.
      PrintProgressView printProgressView = (PrintProgressView) rootView;

      id = jp.co.fenrovex_mj.pixushagaki.R.id.progressBox;
      LinearLayout progressBox = rootView.findViewById(id);
      if (progressBox == null) {
        break missingId;
      }

      return new PrintProgressViewBinding((PrintProgressView) rootView, btKancel, btnHome,
          printMessage, printProgressBar, printProgressView, progressBox);
    }
    // Reached only through a break; getResourceName turns the stored integer ID into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
