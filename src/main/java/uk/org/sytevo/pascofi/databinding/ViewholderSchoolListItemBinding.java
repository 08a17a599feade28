/*
 * Binds the viewholder_school_list_item layout to an object with typed references to its root card
 * and eight required child views. The inflate overloads build the tree and pass the root to bind.
 * bind takes cvSchoolItem from the root itself, looks up the rest by ID, then constructs the
 * object or throws for the first missing ID. Fields never change after construction.
 */
package uk.org.sytevo.pascofi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import uk.org.sytevo.pascofi.R;

public final class ViewholderSchoolListItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final CheckBox cbSelect;

  /**
   * The same object as rootView, since bind assigns the cast root to both.
   */
  @NonNull
  public final MaterialCardView cvSchoolItem;

  @NonNull
  public final ImageView schoolIcon;

  @NonNull
  public final TextView tvDistrictOffice;

  @NonNull
  public final TextView tvEducationLevel;

  @NonNull
  public final TextView tvEmisId;

  @NonNull
  public final TextView tvSID;

  @NonNull
  public final TextView tvSchoolName;

  @NonNull
  public final LinearLayout vSelect;

  /**
   * Only bind calls this, after every lookup returned non-null.
   */
  private ViewholderSchoolListItemBinding(@NonNull MaterialCardView rootView,
      @NonNull CheckBox cbSelect, @NonNull MaterialCardView cvSchoolItem,
      @NonNull ImageView schoolIcon, @NonNull TextView tvDistrictOffice,
      @NonNull TextView tvEducationLevel, @NonNull TextView tvEmisId, @NonNull TextView tvSID,
      @NonNull TextView tvSchoolName, @NonNull LinearLayout vSelect) {
    this.rootView = rootView;
    this.cbSelect = cbSelect;
    this.cvSchoolItem = cvSchoolItem;
    this.schoolIcon = schoolIcon;
    this.tvDistrictOffice = tvDistrictOffice;
    this.tvEducationLevel = tvEducationLevel;
    this.tvEmisId = tvEmisId;
    this.tvSID = tvSID;
    this.tvSchoolName = tvSchoolName;
    this.vSelect = vSelect;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so root layout attributes are not applied and the root stays unattached.
   */
  @NonNull
  public static ViewholderSchoolListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderSchoolListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false. parent only shapes layout parameters, and addView attaches when
    // asked. A null parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.viewholder_school_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves children beneath rootView in a fixed order, exiting the labelled block on the first
   * null.
   */
  @NonNull
  public static ViewholderSchoolListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is updated before each lookup so that, after a break, it names the ID that failed. With
      // both schoolIcon and v_select absent, schoolIcon is reported.
      id = R.id.cb_select;
      CheckBox cbSelect = ViewBindings.findChildViewById(rootView, id);
      if (cbSelect == null) {
        break missingId;
      }

      // Taken from rootView instead of looked up, because findChildViewById searches only below
      // the root, so this card can never be missing. The cast runs before the later lookups. A
      // root that is not a MaterialCardView therefore throws ClassCastException here, once
      // cb_select is found, even if later children are absent.
      MaterialCardView cvSchoolItem = (MaterialCardView) rootView;

      id = R.id.schoolIcon;
      ImageView schoolIcon = ViewBindings.findChildViewById(rootView, id);
      if (schoolIcon == null) {
        break missingId;
      }

      id = R.id.tvDistrictOffice;
      TextView tvDistrictOffice = ViewBindings.findChildViewById(rootView, id);
      if (tvDistrictOffice == null) {
        break missingId;
      }

      id = R.id.tvEducationLevel;
      TextView tvEducationLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvEducationLevel == null) {
        break missingId;
      }

      id = R.id.tvEmisId;
      TextView tvEmisId = ViewBindings.findChildViewById(rootView, id);
      if (tvEmisId == null) {
        break missingId;
      }

      id = R.id.tvSID;
      TextView tvSID = ViewBindings.findChildViewById(rootView, id);
      if (tvSID == null) {
        break missingId;
      }

      id = R.id.tvSchoolName;
      TextView tvSchoolName = ViewBindings.findChildViewById(rootView, id);
      if (tvSchoolName == null) {
        break missingId;
      }

      id = R.id.v_select;
      LinearLayout vSelect = ViewBindings.findChildViewById(rootView, id);
      if (vSelect == null) {
        break missingId;
      }

      return new ViewholderSchoolListItemBinding((MaterialCardView) rootView, cbSelect, cvSchoolItem,
          schoolIcon, tvDistrictOffice, tvEducationLevel, tvEmisId, tvSID, tvSchoolName, vSelect);
    }
    // Produces, for example, "Missing required view with ID: uk.org.sytevo.pascofi:id/schoolIcon"
    // from the package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
