/*
 * Gives typed access to the ten views of the camera_ui_container layout, including the capture,
 * switch and flash buttons, the frame image and the top and bottom bars. inflate builds the tree
 * and hands its root to bind. bind checks the children in a fixed order and either returns a fully
 * populated instance or throws. The root is exposed twice, through getRoot and through
 * cameraUiContainer.
 */
package jp.co.fenrovex.pixus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import jp.co.fenrovex.pixus.R;

public final class CameraUiContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomAppBar;

  /**
   * Held as a plain View with no narrower type, so any widget carrying this id satisfies the
   * lookup.
   */
  @NonNull
  public final View cameraCaptureButton;

  @NonNull
  public final ImageButton cameraSwitchButton;

  /**
   * Same object as rootView; it is filled from the root itself and not from a child lookup.
   */
  @NonNull
  public final LinearLayout cameraUiContainer;

  @NonNull
  public final FrameLayout frameDesign;

  @NonNull
  public final ImageView imgFrame;

  @NonNull
  public final FrameLayout rlBottom;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final ImageButton toggleFlash;

  @NonNull
  public final TextView tvCancel;

  private CameraUiContainerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomAppBar, @NonNull View cameraCaptureButton,
      @NonNull ImageButton cameraSwitchButton, @NonNull LinearLayout cameraUiContainer,
      @NonNull FrameLayout frameDesign, @NonNull ImageView imgFrame,
      @NonNull FrameLayout rlBottom, @NonNull RelativeLayout rlTop,
      @NonNull ImageButton toggleFlash, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.bottomAppBar = bottomAppBar;
    this.cameraCaptureButton = cameraCaptureButton;
    this.cameraSwitchButton = cameraSwitchButton;
    this.cameraUiContainer = cameraUiContainer;
    this.frameDesign = frameDesign;
    this.imgFrame = imgFrame;
    this.rlBottom = rlBottom;
    this.rlTop = rlTop;
    this.toggleFlash = toggleFlash;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CameraUiContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CameraUiContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters during inflation. Attaching happens
    // in the next step, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.camera_ui_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CameraUiContainerBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      // The checks run in the listed order and the first null ends the block. If toggleFlash and
      // tvCancel were both absent, only toggleFlash would be named in the exception.
      id = R.id.bottom_app_bar;
      LinearLayout bottomAppBar = (LinearLayout) rootView.findViewById(id);
      if (bottomAppBar == null) {
        break missingId;
      }

      id = R.id.camera_capture_button;
      // No cast is applied, matching the View field type.
      View cameraCaptureButton = rootView.findViewById(id);
      if (cameraCaptureButton == null) {
        break missingId;
      }

      id = R.id.camera_switch_button;
      ImageButton cameraSwitchButton = (ImageButton) rootView.findViewById(id);
      if (cameraSwitchButton == null) {
        break missingId;
      }

      // No lookup is needed because the root is this view. It cannot be missing, so id is not
      // updated and this step can never trigger the exception.
      LinearLayout cameraUiContainer = (LinearLayout) rootView;

      // The frameDesign and tvCancel ids are read from the jp.co.fenrovex_mj.pixushagaki.R class;
      // the others use the imported R.
      id = jp.co.fenrovex_mj.pixushagaki.R.id.frameDesign;
      FrameLayout frameDesign = (FrameLayout) rootView.findViewById(id);
      if (frameDesign == null) {
        break missingId;
      }

      id = R.id.imgFrame;
      ImageView imgFrame = (ImageView) rootView.findViewById(id);
      if (imgFrame == null) {
        break missingId;
      }

      id = R.id.rlBottom;
      FrameLayout rlBottom = (FrameLayout) rootView.findViewById(id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rlTop;
      RelativeLayout rlTop = (RelativeLayout) rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.toggleFlash;
      ImageButton toggleFlash = (ImageButton) rootView.findViewById(id);
      if (toggleFlash == null) {
        break missingId;
      }

      id = jp.co.fenrovex_mj.pixushagaki.R.id.tvCancel;
      TextView tvCancel = (TextView) rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      // The cast means a root that is not a LinearLayout throws ClassCastException. The same root
      // was already cast for cameraUiContainer above, so that failure would surface there first.
      return new CameraUiContainerBinding((LinearLayout) rootView, bottomAppBar,
          cameraCaptureButton, cameraSwitchButton, cameraUiContainer, frameDesign, imgFrame,
          rlBottom, rlTop, toggleFlash, tvCancel);
    }
    // getResourceName gives the full package:type/entry name of the id that failed the lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
