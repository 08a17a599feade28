/*
 * Wraps the teacher payroll list-item layout, a MaterialCardView whose ten children show a name,
 * icon, PIN, sex and date of birth with their titles, plus a selection checkbox inside a
 * LinearLayout. Instances are built only by bind, which the inflate overloads call after
 * inflating. bind checks every child in turn, so a returned object never holds a null view, and a
 * missing child ends in an exception naming it.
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

/**
 * All view fields are final and set once in the constructor. Callers change the views' content,
 * never which views are referenced.
 */
public final class ViewholderTeacherPayrollListItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final CheckBox cbSelect;

  @NonNull
  public final ImageView teacherIcon;

  @NonNull
  public final TextView tvDob;

  @NonNull
  public final TextView tvDobTitle;

  @NonNull
  public final TextView tvPin;

  @NonNull
  public final TextView tvPinTitle;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvSexTitle;

  @NonNull
  public final TextView tvTeacherName;

  @NonNull
  public final LinearLayout vSelect;

  /**
   * Private; bind is the only caller and passes views it has already found.
   */
  private ViewholderTeacherPayrollListItemBinding(@NonNull MaterialCardView rootView,
      @NonNull CheckBox cbSelect, @NonNull ImageView teacherIcon, @NonNull TextView tvDob,
      @NonNull TextView tvDobTitle, @NonNull TextView tvPin, @NonNull TextView tvPinTitle,
      @NonNull TextView tvSex, @NonNull TextView tvSexTitle, @NonNull TextView tvTeacherName,
      @NonNull LinearLayout vSelect) {
    this.rootView = rootView;
    this.cbSelect = cbSelect;
    this.teacherIcon = teacherIcon;
    this.tvDob = tvDob;
    this.tvDobTitle = tvDobTitle;
    this.tvPin = tvPin;
    this.tvPinTitle = tvPinTitle;
    this.tvSex = tvSex;
    this.tvSexTitle = tvSexTitle;
    this.tvTeacherName = tvTeacherName;
    this.vSelect = vSelect;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderTeacherPayrollListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, leaving the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderTeacherPayrollListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here, because attach is always false. That keeps root as
    // the card itself for bind.
    View root = inflater.inflate(R.layout.viewholder_teacher_payroll_list_item, parent, false);
    // With attachToParent true, a null parent causes a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderTeacherPayrollListItemBinding bind(@NonNull View rootView) {
    int id;
    // Any break leaves id holding the failed lookup. For instance, a layout without tvSex exits
    // here with id equal to R.id.tvSex, so the later lookups never run.
    missingId: {
      id = R.id.cb_select;
      CheckBox cbSelect = ViewBindings.findChildViewById(rootView, id);
      if (cbSelect == null) {
        break missingId;
      }

      id = R.id.teacherIcon;
      ImageView teacherIcon = ViewBindings.findChildViewById(rootView, id);
      if (teacherIcon == null) {
        break missingId;
      }

      id = R.id.tvDob;
      TextView tvDob = ViewBindings.findChildViewById(rootView, id);
      if (tvDob == null) {
        break missingId;
      }

      id = R.id.tvDobTitle;
      TextView tvDobTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDobTitle == null) {
        break missingId;
      }

      id = R.id.tvPin;
      TextView tvPin = ViewBindings.findChildViewById(rootView, id);
      if (tvPin == null) {
        break missingId;
      }

      id = R.id.tvPinTitle;
      TextView tvPinTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPinTitle == null) {
        break missingId;
      }

      id = R.id.tvSex;
      TextView tvSex = ViewBindings.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tvSexTitle;
      TextView tvSexTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSexTitle == null) {
        break missingId;
      }

      id = R.id.tvTeacherName;
      TextView tvTeacherName = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacherName == null) {
        break missingId;
      }

      id = R.id.v_select;
      LinearLayout vSelect = ViewBindings.findChildViewById(rootView, id);
      if (vSelect == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast requires rootView to be a
      // MaterialCardView.
      return new ViewholderTeacherPayrollListItemBinding((MaterialCardView) rootView, cbSelect,
          teacherIcon, tvDob, tvDobTitle, tvPin, tvPinTitle, tvSex, tvSexTitle, tvTeacherName,
          vSelect);
    }
    // The resource name makes the message identify the missing view, such as its entry name,
    // instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
