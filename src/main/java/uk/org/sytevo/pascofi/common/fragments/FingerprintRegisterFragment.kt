/*
 * Registers one finger of a teacher from two scans. showScanQuality turns a scan's quality into a
 * label and a green or red icon, and reports whether the scan reaches MIN_FINGERPRINT_QUALITY. The
 * verification screen uses this function and the match threshold too. Step 1 keeps a good first
 * scan, and step 2 keeps a second good scan only if it matches the first. Save encodes the second
 * scan's template as Base64, hands it with its quality to the teacher view model, and leaves once
 * that call returns.
 */
package uk.org.sytevo.pascofi.common.fragments

import android.os.Bundle
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import fingerprint.reader.FingerprintReader
import kotlinx.coroutines.launch
import uk.org.sytevo.pascofi.R
import uk.org.sytevo.pascofi.databinding.FragmentFingerprintRegisterBinding
import uk.org.sytevo.pascofi.teacher_management.TeacherManagementViewModel

/** Lowest scan quality accepted. */
internal const val MIN_FINGERPRINT_QUALITY = 50

/** Lowest similarity at which two scans count as the same finger. */
internal const val FINGERPRINT_MATCH_THRESHOLD = 90

/** Shows the quality of a scan; returns whether it is good enough to keep. */
internal fun showScanQuality(label: TextView, icon: ImageView, quality: Int): Boolean {
    // Bands are checked from the top down. For example, 60 passes the 90 and 70 checks and shows
    // medium quality, while 40 shows the low-quality warning.
    label.setText(when {
        quality >= 90 -> R.string.highest_quality
        quality >= 70 -> R.string.high_quality
        quality >= MIN_FINGERPRINT_QUALITY -> R.string.medium_quality
        quality >= 30 -> R.string.warning_low_quality
        else -> R.string.warning_lowest_quality
    })
    // Only the boundary at MIN_FINGERPRINT_QUALITY decides acceptance; the 30 band changes the
    // wording but not the result.
    val good = quality >= MIN_FINGERPRINT_QUALITY
    icon.setColorFilter(ContextCompat.getColor(icon.context, if (good) R.color.green_mid else R.color.red_mid))
    return good
}

/** Registers one finger of a teacher: two scans of good quality that match, then saved for the finger position. */
class FingerprintRegisterFragment : Fragment() {
    private val args: FingerprintRegisterFragmentArgs by navArgs()
    private val teacherManagementViewModel: TeacherManagementViewModel by activityViewModels()
    private var firstScan: FingerprintReader.Scan? = null
    private var secondScan: FingerprintReader.Scan? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentFingerprintRegisterBinding.inflate(inflater, container, false)
        binding.tvTitle.text = args.title
        binding.tvPersonName.text = args.teacherModel.full_name
        // Shows the arrow and circle for the finger. Any code other than lt, li or rt is drawn as
        // the right index.
        when (args.fingerPosition) {
            "lt" -> listOf(binding.ivLeftHandArrowThumb, binding.ivLeftHandCircleThumb)
            "li" -> listOf(binding.ivLeftHandArrowIndex, binding.ivLeftHandCircleIndex)
            "rt" -> listOf(binding.ivRightHandArrowThumb, binding.ivRightHandCircleThumb)
            else -> listOf(binding.ivRightHandArrowIndex, binding.ivRightHandCircleIndex)
        }.forEach { it.isVisible = true }
        // Step 2 and Save start disabled, and each step enables the next only on success.
        binding.btnStep2.isEnabled = false
        binding.btnSave.isEnabled = false
        binding.btnStep1.setOnClickListener {
            val scan = FingerprintReader.capture() ?: return@setOnClickListener toast(R.string.error_scanning_finger)
            // A scan below the quality minimum is still shown, but it is stored as null.
            firstScan = scan.takeIf { showScanQuality(binding.tvStep1FpQuality, binding.ivStep1Fp, it.quality) }
            // A new first scan invalidates any second scan, so Save stays disabled until step 2 is
            // redone.
            secondScan = null
            binding.tvStep2FpQuality.text = ""
            binding.btnStep2.isEnabled = firstScan != null
            binding.btnSave.isEnabled = false
        }
        binding.btnStep2.setOnClickListener {
            // Does nothing when there is no accepted first scan.
            val first = firstScan ?: return@setOnClickListener
            val scan = FingerprintReader.capture() ?: return@setOnClickListener toast(R.string.error_scanning_finger)
            val good = showScanQuality(binding.tvStep2FpQuality, binding.ivStep2Fp, scan.quality)
            val same = FingerprintReader.match(first.template, scan.template) >= FINGERPRINT_MATCH_THRESHOLD
            // The mismatch message replaces the quality label only for a good scan; a poor scan
            // keeps its quality warning.
            if (good && !same) binding.tvStep2FpQuality.setText(R.string.fingerprint_not_match)
            secondScan = scan.takeIf { good && same }
            binding.btnSave.isEnabled = secondScan != null
        }
        binding.btnSave.setOnClickListener {
            val scan = secondScan ?: return@setOnClickListener
            lifecycleScope.launch {
                // The second scan, not the first, is what gets stored, and popBackStack runs only
                // after savePersonFingerprint returns.
                teacherManagementViewModel.savePersonFingerprint(args.teacherModel, args.fingerPosition,
                    Base64.encodeToString(scan.template, Base64.NO_WRAP), scan.quality)
                findNavController().popBackStack()
            }
        }
        binding.btnBack.setOnClickListener { findNavController().navigateUp() }
        return binding.root
    }

    private fun toast(message: Int) = Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
}
