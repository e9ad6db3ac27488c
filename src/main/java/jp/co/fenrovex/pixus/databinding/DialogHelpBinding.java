/*
 * Binds the help dialog layout, a LinearLayout root holding a shared header and a WebView. inflate
 * builds the layout and passes it to bind, and bind also accepts an existing root. bind finds the
 * header, wraps it in a LayoutHeaderCommonBinding, then finds the WebView. It throws, naming the
 * id, if either is absent.
 */
package jp.co.fenrovex.pixus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import jp.co.fenrovex.pixus.R;

public final class DialogHelpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding created from the headerDialogHelp view, so header children are reached
   * through this object, not through fields here.
   */
  @NonNull
  public final LayoutHeaderCommonBinding headerDialogHelp;

  @NonNull
  public final WebView webViewDialogHelp;

  private DialogHelpBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutHeaderCommonBinding headerDialogHelp, @NonNull WebView webViewDialogHelp) {
    this.rootView = rootView;
    this.headerDialogHelp = headerDialogHelp;
    this.webViewDialogHelp = webViewDialogHelp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHelpBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.headerDialogHelp;
      // Kept as a plain View, because it is only passed on to the nested binding.
      View headerDialogHelp = rootView.findViewById(R.id.headerDialogHelp);
      if (headerDialogHelp == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind never receives null.
      LayoutHeaderCommonBinding binding_headerDialogHelp = LayoutHeaderCommonBinding.bind(headerDialogHelp);

      id = R.id.webViewDialogHelp;
      WebView webViewDialogHelp = rootView.findViewById(R.id.webViewDialogHelp);
      if (webViewDialogHelp == null) {
        break missingId;
      }

      // Built only after both the header and the WebView were found.
      return new DialogHelpBinding((LinearLayout) rootView, binding_headerDialogHelp,
          webViewDialogHelp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
