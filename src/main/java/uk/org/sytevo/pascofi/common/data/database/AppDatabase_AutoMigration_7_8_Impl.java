/*
 * Moves the database from version 7 to 8. It adds a nullable item_name_fr column to option_list
 * and rebuilds test_results so that a score column sits between student_uuid and placement.
 */
package uk.org.sytevo.pascofi.common.data.database;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

class AppDatabase_AutoMigration_7_8_Impl extends Migration {
  public AppDatabase_AutoMigration_7_8_Impl() {
    super(7, 8);
  }

  @Override
  public void migrate(@NonNull final SupportSQLiteDatabase db) {
    db.execSQL("ALTER TABLE `option_list` ADD COLUMN `item_name_fr` TEXT DEFAULT NULL");
    // score is NOT NULL DEFAULT 0, and the copy below leaves it out, so every existing result gets
    // a score of 0.
    db.execSQL("CREATE TABLE IF NOT EXISTS `_new_test_results` (`uuid` TEXT NOT NULL, `test_uuid` TEXT NOT NULL, `student_uuid` TEXT NOT NULL, `score` INTEGER NOT NULL DEFAULT 0, `placement` TEXT NOT NULL, `updated_at` TEXT, `deleted_at` TEXT, `sync_flag` INTEGER NOT NULL, PRIMARY KEY(`uuid`))");
    db.execSQL("INSERT INTO `_new_test_results` (`uuid`,`test_uuid`,`student_uuid`,`placement`,`updated_at`,`deleted_at`,`sync_flag`) SELECT `uuid`,`test_uuid`,`student_uuid`,`placement`,`updated_at`,`deleted_at`,`sync_flag` FROM `test_results`");
    db.execSQL("DROP TABLE `test_results`");
    db.execSQL("ALTER TABLE `_new_test_results` RENAME TO `test_results`");
    // Recreated as a plain index rather than the UNIQUE one from the 5 to 6 step. From this
    // version on, the table accepts a second result for the same test and student.
    db.execSQL("CREATE INDEX IF NOT EXISTS `index_test_results_test_uuid_student_uuid` ON `test_results` (`test_uuid`, `student_uuid`)");
    db.execSQL("CREATE INDEX IF NOT EXISTS `index_test_results_student_uuid` ON `test_results` (`student_uuid`)");
    db.execSQL("CREATE INDEX IF NOT EXISTS `index_test_results_updated_at` ON `test_results` (`updated_at`)");
    db.execSQL("CREATE INDEX IF NOT EXISTS `index_test_results_sync_flag` ON `test_results` (`sync_flag`)");
  }
}
