/*
 * Lists the subjects of the signed-in user's school in a paged list, with a dialog to add or edit
 * a subject. A long press enters edit mode, where taps toggle selection and a count of selected
 * subjects is shown; back clears the selections and leaves edit mode. Subjects are observed with
 * the parent fragment as lifecycle owner from onResume until onPause. selectedSubject links a tap
 * to the dialog's save callback, which uses it when saving an existing subject.
 */
package uk.org.sytevo.pascofi.student_performance.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.ViewGroup;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.paging.PagedList;
import androidx.viewbinding.ViewBinding;

import java.util.function.Function;

import uk.org.sytevo.pascofi.R;
import uk.org.sytevo.pascofi.common.adapters.GenericPagingAdapter;
import uk.org.sytevo.pascofi.common.adapters.ItemSelectionListenerImpl;
import uk.org.sytevo.pascofi.common.ui.fragments.BindableFragment;
import uk.org.sytevo.pascofi.common.utils.UiUtils;
import uk.org.sytevo.pascofi.common.utils.Utils;
import uk.org.sytevo.pascofi.databinding.SubjectManagementBinding;
import uk.org.sytevo.pascofi.student_performance.data.StudentPerformanceViewModel;
import uk.org.sytevo.pascofi.student_performance.entities.SchoolSubject;
import uk.org.sytevo.pascofi.student_performance.ui.dialog.SubjectEditorDialog;
import uk.org.sytevo.pascofi.student_performance.ui.view_holder.SubjectViewHolderFactory;

public class SubjectManagementFragment extends BindableFragment {
    private SubjectManagementBinding binding;
    private GenericPagingAdapter<SchoolSubject> schoolSubjectAdapter;
    private StudentPerformanceViewModel viewModel;
    private LiveData<PagedList<SchoolSubject>> subjectsDataSource;
    /**
     * Set only when a subject is tapped outside edit mode, and read by the editor's save callback
     * for an existing subject.
     */
    private SchoolSubject selectedSubject;
    private SubjectEditorDialog subjectEditor;

    public SubjectManagementFragment() {
    }

    @Override
    protected ViewBinding bindViews(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        return binding = SubjectManagementBinding.inflate(inflater,container,false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // requireParentFragment throws if this fragment has no parent. The parent is the lifecycle
        // owner here, so onPause must detach explicitly.
        subjectsDataSource.observe(requireParentFragment(),observer);
        setSubtitle(getUserData().getData().getSchool().getSchoolName());
    }

    @Override
    public void onPause() {
        super.onPause();
        // removeObservers drops every observer on this LiveData that has the parent fragment as
        // owner, not only this fragment's observer.
        subjectsDataSource.removeObservers(requireParentFragment());
    }

    private final Observer<? super PagedList<SchoolSubject>> observer = new Observer<PagedList<SchoolSubject>>() {
        @Override
        public void onChanged(PagedList<SchoolSubject> schoolSubjects) {
            schoolSubjectAdapter.submitList(schoolSubjects);
        }
    };

    private void switchEditMode(boolean editMode){

        binding.setEditMode(editMode);
        schoolSubjectAdapter.setSelectionMode(editMode);
    }

    private void updateSelectionCount(){

        // Counts the items whose selected flag is set, using itemSelector.
        binding.setSelectionCount(schoolSubjectAdapter.getSelectedCount(itemSelector));
    }

    private final Function<GenericPagingAdapter.ItemData<SchoolSubject>,Boolean> itemSelector =
            (GenericPagingAdapter.ItemData<SchoolSubject> data) -> data.item.getSelected();

    @Override
    public boolean onBackPressed() {

        // In edit mode, back clears each selected flag, leaves edit mode and returns false;
        // outside edit mode it returns true.
        if(schoolSubjectAdapter.getSelectionMode()) {

            schoolSubjectAdapter.walkCurrentItems(data -> {

                if (data.item.getSelected())
                    data.item.setSelected(false);
                return null;
            });

            switchEditMode(false);

            return false;
        }

        return true;
    }

    @Override
    protected int getMenu() {
        return R.menu.generic_menu;
    }

    @Override
    protected boolean onMenuItemClicked(MenuItem item) {
        // Only the add item is handled; any other id returns false.
        if (item.getItemId() != R.id.item_add) return false;
        subjectEditor.createNew();
        return true;
    }

    @Override
    protected void initializeComponents(Bundle savedInstance) {

        schoolSubjectAdapter = new GenericPagingAdapter<>(new SubjectViewHolderFactory(),true);

        viewModel = getViewModel(StudentPerformanceViewModel.class);

        // New subjects belong to the user's school; an edited one keeps its UUID and is flagged for sync.
        subjectEditor = new SubjectEditorDialog(requireContext(), (name, isNew) -> {
            // A new subject gets the same timestamp for created and updated, and null in the
            // position where an edit passes the deleted time.
            String now = Utils.INSTANCE.getISODateTimeUTC();
            if (isNew) {
                viewModel.saveSubject(new SchoolSubject(Utils.INSTANCE.getUuidOrdered(), name, now, now, null,
                        getUserData().getData().getSchool().getSchoolUUID(), (byte) 1));
            } else {
                // An edit keeps the UUID, creation time, deleted time and school, and replaces
                // only the name and the update time.
                viewModel.saveSubject(new SchoolSubject(selectedSubject.getUuid(), name, selectedSubject.getCreatedAt(), now,
                        selectedSubject.getDeletedAt(), selectedSubject.getSchoolUUID(), (byte) 1));
            }
            UiUtils.showShortToast(requireContext(), R.string.subject_saved);
        });

        // A tap edits the subject, or toggles it in edit mode; a long press enters edit mode.
        schoolSubjectAdapter.setItemSelectionListener(new ItemSelectionListenerImpl<SchoolSubject>() {
            @Override
            public void onItemSelected(SchoolSubject item, int position) {
                if (schoolSubjectAdapter.getSelectionMode()) {
                    item.setSelected(!item.getSelected());
                    // Redraws the row so the toggled state shows, then refreshes the count.
                    schoolSubjectAdapter.notifyItemChanged(position);
                    updateSelectionCount();
                } else {
                    // The tapped subject is remembered before the dialog opens, so the save
                    // callback can copy its fields.
                    subjectEditor.edit(selectedSubject = item);
                }
            }

            @Override
            public void onItemLongSelected(SchoolSubject item, int position) {
                switchEditMode(true);
                // After entering edit mode, the long-pressed item is toggled like a tap, so an
                // unselected item becomes the first selection and the count reads 1.
                onItemSelected(item, position);
            }
        });

        // The view model is given the same school UUID that new subjects are saved under.
        viewModel.setSchoolUUIUD(getUserData().getData().getSchool().getSchoolUUID());

        subjectsDataSource = viewModel.getSchoolSubjects();

        binding.list.setAdapter(schoolSubjectAdapter);
    }
}
