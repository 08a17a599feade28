package uk.org.sytevo.pascofi.common.interfaces

/** View-model roles that screens shared by several areas talk to. */
interface IViewModel {
    /** Receives the photo the user confirmed in PhotoFragment. */
    interface ICameraViewModel {
        /** [imagePath] is the JPEG file the camera wrote. */
        fun setTempPhoto(imagePath: String)
    }
}
