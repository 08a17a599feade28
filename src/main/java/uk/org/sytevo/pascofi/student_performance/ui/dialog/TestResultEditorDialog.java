/*
 * Dialog that steps through test results held by a paging adapter, one student at a time, starting
 * at the position passed to edit. A valid score from 1 to 10 or an absence toggle is saved at once
 * through the view model, and the score also sets the placement band. Next and previous move the
 * position and rebind the views; bindViews guards its own writes so that they do not trigger
 * saves. When quickSelect is on, the navigation buttons are hidden and each successful save
 * advances to the next result.
 */
package uk.org.sytevo.pascofi.student_performance.ui.dialog;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;

import java.util.Locale;

import uk.org.sytevo.pascofi.R;
import uk.org.sytevo.pascofi.common.adapters.GenericPagingAdapter;
import uk.org.sytevo.pascofi.common.ui.dialogs.BaseDialog;
import uk.org.sytevo.pascofi.common.utils.LocaleUtils;
import uk.org.sytevo.pascofi.databinding.StudentGradeEditorBinding;
import uk.org.sytevo.pascofi.student_performance.data.StudentPerformanceViewModel;
import uk.org.sytevo.pascofi.student_performance.entities.TestResultDetails;

public class TestResultEditorDialog extends BaseDialog {
    /**
     * Checking sets "absent"; unchecking sets "not_available". Either way updateResult(0) saves
     * and the views are rebound. For example, unchecking stores placement "not_available" with
     * score 0, since 0 falls in no band.
     */
    private final CompoundButton.OnCheckedChangeListener setAbsenceStatus = (b, isChecked) -> {
            currentResult().setPlacement(isChecked ? "absent" : "not_available");
            updateResult(0);
            bindViews();
    };
    /**
     * Source of results; currentPosition indexes into it.
     */
    private GenericPagingAdapter<TestResultDetails> adapter;
    private int initialPosition;
    private int currentPosition;
    private StudentGradeEditorBinding binding;
    private boolean quickSelect;
    /**
     * True only while bindViews writes the score text.
     */
    private boolean bindingViews;
    private String testUUID;
    private StudentPerformanceViewModel viewModel;

    public TestResultEditorDialog(Context context, StudentPerformanceViewModel viewModel, String testUUID) {
        super(context);
        this.testUUID = testUUID;
        this.viewModel = viewModel;
    }

    @Override
    public void onBackPressed() {
        // Back cancels the dialog directly, and nothing is saved on exit.
        super.cancel();
    }

    @Override
    protected void init() {
        binding = StudentGradeEditorBinding.inflate(getLayoutInflater());

        setCancelable(false);
        setCanceledOnTouchOutside(false);

        binding.nextButton.setOnClickListener(view -> goForward());
        binding.prevButton.setOnClickListener(view -> goBack());
        binding.cancelButton.setOnClickListener(view -> cancel());

        binding.etTestScore.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Showing a stored score is not an edit, so it is neither checked nor saved again.
                if (bindingViews) return;
                // Text that does not parse gives null, which is rejected below.
                Integer score = LocaleUtils.stringToInt(s.toString());

                // Only scores 1 to 10 pass, so "0", "11" or an empty field show the error and
                // nothing is saved.
                if (score == null || !LocaleUtils.isNumberWithinRange(score, 1, 10)) {
                    binding.etTestScore.setError(getContext().getText(R.string.error_invalid_test_score));
                } else {
                    binding.etTestScore.setError(null);
                    updateResult(score);
                }
            }
        });

        binding.cbAbsent.setOnCheckedChangeListener(setAbsenceStatus);

        setContentView(binding.getRoot());
    }

    /**
     * Maps the score to a band: 1-2 poor, 3-4 weak, 5-6 pretty_good, 7-8 good, 9-10 excellent. For
     * example, 7 becomes "good". An absent result is always saved with score 0, and a score
     * outside 1 to 10 leaves the placement unchanged.
     */
    private void updateResult(int score) {
        TestResultDetails details = currentResult();
        if (details.getPlacement().equals("absent")) {
            score = 0;
        } else if (LocaleUtils.isNumberWithinRange(score, 1, 2)) {
            details.setPlacement("poor");
        } else if (LocaleUtils.isNumberWithinRange(score, 3, 4)) {
            details.setPlacement("weak");
        } else if (LocaleUtils.isNumberWithinRange(score, 5, 6)) {
            details.setPlacement("pretty_good");
        } else if (LocaleUtils.isNumberWithinRange(score, 7, 8)) {
            details.setPlacement("good");
        } else if (LocaleUtils.isNumberWithinRange(score, 9, 10)) {
            details.setPlacement("excellent");
        }

        details.setScore(score);
        // The save is asynchronous; only on success does quick-select move to the next result.
        viewModel.updateTestResult(details)
                .success(v -> {
                    if (quickSelect) {
                        goForward();
                    }
                }).execute();
    }

    /**
     * Both positions start at the tapped row, and the views are bound before showing so the first
     * result appears straight away.
     */
    public void edit(GenericPagingAdapter<TestResultDetails> schoolStudents, int position) {
        initialPosition = position;
        currentPosition = position;
        adapter = schoolStudents;
        bindViews();
        super.show();
    }

    /**
     * At the last result, the position stays the same but the views are still rebound.
     */
    private void goForward() {
        if (canGoForward()) {
            currentPosition++;
        }

        bindViews();
    }

    private void goBack() {
        if (canGoBack()) {
            currentPosition--;
        }

        bindViews();
    }

    private boolean canGoForward() {
        // The last valid index is one less than the item count; with 5 items, position 4 cannot
        // advance.
        return currentPosition < adapter.getItemCount() - 1;
    }

    private boolean canGoBack() {
        return currentPosition > 0;
    }

    private TestResultDetails currentResult() {
        return adapter.getItemAt(currentPosition);
    }

    private void bindViews() {
        TestResultDetails details = currentResult();
        // The US locale keeps the score in ASCII digits, which matches the parsing in the watcher.
        String score = String.format(Locale.US, "%d", details.getScore());
        boolean absent = details.getPlacement().equals("absent");

        binding.setResult(details);

        binding.nextButton.setVisibility((canGoForward() && !quickSelect) ? View.VISIBLE : View.GONE);
        binding.prevButton.setVisibility((canGoBack() && !quickSelect) ? View.VISIBLE : View.GONE);
        binding.pagination.setText(
                String.format(Locale.US, "%d/%d", currentPosition + 1, adapter.getItemCount())
        );

        // setText fires the score watcher, which the flag keeps from saving the shown score again.
        bindingViews = true;
        binding.etTestScore.setText(score);
        bindingViews = false;
        // Posting defers placing the cursor at the end of the new text until the text change has
        // been processed.
        binding.etTestScore.post(() -> binding.etTestScore.setSelection(score.length(), score.length()));

        binding.tiScore.setVisibility(absent ? View.GONE : View.VISIBLE);
        binding.hr.setVisibility(absent ? View.GONE : View.VISIBLE);
        // The listener is detached while the checkbox is synced, so showing a stored absence does
        // not save again.
        binding.cbAbsent.setOnCheckedChangeListener(null);
        binding.cbAbsent.setChecked(absent);
        binding.cbAbsent.setOnCheckedChangeListener(setAbsenceStatus);
    }

    @Override
    public void show() {
        // Blocks direct opening; edit sets the adapter and position first and then calls
        // super.show.
        throw new UnsupportedOperationException();
    }

    public interface OnOffsetChangeListener {
        void navigate(int totalOffset);
    }
}
