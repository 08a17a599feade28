/*
 * Verifies a teacher's identity before an attendance status is saved. It loads the person's
 * fingerprint templates from the local database, lets the user scan a finger and match it against
 * them, and sends the user to the camera screen for a photo, which comes back through the shared
 * view model's tempAttendancePhoto. Save is enabled only when a photo is present and, if any
 * templates exist, a scan has matched. Save then writes the status, the method and the matched
 * template uuid onto the attendance model, and waits for the view model's update before leaving.
 */
package uk.org.sytevo.pascofi.common.fragments

import android.os.Bundle
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import fingerprint.reader.FingerprintReader
import kotlinx.coroutines.launch
import uk.org.sytevo.pascofi.R
import uk.org.sytevo.pascofi.common.camera.CameraFragmentArgs
import uk.org.sytevo.pascofi.common.data.database.AppDatabase
import uk.org.sytevo.pascofi.common.utils.Utils
import uk.org.sytevo.pascofi.databinding.FragmentBiometricVerificationBinding
import uk.org.sytevo.pascofi.school_management.SchoolManagementViewModel

/**
 * Checks a teacher before their attendance status is saved: step 1 matches a scan against the
 * teacher's registered fingerprints (skipped when none are registered), step 2 takes a photo.
 */
class BiometricVerificationFragment : Fragment() {
    private val args: BiometricVerificationFragmentArgs by navArgs()
    private val schoolManagementViewModel: SchoolManagementViewModel by activityViewModels()
    private val model by lazy { args.personAttendanceModel }
    /**
     * Uuid of the template the last good scan matched. It is a fragment field, so it outlives the
     * view when the camera screen is shown and the view is rebuilt on return.
     */
    private var matchedFingerprintUuid: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Clears any photo left from an earlier visit, so that photo cannot satisfy the photo step
        // here.
        schoolManagementViewModel.tempAttendancePhoto.value = null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentBiometricVerificationBinding.inflate(inflater, container, false)
        // Rows without a template are dropped, so every candidate below has data to decode.
        val fingerprints = AppDatabase.getInstance().commonDao().getPersonFingerprints(model.person_uuid ?: "")
            .map { it.personFingerprint }.filter { it.template_data != null }
        binding.tvTitle.text = model.full_name
        binding.noFingerprintsRegisteredBannerLayout.isVisible = fingerprints.isEmpty()
        binding.noProfilePhotoBannerLayout.isVisible = model.portrait_uuid == null
        // With no templates the scan step is disabled, which also keeps maxBy below from running
        // on an empty list.
        binding.btnStep1.isEnabled = fingerprints.isNotEmpty()
        if (matchedFingerprintUuid != null) binding.tvStep1FpQuality.setText(R.string.fingerprint_verified)
        fun updateSave() {
            // Example: no templates and a photo present gives true, while templates registered but
            // no match gives false whatever the photo.
            binding.btnSave.isEnabled = (fingerprints.isEmpty() || matchedFingerprintUuid != null) &&
                schoolManagementViewModel.tempAttendancePhoto.value != null
        }
        binding.btnStep1.setOnClickListener {
            val scan = FingerprintReader.capture()
                ?: return@setOnClickListener Toast.makeText(requireContext(), R.string.error_scanning_finger, Toast.LENGTH_SHORT).show()
            // Cleared first, so a failed or low-quality rescan withdraws an earlier match.
            matchedFingerprintUuid = null
            if (showScanQuality(binding.tvStep1FpQuality, binding.ivStep1Fp, scan.quality)) {
                // Scores every template against the scan. For example, scores 40 and 92 pick the
                // second, and 92 reaches the threshold of 90, so it counts as a match.
                val best = fingerprints.maxBy { FingerprintReader.match(Base64.decode(it.template_data, Base64.DEFAULT), scan.template) }
                val matched = FingerprintReader.match(Base64.decode(best.template_data, Base64.DEFAULT), scan.template) >= FINGERPRINT_MATCH_THRESHOLD
                matchedFingerprintUuid = best.uuid.takeIf { matched }
                binding.tvStep1FpQuality.setText(if (matched) R.string.fingerprint_verified else R.string.fingerprint_not_match)
            }
            updateSave()
        }
        binding.btnStep2.setOnClickListener {
            findNavController().navigate(R.id.CameraFragment, CameraFragmentArgs(getString(R.string.photo_verification), 0, true).toBundle())
        }
        binding.btnBack.setOnClickListener {
            // Drops the photo so it is not carried into the next verification.
            schoolManagementViewModel.tempAttendancePhoto.value = null
            findNavController().navigateUp()
        }
        binding.btnSave.setOnClickListener {
            model.attendance_status_oid = args.attendanceStatus
            // Without a match, the photo alone is recorded as the method and the reference stays
            // null.
            model.biometric_method_oid = if (matchedFingerprintUuid != null) "fingerprint" else "photo"
            model.biometric_reference = matchedFingerprintUuid
            lifecycleScope.launch {
                // join makes the pop wait until the update job has finished.
                schoolManagementViewModel.updatePersonAttendanceWithPhoto(model).join()
                findNavController().popBackStack()
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Collects only while the view is started and resubscribes on each restart, so a photo
            // set while the camera screen was shown is picked up on return. A null photo only
            // refreshes Save.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                schoolManagementViewModel.tempAttendancePhoto.collect { photo ->
                    photo?.let { binding.ivStep2Portrait.setImageBitmap(Utils.decodeBase64StringToBitmap(it)) }
                    updateSave()
                }
            }
        }
        return binding.root
    }
}
