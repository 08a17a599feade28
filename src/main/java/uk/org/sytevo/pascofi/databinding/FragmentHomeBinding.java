/*
 * Holds typed references to the views of the fragment_home layout, so callers can reach them
 * without repeated lookups. inflate builds the tree from R.layout.fragment_home, optionally adds
 * it to a parent, and hands it to bind. bind finds each required child by ID and builds the object
 * through the private constructor, or throws if any child is absent. The root must be a
 * NestedScrollView, which getRoot returns for the caller to install as the fragment's view.
 */
package uk.org.sytevo.pascofi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.org.sytevo.pascofi.R;

public final class FragmentHomeBinding implements ViewBinding {
    /**
     * The root of the inflated tree, kept private and exposed only through getRoot as the typed
     * NestedScrollView.
     */
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final Button btnSchools;

    @NonNull
    public final ImageView ivAppLogo;

    @NonNull
    public final ProgressBar pbUpdate;

    @NonNull
    public final TextView tvAppVariantTitle;

    @NonNull
    public final TextView tvAppVersionCode;

    @NonNull
    public final TextView tvAppVersionName;

    @NonNull
    public final TextView tvUserDetails;

    /**
     * Private, so instances come only from bind, which has already checked that every view is
     * non-null.
     */
    private FragmentHomeBinding(@NonNull NestedScrollView rootView, @NonNull Button btnSchools,
            @NonNull ImageView ivAppLogo, @NonNull ProgressBar pbUpdate,
            @NonNull TextView tvAppVariantTitle, @NonNull TextView tvAppVersionCode,
            @NonNull TextView tvAppVersionName, @NonNull TextView tvUserDetails) {
        this.rootView = rootView;
        this.btnSchools = btnSchools;
        this.ivAppLogo = ivAppLogo;
        this.pbUpdate = pbUpdate;
        this.tvAppVariantTitle = tvAppVariantTitle;
        this.tvAppVersionCode = tvAppVersionCode;
        this.tvAppVersionName = tvAppVersionName;
        this.tvUserDetails = tvUserDetails;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attachToParent false gives the root no layout params from a
        // container, and the caller attaches the view later.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates unattached, so the parent only supplies layout params. When attachment
        // is asked for, addView does it, and both cases then run the same bind path. parent must
        // be non-null when attachToParent is true, because addView is called on it.
        View root = inflater.inflate(R.layout.fragment_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHomeBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each step writes its ID into id before searching, so on a break id names the first
        // missing view. For example, if btnSchools and ivAppLogo are found but pbUpdate is not, id
        // is R.id.pbUpdate when control leaves the block.
        missingId: {
            id = R.id.btnSchools;
            Button btnSchools = ViewBindings.findChildViewById(rootView, id);
            if (btnSchools == null) {
                break missingId;
            }

            id = R.id.ivAppLogo;
            ImageView ivAppLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivAppLogo == null) {
                break missingId;
            }

            id = R.id.pbUpdate;
            ProgressBar pbUpdate = ViewBindings.findChildViewById(rootView, id);
            if (pbUpdate == null) {
                break missingId;
            }

            id = R.id.tvAppVariantTitle;
            TextView tvAppVariantTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvAppVariantTitle == null) {
                break missingId;
            }

            id = R.id.tvAppVersionCode;
            TextView tvAppVersionCode = ViewBindings.findChildViewById(rootView, id);
            if (tvAppVersionCode == null) {
                break missingId;
            }

            id = R.id.tvAppVersionName;
            TextView tvAppVersionName = ViewBindings.findChildViewById(rootView, id);
            if (tvAppVersionName == null) {
                break missingId;
            }

            id = R.id.tvUserDetails;
            TextView tvUserDetails = ViewBindings.findChildViewById(rootView, id);
            if (tvUserDetails == null) {
                break missingId;
            }

            // The cast expects the layout root to be a NestedScrollView. Any other root type
            // raises ClassCastException here, after all the lookups have succeeded.
            return new FragmentHomeBinding((NestedScrollView) rootView, btnSchools, ivAppLogo,
                    pbUpdate, tvAppVariantTitle, tvAppVersionCode, tvAppVersionName, tvUserDetails);
        }
        // Reached only through a break. getResourceName turns the numeric ID into its full
        // resource name, so the exception message says which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
