/*
 * Lists the logged-in user's school's students in a paged list, shows their count as the subtitle,
 * and routes adding and editing through one StudentEditorDialog. Tapping an item opens the dialog
 * on a copy of that student, and the add button opens it blank. Both paths come back through
 * studentSaveListener, which sends the result to StudentViewModel.
 */
package uk.org.sytevo.pascofi.learner_management;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import uk.org.sytevo.pascofi.R;
import uk.org.sytevo.pascofi.common.adapters.GenericPagingAdapter;
import uk.org.sytevo.pascofi.common.ui.fragments.BindableFragment;
import uk.org.sytevo.pascofi.common.utils.UiUtils;
import uk.org.sytevo.pascofi.databinding.FragmentStudentsBinding;
import uk.org.sytevo.pascofi.learner_management.entities.Student;
import uk.org.sytevo.pascofi.learner_management.models.StudentViewModel;
import uk.org.sytevo.pascofi.learner_management.ui.StudentViewHolderCreator;
import uk.org.sytevo.pascofi.login.AuthenticationResponse;

public class StudentFragment extends BindableFragment {
    private FragmentStudentsBinding binding;
    private StudentViewModel viewModel;
    private GenericPagingAdapter<Student> studentAdapter;
    private StudentEditorDialog editorDialog;

    private final StudentEditorDialog.Listener studentSaveListener = new StudentEditorDialog.Listener() {
        @Override
        public void save(Student student, boolean updating) {
            // An update keeps whatever school code and creator the student already carries; only
            // the add branch stamps them.
            if (updating) {
                viewModel.updateStudent(student);
            } else {
                // Since this is new Student, use logged in user's school, userId and append to student
                AuthenticationResponse.Data data = getUserData().getData();
                student.setSchoolCode(data.getSchool().getSchoolCode());
                student.setCreatedBy(data.getUser().getId());
                viewModel.addStudent(student);
            }

            // The snackbar follows the view model call immediately, without waiting for any result
            // from it.
            UiUtils.showShortSnackbar(binding.getRoot(), R.string.save_successful);
        }
    };

    @Override
    protected ViewBinding bindViews(LayoutInflater inflater, ViewGroup container, Bundle savedInstance) {
        return binding = FragmentStudentsBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initializeComponents(Bundle savedInstance) {
        studentAdapter = new GenericPagingAdapter<>(new StudentViewHolderCreator());

        viewModel = getViewModel(StudentViewModel.class);
        editorDialog = new StudentEditorDialog(requireContext(), studentSaveListener);
        // Item taps go straight to editStudent, which works on a copy, so the listed object is not
        // modified by the form.
        studentAdapter.setItemSelectionListener(editorDialog::editStudent);

        // The list observes with the activity as lifecycle owner, so updates follow the activity's
        // lifecycle rather than this fragment's view.
        viewModel.getSchoolStudentsLiveData().observe(requireActivity(), studentAdapter::submitList);
        binding.list.setAdapter(studentAdapter);

        // List the students of the current user's school
        String schoolCode = getUserData().getData().getSchool().getSchoolCode();
        viewModel.setSchoolCode(schoolCode);

        // The count query is subscribed on the io scheduler and its result is delivered on the
        // main thread, where setSubtitle runs.
        withDisposable(viewModel.getSchoolStudentCount(schoolCode)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(count -> setSubtitle(format("%,d student(s)", count))));

        binding.addNewStudent.setOnClickListener(v -> editorDialog.newStudent());
    }
}
