/*
 * Binds the photo layout's confirm and retake buttons and its image view to typed fields, with the
 * root ConstraintLayout exposed both through getRoot and as photoContainer. inflate builds
 * R.layout.fragment_photo and passes its root to bind, which looks up three children by id and
 * throws naming the first one absent.
 */
package uk.org.sytevo.pascofi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.org.sytevo.pascofi.R;

public final class FragmentPhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btConfirm;

  @NonNull
  public final Button btRetake;

  @NonNull
  public final ImageView ivPhotoView;

  /**
   * Same object as rootView; bind assigns it from the root rather than looking it up.
   */
  @NonNull
  public final ConstraintLayout photoContainer;

  private FragmentPhotoBinding(@NonNull ConstraintLayout rootView, @NonNull Button btConfirm,
      @NonNull Button btRetake, @NonNull ImageView ivPhotoView,
      @NonNull ConstraintLayout photoContainer) {
    this.rootView = rootView;
    this.btConfirm = btConfirm;
    this.btRetake = btRetake;
    this.ivPhotoView = ivPhotoView;
    this.photoContainer = photoContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller places the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root, not the parent, reaches bind; a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhotoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.bt_confirm;
      Button btConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btConfirm == null) {
        break missingId;
      }

      id = R.id.bt_retake;
      Button btRetake = ViewBindings.findChildViewById(rootView, id);
      if (btRetake == null) {
        break missingId;
      }

      // The last lookup that can fail; after it nothing else breaks out of the block.
      id = R.id.iv_photo_view;
      ImageView ivPhotoView = ViewBindings.findChildViewById(rootView, id);
      if (ivPhotoView == null) {
        break missingId;
      }

      // The root is the container itself, so no lookup or null check is needed; the cast fails
      // with ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout photoContainer = (ConstraintLayout) rootView;

      return new FragmentPhotoBinding((ConstraintLayout) rootView, btConfirm, btRetake, ivPhotoView,
          photoContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
