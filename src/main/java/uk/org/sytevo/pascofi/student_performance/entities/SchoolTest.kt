/*
 * A test record that can be read from and written to JSON by either Gson or kotlinx.serialization,
 * with both mapped to the same snake_case keys, and compared through the Diffable contract.
 * getDiffValue supplies the uuid as the item's identity, while contentsSameAs hands both objects
 * to DiffUtils.diff, and the ComparableField marker tags the fields meant for that comparison.
 * Fields with no default are lateinit and must be set, by deserialization or by hand, before they
 * are read.
 */
package uk.org.sytevo.pascofi.student_performance.entities

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import uk.org.sytevo.pascofi.common.models.Diffable
import uk.org.sytevo.pascofi.common.utils.DiffUtils
import uk.org.sytevo.pascofi.common.utils.Utils

@Serializable
open class SchoolTest() : Diffable {

  /**
   * Has no ComparableField marker because it is the identity returned by getDiffValue rather than
   * compared content, and its JSON key is the property name itself.
   */
  var uuid: String = Utils.getUuidOrdered()

  @SerializedName("subject_uuid")
  @SerialName("subject_uuid")
  @DiffUtils.ComparableField
  lateinit var subjectUUID: String

  @SerializedName("class_uuid")
  @SerialName("class_uuid")
  @DiffUtils.ComparableField
  lateinit var classUUID: String

  @SerializedName("date_taken")
  @SerialName("date_taken")
  @DiffUtils.ComparableField
  lateinit var dateTaken: String

  @SerializedName("submitted")
  @SerialName("submitted")
  @DiffUtils.ComparableField
  var submitted: Boolean = false

  @SerializedName("created_at")
  @SerialName("created_at")
  @DiffUtils.ComparableField
  var createdAt: String = Utils.getISODateTimeUTC()

  @SerializedName("updated_at")
  @SerialName("updated_at")
  @DiffUtils.ComparableField
  var updatedAt: String? = null

  @SerializedName("deleted_at")
  @SerialName("deleted_at")
  @DiffUtils.ComparableField
  var deletedAt: String? = null

  @SerializedName("synced_by")
  @SerialName("synced_by")
  @DiffUtils.ComparableField
  lateinit var syncedBy: String

  @SerializedName("school_uuid")
  @SerialName("school_uuid")
  @DiffUtils.ComparableField
  lateinit var schoolUUID: String

  @SerializedName("sync_flag")
  @SerialName("sync_flag")
  @DiffUtils.ComparableField
  var syncFlag: Byte = 0

  @SerializedName("term")
  @SerialName("term")
  @DiffUtils.ComparableField
  var term: Int = 1

  /**
   * Read-only text form of term, so term 3 gives "3".
   */
  val termAsString get(): String {
    return term.toString()
  }

  override fun getDiffValue(): Any {
    return this.uuid
  }

  override fun contentsSameAs(newObj: Diffable): Boolean {
    return DiffUtils.diff(this, newObj)
  }
}
