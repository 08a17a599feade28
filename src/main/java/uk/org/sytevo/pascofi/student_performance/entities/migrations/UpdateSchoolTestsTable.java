/*
 * Room auto-migration spec with no overrides, so it adds no custom steps to the generated
 * migration.
 */
package uk.org.sytevo.pascofi.student_performance.entities.migrations;

import androidx.room.migration.AutoMigrationSpec;

public class UpdateSchoolTestsTable implements AutoMigrationSpec {
}
