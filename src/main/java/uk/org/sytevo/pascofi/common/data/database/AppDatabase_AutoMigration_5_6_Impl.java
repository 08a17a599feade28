/*
 * Moves the database from version 5 to 6. It adds a submitted flag to school_tests, creates
 * test_results, and rebuilds school_tests and school_subjects to drop columns. It then hands the
 * database to UpdateSchoolTestsTable.onPostMigrate. Each rebuild creates a _new_ table, copies the
 * kept columns, drops the old table, renames the copy and recreates its indexes. That order is
 * needed because the rename needs the old name free, and dropping a table also drops its indexes.
 */
package uk.org.sytevo.pascofi.common.data.database;

import androidx.annotation.NonNull;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import uk.org.sytevo.pascofi.student_performance.entities.migrations.UpdateSchoolTestsTable;

class AppDatabase_AutoMigration_5_6_Impl extends Migration {
  /**
   * Spec whose onPostMigrate is called once, after every schema statement in migrate, so it sees
   * the final shape of both rebuilt tables.
   */
  private final AutoMigrationSpec callback = new UpdateSchoolTestsTable();

  public AppDatabase_AutoMigration_5_6_Impl() {
    super(5, 6);
  }

  @Override
  public void migrate(@NonNull final SupportSQLiteDatabase db) {
    // The DEFAULT 0 lets SQLite add a NOT NULL column to a table that may already hold rows. The
    // rebuild below copies no submitted values, so every existing test ends with 0 either way.
    db.execSQL("ALTER TABLE `school_tests` ADD COLUMN `submitted` INTEGER NOT NULL DEFAULT 0");
    db.execSQL("CREATE TABLE IF NOT EXISTS `test_results` (`uuid` TEXT NOT NULL, `test_uuid` TEXT NOT NULL, `student_uuid` TEXT NOT NULL, `placement` TEXT NOT NULL, `updated_at` TEXT, `deleted_at` TEXT, `sync_flag` INTEGER NOT NULL, PRIMARY KEY(`uuid`))");
    // Unique on the pair, so a student has at most one result per test, and inserting a second row
    // with the same test_uuid and student_uuid fails.
    db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_test_results_test_uuid_student_uuid` ON `test_results` (`test_uuid`, `student_uuid`)");
    db.execSQL("CREATE INDEX IF NOT EXISTS `index_test_results_student_uuid` ON `test_results` (`student_uuid`)");
    db.execSQL("CREATE INDEX IF NOT EXISTS `index_test_results_updated_at` ON `test_results` (`updated_at`)");
    db.execSQL("CREATE INDEX IF NOT EXISTS `index_test_results_sync_flag` ON `test_results` (`sync_flag`)");
    // The new shape keeps synced_by but leaves out student_uuid, placement and synced_at.
    db.execSQL("CREATE TABLE IF NOT EXISTS `_new_school_tests` (`uuid` TEXT NOT NULL, `subject_uuid` TEXT NOT NULL, `class_uuid` TEXT NOT NULL, `date_taken` TEXT NOT NULL, `submitted` INTEGER NOT NULL DEFAULT 0, `created_at` TEXT NOT NULL, `updated_at` TEXT, `deleted_at` TEXT, `synced_by` TEXT NOT NULL, `school_uuid` TEXT NOT NULL, `sync_flag` INTEGER NOT NULL, PRIMARY KEY(`uuid`))");
    // Columns are listed explicitly, so submitted takes its default of 0 and the values in the
    // dropped columns are discarded.
    db.execSQL("INSERT INTO `_new_school_tests` (`uuid`,`subject_uuid`,`class_uuid`,`date_taken`,`created_at`,`updated_at`,`deleted_at`,`synced_by`,`school_uuid`,`sync_flag`) SELECT `uuid`,`subject_uuid`,`class_uuid`,`date_taken`,`created_at`,`updated_at`,`deleted_at`,`synced_by`,`school_uuid`,`sync_flag` FROM `school_tests`");
    // Dropping the table also removes its indexes, which is why they are recreated after the
    // rename.
    db.execSQL("DROP TABLE `school_tests`");
    db.execSQL("ALTER TABLE `_new_school_tests` RENAME TO `school_tests`");
    db.execSQL("CREATE INDEX IF NOT EXISTS `index_school_tests_school_uuid` ON `school_tests` (`school_uuid`)");
    db.execSQL("CREATE INDEX IF NOT EXISTS `index_school_tests_subject_uuid` ON `school_tests` (`subject_uuid`)");
    db.execSQL("CREATE INDEX IF NOT EXISTS `index_school_tests_class_uuid` ON `school_tests` (`class_uuid`)");
    db.execSQL("CREATE INDEX IF NOT EXISTS `index_school_tests_updated_at` ON `school_tests` (`updated_at`)");
    db.execSQL("CREATE INDEX IF NOT EXISTS `index_school_tests_sync_flag` ON `school_tests` (`sync_flag`)");
    // school_subjects loses only synced_at, and every other column is copied unchanged.
    db.execSQL("CREATE TABLE IF NOT EXISTS `_new_school_subjects` (`uuid` TEXT NOT NULL, `subject_name` TEXT NOT NULL, `created_at` TEXT NOT NULL, `updated_at` TEXT, `deleted_at` TEXT, `school_uuid` TEXT NOT NULL, `sync_flag` INTEGER NOT NULL, PRIMARY KEY(`uuid`))");
    db.execSQL("INSERT INTO `_new_school_subjects` (`uuid`,`subject_name`,`created_at`,`updated_at`,`deleted_at`,`school_uuid`,`sync_flag`) SELECT `uuid`,`subject_name`,`created_at`,`updated_at`,`deleted_at`,`school_uuid`,`sync_flag` FROM `school_subjects`");
    db.execSQL("DROP TABLE `school_subjects`");
    db.execSQL("ALTER TABLE `_new_school_subjects` RENAME TO `school_subjects`");
    db.execSQL("CREATE INDEX IF NOT EXISTS `index_school_subjects_school_uuid` ON `school_subjects` (`school_uuid`)");
    db.execSQL("CREATE INDEX IF NOT EXISTS `index_school_subjects_updated_at` ON `school_subjects` (`updated_at`)");
    db.execSQL("CREATE INDEX IF NOT EXISTS `index_school_subjects_sync_flag` ON `school_subjects` (`sync_flag`)");
    // Runs last, on the finished tables. Calling it earlier would show it the columns as they were
    // before the rebuilds.
    callback.onPostMigrate(db);
  }
}
