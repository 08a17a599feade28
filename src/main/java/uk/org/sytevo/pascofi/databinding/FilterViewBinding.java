/*
 * Gives typed access to the views of the filter_view layout. Both inflate overloads build the
 * layout from R.layout.filter_view and hand the root to bind. bind looks up six children by id,
 * casts the root to LinearLayout and passes everything to the private constructor. The fields are
 * final and set once, so an instance always refers to the views of the single layout it was bound
 * to.
 */
package uk.org.sytevo.pascofi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.org.sytevo.pascofi.R;
import uk.org.sytevo.pascofi.common.views.MaterialSpinner;

public final class FilterViewBinding implements ViewBinding {
  /**
   * The exact view object that bind received; getRoot returns it so callers can add the whole
   * layout to a container.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialSpinner filterKeysSpinner;

  @NonNull
  public final MaterialSpinner filterValuesSpinner;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final MaterialSpinner sortKeysSpinner;

  @NonNull
  public final MaterialSpinner sortValuesSpinner;

  private FilterViewBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialSpinner filterKeysSpinner, @NonNull MaterialSpinner filterValuesSpinner,
      @NonNull Guideline guideline, @NonNull Guideline guideline2,
      @NonNull MaterialSpinner sortKeysSpinner, @NonNull MaterialSpinner sortValuesSpinner) {
    this.rootView = rootView;
    this.filterKeysSpinner = filterKeysSpinner;
    this.filterValuesSpinner = filterValuesSpinner;
    this.guideline = guideline;
    this.guideline2 = guideline2;
    this.sortKeysSpinner = sortKeysSpinner;
    this.sortValuesSpinner = sortValuesSpinner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to derive layout params from, and the root is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build the root's layout params from it. Attachment
    // is done by hand below, so inflate returns the inflated root rather than the parent. If
    // attachToParent is true and parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.filter_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before each lookup, so a break leaves it holding the first id that was not
    // found. Lookups stop at the first miss, in the order written.
    missingId: {
      id = R.id.filter_keys_spinner;
      MaterialSpinner filterKeysSpinner = ViewBindings.findChildViewById(rootView, id);
      if (filterKeysSpinner == null) {
        break missingId;
      }

      id = R.id.filter_values_spinner;
      MaterialSpinner filterValuesSpinner = ViewBindings.findChildViewById(rootView, id);
      if (filterValuesSpinner == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.sort_keys_spinner;
      MaterialSpinner sortKeysSpinner = ViewBindings.findChildViewById(rootView, id);
      if (sortKeysSpinner == null) {
        break missingId;
      }

      id = R.id.sort_values_spinner;
      MaterialSpinner sortValuesSpinner = ViewBindings.findChildViewById(rootView, id);
      if (sortValuesSpinner == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. The cast throws ClassCastException if the view
      // passed to bind is not a LinearLayout.
      return new FilterViewBinding((LinearLayout) rootView, filterKeysSpinner, filterValuesSpinner,
          guideline, guideline2, sortKeysSpinner, sortValuesSpinner);
    }
    // getResourceName gives the name in package:type/entry form, so the message ends in, for
    // example, id/guideline2 when only that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
