/*
 * Builds AppDatabase with Room under the file name pascofi and checks its schema, its upgrade from
 * version 9, and the DAO queries for schools, teachers, learners, attendance, tests and sync logs.
 * Each test gets a database from open() in setUp and closes it in tearDown. The upgrade test swaps
 * db for a reopened instance, which tearDown then closes. Rows go in through the DAOs, often via
 * the person and school helpers, or as raw SQL through sql(). They are read back through DAO flows
 * with first() or through direct queries on openHelper.
 */
package uk.org.sytevo.pascofi.common.data.database

import android.app.Application
import android.database.sqlite.SQLiteDatabase
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import uk.org.sytevo.pascofi.common.data.entities.MediaPhoto
import uk.org.sytevo.pascofi.common.data.entities.Person
import uk.org.sytevo.pascofi.common.data.entities.PersonAttendance
import uk.org.sytevo.pascofi.learner_management.entities.Learner
import uk.org.sytevo.pascofi.learner_management.entities.SchoolLearnerAdmission
import uk.org.sytevo.pascofi.learner_management.entities.SchoolLearnerEnrolment
import uk.org.sytevo.pascofi.school_group_management.entities.SchoolGroup
import uk.org.sytevo.pascofi.school_management.models.SchoolModel
import uk.org.sytevo.pascofi.school_management.models.mappers.toSchool
import uk.org.sytevo.pascofi.student_performance.entities.SchoolTest
import uk.org.sytevo.pascofi.sync_device.entities.SyncLog
import uk.org.sytevo.pascofi.teacher_management.entities.Teacher

/** The database as MainApplication builds it, on a fresh install and on an upgrade. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppDatabaseTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    private lateinit var db: AppDatabase

    /**
     * allowMainThreadQueries lets the blocking DAO calls and openHelper queries run on the test
     * thread, which Room otherwise rejects. Reusing the name pascofi makes a second open() find
     * the file the first one wrote.
     */
    private fun open(): AppDatabase =
        Room.databaseBuilder(app, AppDatabase::class.java, "pascofi").allowMainThreadQueries().build()

    @Before
    fun setUp() {
        db = open()
    }

    @After
    fun tearDown() {
        db.close()
    }

    /**
     * Runs each statement in order on the writable handle, outside the DAOs.
     */
    private fun sql(vararg statements: String) = statements.forEach { db.openHelper.writableDatabase.execSQL(it) }

    /**
     * Fixes sex_oid to female and leaves the other Person fields at their defaults.
     */
    private fun person(uuid: String, first: String, last: String) =
        runBlocking { db.commonDao().insertPerson(Person(uuid, first_name = first, last_name = last, sex_oid = "female")) }

    private fun school(uuid: String, name: String) = runBlocking {
        // The school goes through SchoolModel and its toSchool mapper, with emis_id set to E- plus
        // the uuid.
        db.schoolManagementDao().insertSchool(SchoolModel(uuid = uuid, name = name, emis_id = "E-$uuid").toSchool())
    }

    @Test
    fun freshInstallHasVersion10AndEveryTable() {
        val sqlite = db.openHelper.readableDatabase
        // A fresh build creates the schema at version 10 directly.
        assertEquals(10, sqlite.version)
        val tables = mutableSetOf<String>()
        // sqlite_master lists every table; room_master_table is the table Room keeps for its own
        // schema check.
        sqlite.query("SELECT name FROM sqlite_master WHERE type = 'table'").use { while (it.moveToNext()) tables += it.getString(0) }
        val expected = listOf("students", "school_subjects", "school_tests", "test_results", "school", "school_group",
            "person", "media_photo", "option_list", "teacher", "teacher_timetable", "teacher_payroll", "learner",
            "school_learner_admission", "school_learner_enrolment", "person_attendance", "SchoolAcademicYear",
            "PersonFingerprint", "sync_log", "room_master_table")
        // containsAll tolerates any further tables SQLite or Android add.
        assertTrue(tables.containsAll(expected))
    }

    @Test
    fun upgradeFromVersion9RunsTheAutoMigrationAndKeepsRows() {
        // Dropping term after inserting a row makes the table look as it did before version 10,
        // with data to carry across.
        sql("INSERT INTO school_tests (uuid, subject_uuid, class_uuid, date_taken, created_at, synced_by, school_uuid, sync_flag) VALUES ('t1','s','c','2024-01-01','x','1','sc',0)",
            "ALTER TABLE school_tests DROP COLUMN term")
        // Setting the version to 9 and reopening makes Room migrate from 9 to 10 on open.
        db.openHelper.writableDatabase.version = 9
        db.close()
        db = open()
        db.openHelper.readableDatabase.query("SELECT term FROM school_tests WHERE uuid = 't1'").use {
            assertTrue(it.moveToFirst())
            // The migration restores term, and the existing row gets 1 in it.
            assertEquals(1, it.getInt(0))
        }
        assertEquals(10, db.openHelper.readableDatabase.version)
    }

    @Test
    fun schoolIsListedSearchedAndUpdated() = runBlocking {
        sql("INSERT INTO option_list (list_name, item_id, item_name) VALUES ('education_level', 'primary', 'Primary')")
        school("s1", "Hill School")
        school("s2", "Lake School")
        val dao = db.schoolManagementDao()
        assertEquals(listOf("Hill School", "Lake School"), dao.getSchoolList().first().map { it.name })
        // The lowercase query matches Lake School only, so matching ignores case here.
        assertEquals(listOf("s2"), dao.getSchoolListByQuery("lake").first().map { it.uuid })
        // The !! fails the test if the school is missing.
        val model = dao.getSchoolModel("s1").first()!!.apply { education_level_oid = "primary"; sync_flag = 1 }
        dao.updateSchool(model.toSchool())
        val saved = dao.getSchoolModel("s1").first()!!
        // The name comes from the option_list row inserted first, looked up by
        // education_level_oid.
        assertEquals("Primary", saved.education_level_name)
        // sync_flag is a Byte, hence 1.toByte().
        assertEquals(1.toByte(), saved.sync_flag)
    }

    @Test
    fun teacherWithPersonAndPortraitIsListedUpdatedAndSoftDeleted() = runBlocking {
        school("s1", "Hill School")
        person("p1", "Ada", "Bello")
        // The photo is stored first, and the person is then updated to point at it through
        // portrait_uuid.
        db.commonDao().insertMediaPhoto(MediaPhoto("m1", person_uuid = "p1", base64_data = "AAAA"))
        db.commonDao().updatePerson(Person("p1", first_name = "Ada", last_name = "Bello", portrait_uuid = "m1"))
        val teacher = Teacher("t1", "p1", "s1", null, null, "PIN1", null, null, null, null, null, null, null,
            "2024-01-01", 1, null, 1, null, null, 1)
        db.teacherManagementDao().insertTeacher(teacher)
        val model = db.teacherManagementDao().getTeacherModel("t1").first()!!
        // full_name is last name, a comma, the first name and a trailing space.
        assertEquals("Bello, Ada ", model.full_name)
        // The portrait's base64 data reaches the teacher model through the person's portrait_uuid.
        assertEquals("AAAA", model.portrait_base64_data)
        db.teacherManagementDao().updateTeacher(teacher.copy(pin = "PIN2"))
        // The school's teacher search finds t1 by the person's last name and shows the updated
        // PIN.
        assertEquals(listOf("PIN2"), db.schoolManagementDao().getSchoolTeacherListByQuery("s1", "bello").first().map { it.pin })
        // Soft delete keeps the person row, setting deleted_by to 7 and sync_flag to 1.
        db.commonDao().softDeletePerson("p1", 7)
        db.openHelper.readableDatabase.query("SELECT deleted_by, sync_flag FROM person WHERE uuid = 'p1'").use {
            assertTrue(it.moveToFirst())
            assertEquals(7, it.getInt(0))
            assertEquals(1, it.getInt(1))
        }
    }

    @Test
    fun classLearnersAdmissionAndAttendanceRoundTrip() = runBlocking {
        school("s1", "Hill School")
        val groups = db.schoolGroupManagementDao()
        groups.insertSchoolGroup(SchoolGroup("g1", "s1", 2024, null, "1A", "form1", 1, null, 1, null, 1, null, null, 1))
        // A group with the same name and level in the school counts as a duplicate unless it is
        // the excluded uuid. Excluding other finds g1, while excluding g1 finds nothing, so a
        // group never clashes with itself.
        assertNotNull(groups.checkDuplicateSchoolGroupNameAndLevel("1A", "s1", "form1", "other"))
        assertNull(groups.checkDuplicateSchoolGroupNameAndLevel("1A", "s1", "form1", "g1"))
        person("p2", "Kofi", "Mensah")
        db.learnerManagementDao().insertLearner(Learner("l1", "p2", disability_vision_id = "2_some_difficulty"))
        db.learnerManagementDao().insertAdmission(SchoolLearnerAdmission("a1", "s1", "l1", admission_number = "ADM-1"))
        // Admission numbers follow the same rule: another learner, l2, would clash with ADM-1, but
        // l1 itself does not.
        assertEquals("ADM-1", db.learnerManagementDao().checkAdmissionNumberExists("ADM-1", "s1", "l2"))
        assertNull(db.learnerManagementDao().checkAdmissionNumberExists("ADM-1", "s1", "l1"))
        // Admitted but not yet enrolled, l1 is unassigned.
        assertEquals(listOf("l1"), db.learnerManagementDao().getUnassignedLearnerList("s1").first().map { it.learner_uuid })
        groups.insertEnrolment(SchoolLearnerEnrolment("e1", "s1", "g1", "l1"))
        // After enrolment, the single group counts one learner.
        assertEquals(1, db.schoolManagementDao().getSchoolGroupList("s1").first().single().learner_count)
        assertEquals("1A", db.learnerManagementDao().getLearnerAdmissionModel("l1")!!.school_group_name)
        // Only l1, with 2_some_difficulty, is in the disability list.
        assertEquals(1, db.analysisDao().getLearnerDisabilityList("s1").first().size)

        val register = db.personAttendanceDao().getLearnerAttendanceListBySchoolGroup("s1", "2024-05-06", "g1").first()
        // Before any mark, the register still lists the enrolled learner, with a null attendance
        // uuid.
        assertNull(register.single().uuid)
        // updatePersonAttendance stores a row that did not exist before, since the next read finds
        // pa1.
        db.personAttendanceDao().updatePersonAttendance(PersonAttendance("pa1", "2024-05-06", "p2", "learner", 2024,
            "s1", "g1", "present", null, null, null, null, null, null, null, null, 0, "x", 1, "x", 1, null, null, 1))
        assertEquals("pa1", db.personAttendanceDao().getLearnerAttendanceList("s1", "2024-05-06").first().single().uuid)

        groups.softDeleteEnrolment("e1", 1)
        // Soft-deleting the enrolment makes l1 unassigned again.
        assertEquals(1, db.learnerManagementDao().getUnassignedLearnerList("s1").first().size)
    }

    @Test
    fun teacherAttendanceIsStoredAndCountedInTheReport() = runBlocking {
        school("s1", "Hill School")
        person("p1", "Ada", "Bello")
        db.teacherManagementDao().insertTeacher(Teacher("t1", "p1", "s1", null, null, null, null, null, null, null,
            null, null, null, null, 1, null, 1, null, null, 0))
        db.personAttendanceDao().updatePersonAttendance(PersonAttendance("pa1", "2024-05-06", "p1", "teacher", 2024,
            "s1", null, null, null, "late", null, null, null, null, null, null, 1, "x", 1, "x", 1, null, null, 1))
        assertEquals("late", db.personAttendanceDao().getTeacherAttendanceList("s1", "2024-05-06").first().single().attendance_status_oid)
        // The interval includes both ends and yields one row per date, even when, as on the first
        // day, no attendance exists.
        val report = db.analysisDao().getSchoolTeacherAttendanceByInterval("s1", "2024-05-05", "2024-05-06").first()
        assertEquals(listOf("2024-05-05", "2024-05-06"), report.map { it.attendance_date })
        // Only the second day has the late mark.
        assertEquals(listOf(0, 1), report.map { it.count_late })
        assertEquals(1, report[1].count_teachers)
        assertEquals(1, db.syncDao().getPendingRecordCount().first())
    }

    @Test
    fun testResultsAreCreatedMarkedAndDeleted() {
        // Only the suspend DAO calls need runBlocking; the performanceDao calls below are plain
        // blocking calls on the test thread.
        runBlocking {
            school("s1", "Hill School")
            person("p2", "Kofi", "Mensah")
            db.learnerManagementDao().insertLearner(Learner("l1", "p2"))
            db.schoolGroupManagementDao().insertSchoolGroup(SchoolGroup("g1", "s1", 2024, null, "1A", null, 1, null, 1, null, 1, null, null, 0))
            db.schoolGroupManagementDao().insertEnrolment(SchoolLearnerEnrolment("e1", "s1", "g1", "l1"))
        }
        sql("INSERT INTO school_subjects (uuid, subject_name, created_at, school_uuid, sync_flag) VALUES ('sub1', 'Maths', 'x', 's1', 0)")
        val dao = db.performanceDao()
        val test = SchoolTest().apply { uuid = "t1"; subjectUUID = "sub1"; classUUID = "g1"; dateTaken = "2024-05-06"; syncedBy = "1"; schoolUUID = "s1" }
        // Adding a test creates one unmarked result per learner enrolled in its class, here only
        // l1.
        dao.addTest(test)
        assertEquals(1, dao.countUnmarkedTestResults("t1"))
        assertEquals("1A", dao.getSubjectsAndClasses("s1").classes.single().school_group_name)
        val result = dao.getLearnerTestResult("t1", 0)
        // Marks l1's result, found by its uuid, with 9 and excellent before the test is set as
        // submitted.
        dao.updateTestResult(9, "excellent", "2024-05-07", result.uuid)
        dao.setTestSubmitted("t1", "2024-05-07")
        // The history names the subject through the school_subjects row inserted as raw SQL.
        assertEquals("Maths", dao.getLearnerPerformanceHistory("l1").single().subject)
        dao.deleteTest(test)
        // After deleteTest, no test result remains without a deleted_at value.
        db.openHelper.readableDatabase.query("SELECT COUNT(*) FROM test_results WHERE deleted_at IS NULL").use {
            it.moveToFirst()
            assertEquals(0, it.getInt(0))
        }
        db.syncDao().insertSyncLog(SyncLog(message = "done", created_at = "2024-05-07"))
        // The sync log is read back through its flow.
        assertEquals("done", runBlocking { db.syncDao().getSyncLogList().first() }.single().message)
    }
}
