/*
 * Supplies the concrete Room database for AppDatabase. It holds the SQL that creates and drops
 * twenty-two tables, the expected shape of each table, and one lazily built instance of each DAO.
 * Room calls createOpenDelegate and drives the delegate it returns: createAllTables for a new
 * file, onPreMigrate and then the steps from getAutoMigrations for an older one, onValidateSchema
 * to compare the tables that result, and onOpen each time the file is opened. The same table list
 * appears in five places (create, drop, validate, invalidation tracker, clear), and all five must
 * change together. Each DAO receives this instance in its constructor and is created at most once,
 * whichever thread asks first.
 */
package uk.org.sytevo.pascofi.common.data.database;

import androidx.annotation.NonNull;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import uk.org.sytevo.pascofi.analysis.AnalysisDao;
import uk.org.sytevo.pascofi.analysis.AnalysisDao_Impl;
import uk.org.sytevo.pascofi.common.data.CommonDao;
import uk.org.sytevo.pascofi.common.data.CommonDao_Impl;
import uk.org.sytevo.pascofi.learner_management.LearnerManagementDao;
import uk.org.sytevo.pascofi.learner_management.LearnerManagementDao_Impl;
import uk.org.sytevo.pascofi.learner_management.data.StudentDao;
import uk.org.sytevo.pascofi.learner_management.data.StudentDao_Impl;
import uk.org.sytevo.pascofi.school_group_management.SchoolGroupManagementDao;
import uk.org.sytevo.pascofi.school_group_management.SchoolGroupManagementDao_Impl;
import uk.org.sytevo.pascofi.school_management.PersonAttendanceDao;
import uk.org.sytevo.pascofi.school_management.PersonAttendanceDao_Impl;
import uk.org.sytevo.pascofi.school_management.SchoolManagementDao;
import uk.org.sytevo.pascofi.school_management.SchoolManagementDao_Impl;
import uk.org.sytevo.pascofi.student_performance.data.StudentPerformanceDao;
import uk.org.sytevo.pascofi.student_performance.data.StudentPerformanceDao_Impl;
import uk.org.sytevo.pascofi.sync_device.SyncDao;
import uk.org.sytevo.pascofi.sync_device.SyncDao_Impl;
import uk.org.sytevo.pascofi.teacher_management.TeacherManagementDao;
import uk.org.sytevo.pascofi.teacher_management.TeacherManagementDao_Impl;

/**
 * Schema version 10. createAllTables builds a fresh database; an older file is brought up by the
 * eight auto-migrations (2 to 10) and must then match onValidateSchema.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Cached DAO, null until personAttendanceDao() first runs. It is volatile so that a thread
  // reading it outside the lock sees the fully constructed object that another thread published.
  // The nine fields below follow the same rule, each paired with its own getter.
  private volatile PersonAttendanceDao _personAttendanceDao;

  // Filled on the first call to learnerManagementDao() and never reset afterwards, so every caller
  // shares one instance for the life of this database object.
  private volatile LearnerManagementDao _learnerManagementDao;

  // Written once under the lock in schoolManagementDao(); after that it is only read.
  private volatile SchoolManagementDao _schoolManagementDao;

  // Written once under the lock in schoolGroupManagementDao(); after that it is only read.
  private volatile SchoolGroupManagementDao _schoolGroupManagementDao;

  // Written once under the lock in teacherManagementDao(); after that it is only read.
  private volatile TeacherManagementDao _teacherManagementDao;

  // Written once under the lock in studentDao(); after that it is only read.
  private volatile StudentDao _studentDao;

  // Written once under the lock in analysisDao(); after that it is only read.
  private volatile AnalysisDao _analysisDao;

  // Written once under the lock in commonDao(); after that it is only read.
  private volatile CommonDao _commonDao;

  // Written once under the lock in syncDao(); after that it is only read.
  private volatile SyncDao _syncDao;

  // Backs the getter named performanceDao(); the field name and the getter name differ from the
  // StudentPerformanceDao type, so search by type when tracing its users.
  private volatile StudentPerformanceDao _performanceDao;

  // Builds the delegate that Room uses for every create, migrate, validate and open step of this
  // database. All the SQL and all the expected table shapes live inside this one anonymous class.
  @Override
  @NonNull
  protected RoomOpenDelegate createOpenDelegate() {
    // The number 10 is the schema version Room stores in the file and compares against on open, to
    // decide whether to create, migrate or open as is. The two identical strings are the schema
    // identity that Room records in the file and checks again on later opens. They belong to
    // exactly the schema text below, so the version, the identity and the SQL must change
    // together, or an opened file will not match.
    final RoomOpenDelegate _openDelegate = new RoomOpenDelegate(10, "849bd33e51dea792f7f016887b3b2574", "849bd33e51dea792f7f016887b3b2574") {
      // Runs only when the file has no schema yet. Each statement uses IF NOT EXISTS, so a table
      // that is already present is left as it is, old columns included, and the call does not
      // fail. Statements run in order, and each CREATE INDEX follows the table it names. None of
      // the tables declares REFERENCES, so SQLite enforces no links between them; for example,
      // deleting a person row leaves any learner row that holds its uuid in person_uuid in place.
      @Override
      public void createAllTables(@NonNull final SQLiteConnection connection) {
        // The only table keyed by an INTEGER AUTOINCREMENT id rather than a TEXT uuid; its dob,
        // synced_at, deleted_at, updated_at and created_at columns are INTEGER, while other tables
        // store these times as TEXT. AUTOINCREMENT means SQLite never reuses an id: after ids 1 to
        // 5 exist and 5 is deleted, the next insert still gets 6. The vision, hearing and mobility
        // assessments and created_by are NOT NULL with no default, so an insert that omits any of
        // them fails.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `students` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `school_code` TEXT, `admission_number` TEXT, `guid` TEXT, `first_name` TEXT, `last_name` TEXT, `id_number` TEXT, `gender` TEXT, `dob` INTEGER, `strongest_language` TEXT, `class_uuid` TEXT, `assessment_vision` TEXT NOT NULL, `assessment_hearing` TEXT NOT NULL, `assessment_mobility` TEXT NOT NULL, `assessment_cognition` TEXT, `assessment_self_care` TEXT, `assessment_communication` TEXT, `assessment_other` TEXT, `guardian_first_name` TEXT, `guardian_last_name` TEXT, `guardian_gender` TEXT, `guardian_id_number` TEXT, `guardian_phone1` TEXT, `guardian_phone2` TEXT, `guardian_address` TEXT, `guardian_relationship` TEXT, `synced_at` INTEGER, `deleted_at` INTEGER, `updated_at` INTEGER, `created_by` INTEGER NOT NULL, `created_at` INTEGER)");
        // Keyed by a TEXT uuid. subject_name, created_at, school_uuid and sync_flag are all NOT
        // NULL without defaults, so every insert must supply them.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `school_subjects` (`uuid` TEXT NOT NULL, `subject_name` TEXT NOT NULL, `created_at` TEXT NOT NULL, `updated_at` TEXT, `deleted_at` TEXT, `school_uuid` TEXT NOT NULL, `sync_flag` INTEGER NOT NULL, PRIMARY KEY(`uuid`))");
        // The three single-column indices on school_subjects are non-unique. Their exact names are
        // compared during validation, so renaming one here also means renaming it in
        // onValidateSchema.
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_school_subjects_school_uuid` ON `school_subjects` (`school_uuid`)");
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_school_subjects_updated_at` ON `school_subjects` (`updated_at`)");
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_school_subjects_sync_flag` ON `school_subjects` (`sync_flag`)");
        // submitted defaults to 0 and term defaults to 1, so an insert that leaves out term stores
        // 1. These DEFAULT clauses are checked during validation as the strings "0" and "1", and
        // dropping either clause would make an existing file fail to match.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `school_tests` (`uuid` TEXT NOT NULL, `subject_uuid` TEXT NOT NULL, `class_uuid` TEXT NOT NULL, `date_taken` TEXT NOT NULL, `submitted` INTEGER NOT NULL DEFAULT 0, `created_at` TEXT NOT NULL, `updated_at` TEXT, `deleted_at` TEXT, `synced_by` TEXT NOT NULL, `school_uuid` TEXT NOT NULL, `sync_flag` INTEGER NOT NULL, `term` INTEGER NOT NULL DEFAULT 1, PRIMARY KEY(`uuid`))");
        // Five non-unique indices cover lookups by school, subject, class, update time and sync
        // flag. Their names must match the five Index entries expected for school_tests.
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_school_tests_school_uuid` ON `school_tests` (`school_uuid`)");
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_school_tests_subject_uuid` ON `school_tests` (`subject_uuid`)");
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_school_tests_class_uuid` ON `school_tests` (`class_uuid`)");
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_school_tests_updated_at` ON `school_tests` (`updated_at`)");
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_school_tests_sync_flag` ON `school_tests` (`sync_flag`)");
        // score defaults to 0, while placement is NOT NULL with no default and must always be
        // given. Rows refer to a test and a student only through test_uuid and student_uuid text,
        // with no REFERENCES.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `test_results` (`uuid` TEXT NOT NULL, `test_uuid` TEXT NOT NULL, `student_uuid` TEXT NOT NULL, `score` INTEGER NOT NULL DEFAULT 0, `placement` TEXT NOT NULL, `updated_at` TEXT, `deleted_at` TEXT, `sync_flag` INTEGER NOT NULL, PRIMARY KEY(`uuid`))");
        // A non-unique index on the pair (test_uuid, student_uuid), so two result rows for the
        // same test and student are both accepted. A lookup on test_uuid alone can use the leading
        // column of this index, but a lookup on student_uuid alone cannot.
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_test_results_test_uuid_student_uuid` ON `test_results` (`test_uuid`, `student_uuid`)");
        // Serves lookups on student_uuid alone, which the pair index on the line above cannot use
        // because student_uuid is its second column.
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_test_results_student_uuid` ON `test_results` (`student_uuid`)");
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_test_results_updated_at` ON `test_results` (`updated_at`)");
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_test_results_sync_flag` ON `test_results` (`sync_flag`)");
        // Unlike most tables here, created_by and updated_by are nullable, and only sync_flag is
        // NOT NULL. lat and lng use REAL affinity, and validation expects "REAL" for both.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `school` (`uuid` TEXT NOT NULL, `name` TEXT, `education_level_oid` TEXT, `emis_id` TEXT, `wideya_id` TEXT, `payroll_sid` TEXT, `waec_id` TEXT, `fabinc_recordid` TEXT, `district_id` TEXT, `chiefdom_id` TEXT, `section_name` TEXT, `town_name` TEXT, `address` TEXT, `district_office_uuid` TEXT, `lat` REAL, `lng` REAL, `media_photo_uuid` TEXT, `tablet_phone_number` TEXT, `active` INTEGER, `created_at` TEXT, `created_by` INTEGER, `updated_at` TEXT, `updated_by` INTEGER, `deleted_at` TEXT, `deleted_by` INTEGER, `sync_flag` INTEGER NOT NULL, PRIMARY KEY(`uuid`))");
        // Has no sync_flag and no created_by or updated_by columns. academic_year and is_active
        // are NOT NULL without defaults. The CamelCase table name is written the same way, case
        // included, in every table list in this class.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `SchoolAcademicYear` (`uuid` TEXT NOT NULL, `academic_year` INTEGER NOT NULL, `name` TEXT, `start_date` TEXT, `end_date` TEXT, `is_active` INTEGER NOT NULL, `updated_at` TEXT, `deleted_at` TEXT, PRIMARY KEY(`uuid`))");
        // Every column except the uuid key is nullable, and there is no sync_flag, so only update
        // and deletion times travel with each row.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `SchoolEducationLevel` (`uuid` TEXT NOT NULL, `school_uuid` TEXT, `educ_level_item_id` TEXT, `start_date` TEXT, `end_date` TEXT, `updated_at` TEXT, `deleted_at` TEXT, PRIMARY KEY(`uuid`))");
        // Same layout as the table above: a uuid key, two item-id columns, and nullable update and
        // deletion times.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `SchoolSubject` (`uuid` TEXT NOT NULL, `subject_item_id` TEXT, `school_education_level_item_id` TEXT, `updated_at` TEXT, `deleted_at` TEXT, PRIMARY KEY(`uuid`))");
        // Same layout again, with subject_school_education_level_item_id as its longest column
        // name, which must be spelled identically in validation.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `SchoolSubjectGroupLevel` (`uuid` TEXT NOT NULL, `group_level_item_id` TEXT, `subject_school_education_level_item_id` TEXT, `updated_at` TEXT, `deleted_at` TEXT, PRIMARY KEY(`uuid`))");
        // academic_year, created_by, updated_by and sync_flag are NOT NULL; the school and teacher
        // uuids are nullable text with no REFERENCES.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `school_group` (`uuid` TEXT NOT NULL, `school_uuid` TEXT, `academic_year` INTEGER NOT NULL, `teacher_uuid` TEXT, `school_group_name` TEXT, `school_group_level_oid` TEXT, `active` INTEGER, `created_at` TEXT, `created_by` INTEGER NOT NULL, `updated_at` TEXT, `updated_by` INTEGER NOT NULL, `deleted_at` TEXT, `deleted_by` INTEGER, `sync_flag` INTEGER NOT NULL, PRIMARY KEY(`uuid`))");
        // pascofi_code carries an explicit DEFAULT NULL clause. Validation therefore expects the
        // text "NULL" as its default, not an absent default, and the clause has to stay even
        // though a nullable column would hold NULL anyway.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `person` (`uuid` TEXT NOT NULL, `first_name` TEXT, `middle_name` TEXT, `last_name` TEXT, `sex_oid` TEXT, `date_of_birth` TEXT, `nin` TEXT, `portrait_uuid` TEXT, `phone_1` TEXT, `phone_2` TEXT, `email` TEXT, `address` TEXT, `fp_lt_uuid` TEXT, `fp_li_uuid` TEXT, `fp_rt_uuid` TEXT, `fp_ri_uuid` TEXT, `created_at` TEXT, `created_by` INTEGER NOT NULL, `updated_at` TEXT, `updated_by` INTEGER NOT NULL, `deleted_at` TEXT, `deleted_by` INTEGER, `sync_flag` INTEGER NOT NULL, `pascofi_code` TEXT DEFAULT NULL, PRIMARY KEY(`uuid`))");
        // Stores photo data as text in base64_data. created_by, updated_by and sync_flag are NOT
        // NULL without defaults.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `media_photo` (`uuid` TEXT NOT NULL, `person_uuid` TEXT, `base64_data` TEXT, `display_orientation` INTEGER, `active` INTEGER, `created_at` TEXT, `created_by` INTEGER NOT NULL, `updated_at` TEXT, `updated_by` INTEGER NOT NULL, `deleted_at` TEXT, `deleted_by` INTEGER, `sync_flag` INTEGER NOT NULL, PRIMARY KEY(`uuid`))");
        // person_uuid and finger_position are NOT NULL, so a fingerprint row cannot exist without
        // both. use_only_if_no_other is NOT NULL with no default, so every insert must set it.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `PersonFingerprint` (`uuid` TEXT NOT NULL, `person_uuid` TEXT NOT NULL, `finger_position` TEXT NOT NULL, `template_data` TEXT, `quality` INTEGER, `use_only_if_no_other` INTEGER NOT NULL, `created_at` TEXT, `created_by` INTEGER NOT NULL, `updated_at` TEXT, `updated_by` INTEGER NOT NULL, `deleted_at` TEXT, `deleted_by` INTEGER, `sync_flag` INTEGER NOT NULL, PRIMARY KEY(`uuid`))");
        // The primary key is the pair (list_name, item_id): ("A","1") and ("B","1") can both
        // exist, but a second ("A","1") conflicts. item_name_fr has an explicit DEFAULT NULL,
        // which validation checks.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `option_list` (`list_name` TEXT NOT NULL, `item_id` TEXT NOT NULL, `item_name` TEXT, `item_name_fr` TEXT DEFAULT NULL, `parent_item_id` TEXT, `sort_order` INTEGER, `updated_at` TEXT, `deleted_at` TEXT, PRIMARY KEY(`list_name`,`item_id`))");
        // employer is NOT NULL but has a DEFAULT, so an insert that leaves it out still succeeds.
        // Its default text must match the Column entry for employer in validation character for
        // character.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `teacher` (`uuid` TEXT NOT NULL, `person_uuid` TEXT, `school_uuid` TEXT, `employment_status_oid` TEXT, `teacher_role_oid` TEXT, `pin` TEXT, `nassit_number` TEXT, `tsc_licence_id` TEXT, `start_date` TEXT, `end_date` TEXT, `end_reason_teacher_oid` TEXT, `end_reason_teacher_other` TEXT, `end_reason_teacher_detail` TEXT, `created_at` TEXT, `created_by` INTEGER NOT NULL, `updated_at` TEXT, `updated_by` INTEGER NOT NULL, `deleted_at` TEXT, `deleted_by` INTEGER, `sync_flag` INTEGER NOT NULL, `employer` TEXT NOT NULL DEFAULT '', PRIMARY KEY(`uuid`))");
        // Holds day, time and subject columns as nullable text; only the creator, updater and
        // sync_flag columns are NOT NULL.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `teacher_timetable` (`uuid` TEXT NOT NULL, `teacher_uuid` TEXT, `school_uuid` TEXT, `school_group_uuid` TEXT, `school_subject_oid` TEXT, `school_subject_other` TEXT, `day_of_the_week_oid` TEXT, `start_time` TEXT, `end_time` TEXT, `created_at` TEXT, `created_by` INTEGER NOT NULL, `updated_at` TEXT, `updated_by` INTEGER NOT NULL, `deleted_at` TEXT, `deleted_by` INTEGER, `sync_flag` INTEGER NOT NULL, PRIMARY KEY(`uuid`))");
        // Has no sync_flag and no creator or updater columns, so rows carry only identity fields
        // and times.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `teacher_payroll` (`uuid` TEXT NOT NULL, `first_name` TEXT, `middle_name` TEXT, `last_name` TEXT, `sex` TEXT, `date_of_birth` TEXT, `pin` TEXT, `nin` TEXT, `nassit_number` TEXT, `created_at` TEXT, `updated_at` TEXT, `deleted_at` TEXT, PRIMARY KEY(`uuid`))");
        // Both pascofi_code and guardian_pascofi_code carry explicit DEFAULT NULL clauses, and
        // validation expects the text "NULL" for each. The guardian is linked by
        // guardian_person_uuid text, without REFERENCES.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `learner` (`uuid` TEXT NOT NULL, `person_uuid` TEXT, `guardian_person_uuid` TEXT, `guardian_relationship_oid` TEXT, `strongest_language_oid` TEXT, `maternal_status_oid` TEXT, `disability_vision_id` TEXT, `disability_hearing_id` TEXT, `disability_mobility_id` TEXT, `disability_cognition_id` TEXT, `disability_selfcare_id` TEXT, `disability_communication_id` TEXT, `disability_other_condition_id` TEXT, `created_at` TEXT, `created_by` INTEGER NOT NULL, `updated_at` TEXT, `updated_by` INTEGER NOT NULL, `deleted_at` TEXT, `deleted_by` INTEGER, `sync_flag` INTEGER NOT NULL, `pascofi_code` TEXT DEFAULT NULL, `guardian_pascofi_code` TEXT DEFAULT NULL, PRIMARY KEY(`uuid`))");
        // Links a learner to a school by uuid text, with admission dates and end reasons all
        // nullable.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `school_learner_admission` (`uuid` TEXT NOT NULL, `school_uuid` TEXT, `learner_uuid` TEXT, `admission_number` TEXT, `start_date` TEXT, `end_date` TEXT, `end_reason_oid` TEXT, `end_reason_other` TEXT, `created_at` TEXT, `created_by` INTEGER NOT NULL, `updated_at` TEXT, `updated_by` INTEGER NOT NULL, `deleted_at` TEXT, `deleted_by` INTEGER, `sync_flag` INTEGER NOT NULL, PRIMARY KEY(`uuid`))");
        // academic_year is nullable here, although it is NOT NULL in school_group. The learner,
        // group and school links are plain uuid text.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `school_learner_enrolment` (`uuid` TEXT NOT NULL, `school_uuid` TEXT, `school_group_uuid` TEXT, `learner_uuid` TEXT, `academic_year` INTEGER, `start_date` TEXT, `end_date` TEXT, `created_at` TEXT, `created_by` INTEGER NOT NULL, `updated_at` TEXT, `updated_by` INTEGER NOT NULL, `deleted_at` TEXT, `deleted_by` INTEGER, `sync_flag` INTEGER NOT NULL, PRIMARY KEY(`uuid`))");
        // Stricter than its neighbours: date, entity_type_oid, submitted, created_at and
        // updated_at are all NOT NULL. submitted has no default, unlike the submitted column of
        // school_tests, so every insert must set it.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `person_attendance` (`uuid` TEXT NOT NULL, `date` TEXT NOT NULL, `person_uuid` TEXT, `entity_type_oid` TEXT NOT NULL, `academic_year` INTEGER, `school_uuid` TEXT, `school_group_uuid` TEXT, `attendance_am_status_oid` TEXT, `attendance_pm_status_oid` TEXT, `attendance_status_oid` TEXT, `absent_reason_oid` TEXT, `absent_reason_other` TEXT, `lat` REAL, `lng` REAL, `biometric_method_oid` TEXT, `biometric_reference` TEXT, `submitted` INTEGER NOT NULL, `created_at` TEXT NOT NULL, `created_by` INTEGER NOT NULL, `updated_at` TEXT NOT NULL, `updated_by` INTEGER NOT NULL, `deleted_at` TEXT, `deleted_by` INTEGER, `sync_flag` INTEGER NOT NULL, PRIMARY KEY(`uuid`))");
        // An INTEGER AUTOINCREMENT id, like students, so log ids keep rising and are not reused
        // after rows are deleted; message and created_at must always be given.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `sync_log` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `message` TEXT NOT NULL, `created_at` TEXT NOT NULL)");
      }

      // Drops the same twenty-two tables that createAllTables creates, each with IF EXISTS so that
      // a table missing from the file does not stop the rest. It is used when Room rebuilds the
      // file from nothing, so a table added to createAllTables must be added here too, or it would
      // survive the rebuild.
      @Override
      public void dropAllTables(@NonNull final SQLiteConnection connection) {
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `students`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `school_subjects`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `school_tests`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `test_results`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `school`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `SchoolAcademicYear`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `SchoolEducationLevel`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `SchoolSubject`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `SchoolSubjectGroupLevel`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `school_group`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `person`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `media_photo`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `PersonFingerprint`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `option_list`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `teacher`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `teacher_timetable`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `teacher_payroll`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `learner`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `school_learner_admission`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `school_learner_enrolment`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `person_attendance`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `sync_log`");
      }

      // Runs after createAllTables on a new file. It is empty, so a fresh database starts with no
      // rows at all, option_list included.
      @Override
      public void onCreate(@NonNull final SQLiteConnection connection) {
      }

      // Runs on every open, after any creation or migration has finished.
      @Override
      public void onOpen(@NonNull final SQLiteConnection connection) {
        // Prepares the invalidation tracker on this connection, so that writes to the tables named
        // in createInvalidationTracker can be reported to observers. Without this call, observed
        // queries would get no change notices.
        internalInitInvalidationTracker(connection);
      }

      // Runs before the migration steps are applied to an older file.
      @Override
      public void onPreMigrate(@NonNull final SQLiteConnection connection) {
        // Removes Room's FTS content-sync triggers before the migrations run. This schema declares
        // no FTS tables, and the shadow-table map in createInvalidationTracker is empty.
        DBUtil.dropFtsSyncTriggers(connection);
      }

      // Empty, so nothing runs between the last migration step and schema validation.
      @Override
      public void onPostMigrate(@NonNull final SQLiteConnection connection) {
      }

      // Each table read back from the file must equal the shape below: column names, affinity,
      // NOT NULL, primary key position, entity defaults and indices.
      @Override
      @NonNull
      public RoomOpenDelegate.ValidationResult onValidateSchema(
          @NonNull final SQLiteConnection connection) {
        // Each Column gives a name, a type affinity, NOT NULL, the column's position in the
        // primary key (0 when it is not part of the key), default text and its origin. For id, the
        // values true and 1 mirror INTEGER PRIMARY KEY ... NOT NULL in createAllTables. The map
        // size of 31 equals the column count and is only a sizing hint.
        final Map<String, TableInfo.Column> _columnsStudents = new HashMap<String, TableInfo.Column>(31);
        _columnsStudents.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudents.put("school_code", new TableInfo.Column("school_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudents.put("admission_number", new TableInfo.Column("admission_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudents.put("guid", new TableInfo.Column("guid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudents.put("first_name", new TableInfo.Column("first_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudents.put("last_name", new TableInfo.Column("last_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudents.put("id_number", new TableInfo.Column("id_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudents.put("gender", new TableInfo.Column("gender", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The affinity is "INTEGER" because dob is declared INTEGER in createAllTables. Changing
        // the SQL to TEXT without changing this entry would make every existing file fail
        // validation.
        _columnsStudents.put("dob", new TableInfo.Column("dob", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudents.put("strongest_language", new TableInfo.Column("strongest_language", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudents.put("class_uuid", new TableInfo.Column("class_uuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The true value mirrors NOT NULL on assessment_vision; the hearing and mobility entries
        // below do the same, while the other assessments are false.
        _columnsStudents.put("assessment_vision", new TableInfo.Column("assessment_vision", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudents.put("assessment_hearing", new TableInfo.Column("assessment_hearing", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudents.put("assessment_mobility", new TableInfo.Column("assessment_mobility", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudents.put("assessment_cognition", new TableInfo.Column("assessment_cognition", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudents.put("assessment_self_care", new TableInfo.Column("assessment_self_care", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudents.put("assessment_communication", new TableInfo.Column("assessment_communication", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudents.put("assessment_other", new TableInfo.Column("assessment_other", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudents.put("guardian_first_name", new TableInfo.Column("guardian_first_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudents.put("guardian_last_name", new TableInfo.Column("guardian_last_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudents.put("guardian_gender", new TableInfo.Column("guardian_gender", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudents.put("guardian_id_number", new TableInfo.Column("guardian_id_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudents.put("guardian_phone1", new TableInfo.Column("guardian_phone1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudents.put("guardian_phone2", new TableInfo.Column("guardian_phone2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudents.put("guardian_address", new TableInfo.Column("guardian_address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudents.put("guardian_relationship", new TableInfo.Column("guardian_relationship", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudents.put("synced_at", new TableInfo.Column("synced_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudents.put("deleted_at", new TableInfo.Column("deleted_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudents.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // created_by is the only audit column of students marked NOT NULL, matching `created_by`
        // INTEGER NOT NULL in the CREATE statement.
        _columnsStudents.put("created_by", new TableInfo.Column("created_by", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudents.put("created_at", new TableInfo.Column("created_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No foreign keys are expected, which matches the absence of REFERENCES in the SQL. Adding
        // a REFERENCES clause there without a matching ForeignKey entry here would fail the
        // comparison.
        final Set<TableInfo.ForeignKey> _foreignKeysStudents = new HashSet<TableInfo.ForeignKey>(0);
        // students has no CREATE INDEX statement, so the expected index set is empty. An extra
        // index found in an old file would make the two differ.
        final Set<TableInfo.Index> _indicesStudents = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStudents = new TableInfo("students", _columnsStudents, _foreignKeysStudents, _indicesStudents);
        // Reads the table's actual columns, keys and indices from the opened file, so that the
        // shape left by the migrations can be compared with the expected one above.
        final TableInfo _existingStudents = TableInfo.read(connection, "students");
        // Checks stop at the first table that differs, so a report names only that table, and the
        // tables after it are not examined.
        if (!_infoStudents.equals(_existingStudents)) {
          // The message gives the table name followed by both shapes. For example, a school_tests
          // table whose term column lacks its default would report "school_tests." with the
          // Expected block showing default 1 and the Found block without it.
          return new RoomOpenDelegate.ValidationResult(false, "students.\n Expected:\n" + _infoStudents + "\n Found:\n" + _existingStudents);
        }
        final Map<String, TableInfo.Column> _columnsSchoolSubjects = new HashMap<String, TableInfo.Column>(7);
        _columnsSchoolSubjects.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchoolSubjects.put("subject_name", new TableInfo.Column("subject_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchoolSubjects.put("created_at", new TableInfo.Column("created_at", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchoolSubjects.put("updated_at", new TableInfo.Column("updated_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchoolSubjects.put("deleted_at", new TableInfo.Column("deleted_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchoolSubjects.put("school_uuid", new TableInfo.Column("school_uuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchoolSubjects.put("sync_flag", new TableInfo.Column("sync_flag", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysSchoolSubjects = new HashSet<TableInfo.ForeignKey>(0);
        // Three Index entries are expected, matching the three CREATE INDEX statements for
        // school_subjects.
        final Set<TableInfo.Index> _indicesSchoolSubjects = new HashSet<TableInfo.Index>(3);
        // The Index arguments are the index name, unique set to false (the SQL uses CREATE INDEX,
        // not CREATE UNIQUE INDEX), the column list and one sort order per column. "ASC" matches
        // the SQL, which gives no order.
        _indicesSchoolSubjects.add(new TableInfo.Index("index_school_subjects_school_uuid", false, Arrays.asList("school_uuid"), Arrays.asList("ASC")));
        _indicesSchoolSubjects.add(new TableInfo.Index("index_school_subjects_updated_at", false, Arrays.asList("updated_at"), Arrays.asList("ASC")));
        _indicesSchoolSubjects.add(new TableInfo.Index("index_school_subjects_sync_flag", false, Arrays.asList("sync_flag"), Arrays.asList("ASC")));
        final TableInfo _infoSchoolSubjects = new TableInfo("school_subjects", _columnsSchoolSubjects, _foreignKeysSchoolSubjects, _indicesSchoolSubjects);
        final TableInfo _existingSchoolSubjects = TableInfo.read(connection, "school_subjects");
        if (!_infoSchoolSubjects.equals(_existingSchoolSubjects)) {
          return new RoomOpenDelegate.ValidationResult(false, "school_subjects.\n Expected:\n" + _infoSchoolSubjects + "\n Found:\n" + _existingSchoolSubjects);
        }
        final Map<String, TableInfo.Column> _columnsSchoolTests = new HashMap<String, TableInfo.Column>(12);
        _columnsSchoolTests.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchoolTests.put("subject_uuid", new TableInfo.Column("subject_uuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchoolTests.put("class_uuid", new TableInfo.Column("class_uuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchoolTests.put("date_taken", new TableInfo.Column("date_taken", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The default "0" is the literal text of DEFAULT 0 in the SQL, and notNull true pairs with
        // NOT NULL.
        _columnsSchoolTests.put("submitted", new TableInfo.Column("submitted", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsSchoolTests.put("created_at", new TableInfo.Column("created_at", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchoolTests.put("updated_at", new TableInfo.Column("updated_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchoolTests.put("deleted_at", new TableInfo.Column("deleted_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchoolTests.put("synced_by", new TableInfo.Column("synced_by", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchoolTests.put("school_uuid", new TableInfo.Column("school_uuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchoolTests.put("sync_flag", new TableInfo.Column("sync_flag", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The default "1" matches DEFAULT 1 on term. Rows written before term existed depend on
        // the migration giving them this same default, so that this comparison passes.
        _columnsSchoolTests.put("term", new TableInfo.Column("term", "INTEGER", true, 0, "1", TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysSchoolTests = new HashSet<TableInfo.ForeignKey>(0);
        // Five expected indices, one for each CREATE INDEX on school_tests, all non-unique and
        // ascending.
        final Set<TableInfo.Index> _indicesSchoolTests = new HashSet<TableInfo.Index>(5);
        _indicesSchoolTests.add(new TableInfo.Index("index_school_tests_school_uuid", false, Arrays.asList("school_uuid"), Arrays.asList("ASC")));
        _indicesSchoolTests.add(new TableInfo.Index("index_school_tests_subject_uuid", false, Arrays.asList("subject_uuid"), Arrays.asList("ASC")));
        _indicesSchoolTests.add(new TableInfo.Index("index_school_tests_class_uuid", false, Arrays.asList("class_uuid"), Arrays.asList("ASC")));
        _indicesSchoolTests.add(new TableInfo.Index("index_school_tests_updated_at", false, Arrays.asList("updated_at"), Arrays.asList("ASC")));
        _indicesSchoolTests.add(new TableInfo.Index("index_school_tests_sync_flag", false, Arrays.asList("sync_flag"), Arrays.asList("ASC")));
        final TableInfo _infoSchoolTests = new TableInfo("school_tests", _columnsSchoolTests, _foreignKeysSchoolTests, _indicesSchoolTests);
        final TableInfo _existingSchoolTests = TableInfo.read(connection, "school_tests");
        if (!_infoSchoolTests.equals(_existingSchoolTests)) {
          return new RoomOpenDelegate.ValidationResult(false, "school_tests.\n Expected:\n" + _infoSchoolTests + "\n Found:\n" + _existingSchoolTests);
        }
        final Map<String, TableInfo.Column> _columnsTestResults = new HashMap<String, TableInfo.Column>(8);
        _columnsTestResults.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTestResults.put("test_uuid", new TableInfo.Column("test_uuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTestResults.put("student_uuid", new TableInfo.Column("student_uuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTestResults.put("score", new TableInfo.Column("score", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsTestResults.put("placement", new TableInfo.Column("placement", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTestResults.put("updated_at", new TableInfo.Column("updated_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTestResults.put("deleted_at", new TableInfo.Column("deleted_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTestResults.put("sync_flag", new TableInfo.Column("sync_flag", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysTestResults = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesTestResults = new HashSet<TableInfo.Index>(4);
        // The only multi-column index. The column list and the order list are parallel, so the two
        // "ASC" entries belong to test_uuid and student_uuid in that order, and the column order
        // must match the SQL.
        _indicesTestResults.add(new TableInfo.Index("index_test_results_test_uuid_student_uuid", false, Arrays.asList("test_uuid", "student_uuid"), Arrays.asList("ASC", "ASC")));
        _indicesTestResults.add(new TableInfo.Index("index_test_results_student_uuid", false, Arrays.asList("student_uuid"), Arrays.asList("ASC")));
        _indicesTestResults.add(new TableInfo.Index("index_test_results_updated_at", false, Arrays.asList("updated_at"), Arrays.asList("ASC")));
        _indicesTestResults.add(new TableInfo.Index("index_test_results_sync_flag", false, Arrays.asList("sync_flag"), Arrays.asList("ASC")));
        final TableInfo _infoTestResults = new TableInfo("test_results", _columnsTestResults, _foreignKeysTestResults, _indicesTestResults);
        final TableInfo _existingTestResults = TableInfo.read(connection, "test_results");
        if (!_infoTestResults.equals(_existingTestResults)) {
          return new RoomOpenDelegate.ValidationResult(false, "test_results.\n Expected:\n" + _infoTestResults + "\n Found:\n" + _existingTestResults);
        }
        final Map<String, TableInfo.Column> _columnsSchool = new HashMap<String, TableInfo.Column>(26);
        _columnsSchool.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchool.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchool.put("education_level_oid", new TableInfo.Column("education_level_oid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchool.put("emis_id", new TableInfo.Column("emis_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchool.put("wideya_id", new TableInfo.Column("wideya_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchool.put("payroll_sid", new TableInfo.Column("payroll_sid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchool.put("waec_id", new TableInfo.Column("waec_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchool.put("fabinc_recordid", new TableInfo.Column("fabinc_recordid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchool.put("district_id", new TableInfo.Column("district_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchool.put("chiefdom_id", new TableInfo.Column("chiefdom_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchool.put("section_name", new TableInfo.Column("section_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchool.put("town_name", new TableInfo.Column("town_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchool.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchool.put("district_office_uuid", new TableInfo.Column("district_office_uuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchool.put("lat", new TableInfo.Column("lat", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchool.put("lng", new TableInfo.Column("lng", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchool.put("media_photo_uuid", new TableInfo.Column("media_photo_uuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchool.put("tablet_phone_number", new TableInfo.Column("tablet_phone_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchool.put("active", new TableInfo.Column("active", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchool.put("created_at", new TableInfo.Column("created_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // false here, because created_by in school has no NOT NULL; in most other tables the same
        // column is expected as true.
        _columnsSchool.put("created_by", new TableInfo.Column("created_by", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchool.put("updated_at", new TableInfo.Column("updated_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchool.put("updated_by", new TableInfo.Column("updated_by", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchool.put("deleted_at", new TableInfo.Column("deleted_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchool.put("deleted_by", new TableInfo.Column("deleted_by", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // sync_flag is NOT NULL in every table that has it, school included, even though the rest
        // of school's columns are nullable.
        _columnsSchool.put("sync_flag", new TableInfo.Column("sync_flag", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysSchool = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesSchool = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSchool = new TableInfo("school", _columnsSchool, _foreignKeysSchool, _indicesSchool);
        final TableInfo _existingSchool = TableInfo.read(connection, "school");
        if (!_infoSchool.equals(_existingSchool)) {
          return new RoomOpenDelegate.ValidationResult(false, "school.\n Expected:\n" + _infoSchool + "\n Found:\n" + _existingSchool);
        }
        final Map<String, TableInfo.Column> _columnsSchoolAcademicYear = new HashMap<String, TableInfo.Column>(8);
        _columnsSchoolAcademicYear.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // academic_year is true, matching its NOT NULL in SchoolAcademicYear.
        _columnsSchoolAcademicYear.put("academic_year", new TableInfo.Column("academic_year", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchoolAcademicYear.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchoolAcademicYear.put("start_date", new TableInfo.Column("start_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchoolAcademicYear.put("end_date", new TableInfo.Column("end_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // is_active is NOT NULL, so it is checked as true; active in school and school_group is
        // nullable and checked as false.
        _columnsSchoolAcademicYear.put("is_active", new TableInfo.Column("is_active", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchoolAcademicYear.put("updated_at", new TableInfo.Column("updated_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchoolAcademicYear.put("deleted_at", new TableInfo.Column("deleted_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysSchoolAcademicYear = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesSchoolAcademicYear = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSchoolAcademicYear = new TableInfo("SchoolAcademicYear", _columnsSchoolAcademicYear, _foreignKeysSchoolAcademicYear, _indicesSchoolAcademicYear);
        final TableInfo _existingSchoolAcademicYear = TableInfo.read(connection, "SchoolAcademicYear");
        if (!_infoSchoolAcademicYear.equals(_existingSchoolAcademicYear)) {
          return new RoomOpenDelegate.ValidationResult(false, "SchoolAcademicYear.\n Expected:\n" + _infoSchoolAcademicYear + "\n Found:\n" + _existingSchoolAcademicYear);
        }
        final Map<String, TableInfo.Column> _columnsSchoolEducationLevel = new HashMap<String, TableInfo.Column>(7);
        _columnsSchoolEducationLevel.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchoolEducationLevel.put("school_uuid", new TableInfo.Column("school_uuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchoolEducationLevel.put("educ_level_item_id", new TableInfo.Column("educ_level_item_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchoolEducationLevel.put("start_date", new TableInfo.Column("start_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchoolEducationLevel.put("end_date", new TableInfo.Column("end_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchoolEducationLevel.put("updated_at", new TableInfo.Column("updated_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchoolEducationLevel.put("deleted_at", new TableInfo.Column("deleted_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysSchoolEducationLevel = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesSchoolEducationLevel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSchoolEducationLevel = new TableInfo("SchoolEducationLevel", _columnsSchoolEducationLevel, _foreignKeysSchoolEducationLevel, _indicesSchoolEducationLevel);
        final TableInfo _existingSchoolEducationLevel = TableInfo.read(connection, "SchoolEducationLevel");
        if (!_infoSchoolEducationLevel.equals(_existingSchoolEducationLevel)) {
          return new RoomOpenDelegate.ValidationResult(false, "SchoolEducationLevel.\n Expected:\n" + _infoSchoolEducationLevel + "\n Found:\n" + _existingSchoolEducationLevel);
        }
        final Map<String, TableInfo.Column> _columnsSchoolSubject = new HashMap<String, TableInfo.Column>(5);
        _columnsSchoolSubject.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchoolSubject.put("subject_item_id", new TableInfo.Column("subject_item_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchoolSubject.put("school_education_level_item_id", new TableInfo.Column("school_education_level_item_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchoolSubject.put("updated_at", new TableInfo.Column("updated_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchoolSubject.put("deleted_at", new TableInfo.Column("deleted_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysSchoolSubject = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesSchoolSubject = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSchoolSubject = new TableInfo("SchoolSubject", _columnsSchoolSubject, _foreignKeysSchoolSubject, _indicesSchoolSubject);
        final TableInfo _existingSchoolSubject = TableInfo.read(connection, "SchoolSubject");
        if (!_infoSchoolSubject.equals(_existingSchoolSubject)) {
          return new RoomOpenDelegate.ValidationResult(false, "SchoolSubject.\n Expected:\n" + _infoSchoolSubject + "\n Found:\n" + _existingSchoolSubject);
        }
        final Map<String, TableInfo.Column> _columnsSchoolSubjectGroupLevel = new HashMap<String, TableInfo.Column>(5);
        _columnsSchoolSubjectGroupLevel.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchoolSubjectGroupLevel.put("group_level_item_id", new TableInfo.Column("group_level_item_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchoolSubjectGroupLevel.put("subject_school_education_level_item_id", new TableInfo.Column("subject_school_education_level_item_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchoolSubjectGroupLevel.put("updated_at", new TableInfo.Column("updated_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchoolSubjectGroupLevel.put("deleted_at", new TableInfo.Column("deleted_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysSchoolSubjectGroupLevel = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesSchoolSubjectGroupLevel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSchoolSubjectGroupLevel = new TableInfo("SchoolSubjectGroupLevel", _columnsSchoolSubjectGroupLevel, _foreignKeysSchoolSubjectGroupLevel, _indicesSchoolSubjectGroupLevel);
        final TableInfo _existingSchoolSubjectGroupLevel = TableInfo.read(connection, "SchoolSubjectGroupLevel");
        if (!_infoSchoolSubjectGroupLevel.equals(_existingSchoolSubjectGroupLevel)) {
          return new RoomOpenDelegate.ValidationResult(false, "SchoolSubjectGroupLevel.\n Expected:\n" + _infoSchoolSubjectGroupLevel + "\n Found:\n" + _existingSchoolSubjectGroupLevel);
        }
        final Map<String, TableInfo.Column> _columnsSchoolGroup = new HashMap<String, TableInfo.Column>(14);
        _columnsSchoolGroup.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchoolGroup.put("school_uuid", new TableInfo.Column("school_uuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // true, because school_group declares academic_year NOT NULL.
        _columnsSchoolGroup.put("academic_year", new TableInfo.Column("academic_year", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchoolGroup.put("teacher_uuid", new TableInfo.Column("teacher_uuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchoolGroup.put("school_group_name", new TableInfo.Column("school_group_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchoolGroup.put("school_group_level_oid", new TableInfo.Column("school_group_level_oid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchoolGroup.put("active", new TableInfo.Column("active", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchoolGroup.put("created_at", new TableInfo.Column("created_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchoolGroup.put("created_by", new TableInfo.Column("created_by", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchoolGroup.put("updated_at", new TableInfo.Column("updated_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchoolGroup.put("updated_by", new TableInfo.Column("updated_by", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchoolGroup.put("deleted_at", new TableInfo.Column("deleted_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchoolGroup.put("deleted_by", new TableInfo.Column("deleted_by", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchoolGroup.put("sync_flag", new TableInfo.Column("sync_flag", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysSchoolGroup = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesSchoolGroup = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSchoolGroup = new TableInfo("school_group", _columnsSchoolGroup, _foreignKeysSchoolGroup, _indicesSchoolGroup);
        final TableInfo _existingSchoolGroup = TableInfo.read(connection, "school_group");
        if (!_infoSchoolGroup.equals(_existingSchoolGroup)) {
          return new RoomOpenDelegate.ValidationResult(false, "school_group.\n Expected:\n" + _infoSchoolGroup + "\n Found:\n" + _existingSchoolGroup);
        }
        final Map<String, TableInfo.Column> _columnsPerson = new HashMap<String, TableInfo.Column>(24);
        _columnsPerson.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPerson.put("first_name", new TableInfo.Column("first_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPerson.put("middle_name", new TableInfo.Column("middle_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPerson.put("last_name", new TableInfo.Column("last_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPerson.put("sex_oid", new TableInfo.Column("sex_oid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPerson.put("date_of_birth", new TableInfo.Column("date_of_birth", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPerson.put("nin", new TableInfo.Column("nin", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPerson.put("portrait_uuid", new TableInfo.Column("portrait_uuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPerson.put("phone_1", new TableInfo.Column("phone_1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPerson.put("phone_2", new TableInfo.Column("phone_2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPerson.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPerson.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPerson.put("fp_lt_uuid", new TableInfo.Column("fp_lt_uuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPerson.put("fp_li_uuid", new TableInfo.Column("fp_li_uuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPerson.put("fp_rt_uuid", new TableInfo.Column("fp_rt_uuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPerson.put("fp_ri_uuid", new TableInfo.Column("fp_ri_uuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPerson.put("created_at", new TableInfo.Column("created_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPerson.put("created_by", new TableInfo.Column("created_by", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPerson.put("updated_at", new TableInfo.Column("updated_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPerson.put("updated_by", new TableInfo.Column("updated_by", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPerson.put("deleted_at", new TableInfo.Column("deleted_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPerson.put("deleted_by", new TableInfo.Column("deleted_by", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPerson.put("sync_flag", new TableInfo.Column("sync_flag", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The string "NULL" stands for the SQL clause DEFAULT NULL. Passing null instead would
        // describe a column without any DEFAULT clause, which is a different shape.
        _columnsPerson.put("pascofi_code", new TableInfo.Column("pascofi_code", "TEXT", false, 0, "NULL", TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysPerson = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesPerson = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPerson = new TableInfo("person", _columnsPerson, _foreignKeysPerson, _indicesPerson);
        final TableInfo _existingPerson = TableInfo.read(connection, "person");
        if (!_infoPerson.equals(_existingPerson)) {
          return new RoomOpenDelegate.ValidationResult(false, "person.\n Expected:\n" + _infoPerson + "\n Found:\n" + _existingPerson);
        }
        final Map<String, TableInfo.Column> _columnsMediaPhoto = new HashMap<String, TableInfo.Column>(12);
        _columnsMediaPhoto.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaPhoto.put("person_uuid", new TableInfo.Column("person_uuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaPhoto.put("base64_data", new TableInfo.Column("base64_data", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaPhoto.put("display_orientation", new TableInfo.Column("display_orientation", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaPhoto.put("active", new TableInfo.Column("active", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaPhoto.put("created_at", new TableInfo.Column("created_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaPhoto.put("created_by", new TableInfo.Column("created_by", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaPhoto.put("updated_at", new TableInfo.Column("updated_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaPhoto.put("updated_by", new TableInfo.Column("updated_by", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaPhoto.put("deleted_at", new TableInfo.Column("deleted_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaPhoto.put("deleted_by", new TableInfo.Column("deleted_by", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaPhoto.put("sync_flag", new TableInfo.Column("sync_flag", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysMediaPhoto = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesMediaPhoto = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMediaPhoto = new TableInfo("media_photo", _columnsMediaPhoto, _foreignKeysMediaPhoto, _indicesMediaPhoto);
        final TableInfo _existingMediaPhoto = TableInfo.read(connection, "media_photo");
        if (!_infoMediaPhoto.equals(_existingMediaPhoto)) {
          return new RoomOpenDelegate.ValidationResult(false, "media_photo.\n Expected:\n" + _infoMediaPhoto + "\n Found:\n" + _existingMediaPhoto);
        }
        final Map<String, TableInfo.Column> _columnsPersonFingerprint = new HashMap<String, TableInfo.Column>(13);
        _columnsPersonFingerprint.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // person_uuid is checked as NOT NULL here, while the same column name is nullable in
        // teacher, learner and media_photo.
        _columnsPersonFingerprint.put("person_uuid", new TableInfo.Column("person_uuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonFingerprint.put("finger_position", new TableInfo.Column("finger_position", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonFingerprint.put("template_data", new TableInfo.Column("template_data", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonFingerprint.put("quality", new TableInfo.Column("quality", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // use_only_if_no_other is NOT NULL with no default, checked as true.
        _columnsPersonFingerprint.put("use_only_if_no_other", new TableInfo.Column("use_only_if_no_other", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonFingerprint.put("created_at", new TableInfo.Column("created_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonFingerprint.put("created_by", new TableInfo.Column("created_by", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonFingerprint.put("updated_at", new TableInfo.Column("updated_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonFingerprint.put("updated_by", new TableInfo.Column("updated_by", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonFingerprint.put("deleted_at", new TableInfo.Column("deleted_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonFingerprint.put("deleted_by", new TableInfo.Column("deleted_by", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonFingerprint.put("sync_flag", new TableInfo.Column("sync_flag", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysPersonFingerprint = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesPersonFingerprint = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPersonFingerprint = new TableInfo("PersonFingerprint", _columnsPersonFingerprint, _foreignKeysPersonFingerprint, _indicesPersonFingerprint);
        final TableInfo _existingPersonFingerprint = TableInfo.read(connection, "PersonFingerprint");
        if (!_infoPersonFingerprint.equals(_existingPersonFingerprint)) {
          return new RoomOpenDelegate.ValidationResult(false, "PersonFingerprint.\n Expected:\n" + _infoPersonFingerprint + "\n Found:\n" + _existingPersonFingerprint);
        }
        final Map<String, TableInfo.Column> _columnsOptionList = new HashMap<String, TableInfo.Column>(8);
        // Position 1 of a two-column primary key. A position of 0 means a column is not part of
        // the key, as for the remaining six columns.
        _columnsOptionList.put("list_name", new TableInfo.Column("list_name", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // Position 2 makes item_id the second part of PRIMARY KEY(`list_name`,`item_id`); swapping
        // the positions would describe a different key and fail against the file.
        _columnsOptionList.put("item_id", new TableInfo.Column("item_id", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOptionList.put("item_name", new TableInfo.Column("item_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // "NULL" matches the explicit DEFAULT NULL on item_name_fr.
        _columnsOptionList.put("item_name_fr", new TableInfo.Column("item_name_fr", "TEXT", false, 0, "NULL", TableInfo.CREATED_FROM_ENTITY));
        _columnsOptionList.put("parent_item_id", new TableInfo.Column("parent_item_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOptionList.put("sort_order", new TableInfo.Column("sort_order", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOptionList.put("updated_at", new TableInfo.Column("updated_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOptionList.put("deleted_at", new TableInfo.Column("deleted_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysOptionList = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesOptionList = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOptionList = new TableInfo("option_list", _columnsOptionList, _foreignKeysOptionList, _indicesOptionList);
        final TableInfo _existingOptionList = TableInfo.read(connection, "option_list");
        if (!_infoOptionList.equals(_existingOptionList)) {
          return new RoomOpenDelegate.ValidationResult(false, "option_list.\n Expected:\n" + _infoOptionList + "\n Found:\n" + _existingOptionList);
        }
        final Map<String, TableInfo.Column> _columnsTeacher = new HashMap<String, TableInfo.Column>(21);
        _columnsTeacher.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeacher.put("person_uuid", new TableInfo.Column("person_uuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeacher.put("school_uuid", new TableInfo.Column("school_uuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeacher.put("employment_status_oid", new TableInfo.Column("employment_status_oid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeacher.put("teacher_role_oid", new TableInfo.Column("teacher_role_oid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeacher.put("pin", new TableInfo.Column("pin", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeacher.put("nassit_number", new TableInfo.Column("nassit_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeacher.put("tsc_licence_id", new TableInfo.Column("tsc_licence_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeacher.put("start_date", new TableInfo.Column("start_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeacher.put("end_date", new TableInfo.Column("end_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeacher.put("end_reason_teacher_oid", new TableInfo.Column("end_reason_teacher_oid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeacher.put("end_reason_teacher_other", new TableInfo.Column("end_reason_teacher_other", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeacher.put("end_reason_teacher_detail", new TableInfo.Column("end_reason_teacher_detail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeacher.put("created_at", new TableInfo.Column("created_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeacher.put("created_by", new TableInfo.Column("created_by", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeacher.put("updated_at", new TableInfo.Column("updated_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeacher.put("updated_by", new TableInfo.Column("updated_by", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeacher.put("deleted_at", new TableInfo.Column("deleted_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeacher.put("deleted_by", new TableInfo.Column("deleted_by", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeacher.put("sync_flag", new TableInfo.Column("sync_flag", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // notNull true, with a default equal to the DEFAULT text on employer in createAllTables.
        // An old file whose employer column was added by a migration must end up with the same
        // clause to pass.
        _columnsTeacher.put("employer", new TableInfo.Column("employer", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysTeacher = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesTeacher = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTeacher = new TableInfo("teacher", _columnsTeacher, _foreignKeysTeacher, _indicesTeacher);
        final TableInfo _existingTeacher = TableInfo.read(connection, "teacher");
        if (!_infoTeacher.equals(_existingTeacher)) {
          return new RoomOpenDelegate.ValidationResult(false, "teacher.\n Expected:\n" + _infoTeacher + "\n Found:\n" + _existingTeacher);
        }
        final Map<String, TableInfo.Column> _columnsTeacherTimetable = new HashMap<String, TableInfo.Column>(16);
        _columnsTeacherTimetable.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeacherTimetable.put("teacher_uuid", new TableInfo.Column("teacher_uuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeacherTimetable.put("school_uuid", new TableInfo.Column("school_uuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeacherTimetable.put("school_group_uuid", new TableInfo.Column("school_group_uuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeacherTimetable.put("school_subject_oid", new TableInfo.Column("school_subject_oid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeacherTimetable.put("school_subject_other", new TableInfo.Column("school_subject_other", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeacherTimetable.put("day_of_the_week_oid", new TableInfo.Column("day_of_the_week_oid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeacherTimetable.put("start_time", new TableInfo.Column("start_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeacherTimetable.put("end_time", new TableInfo.Column("end_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeacherTimetable.put("created_at", new TableInfo.Column("created_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeacherTimetable.put("created_by", new TableInfo.Column("created_by", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeacherTimetable.put("updated_at", new TableInfo.Column("updated_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeacherTimetable.put("updated_by", new TableInfo.Column("updated_by", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeacherTimetable.put("deleted_at", new TableInfo.Column("deleted_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeacherTimetable.put("deleted_by", new TableInfo.Column("deleted_by", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeacherTimetable.put("sync_flag", new TableInfo.Column("sync_flag", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysTeacherTimetable = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesTeacherTimetable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTeacherTimetable = new TableInfo("teacher_timetable", _columnsTeacherTimetable, _foreignKeysTeacherTimetable, _indicesTeacherTimetable);
        final TableInfo _existingTeacherTimetable = TableInfo.read(connection, "teacher_timetable");
        if (!_infoTeacherTimetable.equals(_existingTeacherTimetable)) {
          return new RoomOpenDelegate.ValidationResult(false, "teacher_timetable.\n Expected:\n" + _infoTeacherTimetable + "\n Found:\n" + _existingTeacherTimetable);
        }
        final Map<String, TableInfo.Column> _columnsTeacherPayroll = new HashMap<String, TableInfo.Column>(12);
        _columnsTeacherPayroll.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeacherPayroll.put("first_name", new TableInfo.Column("first_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeacherPayroll.put("middle_name", new TableInfo.Column("middle_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeacherPayroll.put("last_name", new TableInfo.Column("last_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeacherPayroll.put("sex", new TableInfo.Column("sex", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeacherPayroll.put("date_of_birth", new TableInfo.Column("date_of_birth", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeacherPayroll.put("pin", new TableInfo.Column("pin", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeacherPayroll.put("nin", new TableInfo.Column("nin", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeacherPayroll.put("nassit_number", new TableInfo.Column("nassit_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeacherPayroll.put("created_at", new TableInfo.Column("created_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeacherPayroll.put("updated_at", new TableInfo.Column("updated_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTeacherPayroll.put("deleted_at", new TableInfo.Column("deleted_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysTeacherPayroll = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesTeacherPayroll = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTeacherPayroll = new TableInfo("teacher_payroll", _columnsTeacherPayroll, _foreignKeysTeacherPayroll, _indicesTeacherPayroll);
        final TableInfo _existingTeacherPayroll = TableInfo.read(connection, "teacher_payroll");
        if (!_infoTeacherPayroll.equals(_existingTeacherPayroll)) {
          return new RoomOpenDelegate.ValidationResult(false, "teacher_payroll.\n Expected:\n" + _infoTeacherPayroll + "\n Found:\n" + _existingTeacherPayroll);
        }
        final Map<String, TableInfo.Column> _columnsLearner = new HashMap<String, TableInfo.Column>(22);
        _columnsLearner.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLearner.put("person_uuid", new TableInfo.Column("person_uuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLearner.put("guardian_person_uuid", new TableInfo.Column("guardian_person_uuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLearner.put("guardian_relationship_oid", new TableInfo.Column("guardian_relationship_oid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLearner.put("strongest_language_oid", new TableInfo.Column("strongest_language_oid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLearner.put("maternal_status_oid", new TableInfo.Column("maternal_status_oid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLearner.put("disability_vision_id", new TableInfo.Column("disability_vision_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLearner.put("disability_hearing_id", new TableInfo.Column("disability_hearing_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLearner.put("disability_mobility_id", new TableInfo.Column("disability_mobility_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLearner.put("disability_cognition_id", new TableInfo.Column("disability_cognition_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLearner.put("disability_selfcare_id", new TableInfo.Column("disability_selfcare_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLearner.put("disability_communication_id", new TableInfo.Column("disability_communication_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLearner.put("disability_other_condition_id", new TableInfo.Column("disability_other_condition_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLearner.put("created_at", new TableInfo.Column("created_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLearner.put("created_by", new TableInfo.Column("created_by", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLearner.put("updated_at", new TableInfo.Column("updated_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLearner.put("updated_by", new TableInfo.Column("updated_by", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLearner.put("deleted_at", new TableInfo.Column("deleted_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLearner.put("deleted_by", new TableInfo.Column("deleted_by", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLearner.put("sync_flag", new TableInfo.Column("sync_flag", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The two pascofi code columns of learner both expect the "NULL" default text, matching
        // their DEFAULT NULL clauses.
        _columnsLearner.put("pascofi_code", new TableInfo.Column("pascofi_code", "TEXT", false, 0, "NULL", TableInfo.CREATED_FROM_ENTITY));
        _columnsLearner.put("guardian_pascofi_code", new TableInfo.Column("guardian_pascofi_code", "TEXT", false, 0, "NULL", TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysLearner = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesLearner = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLearner = new TableInfo("learner", _columnsLearner, _foreignKeysLearner, _indicesLearner);
        final TableInfo _existingLearner = TableInfo.read(connection, "learner");
        if (!_infoLearner.equals(_existingLearner)) {
          return new RoomOpenDelegate.ValidationResult(false, "learner.\n Expected:\n" + _infoLearner + "\n Found:\n" + _existingLearner);
        }
        final Map<String, TableInfo.Column> _columnsSchoolLearnerAdmission = new HashMap<String, TableInfo.Column>(15);
        _columnsSchoolLearnerAdmission.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchoolLearnerAdmission.put("school_uuid", new TableInfo.Column("school_uuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchoolLearnerAdmission.put("learner_uuid", new TableInfo.Column("learner_uuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchoolLearnerAdmission.put("admission_number", new TableInfo.Column("admission_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchoolLearnerAdmission.put("start_date", new TableInfo.Column("start_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchoolLearnerAdmission.put("end_date", new TableInfo.Column("end_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchoolLearnerAdmission.put("end_reason_oid", new TableInfo.Column("end_reason_oid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchoolLearnerAdmission.put("end_reason_other", new TableInfo.Column("end_reason_other", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchoolLearnerAdmission.put("created_at", new TableInfo.Column("created_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchoolLearnerAdmission.put("created_by", new TableInfo.Column("created_by", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchoolLearnerAdmission.put("updated_at", new TableInfo.Column("updated_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchoolLearnerAdmission.put("updated_by", new TableInfo.Column("updated_by", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchoolLearnerAdmission.put("deleted_at", new TableInfo.Column("deleted_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchoolLearnerAdmission.put("deleted_by", new TableInfo.Column("deleted_by", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchoolLearnerAdmission.put("sync_flag", new TableInfo.Column("sync_flag", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysSchoolLearnerAdmission = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesSchoolLearnerAdmission = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSchoolLearnerAdmission = new TableInfo("school_learner_admission", _columnsSchoolLearnerAdmission, _foreignKeysSchoolLearnerAdmission, _indicesSchoolLearnerAdmission);
        final TableInfo _existingSchoolLearnerAdmission = TableInfo.read(connection, "school_learner_admission");
        if (!_infoSchoolLearnerAdmission.equals(_existingSchoolLearnerAdmission)) {
          return new RoomOpenDelegate.ValidationResult(false, "school_learner_admission.\n Expected:\n" + _infoSchoolLearnerAdmission + "\n Found:\n" + _existingSchoolLearnerAdmission);
        }
        final Map<String, TableInfo.Column> _columnsSchoolLearnerEnrolment = new HashMap<String, TableInfo.Column>(14);
        _columnsSchoolLearnerEnrolment.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchoolLearnerEnrolment.put("school_uuid", new TableInfo.Column("school_uuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchoolLearnerEnrolment.put("school_group_uuid", new TableInfo.Column("school_group_uuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchoolLearnerEnrolment.put("learner_uuid", new TableInfo.Column("learner_uuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // academic_year is false here because school_learner_enrolment leaves it nullable, unlike
        // school_group.
        _columnsSchoolLearnerEnrolment.put("academic_year", new TableInfo.Column("academic_year", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchoolLearnerEnrolment.put("start_date", new TableInfo.Column("start_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchoolLearnerEnrolment.put("end_date", new TableInfo.Column("end_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchoolLearnerEnrolment.put("created_at", new TableInfo.Column("created_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchoolLearnerEnrolment.put("created_by", new TableInfo.Column("created_by", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchoolLearnerEnrolment.put("updated_at", new TableInfo.Column("updated_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchoolLearnerEnrolment.put("updated_by", new TableInfo.Column("updated_by", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchoolLearnerEnrolment.put("deleted_at", new TableInfo.Column("deleted_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchoolLearnerEnrolment.put("deleted_by", new TableInfo.Column("deleted_by", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSchoolLearnerEnrolment.put("sync_flag", new TableInfo.Column("sync_flag", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysSchoolLearnerEnrolment = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesSchoolLearnerEnrolment = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSchoolLearnerEnrolment = new TableInfo("school_learner_enrolment", _columnsSchoolLearnerEnrolment, _foreignKeysSchoolLearnerEnrolment, _indicesSchoolLearnerEnrolment);
        final TableInfo _existingSchoolLearnerEnrolment = TableInfo.read(connection, "school_learner_enrolment");
        if (!_infoSchoolLearnerEnrolment.equals(_existingSchoolLearnerEnrolment)) {
          return new RoomOpenDelegate.ValidationResult(false, "school_learner_enrolment.\n Expected:\n" + _infoSchoolLearnerEnrolment + "\n Found:\n" + _existingSchoolLearnerEnrolment);
        }
        final Map<String, TableInfo.Column> _columnsPersonAttendance = new HashMap<String, TableInfo.Column>(24);
        _columnsPersonAttendance.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // date is checked as NOT NULL, matching its declaration in person_attendance.
        _columnsPersonAttendance.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonAttendance.put("person_uuid", new TableInfo.Column("person_uuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // entity_type_oid is NOT NULL, so every attendance row is typed.
        _columnsPersonAttendance.put("entity_type_oid", new TableInfo.Column("entity_type_oid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonAttendance.put("academic_year", new TableInfo.Column("academic_year", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonAttendance.put("school_uuid", new TableInfo.Column("school_uuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonAttendance.put("school_group_uuid", new TableInfo.Column("school_group_uuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonAttendance.put("attendance_am_status_oid", new TableInfo.Column("attendance_am_status_oid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonAttendance.put("attendance_pm_status_oid", new TableInfo.Column("attendance_pm_status_oid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonAttendance.put("attendance_status_oid", new TableInfo.Column("attendance_status_oid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonAttendance.put("absent_reason_oid", new TableInfo.Column("absent_reason_oid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonAttendance.put("absent_reason_other", new TableInfo.Column("absent_reason_other", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonAttendance.put("lat", new TableInfo.Column("lat", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonAttendance.put("lng", new TableInfo.Column("lng", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonAttendance.put("biometric_method_oid", new TableInfo.Column("biometric_method_oid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonAttendance.put("biometric_reference", new TableInfo.Column("biometric_reference", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // notNull true with a null default, so the check accepts only a submitted column without a
        // DEFAULT clause. This differs from school_tests, whose submitted column expects "0".
        _columnsPersonAttendance.put("submitted", new TableInfo.Column("submitted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // created_at is NOT NULL in this table only among the uuid-keyed tables with creator
        // columns; the next check does the same for updated_at.
        _columnsPersonAttendance.put("created_at", new TableInfo.Column("created_at", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonAttendance.put("created_by", new TableInfo.Column("created_by", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonAttendance.put("updated_at", new TableInfo.Column("updated_at", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonAttendance.put("updated_by", new TableInfo.Column("updated_by", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonAttendance.put("deleted_at", new TableInfo.Column("deleted_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonAttendance.put("deleted_by", new TableInfo.Column("deleted_by", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPersonAttendance.put("sync_flag", new TableInfo.Column("sync_flag", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysPersonAttendance = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesPersonAttendance = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPersonAttendance = new TableInfo("person_attendance", _columnsPersonAttendance, _foreignKeysPersonAttendance, _indicesPersonAttendance);
        final TableInfo _existingPersonAttendance = TableInfo.read(connection, "person_attendance");
        if (!_infoPersonAttendance.equals(_existingPersonAttendance)) {
          return new RoomOpenDelegate.ValidationResult(false, "person_attendance.\n Expected:\n" + _infoPersonAttendance + "\n Found:\n" + _existingPersonAttendance);
        }
        final Map<String, TableInfo.Column> _columnsSyncLog = new HashMap<String, TableInfo.Column>(3);
        // Primary key position 1 on an INTEGER column matches the AUTOINCREMENT id of sync_log.
        _columnsSyncLog.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSyncLog.put("message", new TableInfo.Column("message", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSyncLog.put("created_at", new TableInfo.Column("created_at", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysSyncLog = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesSyncLog = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSyncLog = new TableInfo("sync_log", _columnsSyncLog, _foreignKeysSyncLog, _indicesSyncLog);
        final TableInfo _existingSyncLog = TableInfo.read(connection, "sync_log");
        if (!_infoSyncLog.equals(_existingSyncLog)) {
          return new RoomOpenDelegate.ValidationResult(false, "sync_log.\n Expected:\n" + _infoSyncLog + "\n Found:\n" + _existingSyncLog);
        }
        // Reached only after all twenty-two tables match, in the same order createAllTables builds
        // them; no message is needed on success.
        return new RoomOpenDelegate.ValidationResult(true, null);
      }
    };
    // Room keeps this delegate and calls its methods in the order described for this class;
    // nothing else here holds a reference to it.
    return _openDelegate;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // The empty map means no table has a shadow table, consistent with the absence of FTS tables
    // in the schema.
    final Map<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    // No views are declared, so no view depends on any table for change notices.
    final Map<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Lists the twenty-two tables whose writes the tracker watches. The names must match the
    // CREATE statements exactly, case included, or changes to a misspelled table would go
    // unreported.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "students","school_subjects","school_tests","test_results","school","SchoolAcademicYear","SchoolEducationLevel","SchoolSubject","SchoolSubjectGroupLevel","school_group","person","media_photo","PersonFingerprint","option_list","teacher","teacher_timetable","teacher_payroll","learner","school_learner_admission","school_learner_enrolment","person_attendance","sync_log");
  }

  @Override
  public void clearAllTables() {
    // Deletes the rows from every listed table while keeping the tables. false says that no
    // foreign keys need handling during the clear, which agrees with the empty foreign-key sets.
    // Clearing rows does not reset AUTOINCREMENT counters, so if the highest students id was 57
    // before the clear, the next insert gets 58.
    super.performClear(false, "students","school_subjects","school_tests","test_results","school","SchoolAcademicYear","SchoolEducationLevel","SchoolSubject","SchoolSubjectGroupLevel","school_group","person","media_photo","PersonFingerprint","option_list","teacher","teacher_timetable","teacher_payroll","learner","school_learner_admission","school_learner_enrolment","person_attendance","sync_log");
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the converter classes its implementation reports that it needs.
    // Room uses this map to match converter instances supplied to the builder with the DAOs that
    // use them.
    final Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(PersonAttendanceDao.class, PersonAttendanceDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LearnerManagementDao.class, LearnerManagementDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SchoolManagementDao.class, SchoolManagementDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SchoolGroupManagementDao.class, SchoolGroupManagementDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TeacherManagementDao.class, TeacherManagementDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(StudentDao.class, StudentDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AnalysisDao.class, AnalysisDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CommonDao.class, CommonDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SyncDao.class, SyncDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(StudentPerformanceDao.class, StudentPerformanceDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // UpdateSchoolTestsTable has a no-argument constructor, so the 5 to 6 migration builds it
  // itself: no spec has to be supplied to the builder.
  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // A new set is built on each call and returned empty.
    final Set<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // The steps form a chain from version 2 to version 10, each leading into the next. Room picks
    // the path by start and end version, so a file at version 7 runs the 7 to 8, 8 to 9 and 9 to
    // 10 steps before onValidateSchema compares the result.
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    // None of these steps receives anything from the autoMigrationSpecs map; each is built with no
    // arguments.
    _autoMigrations.add(new AppDatabase_AutoMigration_2_3_Impl());
    _autoMigrations.add(new AppDatabase_AutoMigration_3_4_Impl());
    _autoMigrations.add(new AppDatabase_AutoMigration_4_5_Impl());
    _autoMigrations.add(new AppDatabase_AutoMigration_5_6_Impl());
    _autoMigrations.add(new AppDatabase_AutoMigration_6_7_Impl());
    _autoMigrations.add(new AppDatabase_AutoMigration_7_8_Impl());
    _autoMigrations.add(new AppDatabase_AutoMigration_8_9_Impl());
    // The last step ends at 10, the same version passed to the open delegate; the next schema
    // version needs a new step appended here.
    _autoMigrations.add(new AppDatabase_AutoMigration_9_10_Impl());
    return _autoMigrations;
  }

  // The first call builds PersonAttendanceDao_Impl around this database, and later calls return
  // the cached field without taking a lock. If two threads both see null, they queue on the lock:
  // the first builds the instance, and the second re-checks, finds it and returns it, so only one
  // instance is ever created.
  @Override
  public PersonAttendanceDao personAttendanceDao() {
    // A fast path without a lock, which relies on the field being volatile to see an instance that
    // is fully built.
    if (_personAttendanceDao != null) {
      return _personAttendanceDao;
    } else {
      synchronized(this) {
        // The second null check is needed because another thread may have filled the field between
        // the first check and getting the lock.
        if(_personAttendanceDao == null) {
          _personAttendanceDao = new PersonAttendanceDao_Impl(this);
        }
        return _personAttendanceDao;
      }
    }
  }

  // Same lazy, lock-guarded creation as personAttendanceDao, using this instance as the lock, so
  // all ten getters contend for the same monitor only on their first calls.
  @Override
  public LearnerManagementDao learnerManagementDao() {
    if (_learnerManagementDao != null) {
      return _learnerManagementDao;
    } else {
      synchronized(this) {
        // Re-checked under the lock so that two racing first callers still share one
        // LearnerManagementDao_Impl.
        if(_learnerManagementDao == null) {
          _learnerManagementDao = new LearnerManagementDao_Impl(this);
        }
        return _learnerManagementDao;
      }
    }
  }

  // Returns the single SchoolManagementDao_Impl for this database, built on first use; the locked
  // block is entered only while the field is still null.
  @Override
  public SchoolManagementDao schoolManagementDao() {
    if (_schoolManagementDao != null) {
      return _schoolManagementDao;
    } else {
      synchronized(this) {
        // Built only inside the lock and only once; every later read takes the unlocked branch
        // above.
        if(_schoolManagementDao == null) {
          _schoolManagementDao = new SchoolManagementDao_Impl(this);
        }
        return _schoolManagementDao;
      }
    }
  }

  // Hands out one SchoolGroupManagementDao_Impl per database object, created lazily with the same
  // check-lock-recheck steps.
  @Override
  public SchoolGroupManagementDao schoolGroupManagementDao() {
    if (_schoolGroupManagementDao != null) {
      return _schoolGroupManagementDao;
    } else {
      synchronized(this) {
        // The instance is tied to this database through the constructor argument, so it must not
        // outlive it or be shared across databases.
        if(_schoolGroupManagementDao == null) {
          _schoolGroupManagementDao = new SchoolGroupManagementDao_Impl(this);
        }
        return _schoolGroupManagementDao;
      }
    }
  }

  // Lazily creates and then reuses one TeacherManagementDao_Impl; concurrent first calls are
  // serialized on this object.
  @Override
  public TeacherManagementDao teacherManagementDao() {
    if (_teacherManagementDao != null) {
      return _teacherManagementDao;
    } else {
      synchronized(this) {
        // A null result here would mean another thread already stored the instance, which is then
        // returned instead of a second copy.
        if(_teacherManagementDao == null) {
          _teacherManagementDao = new TeacherManagementDao_Impl(this);
        }
        return _teacherManagementDao;
      }
    }
  }

  // Lazily creates and then reuses one StudentDao_Impl, the DAO type linked in
  // getRequiredTypeConverters to StudentDao.
  @Override
  public StudentDao studentDao() {
    if (_studentDao != null) {
      return _studentDao;
    } else {
      synchronized(this) {
        if(_studentDao == null) {
          _studentDao = new StudentDao_Impl(this);
        }
        return _studentDao;
      }
    }
  }

  // Returns the cached AnalysisDao_Impl, creating it under the lock on the first call only.
  @Override
  public AnalysisDao analysisDao() {
    if (_analysisDao != null) {
      return _analysisDao;
    } else {
      synchronized(this) {
        // Builds the instance only after the locked re-check confirms that no other thread has
        // done so.
        if(_analysisDao == null) {
          _analysisDao = new AnalysisDao_Impl(this);
        }
        return _analysisDao;
      }
    }
  }

  // Returns the cached CommonDao_Impl; the first caller pays for construction while holding this
  // object's monitor.
  @Override
  public CommonDao commonDao() {
    if (_commonDao != null) {
      return _commonDao;
    } else {
      synchronized(this) {
        if(_commonDao == null) {
          _commonDao = new CommonDao_Impl(this);
        }
        return _commonDao;
      }
    }
  }

  // Lazily creates and then reuses one SyncDao_Impl, with the same thread rules as the other
  // getters.
  @Override
  public SyncDao syncDao() {
    if (_syncDao != null) {
      return _syncDao;
    } else {
      synchronized(this) {
        if(_syncDao == null) {
          _syncDao = new SyncDao_Impl(this);
        }
        return _syncDao;
      }
    }
  }

  // The getter name differs from its type: it returns the single StudentPerformanceDao_Impl stored
  // in _performanceDao.
  @Override
  public StudentPerformanceDao performanceDao() {
    if (_performanceDao != null) {
      return _performanceDao;
    } else {
      synchronized(this) {
        // The last DAO getter; a new DAO added to the database follows this same pattern with its
        // own volatile field.
        if(_performanceDao == null) {
          _performanceDao = new StudentPerformanceDao_Impl(this);
        }
        return _performanceDao;
      }
    }
  }

}
