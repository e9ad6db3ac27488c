/*
 * Binds the policy confirmation layout: a LinearLayout root with a title, an agree text view and a
 * WebView. inflate creates the tree from R.layout.dialog_confirm_policy_layout. bind resolves the
 * three children in the order agree, title, web view. It either returns a binding holding all of
 * them or throws a NullPointerException naming the first id it could not find.
 */
package jp.co.fenrovex.pixus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import jp.co.fenrovex.pixus.R;

public final class DialogConfirmPolicyLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvTitle;

  /**
   * Held as an android.webkit.WebView; the binding only stores the reference and loads no content
   * into it.
   */
  @NonNull
  public final WebView webView;

  private DialogConfirmPolicyLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAgree,
      @NonNull TextView tvTitle, @NonNull WebView webView) {
    this.rootView = rootView;
    this.tvAgree = tvAgree;
    this.tvTitle = tvTitle;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmPolicyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmPolicyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent with a null parent makes addView below throw a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_confirm_policy_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmPolicyLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = jp.co.fenrovex_mj.pixushagaki.R.id.tv_agree;
      TextView tvAgree = rootView.findViewById(id);
      if (tvAgree == null) {
        break missingId;
      }

      id = jp.co.fenrovex_mj.pixushagaki.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The WebView may sit at any depth under the root, because findViewById searches the whole
      // subtree, not only direct children.
      id = jp.co.fenrovex_mj.pixushagaki.R.id.web_view;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      return new DialogConfirmPolicyLayoutBinding((LinearLayout) rootView, tvAgree, tvTitle,
          webView);
    }
    // Example: if agree and title are found but the WebView is not, id still holds the web_view id
    // and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
