/*
 * Binds the layout_select_mourning layout: four CheckBoxes and a TextView under a LinearLayout
 * root. inflate creates the layout and passes its root to bind, which looks up the five children
 * in a fixed order and throws on the first one absent. OtherRegistrationContentBinding calls bind
 * three times, once on each of its separate included copies of this layout.
 */
package jp.co.fenrovex.pixus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import jp.co.fenrovex.pixus.R;

public final class LayoutSelectMourningBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbReceivePostcard;

  @NonNull
  public final CheckBox cbReceivedMourning;

  @NonNull
  public final CheckBox cbSendMourning;

  @NonNull
  public final CheckBox cbSendPostcard;

  @NonNull
  public final TextView tvYear;

  private LayoutSelectMourningBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbReceivePostcard, @NonNull CheckBox cbReceivedMourning,
      @NonNull CheckBox cbSendMourning, @NonNull CheckBox cbSendPostcard,
      @NonNull TextView tvYear) {
    this.rootView = rootView;
    this.cbReceivePostcard = cbReceivePostcard;
    this.cbReceivedMourning = cbReceivedMourning;
    this.cbSendMourning = cbSendMourning;
    this.cbSendPostcard = cbSendPostcard;
    this.tvYear = tvYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSelectMourningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSelectMourningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with the parent but attachToRoot false, so the returned view is the layout root
    // bind expects; attachToParent true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.layout_select_mourning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSelectMourningBinding bind(@NonNull View rootView) {
    int id;
    // Lookups are scoped to rootView, so when this is bound to one included copy, the same child
    // IDs in the other copies are never matched.
    missingId: {
      id = jp.co.fenrovex_mj.pixushagaki.R.id.cbReceivePostcard;
      CheckBox cbReceivePostcard = rootView.findViewById(id);
      if (cbReceivePostcard == null) {
        break missingId;
      }

      id = jp.co.fenrovex_mj.pixushagaki.R.id.cbReceivedMourning;
      CheckBox cbReceivedMourning = rootView.findViewById(id);
      if (cbReceivedMourning == null) {
        break missingId;
      }

      id = jp.co.fenrovex_mj.pixushagaki.R.id.cbSendMourning;
      CheckBox cbSendMourning = rootView.findViewById(id);
      if (cbSendMourning == null) {
        break missingId;
      }

      id = jp.co.fenrovex_mj.pixushagaki.R.id.cbSendPostcard;
      CheckBox cbSendPostcard = rootView.findViewById(id);
      if (cbSendPostcard == null) {
        break missingId;
      }

      id = jp.co.fenrovex_mj.pixushagaki.R.id.tvYear;
      TextView tvYear = rootView.findViewById(id);
      if (tvYear == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException even after every child was found.
      return new LayoutSelectMourningBinding((LinearLayout) rootView, cbReceivePostcard,
          cbReceivedMourning, cbSendMourning, cbSendPostcard, tvYear);
    }
    // Reached only by a break, with id holding the ID of the missing view; for example, it holds
    // the tvYear ID when all four CheckBoxes were found but tvYear was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
