/*
 * Wraps the inflated user-guide dialog layout, whose root is a NestedScrollView, so callers reach
 * its close button, start text, divider and main container through typed final fields instead of
 * repeated lookups. Both inflate overloads end in bind, which resolves each required child in a
 * fixed order and either builds the binding or throws, naming the first ID it could not find.
 */
package jp.co.fenrovex.pixus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import jp.co.fenrovex.pixus.R;

public final class DialogUserGuideLayoutBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView btnStart;

  @NonNull
  public final View line2;

  @NonNull
  public final LinearLayout mainView;

  private DialogUserGuideLayoutBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView btnClose, @NonNull TextView btnStart, @NonNull View line2,
      @NonNull LinearLayout mainView) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnStart = btnStart;
    this.line2 = line2;
    this.mainView = mainView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserGuideLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserGuideLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the layout's own root rather
    // than the parent, which bind needs. The parent still supplies layout params, and it must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_user_guide_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserGuideLayoutBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its ID.
    int id;
    // A break leaves this block with id still holding the ID just tried, so if btn_close is found
    // but btn_start is absent, the thrown message names btn_start.
    missingId: {
      id = jp.co.fenrovex_mj.pixushagaki.R.id.btn_close;
      ImageView btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = jp.co.fenrovex_mj.pixushagaki.R.id.btn_start;
      TextView btnStart = rootView.findViewById(id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = jp.co.fenrovex_mj.pixushagaki.R.id.main_view;
      LinearLayout mainView = rootView.findViewById(id);
      if (mainView == null) {
        break missingId;
      }

      // The cast requires the bound root to be a NestedScrollView; any other root type fails here
      // with ClassCastException.
      return new DialogUserGuideLayoutBinding((NestedScrollView) rootView, btnClose, btnStart,
          line2, mainView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
