/*
 * Models the sign-in answer: a token with its expiry, plus nested data naming the user and their
 * school.
 */
package uk.org.sytevo.pascofi.login

import com.google.gson.annotations.SerializedName

/** Sign-in answer; saved as the "user_data" preference and restored at start. */
data class AuthenticationResponse(
    val token: String,
    val expires: Long,
    val data: Data
) {
    data class Data(val user: User, val school: School)

    data class User(val id: Int, val username: String, val name: String)

    /**
     * SerializedName maps the snake_case keys of the answer onto these camelCase properties; the
     * keys of User and Data already match their property names.
     */
    data class School(
        @SerializedName("school_uuid") val schoolUUID: String,
        @SerializedName("school_name") val schoolName: String,
        @SerializedName("school_code") val schoolCode: String,
        @SerializedName("cap_code") val capCode: Int,
        @SerializedName("cap_name") val capName: String,
        @SerializedName("academy_code") val academyCode: Int,
        @SerializedName("academy_name") val academyName: String,
        @SerializedName("region_code") val regionCode: Int,
        @SerializedName("region_name") val regionName: String
    )
}
