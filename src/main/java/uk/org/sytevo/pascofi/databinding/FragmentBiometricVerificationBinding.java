/*
 * Gives typed access to the fragment_biometric_verification layout: buttons, cards, guidelines,
 * hand and step images, progress bars, titles and two banners. inflate builds the layout and
 * passes its root to bind. bind checks 35 ids in a fixed order and wraps the two banner views in
 * their own binding classes. It then hands every result, with the root cast to ConstraintLayout,
 * to the private constructor. Each field is final and non-null once construction succeeds, so
 * callers never need null checks on them.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.org.sytevo.pascofi.R;

public final class FragmentBiometricVerificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final Button btnStep1;

  @NonNull
  public final Button btnStep2;

  @NonNull
  public final CardView cvStep1;

  @NonNull
  public final CardView cvStep2;

  @NonNull
  public final Guideline glBottom;

  @NonNull
  public final Guideline glEnd;

  @NonNull
  public final Guideline glStart;

  @NonNull
  public final Guideline glTop;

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

  @NonNull
  public final ImageView ivStep1Fp;

  @NonNull
  public final ImageView ivStep2Portrait;

  /**
   * Holds a binding rather than a view. bind finds the view with this id and passes it to
   * BannerNoFingerprintsRegisteredBinding.bind, so callers reach the banner's own children through
   * this object.
   */
  @NonNull
  public final BannerNoFingerprintsRegisteredBinding noFingerprintsRegisteredBanner;

  /**
   * Found by its own id, separately from the banner above, and kept as a plain ConstraintLayout
   * with no binding wrapped around it.
   */
  @NonNull
  public final ConstraintLayout noFingerprintsRegisteredBannerLayout;

  /**
   * Built the same way as the fingerprint banner field, from the view with id
   * noProfilePhotoBanner.
   */
  @NonNull
  public final BannerNoProfilePhotoBinding noProfilePhotoBanner;

  @NonNull
  public final ConstraintLayout noProfilePhotoBannerLayout;

  @NonNull
  public final ProgressBar pbStep1;

  @NonNull
  public final ProgressBar pbStep2;

  @NonNull
  public final TextView tvGrandTitle;

  @NonNull
  public final TextView tvStep1;

  @NonNull
  public final TextView tvStep1FpQuality;

  @NonNull
  public final TextView tvStep2;

  @NonNull
  public final TextView tvStep2PortraitQuality;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle2;

  /**
   * Only bind calls this constructor, so every argument is a view or banner binding that bind has
   * already found under the root.
   */
  private FragmentBiometricVerificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnBack, @NonNull Button btnSave, @NonNull Button btnStep1,
      @NonNull Button btnStep2, @NonNull CardView cvStep1, @NonNull CardView cvStep2,
      @NonNull Guideline glBottom, @NonNull Guideline glEnd, @NonNull Guideline glStart,
      @NonNull Guideline glTop, @NonNull ImageView ivLeftHand,
      @NonNull ImageView ivLeftHandArrowIndex, @NonNull ImageView ivLeftHandArrowThumb,
      @NonNull ImageView ivLeftHandCircleIndex, @NonNull ImageView ivLeftHandCircleThumb,
      @NonNull ImageView ivRightHand, @NonNull ImageView ivRightHandArrowIndex,
      @NonNull ImageView ivRightHandArrowThumb, @NonNull ImageView ivRightHandCircleIndex,
      @NonNull ImageView ivRightHandCircleThumb, @NonNull ImageView ivStep1Fp,
      @NonNull ImageView ivStep2Portrait,
      @NonNull BannerNoFingerprintsRegisteredBinding noFingerprintsRegisteredBanner,
      @NonNull ConstraintLayout noFingerprintsRegisteredBannerLayout,
      @NonNull BannerNoProfilePhotoBinding noProfilePhotoBanner,
      @NonNull ConstraintLayout noProfilePhotoBannerLayout, @NonNull ProgressBar pbStep1,
      @NonNull ProgressBar pbStep2, @NonNull TextView tvGrandTitle, @NonNull TextView tvStep1,
      @NonNull TextView tvStep1FpQuality, @NonNull TextView tvStep2,
      @NonNull TextView tvStep2PortraitQuality, @NonNull TextView tvTitle,
      @NonNull TextView tvTitle2) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnSave = btnSave;
    this.btnStep1 = btnStep1;
    this.btnStep2 = btnStep2;
    this.cvStep1 = cvStep1;
    this.cvStep2 = cvStep2;
    this.glBottom = glBottom;
    this.glEnd = glEnd;
    this.glStart = glStart;
    this.glTop = glTop;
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
    this.ivStep2Portrait = ivStep2Portrait;
    this.noFingerprintsRegisteredBanner = noFingerprintsRegisteredBanner;
    this.noFingerprintsRegisteredBannerLayout = noFingerprintsRegisteredBannerLayout;
    this.noProfilePhotoBanner = noProfilePhotoBanner;
    this.noProfilePhotoBannerLayout = noProfilePhotoBannerLayout;
    this.pbStep1 = pbStep1;
    this.pbStep2 = pbStep2;
    this.tvGrandTitle = tvGrandTitle;
    this.tvStep1 = tvStep1;
    this.tvStep1FpQuality = tvStep1FpQuality;
    this.tvStep2 = tvStep2;
    this.tvStep2PortraitQuality = tvStep2PortraitQuality;
    this.tvTitle = tvTitle;
    this.tvTitle2 = tvTitle2;
  }

  /**
   * Covariant override: returns ConstraintLayout instead of View, so callers get the layout type
   * without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBiometricVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller decides later where the root
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBiometricVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false in this call and done afterwards with addView, so the returned
    // root is the layout's own top view. A true attachToParent with a null parent makes addView
    // throw NullPointerException.
    View root = inflater.inflate(R.layout.fragment_biometric_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBiometricVerificationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Before each lookup, id is set to the id being searched for. Breaking out of this block
    // therefore leaves id naming the first missing view, and the code after the block turns it
    // into an error message.
    missingId: {
      // The four buttons come first, so a layout missing both btnSave and tvTitle is reported as
      // missing btnSave.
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

      // Guidelines are required like any other view: a layout without gl_bottom fails here even
      // though only its position is ever used.
      id = R.id.gl_bottom;
      Guideline glBottom = ViewBindings.findChildViewById(rootView, id);
      if (glBottom == null) {
        break missingId;
      }

      id = R.id.gl_end;
      Guideline glEnd = ViewBindings.findChildViewById(rootView, id);
      if (glEnd == null) {
        break missingId;
      }

      id = R.id.gl_start;
      Guideline glStart = ViewBindings.findChildViewById(rootView, id);
      if (glStart == null) {
        break missingId;
      }

      id = R.id.gl_top;
      Guideline glTop = ViewBindings.findChildViewById(rootView, id);
      if (glTop == null) {
        break missingId;
      }

      // Each hand has five required images (the hand, two arrows and two circles), giving ten
      // lookups that must all succeed before the step images are checked.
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

      id = R.id.ivStep1Fp;
      ImageView ivStep1Fp = ViewBindings.findChildViewById(rootView, id);
      if (ivStep1Fp == null) {
        break missingId;
      }

      id = R.id.ivStep2Portrait;
      ImageView ivStep2Portrait = ViewBindings.findChildViewById(rootView, id);
      if (ivStep2Portrait == null) {
        break missingId;
      }

      // The view with this id is found first as a plain View, because it becomes a nested binding
      // rather than a field of its own type.
      id = R.id.noFingerprintsRegisteredBanner;
      View noFingerprintsRegisteredBanner = ViewBindings.findChildViewById(rootView, id);
      if (noFingerprintsRegisteredBanner == null) {
        break missingId;
      }
      // The banner's own bind runs here, before the lookups that follow. Anything it throws leaves
      // this method straight away, so the missing-id message at the end is not built for the
      // banner's inner views.
      BannerNoFingerprintsRegisteredBinding binding_noFingerprintsRegisteredBanner = BannerNoFingerprintsRegisteredBinding.bind(noFingerprintsRegisteredBanner);

      // A null result here breaks out even though the banner binding was already built; that
      // binding is then dropped along with the other partial results.
      id = R.id.noFingerprintsRegisteredBannerLayout;
      ConstraintLayout noFingerprintsRegisteredBannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (noFingerprintsRegisteredBannerLayout == null) {
        break missingId;
      }

      id = R.id.noProfilePhotoBanner;
      View noProfilePhotoBanner = ViewBindings.findChildViewById(rootView, id);
      if (noProfilePhotoBanner == null) {
        break missingId;
      }
      // Same nesting as the fingerprint banner: a failure inside this bind stops the method before
      // pbStep1 and the later views are looked up.
      BannerNoProfilePhotoBinding binding_noProfilePhotoBanner = BannerNoProfilePhotoBinding.bind(noProfilePhotoBanner);

      id = R.id.noProfilePhotoBannerLayout;
      ConstraintLayout noProfilePhotoBannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (noProfilePhotoBannerLayout == null) {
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

      id = R.id.tvGrandTitle;
      TextView tvGrandTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGrandTitle == null) {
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

      id = R.id.tvStep2PortraitQuality;
      TextView tvStep2PortraitQuality = ViewBindings.findChildViewById(rootView, id);
      if (tvStep2PortraitQuality == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      // Reached only after all 35 lookups and both banner binds succeed. The cast throws
      // ClassCastException if the view passed to bind is not a ConstraintLayout. The arguments
      // must stay in the constructor's parameter order, because several neighbouring parameters
      // share a type.
      return new FragmentBiometricVerificationBinding((ConstraintLayout) rootView, btnBack, btnSave,
          btnStep1, btnStep2, cvStep1, cvStep2, glBottom, glEnd, glStart, glTop, ivLeftHand,
          ivLeftHandArrowIndex, ivLeftHandArrowThumb, ivLeftHandCircleIndex, ivLeftHandCircleThumb,
          ivRightHand, ivRightHandArrowIndex, ivRightHandArrowThumb, ivRightHandCircleIndex,
          ivRightHandCircleThumb, ivStep1Fp, ivStep2Portrait, binding_noFingerprintsRegisteredBanner,
          noFingerprintsRegisteredBannerLayout, binding_noProfilePhotoBanner,
          noProfilePhotoBannerLayout, pbStep1, pbStep2, tvGrandTitle, tvStep1, tvStep1FpQuality,
          tvStep2, tvStep2PortraitQuality, tvTitle, tvTitle2);
    }
    // Reached only through a break, so id holds the failed lookup's id. The resulting message ends
    // in a name of the form package:id/entry, for example id/tvTitle2 when that was the only view
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
