package uk.org.sytevo.pascofi.common.viewmodels

import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import uk.org.sytevo.pascofi.common.interfaces.IViewModel.ICameraViewModel
import uk.org.sytevo.pascofi.school_management.SchoolManagementViewModel
import uk.org.sytevo.pascofi.teacher_management.TeacherManagementViewModel

/**
 * The factory is used to provide the desired ViewModel instance based on the argument.
 *
 * The factory is an object so no instance of it is needed elsewhere. It's used like this:
 *
 * <pre>`
 * val activityModel = IViewModelFactory.getCameraViewModel(this, 0)
 * `</pre>
 *
 */
object IViewModelFactory {

    /**
     * Type 0 gives the SchoolManagementViewModel and any other value gives the
     * TeacherManagementViewModel. Both are scoped to the host activity, so fragments share one
     * instance. The cast either succeeds or throws, so null is never returned.
     */
    fun getCameraViewModel(fragment: Fragment, type: Int): ICameraViewModel? {
        return if (type == 0) (fragment.activityViewModels<SchoolManagementViewModel>().value as ICameraViewModel) else
            (fragment.activityViewModels<TeacherManagementViewModel>().value as ICameraViewModel)

    }


}
