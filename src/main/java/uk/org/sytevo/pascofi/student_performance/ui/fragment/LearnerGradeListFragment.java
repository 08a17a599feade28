/*
 * Shows the graded results of one test, passed in the arguments as a SchoolTestDetails, in a paged
 * list where tapping a row opens an editor dialog for it. initializeComponents filters the shared
 * StudentPerformanceViewModel by the test's UUID and keeps the resulting LiveData in dataSource,
 * so it must run before onResume reads that field. The list and the action bar subtitle (a learner
 * count) update only between onResume and onPause, while the observer is attached.
 */
package uk.org.sytevo.pascofi.student_performance.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.paging.PagedList;
import androidx.viewbinding.ViewBinding;

import uk.org.sytevo.pascofi.common.adapters.GenericPagingAdapter;
import uk.org.sytevo.pascofi.common.adapters.ItemSelectionListenerImpl;
import uk.org.sytevo.pascofi.common.ui.fragments.BindableFragment;
import uk.org.sytevo.pascofi.databinding.StudentGradeListBinding;
import uk.org.sytevo.pascofi.student_performance.data.StudentPerformanceViewModel;
import uk.org.sytevo.pascofi.student_performance.entities.SchoolTestDetails;
import uk.org.sytevo.pascofi.student_performance.entities.TestResultDetails;
import uk.org.sytevo.pascofi.student_performance.ui.dialog.TestResultEditorDialog;
import uk.org.sytevo.pascofi.student_performance.ui.view_holder.TestResultViewHolderCreator;

public class LearnerGradeListFragment extends BindableFragment {
    private StudentGradeListBinding binding;
    private TestResultEditorDialog gradeDialog;
    private GenericPagingAdapter<TestResultDetails> adapter;
    private LiveData<PagedList<TestResultDetails>> dataSource;

    @Override
    protected ViewBinding bindViews(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        return binding = StudentGradeListBinding.inflate(inflater,container,false);
    }

    @Override
    protected void initializeComponents(Bundle savedInstance) {
        // The arguments must hold a SchoolTestDetails under "test", the key TestListFragment uses
        // when it navigates here; if the entry is absent, testDetails is null and the getUuid call
        // below throws.
        SchoolTestDetails testDetails = (SchoolTestDetails) getArguments().getSerializable("test");

        StudentPerformanceViewModel viewModel = getViewModel(StudentPerformanceViewModel.class);

        gradeDialog = new TestResultEditorDialog(requireContext(),viewModel,testDetails.getUuid());

        // The second flag is true only while the test has not been submitted.
        adapter = new GenericPagingAdapter<>(new TestResultViewHolderCreator(),!testDetails.getSubmitted());
        adapter.setItemSelectionListener(new ItemSelectionListenerImpl<TestResultDetails>() {

            @Override
            public void onItemSelected(TestResultDetails item, int position) {
                // The dialog gets the adapter and the row position rather than the item, so it can
                // find the row it edits in the adapter.
                gradeDialog.edit(adapter,position);
            }
        });

        viewModel.setTestResultFilters(testDetails.getUuid());

        binding.list.setAdapter(adapter);

        dataSource = viewModel.getTestResults();

    }

    private final Observer<PagedList<TestResultDetails>> dataSourceObserver = new Observer<PagedList<TestResultDetails>>() {
        @Override
        public void onChanged(PagedList<TestResultDetails> results) {

            // The subtitle counts the entries in the PagedList, so 30 results show "30
            // learner(s)". The host activity must be an AppCompatActivity for this cast.
            adapter.submitList(results);
            ((AppCompatActivity)getActivity()).getSupportActionBar().setSubtitle(format("%d learner(s)",results.size()));
        }
    };

    @Override
    public void onResume() {
        super.onResume();
        // observeForever is not tied to a lifecycle, so the matching removeObserver in onPause is
        // required; without it, updates would keep reaching this fragment's adapter and action bar
        // after it pauses.
        dataSource.observeForever(dataSourceObserver);
    }

    @Override
    public void onPause() {
        super.onPause();
        dataSource.removeObserver(dataSourceObserver);
    }
}
