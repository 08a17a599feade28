/*
 * Shows and edits a teacher's person and employment fields in one data-bound layout, in one of two
 * modes chosen by whether the fragment has arguments. With no arguments it is a pager page: it
 * collects the view model's selected teacher and shows it read-only, with Edit and Remove leading
 * elsewhere. With arguments it is an edit destination: onCreate builds a working teacher, and
 * onViewCreated shows it editable. That teacher is either the view model's current teacher, when
 * the previous back-stack entry is the profile, or a new one from the passed payroll entry. Save
 * writes the remaining form values onto that object, asks the view model to store it, then pops
 * back. A portrait snapped in the camera comes back through the view model's tempPortrait, which
 * onCreate clears first.
 */
package uk.org.sytevo.pascofi.teacher_management

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.view.MenuProvider
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import br.com.ilhasoft.support.validation.Validator
import java.time.LocalDate
import kotlinx.coroutines.launch
import uk.org.sytevo.pascofi.R
import uk.org.sytevo.pascofi.common.camera.CameraFragmentArgs
import uk.org.sytevo.pascofi.common.data.Converters
import uk.org.sytevo.pascofi.common.utils.Utils
import uk.org.sytevo.pascofi.databinding.FragmentTeacherProfileDetailsBinding
import uk.org.sytevo.pascofi.school_management.SelectedTeacherModelUiState
import uk.org.sytevo.pascofi.school_management.models.EmploymentStatus
import uk.org.sytevo.pascofi.teacher_management.models.TeacherModel
import uk.org.sytevo.pascofi.teacher_management.models.TeacherPayrollModel

/**
 * A teacher's person and employment details. As a page of the profile it shows the selected teacher;
 * as a destination it edits that teacher (coming from the profile) or adds a new one, from a payroll
 * entry or from scratch. Portrait through the camera, fingerprints through the options menu.
 */
class TeacherProfileDetailsFragment : Fragment() {
    /**
     * Backing field for the view binding; it is set in onCreateView and cleared in onDestroyView,
     * so binding may only be read between those two calls.
     */
    private var _binding: FragmentTeacherProfileDetailsBinding? = null
    private val binding get() = _binding!!
    private val teacherManagementViewModel: TeacherManagementViewModel by activityViewModels()
    /**
     * The teacher on screen. In page mode each selected-teacher emission replaces it; in edit mode
     * onCreate sets it once, and the pickers and save change it in place.
     */
    private var teacher: TeacherModel? = null
    /**
     * True when the teacher's employment status oid equals the payroll status string. It is passed
     * on by the Edit navigation and bound to the layout as isPayrollTeacher.
     */
    private var isPayroll = false

    /**
     * The profile pager creates this fragment with no arguments, while the Edit navigation passes
     * a bundle, so a null bundle marks page mode.
     */
    private val isPage get() = arguments == null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Page mode builds no working teacher; it arrives later from the selectedTeacher flow.
        if (isPage) return
        // This runs once per fragment instance, but returning from the camera only rebuilds the
        // view, so a portrait snapped there still reaches onViewCreated.
        teacherManagementViewModel.tempPortrait.value = null
        val args = TeacherProfileDetailsFragmentArgs.fromBundle(requireArguments())
        // Editing from the profile reuses the current teacher; any other origin means adding a new
        // one.
        val fromProfile = findNavController().previousBackStackEntry?.destination?.id == R.id.TeacherProfileFragment
        // Edits go to the result of copy(), not to the object the view model handed out.
        teacher = if (fromProfile) teacherManagementViewModel.currentTeacher()?.copy() else newTeacher(args.teacherPayroll, args.isPayroll)
        // Derived from the stored status. For example, a new teacher built with isPayroll true
        // gets the payroll status string, so this comparison gives true again.
        isPayroll = teacher?.employment_status_oid == employmentStatus(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentTeacherProfileDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Save appears only while editing; Edit and Remove appear only on the page.
        binding.btSave.isVisible = !isPage
        binding.btEdit.isVisible = isPage
        binding.btRemove.isVisible = isPage
        binding.btEdit.setOnClickListener {
            // The payroll argument is required, so an empty one is passed; onCreate ignores it
            // because the previous entry is then the profile.
            findNavController().navigate(TeacherProfileFragmentDirections
                .actionTeacherProfileFragmentToTeacherProfileDetailsFragment(isPayroll, TeacherPayrollModel()))
        }
        binding.btRemove.setOnClickListener {
            findNavController().navigate(TeacherProfileFragmentDirections.actionTeacherProfileFragmentToTeacherProfileRemoveFragment())
        }
        binding.btSave.setOnClickListener { save() }
        // Not focusable, so a tap opens the option picker instead of the keyboard.
        binding.etSex.isFocusable = false
        binding.etSex.setOnClickListener {
            // The picked item's id goes onto the model and its name into the field.
            pickOption(requireContext(), "sex", getString(R.string.gender)) {
                teacher?.sex_oid = it.item_id
                binding.etSex.setText(it.item_name)
            }
        }
        binding.etDob.pickDateOnClick { teacher?.date_of_birth = it }
        binding.etStartDate.pickDateOnClick { teacher?.start_date = it }
        binding.ivTeacherPortrait.setOnClickListener {
            // The camera's result comes back through tempPortrait, which is read when this view is
            // rebuilt in edit mode.
            findNavController().navigate(R.id.CameraFragment,
                CameraFragmentArgs(getString(R.string.snap_portrait_photo), 1, true).toBundle())
        }
        if (isPage) {
            // Collection runs only while the view is at least STARTED and ends with the view's
            // lifecycle, so it never writes to a cleared binding.
            viewLifecycleOwner.lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    teacherManagementViewModel.selectedTeacher.collect { state ->
                        (state as? SelectedTeacherModelUiState.Success)?.teacherModel?.let {
                            teacher = it
                            isPayroll = it.employment_status_oid == employmentStatus(true)
                            show(it, editing = false)
                        }
                    }
                }
            }
        } else {
            show(teacher!!, editing = true)
            // Runs after show, so a freshly snapped portrait replaces the one stored on the
            // teacher.
            teacherManagementViewModel.tempPortrait.value?.let { binding.ivTeacherPortrait.setImageBitmap(Utils.decodeBase64StringToBitmap(it)) }
            // Fingerprint options appear only for a teacher that already has a uuid, which means
            // editing rather than adding. The menu follows the view lifecycle and shows only while
            // RESUMED.
            if (teacher!!.uuid != null) requireActivity().addMenuProvider(fingerprintMenu, viewLifecycleOwner, Lifecycle.State.RESUMED)
        }
    }

    private fun show(model: TeacherModel, editing: Boolean) {
        binding.teacher = model
        binding.isEditing = editing
        binding.isPayrollTeacher = isPayroll
        // Falls back to the raw oid when the sex label is missing.
        binding.etSex.setText(model.sex_name ?: model.sex_oid)
        binding.etDob.setText(model.date_of_birth)
        binding.etNin.setText(model.nin)
        binding.etStartDate.setText(model.start_date)
        binding.etEndDate.setText(model.end_date)
        // Finds the oid's index in employment_status and takes the label at the same index in
        // payroll_type_labels, so both arrays must keep one order. An unknown oid gives -1,
        // getOrNull then gives null, and the oid itself is shown.
        val status = resources.getStringArray(R.array.employment_status).indexOf(model.employment_status_oid)
        binding.etEmploymentStatus.setText(model.employment_status_name
            ?: resources.getStringArray(R.array.payroll_type_labels).getOrNull(status) ?: model.employment_status_oid)
        model.portrait_base64_data?.let { binding.ivTeacherPortrait.setImageBitmap(Utils.decodeBase64StringToBitmap(it)) }
        // Applies the bound values now, so the layout matches the model at once.
        binding.executePendingBindings()
    }

    private fun save() {
        // With no working teacher there is nothing to save.
        val model = teacher ?: return
        // Checks the validation rules declared on the bound layout fields; a failure stops the
        // save and leaves the field errors showing.
        if (!Validator(binding).validate()) return
        // The pickers have already written sex and the dates to the model; NIN and employer are
        // read from their views here.
        model.nin = binding.etNin.text?.toString()
        (binding.employer.selectedValue as String?)?.let { model.employer = it }
        // Uses the fragment's scope rather than the view's, and pops only after saveTeacher
        // returns.
        lifecycleScope.launch {
            teacherManagementViewModel.saveTeacher(model)
            findNavController().popBackStack()
        }
    }

    private val fingerprintMenu = object : MenuProvider {
        // Each pair holds a finger code and its label; the list index plus one serves as the menu
        // item id.
        private val positions = listOf("lt" to R.string.finger_lt, "li" to R.string.finger_li,
            "rt" to R.string.finger_rt, "ri" to R.string.finger_ri)

        override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
            // For example, "li" at index 1 becomes item id 2 with order 1.
            positions.forEachIndexed { i, (_, label) -> menu.add(Menu.NONE, i + 1, i, label) }
        }

        override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
            // Ids outside 1 to 4 return false, leaving the item to other menu providers. For
            // example, id 3 maps to index 2, which is "rt".
            val (position, label) = positions.getOrNull(menuItem.itemId - 1) ?: return false
            // Passes the finger's label text, its code and the teacher being edited.
            findNavController().navigate(TeacherProfileDetailsFragmentDirections
                .actionTeacherProfileDetailsFragmentToFingerprintRegisterFragment(getString(label), position, teacher!!))
            return true
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view on the back stack, so the binding is dropped to avoid
        // holding a dead view hierarchy.
        _binding = null
    }

    /**
     * Status oid string for payroll or non-payroll, in the same form as employment_status_oid for
     * comparison.
     */
    private fun employmentStatus(payroll: Boolean) =
        Converters.employmentStatusToString(if (payroll) EmploymentStatus.Payroll else EmploymentStatus.NonPayroll)

    /** A teacher to add at the signed-in school, filled from the payroll entry when there is one. */
    private fun newTeacher(payroll: TeacherPayrollModel, isPayroll: Boolean) = TeacherModel(
        first_name = payroll.first_name, middle_name = payroll.middle_name, last_name = payroll.last_name,
        sex_oid = payroll.sex, date_of_birth = payroll.date_of_birth, nin = payroll.nin, pin = payroll.pin,
        nassit_number = payroll.nassit_number, school_uuid = currentSchoolUuid(),
        employment_status_oid = employmentStatus(isPayroll), start_date = LocalDate.now().toString(),
        sex_name = optionNames("sex")[payroll.sex],
    )
}
