/*
 * Binds the font-choice screen, whose root LinearLayout holds a single RecyclerView of fonts.
 * inflate builds the tree, and bind looks up that list and throws if it is absent.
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

public final class FragmentChooseFontBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewFont;

  private FragmentChooseFontBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerViewFont) {
    this.rootView = rootView;
    this.recyclerViewFont = recyclerViewFont;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChooseFontBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChooseFontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_choose_font, parent, false);
    // The view is inflated detached and added by hand so that the returned root is the layout
    // itself. A null parent with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChooseFontBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recyclerViewFont;
      RecyclerView recyclerViewFont = rootView.findViewById(id);
      if (recyclerViewFont == null) {
        break missingId;
      }

      // Both the root cast and the lookup must succeed. A root that is not a LinearLayout throws a
      // ClassCastException rather than the missing-view error below.
      return new FragmentChooseFontBinding((LinearLayout) rootView, recyclerViewFont);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
