/*
 * Binds the fragment_camera layout: a frame overlay, an image overlay and a CameraX PreviewView
 * inside a root ConstraintLayout. The root is exposed twice, through getRoot and as
 * cameraContainer. inflate builds the layout and hands it to bind. bind looks up the three child
 * ids in order and throws with the name of the first one that is absent.
 */
package uk.org.sytevo.pascofi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.org.sytevo.pascofi.R;

public final class FragmentCameraBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout camOverlay;

  /**
   * The same object as rootView: bind casts the root itself instead of searching for a child, so
   * this field cannot be missing once bind returns.
   */
  @NonNull
  public final ConstraintLayout cameraContainer;

  @NonNull
  public final ImageView ivOverlay;

  @NonNull
  public final PreviewView viewFinder;

  private FragmentCameraBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout camOverlay, @NonNull ConstraintLayout cameraContainer,
      @NonNull ImageView ivOverlay, @NonNull PreviewView viewFinder) {
    this.rootView = rootView;
    this.camOverlay = camOverlay;
    this.cameraContainer = cameraContainer;
    this.ivOverlay = ivOverlay;
    this.viewFinder = viewFinder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent, if given, to build layout params. Attachment happens below with
    // addView, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCameraBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.cam_overlay;
      FrameLayout camOverlay = ViewBindings.findChildViewById(rootView, id);
      if (camOverlay == null) {
        break missingId;
      }

      // No lookup and no change to id here. If the root is not a ConstraintLayout, this cast
      // throws ClassCastException after cam_overlay was found, and the missing-id message is never
      // built.
      ConstraintLayout cameraContainer = (ConstraintLayout) rootView;

      id = R.id.ivOverlay;
      ImageView ivOverlay = ViewBindings.findChildViewById(rootView, id);
      if (ivOverlay == null) {
        break missingId;
      }

      id = R.id.view_finder;
      PreviewView viewFinder = ViewBindings.findChildViewById(rootView, id);
      if (viewFinder == null) {
        break missingId;
      }

      return new FragmentCameraBinding((ConstraintLayout) rootView, camOverlay, cameraContainer,
          ivOverlay, viewFinder);
    }
    // id is cam_overlay, ivOverlay or view_finder, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
