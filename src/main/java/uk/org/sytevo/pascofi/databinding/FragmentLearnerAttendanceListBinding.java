/*
 * Binds the fragment_learner_attendance_list layout, whose root is a ConstraintLayout, into typed
 * fields: pickers, progress bars, a search bar, a RecyclerView, a submit button, completeness text
 * views and two included banner layouts. inflate creates the tree and passes it to bind. bind
 * resolves the 16 required children by ID in a fixed order and throws a NullPointerException
 * naming the first one it cannot find. The two banners are not stored as raw views. Their found
 * root views go to their own binding classes' bind methods, so callers reach banner children
 * through nested binding objects.
 */
package uk.org.sytevo.pascofi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import uk.org.sytevo.pascofi.R;

public final class FragmentLearnerAttendanceListBinding implements ViewBinding {
    /**
     * The root of the inflated tree, returned by getRoot typed as ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout attendanceBannerLayout;

    @NonNull
    public final AutoCompleteTextView attendanceDatePicker;

    @NonNull
    public final Button btnSubmit;

    @NonNull
    public final AutoCompleteTextView classroomPicker;

    /**
     * Holds a nested binding rather than a View. The view found under ID emptyAttendanceBanner was
     * handed to BannerEmptyAttendanceBinding.bind, and that binding object is what is kept.
     */
    @NonNull
    public final BannerEmptyAttendanceBinding emptyAttendanceBanner;

    @NonNull
    public final TextInputLayout hsvSchoolGroup;

    /**
     * This ProgressBar and progressBar below are separate views, each found by its own ID, and the
     * layout must contain both.
     */
    @NonNull
    public final ProgressBar loadingProgress;

    @NonNull
    public final TextInputLayout lyAttendanceDate;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView rvMain;

    /**
     * Like emptyAttendanceBanner, this is a nested binding built from the view found under ID
     * submittedAttendanceBanner.
     */
    @NonNull
    public final BannerSubmittedAttendanceBinding submittedAttendanceBanner;

    @NonNull
    public final SearchView svSearchBar;

    @NonNull
    public final TextView tvCompletenessLabel;

    @NonNull
    public final TextView tvCompletenessPercent;

    @NonNull
    public final TextView tvCompletenessTally;

    @NonNull
    public final TextView tvCurrentDate;

    /**
     * Private, so instances come only from bind. The banner arguments arrive as bindings already
     * built there, and argument order must match the call in bind.
     */
    private FragmentLearnerAttendanceListBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout attendanceBannerLayout,
            @NonNull AutoCompleteTextView attendanceDatePicker,
            @NonNull Button btnSubmit,
            @NonNull AutoCompleteTextView classroomPicker,
            @NonNull BannerEmptyAttendanceBinding emptyAttendanceBanner,
            @NonNull TextInputLayout hsvSchoolGroup,
            @NonNull ProgressBar loadingProgress,
            @NonNull TextInputLayout lyAttendanceDate,
            @NonNull ProgressBar progressBar,
            @NonNull RecyclerView rvMain,
            @NonNull BannerSubmittedAttendanceBinding submittedAttendanceBanner,
            @NonNull SearchView svSearchBar,
            @NonNull TextView tvCompletenessLabel,
            @NonNull TextView tvCompletenessPercent,
            @NonNull TextView tvCompletenessTally,
            @NonNull TextView tvCurrentDate) {
        this.rootView = rootView;
        this.attendanceBannerLayout = attendanceBannerLayout;
        this.attendanceDatePicker = attendanceDatePicker;
        this.btnSubmit = btnSubmit;
        this.classroomPicker = classroomPicker;
        this.emptyAttendanceBanner = emptyAttendanceBanner;
        this.hsvSchoolGroup = hsvSchoolGroup;
        this.loadingProgress = loadingProgress;
        this.lyAttendanceDate = lyAttendanceDate;
        this.progressBar = progressBar;
        this.rvMain = rvMain;
        this.submittedAttendanceBanner = submittedAttendanceBanner;
        this.svSearchBar = svSearchBar;
        this.tvCompletenessLabel = tvCompletenessLabel;
        this.tvCompletenessPercent = tvCompletenessPercent;
        this.tvCompletenessTally = tvCompletenessTally;
        this.tvCurrentDate = tvCurrentDate;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentLearnerAttendanceListBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, nothing is attached; the caller installs getRoot itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLearnerAttendanceListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the parent, if given, only supplies layout params. Attachment
        // happens separately below so both paths share bind.
        View root = inflater.inflate(R.layout.fragment_learner_attendance_list, parent, false);
        // parent must be non-null when attachToParent is true, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLearnerAttendanceListBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is set before each lookup, so a break leaves it holding the ID of the first view not
        // found.
        missingId: {
            id = R.id.attendanceBannerLayout;
            ConstraintLayout attendanceBannerLayout = ViewBindings.findChildViewById(rootView, id);
            if (attendanceBannerLayout == null) {
                break missingId;
            }

            id = R.id.attendanceDatePicker;
            AutoCompleteTextView attendanceDatePicker = ViewBindings.findChildViewById(rootView, id);
            if (attendanceDatePicker == null) {
                break missingId;
            }

            id = R.id.btnSubmit;
            Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
            if (btnSubmit == null) {
                break missingId;
            }

            id = R.id.classroomPicker;
            AutoCompleteTextView classroomPicker = ViewBindings.findChildViewById(rootView, id);
            if (classroomPicker == null) {
                break missingId;
            }

            id = R.id.emptyAttendanceBanner;
            // Looked up as a plain View because only the included layout's root carries this ID.
            // The banner's own children are resolved by its binding class next.
            View emptyAttendanceBanner = ViewBindings.findChildViewById(rootView, id);
            if (emptyAttendanceBanner == null) {
                break missingId;
            }
            // Runs only after the null check above, so the nested bind never receives null. How
            // missing children inside the banner are handled is decided by that class, not by the
            // missingId path here.
            BannerEmptyAttendanceBinding binding_emptyAttendanceBanner = BannerEmptyAttendanceBinding.bind(emptyAttendanceBanner);

            id = R.id.hsvSchoolGroup;
            TextInputLayout hsvSchoolGroup = ViewBindings.findChildViewById(rootView, id);
            if (hsvSchoolGroup == null) {
                break missingId;
            }

            id = R.id.loadingProgress;
            ProgressBar loadingProgress = ViewBindings.findChildViewById(rootView, id);
            if (loadingProgress == null) {
                break missingId;
            }

            id = R.id.lyAttendanceDate;
            TextInputLayout lyAttendanceDate = ViewBindings.findChildViewById(rootView, id);
            if (lyAttendanceDate == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.rvMain;
            RecyclerView rvMain = ViewBindings.findChildViewById(rootView, id);
            if (rvMain == null) {
                break missingId;
            }

            id = R.id.submittedAttendanceBanner;
            View submittedAttendanceBanner = ViewBindings.findChildViewById(rootView, id);
            if (submittedAttendanceBanner == null) {
                break missingId;
            }
            // Same pattern as the empty banner: the found View is wrapped by its own binding
            // before the remaining lookups continue.
            BannerSubmittedAttendanceBinding binding_submittedAttendanceBanner = BannerSubmittedAttendanceBinding.bind(submittedAttendanceBanner);

            id = R.id.svSearchBar;
            SearchView svSearchBar = ViewBindings.findChildViewById(rootView, id);
            if (svSearchBar == null) {
                break missingId;
            }

            id = R.id.tvCompletenessLabel;
            TextView tvCompletenessLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvCompletenessLabel == null) {
                break missingId;
            }

            id = R.id.tvCompletenessPercent;
            TextView tvCompletenessPercent = ViewBindings.findChildViewById(rootView, id);
            if (tvCompletenessPercent == null) {
                break missingId;
            }

            id = R.id.tvCompletenessTally;
            TextView tvCompletenessTally = ViewBindings.findChildViewById(rootView, id);
            if (tvCompletenessTally == null) {
                break missingId;
            }

            id = R.id.tvCurrentDate;
            TextView tvCurrentDate = ViewBindings.findChildViewById(rootView, id);
            if (tvCurrentDate == null) {
                break missingId;
            }

            // Reached only when all 16 lookups succeeded. The cast expects a ConstraintLayout root
            // and raises ClassCastException for any other root type.
            return new FragmentLearnerAttendanceListBinding((ConstraintLayout) rootView,
                    attendanceBannerLayout, attendanceDatePicker, btnSubmit, classroomPicker,
                    binding_emptyAttendanceBanner, hsvSchoolGroup, loadingProgress, lyAttendanceDate,
                    progressBar, rvMain, binding_submittedAttendanceBanner, svSearchBar,
                    tvCompletenessLabel, tvCompletenessPercent, tvCompletenessTally, tvCurrentDate);
        }
        // Example: if every view up to classroomPicker is found but emptyAttendanceBanner is not,
        // id is R.id.emptyAttendanceBanner. The message names that resource, and neither banner's
        // bind is ever called.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
