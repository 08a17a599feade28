/*
 * Moves the database from schema version 3 to 4 by adding a students table. Every other table is
 * left as it was.
 */
package uk.org.sytevo.pascofi.common.data.database;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

class AppDatabase_AutoMigration_3_4_Impl extends Migration {
  public AppDatabase_AutoMigration_3_4_Impl() {
    super(3, 4);
  }

  @Override
  public void migrate(@NonNull final SupportSQLiteDatabase db) {
    // IF NOT EXISTS turns this into a no-op when students already exists, and any such table keeps
    // its own columns. The vision, hearing and mobility assessment columns and created_by are NOT
    // NULL with no default, so every insert must supply them.
    db.execSQL("CREATE TABLE IF NOT EXISTS `students` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `school_code` TEXT, `admission_number` TEXT, `guid` TEXT, `first_name` TEXT, `last_name` TEXT, `id_number` TEXT, `gender` TEXT, `dob` INTEGER, `strongest_language` TEXT, `class_uuid` TEXT, `assessment_vision` TEXT NOT NULL, `assessment_hearing` TEXT NOT NULL, `assessment_mobility` TEXT NOT NULL, `assessment_cognition` TEXT, `assessment_self_care` TEXT, `assessment_communication` TEXT, `assessment_other` TEXT, `guardian_first_name` TEXT, `guardian_last_name` TEXT, `guardian_gender` TEXT, `guardian_id_number` TEXT, `guardian_phone1` TEXT, `guardian_phone2` TEXT, `guardian_address` TEXT, `guardian_relationship` TEXT, `synced_at` INTEGER, `deleted_at` INTEGER, `updated_at` INTEGER, `created_by` INTEGER NOT NULL, `created_at` INTEGER)");
  }
}
