/*
 * Holds one student's score and placement for one test, serialized by both kotlinx.serialization
 * and Gson, and passed between Android components as a Parcelable. For diffing, the uuid gives the
 * item's identity, while content comparison goes to DiffUtils.diff. Parcel reads are positional,
 * so writeToParcel and the private Parcel constructor must keep the same field order.
 */
package uk.org.sytevo.pascofi.student_performance.entities

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

import uk.org.sytevo.pascofi.common.models.Diffable
import uk.org.sytevo.pascofi.common.utils.DiffUtils
import uk.org.sytevo.pascofi.common.utils.Utils

@Serializable
open class TestResult(
    var uuid: String = Utils.getUuidOrdered(),
    @SerialName("test_uuid")
    @SerializedName("test_uuid")
    @DiffUtils.ComparableField
    var testUUID: String,
    @SerialName("student_uuid")
    @SerializedName("student_uuid")
    @DiffUtils.ComparableField
    var studentUUID: String,
    @SerializedName("score")
    @DiffUtils.ComparableField
    var score: Int,
    @SerializedName("placement")
    @DiffUtils.ComparableField
    var placement: String,
    @SerialName("updated_at")
    @SerializedName("updated_at")
    @DiffUtils.ComparableField
    var updatedAt: String?,
    @SerialName("deleted_at")
    @SerializedName("deleted_at")
    @DiffUtils.ComparableField
    var deletedAt: String? = null,
    @SerialName("sync_flag")
    @SerializedName("sync_flag")
    @DiffUtils.ComparableField
    var syncFlag:Byte = 0.toByte()
): Parcelable, Diffable {

    /**
     * Two results with the same uuid count as the same item even when their scores differ.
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

    /**
     * Writes eight values in the order the Parcel constructor reads them back; any added or
     * reordered field must change in both places.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(uuid)
        parcel.writeString(testUUID)
        parcel.writeString(studentUUID)
        parcel.writeInt(score)
        parcel.writeString(placement)
        parcel.writeString(updatedAt)
        parcel.writeString(deletedAt)
        parcel.writeByte(syncFlag)
    }

    companion object {
        /**
         * Android looks up a static field named CREATOR, which JvmField exposes directly instead
         * of through a companion getter.
         */
        @JvmField
        val CREATOR = object: Parcelable.Creator<TestResult> {
            override fun createFromParcel (parcel: Parcel): TestResult { return TestResult(parcel)}
            override fun newArray(size: Int): Array<TestResult?> {return arrayOfNulls(size)}
        }
    }

    /**
     * The non-null assertions throw if uuid, testUUID, studentUUID or placement was written as
     * null.
     */
    private constructor(parcel: Parcel) : this (
        uuid = parcel.readString()!!,
        testUUID = parcel.readString()!!,
        studentUUID = parcel.readString()!!,
        score = parcel.readInt(),
        placement = parcel.readString()!!,
        updatedAt = parcel.readString(),
        deletedAt = parcel.readString(),
        syncFlag = parcel.readByte()
    )
}
