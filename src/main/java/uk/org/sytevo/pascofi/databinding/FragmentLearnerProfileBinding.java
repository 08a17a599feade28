/*
 * Binds fragment_learner_profile, a ConstraintLayout root holding a TabLayout and a ViewPager2.
 * inflate builds the tree, optionally adds it to a parent, and passes it to bind. bind looks up
 * tabLayout and then viewPager, and throws naming the first one not found. getRoot returns the
 * root for the fragment to display.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import uk.org.sytevo.pascofi.R;

public final class FragmentLearnerProfileBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Private, so instances come only from bind once both views are known to exist.
     */
    private FragmentLearnerProfileBinding(@NonNull ConstraintLayout rootView,
            @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentLearnerProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLearnerProfileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the parent only supplies layout params. parent must be non-null
        // when attachToParent is true, because addView is called on it.
        View root = inflater.inflate(R.layout.fragment_learner_profile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLearnerProfileBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is set before each lookup, so on a break it holds the ID of the first missing view;
        // if tabLayout is found but viewPager is not, it is R.id.viewPager.
        missingId: {
            id = R.id.tabLayout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.viewPager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The cast expects a ConstraintLayout root; any other root type raises
            // ClassCastException.
            return new FragmentLearnerProfileBinding((ConstraintLayout) rootView, tabLayout,
                    viewPager);
        }
        // Reached only through a break. getResourceName gives the full name of the missing ID for
        // the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
