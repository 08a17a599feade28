/*
 * Fills one list row from a learner's disability record and makes the row open that learner's
 * profile. bind sets the name, an icon and tint chosen from the learner's sex, and the admission
 * number. It then shows each disability value with its label only when the value's id marks a real
 * difficulty. Because RecyclerView reuses rows, every branch sets visibility, icon and tint both
 * ways, so nothing from a previously bound learner remains. The admission model is looked up
 * through the learner DAO only when the row is tapped, and the tap navigates from the school
 * analysis screen to the learner profile.
 */
package uk.org.sytevo.pascofi.analysis

import android.view.View
import androidx.core.content.ContextCompat
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView

import uk.org.sytevo.pascofi.R
import uk.org.sytevo.pascofi.analysis.models.LearnerDisabilityModel
import uk.org.sytevo.pascofi.common.data.database.AppDatabase
import uk.org.sytevo.pascofi.databinding.ViewholderLearnerDisabilityItemBinding

class LearnerDisabilityItemViewHolder(
    private val binding: ViewholderLearnerDisabilityItemBinding
): RecyclerView.ViewHolder(binding.root) {

    fun bind(item: LearnerDisabilityModel) {
        binding.tvLearnerName.text = item.full_name

        // assign correct icon and color depending on sex of learner
        if (item.learner_sex_oid.equals("male")) {
            binding.learnerIcon.setImageResource(R.drawable.learner_male_128)
            binding.learnerIcon.setColorFilter(
                ContextCompat.getColor(binding.learnerIcon.context, R.color.blue_mid))
        } else if (item.learner_sex_oid.equals("female")) {
            binding.learnerIcon.setImageResource(R.drawable.learner_female_128)
            binding.learnerIcon.setColorFilter(
                ContextCompat.getColor(binding.learnerIcon.context, R.color.red_mid))
        } else {
            binding.learnerIcon.setImageResource(R.drawable.learners_128)
            binding.learnerIcon.setColorFilter(
                ContextCompat.getColor(binding.learnerIcon.context, R.color.black))
        }

        val tvLearnerIdentifier = binding.tvLearnerIdentifier
        // INVISIBLE rather than GONE keeps the identifier's space, so the row layout doesn't shift
        // when there is no admission number; an empty string counts the same as null.
        if (item.admission_number.isNullOrEmpty()) {
            tvLearnerIdentifier.visibility = View.INVISIBLE
        } else {
            // The admission number fills the placeholder in the analysis_admission_number string
            // resource.
            tvLearnerIdentifier.text =
                binding.root.context.getString(R.string.analysis_admission_number, item.admission_number)
            tvLearnerIdentifier.visibility = View.VISIBLE
        }

        // these are disabilities, so only show the field if the ID is not empty and NOT no difficulty
        val tvCognition = binding.tvCognition
        // Visibility is decided by the id field, while the text shown comes from the matching
        // display field, and the label hides together with its value. For example, an id of
        // "0_no_difficulty" hides both even when the display text is set.
        if (item.disability_cognition_id.isNullOrEmpty() || item.disability_cognition_id == "0_no_difficulty") {
            tvCognition.visibility = View.GONE
            binding.tvCognitionLabel.visibility = View.GONE
        } else {
            tvCognition.visibility = View.VISIBLE
            tvCognition.text = item.disability_cognition
            binding.tvCognitionLabel.visibility = View.VISIBLE
        }

        val tvCommunication = binding.tvCommunication
        if (item.disability_communication_id.isNullOrEmpty() || item.disability_communication_id == "0_no_difficulty") {
            tvCommunication.visibility = View.GONE
            binding.tvCommunicationLabel.visibility = View.GONE
        } else {
            tvCommunication.visibility = View.VISIBLE
            tvCommunication.text = item.disability_communication
            binding.tvCommunicationLabel.visibility = View.VISIBLE
        }

        val tvVision= binding.tvVision
        if (item.disability_vision_id.isNullOrEmpty() || item.disability_vision_id == "0_no_difficulty") {
            tvVision.visibility = View.GONE
            binding.tvVisionLabel.visibility = View.GONE
        } else {
            tvVision.visibility = View.VISIBLE
            tvVision.text = item.disability_vision
            binding.tvVisionLabel.visibility = View.VISIBLE
        }

        val tvHearing = binding.tvHearing
        if (item.disability_hearing_id.isNullOrEmpty() || item.disability_hearing_id == "0_no_difficulty") {
            tvHearing.visibility = View.GONE
            binding.tvHearingLabel.visibility = View.GONE
        } else {
            tvHearing.visibility = View.VISIBLE
            tvHearing.text = item.disability_hearing
            binding.tvHearingLabel.visibility = View.VISIBLE
        }

        val tvMobility = binding.tvMobility
        if (item.disability_mobility_id.isNullOrEmpty() || item.disability_mobility_id == "0_no_difficulty") {
            tvMobility.visibility = View.GONE
            binding.tvMobilityLabel.visibility = View.GONE
        } else {
            tvMobility.visibility = View.VISIBLE
            tvMobility.text = item.disability_mobility
            binding.tvMobilityLabel.visibility = View.VISIBLE
        }

        val tvSelfCare = binding.tvSelfCare
        if (item.disability_selfcare_id.isNullOrEmpty() || item.disability_selfcare_id == "0_no_difficulty") {
            tvSelfCare.visibility = View.GONE
            binding.tvSelfCareLabel.visibility = View.GONE
        } else {
            tvSelfCare.visibility = View.VISIBLE
            tvSelfCare.text = item.disability_selfcare
            binding.tvSelfCareLabel.visibility = View.VISIBLE
        }

        val tvOtherCondition = binding.tvOtherCondition
        // Other conditions use "none" as their no-condition id rather than "0_no_difficulty", so a
        // "0_no_difficulty" value here is still shown.
        if (item.disability_other_condition_id.isNullOrEmpty() || item.disability_other_condition_id == "none") {
            tvOtherCondition.visibility = View.GONE
            binding.tvOtherConditionLabel.visibility = View.GONE
        } else {
            tvOtherCondition.visibility = View.VISIBLE
            tvOtherCondition.text = item.disability_other_condition
            binding.tvOtherConditionLabel.visibility = View.VISIBLE
        }

        // The listener is replaced on each bind, so it always uses the item bound last; if the
        // database instance or its DAO is null, the tap does nothing.
        binding.root.setOnClickListener {
            val dao = AppDatabase.getInstance()?.learnerManagementDao()
            if (dao != null) {
                // Both learner_uuid and the returned admission model must be non-null here, since
                // !! throws otherwise.
                val learnerAdmissionModel = dao.getLearnerAdmissionModel(item.learner_uuid!!)
                val navController = Navigation.findNavController(binding.root)
                // This is an action out of the school analysis fragment, so the controller found
                // from this row must currently be on that destination for navigate to accept it.
                val navDirection = SchoolAnalysisFragmentDirections
                    .actionSchoolAnalysisFragmentToLearnerProfileFragment(learnerAdmissionModel!!)
                navController.navigate(navDirection)
            }
        }
    }
}
