/*
 * Binds the CSV-export guide layout: a RelativeLayout root with a header, a WebView, a bottom item
 * row and a button. inflate builds the layout and calls bind, and bind also works on an existing
 * root. bind resolves the children in order and wraps the header view in its own
 * LayoutHeaderCommonBinding. mainView is the root itself and is not looked up by id. If any lookup
 * returns null, bind throws, naming that id.
 */
package jp.co.fenrovex.pixus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import jp.co.fenrovex.pixus.R;

public final class DialogGuideExportCsvBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnGotoReceiverListFragment;

  /**
   * A nested binding, not a plain view. bind wraps the headerCsv view with
   * LayoutHeaderCommonBinding.bind, and the header's own children are reached through it.
   */
  @NonNull
  public final LayoutHeaderCommonBinding headerCsv;

  @NonNull
  public final LinearLayout linearItemBottom;

  /**
   * Refers to the same object as rootView, assigned from the cast root in bind rather than found
   * by id.
   */
  @NonNull
  public final RelativeLayout mainView;

  @NonNull
  public final WebView webViewMigrate;

  private DialogGuideExportCsvBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnGotoReceiverListFragment, @NonNull LayoutHeaderCommonBinding headerCsv,
      @NonNull LinearLayout linearItemBottom, @NonNull RelativeLayout mainView,
      @NonNull WebView webViewMigrate) {
    this.rootView = rootView;
    this.btnGotoReceiverListFragment = btnGotoReceiverListFragment;
    this.headerCsv = headerCsv;
    this.linearItemBottom = linearItemBottom;
    this.mainView = mainView;
    this.webViewMigrate = webViewMigrate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGuideExportCsvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGuideExportCsvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_guide_export_csv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGuideExportCsvBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnGotoReceiverListFragment;
      TextView btnGotoReceiverListFragment = rootView.findViewById(R.id.btnGotoReceiverListFragment);
      if (btnGotoReceiverListFragment == null) {
        break missingId;
      }

      id = R.id.headerCsv;
      // Fetched as a plain View because it is only handed to the nested binding below.
      View headerCsv = rootView.findViewById(R.id.headerCsv);
      if (headerCsv == null) {
        break missingId;
      }
      // Runs only after the header view is known to be non-null. Any failure inside this call
      // comes from LayoutHeaderCommonBinding, not from this block's missing-id path.
      LayoutHeaderCommonBinding binding_headerCsv = LayoutHeaderCommonBinding.bind(headerCsv);

      id = R.id.linearItemBottom;
      LinearLayout linearItemBottom = rootView.findViewById(R.id.linearItemBottom);
      if (linearItemBottom == null) {
        break missingId;
      }

      // No id is recorded here, because this step is a cast of the root and has no lookup that can
      // come back null.
      RelativeLayout mainView = (RelativeLayout) rootView;

      id = R.id.webViewMigrate;
      WebView webViewMigrate = rootView.findViewById(R.id.webViewMigrate);
      if (webViewMigrate == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as mainView, so both fields point at one
      // RelativeLayout.
      return new DialogGuideExportCsvBinding((RelativeLayout) rootView, btnGotoReceiverListFragment,
          binding_headerCsv, linearItemBottom, mainView, webViewMigrate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
