/*
 * Connects the views of the fragment_receiver_list layout to typed fields so callers reach them
 * without their own lookups. Either inflate overload builds the view tree and hands its root to
 * bind. bind looks up each required child by id in a fixed order, wraps each included sub-layout
 * in its own binding object, and passes everything to the private constructor. If any lookup comes
 * back null, bind stops at that id and throws, so a returned instance always has every field set.
 */
package jp.co.fenrovex.pixus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import jp.co.fenrovex.pixus.R;
import jp.co.fenrovex.pixus.presentation.receiver.adapter.ExpandableRecyclerView;
import jp.co.fenrovex.pixus.presentation.widget.EditTextHideKeyBoard;

/**
 * Holds one reference per required view; every field is final and assigned once, so the object is
 * a fixed snapshot of the tree passed to bind.
 */
public final class FragmentReceiverListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final RelativeLayout contentFrame;

  @NonNull
  public final ImageView deleteText;

  @NonNull
  public final EditTextHideKeyBoard edSearchContact;

  /**
   * Not a view but the binding for an included header, built over the view found under the
   * headerReceiver id.
   */
  @NonNull
  public final LayoutHeaderCommonBinding headerReceiver;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final LayoutCommonEmptyDataBinding layoutEmptyDataReceiver;

  @NonNull
  public final RelativeLayout layoutRecyclerViewReceiver;

  @NonNull
  public final LinearLayout linearActionAddNewReceiver;

  @NonNull
  public final LinearLayout linearActionOther;

  @NonNull
  public final LinearLayout linearBottom;

  /**
   * bind assigns its lookup result straight to this custom type, so the view under that id must be
   * an ExpandableRecyclerView or a ClassCastException follows.
   */
  @NonNull
  public final ExpandableRecyclerView recyclerViewReceiver;

  @NonNull
  public final RelativeLayout relativeAddNewReceiver;

  @NonNull
  public final RelativeLayout relativeOtherAction;

  @NonNull
  public final ViewDivideShadowHeaderBinding shadow;

  @NonNull
  public final TextView txtNumberPrint;

  @NonNull
  public final TextView txtNumberPrintLabel;

  @NonNull
  public final TextView txtTitleAddNewReceiver;

  @NonNull
  public final TextView txtTitleOtherAction;

  /**
   * Private, so only bind can create instances, and only after it has checked that every reference
   * is non-null.
   */
  private FragmentReceiverListBinding(@NonNull RelativeLayout rootView, @NonNull Button btnConfirm,
      @NonNull RelativeLayout contentFrame, @NonNull ImageView deleteText,
      @NonNull EditTextHideKeyBoard edSearchContact,
      @NonNull LayoutHeaderCommonBinding headerReceiver, @NonNull ImageView imgSearch,
      @NonNull LayoutCommonEmptyDataBinding layoutEmptyDataReceiver,
      @NonNull RelativeLayout layoutRecyclerViewReceiver,
      @NonNull LinearLayout linearActionAddNewReceiver, @NonNull LinearLayout linearActionOther,
      @NonNull LinearLayout linearBottom, @NonNull ExpandableRecyclerView recyclerViewReceiver,
      @NonNull RelativeLayout relativeAddNewReceiver, @NonNull RelativeLayout relativeOtherAction,
      @NonNull ViewDivideShadowHeaderBinding shadow, @NonNull TextView txtNumberPrint,
      @NonNull TextView txtNumberPrintLabel, @NonNull TextView txtTitleAddNewReceiver,
      @NonNull TextView txtTitleOtherAction) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.contentFrame = contentFrame;
    this.deleteText = deleteText;
    this.edSearchContact = edSearchContact;
    this.headerReceiver = headerReceiver;
    this.imgSearch = imgSearch;
    this.layoutEmptyDataReceiver = layoutEmptyDataReceiver;
    this.layoutRecyclerViewReceiver = layoutRecyclerViewReceiver;
    this.linearActionAddNewReceiver = linearActionAddNewReceiver;
    this.linearActionOther = linearActionOther;
    this.linearBottom = linearBottom;
    this.recyclerViewReceiver = recyclerViewReceiver;
    this.relativeAddNewReceiver = relativeAddNewReceiver;
    this.relativeOtherAction = relativeOtherAction;
    this.shadow = shadow;
    this.txtNumberPrint = txtNumberPrint;
    this.txtNumberPrintLabel = txtNumberPrintLabel;
    this.txtTitleAddNewReceiver = txtTitleAddNewReceiver;
    this.txtTitleOtherAction = txtTitleOtherAction;
  }

  /**
   * Returns the same root passed to bind, so repeated calls yield one object.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so nothing is attached and the root's XML layout params are not
   * resolved against any container.
   */
  @NonNull
  public static FragmentReceiverListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates, optionally attaches, then binds; with attachToParent true the parent must be
   * non-null, or addView throws a NullPointerException.
   */
  @NonNull
  public static FragmentReceiverListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here: LayoutInflater returns the parent rather than the new root when it
    // attaches, and bind needs the layout's own root; the parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_receiver_list, parent, false);
    if (attachToParent) {
      // Attaching by hand keeps the value passed to bind as the layout root while still adding it
      // to the parent as its last child.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReceiverListBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was missing.
    int id;
    // Labeled block: each failed lookup breaks out to the throw below, and reaching the return
    // means every view was found. Lookups run in field order, so only the first missing id is
    // reported.
    missingId: {
      id = jp.co.fenrovex_mj.pixushagaki.R.id.btnConfirm;
      Button btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = jp.co.fenrovex_mj.pixushagaki.R.id.contentFrame;
      RelativeLayout contentFrame = rootView.findViewById(id);
      if (contentFrame == null) {
        break missingId;
      }

      id = jp.co.fenrovex_mj.pixushagaki.R.id.deleteText;
      ImageView deleteText = rootView.findViewById(id);
      if (deleteText == null) {
        break missingId;
      }

      id = jp.co.fenrovex_mj.pixushagaki.R.id.edSearchContact;
      EditTextHideKeyBoard edSearchContact = rootView.findViewById(id);
      if (edSearchContact == null) {
        break missingId;
      }

      // headerReceiver points at an included layout; the raw view is found first, then handed to
      // LayoutHeaderCommonBinding.bind as that binding's root.
      id = jp.co.fenrovex_mj.pixushagaki.R.id.headerReceiver;
      View headerReceiver = rootView.findViewById(id);
      if (headerReceiver == null) {
        break missingId;
      }
      LayoutHeaderCommonBinding binding_headerReceiver = LayoutHeaderCommonBinding.bind(headerReceiver);

      id = jp.co.fenrovex_mj.pixushagaki.R.id.imgSearch;
      ImageView imgSearch = rootView.findViewById(id);
      if (imgSearch == null) {
        break missingId;
      }

      // Same pattern for the empty-state include: the found view becomes the root of a
      // LayoutCommonEmptyDataBinding.
      id = jp.co.fenrovex_mj.pixushagaki.R.id.layoutEmptyDataReceiver;
      View layoutEmptyDataReceiver = rootView.findViewById(id);
      if (layoutEmptyDataReceiver == null) {
        break missingId;
      }
      LayoutCommonEmptyDataBinding binding_layoutEmptyDataReceiver = LayoutCommonEmptyDataBinding.bind(layoutEmptyDataReceiver);

      id = jp.co.fenrovex_mj.pixushagaki.R.id.layoutRecyclerViewReceiver;
      RelativeLayout layoutRecyclerViewReceiver = rootView.findViewById(id);
      if (layoutRecyclerViewReceiver == null) {
        break missingId;
      }

      // This id and a few below come from the imported R class rather than the pixushagaki one
      // used elsewhere; whichever class supplies it, the value has to match an id inside the
      // inflated tree.
      id = R.id.linearActionAddNewReceiver;
      LinearLayout linearActionAddNewReceiver = rootView.findViewById(id);
      if (linearActionAddNewReceiver == null) {
        break missingId;
      }

      id = R.id.linearActionOther;
      LinearLayout linearActionOther = rootView.findViewById(id);
      if (linearActionOther == null) {
        break missingId;
      }

      id = jp.co.fenrovex_mj.pixushagaki.R.id.linearBottom;
      LinearLayout linearBottom = rootView.findViewById(id);
      if (linearBottom == null) {
        break missingId;
      }

      id = jp.co.fenrovex_mj.pixushagaki.R.id.recyclerViewReceiver;
      ExpandableRecyclerView recyclerViewReceiver = rootView.findViewById(id);
      if (recyclerViewReceiver == null) {
        break missingId;
      }

      id = jp.co.fenrovex_mj.pixushagaki.R.id.relativeAddNewReceiver;
      RelativeLayout relativeAddNewReceiver = rootView.findViewById(id);
      if (relativeAddNewReceiver == null) {
        break missingId;
      }

      id = jp.co.fenrovex_mj.pixushagaki.R.id.relativeOtherAction;
      RelativeLayout relativeOtherAction = rootView.findViewById(id);
      if (relativeOtherAction == null) {
        break missingId;
      }

      // The shadow include is looked up like the others and then wrapped in
      // ViewDivideShadowHeaderBinding.
      id = R.id.shadow;
      View shadow = rootView.findViewById(id);
      if (shadow == null) {
        break missingId;
      }
      ViewDivideShadowHeaderBinding binding_shadow = ViewDivideShadowHeaderBinding.bind(shadow);

      id = jp.co.fenrovex_mj.pixushagaki.R.id.txtNumberPrint;
      TextView txtNumberPrint = rootView.findViewById(id);
      if (txtNumberPrint == null) {
        break missingId;
      }

      id = jp.co.fenrovex_mj.pixushagaki.R.id.txtNumberPrintLabel;
      TextView txtNumberPrintLabel = rootView.findViewById(id);
      if (txtNumberPrintLabel == null) {
        break missingId;
      }

      id = R.id.txtTitleAddNewReceiver;
      TextView txtTitleAddNewReceiver = rootView.findViewById(id);
      if (txtTitleAddNewReceiver == null) {
        break missingId;
      }

      id = R.id.txtTitleOtherAction;
      TextView txtTitleOtherAction = rootView.findViewById(id);
      if (txtTitleOtherAction == null) {
        break missingId;
      }

      // Casts the root without a check; a layout whose top view is not a RelativeLayout fails here
      // with ClassCastException even after every child was found.
      return new FragmentReceiverListBinding((RelativeLayout) rootView, btnConfirm, contentFrame,
          deleteText, edSearchContact, binding_headerReceiver, imgSearch,
          binding_layoutEmptyDataReceiver, layoutRecyclerViewReceiver, linearActionAddNewReceiver,
          linearActionOther, linearBottom, recyclerViewReceiver, relativeAddNewReceiver,
          relativeOtherAction, binding_shadow, txtNumberPrint, txtNumberPrintLabel,
          txtTitleAddNewReceiver, txtTitleOtherAction);
    }
    // Turns the numeric id into its full resource name of the form package:id/entry, so a missing
    // search box yields a message ending in :id/edSearchContact.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown for any missing required view, from inflate as well as bind, since inflate delegates
    // here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
