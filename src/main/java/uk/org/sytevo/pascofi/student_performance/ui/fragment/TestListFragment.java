/*
 * Lists the school's tests in a paged list, where each row can open the test's grades screen or
 * its details dialog. Opening grades navigates with the test under the "test" key that
 * LearnerGradeListFragment reads. The details dialog both shows existing tests and creates new
 * ones through the add button, and a help menu item shows an icon legend. The list updates only
 * between onResume and onPause, while the observer is attached with observeForever.
 */
package uk.org.sytevo.pascofi.student_performance.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.ViewGroup;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.navigation.Navigation;
import androidx.paging.PagedList;
import androidx.viewbinding.ViewBinding;

import uk.org.sytevo.pascofi.R;
import uk.org.sytevo.pascofi.common.adapters.GenericPagingAdapter;
import uk.org.sytevo.pascofi.common.ui.fragments.BindableFragment;
import uk.org.sytevo.pascofi.databinding.SchoolTestListBinding;
import uk.org.sytevo.pascofi.student_performance.data.StudentPerformanceViewModel;
import uk.org.sytevo.pascofi.student_performance.entities.SchoolTestDetails;
import uk.org.sytevo.pascofi.student_performance.ui.dialog.TestDetailsDialog;
import uk.org.sytevo.pascofi.student_performance.ui.dialog.TestIconLegendDialog;
import uk.org.sytevo.pascofi.student_performance.ui.view_holder.TestViewHolderCreator;

public class TestListFragment extends BindableFragment {
    private SchoolTestListBinding binding;
    private TestIconLegendDialog iconLegendDialog;
    private GenericPagingAdapter<SchoolTestDetails> adapter;
    private LiveData<PagedList<SchoolTestDetails>> dataSource;
    private StudentPerformanceViewModel viewModel;
    private TestDetailsDialog testDetailsDialog;

    public TestListFragment() {
    }

    @Override
    protected ViewBinding bindViews(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        return binding = SchoolTestListBinding.inflate(inflater,container,false);
    }

    @Override
    protected void initializeComponents(Bundle savedInstance) {

        viewModel = getViewModel(StudentPerformanceViewModel.class);

        // One dialog instance, sharing the view model, serves both viewing and creating tests.
        testDetailsDialog = new TestDetailsDialog(requireContext(),getParentFragmentManager(),viewModel);

        iconLegendDialog = new TestIconLegendDialog(requireContext());

        adapter = new GenericPagingAdapter<>(new TestViewHolderCreator(

                new TestViewHolderCreator.Listener() {

            @Override
            public void onOpenTestGrades(SchoolTestDetails details, int pos) {

                Bundle bundle = new Bundle();
                // The key must stay "test", matching what the grades list reads from its
                // arguments.
                bundle.putSerializable("test",details);
                Navigation.findNavController(binding.getRoot()).navigate(R.id.TestResultsFragment,bundle);
            }

            @Override
            public void onOpenTestDetails(SchoolTestDetails details, int pos) {

                testDetailsDialog.viewTest(details);
            }
        }),false);


        binding.list.setAdapter(adapter);

       // The view model is given the user's school UUID before the tests LiveData is fetched.
       viewModel.setTestSchoolUUID(getUserData().getData().getSchool().getSchoolUUID());

       dataSource = viewModel.getSchoolTests();

       binding.addButton.setOnClickListener((view)->testDetailsDialog.createNew());
    }

    private final Observer<PagedList<SchoolTestDetails>> dataSourceObserver = new Observer<PagedList<SchoolTestDetails>>() {
        @Override
        public void onChanged(PagedList<SchoolTestDetails> schoolTests) {

            adapter.submitList(schoolTests);
        }
    };

    @Override
    public void onResume() {
        super.onResume();
        setSubtitle(getUserData().getData().getSchool().getSchoolName());
        // observeForever is not tied to a lifecycle, so the removeObserver in onPause is what
        // stops updates while paused.
        dataSource.observeForever(dataSourceObserver);
    }

    @Override
    public void onPause() {
        super.onPause();
        dataSource.removeObserver(dataSourceObserver);
    }

    @Override
    public boolean onBackPressed() {

        return super.onBackPressed();
    }

    @Override
    protected boolean onMenuItemClicked(MenuItem menuItem) {

        // The help item opens the icon legend; any other item returns false.
        if(menuItem.getItemId() == R.id.item_help){

            iconLegendDialog.show();
            return true;
        }

        return false;
    }

    @Override
    protected int getMenu() {

        // The menu resource supplies the help item handled in onMenuItemClicked.
        return R.menu.test_list_menu;
    }

}
