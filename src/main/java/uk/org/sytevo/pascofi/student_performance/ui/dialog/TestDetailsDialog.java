/*
 * Dialog for creating a school test or viewing an existing one, opened through createNew or
 * viewTest because plain show throws. Both entry points load the school's classes and subjects
 * from the view model, fill the two selectors, and call refreshViews, which picks the visible
 * controls from createNew and the bound test's submitted flag. In create mode, save checks the
 * selectors, term and date picker, then builds and adds a new SchoolTest. In view mode, delete
 * removes the bound test after confirmation, and submit goes through only when the test has no
 * unmarked results.
 */
package uk.org.sytevo.pascofi.student_performance.ui.dialog;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.google.android.material.datepicker.MaterialDatePicker;

import java.time.LocalDate;
import java.util.Date;
import java.util.Objects;
import java.util.UUID;

import uk.org.sytevo.pascofi.R;
import uk.org.sytevo.pascofi.common.ui.dialogs.BaseDialog;
import uk.org.sytevo.pascofi.common.utils.LocaleUtils;
import uk.org.sytevo.pascofi.common.utils.UiUtils;
import uk.org.sytevo.pascofi.common.utils.Utils;
import uk.org.sytevo.pascofi.databinding.TestDetailsDialogBinding;
import uk.org.sytevo.pascofi.school_group_management.entities.SchoolGroup;
import uk.org.sytevo.pascofi.student_performance.data.StudentPerformanceViewModel;
import uk.org.sytevo.pascofi.student_performance.data.models.TestOptions;
import uk.org.sytevo.pascofi.student_performance.entities.SchoolSubject;
import uk.org.sytevo.pascofi.student_performance.entities.SchoolTest;
import uk.org.sytevo.pascofi.student_performance.entities.SchoolTestDetails;
import uk.org.sytevo.pascofi.utils.PlatformUtils;

public class TestDetailsDialog extends BaseDialog {

    private final StudentPerformanceViewModel viewModel;
    private TestDetailsDialogBinding binding;
    private FragmentManager fragmentManager;
    /**
     * Built once per dialog, so its selection persists across openings and supplies the date taken
     * on save.
     */
    private MaterialDatePicker datePickerDialog;
    /**
     * Set only by viewTest; the submit handler reads it, so submission assumes a viewed test.
     */
    private SchoolTestDetails currentTest;
    /**
     * Drives refreshViews and the canSubmitTest, canDelete and isSubmitted checks.
     */
    private boolean createNew;

    public TestDetailsDialog(Context context, FragmentManager mgr, StudentPerformanceViewModel viewModel) {
        super(context);
        this.viewModel = viewModel;
        fragmentManager = mgr;

        LocalDate date = LocalDate.now();
        // Preselects the current moment, in epoch milliseconds, which is the form the picker's
        // selection takes.
        datePickerDialog = MaterialDatePicker.Builder.datePicker()
                .setTitleText(R.string.date_taken)
                .setSelection(new Date().getTime())
                .build();

        datePickerDialog.addOnPositiveButtonClickListener(selection -> {
            // The Long selection becomes a Date and is shown as ISO date text in the dateTaken
            // field.
            binding.dateTaken.setText(LocaleUtils.dateToISOString(new Date((Long) selection)));
        });
    }

    @Override
    protected void init() {
        binding = TestDetailsDialogBinding.inflate(getLayoutInflater());
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        setContentView(binding.getRoot());
        binding.cancelButton.setOnClickListener(view -> cancel());

        binding.deleteButton.setOnClickListener(view -> {
            UiUtils.INSTANCE.confirm(getContext(), R.string.confirm_test_deletion)
                    .ok(di -> {
                        // Deletes the test bound by viewTest; the delete button is shown only in
                        // view mode.
                        this.viewModel.deleteTest(binding.getTest());
                        UiUtils.showShortToast(getContext(), R.string.test_deleted);
                        this.dismiss();
                    })
                    .show();
        });

        binding.submitButton.setOnClickListener(view -> {
            UiUtils.INSTANCE.confirm(getContext(), R.string.confirm_test_submission)
                    .ok(di -> {
                        di.dismiss();
                        // Submission gate: the view model counts results of this test that have no
                        // mark. For example, a count of 3 shows the not-available message and
                        // leaves the test unsubmitted, while 0 submits.
                        this.viewModel.countUnmarkedTestResults(currentTest.getUuid())
                                .error(e -> {
                                    PlatformUtils.errorLog(e, "Error getting unmarked student count");
                                    UiUtils.showShortToast(getContext(), R.string.error_submitting_test);
                                })
                                .success(integer -> {
                                    // A null count is treated like zero, so it also allows
                                    // submission.
                                    if (integer != null && integer != 0) {
                                        UiUtils.INSTANCE.confirm(getContext(), R.string.test_submission_not_available, R.string.test_submission_failed)
                                                .show();
                                    } else {
                                        viewModel.submitTest(currentTest);
                                        UiUtils.showShortToast(getContext(), R.string.test_submitted_info);
                                        // Passing true hides delete and submit and shows the
                                        // status at once, without relying on the bound test's
                                        // submitted flag.
                                        refreshViews(true);
                                    }
                                })
                                .execute();
                    })
                    .show();
        });

        binding.saveButton.setOnClickListener(view -> {
            // The term comes from the term selector as text and is null when it is not a number.
            Integer term = Utils.stringToIntOrNull(binding.termSelector.getSelectedItem(String.class));
            SchoolGroup klass = binding.classSelector.getSelectedItem(SchoolGroup.class);
            SchoolSubject subject = binding.subjectSelector.getSelectedItem(SchoolSubject.class);

            // Checks run in the order class, subject, term, date; the first missing value shows
            // its toast and stops the save.
            if (klass == null) {
                UiUtils.showShortToast(getContext(), R.string.error_class_missing);
                return;
            }

            if (subject == null) {
                UiUtils.showShortToast(getContext(), R.string.error_subject_missing);
                return;
            }

            if (term == null) {
                UiUtils.showShortToast(getContext(), R.string.error_term_missing);
                return;
            }

            if (datePickerDialog.getSelection() == null) {
                UiUtils.showShortToast(getContext(), R.string.error_date_taken_missing);
                return;
            }
            // One timestamp serves as both created and updated time, so a new test has equal
            // values.
            final String timestamp = LocaleUtils.dateToISO8601String(new Date());

            // Double-brace initialisation creates an anonymous SchoolTest subclass. The new test
            // gets a random UUID, starts unsubmitted with sync flag 1, and takes its school and
            // syncing user from the logged-in user data.
            SchoolTest test = new SchoolTest() {{
                setUuid(UUID.randomUUID().toString());
                setClassUUID(klass.getUuid());
                setSubjectUUID(subject.getUuid());
                setCreatedAt(timestamp);
                setUpdatedAt(timestamp);
                setSchoolUUID(TestDetailsDialog.this.getUserData().getData().getSchool().getSchoolUUID());
                setDeletedAt(null);
                setSubmitted(false);
                setSyncFlag((byte) 1);
                setTerm(term);
                setSyncedBy(Integer.toString(TestDetailsDialog.this.getUserData().getData().getUser().getId()));
                // Uses the same ISO date formatting as the dateTaken field, so the stored date
                // matches what was shown.
                setDateTaken(
                        LocaleUtils.dateToISOString(new Date((Long) datePickerDialog.getSelection()))
                );
            }};
            viewModel.addTest(test);
            UiUtils.showShortToast(getContext(), R.string.test_added);
            dismiss();
        });

        // The picker is a fragment, so it needs the manager passed to the constructor.
        binding.pickDate.setOnClickListener(view -> datePickerDialog.show(this.fragmentManager, null));
    }

    /**
     * Clears the bound test and both selections, then loads options asynchronously. The dialog
     * opens immediately, and showAsCreate refreshes and shows it again once the classes and
     * subjects arrive.
     */
    public void createNew() {
        createNew = true;
        binding.setTest(null);
        binding.classSelector.clearSelection();
        binding.subjectSelector.clearSelection();

        viewModel.getSubjectsAndClasses(getUserData().getData().getSchool().getSchoolUUID())
                .success(this::showAsCreate)
                .execute();

        refreshViews();
        super.show();
    }

    /**
     * Success handler for createNew's options load; it fills the selectors before refreshing the
     * views.
     */
    private void showAsCreate(TestOptions testOptions) {
        binding.classSelector.setItems(testOptions.getClasses());
        binding.subjectSelector.setItems(testOptions.getSubjects());

        refreshViews();
        super.show();
    }

    /**
     * Binds the test and stores it as currentTest, but shows the dialog only after the options
     * load. The selectors then preselect the subject and class whose UUIDs match the test. The
     * subject match uses Objects.equals, which tolerates null; the class match calls equals on the
     * group's UUID.
     */
    public void viewTest(SchoolTestDetails test) {
        createNew = false;
        this.binding.setTest(currentTest = test);
        viewModel.getSubjectsAndClasses(test.getSchoolUUID()).success(options -> {
            this.binding.classSelector.setItems(options.getClasses());
            this.binding.subjectSelector.setItems(options.getSubjects());

            this.binding.subjectSelector.setSelectedItem(
                    (SchoolSubject subject) -> Objects.equals(subject.getUuid(), test.getSubjectUUID())
            );
            this.binding.classSelector.setSelectedItem(
                    (SchoolGroup group) -> group.getUuid().equals(test.getClassUUID())
            );

            refreshViews();
            super.show();
        }).execute();
    }

    /**
     * createNew is checked first so that the bound test, which is null in create mode, is never
     * dereferenced; the same holds for canDelete and isSubmitted.
     */
    private boolean canSubmitTest() {
        return !createNew && !binding.getTest().getSubmitted();
    }

    private boolean canDelete() {
        return !createNew && !binding.getTest().getSubmitted();
    }

    private boolean isSubmitted() {
        return !createNew && binding.getTest().getSubmitted();
    }

    private void refreshViews() {
        refreshViews(false);
    }

    /**
     * Create mode enables the selectors and shows save, date and term while hiding the overview;
     * view mode reverses this. Delete and submit appear only for an unsubmitted viewed test, and
     * recentlySubmitted forces the submitted status on and both buttons off.
     */
    private void refreshViews(boolean recentlySubmitted) {
        binding.classSelector.setEnabled(createNew);
        binding.subjectSelector.setEnabled(createNew);
        binding.saveButton.setVisibility(createNew ? View.VISIBLE : View.GONE);
        binding.testOverview.setVisibility(createNew ? View.GONE : View.VISIBLE);
        binding.dateSelection.setVisibility(createNew ? View.VISIBLE : View.GONE);
        binding.deleteButton.setVisibility((!recentlySubmitted && canDelete()) ? View.VISIBLE : View.GONE);
        binding.submitButton.setVisibility((!recentlySubmitted && canSubmitTest()) ? View.VISIBLE : View.GONE);
        binding.submissionStatus.setVisibility(recentlySubmitted || isSubmitted() ? View.VISIBLE : View.GONE);
        binding.termSelector.setVisibility(createNew ? View.VISIBLE : View.GONE);
    }

    @Override
    public void show() {
        // Blocks direct opening; createNew and viewTest open the dialog through super.show after
        // their state is set.
        throw new UnsupportedOperationException();
    }
}
