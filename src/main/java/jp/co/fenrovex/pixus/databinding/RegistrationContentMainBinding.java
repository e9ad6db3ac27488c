/*
 * Binds the main registration form layout, rooted at a ConstraintLayout, to typed fields. These
 * are plain views such as titles, dividers and a group spinner, plus five nested bindings for the
 * included address, name, top name row, organization and other sections. Both inflate overloads
 * end in bind, which resolves each child in a fixed order and stops with a NullPointerException at
 * the first absent ID. For each included section, bind finds that section's root by ID and then
 * hands it to the section binding's own bind. A failure inside a section therefore surfaces from
 * that nested call. The finished binding holds only these references and keeps no other state.
 */
package jp.co.fenrovex.pixus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import jp.co.fenrovex.pixus.R;
import jp.co.fenrovex.pixus.presentation.register.CustomSpinnerView;
import jp.co.fenrovex.pixus.presentation.register.CustomTextView;

public final class RegistrationContentMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llSelectGroup;

  /**
   * Typed as a plain View, so the lookup accepts any view carrying this ID and callers get no
   * subclass methods through this field.
   */
  @NonNull
  public final View llSpnSelectGroup;

  @NonNull
  public final LinearLayout lnAddGroup;

  /**
   * The five section fields hold child bindings rather than views; each section's root view is
   * reached through that binding's getRoot.
   */
  @NonNull
  public final AddressRegistrationContentBinding mainAddress;

  @NonNull
  public final NameRegistrationContentBinding mainName;

  @NonNull
  public final ItemRegisterNameMainBinding mainNameTop;

  @NonNull
  public final OrganizationRegistrationContentBinding mainOrganization;

  @NonNull
  public final OtherRegistrationContentBinding mainOther;

  @NonNull
  public final RelativeLayout relativeTop;

  @NonNull
  public final RelativeLayout relativeTopGroup;

  @NonNull
  public final CustomSpinnerView spnSelectGroup;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleGroup;

  @NonNull
  public final CustomTextView tvTitleMainAddress;

  @NonNull
  public final CustomTextView tvTitleMainName;

  @NonNull
  public final CustomTextView tvTitleMainOrganization;

  @NonNull
  public final LinearLayout viewDivideOrganization;

  @NonNull
  public final LinearLayout viewDivideWebsite;

  /**
   * Takes references already resolved by bind, in the same order bind collects them; being
   * private, instances come only from bind.
   */
  private RegistrationContentMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llSelectGroup, @NonNull View llSpnSelectGroup,
      @NonNull LinearLayout lnAddGroup, @NonNull AddressRegistrationContentBinding mainAddress,
      @NonNull NameRegistrationContentBinding mainName,
      @NonNull ItemRegisterNameMainBinding mainNameTop,
      @NonNull OrganizationRegistrationContentBinding mainOrganization,
      @NonNull OtherRegistrationContentBinding mainOther, @NonNull RelativeLayout relativeTop,
      @NonNull RelativeLayout relativeTopGroup, @NonNull CustomSpinnerView spnSelectGroup,
      @NonNull TextView tvTitle, @NonNull TextView tvTitleGroup,
      @NonNull CustomTextView tvTitleMainAddress, @NonNull CustomTextView tvTitleMainName,
      @NonNull CustomTextView tvTitleMainOrganization,
      @NonNull LinearLayout viewDivideOrganization, @NonNull LinearLayout viewDivideWebsite) {
    this.rootView = rootView;
    this.llSelectGroup = llSelectGroup;
    this.llSpnSelectGroup = llSpnSelectGroup;
    this.lnAddGroup = lnAddGroup;
    this.mainAddress = mainAddress;
    this.mainName = mainName;
    this.mainNameTop = mainNameTop;
    this.mainOrganization = mainOrganization;
    this.mainOther = mainOther;
    this.relativeTop = relativeTop;
    this.relativeTopGroup = relativeTopGroup;
    this.spnSelectGroup = spnSelectGroup;
    this.tvTitle = tvTitle;
    this.tvTitleGroup = tvTitleGroup;
    this.tvTitleMainAddress = tvTitleMainAddress;
    this.tvTitleMainName = tvTitleMainName;
    this.tvTitleMainOrganization = tvTitleMainOrganization;
    this.viewDivideOrganization = viewDivideOrganization;
    this.viewDivideWebsite = viewDivideWebsite;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegistrationContentMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, returning a detached tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegistrationContentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root; attaching, when
    // asked, happens afterwards with addView, so bind sees the root rather than the parent.
    View root = inflater.inflate(R.layout.registration_content_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegistrationContentMainBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes its ID to id first, so breaking out leaves id at the failing ID. For
    // example, if the first four lookups succeed and main_name is absent, id holds the main_name
    // ID and the message reports that name. The address binding built just before is then
    // discarded.
    missingId: {
      // IDs are read from two resource classes, this fully qualified one and the imported R; both
      // are searched under the same root, so each must name a view present in the inflated layout.
      id = jp.co.fenrovex_mj.pixushagaki.R.id.llSelectGroup;
      LinearLayout llSelectGroup = rootView.findViewById(id);
      if (llSelectGroup == null) {
        break missingId;
      }

      id = jp.co.fenrovex_mj.pixushagaki.R.id.llSpnSelectGroup;
      View llSpnSelectGroup = rootView.findViewById(id);
      if (llSpnSelectGroup == null) {
        break missingId;
      }

      id = jp.co.fenrovex_mj.pixushagaki.R.id.lnAddGroup;
      LinearLayout lnAddGroup = rootView.findViewById(id);
      if (lnAddGroup == null) {
        break missingId;
      }

      id = jp.co.fenrovex_mj.pixushagaki.R.id.main_address;
      View mainAddress = rootView.findViewById(id);
      if (mainAddress == null) {
        break missingId;
      }
      // Runs only once the section root exists. The nested bind then checks that section's own
      // children and throws its own NullPointerException if one is absent, before any later lookup
      // here runs.
      AddressRegistrationContentBinding binding_mainAddress = AddressRegistrationContentBinding.bind(mainAddress);

      id = jp.co.fenrovex_mj.pixushagaki.R.id.main_name;
      View mainName = rootView.findViewById(id);
      if (mainName == null) {
        break missingId;
      }
      NameRegistrationContentBinding binding_mainName = NameRegistrationContentBinding.bind(mainName);

      id = jp.co.fenrovex_mj.pixushagaki.R.id.main_name_top;
      View mainNameTop = rootView.findViewById(id);
      if (mainNameTop == null) {
        break missingId;
      }
      ItemRegisterNameMainBinding binding_mainNameTop = ItemRegisterNameMainBinding.bind(mainNameTop);

      id = jp.co.fenrovex_mj.pixushagaki.R.id.main_organization;
      View mainOrganization = rootView.findViewById(id);
      if (mainOrganization == null) {
        break missingId;
      }
      OrganizationRegistrationContentBinding binding_mainOrganization = OrganizationRegistrationContentBinding.bind(mainOrganization);

      id = R.id.main_other;
      View mainOther = rootView.findViewById(id);
      if (mainOther == null) {
        break missingId;
      }
      OtherRegistrationContentBinding binding_mainOther = OtherRegistrationContentBinding.bind(mainOther);

      id = R.id.relativeTop;
      RelativeLayout relativeTop = rootView.findViewById(id);
      if (relativeTop == null) {
        break missingId;
      }

      id = jp.co.fenrovex_mj.pixushagaki.R.id.relativeTopGroup;
      RelativeLayout relativeTopGroup = rootView.findViewById(id);
      if (relativeTopGroup == null) {
        break missingId;
      }

      id = jp.co.fenrovex_mj.pixushagaki.R.id.spnSelectGroup;
      CustomSpinnerView spnSelectGroup = rootView.findViewById(id);
      if (spnSelectGroup == null) {
        break missingId;
      }

      id = jp.co.fenrovex_mj.pixushagaki.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_group;
      TextView tvTitleGroup = rootView.findViewById(id);
      if (tvTitleGroup == null) {
        break missingId;
      }

      id = jp.co.fenrovex_mj.pixushagaki.R.id.tv_title_main_address;
      CustomTextView tvTitleMainAddress = rootView.findViewById(id);
      if (tvTitleMainAddress == null) {
        break missingId;
      }

      id = jp.co.fenrovex_mj.pixushagaki.R.id.tv_title_main_name;
      CustomTextView tvTitleMainName = rootView.findViewById(id);
      if (tvTitleMainName == null) {
        break missingId;
      }

      id = jp.co.fenrovex_mj.pixushagaki.R.id.tv_title_main_organization;
      CustomTextView tvTitleMainOrganization = rootView.findViewById(id);
      if (tvTitleMainOrganization == null) {
        break missingId;
      }

      id = jp.co.fenrovex_mj.pixushagaki.R.id.viewDivideOrganization;
      LinearLayout viewDivideOrganization = rootView.findViewById(id);
      if (viewDivideOrganization == null) {
        break missingId;
      }

      id = jp.co.fenrovex_mj.pixushagaki.R.id.viewDivideWebsite;
      LinearLayout viewDivideWebsite = rootView.findViewById(id);
      if (viewDivideWebsite == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after every lookup, so a root of another
      // type passes all the searches and then fails with a ClassCastException.
      return new RegistrationContentMainBinding((ConstraintLayout) rootView, llSelectGroup,
          llSpnSelectGroup, lnAddGroup, binding_mainAddress, binding_mainName, binding_mainNameTop,
          binding_mainOrganization, binding_mainOther, relativeTop, relativeTopGroup,
          spnSelectGroup, tvTitle, tvTitleGroup, tvTitleMainAddress, tvTitleMainName,
          tvTitleMainOrganization, viewDivideOrganization, viewDivideWebsite);
    }
    // Reached only through a break; the resource name of the stored ID identifies which child was
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
