/*
 * Displays the saved capture. Confirm passes its file path to the camera view model chosen by the
 * image type and then leaves both camera screens, while retake goes back one step.
 */
package uk.org.sytevo.pascofi.common.camera

import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import uk.org.sytevo.pascofi.R
import uk.org.sytevo.pascofi.common.viewmodels.IViewModelFactory
import uk.org.sytevo.pascofi.databinding.FragmentPhotoBinding

/** Shows the picture taken: Confirm hands it to the view model of its image type, Retake goes back to the camera. */
class PhotoFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentPhotoBinding.inflate(inflater, container, false)
        // The arguments are read as a raw bundle, so the keys image_path and image_type must match
        // the navigation argument names.
        val args = requireArguments()
        // CameraFragmentDirections defaults the path to the string "null".
        val imagePath = args.getString("image_path")?.takeIf { it != "null" }
        // If the file cannot be decoded, decodeFile gives null and the view shows no image.
        imagePath?.let { binding.ivPhotoView.setImageBitmap(BitmapFactory.decodeFile(it)) }
        binding.btRetake.setOnClickListener { findNavController().navigateUp() }
        binding.btConfirm.setOnClickListener {
            // Nothing is stored when there is no path or no view model for the type, but the
            // screen closes either way.
            if (imagePath != null) IViewModelFactory.getCameraViewModel(this, args.getInt("image_type"))?.setTempPhoto(imagePath)
            // Popping inclusive of CameraFragment removes this screen and the camera, returning to
            // whatever opened the camera.
            findNavController().popBackStack(R.id.CameraFragment, true)
        }
        return binding.root
    }
}
