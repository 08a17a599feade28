/*
 * Binds fragment_learner_disability_list, whose ConstraintLayout root must contain one
 * RecyclerView. inflate builds the tree, optionally adds it to a parent, and passes it to bind.
 * bind looks up the RecyclerView once, throws if it is absent, and otherwise wraps root and list
 * in a new binding.
 */
package uk.org.sytevo.pascofi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.org.sytevo.pascofi.R;

/**
 * Binding for fragment_learner_disability_list: the list of learners with a reported need.
 */
public final class FragmentLearnerDisabilityListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    private FragmentLearnerDisabilityListBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentLearnerDisabilityListBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLearnerDisabilityListBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated unattached so the parent only supplies layout params. parent must be non-null
        // when attachToParent is true, because addView is called on it.
        View root = inflater.inflate(R.layout.fragment_learner_disability_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLearnerDisabilityListBinding bind(@NonNull View rootView) {
        // An explicit check despite the @NonNull annotation: a null rootView fails here with the
        // message "rootView" before any lookup or resource access.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // With a single required view, the ID is used directly, so no labelled block or id
        // variable is needed.
        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recyclerView);
        if (recyclerView == null) {
            // The numeric ID is turned into its full resource name, so the message says which view
            // is missing.
            String missingId = rootView.getResources().getResourceName(R.id.recyclerView);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The cast expects a ConstraintLayout root; any other root type raises ClassCastException.
        return new FragmentLearnerDisabilityListBinding((ConstraintLayout) rootView, recyclerView);
    }
}
