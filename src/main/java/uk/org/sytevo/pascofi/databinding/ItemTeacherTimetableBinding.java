/*
 * Gives typed access to the subject, start-time and end-time text views of the
 * item_teacher_timetable layout. inflate builds the tree with attach false, adds it to the parent
 * only on request, and hands the root to bind. bind finds each view by id and stores all four
 * references in an immutable holder. It stops at the first absent id and throws with that id's
 * resource name.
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

public final class ItemTeacherTimetableBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSubject;

  @NonNull
  public final TextView tvTimeEnd;

  @NonNull
  public final TextView tvTimeStart;

  private ItemTeacherTimetableBinding(@NonNull LinearLayout rootView, @NonNull TextView tvSubject,
      @NonNull TextView tvTimeEnd, @NonNull TextView tvTimeStart) {
    this.rootView = rootView;
    this.tvSubject = tvSubject;
    this.tvTimeEnd = tvTimeEnd;
    this.tvTimeStart = tvTimeStart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeacherTimetableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeacherTimetableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, so bind always receives the layout's own root;
    // the parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_teacher_timetable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeacherTimetableBinding bind(@NonNull View rootView) {
    // On a missing view, the block is left with the id of that view for the error message.
    int id;
    missingId: {
      id = R.id.tv_subject;
      TextView tvSubject = ViewBindings.findChildViewById(rootView, id);
      if (tvSubject == null) {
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

      // Reached only after all three lookups succeed; the layout's root must be a LinearLayout for
      // the cast to hold.
      return new ItemTeacherTimetableBinding((LinearLayout) rootView, tvSubject, tvTimeEnd,
          tvTimeStart);
    }
    // id holds the id whose lookup failed: for example tv_time_start if the subject and end time
    // were found but the start time was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
