/*
 * Binds fragment_learner_performance_details, a LinearLayout root holding the app's FilterView, a
 * GenericListView and a SwipeRefreshLayout. inflate builds the tree and passes it to bind. bind
 * resolves the three views in the order filter_view, list, swipeRefresh and throws a
 * NullPointerException naming the first one missing. getRoot returns the LinearLayout for the
 * fragment to show.
 */
package uk.org.sytevo.pascofi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.org.sytevo.pascofi.R;
import uk.org.sytevo.pascofi.common.adapters.FilterView;
import uk.org.sytevo.pascofi.common.views.GenericListView;

public final class FragmentLearnerPerformanceDetailsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The field is filterView but the layout ID is filter_view. Renaming the ID in the layout
     * changes the R.id.filter_view lookup in bind, not this field.
     */
    @NonNull
    public final FilterView filterView;

    @NonNull
    public final GenericListView list;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    /**
     * Private, so instances come only from bind after all three views were found.
     */
    private FragmentLearnerPerformanceDetailsBinding(@NonNull LinearLayout rootView,
            @NonNull FilterView filterView, @NonNull GenericListView list,
            @NonNull SwipeRefreshLayout swipeRefresh) {
        this.rootView = rootView;
        this.filterView = filterView;
        this.list = list;
        this.swipeRefresh = swipeRefresh;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentLearnerPerformanceDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLearnerPerformanceDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the parent only supplies layout params. parent must be non-null
        // when attachToParent is true, because addView is called on it.
        View root = inflater.inflate(R.layout.fragment_learner_performance_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLearnerPerformanceDetailsBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is updated before each lookup, so a break leaves it pointing at the first missing
        // view.
        missingId: {
            id = R.id.filter_view;
            FilterView filterView = ViewBindings.findChildViewById(rootView, id);
            if (filterView == null) {
                break missingId;
            }

            id = R.id.list;
            GenericListView list = ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }

            id = R.id.swipeRefresh;
            SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefresh == null) {
                break missingId;
            }

            // The cast expects a LinearLayout root; a different root type raises
            // ClassCastException after the lookups succeed.
            return new FragmentLearnerPerformanceDetailsBinding((LinearLayout) rootView, filterView,
                    list, swipeRefresh);
        }
        // Example: if filter_view and list are found but swipeRefresh is not, id is
        // R.id.swipeRefresh and the message carries that resource's full name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
