package uk.org.sytevo.pascofi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import uk.org.sytevo.pascofi.R;

/**
 * The fragment_learner_disability_list layout exposes no child views to this binding, so only the
 * root is held.
 */
public final class FragmentLearnerDisabilityListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private FragmentLearnerDisabilityListBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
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
        View root = inflater.inflate(R.layout.fragment_learner_disability_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLearnerDisabilityListBinding bind(@NonNull View rootView) {
        // @NonNull is not enforced at run time, and casting null succeeds in Java. Without this
        // check a null root would be stored and fail only when a caller used getRoot.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast assumes the layout root is a ConstraintLayout. Any other view throws a
        // ClassCastException.
        return new FragmentLearnerDisabilityListBinding((ConstraintLayout) rootView);
    }
}
