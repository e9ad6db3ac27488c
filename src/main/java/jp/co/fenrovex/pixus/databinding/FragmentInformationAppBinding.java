/*
 * Gives typed references to the views of the fragment_information_app layout. inflate builds the
 * tree and passes its root to bind. bind either finds the seven required children by id and hands
 * them to the private constructor, or throws a NullPointerException naming the first id it cannot
 * find.
 */
package jp.co.fenrovex.pixus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import jp.co.fenrovex.pixus.R;

public final class FragmentInformationAppBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the incoming root to LinearLayout, so a root of another type
   * throws ClassCastException there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearContent;

  @NonNull
  public final LinearLayout mainHelp;

  @NonNull
  public final LinearLayout mainLicense;

  @NonNull
  public final LinearLayout mainPolicy;

  @NonNull
  public final LinearLayout mainTerms;

  @NonNull
  public final LinearLayout mainVersion;

  @NonNull
  public final TextView tvAppVersionName;

  private FragmentInformationAppBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearContent, @NonNull LinearLayout mainHelp,
      @NonNull LinearLayout mainLicense, @NonNull LinearLayout mainPolicy,
      @NonNull LinearLayout mainTerms, @NonNull LinearLayout mainVersion,
      @NonNull TextView tvAppVersionName) {
    this.rootView = rootView;
    this.linearContent = linearContent;
    this.mainHelp = mainHelp;
    this.mainLicense = mainLicense;
    this.mainPolicy = mainPolicy;
    this.mainTerms = mainTerms;
    this.mainVersion = mainVersion;
    this.tvAppVersionName = tvAppVersionName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInformationAppBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's XML layout_ attributes are not applied when inflating.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInformationAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the call returns this layout's root rather than parent. parent is
    // passed only so the root's LayoutParams are built for it.
    View root = inflater.inflate(R.layout.fragment_information_app, parent, false);
    // With attachToParent true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInformationAppBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its id.
    int id;
    // Each failed check breaks out of this block with id left at the id that was not found. The
    // return inside runs only when all seven are found.
    missingId: {
      // linearContent's id comes from the imported R class and the rest from the fully qualified
      // one; all must exist in the passed tree.
      id = R.id.linearContent;
      LinearLayout linearContent = rootView.findViewById(id);
      if (linearContent == null) {
        break missingId;
      }

      id = jp.co.fenrovex_mj.pixushagaki.R.id.main_help;
      LinearLayout mainHelp = rootView.findViewById(id);
      if (mainHelp == null) {
        break missingId;
      }

      id = jp.co.fenrovex_mj.pixushagaki.R.id.main_license;
      LinearLayout mainLicense = rootView.findViewById(id);
      if (mainLicense == null) {
        break missingId;
      }

      id = jp.co.fenrovex_mj.pixushagaki.R.id.main_policy;
      LinearLayout mainPolicy = rootView.findViewById(id);
      if (mainPolicy == null) {
        break missingId;
      }

      id = jp.co.fenrovex_mj.pixushagaki.R.id.main_terms;
      LinearLayout mainTerms = rootView.findViewById(id);
      if (mainTerms == null) {
        break missingId;
      }

      id = jp.co.fenrovex_mj.pixushagaki.R.id.main_version;
      LinearLayout mainVersion = rootView.findViewById(id);
      if (mainVersion == null) {
        break missingId;
      }

      id = jp.co.fenrovex_mj.pixushagaki.R.id.tvAppVersionName;
      TextView tvAppVersionName = rootView.findViewById(id);
      if (tvAppVersionName == null) {
        break missingId;
      }

      return new FragmentInformationAppBinding((LinearLayout) rootView, linearContent, mainHelp,
          mainLicense, mainPolicy, mainTerms, mainVersion, tvAppVersionName);
    }
    // Example: a tree lacking main_terms passes the first four checks and breaks on the fifth with
    // id set to main_terms, so the message names that id in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
