/*
 * Binds the fragment_fingerprint_register layout, rooted in a ConstraintLayout, to twenty-nine
 * typed view fields: four buttons, two constraint layouts, two cards, twelve images, two progress
 * bars and seven text views. Both inflate overloads create the tree and pass its root to bind.
 * Bind looks up each id in field order and stops with an exception at the first one not found;
 * otherwise it casts the root and calls the private constructor. Many fields come in Step1/Step2
 * or left/right pairs with matching types, so the pairing exists only by name and each id is
 * required on its own.
 */
package uk.org.sytevo.pascofi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.org.sytevo.pascofi.R;

/**
 * Holds view references only and no other state; every field is final and set once, so a binding
 * stays tied to the tree it was bound against.
 */
public final class FragmentFingerprintRegisterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every field here, these four buttons are non-null once bind returns, so listeners can be
   * attached without checks.
   */
  @NonNull
  public final Button btnBack;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final Button btnStep1;

  @NonNull
  public final Button btnStep2;

  /**
   * clStep1 and clStep2 are ConstraintLayouts found beneath the root, each by its own id, and are
   * distinct from the root ConstraintLayout returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout clStep1;

  @NonNull
  public final ConstraintLayout clStep2;

  @NonNull
  public final CardView cvStep1;

  @NonNull
  public final CardView cvStep2;

  /**
   * The ten hand images follow one naming scheme per hand: a base image, then Arrow and Circle
   * images for Index and Thumb; bind checks the whole left set before the right.
   */
  @NonNull
  public final ImageView ivLeftHand;

  @NonNull
  public final ImageView ivLeftHandArrowIndex;

  @NonNull
  public final ImageView ivLeftHandArrowThumb;

  @NonNull
  public final ImageView ivLeftHandCircleIndex;

  @NonNull
  public final ImageView ivLeftHandCircleThumb;

  @NonNull
  public final ImageView ivRightHand;

  @NonNull
  public final ImageView ivRightHandArrowIndex;

  @NonNull
  public final ImageView ivRightHandArrowThumb;

  @NonNull
  public final ImageView ivRightHandCircleIndex;

  @NonNull
  public final ImageView ivRightHandCircleThumb;

  /**
   * ivStep1Fp, pbStep1 and tvStep1FpQuality share types with their Step2 counterparts, so mixing
   * up the two sets is not caught by the compiler.
   */
  @NonNull
  public final ImageView ivStep1Fp;

  @NonNull
  public final ImageView ivStep2Fp;

  @NonNull
  public final ProgressBar pbStep1;

  @NonNull
  public final ProgressBar pbStep2;

  /**
   * Seven TextViews in all; tvStep1 and tvStep2 are separate ids from the FpQuality views of the
   * same step.
   */
  @NonNull
  public final TextView tvGrandTitle;

  @NonNull
  public final TextView tvPersonName;

  @NonNull
  public final TextView tvStep1;

  @NonNull
  public final TextView tvStep1FpQuality;

  @NonNull
  public final TextView tvStep2;

  @NonNull
  public final TextView tvStep2FpQuality;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameter order must match bind's argument list exactly; with twelve ImageView and seven
   * TextView parameters, a swapped pair compiles and binds the wrong view to a field.
   */
  private FragmentFingerprintRegisterBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnBack, @NonNull Button btnSave, @NonNull Button btnStep1,
      @NonNull Button btnStep2, @NonNull ConstraintLayout clStep1, @NonNull ConstraintLayout clStep2,
      @NonNull CardView cvStep1, @NonNull CardView cvStep2, @NonNull ImageView ivLeftHand,
      @NonNull ImageView ivLeftHandArrowIndex, @NonNull ImageView ivLeftHandArrowThumb,
      @NonNull ImageView ivLeftHandCircleIndex, @NonNull ImageView ivLeftHandCircleThumb,
      @NonNull ImageView ivRightHand, @NonNull ImageView ivRightHandArrowIndex,
      @NonNull ImageView ivRightHandArrowThumb, @NonNull ImageView ivRightHandCircleIndex,
      @NonNull ImageView ivRightHandCircleThumb, @NonNull ImageView ivStep1Fp,
      @NonNull ImageView ivStep2Fp, @NonNull ProgressBar pbStep1, @NonNull ProgressBar pbStep2,
      @NonNull TextView tvGrandTitle, @NonNull TextView tvPersonName, @NonNull TextView tvStep1,
      @NonNull TextView tvStep1FpQuality, @NonNull TextView tvStep2,
      @NonNull TextView tvStep2FpQuality, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnSave = btnSave;
    this.btnStep1 = btnStep1;
    this.btnStep2 = btnStep2;
    this.clStep1 = clStep1;
    this.clStep2 = clStep2;
    this.cvStep1 = cvStep1;
    this.cvStep2 = cvStep2;
    this.ivLeftHand = ivLeftHand;
    this.ivLeftHandArrowIndex = ivLeftHandArrowIndex;
    this.ivLeftHandArrowThumb = ivLeftHandArrowThumb;
    this.ivLeftHandCircleIndex = ivLeftHandCircleIndex;
    this.ivLeftHandCircleThumb = ivLeftHandCircleThumb;
    this.ivRightHand = ivRightHand;
    this.ivRightHandArrowIndex = ivRightHandArrowIndex;
    this.ivRightHandArrowThumb = ivRightHandArrowThumb;
    this.ivRightHandCircleIndex = ivRightHandCircleIndex;
    this.ivRightHandCircleThumb = ivRightHandCircleThumb;
    this.ivStep1Fp = ivStep1Fp;
    this.ivStep2Fp = ivStep2Fp;
    this.pbStep1 = pbStep1;
    this.pbStep2 = pbStep2;
    this.tvGrandTitle = tvGrandTitle;
    this.tvPersonName = tvPersonName;
    this.tvStep1 = tvStep1;
    this.tvStep1FpQuality = tvStep1FpQuality;
    this.tvStep2 = tvStep2;
    this.tvStep2FpQuality = tvStep2FpQuality;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent leaves the inflater no ViewGroup to build layout params from, so the root's
   * layout_ attributes are not applied at this point.
   */
  @NonNull
  public static FragmentFingerprintRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFingerprintRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root itself rather than parent; when
    // attachToParent is true, parent must be non-null, as addView is called on it directly.
    View root = inflater.inflate(R.layout.fragment_fingerprint_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Usable on any already inflated root; every id is searched beneath rootView in alphabetical
   * order of field name, which fixes which id is reported when several are missing.
   */
  @NonNull
  public static FragmentFingerprintRegisterBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      // The buttons are checked first, so a layout missing both btnSave and tvTitle reports
      // btnSave.
      id = R.id.btnBack;
      Button btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnSave;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btnStep1;
      Button btnStep1 = ViewBindings.findChildViewById(rootView, id);
      if (btnStep1 == null) {
        break missingId;
      }

      id = R.id.btnStep2;
      Button btnStep2 = ViewBindings.findChildViewById(rootView, id);
      if (btnStep2 == null) {
        break missingId;
      }

      id = R.id.clStep1;
      ConstraintLayout clStep1 = ViewBindings.findChildViewById(rootView, id);
      if (clStep1 == null) {
        break missingId;
      }

      id = R.id.clStep2;
      ConstraintLayout clStep2 = ViewBindings.findChildViewById(rootView, id);
      if (clStep2 == null) {
        break missingId;
      }

      id = R.id.cvStep1;
      CardView cvStep1 = ViewBindings.findChildViewById(rootView, id);
      if (cvStep1 == null) {
        break missingId;
      }

      id = R.id.cvStep2;
      CardView cvStep2 = ViewBindings.findChildViewById(rootView, id);
      if (cvStep2 == null) {
        break missingId;
      }

      // Hand images start here: a layout missing both ivLeftHandCircleThumb and ivRightHand names
      // ivLeftHandCircleThumb, since the left set is checked first.
      id = R.id.ivLeftHand;
      ImageView ivLeftHand = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftHand == null) {
        break missingId;
      }

      id = R.id.ivLeftHandArrowIndex;
      ImageView ivLeftHandArrowIndex = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftHandArrowIndex == null) {
        break missingId;
      }

      id = R.id.ivLeftHandArrowThumb;
      ImageView ivLeftHandArrowThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftHandArrowThumb == null) {
        break missingId;
      }

      id = R.id.ivLeftHandCircleIndex;
      ImageView ivLeftHandCircleIndex = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftHandCircleIndex == null) {
        break missingId;
      }

      id = R.id.ivLeftHandCircleThumb;
      ImageView ivLeftHandCircleThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftHandCircleThumb == null) {
        break missingId;
      }

      id = R.id.ivRightHand;
      ImageView ivRightHand = ViewBindings.findChildViewById(rootView, id);
      if (ivRightHand == null) {
        break missingId;
      }

      id = R.id.ivRightHandArrowIndex;
      ImageView ivRightHandArrowIndex = ViewBindings.findChildViewById(rootView, id);
      if (ivRightHandArrowIndex == null) {
        break missingId;
      }

      id = R.id.ivRightHandArrowThumb;
      ImageView ivRightHandArrowThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivRightHandArrowThumb == null) {
        break missingId;
      }

      id = R.id.ivRightHandCircleIndex;
      ImageView ivRightHandCircleIndex = ViewBindings.findChildViewById(rootView, id);
      if (ivRightHandCircleIndex == null) {
        break missingId;
      }

      id = R.id.ivRightHandCircleThumb;
      ImageView ivRightHandCircleThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivRightHandCircleThumb == null) {
        break missingId;
      }

      // Step images come after all ten hand images and before the progress bars, so a missing step
      // image is reported ahead of a missing pbStep1 or pbStep2.
      id = R.id.ivStep1Fp;
      ImageView ivStep1Fp = ViewBindings.findChildViewById(rootView, id);
      if (ivStep1Fp == null) {
        break missingId;
      }

      id = R.id.ivStep2Fp;
      ImageView ivStep2Fp = ViewBindings.findChildViewById(rootView, id);
      if (ivStep2Fp == null) {
        break missingId;
      }

      id = R.id.pbStep1;
      ProgressBar pbStep1 = ViewBindings.findChildViewById(rootView, id);
      if (pbStep1 == null) {
        break missingId;
      }

      id = R.id.pbStep2;
      ProgressBar pbStep2 = ViewBindings.findChildViewById(rootView, id);
      if (pbStep2 == null) {
        break missingId;
      }

      // Text views are checked last, running from tvGrandTitle to tvTitle.
      id = R.id.tvGrandTitle;
      TextView tvGrandTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGrandTitle == null) {
        break missingId;
      }

      id = R.id.tvPersonName;
      TextView tvPersonName = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonName == null) {
        break missingId;
      }

      id = R.id.tvStep1;
      TextView tvStep1 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep1 == null) {
        break missingId;
      }

      id = R.id.tvStep1FpQuality;
      TextView tvStep1FpQuality = ViewBindings.findChildViewById(rootView, id);
      if (tvStep1FpQuality == null) {
        break missingId;
      }

      id = R.id.tvStep2;
      TextView tvStep2 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep2 == null) {
        break missingId;
      }

      id = R.id.tvStep2FpQuality;
      TextView tvStep2FpQuality = ViewBindings.findChildViewById(rootView, id);
      if (tvStep2FpQuality == null) {
        break missingId;
      }

      // Passing this final check means all twenty-nine lookups returned a view.
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The ConstraintLayout cast is attempted only after every lookup succeeded, so a root of
      // another type fails here with ClassCastException rather than the missing-view message.
      return new FragmentFingerprintRegisterBinding((ConstraintLayout) rootView, btnBack, btnSave,
          btnStep1, btnStep2, clStep1, clStep2, cvStep1, cvStep2, ivLeftHand, ivLeftHandArrowIndex,
          ivLeftHandArrowThumb, ivLeftHandCircleIndex, ivLeftHandCircleThumb, ivRightHand,
          ivRightHandArrowIndex, ivRightHandArrowThumb, ivRightHandCircleIndex,
          ivRightHandCircleThumb, ivStep1Fp, ivStep2Fp, pbStep1, pbStep2, tvGrandTitle,
          tvPersonName, tvStep1, tvStep1FpQuality, tvStep2, tvStep2FpQuality, tvTitle);
    }
    // id still holds the failing lookup's value; for example, with pbStep2 absent, the message
    // names pbStep2 and the seven text views are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
