package uk.org.sytevo.pascofi.school_management

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import uk.org.sytevo.pascofi.login.AuthenticationResponse

class SchoolManagementViewModel(application: Application) : AndroidViewModel(application) {
    /** The signed-in user's school; MainActivity sets it before any fragment reads it. */
    var school: AuthenticationResponse.School? = null
        private set

    fun setCurrentSchool(school: AuthenticationResponse.School) {
        this.school = school
    }
}
