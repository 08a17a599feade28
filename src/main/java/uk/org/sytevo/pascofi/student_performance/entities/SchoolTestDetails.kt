/*
 * Extends SchoolTest with display and tally fields: the class and subject names plus per-category
 * counts such as absent, passed and failed. Each added field carries Gson's Expose with serialize
 * and deserialize set to false, so a Gson instance that honours Expose leaves them out of JSON.
 * All of them are still ComparableField, so they feed the inherited contentsSameAs comparison.
 */
package uk.org.sytevo.pascofi.student_performance.entities

import com.google.gson.annotations.Expose
import uk.org.sytevo.pascofi.common.utils.DiffUtils

class SchoolTestDetails : SchoolTest() {

  /**
   * Both names are lateinit, so they must be assigned before they are read, or Kotlin throws.
   */
  @Expose(deserialize = false, serialize = false)
  @DiffUtils.ComparableField
  lateinit var className: String

  @Expose(deserialize = false, serialize = false)
  @DiffUtils.ComparableField
  lateinit var subjectName: String

  @Expose(deserialize = false, serialize = false)
  @DiffUtils.ComparableField
  var absent: Int = 0

  @Expose(deserialize = false, serialize = false)
  @DiffUtils.ComparableField
  var prettyGood: Int = 0


  @Expose(deserialize = false, serialize = false)
  @DiffUtils.ComparableField
  var notAvailable: Int = 0


  @Expose(deserialize = false, serialize = false)
  @DiffUtils.ComparableField
  var total: Int = 0

  @Expose(deserialize = false, serialize = false)
  @DiffUtils.ComparableField
  var excellent: Int = 0

  @Expose(deserialize = false, serialize = false)
  @DiffUtils.ComparableField
  var good: Int = 0

  @Expose(deserialize = false, serialize = false)
  @DiffUtils.ComparableField
  var poor: Int = 0

  @Expose(deserialize = false, serialize = false)
  @DiffUtils.ComparableField
  var passed: Int = 0

  @Expose(deserialize = false, serialize = false)
  @DiffUtils.ComparableField
  var failed: Int = 0

  @Expose(deserialize = false, serialize = false)
  @DiffUtils.ComparableField
  var weak: Int = 0
}
