/*
 * Binds the address print-preview layout under a RelativeLayout root: a confirm-print Button, a
 * WebView, and a header wrapped in a nested LayoutHeaderCommonBinding. inflate delegates to bind,
 * which checks the button, then the header, then the web view, and throws naming the first ID not
 * found.
 */
package jp.co.fenrovex.pixus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import jp.co.fenrovex.pixus.R;

public final class FragmentAddressPrintPreviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnConfirmPrint;

  /**
   * Holds a nested binding rather than the raw header view, so the header's children are reached
   * through this object.
   */
  @NonNull
  public final LayoutHeaderCommonBinding header;

  @NonNull
  public final WebView webView;

  private FragmentAddressPrintPreviewBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnConfirmPrint, @NonNull LayoutHeaderCommonBinding header,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.btnConfirmPrint = btnConfirmPrint;
    this.header = header;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddressPrintPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddressPrintPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps the returned view as the layout root; attaching then happens
    // through addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_address_print_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddressPrintPreviewBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = jp.co.fenrovex_mj.pixushagaki.R.id.btnConfirmPrint;
      Button btnConfirmPrint = rootView.findViewById(id);
      if (btnConfirmPrint == null) {
        break missingId;
      }

      // header is fetched as a plain View, so any class is accepted at this step.
      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // The nested bind runs before the webView lookup, so whatever it does with the header
      // happens even when webView then turns out to be missing.
      LayoutHeaderCommonBinding binding_header = LayoutHeaderCommonBinding.bind(header);

      id = jp.co.fenrovex_mj.pixushagaki.R.id.webView;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // The root cast requires a RelativeLayout root view, or it throws ClassCastException.
      return new FragmentAddressPrintPreviewBinding((RelativeLayout) rootView, btnConfirmPrint,
          binding_header, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
