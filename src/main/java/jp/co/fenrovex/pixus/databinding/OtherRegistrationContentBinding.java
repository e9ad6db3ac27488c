/*
 * Binds the other_registration_content layout: add rows, group containers, RecyclerViews and title
 * views for email, phone and website, plus a mourning section made of three included
 * layout_select_mourning copies. inflate creates the layout and passes its root to bind. bind
 * looks up each child in a fixed order, binds each include through
 * LayoutSelectMourningBinding.bind, and throws naming the first ID that is absent. The resulting
 * instance exposes the include bindings as nested objects, so callers reach their CheckBoxes
 * through paths such as mourningLastYear.cbSendPostcard.
 */
package jp.co.fenrovex.pixus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import jp.co.fenrovex.pixus.R;
import jp.co.fenrovex.pixus.presentation.register.CustomTextView;

public final class OtherRegistrationContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addEmail;

  @NonNull
  public final LinearLayout addPhone;

  @NonNull
  public final LinearLayout addWebsite;

  @NonNull
  public final LinearLayout llMouring;

  @NonNull
  public final LinearLayout mainGroupEmail;

  @NonNull
  public final LinearLayout mainGroupPhone;

  @NonNull
  public final LinearLayout mainGroupWebsite;

  /**
   * This is the same object as the root; bind assigns the cast root here instead of looking it up.
   */
  @NonNull
  public final LinearLayout mainNameSenderInput;

  /**
   * Nested binding for the include with ID mourningCurrentYear; its getRoot is that include's root
   * view, and its children were found only inside it.
   */
  @NonNull
  public final LayoutSelectMourningBinding mourningCurrentYear;

  @NonNull
  public final LayoutSelectMourningBinding mourningLastYear;

  /**
   * The three nested bindings share field names, so code must pick the right parent field to reach
   * a given year's CheckBoxes; their children do not collide, because each nested bind searches
   * only its own include.
   */
  @NonNull
  public final LayoutSelectMourningBinding mourningLastYearOfLastYear;

  @NonNull
  public final RecyclerView rcvEmail;

  @NonNull
  public final RecyclerView rcvPhone;

  @NonNull
  public final RecyclerView rcvWebsite;

  @NonNull
  public final CustomTextView tvTitleMainEmail;

  @NonNull
  public final CustomTextView tvTitleMainPhone;

  @NonNull
  public final CustomTextView tvTitleMainWebsite;

  @NonNull
  public final CustomTextView tvTitleMouring;

  /**
   * Private: only bind calls it, after every lookup and nested bind has succeeded, so no argument
   * is null.
   */
  private OtherRegistrationContentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addEmail, @NonNull LinearLayout addPhone,
      @NonNull LinearLayout addWebsite, @NonNull LinearLayout llMouring,
      @NonNull LinearLayout mainGroupEmail, @NonNull LinearLayout mainGroupPhone,
      @NonNull LinearLayout mainGroupWebsite, @NonNull LinearLayout mainNameSenderInput,
      @NonNull LayoutSelectMourningBinding mourningCurrentYear,
      @NonNull LayoutSelectMourningBinding mourningLastYear,
      @NonNull LayoutSelectMourningBinding mourningLastYearOfLastYear,
      @NonNull RecyclerView rcvEmail, @NonNull RecyclerView rcvPhone,
      @NonNull RecyclerView rcvWebsite, @NonNull CustomTextView tvTitleMainEmail,
      @NonNull CustomTextView tvTitleMainPhone, @NonNull CustomTextView tvTitleMainWebsite,
      @NonNull CustomTextView tvTitleMouring) {
    this.rootView = rootView;
    this.addEmail = addEmail;
    this.addPhone = addPhone;
    this.addWebsite = addWebsite;
    this.llMouring = llMouring;
    this.mainGroupEmail = mainGroupEmail;
    this.mainGroupPhone = mainGroupPhone;
    this.mainGroupWebsite = mainGroupWebsite;
    this.mainNameSenderInput = mainNameSenderInput;
    this.mourningCurrentYear = mourningCurrentYear;
    this.mourningLastYear = mourningLastYear;
    this.mourningLastYearOfLastYear = mourningLastYearOfLastYear;
    this.rcvEmail = rcvEmail;
    this.rcvPhone = rcvPhone;
    this.rcvWebsite = rcvWebsite;
    this.tvTitleMainEmail = tvTitleMainEmail;
    this.tvTitleMainPhone = tvTitleMainPhone;
    this.tvTitleMainWebsite = tvTitleMainWebsite;
    this.tvTitleMouring = tvTitleMouring;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OtherRegistrationContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtherRegistrationContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns this layout's root for bind; with
    // attachToParent true, the root is then added explicitly, which throws on a null parent.
    View root = inflater.inflate(R.layout.other_registration_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtherRegistrationContentBinding bind(@NonNull View rootView) {
    int id;
    // Each break jumps past the return to the throw below with id set to the ID just looked up, so
    // the first absent view in this order is reported and later ones are not checked.
    missingId: {
      id = jp.co.fenrovex_mj.pixushagaki.R.id.add_email;
      LinearLayout addEmail = rootView.findViewById(id);
      if (addEmail == null) {
        break missingId;
      }

      id = jp.co.fenrovex_mj.pixushagaki.R.id.add_phone;
      LinearLayout addPhone = rootView.findViewById(id);
      if (addPhone == null) {
        break missingId;
      }

      id = jp.co.fenrovex_mj.pixushagaki.R.id.add_website;
      LinearLayout addWebsite = rootView.findViewById(id);
      if (addWebsite == null) {
        break missingId;
      }

      id = jp.co.fenrovex_mj.pixushagaki.R.id.ll_mouring;
      LinearLayout llMouring = rootView.findViewById(id);
      if (llMouring == null) {
        break missingId;
      }

      id = jp.co.fenrovex_mj.pixushagaki.R.id.main_group_email;
      LinearLayout mainGroupEmail = rootView.findViewById(id);
      if (mainGroupEmail == null) {
        break missingId;
      }

      id = jp.co.fenrovex_mj.pixushagaki.R.id.main_group_phone;
      LinearLayout mainGroupPhone = rootView.findViewById(id);
      if (mainGroupPhone == null) {
        break missingId;
      }

      id = jp.co.fenrovex_mj.pixushagaki.R.id.main_group_website;
      LinearLayout mainGroupWebsite = rootView.findViewById(id);
      if (mainGroupWebsite == null) {
        break missingId;
      }

      // The root is reused as mainNameSenderInput; a root that is not a LinearLayout throws
      // ClassCastException here, before any include is bound.
      LinearLayout mainNameSenderInput = (LinearLayout) rootView;

      id = jp.co.fenrovex_mj.pixushagaki.R.id.mourningCurrentYear;
      // Found as a plain View because its type comes from the included layout; only its presence
      // is checked here.
      View mourningCurrentYear = rootView.findViewById(id);
      if (mourningCurrentYear == null) {
        break missingId;
      }
      // A missing child inside the include throws from the nested bind with that child's ID, so
      // the error names, for example, tvYear rather than mourningCurrentYear. Because the nested
      // bind searches only this include, the three copies can reuse the same child IDs.
      LayoutSelectMourningBinding binding_mourningCurrentYear = LayoutSelectMourningBinding.bind(mourningCurrentYear);

      id = jp.co.fenrovex_mj.pixushagaki.R.id.mourningLastYear;
      View mourningLastYear = rootView.findViewById(id);
      if (mourningLastYear == null) {
        break missingId;
      }
      LayoutSelectMourningBinding binding_mourningLastYear = LayoutSelectMourningBinding.bind(mourningLastYear);

      id = jp.co.fenrovex_mj.pixushagaki.R.id.mourningLastYearOfLastYear;
      View mourningLastYearOfLastYear = rootView.findViewById(id);
      if (mourningLastYearOfLastYear == null) {
        break missingId;
      }
      // This is the third and last include; all three must be present and fully bound before the
      // RecyclerViews and title views below are looked up.
      LayoutSelectMourningBinding binding_mourningLastYearOfLastYear = LayoutSelectMourningBinding.bind(mourningLastYearOfLastYear);

      id = jp.co.fenrovex_mj.pixushagaki.R.id.rcv_email;
      RecyclerView rcvEmail = rootView.findViewById(id);
      if (rcvEmail == null) {
        break missingId;
      }

      id = jp.co.fenrovex_mj.pixushagaki.R.id.rcv_phone;
      RecyclerView rcvPhone = rootView.findViewById(id);
      if (rcvPhone == null) {
        break missingId;
      }

      id = jp.co.fenrovex_mj.pixushagaki.R.id.rcv_website;
      RecyclerView rcvWebsite = rootView.findViewById(id);
      if (rcvWebsite == null) {
        break missingId;
      }

      id = jp.co.fenrovex_mj.pixushagaki.R.id.tv_title_main_email;
      CustomTextView tvTitleMainEmail = rootView.findViewById(id);
      if (tvTitleMainEmail == null) {
        break missingId;
      }

      id = jp.co.fenrovex_mj.pixushagaki.R.id.tv_title_main_phone;
      CustomTextView tvTitleMainPhone = rootView.findViewById(id);
      if (tvTitleMainPhone == null) {
        break missingId;
      }

      id = jp.co.fenrovex_mj.pixushagaki.R.id.tv_title_main_website;
      CustomTextView tvTitleMainWebsite = rootView.findViewById(id);
      if (tvTitleMainWebsite == null) {
        break missingId;
      }

      id = jp.co.fenrovex_mj.pixushagaki.R.id.tv_title_mouring;
      CustomTextView tvTitleMouring = rootView.findViewById(id);
      if (tvTitleMouring == null) {
        break missingId;
      }

      // Passes the nested bindings rather than the include views, so the fields expose typed
      // children while each include root stays reachable through its binding's getRoot.
      return new OtherRegistrationContentBinding((LinearLayout) rootView, addEmail, addPhone,
          addWebsite, llMouring, mainGroupEmail, mainGroupPhone, mainGroupWebsite,
          mainNameSenderInput, binding_mourningCurrentYear, binding_mourningLastYear,
          binding_mourningLastYearOfLastYear, rcvEmail, rcvPhone, rcvWebsite, tvTitleMainEmail,
          tvTitleMainPhone, tvTitleMainWebsite, tvTitleMouring);
    }
    // Only IDs looked up directly in this method reach here; a failure inside an include has
    // already thrown from LayoutSelectMourningBinding.bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
