/*
 * Builds the navigation action from the camera screen to the photo screen. It packs the image
 * type, title and image path into a Bundle under "image_type", "title" and "image_path". The
 * private constructor leaves the companion factory as the only way to get an action.
 */
package uk.org.sytevo.pascofi.common.camera

import android.os.Bundle
import androidx.navigation.NavDirections
import uk.org.sytevo.pascofi.R

class CameraFragmentDirections private constructor() {
    private data class ActionCameraFragmentToPhotoFragment(
        val imageType: Int,
        val title: String = "",
        val imagePath: String? = "null"
    ) : NavDirections {
        override val actionId: Int = R.id.action_CameraFragment_to_PhotoFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("title", this.title)
                result.putString("image_path", this.imagePath)
                result.putInt("image_type", this.imageType)
                return result
            }
    }

    companion object {
        fun actionCameraFragmentToPhotoFragment(
            imageType: Int,
            title: String = "",
            imagePath: String? = "null"
        ): NavDirections = ActionCameraFragmentToPhotoFragment(imageType, title, imagePath)
    }
}
