/*
 * Binds the views of the activity_add_text layout to typed, final fields so callers can use them
 * without doing their own lookups. A caller either uses inflate, which builds the layout and hands
 * its root to bind, or calls bind on a root that is already inflated. bind finds every required
 * view, wraps the included header in its own LayoutHeaderCommonBinding, and only then builds the
 * object through the private constructor. If any view is absent, binding stops with an exception
 * naming that view, so a returned binding never holds a null field.
 */
package jp.co.fenrovex.pixus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mikhaellopez.circleview.CircleView;

import jp.co.fenrovex.pixus.R;

public final class ActivityAddTextBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which returns the same ConstraintLayout that
   * bind cast from its argument.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnSender;

  @NonNull
  public final EditText etText;

  /**
   * Holds a nested binding rather than a raw view, so the header's own children are reached
   * through this object.
   */
  @NonNull
  public final LayoutHeaderCommonBinding headerView;

  @NonNull
  public final ImageView icAlign;

  @NonNull
  public final ImageView icStyle;

  @NonNull
  public final LinearLayout menu;

  @NonNull
  public final LinearLayout mnAlign;

  @NonNull
  public final LinearLayout mnColor;

  @NonNull
  public final LinearLayout mnDone;

  @NonNull
  public final LinearLayout mnFont;

  @NonNull
  public final LinearLayout mnStyle;

  @NonNull
  public final TextView tvFont;

  /**
   * findViewById's generic result is assigned straight to this type, so a view of another class
   * under that id fails with ClassCastException, not with the missing-view exception.
   */
  @NonNull
  public final CircleView viewColor;

  /**
   * Only bind calls this constructor, and only after every argument has passed its null check.
   */
  private ActivityAddTextBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout btnSender,
      @NonNull EditText etText, @NonNull LayoutHeaderCommonBinding headerView,
      @NonNull ImageView icAlign, @NonNull ImageView icStyle, @NonNull LinearLayout menu,
      @NonNull LinearLayout mnAlign, @NonNull LinearLayout mnColor, @NonNull LinearLayout mnDone,
      @NonNull LinearLayout mnFont, @NonNull LinearLayout mnStyle, @NonNull TextView tvFont,
      @NonNull CircleView viewColor) {
    this.rootView = rootView;
    this.btnSender = btnSender;
    this.etText = etText;
    this.headerView = headerView;
    this.icAlign = icAlign;
    this.icStyle = icStyle;
    this.menu = menu;
    this.mnAlign = mnAlign;
    this.mnColor = mnColor;
    this.mnDone = mnDone;
    this.mnFont = mnFont;
    this.mnStyle = mnStyle;
    this.tvFont = tvFont;
    this.viewColor = viewColor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddTextBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no LayoutParams from a container and is attached nowhere,
    // so the caller must add getRoot to a window or view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the returned view is the layout root that bind
    // needs, while the parent still supplies its LayoutParams.
    View root = inflater.inflate(R.layout.activity_add_text, parent, false);
    // Passing true with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddTextBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this labeled block, which skips the return and lands on
    // the throw. The lookups run in field order, so only the first missing view is reported.
    missingId: {
      id = jp.co.fenrovex_mj.pixushagaki.R.id.btnSender;
      LinearLayout btnSender = rootView.findViewById(id);
      if (btnSender == null) {
        break missingId;
      }

      id = jp.co.fenrovex_mj.pixushagaki.R.id.etText;
      EditText etText = rootView.findViewById(id);
      if (etText == null) {
        break missingId;
      }

      id = jp.co.fenrovex_mj.pixushagaki.R.id.header_view;
      View headerView = rootView.findViewById(id);
      if (headerView == null) {
        break missingId;
      }
      // header_view only has to exist here; the wrapped binding reads the header's children.
      LayoutHeaderCommonBinding binding_headerView = LayoutHeaderCommonBinding.bind(headerView);

      id = jp.co.fenrovex_mj.pixushagaki.R.id.icAlign;
      ImageView icAlign = rootView.findViewById(id);
      if (icAlign == null) {
        break missingId;
      }

      id = jp.co.fenrovex_mj.pixushagaki.R.id.icStyle;
      ImageView icStyle = rootView.findViewById(id);
      if (icStyle == null) {
        break missingId;
      }

      id = R.id.menu;
      LinearLayout menu = rootView.findViewById(id);
      if (menu == null) {
        break missingId;
      }

      id = jp.co.fenrovex_mj.pixushagaki.R.id.mnAlign;
      LinearLayout mnAlign = rootView.findViewById(id);
      if (mnAlign == null) {
        break missingId;
      }

      id = jp.co.fenrovex_mj.pixushagaki.R.id.mnColor;
      LinearLayout mnColor = rootView.findViewById(id);
      if (mnColor == null) {
        break missingId;
      }

      id = jp.co.fenrovex_mj.pixushagaki.R.id.mnDone;
      LinearLayout mnDone = rootView.findViewById(id);
      if (mnDone == null) {
        break missingId;
      }

      id = jp.co.fenrovex_mj.pixushagaki.R.id.mnFont;
      LinearLayout mnFont = rootView.findViewById(id);
      if (mnFont == null) {
        break missingId;
      }

      id = jp.co.fenrovex_mj.pixushagaki.R.id.mnStyle;
      LinearLayout mnStyle = rootView.findViewById(id);
      if (mnStyle == null) {
        break missingId;
      }

      id = jp.co.fenrovex_mj.pixushagaki.R.id.tvFont;
      TextView tvFont = rootView.findViewById(id);
      if (tvFont == null) {
        break missingId;
      }

      id = jp.co.fenrovex_mj.pixushagaki.R.id.viewColor;
      CircleView viewColor = rootView.findViewById(id);
      if (viewColor == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityAddTextBinding((ConstraintLayout) rootView, btnSender, etText,
          binding_headerView, icAlign, icStyle, menu, mnAlign, mnColor, mnDone, mnFont, mnStyle,
          tvFont, viewColor);
    }
    // id still holds the last lookup tried. For example, if btnSender is found but etText is
    // missing, the message ends with etText's resource name in the package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
