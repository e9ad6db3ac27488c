/*
 * Binds the fragment_sticker_detail layout, whose only required child is a RecyclerView, and
 * exposes it next to the RelativeLayout root.
 */
package jp.co.fenrovex.pixus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import jp.co.fenrovex.pixus.R;

public final class FragmentStickerDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rcvStickerList;

  private FragmentStickerDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rcvStickerList) {
    this.rootView = rootView;
    this.rcvStickerList = rcvStickerList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStickerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStickerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so bind always gets the layout root; attachToParent true
    // with a null parent throws in addView.
    View root = inflater.inflate(R.layout.fragment_sticker_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStickerDetailBinding bind(@NonNull View rootView) {
    int id;
    // Only one lookup; if rcv_sticker_list is absent, id still holds it and the throw below names
    // it.
    missingId: {
      id = jp.co.fenrovex_mj.pixushagaki.R.id.rcv_sticker_list;
      RecyclerView rcvStickerList = rootView.findViewById(id);
      if (rcvStickerList == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout without a check.
      return new FragmentStickerDetailBinding((RelativeLayout) rootView, rcvStickerList);
    }
    // getResourceName gives package:id/entry, so the message ends in :id/rcv_sticker_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
