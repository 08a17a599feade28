/*
 * Wraps the fragment_common_list layout so callers reach its eleven child views through typed
 * final fields instead of repeated id lookups. Both inflate overloads build the view tree and hand
 * its root to bind. Bind resolves every id in a fixed order, then calls the private constructor,
 * so it is the only place an instance is created. A missing id stops bind at the first gap with an
 * exception naming that id. When all are found, the root must also be a LinearLayout for the final
 * cast to succeed.
 */
package uk.org.sytevo.pascofi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import uk.org.sytevo.pascofi.R;

public final class FragmentCommonListBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton addButton;

  @NonNull
  public final MaterialButton assignButton;

  @NonNull
  public final ConstraintLayout buttonContainer;

  @NonNull
  public final CheckBox cbSelectAll;

  @NonNull
  public final TextView countLabel;

  @NonNull
  public final LinearLayout llMultiselect;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvCommonList;

  @NonNull
  public final SearchView svCommonSearchBar;

  @NonNull
  public final HorizontalScrollView svMultiselect;

  @NonNull
  public final TextView tvPreText;

  private FragmentCommonListBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton addButton, @NonNull MaterialButton assignButton,
      @NonNull ConstraintLayout buttonContainer, @NonNull CheckBox cbSelectAll,
      @NonNull TextView countLabel, @NonNull LinearLayout llMultiselect,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rvCommonList,
      @NonNull SearchView svCommonSearchBar, @NonNull HorizontalScrollView svMultiselect,
      @NonNull TextView tvPreText) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.assignButton = assignButton;
    this.buttonContainer = buttonContainer;
    this.cbSelectAll = cbSelectAll;
    this.countLabel = countLabel;
    this.llMultiselect = llMultiselect;
    this.progressBar = progressBar;
    this.rvCommonList = rvCommonList;
    this.svCommonSearchBar = svCommonSearchBar;
    this.svMultiselect = svMultiselect;
    this.tvPreText = tvPreText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no ViewGroup to build layout params from, so the root's
   * layout_ attributes are dropped until a container assigns new ones.
   */
  @NonNull
  public static FragmentCommonListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because it is dereferenced directly to
   * add the root.
   */
  @NonNull
  public static FragmentCommonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout's own root instead of parent, which is
    // what bind must receive; parent still supplies layout params, and addView below does any
    // attaching.
    View root = inflater.inflate(R.layout.fragment_common_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated root; ids are searched beneath rootView in alphabetical order of
   * their field names, and that order decides which id is reported when several are absent.
   */
  @NonNull
  public static FragmentCommonListBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.add_button;
      MaterialButton addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.assign_button;
      MaterialButton assignButton = ViewBindings.findChildViewById(rootView, id);
      if (assignButton == null) {
        break missingId;
      }

      id = R.id.button_container;
      ConstraintLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.cb_select_all;
      CheckBox cbSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (cbSelectAll == null) {
        break missingId;
      }

      id = R.id.countLabel;
      TextView countLabel = ViewBindings.findChildViewById(rootView, id);
      if (countLabel == null) {
        break missingId;
      }

      id = R.id.ll_multiselect;
      LinearLayout llMultiselect = ViewBindings.findChildViewById(rootView, id);
      if (llMultiselect == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvCommonList;
      RecyclerView rvCommonList = ViewBindings.findChildViewById(rootView, id);
      if (rvCommonList == null) {
        break missingId;
      }

      id = R.id.svCommonSearchBar;
      SearchView svCommonSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (svCommonSearchBar == null) {
        break missingId;
      }

      id = R.id.sv_multiselect;
      HorizontalScrollView svMultiselect = ViewBindings.findChildViewById(rootView, id);
      if (svMultiselect == null) {
        break missingId;
      }

      id = R.id.tvPreText;
      TextView tvPreText = ViewBindings.findChildViewById(rootView, id);
      if (tvPreText == null) {
        break missingId;
      }

      // The cast happens only after all eleven lookups succeed, so a root of another type fails
      // here with ClassCastException rather than with the missing-view message.
      return new FragmentCommonListBinding((LinearLayout) rootView, addButton, assignButton,
          buttonContainer, cbSelectAll, countLabel, llMultiselect, progressBar, rvCommonList,
          svCommonSearchBar, svMultiselect, tvPreText);
    }
    // id still holds the value whose lookup returned null: if countLabel is absent the message
    // names countLabel, and ll_multiselect onward are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
