/*
 * Gives typed references to the views of the fragment_home layout so calling code needs no lookups
 * of its own. inflate creates the view tree and hands its root to bind. bind finds each required
 * child by id and passes them all, with the root, to the private constructor. If any child is
 * absent, bind throws a NullPointerException naming its id rather than returning a partial
 * binding. Fields are final and set once, so a binding stays tied to one view tree.
 */
package jp.co.fenrovex.pixus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import jp.co.fenrovex.pixus.R;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Root of the bound tree, typed as ConstraintLayout because bind casts the root it receives to
   * that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is a child found by bind. Each is non-null once construction succeeds,
   * since bind throws before reaching the constructor if any lookup fails.
   */
  @NonNull
  public final TextView btnHelp;

  @NonNull
  public final TextView btnInfo;

  @NonNull
  public final LinearLayout btnMigrate;

  @NonNull
  public final LinearLayout footer;

  @NonNull
  public final ImageView imgBackBanner;

  @NonNull
  public final ImageView imgBackground;

  @NonNull
  public final ImageView imgNextBanner;

  @NonNull
  public final LinearLayout linearNotificationHome;

  @NonNull
  public final LinearLayout llBanner;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final LinearLayout mainAddressBook;

  @NonNull
  public final LinearLayout mainCreateAddress;

  @NonNull
  public final LinearLayout mainDesign;

  @NonNull
  public final LinearLayout mainHelpApp;

  @NonNull
  public final LinearLayout mainInformationApp;

  @NonNull
  public final TextView tvMainCreateAddress;

  @NonNull
  public final TextView tvMainDesign;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final ViewPager2 vpgBanner;

  /**
   * Private, so bind is the only caller and has already checked every argument; the constructor
   * only stores references.
   */
  private FragmentHomeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnHelp,
      @NonNull TextView btnInfo, @NonNull LinearLayout btnMigrate, @NonNull LinearLayout footer,
      @NonNull ImageView imgBackBanner, @NonNull ImageView imgBackground,
      @NonNull ImageView imgNextBanner, @NonNull LinearLayout linearNotificationHome,
      @NonNull LinearLayout llBanner, @NonNull ImageView logo,
      @NonNull LinearLayout mainAddressBook, @NonNull LinearLayout mainCreateAddress,
      @NonNull LinearLayout mainDesign, @NonNull LinearLayout mainHelpApp,
      @NonNull LinearLayout mainInformationApp, @NonNull TextView tvMainCreateAddress,
      @NonNull TextView tvMainDesign, @NonNull TextView tvMessage, @NonNull ViewPager2 vpgBanner) {
    this.rootView = rootView;
    this.btnHelp = btnHelp;
    this.btnInfo = btnInfo;
    this.btnMigrate = btnMigrate;
    this.footer = footer;
    this.imgBackBanner = imgBackBanner;
    this.imgBackground = imgBackground;
    this.imgNextBanner = imgNextBanner;
    this.linearNotificationHome = linearNotificationHome;
    this.llBanner = llBanner;
    this.logo = logo;
    this.mainAddressBook = mainAddressBook;
    this.mainCreateAddress = mainCreateAddress;
    this.mainDesign = mainDesign;
    this.mainHelpApp = mainHelpApp;
    this.mainInformationApp = mainInformationApp;
    this.tvMainCreateAddress = tvMainCreateAddress;
    this.tvMainDesign = tvMainDesign;
    this.tvMessage = tvMessage;
    this.vpgBanner = vpgBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching. With no parent, the root's
   * XML layout_ attributes have nothing to build LayoutParams from and are not applied.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so inflate returns the layout's own root rather than parent,
    // which is what bind needs. parent is still passed so the root gets LayoutParams that fit it.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // Attaching is done by hand after inflation; with attachToParent true and a null parent, this
    // addView call throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a lookup fails the exception is thrown with the root already
    // attached to parent.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds the required ids; findViewById searches rootView and its
   * descendants.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its id.
    int id;
    // Each failed check jumps out of this block with id still holding the id just searched. Only a
    // full run of checks reaches the return inside it.
    missingId: {
      id = R.id.btn_help;
      TextView btnHelp = rootView.findViewById(id);
      if (btnHelp == null) {
        break missingId;
      }

      // Example: with btn_help present but btn_info absent, the first check passes and id is set
      // to btn_info's id. findViewById returns null and the break keeps that id, so the message
      // names btn_info.
      id = R.id.btn_info;
      TextView btnInfo = rootView.findViewById(id);
      if (btnInfo == null) {
        break missingId;
      }

      // Some ids are read from the fully qualified R class rather than the imported one. Whichever
      // class supplies it, each id must match a view in the passed tree or bind throws.
      id = jp.co.fenrovex_mj.pixushagaki.R.id.btn_migrate;
      LinearLayout btnMigrate = rootView.findViewById(id);
      if (btnMigrate == null) {
        break missingId;
      }

      id = R.id.footer;
      LinearLayout footer = rootView.findViewById(id);
      if (footer == null) {
        break missingId;
      }

      id = jp.co.fenrovex_mj.pixushagaki.R.id.img_back_banner;
      ImageView imgBackBanner = rootView.findViewById(id);
      if (imgBackBanner == null) {
        break missingId;
      }

      id = jp.co.fenrovex_mj.pixushagaki.R.id.imgBackground;
      ImageView imgBackground = rootView.findViewById(id);
      if (imgBackground == null) {
        break missingId;
      }

      id = jp.co.fenrovex_mj.pixushagaki.R.id.img_next_banner;
      ImageView imgNextBanner = rootView.findViewById(id);
      if (imgNextBanner == null) {
        break missingId;
      }

      id = jp.co.fenrovex_mj.pixushagaki.R.id.linearNotificationHome;
      LinearLayout linearNotificationHome = rootView.findViewById(id);
      if (linearNotificationHome == null) {
        break missingId;
      }

      id = jp.co.fenrovex_mj.pixushagaki.R.id.ll_banner;
      LinearLayout llBanner = rootView.findViewById(id);
      if (llBanner == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = rootView.findViewById(id);
      if (logo == null) {
        break missingId;
      }

      id = jp.co.fenrovex_mj.pixushagaki.R.id.main_address_book;
      LinearLayout mainAddressBook = rootView.findViewById(id);
      if (mainAddressBook == null) {
        break missingId;
      }

      id = jp.co.fenrovex_mj.pixushagaki.R.id.main_create_address;
      LinearLayout mainCreateAddress = rootView.findViewById(id);
      if (mainCreateAddress == null) {
        break missingId;
      }

      id = jp.co.fenrovex_mj.pixushagaki.R.id.main_design;
      LinearLayout mainDesign = rootView.findViewById(id);
      if (mainDesign == null) {
        break missingId;
      }

      id = jp.co.fenrovex_mj.pixushagaki.R.id.main_help_app;
      LinearLayout mainHelpApp = rootView.findViewById(id);
      if (mainHelpApp == null) {
        break missingId;
      }

      id = jp.co.fenrovex_mj.pixushagaki.R.id.main_information_app;
      LinearLayout mainInformationApp = rootView.findViewById(id);
      if (mainInformationApp == null) {
        break missingId;
      }

      id = jp.co.fenrovex_mj.pixushagaki.R.id.tv_main_create_address;
      TextView tvMainCreateAddress = rootView.findViewById(id);
      if (tvMainCreateAddress == null) {
        break missingId;
      }

      id = jp.co.fenrovex_mj.pixushagaki.R.id.tv_main_design;
      TextView tvMainDesign = rootView.findViewById(id);
      if (tvMainDesign == null) {
        break missingId;
      }

      id = jp.co.fenrovex_mj.pixushagaki.R.id.tvMessage;
      TextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      // Check order decides which id is reported when several views are missing, since only the
      // first failure is named.
      id = jp.co.fenrovex_mj.pixushagaki.R.id.vpg_banner;
      ViewPager2 vpgBanner = rootView.findViewById(id);
      if (vpgBanner == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; any other root type throws
      // ClassCastException here even when every child was found.
      return new FragmentHomeBinding((ConstraintLayout) rootView, btnHelp, btnInfo, btnMigrate,
          footer, imgBackBanner, imgBackground, imgNextBanner, linearNotificationHome, llBanner,
          logo, mainAddressBook, mainCreateAddress, mainDesign, mainHelpApp, mainInformationApp,
          tvMainCreateAddress, tvMainDesign, tvMessage, vpgBanner);
    }
    // Reached only through a break; getResourceName turns the numeric id into a package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
