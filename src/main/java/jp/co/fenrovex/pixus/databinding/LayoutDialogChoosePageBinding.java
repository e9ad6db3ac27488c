/*
 * Holds typed references to the views of the page-choice dialog layout: a submit text view, a
 * title, a radio group and six radio buttons. The two inflate methods build
 * R.layout.layout_dialog_choose_page, optionally add it to a parent, and pass the root to bind.
 * bind finds each view by ID under that root in a fixed order. It either returns an instance
 * holding all of them or throws NullPointerException naming the first ID it could not find. Every
 * field is final, so the references never change for the life of the binding.
 */
package jp.co.fenrovex.pixus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import jp.co.fenrovex.pixus.R;

public final class LayoutDialogChoosePageBinding implements ViewBinding {
  /**
   * Root passed to bind, cast to RelativeLayout; it is private and reached only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final RadioGroup pageRadioGroup;

  /**
   * Each radio button is found by its own ID under the root, not through pageRadioGroup, so bind
   * never checks that the buttons actually sit inside that group.
   */
  @NonNull
  public final RadioButton postcardNewYearHozRadio;

  @NonNull
  public final RadioButton postcardNewYearVerRadio;

  @NonNull
  public final RadioButton postcardNormalHozAlphaRadio;

  @NonNull
  public final RadioButton postcardNormalHozRadio;

  @NonNull
  public final RadioButton postcardNormalVerAlphaRadio;

  @NonNull
  public final RadioButton postcardNormalVerRadio;

  @NonNull
  public final TextView titlePage;

  private LayoutDialogChoosePageBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnSubmit,
      @NonNull RadioGroup pageRadioGroup, @NonNull RadioButton postcardNewYearHozRadio,
      @NonNull RadioButton postcardNewYearVerRadio, @NonNull RadioButton postcardNormalHozAlphaRadio,
      @NonNull RadioButton postcardNormalHozRadio, @NonNull RadioButton postcardNormalVerAlphaRadio,
      @NonNull RadioButton postcardNormalVerRadio, @NonNull TextView titlePage) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.pageRadioGroup = pageRadioGroup;
    this.postcardNewYearHozRadio = postcardNewYearHozRadio;
    this.postcardNewYearVerRadio = postcardNewYearVerRadio;
    this.postcardNormalHozAlphaRadio = postcardNormalHozAlphaRadio;
    this.postcardNormalHozRadio = postcardNormalHozRadio;
    this.postcardNormalVerAlphaRadio = postcardNormalVerAlphaRadio;
    this.postcardNormalVerRadio = postcardNormalVerRadio;
    this.titlePage = titlePage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogChoosePageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is built without a parent's layout parameters
    // and is left detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogChoosePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: with true, inflate would return the parent instead of the
    // layout root, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.layout_dialog_choose_page, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogChoosePageBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    // id is set before every lookup, so after a break it still holds the failing ID; for example,
    // if btnSubmit is found but pageRadioGroup is not, the block exits with id equal to
    // R.id.pageRadioGroup and titlePage is never searched.
    missingId: {
      id = jp.co.fenrovex_mj.pixushagaki.R.id.btnSubmit;
      TextView btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.pageRadioGroup;
      RadioGroup pageRadioGroup = rootView.findViewById(id);
      if (pageRadioGroup == null) {
        break missingId;
      }

      id = jp.co.fenrovex_mj.pixushagaki.R.id.postcardNewYearHozRadio;
      RadioButton postcardNewYearHozRadio = rootView.findViewById(id);
      if (postcardNewYearHozRadio == null) {
        break missingId;
      }

      id = jp.co.fenrovex_mj.pixushagaki.R.id.postcardNewYearVerRadio;
      RadioButton postcardNewYearVerRadio = rootView.findViewById(id);
      if (postcardNewYearVerRadio == null) {
        break missingId;
      }

      id = jp.co.fenrovex_mj.pixushagaki.R.id.postcardNormalHozAlphaRadio;
      RadioButton postcardNormalHozAlphaRadio = rootView.findViewById(id);
      if (postcardNormalHozAlphaRadio == null) {
        break missingId;
      }

      id = jp.co.fenrovex_mj.pixushagaki.R.id.postcardNormalHozRadio;
      RadioButton postcardNormalHozRadio = rootView.findViewById(id);
      if (postcardNormalHozRadio == null) {
        break missingId;
      }

      id = jp.co.fenrovex_mj.pixushagaki.R.id.postcardNormalVerAlphaRadio;
      RadioButton postcardNormalVerAlphaRadio = rootView.findViewById(id);
      if (postcardNormalVerAlphaRadio == null) {
        break missingId;
      }

      id = jp.co.fenrovex_mj.pixushagaki.R.id.postcardNormalVerRadio;
      RadioButton postcardNormalVerRadio = rootView.findViewById(id);
      if (postcardNormalVerRadio == null) {
        break missingId;
      }

      id = R.id.titlePage;
      TextView titlePage = rootView.findViewById(id);
      if (titlePage == null) {
        break missingId;
      }

      // The cast runs only after all nine lookups succeed; a root that is not a RelativeLayout
      // then fails with ClassCastException rather than the missing-view message.
      return new LayoutDialogChoosePageBinding((RelativeLayout) rootView, btnSubmit, pageRadioGroup,
          postcardNewYearHozRadio, postcardNewYearVerRadio, postcardNormalHozAlphaRadio,
          postcardNormalHozRadio, postcardNormalVerAlphaRadio, postcardNormalVerRadio, titlePage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
