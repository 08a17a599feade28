/*
 * Shows the live preview and turns a tap into a saved still. The current preview frame is
 * compressed to a JPEG in the app cache, and its path goes to the photo screen together with the
 * type and title arguments. The overlay and the title come from the navigation arguments.
 */
package uk.org.sytevo.pascofi.common.camera

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import java.io.File
import uk.org.sytevo.pascofi.databinding.FragmentCameraBinding

/**
 * Camera preview (with the face guide when [CameraFragmentArgs.overlay]); a tap takes the picture,
 * writes it as JPEG and hands it to PhotoFragment to confirm or retake.
 */
class CameraFragment : Fragment() {
    private val args: CameraFragmentArgs by navArgs()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentCameraBinding.inflate(inflater, container, false)
        binding.camOverlay.isVisible = args.overlay
        // An empty title leaves the activity's current title unchanged.
        if (args.title.isNotEmpty()) requireActivity().title = args.title
        binding.cameraContainer.setOnClickListener {
            // A null bitmap means no frame is available yet, so the tap neither writes a file nor
            // navigates.
            val frame = binding.viewFinder.bitmap ?: return@setOnClickListener
            // The millisecond timestamp gives each capture its own file name in the cache
            // directory, in the form photo_<millis>.jpg.
            val file = File(requireContext().cacheDir, "photo_${System.currentTimeMillis()}.jpg")
            // Quality is 90 out of 100, and use closes the stream even if compress throws.
            file.outputStream().use { frame.compress(Bitmap.CompressFormat.JPEG, 90, it) }
            findNavController().navigate(CameraFragmentDirections.actionCameraFragmentToPhotoFragment(args.type, args.title, file.path))
        }
        return binding.root
    }
}
