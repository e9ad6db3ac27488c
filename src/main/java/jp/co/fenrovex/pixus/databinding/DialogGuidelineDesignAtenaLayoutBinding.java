/*
 * Binds the design guideline dialog layout, a ConstraintLayout root holding a message label and a
 * yes label. inflate creates the layout and hands it to bind, and bind also accepts an existing
 * root. bind returns a binding only when both labels are found. Otherwise it throws, naming the
 * missing id.
 */
package jp.co.fenrovex.pixus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import jp.co.fenrovex.pixus.R;

public final class DialogGuidelineDesignAtenaLayoutBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvMessage1;

  @NonNull
  public final TextView tvYes;

  private DialogGuidelineDesignAtenaLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvMessage1, @NonNull TextView tvYes) {
    this.rootView = rootView;
    this.tvMessage1 = tvMessage1;
    this.tvYes = tvYes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGuidelineDesignAtenaLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGuidelineDesignAtenaLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_guideline_design_atena_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGuidelineDesignAtenaLayoutBinding bind(@NonNull View rootView) {
    int id;
    // tv_message_1 comes from jp.co.fenrovex.pixus.R and tv_yes from
    // jp.co.fenrovex_mj.pixushagaki.R. id is set before each lookup, so a missing tv_yes is
    // reported as tv_yes even though tv_message_1 was found.
    missingId: {
      id = R.id.tv_message_1;
      TextView tvMessage1 = rootView.findViewById(R.id.tv_message_1);
      if (tvMessage1 == null) {
        break missingId;
      }

      id = jp.co.fenrovex_mj.pixushagaki.R.id.tv_yes;
      TextView tvYes = rootView.findViewById(jp.co.fenrovex_mj.pixushagaki.R.id.tv_yes);
      if (tvYes == null) {
        break missingId;
      }

      // Reached only when both labels exist.
      return new DialogGuidelineDesignAtenaLayoutBinding((ConstraintLayout) rootView, tvMessage1,
          tvYes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
