/*
 * Holds typed references to the three child views of the item_school_timetable layout. inflate
 * builds the view tree without attaching it, adds it to the parent only on request, and passes the
 * root to bind. bind looks up each view by id once and wraps all four references in an immutable
 * holder, so callers read fields instead of repeating lookups. If any required id is absent from
 * the tree, bind throws instead of returning a partial binding.
 */
package uk.org.sytevo.pascofi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.org.sytevo.pascofi.R;

public final class ItemSchoolTimetableBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llSubjects;

  @NonNull
  public final TextView tvTimeEnd;

  @NonNull
  public final TextView tvTimeStart;

  private ItemSchoolTimetableBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llSubjects,
      @NonNull TextView tvTimeEnd, @NonNull TextView tvTimeStart) {
    this.rootView = rootView;
    this.llSubjects = llSubjects;
    this.tvTimeEnd = tvTimeEnd;
    this.tvTimeStart = tvTimeStart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSchoolTimetableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSchoolTimetableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here and the view is added by hand afterwards, so bind receives the
    // layout's own root rather than the parent; when attachToParent is true the parent must be
    // non-null.
    View root = inflater.inflate(R.layout.item_school_timetable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSchoolTimetableBinding bind(@NonNull View rootView) {
    // On a missing view, the loop breaks out with the id of that view for the error message.
    int id;
    missingId: {
      id = R.id.ll_subjects;
      LinearLayout llSubjects = ViewBindings.findChildViewById(rootView, id);
      if (llSubjects == null) {
        break missingId;
      }

      id = R.id.tv_time_end;
      TextView tvTimeEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeEnd == null) {
        break missingId;
      }

      id = R.id.tv_time_start;
      TextView tvTimeStart = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeStart == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the cast requires the layout's root to be a
      // LinearLayout.
      return new ItemSchoolTimetableBinding((LinearLayout) rootView, llSubjects, tvTimeEnd,
          tvTimeStart);
    }
    // id still holds the id whose lookup failed, so the message names that view: for example
    // tv_time_end if ll_subjects was found but the end time was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
