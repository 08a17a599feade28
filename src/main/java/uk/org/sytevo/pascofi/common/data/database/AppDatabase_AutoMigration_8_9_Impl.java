/*
 * Moves the database from version 8 to 9 by adding a required employer column to teacher. Existing
 * teachers get an empty string, so the NOT NULL rule holds.
 */
package uk.org.sytevo.pascofi.common.data.database;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

class AppDatabase_AutoMigration_8_9_Impl extends Migration {
  public AppDatabase_AutoMigration_8_9_Impl() {
    super(8, 9);
  }

  @Override
  public void migrate(@NonNull final SupportSQLiteDatabase db) {
    db.execSQL("ALTER TABLE `teacher` ADD COLUMN `employer` TEXT NOT NULL DEFAULT ''");
  }
}
