/*
 * Shows or edits one learner in a single form layout, choosing its role by whether the arguments
 * carry a schoolGroupUuid key. Without the key it is the profile's read-only tab: it disables
 * every field, fills them from the view model's learnerDetail flow and offers edit and remove
 * buttons. With the key it is a form. onCreate has already turned the view model's
 * currentDetailsMode into the editing flag, the fields are filled only when editing, and save
 * validates every field before calling updateLearner or addLearner and leaving. The picked sex id
 * is kept in sexOid beside the name the field shows, and it survives re-creation together with
 * editing.
 */
package uk.org.sytevo.pascofi.learner_management

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.textfield.TextInputLayout
import uk.org.sytevo.pascofi.R
import uk.org.sytevo.pascofi.common.data.DetailsMode
import uk.org.sytevo.pascofi.common.data.entities.Person
import uk.org.sytevo.pascofi.common.validator.inputValidation.LearnerAdmissionNumberValidation
import uk.org.sytevo.pascofi.common.validator.inputValidation.NameInputValidation
import uk.org.sytevo.pascofi.common.validator.inputValidation.NinInputValidation
import uk.org.sytevo.pascofi.common.validator.inputValidation.RequiredDialogValidation
import uk.org.sytevo.pascofi.school_management.SchoolManagementViewModel
import uk.org.sytevo.pascofi.school_management.models.LearnerAdmissionModel
import uk.org.sytevo.pascofi.school_management.collectWhileStarted
import uk.org.sytevo.pascofi.teacher_management.pickDateOnClick
import uk.org.sytevo.pascofi.teacher_management.pickOption

private const val TAG = "LearnerProfileDetailsFragment"

/**
 * A learner's details. As the profile's details tab it shows the current learner (VIEW) and leads to editing or removing
 * them; as a destination (with schoolGroupUuid, possibly null) it edits the current learner (EDIT, set by the tab) or
 * adds a new learner to the current school and that class (NEW).
 */
class LearnerProfileDetailsFragment : Fragment() {
    private val viewModel: LearnerManagementViewModel by activityViewModels()
    private val schoolViewModel: SchoolManagementViewModel by activityViewModels()
    /**
     * True only for a form opened while the mode was EDIT, where save updates the current learner;
     * false in a form means save adds a new one.
     */
    private var editing = false
    /**
     * Id of the chosen sex option; the field shows only its name, so this id is what goes into the
     * saved Person.
     */
    private var sexOid: String? = null

    /** Reads the mode once, when the screen is created (kept over a re-creation), and resets it for the next form. */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A re-created screen takes its saved flag. A fresh one reads the mode, so only a
        // preceding tap on the edit button (EDIT) gives true.
        editing = savedInstanceState?.getBoolean("editing") ?: (viewModel.currentDetailsMode == DetailsMode.EDIT)
        viewModel.currentDetailsMode = DetailsMode.VIEW
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("editing", editing)
        // The field's text is restored by the view, but this id is not, so it is saved by hand.
        outState.putString("sexOid", sexOid)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_learner_profile_details, container, false)
        // Both lookups throw at once if the layout lacks the id.
        fun et(id: Int) = view.findViewById<EditText>(id)!!
        fun tl(id: Int) = view.findViewById<TextInputLayout>(id)!!
        // Fills every field from a learner and takes its sex id, so a save without a new pick
        // keeps the stored sex; the name falls back to the raw id when absent.
        fun show(learner: LearnerAdmissionModel) {
            et(R.id.etLearnerFirstName).setText(learner.first_name)
            et(R.id.etLearnerMiddleName).setText(learner.middle_name)
            et(R.id.etLearnerLastName).setText(learner.last_name)
            et(R.id.etLearnerSex).setText(learner.sex_name ?: learner.sex_oid)
            et(R.id.etLearnerDob).setText(learner.date_of_birth)
            et(R.id.etLearnerNin).setText(learner.nin)
            et(R.id.etLearnerAdmissionNumber).setText(learner.admission_number)
            sexOid = learner.sex_oid
        }
        val save = view.findViewById<View>(R.id.bt_save)!!
        val viewActions = view.findViewById<View>(R.id.llViewActions)!!
        // No arguments, or arguments without the key, mean the profile tab; the form is always
        // reached with the key present, even when its value is null.
        if (arguments?.containsKey("schoolGroupUuid") != true) {
            save.visibility = View.GONE
            // Disabling the layouts makes every field read-only in the tab.
            listOf(R.id.tlLearnerFirstName, R.id.tlLearnerMiddleName, R.id.tlLearnerLastName, R.id.tlLearnerSex, R.id.tlLearnerDob,
                R.id.tlLearnerNin, R.id.tlLearnerAdmissionNumber).forEach { tl(it).isEnabled = false }
            view.findViewById<View>(R.id.bt_edit)!!.setOnClickListener {
                // Set before navigating because the new form reads it in its onCreate and then
                // resets it.
                viewModel.currentDetailsMode = DetailsMode.EDIT
                // Passes the learner's class uuid, so an edit keeps the key present even if the
                // uuid is null.
                findNavController().navigate(LearnerProfileFragmentDirections
                    .actionLearnerProfileFragmentToLearnerProfileDetailsFragment(viewModel.currentLearner.school_group_uuid))
            }
            view.findViewById<View>(R.id.bt_remove)!!.setOnClickListener {
                findNavController().navigate(LearnerProfileFragmentDirections.actionLearnerProfileFragmentToLearnerProfileRemoveFragment())
            }
            // The profile's title follows an edited name.
            collectWhileStarted { viewModel.learnerDetail.collect { if (it != null) { show(it); (activity as? AppCompatActivity)?.supportActionBar?.title = it.learner_full_name } } }
            return view
        }
        viewActions.visibility = View.GONE
        // The learner as now stored, not the one the profile was opened with, which a first edit left behind.
        if (editing) show(viewModel.learnerDetail.value!!)
        // Runs after show, so a sex picked before re-creation wins over the learner's stored one.
        if (savedInstanceState != null) sexOid = savedInstanceState.getString("sexOid")
        // May be null; it is handed unchanged to addLearner.
        val schoolGroupUuid = LearnerProfileDetailsFragmentArgs.fromBundle(requireArguments()).schoolGroupUuid
        // The current school is both where a new learner is added and the scope of the admission
        // number check.
        val schoolUuid = schoolViewModel.currentSchool.uuid
        et(R.id.etLearnerSex).setOnClickListener {
            // The callback keeps the chosen item's id in sexOid and puts its name in the field.
            pickOption(requireContext(), "sex", tl(R.id.tlLearnerSex).hint) { sexOid = it.item_id; et(R.id.etLearnerSex).setText(it.item_name) }
        }
        et(R.id.etLearnerDob).pickDateOnClick()
        save.setOnClickListener {
            // Empty when adding, and also when editing a learner with no learner_uuid.
            val learnerUuid = if (editing) viewModel.currentLearner.learner_uuid ?: "" else ""
            val rules = listOf(
                NameInputValidation(et(R.id.etLearnerFirstName), tl(R.id.tlLearnerFirstName), true),
                NameInputValidation(et(R.id.etLearnerMiddleName), tl(R.id.tlLearnerMiddleName)),
                NameInputValidation(et(R.id.etLearnerLastName), tl(R.id.tlLearnerLastName), true),
                RequiredDialogValidation(et(R.id.etLearnerSex), tl(R.id.tlLearnerSex)),
                NinInputValidation(et(R.id.etLearnerNin), tl(R.id.tlLearnerNin)))
            // The number's rule runs only once a number is given: it would clear the required error of an empty one.
            val numberValid = RequiredDialogValidation(et(R.id.etLearnerAdmissionNumber), tl(R.id.tlLearnerAdmissionNumber)).validate() &&
                LearnerAdmissionNumberValidation(et(R.id.etLearnerAdmissionNumber), tl(R.id.tlLearnerAdmissionNumber), schoolUuid, learnerUuid).validate()
            // map runs every validate before all is checked, so each bad field shows its error at
            // once instead of stopping at the first failure.
            if (rules.map { it.validate() }.all { it } && numberValid) {
                // Trims the field and turns an empty result into null, so blank optional fields
                // are stored as null.
                fun text(id: Int) = et(id).text.toString().trim().ifEmpty { null }
                val person = Person("", first_name = text(R.id.etLearnerFirstName), middle_name = text(R.id.etLearnerMiddleName),
                    last_name = text(R.id.etLearnerLastName), sex_oid = sexOid, date_of_birth = text(R.id.etLearnerDob),
                    nin = text(R.id.etLearnerNin))
                // Relies on the required check above having passed for this field.
                val admissionNumber = text(R.id.etLearnerAdmissionNumber)!!
                if (editing) viewModel.updateLearner(person, admissionNumber)
                else viewModel.addLearner(person, schoolUuid, admissionNumber, schoolGroupUuid)
                // Leaves straight after the call: back to the profile after an edit, or to the
                // screen that opened the form after an add.
                findNavController().popBackStack()
            }
        }
        return view
    }
}
