/*
 * Binds the fragment_sender_list tree: a RelativeLayout, a text view, a FrameLayout, a recycler
 * list and four included sub-layouts. bind looks up each child by id in field order, turns every
 * include into its own binding object, and only then builds the instance, so a partial binding is
 * never returned. A missing view ends binding with a NullPointerException naming that id.
 */
package jp.co.fenrovex.pixus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import jp.co.fenrovex.pixus.R;

public final class FragmentSenderListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as RelativeLayout; the view under btnRegisterSender must be that class, or the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final RelativeLayout btnRegisterSender;

  @NonNull
  public final AppCompatTextView btnSender;

  @NonNull
  public final LayoutHeaderCommonBinding headerView;

  @NonNull
  public final FrameLayout layoutDisableAddNewSender;

  @NonNull
  public final LayoutCommonEmptyDataBinding layoutEmptyDataSender;

  @NonNull
  public final RecyclerView rcvSender;

  @NonNull
  public final ViewDivideShadowHeaderBinding shadow;

  /**
   * Binding for the bottom divider include, kept separate from the header shadow binding.
   */
  @NonNull
  public final ViewDivideShadowBottomBinding viewBottomDivide;

  private FragmentSenderListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout btnRegisterSender, @NonNull AppCompatTextView btnSender,
      @NonNull LayoutHeaderCommonBinding headerView,
      @NonNull FrameLayout layoutDisableAddNewSender,
      @NonNull LayoutCommonEmptyDataBinding layoutEmptyDataSender,
      @NonNull RecyclerView rcvSender, @NonNull ViewDivideShadowHeaderBinding shadow,
      @NonNull ViewDivideShadowBottomBinding viewBottomDivide) {
    this.rootView = rootView;
    this.btnRegisterSender = btnRegisterSender;
    this.btnSender = btnSender;
    this.headerView = headerView;
    this.layoutDisableAddNewSender = layoutDisableAddNewSender;
    this.layoutEmptyDataSender = layoutEmptyDataSender;
    this.rcvSender = rcvSender;
    this.shadow = shadow;
    this.viewBottomDivide = viewBottomDivide;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSenderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSenderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflate so bind gets the layout root; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_sender_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSenderListBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block; any break skips the constructor and lands on the throw with id set to the
    // failed lookup.
    missingId: {
      id = jp.co.fenrovex_mj.pixushagaki.R.id.btnRegisterSender;
      RelativeLayout btnRegisterSender = rootView.findViewById(id);
      if (btnRegisterSender == null) {
        break missingId;
      }

      id = jp.co.fenrovex_mj.pixushagaki.R.id.btnSender;
      AppCompatTextView btnSender = rootView.findViewById(id);
      if (btnSender == null) {
        break missingId;
      }

      id = jp.co.fenrovex_mj.pixushagaki.R.id.headerView;
      View headerView = rootView.findViewById(id);
      if (headerView == null) {
        break missingId;
      }
      LayoutHeaderCommonBinding binding_headerView = LayoutHeaderCommonBinding.bind(headerView);

      id = jp.co.fenrovex_mj.pixushagaki.R.id.layoutDisableAddNewSender;
      FrameLayout layoutDisableAddNewSender = rootView.findViewById(id);
      if (layoutDisableAddNewSender == null) {
        break missingId;
      }

      id = jp.co.fenrovex_mj.pixushagaki.R.id.layoutEmptyDataSender;
      View layoutEmptyDataSender = rootView.findViewById(id);
      if (layoutEmptyDataSender == null) {
        break missingId;
      }
      LayoutCommonEmptyDataBinding binding_layoutEmptyDataSender = LayoutCommonEmptyDataBinding.bind(layoutEmptyDataSender);

      // The recycler id is rcv_sender while the field is rcvSender; the id must match the XML.
      id = jp.co.fenrovex_mj.pixushagaki.R.id.rcv_sender;
      RecyclerView rcvSender = rootView.findViewById(id);
      if (rcvSender == null) {
        break missingId;
      }

      // The shadow and viewBottomDivide ids come from the imported R class, unlike the ones above;
      // each still has to exist in this layout.
      id = R.id.shadow;
      View shadow = rootView.findViewById(id);
      if (shadow == null) {
        break missingId;
      }
      ViewDivideShadowHeaderBinding binding_shadow = ViewDivideShadowHeaderBinding.bind(shadow);

      id = R.id.viewBottomDivide;
      View viewBottomDivide = rootView.findViewById(id);
      if (viewBottomDivide == null) {
        break missingId;
      }
      ViewDivideShadowBottomBinding binding_viewBottomDivide = ViewDivideShadowBottomBinding.bind(viewBottomDivide);

      // Reached only after all eight lookups succeed; the root is cast to ConstraintLayout without
      // a check.
      return new FragmentSenderListBinding((ConstraintLayout) rootView, btnRegisterSender, btnSender,
          binding_headerView, layoutDisableAddNewSender, binding_layoutEmptyDataSender, rcvSender,
          binding_shadow, binding_viewBottomDivide);
    }
    // For example, an absent layoutEmptyDataSender include gives a message ending in
    // :id/layoutEmptyDataSender.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
