/*
 * Room type converters that turn dates into epoch milliseconds, lists of Long into comma-separated
 * text, and several domain enums into their constant names, each with a partner that maps back.
 * Null maps to null for dates and enums, and all enum decoding goes through one shared helper
 * built on Enum.valueOf.
 */
package uk.org.sytevo.pascofi.common.data;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.TypeConverter;

import com.google.gson.Gson;

import java.util.Collections;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

import uk.org.sytevo.pascofi.common.utils.LocaleUtils;
import uk.org.sytevo.pascofi.learner_management.models.AssessmentLevel;
import uk.org.sytevo.pascofi.learner_management.models.AssessmentOther;
import uk.org.sytevo.pascofi.learner_management.models.Gender;
import uk.org.sytevo.pascofi.learner_management.models.GuardianRelationship;
import uk.org.sytevo.pascofi.school_management.models.EmploymentStatus;
import uk.org.sytevo.pascofi.student_performance.data.models.Performance;

public class Converters {

    private final static Gson jsonConverter = new Gson();

    // Dates

    @TypeConverter
    public static Date fromTimestamp(Long value) {
        // Timestamps are milliseconds since the epoch, the unit Date(long) and getTime use.
        return value == null ? null : new Date(value);
    }

    @TypeConverter
    public static Long dateToTimestamp(Date date) {
        return date == null ? null : date.getTime();
    }

    // Iterables

    @TypeConverter
    public static List<Long> toList(String commaSeparated) {
        // For example "3,7,12" gives [3, 7, 12]. Text that hasText rejects gives an immutable
        // empty list, not null. Each piece goes straight to Long.parseLong, so "3, 7" or "3,,7"
        // throws NumberFormatException.
        if (LocaleUtils.hasText(commaSeparated)) {
            String[] values = commaSeparated.split(",");
            if (values.length > 0) {
                List<Long> result = new LinkedList<>();
                for (String value : values) {
                    result.add(Long.parseLong(value));
                }
                return result;
            }
        }
        return Collections.emptyList();
    }

    @TypeConverter
    public static String toCommaSeparatedList(List<Long> assessmentIds) {
        // Null and empty lists are both stored as null, so they can't be told apart after a round
        // trip; [3, 7, 12] becomes "3,7,12".
        if (assessmentIds == null || assessmentIds.isEmpty()) return null;
        StringBuilder valBuilder = new StringBuilder(assessmentIds.get(0).toString());
        for (int i = 1; i < assessmentIds.size(); i++) {
            valBuilder.append(",");
            valBuilder.append(assessmentIds.get(i).toString());
        }
        return valBuilder.toString();
    }

    // Gender

    @TypeConverter
    public static String genderToString(Gender gender) {
        return enumToString(gender);
    }

    @TypeConverter
    public static Gender stringToGender(String genderString) {
        return enumFromString(genderString, Gender.class);
    }

    // Assessment Level

    @TypeConverter
    public static String assessmentLevelToText(AssessmentLevel assessmentLevel) {
        return enumToString(assessmentLevel);
    }

    @TypeConverter
    public static AssessmentLevel textToAssessmentLevel(String assessmentLevel) {
        return enumFromString(assessmentLevel, AssessmentLevel.class);
    }

    // Guardian Relationship

    @TypeConverter
    public static GuardianRelationship textToRelationship(String relationship) {
        return enumFromString(relationship, GuardianRelationship.class);
    }

    @TypeConverter
    public static String relationshipToText(GuardianRelationship relationship) {
        return enumToString(relationship);
    }

    // Assessment Other

    @TypeConverter
    public static AssessmentOther textToAssessmentOther(String assessment) {
        return enumFromString(assessment, AssessmentOther.class);
    }

    @TypeConverter
    public static String assessmentToText(AssessmentOther assessment) {
        return enumToString(assessment);
    }

    // Employment Status

    @TypeConverter
    public static EmploymentStatus textToEmploymentStatus(String status) {
        return enumFromString(status, EmploymentStatus.class);
    }

    @TypeConverter
    public static String employmentStatusToString(EmploymentStatus status) {
        return enumToString(status);
    }

    @TypeConverter
    public static String performanceToString(Performance performance) {
        return enumToString(performance);
    }

    @TypeConverter
    public static Performance stringToPerformance(String performance) {
        return enumFromString(performance, Performance.class);
    }

    // Enums

    private static String enumToString(@Nullable Enum<?> value) {
        // Enums are stored by constant name, so renaming a constant leaves stored rows whose text
        // no longer decodes.
        return value != null ? value.name() : null;
    }

    private static <T extends Enum<T>> T enumFromString(@Nullable String value, @NonNull Class<T> c) {
        // Enum.valueOf is case-sensitive and throws IllegalArgumentException for a name with no
        // matching constant; text that hasText rejects gives null.
        if (LocaleUtils.hasText(value)) return Enum.valueOf(c, value);
        else return null;
    }


}
