/*
 * Binds the group-editing screen: a group-name row with title and count labels, an expandable
 * address list, an empty-data placeholder, a bottom bar with an update button, and a shared header
 * with a shadow strip. bind resolves eleven children in field order and wraps three of them in
 * their own binding classes. It stops at the first missing one with an exception naming it.
 * Callers reach nested views through those sub-bindings rather than through raw views.
 */
package jp.co.fenrovex.pixus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import jp.co.fenrovex.pixus.R;
import jp.co.fenrovex.pixus.presentation.receiver.adapter.ExpandableRecyclerView;

public final class FragmentEditGroupBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind requires the inflated root to be a RelativeLayout and casts it when
   * building the binding.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnUpdateContact;

  @NonNull
  public final LayoutHeaderCommonBinding headerSelectAddress;

  @NonNull
  public final ViewDivideShadowHeaderBinding headerShadow;

  @NonNull
  public final LinearLayout layoutEditNameGroup;

  @NonNull
  public final LayoutCommonEmptyDataBinding layoutEmptyDataSelectAddress;

  @NonNull
  public final LinearLayout linearBottom;

  /**
   * A project class rather than a plain RecyclerView. bind assigns the found view to this type, so
   * a view of another class under that id fails with a ClassCastException.
   */
  @NonNull
  public final ExpandableRecyclerView rcvSelectAddress;

  @NonNull
  public final TextView tvEditNameGroup;

  @NonNull
  public final TextView tvNumberInGroup;

  @NonNull
  public final TextView tvTittleNameGroup;

  @NonNull
  public final TextView txtNumberPrintLabel;

  /**
   * Private so that instances come only from bind, which makes sure every argument was found
   * before construction.
   */
  private FragmentEditGroupBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnUpdateContact, @NonNull LayoutHeaderCommonBinding headerSelectAddress,
      @NonNull ViewDivideShadowHeaderBinding headerShadow, @NonNull LinearLayout layoutEditNameGroup,
      @NonNull LayoutCommonEmptyDataBinding layoutEmptyDataSelectAddress,
      @NonNull LinearLayout linearBottom, @NonNull ExpandableRecyclerView rcvSelectAddress,
      @NonNull TextView tvEditNameGroup, @NonNull TextView tvNumberInGroup,
      @NonNull TextView tvTittleNameGroup, @NonNull TextView txtNumberPrintLabel) {
    this.rootView = rootView;
    this.btnUpdateContact = btnUpdateContact;
    this.headerSelectAddress = headerSelectAddress;
    this.headerShadow = headerShadow;
    this.layoutEditNameGroup = layoutEditNameGroup;
    this.layoutEmptyDataSelectAddress = layoutEmptyDataSelectAddress;
    this.linearBottom = linearBottom;
    this.rcvSelectAddress = rcvSelectAddress;
    this.tvEditNameGroup = tvEditNameGroup;
    this.tvNumberInGroup = tvNumberInGroup;
    this.tvTittleNameGroup = tvTittleNameGroup;
    this.txtNumberPrintLabel = txtNumberPrintLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_edit_group, parent, false);
    // attachToParent true needs a non-null parent, or addView throws before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditGroupBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id before the null check, so the block exits with the id of the first
    // absent view. If tvNumberInGroup were missing, the eight views before it are found and
    // discarded, and the error names tvNumberInGroup.
    missingId: {
      id = jp.co.fenrovex_mj.pixushagaki.R.id.btnUpdateContact;
      Button btnUpdateContact = rootView.findViewById(id);
      if (btnUpdateContact == null) {
        break missingId;
      }

      id = R.id.headerSelectAddress;
      View headerSelectAddress = rootView.findViewById(id);
      if (headerSelectAddress == null) {
        break missingId;
      }
      // Nested bindings are built as soon as their root is found. A missing inner view of the
      // header therefore surfaces before headerShadow and the later ids are checked.
      LayoutHeaderCommonBinding binding_headerSelectAddress = LayoutHeaderCommonBinding.bind(headerSelectAddress);

      id = R.id.headerShadow;
      View headerShadow = rootView.findViewById(id);
      if (headerShadow == null) {
        break missingId;
      }
      ViewDivideShadowHeaderBinding binding_headerShadow = ViewDivideShadowHeaderBinding.bind(headerShadow);

      id = jp.co.fenrovex_mj.pixushagaki.R.id.layout_edit_name_group;
      LinearLayout layoutEditNameGroup = rootView.findViewById(id);
      if (layoutEditNameGroup == null) {
        break missingId;
      }

      id = jp.co.fenrovex_mj.pixushagaki.R.id.layoutEmptyDataSelectAddress;
      View layoutEmptyDataSelectAddress = rootView.findViewById(id);
      if (layoutEmptyDataSelectAddress == null) {
        break missingId;
      }
      // Only the placeholder's root id is checked here; whatever views it contains are resolved by
      // LayoutCommonEmptyDataBinding.bind.
      LayoutCommonEmptyDataBinding binding_layoutEmptyDataSelectAddress = LayoutCommonEmptyDataBinding.bind(layoutEmptyDataSelectAddress);

      id = jp.co.fenrovex_mj.pixushagaki.R.id.linearBottom;
      LinearLayout linearBottom = rootView.findViewById(id);
      if (linearBottom == null) {
        break missingId;
      }

      id = jp.co.fenrovex_mj.pixushagaki.R.id.rcvSelectAddress;
      ExpandableRecyclerView rcvSelectAddress = rootView.findViewById(id);
      if (rcvSelectAddress == null) {
        break missingId;
      }

      id = R.id.tvEditNameGroup;
      TextView tvEditNameGroup = rootView.findViewById(id);
      if (tvEditNameGroup == null) {
        break missingId;
      }

      id = jp.co.fenrovex_mj.pixushagaki.R.id.tvNumberInGroup;
      TextView tvNumberInGroup = rootView.findViewById(id);
      if (tvNumberInGroup == null) {
        break missingId;
      }

      id = jp.co.fenrovex_mj.pixushagaki.R.id.tvTittleNameGroup;
      TextView tvTittleNameGroup = rootView.findViewById(id);
      if (tvTittleNameGroup == null) {
        break missingId;
      }

      id = jp.co.fenrovex_mj.pixushagaki.R.id.txtNumberPrintLabel;
      TextView txtNumberPrintLabel = rootView.findViewById(id);
      if (txtNumberPrintLabel == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed. The root cast requires a RelativeLayout, and
      // the three sub-bindings are stored instead of their raw views.
      return new FragmentEditGroupBinding((RelativeLayout) rootView, btnUpdateContact,
          binding_headerSelectAddress, binding_headerShadow, layoutEditNameGroup,
          binding_layoutEmptyDataSelectAddress, linearBottom, rcvSelectAddress, tvEditNameGroup,
          tvNumberInGroup, tvTittleNameGroup, txtNumberPrintLabel);
    }
    // getResourceName converts the failing int id into package:type/name text. The failure is
    // reported by throwing a NullPointerException rather than by returning null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
