/*
 * Runs the three analysis queries on the Room database and exposes each as a Flow that queries
 * again whenever one of its listed tables changes. Each public method builds its SQL and binds the
 * arguments into one pooled RoomSQLiteQuery. It then hands a Callable to
 * CoroutinesRoom.createFlow, and that Callable runs the query and maps every cursor row through
 * one of the two private converters. The bound statement is shared by every re-run of its Flow, so
 * it is released only when the Callable is finalized.
 */
package uk.org.sytevo.pascofi.analysis;

import android.database.Cursor;
import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import kotlinx.coroutines.flow.Flow;
import uk.org.sytevo.pascofi.analysis.models.LearnerDisabilityModel;
import uk.org.sytevo.pascofi.analysis.models.TeacherAttendanceReportModel;

/**
 * Room access for the school analysis reports.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AnalysisDao_Impl extends AnalysisDao {
  // The database that every query and Flow runs against, set once by the constructor.
  private final RoomDatabase __db;

  public AnalysisDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  // The recursive dates table gives a row for every day of the interval, also days with no attendance.
  @Override
  public Flow<List<TeacherAttendanceReportModel>> getSchoolTeacherAttendanceByInterval(final String schoolUuid, final String startDate, final String endDate) {
    // The dates CTE starts at date(startDate) and adds one day while d is before date(endDate), so
    // a seven-day interval gives seven rows. An end before the start still gives one row, for the
    // start. count_teachers counts non-deleted teachers whose start is on or before d and whose
    // end is empty or on or after d. A null start becomes '', which is below any date, so it
    // always passes. On days where no attendance row joins, COUNT(pa.uuid) gives 0 and each SUM
    // gives NULL, which IFNULL turns into 0.
    final String _sql = "WITH RECURSIVE dates(d) AS (\n"
            + "    SELECT date(?)\n"
            + "    UNION ALL\n"
            + "    SELECT date(d, '+1 day') FROM dates WHERE d < date(?)\n"
            + ")\n"
            + "SELECT d attendance_date,\n"
            + "    (SELECT COUNT(*) FROM teacher t WHERE t.school_uuid = ? AND t.deleted_at IS NULL\n"
            + "        AND IFNULL(t.start_date,'') <= d AND (IFNULL(t.end_date,'') = '' OR t.end_date >= d)) count_teachers,\n"
            + "    COUNT(pa.uuid) count_attendance,\n"
            + "    IFNULL(SUM(pa.submitted = 1), 0) count_submitted,\n"
            + "    IFNULL(SUM(pa.attendance_status_oid = 'present'), 0) count_present,\n"
            + "    IFNULL(SUM(pa.attendance_status_oid = 'late'), 0) count_late,\n"
            + "    IFNULL(SUM(pa.attendance_status_oid = 'absent'), 0) count_absent\n"
            + "FROM dates\n"
            + "LEFT JOIN person_attendance pa ON pa.date = d AND pa.school_uuid = ? AND pa.entity_type_oid = 'teacher' AND pa.deleted_at IS NULL\n"
            + "GROUP BY d\n"
            + "ORDER BY d";
    // The four placeholders are bound in the order they appear in the SQL: 1 is the interval
    // start, 2 its end, 3 the school in the teacher count and 4 the school in the attendance join.
    // A null schoolUuid binds NULL, and school_uuid = NULL is never true, so every count is zero
    // while the date rows remain.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    if (startDate == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, startDate);
    }
    if (endDate == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, endDate);
    }
    if (schoolUuid == null) {
      _statement.bindNull(3);
    } else {
      _statement.bindString(3, schoolUuid);
    }
    if (schoolUuid == null) {
      _statement.bindNull(4);
    } else {
      _statement.bindString(4, schoolUuid);
    }
    // Room runs the Callable again and emits a new list whenever teacher or person_attendance
    // changes; writes to other tables don't trigger it. The false runs the query outside a
    // transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"teacher","person_attendance"}, new Callable<List<TeacherAttendanceReportModel>>() {
      @Override
      public List<TeacherAttendanceReportModel> call() throws Exception {
        // Each run reuses the one bound statement. The cursor is closed in finally even if a row
        // fails to convert.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The list is never empty, because the date series always yields at least one row.
          final List<TeacherAttendanceReportModel> _result = new ArrayList<TeacherAttendanceReportModel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_TeacherAttendanceReportModel(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement goes back to Room's pool only when the Callable is garbage-collected,
      // because every re-run of the Flow needs it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // A learner's day status, or the morning status when the day has none.
  @Override
  public Flow<List<TeacherAttendanceReportModel>> getSchoolLearnerAttendanceByInterval(final String schoolUuid, final String startDate, final String endDate) {
    // This uses the same date series and zero-filling as the teacher report, but the head count
    // comes from learner admissions open on d. Each status sum compares the IFNULL result, and a
    // comparison gives 1 or 0, so SUM counts matches. Take three joined rows: day status absent;
    // day null with morning late; both null. This gives count_attendance 3, count_absent 1 and
    // count_late 1, and the third row falls in no status count.
    final String _sql = "WITH RECURSIVE dates(d) AS (\n"
            + "    SELECT date(?)\n"
            + "    UNION ALL\n"
            + "    SELECT date(d, '+1 day') FROM dates WHERE d < date(?)\n"
            + ")\n"
            + "SELECT d attendance_date,\n"
            + "    (SELECT COUNT(*) FROM school_learner_admission sla WHERE sla.school_uuid = ? AND sla.deleted_at IS NULL\n"
            + "        AND IFNULL(sla.start_date,'') <= d AND (IFNULL(sla.end_date,'') = '' OR sla.end_date >= d)) count_teachers,\n"
            + "    COUNT(pa.uuid) count_attendance,\n"
            + "    IFNULL(SUM(pa.submitted = 1), 0) count_submitted,\n"
            + "    IFNULL(SUM(IFNULL(pa.attendance_status_oid, pa.attendance_am_status_oid) = 'present'), 0) count_present,\n"
            + "    IFNULL(SUM(IFNULL(pa.attendance_status_oid, pa.attendance_am_status_oid) = 'late'), 0) count_late,\n"
            + "    IFNULL(SUM(IFNULL(pa.attendance_status_oid, pa.attendance_am_status_oid) = 'absent'), 0) count_absent\n"
            + "FROM dates\n"
            + "LEFT JOIN person_attendance pa ON pa.date = d AND pa.school_uuid = ? AND pa.entity_type_oid = 'learner' AND pa.deleted_at IS NULL\n"
            + "GROUP BY d\n"
            + "ORDER BY d";
    // Same four bindings as the teacher report: start, end, then the school uuid for the admission
    // count and again for the attendance join.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    if (startDate == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, startDate);
    }
    if (endDate == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, endDate);
    }
    if (schoolUuid == null) {
      _statement.bindNull(3);
    } else {
      _statement.bindString(3, schoolUuid);
    }
    if (schoolUuid == null) {
      _statement.bindNull(4);
    } else {
      _statement.bindString(4, schoolUuid);
    }
    // Re-emits on changes to school_learner_admission or person_attendance, the two tables this
    // query reads.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"school_learner_admission","person_attendance"}, new Callable<List<TeacherAttendanceReportModel>>() {
      @Override
      public List<TeacherAttendanceReportModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<TeacherAttendanceReportModel> _result = new ArrayList<TeacherAttendanceReportModel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_TeacherAttendanceReportModel(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns Room's Flow directly; a school with no qualifying learner gets an empty list, never
  // null.
  @Override
  public Flow<List<LearnerDisabilityModel>> getLearnerDisabilityList(final String schoolUuid) {
    // full_name joins last name, ', ', first name, ' ' and middle name, with nulls read as ''.
    // REPLACE then turns each double space into one: a null first name gives 'Last,  Middle',
    // which becomes 'Last, Middle'. Only admissions with no end date whose admission and learner
    // rows aren't deleted are kept. A null need id counts as '0_no_difficulty' (or 'none' for the
    // other condition), so a learner whose ids are all null or at those values is left out. Labels
    // come from LEFT JOINs, so an id with no option_list row keeps the learner with a null label.
    // A learner with two open admissions appears twice.
    final String _sql = "SELECT l.uuid learner_uuid,\n"
            + "    REPLACE(IFNULL(p.last_name,'') || ', ' || IFNULL(p.first_name,'') || ' ' || IFNULL(p.middle_name,''),'  ',' ') full_name,\n"
            + "    p.sex_oid learner_sex_oid,\n"
            + "    sla.admission_number,\n"
            + "    l.disability_vision_id, ovi.item_name disability_vision,\n"
            + "    l.disability_hearing_id, ohe.item_name disability_hearing,\n"
            + "    l.disability_mobility_id, omo.item_name disability_mobility,\n"
            + "    l.disability_cognition_id, oco.item_name disability_cognition,\n"
            + "    l.disability_selfcare_id, ose.item_name disability_selfcare,\n"
            + "    l.disability_communication_id, ocm.item_name disability_communication,\n"
            + "    l.disability_other_condition_id, oot.item_name disability_other_condition\n"
            + "FROM school_learner_admission sla\n"
            + "JOIN learner l ON l.uuid = sla.learner_uuid AND l.deleted_at IS NULL\n"
            + "LEFT JOIN person p ON p.uuid = l.person_uuid\n"
            + "LEFT JOIN option_list ovi ON ovi.list_name = 'disability_level' AND ovi.item_id = l.disability_vision_id\n"
            + "LEFT JOIN option_list ohe ON ohe.list_name = 'disability_level' AND ohe.item_id = l.disability_hearing_id\n"
            + "LEFT JOIN option_list omo ON omo.list_name = 'disability_level' AND omo.item_id = l.disability_mobility_id\n"
            + "LEFT JOIN option_list oco ON oco.list_name = 'disability_level' AND oco.item_id = l.disability_cognition_id\n"
            + "LEFT JOIN option_list ose ON ose.list_name = 'disability_level' AND ose.item_id = l.disability_selfcare_id\n"
            + "LEFT JOIN option_list ocm ON ocm.list_name = 'disability_level' AND ocm.item_id = l.disability_communication_id\n"
            + "LEFT JOIN option_list oot ON oot.list_name = 'other_condition' AND oot.item_id = l.disability_other_condition_id\n"
            + "WHERE sla.school_uuid = ? AND sla.deleted_at IS NULL AND IFNULL(sla.end_date,'') = ''\n"
            + "    AND (IFNULL(l.disability_vision_id,'0_no_difficulty') <> '0_no_difficulty'\n"
            + "    OR IFNULL(l.disability_hearing_id,'0_no_difficulty') <> '0_no_difficulty'\n"
            + "    OR IFNULL(l.disability_mobility_id,'0_no_difficulty') <> '0_no_difficulty'\n"
            + "    OR IFNULL(l.disability_cognition_id,'0_no_difficulty') <> '0_no_difficulty'\n"
            + "    OR IFNULL(l.disability_selfcare_id,'0_no_difficulty') <> '0_no_difficulty'\n"
            + "    OR IFNULL(l.disability_communication_id,'0_no_difficulty') <> '0_no_difficulty'\n"
            + "    OR IFNULL(l.disability_other_condition_id,'none') <> 'none')\n"
            + "ORDER BY full_name";
    // One placeholder, the school uuid; a null binds NULL, matches no admission and so yields an
    // empty list.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (schoolUuid == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, schoolUuid);
    }
    // Watches all four tables the query reads, so a changed option label also re-emits the list.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"school_learner_admission","learner","person","option_list"}, new Callable<List<LearnerDisabilityModel>>() {
      @Override
      public List<LearnerDisabilityModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<LearnerDisabilityModel> _result = new ArrayList<LearnerDisabilityModel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_LearnerDisabilityModel(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Maps one row for both attendance reports, which share these seven column names. Columns are
  // looked up by name on every row. A column missing from the cursor gives null for the date and 0
  // for a count.
  private TeacherAttendanceReportModel __entityCursorConverter_TeacherAttendanceReportModel(@NonNull final Cursor cursor) {
    final TeacherAttendanceReportModel _entity;
    final int _cursorIndexOfAttendanceDate = CursorUtil.getColumnIndex(cursor, "attendance_date");
    final int _cursorIndexOfCountTeachers = CursorUtil.getColumnIndex(cursor, "count_teachers");
    final int _cursorIndexOfCountAttendance = CursorUtil.getColumnIndex(cursor, "count_attendance");
    final int _cursorIndexOfCountSubmitted = CursorUtil.getColumnIndex(cursor, "count_submitted");
    final int _cursorIndexOfCountPresent = CursorUtil.getColumnIndex(cursor, "count_present");
    final int _cursorIndexOfCountLate = CursorUtil.getColumnIndex(cursor, "count_late");
    final int _cursorIndexOfCountAbsent = CursorUtil.getColumnIndex(cursor, "count_absent");
    _entity = new TeacherAttendanceReportModel(_cursorIndexOfAttendanceDate == -1 ? null : cursor.isNull(_cursorIndexOfAttendanceDate) ? null : cursor.getString(_cursorIndexOfAttendanceDate),
        _cursorIndexOfCountTeachers == -1 ? 0 : cursor.getInt(_cursorIndexOfCountTeachers),
        _cursorIndexOfCountAttendance == -1 ? 0 : cursor.getInt(_cursorIndexOfCountAttendance),
        _cursorIndexOfCountSubmitted == -1 ? 0 : cursor.getInt(_cursorIndexOfCountSubmitted),
        _cursorIndexOfCountPresent == -1 ? 0 : cursor.getInt(_cursorIndexOfCountPresent),
        _cursorIndexOfCountLate == -1 ? 0 : cursor.getInt(_cursorIndexOfCountLate),
        _cursorIndexOfCountAbsent == -1 ? 0 : cursor.getInt(_cursorIndexOfCountAbsent));
    return _entity;
  }

  // Builds the model with every field null, then calls a setter only for columns the cursor has.
  // An absent column stays null, and a present column holding NULL is set to null rather than read
  // as a string.
  private LearnerDisabilityModel __entityCursorConverter_LearnerDisabilityModel(@NonNull final Cursor cursor) {
    final LearnerDisabilityModel _entity;
    final int _cursorIndexOfLearnerUuid = CursorUtil.getColumnIndex(cursor, "learner_uuid");
    final int _cursorIndexOfFullName = CursorUtil.getColumnIndex(cursor, "full_name");
    final int _cursorIndexOfLearnerSexOid = CursorUtil.getColumnIndex(cursor, "learner_sex_oid");
    final int _cursorIndexOfAdmissionNumber = CursorUtil.getColumnIndex(cursor, "admission_number");
    final int _cursorIndexOfDisabilityVisionId = CursorUtil.getColumnIndex(cursor, "disability_vision_id");
    final int _cursorIndexOfDisabilityVision = CursorUtil.getColumnIndex(cursor, "disability_vision");
    final int _cursorIndexOfDisabilityHearingId = CursorUtil.getColumnIndex(cursor, "disability_hearing_id");
    final int _cursorIndexOfDisabilityHearing = CursorUtil.getColumnIndex(cursor, "disability_hearing");
    final int _cursorIndexOfDisabilityMobilityId = CursorUtil.getColumnIndex(cursor, "disability_mobility_id");
    final int _cursorIndexOfDisabilityMobility = CursorUtil.getColumnIndex(cursor, "disability_mobility");
    final int _cursorIndexOfDisabilityCognitionId = CursorUtil.getColumnIndex(cursor, "disability_cognition_id");
    final int _cursorIndexOfDisabilityCognition = CursorUtil.getColumnIndex(cursor, "disability_cognition");
    final int _cursorIndexOfDisabilitySelfcareId = CursorUtil.getColumnIndex(cursor, "disability_selfcare_id");
    final int _cursorIndexOfDisabilitySelfcare = CursorUtil.getColumnIndex(cursor, "disability_selfcare");
    final int _cursorIndexOfDisabilityCommunicationId = CursorUtil.getColumnIndex(cursor, "disability_communication_id");
    final int _cursorIndexOfDisabilityCommunication = CursorUtil.getColumnIndex(cursor, "disability_communication");
    final int _cursorIndexOfDisabilityOtherConditionId = CursorUtil.getColumnIndex(cursor, "disability_other_condition_id");
    final int _cursorIndexOfDisabilityOtherCondition = CursorUtil.getColumnIndex(cursor, "disability_other_condition");
    _entity = new LearnerDisabilityModel();
    if (_cursorIndexOfLearnerUuid != -1) _entity.setLearner_uuid(cursor.isNull(_cursorIndexOfLearnerUuid) ? null : cursor.getString(_cursorIndexOfLearnerUuid));
    if (_cursorIndexOfFullName != -1) _entity.setFull_name(cursor.isNull(_cursorIndexOfFullName) ? null : cursor.getString(_cursorIndexOfFullName));
    if (_cursorIndexOfLearnerSexOid != -1) _entity.setLearner_sex_oid(cursor.isNull(_cursorIndexOfLearnerSexOid) ? null : cursor.getString(_cursorIndexOfLearnerSexOid));
    if (_cursorIndexOfAdmissionNumber != -1) _entity.setAdmission_number(cursor.isNull(_cursorIndexOfAdmissionNumber) ? null : cursor.getString(_cursorIndexOfAdmissionNumber));
    if (_cursorIndexOfDisabilityVisionId != -1) _entity.setDisability_vision_id(cursor.isNull(_cursorIndexOfDisabilityVisionId) ? null : cursor.getString(_cursorIndexOfDisabilityVisionId));
    if (_cursorIndexOfDisabilityVision != -1) _entity.setDisability_vision(cursor.isNull(_cursorIndexOfDisabilityVision) ? null : cursor.getString(_cursorIndexOfDisabilityVision));
    if (_cursorIndexOfDisabilityHearingId != -1) _entity.setDisability_hearing_id(cursor.isNull(_cursorIndexOfDisabilityHearingId) ? null : cursor.getString(_cursorIndexOfDisabilityHearingId));
    if (_cursorIndexOfDisabilityHearing != -1) _entity.setDisability_hearing(cursor.isNull(_cursorIndexOfDisabilityHearing) ? null : cursor.getString(_cursorIndexOfDisabilityHearing));
    if (_cursorIndexOfDisabilityMobilityId != -1) _entity.setDisability_mobility_id(cursor.isNull(_cursorIndexOfDisabilityMobilityId) ? null : cursor.getString(_cursorIndexOfDisabilityMobilityId));
    if (_cursorIndexOfDisabilityMobility != -1) _entity.setDisability_mobility(cursor.isNull(_cursorIndexOfDisabilityMobility) ? null : cursor.getString(_cursorIndexOfDisabilityMobility));
    if (_cursorIndexOfDisabilityCognitionId != -1) _entity.setDisability_cognition_id(cursor.isNull(_cursorIndexOfDisabilityCognitionId) ? null : cursor.getString(_cursorIndexOfDisabilityCognitionId));
    if (_cursorIndexOfDisabilityCognition != -1) _entity.setDisability_cognition(cursor.isNull(_cursorIndexOfDisabilityCognition) ? null : cursor.getString(_cursorIndexOfDisabilityCognition));
    if (_cursorIndexOfDisabilitySelfcareId != -1) _entity.setDisability_selfcare_id(cursor.isNull(_cursorIndexOfDisabilitySelfcareId) ? null : cursor.getString(_cursorIndexOfDisabilitySelfcareId));
    if (_cursorIndexOfDisabilitySelfcare != -1) _entity.setDisability_selfcare(cursor.isNull(_cursorIndexOfDisabilitySelfcare) ? null : cursor.getString(_cursorIndexOfDisabilitySelfcare));
    if (_cursorIndexOfDisabilityCommunicationId != -1) _entity.setDisability_communication_id(cursor.isNull(_cursorIndexOfDisabilityCommunicationId) ? null : cursor.getString(_cursorIndexOfDisabilityCommunicationId));
    if (_cursorIndexOfDisabilityCommunication != -1) _entity.setDisability_communication(cursor.isNull(_cursorIndexOfDisabilityCommunication) ? null : cursor.getString(_cursorIndexOfDisabilityCommunication));
    if (_cursorIndexOfDisabilityOtherConditionId != -1) _entity.setDisability_other_condition_id(cursor.isNull(_cursorIndexOfDisabilityOtherConditionId) ? null : cursor.getString(_cursorIndexOfDisabilityOtherConditionId));
    if (_cursorIndexOfDisabilityOtherCondition != -1) _entity.setDisability_other_condition(cursor.isNull(_cursorIndexOfDisabilityOtherCondition) ? null : cursor.getString(_cursorIndexOfDisabilityOtherCondition));
    return _entity;
  }

  // No type converters are needed, since every column is read as a plain String or int.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
