/*
 * Binds the single-choice dialog layout, whose root is a LinearLayout holding a title, a radio
 * group, a free-text field and three buttons. inflate builds R.layout.dialog_fragment_select_one
 * and forwards the root to bind. bind resolves each child by id and either returns a complete
 * binding or throws naming the first missing id.
 */
package uk.org.sytevo.pascofi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.org.sytevo.pascofi.R;

public final class DialogFragmentSelectOneBinding implements ViewBinding {
  /**
   * Kept private; getRoot exposes it with the LinearLayout type so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnClear;

  @NonNull
  public final Button btnNegative;

  @NonNull
  public final Button btnPositive;

  @NonNull
  public final EditText etOther;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final TextView tvTitle;

  private DialogFragmentSelectOneBinding(@NonNull LinearLayout rootView, @NonNull Button btnClear,
      @NonNull Button btnNegative, @NonNull Button btnPositive, @NonNull EditText etOther,
      @NonNull RadioGroup radioGroup, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnClear = btnClear;
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.etOther = etOther;
    this.radioGroup = radioGroup;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentSelectOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentSelectOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false yields the layout's own root; the manual addView below
    // covers attaching and throws if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.dialog_fragment_select_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentSelectOneBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The children are checked one by one in this order, and id always holds the id of the view
      // currently being looked up, so a failure names exactly that view.
      id = R.id.btnClear;
      Button btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.btnNegative;
      Button btnNegative = ViewBindings.findChildViewById(rootView, id);
      if (btnNegative == null) {
        break missingId;
      }

      id = R.id.btnPositive;
      Button btnPositive = ViewBindings.findChildViewById(rootView, id);
      if (btnPositive == null) {
        break missingId;
      }

      id = R.id.etOther;
      EditText etOther = ViewBindings.findChildViewById(rootView, id);
      if (etOther == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Every child has been found by this point; the root itself must be a LinearLayout, or this
      // cast throws.
      return new DialogFragmentSelectOneBinding((LinearLayout) rootView, btnClear, btnNegative,
          btnPositive, etOther, radioGroup, tvTitle);
    }
    // For example, a layout without the radio group stops at that lookup and reports its resource
    // name, such as the package followed by :id/radioGroup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
