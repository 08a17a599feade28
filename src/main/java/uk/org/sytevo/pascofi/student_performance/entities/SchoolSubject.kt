/*
 * Models one subject of a school, with kotlinx.serialization and Gson both reading and writing the
 * same snake_case keys. It also travels between Android components as a Parcel, with writeToParcel
 * and the Parcel constructor sharing one field order. For diffing, getDiffValue gives the item's
 * identity and contentsSameAs hands the comparison to DiffUtils.diff.
 */
package uk.org.sytevo.pascofi.student_performance.entities

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import uk.org.sytevo.pascofi.common.models.Diffable
import uk.org.sytevo.pascofi.common.utils.DiffUtils
import uk.org.sytevo.pascofi.common.utils.Utils

@Serializable
data class SchoolSubject(
        @field:DiffUtils.ComparableField
        var uuid: String = Utils.getUuidOrdered(),
        @SerialName("subject_name")
        @SerializedName("subject_name")
        @field:DiffUtils.ComparableField
        var subjectName: String,
        @SerialName("created_at")
        @SerializedName("created_at")
        @field:DiffUtils.ComparableField
        var createdAt: String = Utils.getISODateTimeUTC(),
        @SerialName("updated_at")
        @SerializedName("updated_at")
        @field:DiffUtils.ComparableField
        var updatedAt: String?,
        @SerialName("deleted_at")
        @SerializedName("deleted_at")
        @field:DiffUtils.ComparableField
        var deletedAt: String? = null,
        @SerialName("school_uuid")
        @SerializedName("school_uuid")
        @field:DiffUtils.ComparableField
        var schoolUUID: String,
        @SerialName("sync_flag")
        @SerializedName("sync_flag")
        @field:DiffUtils.ComparableField
        var syncFlag: Byte = 0
) : Diffable, Parcelable {
    @Expose(deserialize = false, serialize = false)
    @field:DiffUtils.ComparableField
    @Transient
    var selected = false

    /**
     * Reads values in the exact order writeToParcel writes them. Only updatedAt and deletedAt may
     * be null; a null in any other string slot throws at its !!.
     */
    internal constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString(),
            parcel.readString()!!,
            parcel.readByte()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(uuid)
        parcel.writeString(subjectName)
        parcel.writeString(createdAt)
        parcel.writeString(updatedAt)
        parcel.writeString(deletedAt)
        parcel.writeString(schoolUUID)
        parcel.writeByte(syncFlag)
    }

    /**
     * The uuid is the identity, so two objects with the same uuid count as one item even if their
     * other fields differ.
     */
    override fun getDiffValue(): Any {
        return uuid
    }

    override fun contentsSameAs(other: Diffable): Boolean {
        return DiffUtils.diff(this, other)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SchoolSubject> {
            override fun createFromParcel(parcel: Parcel): SchoolSubject {
                return SchoolSubject(parcel)
            }

            override fun newArray(size: Int): Array<SchoolSubject?> {
                return arrayOfNulls(size)
            }
        }
    }
}
