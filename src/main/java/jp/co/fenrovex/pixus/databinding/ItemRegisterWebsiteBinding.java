/*
 * Gives callers typed handles on the views of the item_register_website layout: a website input,
 * two delete icons, a spinner and a bottom line. Inflating passes the root to bind, which finds
 * the five views by id in a fixed order. It returns a full binding or throws with the resource
 * name of the first one not found.
 */
package jp.co.fenrovex.pixus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import jp.co.fenrovex.pixus.R;
import jp.co.fenrovex.pixus.presentation.register.CustomSpinnerView;

public final class ItemRegisterWebsiteBinding implements ViewBinding {
  /**
   * Private root, exposed only through getRoot and filled by casting the view given to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView deleteWebsite;

  @NonNull
  public final ImageView deleteWebsiteText;

  @NonNull
  public final EditText edtWebsite;

  @NonNull
  public final CustomSpinnerView spnWebsiteMain;

  @NonNull
  public final View viewLineBottom;

  private ItemRegisterWebsiteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView deleteWebsite, @NonNull ImageView deleteWebsiteText,
      @NonNull EditText edtWebsite, @NonNull CustomSpinnerView spnWebsiteMain,
      @NonNull View viewLineBottom) {
    this.rootView = rootView;
    this.deleteWebsite = deleteWebsite;
    this.deleteWebsiteText = deleteWebsiteText;
    this.edtWebsite = edtWebsite;
    this.spnWebsiteMain = spnWebsiteMain;
    this.viewLineBottom = viewLineBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRegisterWebsiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRegisterWebsiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the item root even when a parent is given.
    // Attachment, if requested, happens through addView before bind.
    View root = inflater.inflate(R.layout.item_register_website, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRegisterWebsiteBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so breaking out leaves the id of the missing view. For
    // example, if spn_website_main is absent, id keeps that value and view_line_bottom is never
    // looked up.
    missingId: {
      id = jp.co.fenrovex_mj.pixushagaki.R.id.delete_website;
      ImageView deleteWebsite = rootView.findViewById(id);
      if (deleteWebsite == null) {
        break missingId;
      }

      id = jp.co.fenrovex_mj.pixushagaki.R.id.delete_website_text;
      ImageView deleteWebsiteText = rootView.findViewById(id);
      if (deleteWebsiteText == null) {
        break missingId;
      }

      id = jp.co.fenrovex_mj.pixushagaki.R.id.edt_website;
      EditText edtWebsite = rootView.findViewById(id);
      if (edtWebsite == null) {
        break missingId;
      }

      id = jp.co.fenrovex_mj.pixushagaki.R.id.spn_website_main;
      CustomSpinnerView spnWebsiteMain = rootView.findViewById(id);
      if (spnWebsiteMain == null) {
        break missingId;
      }

      id = jp.co.fenrovex_mj.pixushagaki.R.id.view_line_bottom;
      View viewLineBottom = rootView.findViewById(id);
      if (viewLineBottom == null) {
        break missingId;
      }

      // Reached only after all five checks pass. A root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new ItemRegisterWebsiteBinding((ConstraintLayout) rootView, deleteWebsite,
          deleteWebsiteText, edtWebsite, spnWebsiteMain, viewLineBottom);
    }
    // Resolves the failing id to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
