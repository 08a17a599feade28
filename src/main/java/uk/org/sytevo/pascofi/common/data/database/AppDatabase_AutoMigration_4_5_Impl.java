/*
 * Moves the database from version 4 to 5 by creating the school_subjects and school_tests tables,
 * each keyed by a text uuid, and indexing the columns used for lookups. Each table is created
 * before its indexes, because CREATE INDEX needs the table to exist.
 */
package uk.org.sytevo.pascofi.common.data.database;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

class AppDatabase_AutoMigration_4_5_Impl extends Migration {
  public AppDatabase_AutoMigration_4_5_Impl() {
    super(4, 5);
  }

  @Override
  public void migrate(@NonNull final SupportSQLiteDatabase db) {
    // Times here are TEXT, unlike the INTEGER times in students. created_at and synced_at must be
    // given on insert, while updated_at and deleted_at may be null.
    db.execSQL("CREATE TABLE IF NOT EXISTS `school_subjects` (`uuid` TEXT NOT NULL, `subject_name` TEXT NOT NULL, `created_at` TEXT NOT NULL, `updated_at` TEXT, `deleted_at` TEXT, `synced_at` TEXT NOT NULL, `school_uuid` TEXT NOT NULL, `sync_flag` INTEGER NOT NULL, PRIMARY KEY(`uuid`))");
    // Index names follow index_<table>_<column>, and the 5 to 6 step recreates these same names
    // after rebuilding the table.
    db.execSQL("CREATE INDEX IF NOT EXISTS `index_school_subjects_school_uuid` ON `school_subjects` (`school_uuid`)");
    db.execSQL("CREATE INDEX IF NOT EXISTS `index_school_subjects_updated_at` ON `school_subjects` (`updated_at`)");
    db.execSQL("CREATE INDEX IF NOT EXISTS `index_school_subjects_sync_flag` ON `school_subjects` (`sync_flag`)");
    // At this version each school_tests row carries one student_uuid and placement. The 5 to 6
    // step drops both columns, along with synced_at, from this table.
    db.execSQL("CREATE TABLE IF NOT EXISTS `school_tests` (`uuid` TEXT NOT NULL, `subject_uuid` TEXT NOT NULL, `class_uuid` TEXT NOT NULL, `student_uuid` TEXT NOT NULL, `date_taken` TEXT NOT NULL, `placement` TEXT NOT NULL, `created_at` TEXT NOT NULL, `updated_at` TEXT, `deleted_at` TEXT, `synced_at` TEXT NOT NULL, `synced_by` TEXT NOT NULL, `school_uuid` TEXT NOT NULL, `sync_flag` INTEGER NOT NULL, PRIMARY KEY(`uuid`))");
    db.execSQL("CREATE INDEX IF NOT EXISTS `index_school_tests_school_uuid` ON `school_tests` (`school_uuid`)");
    db.execSQL("CREATE INDEX IF NOT EXISTS `index_school_tests_subject_uuid` ON `school_tests` (`subject_uuid`)");
    db.execSQL("CREATE INDEX IF NOT EXISTS `index_school_tests_class_uuid` ON `school_tests` (`class_uuid`)");
    db.execSQL("CREATE INDEX IF NOT EXISTS `index_school_tests_updated_at` ON `school_tests` (`updated_at`)");
    db.execSQL("CREATE INDEX IF NOT EXISTS `index_school_tests_sync_flag` ON `school_tests` (`sync_flag`)");
  }
}
