/*
 * Gives typed access to the school_test_list layout: a ConstraintLayout root holding an add button
 * and a GenericListView, with no bound variables. inflate always inflates without attaching, adds
 * the view to the parent only if asked, and then hands it to bind. bind finds each required child
 * by id, returns on success, and otherwise throws a NullPointerException naming the first id it
 * could not find.
 */
package uk.org.sytevo.pascofi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import uk.org.sytevo.pascofi.R;
import uk.org.sytevo.pascofi.common.views.GenericListView;

public final class SchoolTestListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ExtendedFloatingActionButton addButton;

  @NonNull
  public final GenericListView list;

  private SchoolTestListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ExtendedFloatingActionButton addButton, @NonNull GenericListView list) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.list = list;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SchoolTestListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SchoolTestListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false applies the parent's layout parameters while still returning the
    // layout's own root for bind.
    View root = inflater.inflate(R.layout.school_test_list, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SchoolTestListBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this labelled block skips the return and leaves id holding the id that was
    // not found.
    missingId: {
      id = R.id.add_button;
      ExtendedFloatingActionButton addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.list;
      GenericListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // The cast expects the root to be a ConstraintLayout.
      return new SchoolTestListBinding((ConstraintLayout) rootView, addButton, list);
    }
    // The numeric id is turned into its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
