/*
 * Gives typed, direct access to the thirty views of the fragment_school_profile_details layout, so
 * callers do not repeat ID lookups. Instances come only from the static methods. Inflate builds
 * the view tree from the layout resource and passes its root to bind. Bind takes an existing tree,
 * finds each required view by ID and passes them all to the private constructor. Every reference
 * is final and set once, so a binding stays tied to the one tree it was built from. If any
 * required ID is absent, bind throws rather than returning a partial binding.
 */
package uk.org.sytevo.pascofi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import uk.org.sytevo.pascofi.R;

/**
 * Implements ViewBinding, so code that only knows that interface can still reach the root through
 * getRoot.
 */
public final class FragmentSchoolProfileDetailsBinding implements ViewBinding {
  /**
   * Top of the bound tree, kept private and exposed only through getRoot; the cast in bind fixes
   * its type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Barriers position other views and show no content, yet bind still refuses a layout where
   * either one is missing.
   */
  @NonNull
  public final Barrier actionBarrier;

  @NonNull
  public final Barrier barrierTitle;

  /**
   * The binding attaches no listeners to these three buttons; any click handling is set by the
   * code that holds the binding.
   */
  @NonNull
  public final AppCompatButton btEdit;

  @NonNull
  public final AppCompatButton btSave;

  @NonNull
  public final AppCompatButton btTimetable;

  @NonNull
  public final MaterialCardView cvSchoolDetails;

  /**
   * Eleven TextInputEditText fields, each matched by name to a TextInputLayout below; text is read
   * and written here, while hints and error messages belong to the TextInputLayout API.
   */
  @NonNull
  public final TextInputEditText etAddress;

  @NonNull
  public final TextInputEditText etChiefdom;

  @NonNull
  public final TextInputEditText etDistrictOffice;

  @NonNull
  public final TextInputEditText etEducationLevel;

  @NonNull
  public final TextInputEditText etEmisId;

  @NonNull
  public final TextInputEditText etPayrollSid;

  @NonNull
  public final TextInputEditText etSchoolName;

  @NonNull
  public final TextInputEditText etSection;

  @NonNull
  public final TextInputEditText etTabletPhoneNumber;

  @NonNull
  public final TextInputEditText etTown;

  @NonNull
  public final TextInputEditText etWaecId;

  /**
   * Looked up like every other view, but the binding neither scrolls it nor tracks its position.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * Wrappers for the edit fields above; because the et and tl views are looked up separately, each
   * ID must exist on its own.
   */
  @NonNull
  public final TextInputLayout tlAddress;

  @NonNull
  public final TextInputLayout tlChiefdom;

  @NonNull
  public final TextInputLayout tlDistrictOffice;

  @NonNull
  public final TextInputLayout tlEducationLevel;

  @NonNull
  public final TextInputLayout tlEmisId;

  @NonNull
  public final TextInputLayout tlPayrollSid;

  @NonNull
  public final TextInputLayout tlSchoolName;

  @NonNull
  public final TextInputLayout tlSection;

  @NonNull
  public final TextInputLayout tlTabletPhoneNumber;

  @NonNull
  public final TextInputLayout tlTown;

  @NonNull
  public final TextInputLayout tlWaecId;

  @NonNull
  public final TextView tvSchoolDetailsSection;

  /**
   * Private, so every instance passes through bind's null checks first. Many parameters share a
   * type, so arguments must follow this exact order; the compiler cannot catch two swapped fields.
   */
  private FragmentSchoolProfileDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier actionBarrier, @NonNull Barrier barrierTitle, @NonNull AppCompatButton btEdit,
      @NonNull AppCompatButton btSave, @NonNull AppCompatButton btTimetable,
      @NonNull MaterialCardView cvSchoolDetails, @NonNull TextInputEditText etAddress,
      @NonNull TextInputEditText etChiefdom, @NonNull TextInputEditText etDistrictOffice,
      @NonNull TextInputEditText etEducationLevel, @NonNull TextInputEditText etEmisId,
      @NonNull TextInputEditText etPayrollSid, @NonNull TextInputEditText etSchoolName,
      @NonNull TextInputEditText etSection, @NonNull TextInputEditText etTabletPhoneNumber,
      @NonNull TextInputEditText etTown, @NonNull TextInputEditText etWaecId,
      @NonNull NestedScrollView nestedScrollView, @NonNull TextInputLayout tlAddress,
      @NonNull TextInputLayout tlChiefdom, @NonNull TextInputLayout tlDistrictOffice,
      @NonNull TextInputLayout tlEducationLevel, @NonNull TextInputLayout tlEmisId,
      @NonNull TextInputLayout tlPayrollSid, @NonNull TextInputLayout tlSchoolName,
      @NonNull TextInputLayout tlSection, @NonNull TextInputLayout tlTabletPhoneNumber,
      @NonNull TextInputLayout tlTown, @NonNull TextInputLayout tlWaecId,
      @NonNull TextView tvSchoolDetailsSection) {
    this.rootView = rootView;
    this.actionBarrier = actionBarrier;
    this.barrierTitle = barrierTitle;
    this.btEdit = btEdit;
    this.btSave = btSave;
    this.btTimetable = btTimetable;
    this.cvSchoolDetails = cvSchoolDetails;
    this.etAddress = etAddress;
    this.etChiefdom = etChiefdom;
    this.etDistrictOffice = etDistrictOffice;
    this.etEducationLevel = etEducationLevel;
    this.etEmisId = etEmisId;
    this.etPayrollSid = etPayrollSid;
    this.etSchoolName = etSchoolName;
    this.etSection = etSection;
    this.etTabletPhoneNumber = etTabletPhoneNumber;
    this.etTown = etTown;
    this.etWaecId = etWaecId;
    this.nestedScrollView = nestedScrollView;
    this.tlAddress = tlAddress;
    this.tlChiefdom = tlChiefdom;
    this.tlDistrictOffice = tlDistrictOffice;
    this.tlEducationLevel = tlEducationLevel;
    this.tlEmisId = tlEmisId;
    this.tlPayrollSid = tlPayrollSid;
    this.tlSchoolName = tlSchoolName;
    this.tlSection = tlSection;
    this.tlTabletPhoneNumber = tlTabletPhoneNumber;
    this.tlTown = tlTown;
    this.tlWaecId = tlWaecId;
    this.tvSchoolDetailsSection = tvSchoolDetailsSection;
  }

  /**
   * Returns the same ConstraintLayout on every call; all the public fields are views found beneath
   * it, so this is the view to place in a hierarchy.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and is not attached; the
   * caller must add getRoot to a hierarchy itself.
   */
  @NonNull
  public static FragmentSchoolProfileDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent supplies the layout params for the root; when attachToParent is true, parent
   * must be non-null, because it receives addView.
   */
  @NonNull
  public static FragmentSchoolProfileDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here: with true, LayoutInflater returns the parent instead of the
    // inflated root, and bind needs the layout's own root.
    View root = inflater.inflate(R.layout.fragment_school_profile_details, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflation keeps root pointing at the layout's top view while still
      // honouring attachToParent.
      parent.addView(root);
    }
    // The fresh tree goes through the same checks as a direct bind call, so a layout lacking a
    // required ID fails here too.
    return bind(root);
  }

  /**
   * Accepts a tree inflated elsewhere; rootView must be a ConstraintLayout, or the cast before
   * construction throws ClassCastException.
   */
  @NonNull
  public static FragmentSchoolProfileDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out to the error code after this block; the only normal exit is the
    // return at its end.
    missingId: {
      // Each step writes id before its lookup, so after a break id holds the first missing ID in
      // this fixed order. For example, if only bt_save is missing, action_barrier, barrier_title
      // and bt_edit pass, and id is R.id.bt_save when control leaves.
      id = R.id.action_barrier;
      // Returns null when no view beneath rootView has this ID; the result type is inferred from
      // the variable, so a view of another class under this ID fails with ClassCastException, not
      // null.
      Barrier actionBarrier = ViewBindings.findChildViewById(rootView, id);
      if (actionBarrier == null) {
        break missingId;
      }

      id = R.id.barrier_title;
      Barrier barrierTitle = ViewBindings.findChildViewById(rootView, id);
      if (barrierTitle == null) {
        break missingId;
      }

      id = R.id.bt_edit;
      AppCompatButton btEdit = ViewBindings.findChildViewById(rootView, id);
      if (btEdit == null) {
        break missingId;
      }

      id = R.id.bt_save;
      AppCompatButton btSave = ViewBindings.findChildViewById(rootView, id);
      if (btSave == null) {
        break missingId;
      }

      id = R.id.btTimetable;
      AppCompatButton btTimetable = ViewBindings.findChildViewById(rootView, id);
      if (btTimetable == null) {
        break missingId;
      }

      id = R.id.cvSchoolDetails;
      MaterialCardView cvSchoolDetails = ViewBindings.findChildViewById(rootView, id);
      if (cvSchoolDetails == null) {
        break missingId;
      }

      id = R.id.etAddress;
      TextInputEditText etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.etChiefdom;
      TextInputEditText etChiefdom = ViewBindings.findChildViewById(rootView, id);
      if (etChiefdom == null) {
        break missingId;
      }

      id = R.id.etDistrictOffice;
      TextInputEditText etDistrictOffice = ViewBindings.findChildViewById(rootView, id);
      if (etDistrictOffice == null) {
        break missingId;
      }

      id = R.id.etEducationLevel;
      TextInputEditText etEducationLevel = ViewBindings.findChildViewById(rootView, id);
      if (etEducationLevel == null) {
        break missingId;
      }

      id = R.id.etEmisId;
      TextInputEditText etEmisId = ViewBindings.findChildViewById(rootView, id);
      if (etEmisId == null) {
        break missingId;
      }

      id = R.id.etPayrollSid;
      TextInputEditText etPayrollSid = ViewBindings.findChildViewById(rootView, id);
      if (etPayrollSid == null) {
        break missingId;
      }

      id = R.id.etSchoolName;
      TextInputEditText etSchoolName = ViewBindings.findChildViewById(rootView, id);
      if (etSchoolName == null) {
        break missingId;
      }

      id = R.id.etSection;
      TextInputEditText etSection = ViewBindings.findChildViewById(rootView, id);
      if (etSection == null) {
        break missingId;
      }

      id = R.id.etTabletPhoneNumber;
      TextInputEditText etTabletPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (etTabletPhoneNumber == null) {
        break missingId;
      }

      id = R.id.etTown;
      TextInputEditText etTown = ViewBindings.findChildViewById(rootView, id);
      if (etTown == null) {
        break missingId;
      }

      id = R.id.etWaecId;
      TextInputEditText etWaecId = ViewBindings.findChildViewById(rootView, id);
      if (etWaecId == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.tlAddress;
      TextInputLayout tlAddress = ViewBindings.findChildViewById(rootView, id);
      if (tlAddress == null) {
        break missingId;
      }

      id = R.id.tlChiefdom;
      TextInputLayout tlChiefdom = ViewBindings.findChildViewById(rootView, id);
      if (tlChiefdom == null) {
        break missingId;
      }

      id = R.id.tlDistrictOffice;
      TextInputLayout tlDistrictOffice = ViewBindings.findChildViewById(rootView, id);
      if (tlDistrictOffice == null) {
        break missingId;
      }

      id = R.id.tlEducationLevel;
      TextInputLayout tlEducationLevel = ViewBindings.findChildViewById(rootView, id);
      if (tlEducationLevel == null) {
        break missingId;
      }

      id = R.id.tlEmisId;
      TextInputLayout tlEmisId = ViewBindings.findChildViewById(rootView, id);
      if (tlEmisId == null) {
        break missingId;
      }

      id = R.id.tlPayrollSid;
      TextInputLayout tlPayrollSid = ViewBindings.findChildViewById(rootView, id);
      if (tlPayrollSid == null) {
        break missingId;
      }

      id = R.id.tlSchoolName;
      TextInputLayout tlSchoolName = ViewBindings.findChildViewById(rootView, id);
      if (tlSchoolName == null) {
        break missingId;
      }

      id = R.id.tlSection;
      TextInputLayout tlSection = ViewBindings.findChildViewById(rootView, id);
      if (tlSection == null) {
        break missingId;
      }

      id = R.id.tlTabletPhoneNumber;
      TextInputLayout tlTabletPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tlTabletPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tlTown;
      TextInputLayout tlTown = ViewBindings.findChildViewById(rootView, id);
      if (tlTown == null) {
        break missingId;
      }

      id = R.id.tlWaecId;
      TextInputLayout tlWaecId = ViewBindings.findChildViewById(rootView, id);
      if (tlWaecId == null) {
        break missingId;
      }

      id = R.id.tvSchoolDetailsSection;
      TextView tvSchoolDetailsSection = ViewBindings.findChildViewById(rootView, id);
      if (tvSchoolDetailsSection == null) {
        break missingId;
      }

      // Reached only when all thirty lookups succeed, which is what lets every field be marked
      // NonNull.
      return new FragmentSchoolProfileDetailsBinding((ConstraintLayout) rootView, actionBarrier,
          barrierTitle, btEdit, btSave, btTimetable, cvSchoolDetails, etAddress, etChiefdom,
          etDistrictOffice, etEducationLevel, etEmisId, etPayrollSid, etSchoolName, etSection,
          etTabletPhoneNumber, etTown, etWaecId, nestedScrollView, tlAddress, tlChiefdom,
          tlDistrictOffice, tlEducationLevel, tlEmisId, tlPayrollSid, tlSchoolName, tlSection,
          tlTabletPhoneNumber, tlTown, tlWaecId, tvSchoolDetailsSection);
    }
    // getResourceName yields the full package:type/entry name, so the message names the view
    // instead of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing, rather than returning null, means no caller ever holds a partial binding; only the
    // first missing view is named, even if several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
