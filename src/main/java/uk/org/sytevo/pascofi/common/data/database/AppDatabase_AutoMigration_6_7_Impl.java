/*
 * Moves the database from version 6 to 7 by adding nullable pascofi_code columns to learner and
 * person, plus guardian_pascofi_code to learner. Existing rows get NULL in each.
 */
package uk.org.sytevo.pascofi.common.data.database;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

class AppDatabase_AutoMigration_6_7_Impl extends Migration {
  public AppDatabase_AutoMigration_6_7_Impl() {
    super(6, 7);
  }

  @Override
  public void migrate(@NonNull final SupportSQLiteDatabase db) {
    db.execSQL("ALTER TABLE `learner` ADD COLUMN `pascofi_code` TEXT DEFAULT NULL");
    db.execSQL("ALTER TABLE `learner` ADD COLUMN `guardian_pascofi_code` TEXT DEFAULT NULL");
    db.execSQL("ALTER TABLE `person` ADD COLUMN `pascofi_code` TEXT DEFAULT NULL");
  }
}
