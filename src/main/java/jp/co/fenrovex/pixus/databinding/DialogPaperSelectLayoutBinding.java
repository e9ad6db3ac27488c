/*
 * Binds dialog_paper_select_layout, a LinearLayout root holding a common header, a RecyclerView
 * and a message TextView. The header is wrapped in a nested LayoutHeaderCommonBinding, so bind
 * resolves it in two steps before checking the remaining children. A binding is returned only
 * after all three are found.
 */
package jp.co.fenrovex.pixus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import jp.co.fenrovex.pixus.R;

public final class DialogPaperSelectLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the nested binding built from the header view, not the header view itself.
   */
  @NonNull
  public final LayoutHeaderCommonBinding headerChoosePaper;

  @NonNull
  public final RecyclerView recyclerViewPaper;

  @NonNull
  public final TextView tvMessageChoosePaper;

  private DialogPaperSelectLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutHeaderCommonBinding headerChoosePaper,
      @NonNull RecyclerView recyclerViewPaper, @NonNull TextView tvMessageChoosePaper) {
    this.rootView = rootView;
    this.headerChoosePaper = headerChoosePaper;
    this.recyclerViewPaper = recyclerViewPaper;
    this.tvMessageChoosePaper = tvMessageChoosePaper;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPaperSelectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPaperSelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_paper_select_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPaperSelectLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // All IDs in this method come from jp.co.fenrovex.pixus.R, the same class that supplies the
      // layout.
      id = R.id.headerChoosePaper;
      // The header is found as a plain View because it only serves as the root handed to the
      // nested bind. A null result exits with id still set to headerChoosePaper.
      View headerChoosePaper = rootView.findViewById(id);
      if (headerChoosePaper == null) {
        break missingId;
      }
      // The nested bind runs before recyclerViewPaper is checked, so if it throws, that exception
      // propagates ahead of any report about a missing list or message view.
      LayoutHeaderCommonBinding binding_headerChoosePaper = LayoutHeaderCommonBinding.bind(headerChoosePaper);

      id = R.id.recyclerViewPaper;
      RecyclerView recyclerViewPaper = rootView.findViewById(id);
      if (recyclerViewPaper == null) {
        break missingId;
      }

      id = R.id.tvMessageChoosePaper;
      TextView tvMessageChoosePaper = rootView.findViewById(id);
      if (tvMessageChoosePaper == null) {
        break missingId;
      }

      return new DialogPaperSelectLayoutBinding((LinearLayout) rootView, binding_headerChoosePaper,
          recyclerViewPaper, tvMessageChoosePaper);
    }
    // The message uses the ID that failed. For a layout with the header and list but no message
    // view, it names tvMessageChoosePaper.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
