/*
 * Gives typed access to the views of the photo utilities dialog layout: five buttons, a portrait
 * image and a separator. Callers either call inflate, which builds the layout and passes its root
 * to bind, or call bind on a view tree they already hold. bind returns a binding only when every
 * required child is found, so each public field is non-null once construction succeeds.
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

public final class DialogFragmentPhotoUtilsBinding implements ViewBinding {
  /**
   * Outermost view of the layout, reachable only through getRoot, which returns it typed as a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnImgCancel;

  @NonNull
  public final Button btnImgConfirm;

  @NonNull
  public final Button btnImgRemove;

  @NonNull
  public final Button btnImgRotate;

  @NonNull
  public final Button btnImgSnap;

  @NonNull
  public final ImageView ivImgPortrait;

  @NonNull
  public final View vSeparator;

  private DialogFragmentPhotoUtilsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnImgCancel, @NonNull Button btnImgConfirm, @NonNull Button btnImgRemove,
      @NonNull Button btnImgRotate, @NonNull Button btnImgSnap, @NonNull ImageView ivImgPortrait,
      @NonNull View vSeparator) {
    this.rootView = rootView;
    this.btnImgCancel = btnImgCancel;
    this.btnImgConfirm = btnImgConfirm;
    this.btnImgRemove = btnImgRemove;
    this.btnImgRotate = btnImgRotate;
    this.btnImgSnap = btnImgSnap;
    this.ivImgPortrait = ivImgPortrait;
    this.vSeparator = vSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentPhotoUtilsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root gets no layout params from a container and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentPhotoUtilsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the inflater returns the new root rather than parent,
    // while parent still supplies layout params; attaching happens by hand below, so parent must
    // be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_fragment_photo_utils, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentPhotoUtilsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in this fixed order, so if the confirm and snap buttons are both absent, the
      // confirm id is the one reported.
      id = R.id.btn_img_cancel;
      Button btnImgCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnImgCancel == null) {
        break missingId;
      }

      id = R.id.btn_img_confirm;
      Button btnImgConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnImgConfirm == null) {
        break missingId;
      }

      id = R.id.btn_img_remove;
      Button btnImgRemove = ViewBindings.findChildViewById(rootView, id);
      if (btnImgRemove == null) {
        break missingId;
      }

      id = R.id.btn_img_rotate;
      Button btnImgRotate = ViewBindings.findChildViewById(rootView, id);
      if (btnImgRotate == null) {
        break missingId;
      }

      id = R.id.btn_img_snap;
      Button btnImgSnap = ViewBindings.findChildViewById(rootView, id);
      if (btnImgSnap == null) {
        break missingId;
      }

      id = R.id.iv_img_portrait;
      ImageView ivImgPortrait = ViewBindings.findChildViewById(rootView, id);
      if (ivImgPortrait == null) {
        break missingId;
      }

      id = R.id.v_separator;
      View vSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vSeparator == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the cast then fails with ClassCastException
      // if the root is not a ConstraintLayout.
      return new DialogFragmentPhotoUtilsBinding((ConstraintLayout) rootView, btnImgCancel,
          btnImgConfirm, btnImgRemove, btnImgRotate, btnImgSnap, ivImgPortrait, vSeparator);
    }
    // Turns the saved id into its full resource name, so the message ends with the package
    // followed by :id/btn_img_cancel when the cancel button is the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
