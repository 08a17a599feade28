/*
 * Moves the database from version 9 to 10 by adding a required term column to school_tests, set to
 * 1 on every existing test.
 */
package uk.org.sytevo.pascofi.common.data.database;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

class AppDatabase_AutoMigration_9_10_Impl extends Migration {
  public AppDatabase_AutoMigration_9_10_Impl() {
    super(9, 10);
  }

  @Override
  public void migrate(@NonNull final SupportSQLiteDatabase db) {
    db.execSQL("ALTER TABLE `school_tests` ADD COLUMN `term` INTEGER NOT NULL DEFAULT 1");
  }
}
