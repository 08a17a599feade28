/*
 * Fragment whose bindViews hook, overridden from BindableFragment, inflates the teachers layout
 * without attaching it to the container, keeps the binding in a field and returns it. Its
 * initializeComponents hook does no work.
 */
package uk.org.sytevo.pascofi.school_management;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import uk.org.sytevo.pascofi.common.adapters.GenericPagingAdapter;
import uk.org.sytevo.pascofi.common.ui.fragments.BindableFragment;
import uk.org.sytevo.pascofi.databinding.FragmentTeachersBinding;
import uk.org.sytevo.pascofi.teacher_management.entities.Teacher;

public class SchoolTeacherFragment extends BindableFragment {
    private FragmentTeachersBinding binding;
    private GenericPagingAdapter<Teacher> teacherAdapter;

    @Override
    protected void initializeComponents(Bundle savedInstance) {

    }

    @Override
    protected ViewBinding bindViews(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentTeachersBinding.inflate(inflater, container, false);
        return binding;
    }
}
