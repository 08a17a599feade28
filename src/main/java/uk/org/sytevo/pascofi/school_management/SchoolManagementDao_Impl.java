/*
 * Implements each read as an SQL string with numbered placeholders. The arguments are bound once,
 * and a Callable is handed to CoroutinesRoom.createFlow together with the tables that query reads.
 * Each run of that Callable opens a cursor and turns every row into a model through one of the
 * private converters at the end, which look columns up by name. The two writes go through
 * CoroutinesRoom.execute and an explicit transaction, using statement adapters built in the
 * constructor that bind a School's fields in column order. SQL aliases, converter column names and
 * model setters must all agree.
 */
package uk.org.sytevo.pascofi.school_management;

import android.database.Cursor;
import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import uk.org.sytevo.pascofi.school_group_management.models.SchoolGroupModel;
import uk.org.sytevo.pascofi.school_management.entities.School;
import uk.org.sytevo.pascofi.school_management.models.LearnerAdmissionModel;
import uk.org.sytevo.pascofi.school_management.models.SchoolModel;
import uk.org.sytevo.pascofi.school_management.models.SchoolTimetableModel;
import uk.org.sytevo.pascofi.teacher_management.models.TeacherModel;

/**
 * Room access for schools and the lists of a school. Lists are Flows that re-query when a listed table
 * changes; live rows have no deleted_at (and, for teachers and admissions, no end date).
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SchoolManagementDao_Impl extends SchoolManagementDao {
  // The single database handle that every query, statement adapter and transaction in this class
  // uses.
  private final RoomDatabase __db;

  // Holds the INSERT for the school table, used only by insertSchool; each insert rebinds all 26
  // values through bind.
  private final EntityInsertionAdapter<School> __insertionAdapterOfSchool;

  // Holds the UPDATE for the school table, used only by updateSchool; it binds 27 values, which
  // are the 26 columns followed by the uuid that selects the row.
  private final EntityDeletionOrUpdateAdapter<School> __updateAdapterOfSchool;

  // Builds both adapters once for each DAO instance and gives them the same database, so their
  // statements run inside the transactions that insertSchool and updateSchool open on it.
  public SchoolManagementDao_Impl(RoomDatabase __db) {
    this.__db = __db;

    this.__insertionAdapterOfSchool = new EntityInsertionAdapter<School>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint conflict fail the statement with an exception, rather than
        // replace or skip the row. The transaction in insertSchool is then never marked
        // successful, so it rolls back.
        return "INSERT OR ABORT INTO `school` (`uuid`,`name`,`education_level_oid`,`emis_id`,`wideya_id`,`payroll_sid`,`waec_id`,`fabinc_recordid`,`district_id`,`chiefdom_id`,`section_name`,`town_name`,`address`,`district_office_uuid`,`lat`,`lng`,`media_photo_uuid`,`tablet_phone_number`,`active`,`created_at`,`created_by`,`updated_at`,`updated_by`,`deleted_at`,`deleted_by`,`sync_flag`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills placeholder n with the n-th column named in createQuery, so the column list and
      // these calls must change together. Adding a column means adding it in both places and
      // shifting every later index by one.
      @Override
      public void bind(SupportSQLiteStatement stmt, School value) {
        // Each nullable field is bound as SQL NULL when it is absent, because bindString and the
        // numeric binds take a value and cannot carry a Java null.
        if (value.getUuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUuid());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getEducation_level_oid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getEducation_level_oid());
        }
        if (value.getEmis_id() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getEmis_id());
        }
        if (value.getWideya_id() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getWideya_id());
        }
        if (value.getPayroll_sid() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPayroll_sid());
        }
        if (value.getWaec_id() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getWaec_id());
        }
        if (value.getFabinc_recordid() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getFabinc_recordid());
        }
        if (value.getDistrict_id() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDistrict_id());
        }
        if (value.getChiefdom_id() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getChiefdom_id());
        }
        if (value.getSection_name() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getSection_name());
        }
        if (value.getTown_name() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getTown_name());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getAddress());
        }
        if (value.getDistrict_office_uuid() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getDistrict_office_uuid());
        }
        // Coordinates are bound as REAL; a missing lat or lng stays NULL, so a school with no
        // position is not stored as 0.0.
        if (value.getLat() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindDouble(15, value.getLat());
        }
        if (value.getLng() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindDouble(16, value.getLng());
        }
        if (value.getMedia_photo_uuid() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getMedia_photo_uuid());
        }
        if (value.getTablet_phone_number() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getTablet_phone_number());
        }
        // active is held as a byte and bound through bindLong, which widens it; a missing value
        // stays NULL and is kept distinct from 0.
        if (value.getActive() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, value.getActive());
        }
        if (value.getCreated_at() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getCreated_at());
        }
        // The created_by, updated_by and deleted_by references are integers bound with bindLong.
        // The *_at timestamps are bound as text exactly as given, with no formatting here.
        if (value.getCreated_by() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, value.getCreated_by());
        }
        if (value.getUpdated_at() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getUpdated_at());
        }
        if (value.getUpdated_by() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindLong(23, value.getUpdated_by());
        }
        // deleted_at is the column every school list query tests with IS NULL, so binding a value
        // here makes the school drop out of getSchoolList and getSchoolListByQuery.
        if (value.getDeleted_at() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getDeleted_at());
        }
        if (value.getDeleted_by() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindLong(25, value.getDeleted_by());
        }
        // sync_flag has no null branch, so an integer value is always written for it.
        stmt.bindLong(26, value.getSync_flag());
      }
    };

    this.__updateAdapterOfSchool = new EntityDeletionOrUpdateAdapter<School>(__db) {
      @Override
      public String createQuery() {
        // Overwrites every column, uuid included, in the row whose uuid equals the 27th argument.
        // Fields left null in the School therefore clear the stored values: an update built with a
        // null town_name sets town_name to NULL even if the row had one. OR ABORT fails the
        // statement on a constraint conflict.
        return "UPDATE OR ABORT `school` SET `uuid` = ?,`name` = ?,`education_level_oid` = ?,`emis_id` = ?,`wideya_id` = ?,`payroll_sid` = ?,`waec_id` = ?,`fabinc_recordid` = ?,`district_id` = ?,`chiefdom_id` = ?,`section_name` = ?,`town_name` = ?,`address` = ?,`district_office_uuid` = ?,`lat` = ?,`lng` = ?,`media_photo_uuid` = ?,`tablet_phone_number` = ?,`active` = ?,`created_at` = ?,`created_by` = ?,`updated_at` = ?,`updated_by` = ?,`deleted_at` = ?,`deleted_by` = ?,`sync_flag` = ? WHERE `uuid` = ?";
      }

      // Binds the same 26 values in the same order as the insert adapter, then binds the uuid once
      // more for the WHERE clause.
      @Override
      public void bind(SupportSQLiteStatement stmt, School value) {
        if (value.getUuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUuid());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getEducation_level_oid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getEducation_level_oid());
        }
        if (value.getEmis_id() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getEmis_id());
        }
        if (value.getWideya_id() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getWideya_id());
        }
        if (value.getPayroll_sid() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPayroll_sid());
        }
        if (value.getWaec_id() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getWaec_id());
        }
        if (value.getFabinc_recordid() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getFabinc_recordid());
        }
        if (value.getDistrict_id() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDistrict_id());
        }
        if (value.getChiefdom_id() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getChiefdom_id());
        }
        if (value.getSection_name() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getSection_name());
        }
        if (value.getTown_name() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getTown_name());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getAddress());
        }
        if (value.getDistrict_office_uuid() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getDistrict_office_uuid());
        }
        if (value.getLat() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindDouble(15, value.getLat());
        }
        if (value.getLng() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindDouble(16, value.getLng());
        }
        if (value.getMedia_photo_uuid() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getMedia_photo_uuid());
        }
        if (value.getTablet_phone_number() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getTablet_phone_number());
        }
        if (value.getActive() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, value.getActive());
        }
        if (value.getCreated_at() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getCreated_at());
        }
        if (value.getCreated_by() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, value.getCreated_by());
        }
        if (value.getUpdated_at() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getUpdated_at());
        }
        if (value.getUpdated_by() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindLong(23, value.getUpdated_by());
        }
        if (value.getDeleted_at() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getDeleted_at());
        }
        if (value.getDeleted_by() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindLong(25, value.getDeleted_by());
        }
        stmt.bindLong(26, value.getSync_flag());
        // The WHERE value is the same uuid as placeholder 1, so the row keeps its key. A null uuid
        // gives uuid = NULL, which is never true, so the update changes no row and raises no
        // error.
        if (value.getUuid() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getUuid());
        }
      }
    };

  }

  // Emits every school whose deleted_at is NULL, sorted by name, each with the display names of
  // its four coded fields. A new list arrives after any write to school or option_list.
  @Override
  public Flow<List<SchoolModel>> getSchoolList() {
    // Each coded column is resolved through its own alias of option_list, matched on both
    // list_name and item_id, so one item_id can mean different things in different lists. The
    // joins are LEFT joins: a school whose code is NULL or matches no option still appears, with
    // that *_name column NULL. If option_list held two rows with the same list_name and item_id,
    // the school would appear once for each match.
    final String _sql = "SELECT s.*,\n"
            + "    oel.item_name education_level_name,\n"
            + "    odo.item_name district_office_name,\n"
            + "    odi.item_name district_name,\n"
            + "    och.item_name chiefdom_name\n"
            + "FROM school s\n"
            + "LEFT JOIN option_list oel ON oel.list_name = 'education_level' AND oel.item_id = s.education_level_oid\n"
            + "LEFT JOIN option_list odo ON odo.list_name = 'district_office' AND odo.item_id = s.district_office_uuid\n"
            + "LEFT JOIN option_list odi ON odi.list_name = 'district' AND odi.item_id = s.district_id\n"
            + "LEFT JOIN option_list och ON och.list_name = 'chiefdom' AND och.item_id = s.chiefdom_id\n"
            + "WHERE s.deleted_at IS NULL\n"
            + "ORDER BY s.name";
    // Takes a pooled statement object sized for zero arguments; the Flow holds it for its whole
    // life, and it is released only in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false means the query is not wrapped in a transaction. The table list alone decides which
    // writes trigger a new emission, so a query that starts reading another table must add that
    // table here too.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"school","option_list"}, new Callable<List<SchoolModel>>() {
      @Override
      public List<SchoolModel> call() throws Exception {
        // Runs the bound query. The finally block closes the cursor even when a converter throws,
        // and that exception then reaches the Flow's collector.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Presizes the list to the row count; a query with no rows yields an empty list, never
          // null.
          final List<SchoolModel> _result = new ArrayList<SchoolModel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_SchoolModel(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement is released only when this Callable is garbage-collected, because createFlow
      // calls call() again after every relevant change and each run needs the bound statement.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns the same rows as getSchoolList, keeping only schools whose name or emis_id contains
  // the query text.
  @Override
  public Flow<List<SchoolModel>> getSchoolListByQuery(final String query) {
    // The query is wrapped as '%' || ? || '%', so it matches anywhere in the value, and SQLite's
    // LIKE ignores case for ASCII letters: "ab" matches a name containing "AB". An empty query
    // gives '%%', which keeps every school with a non-null name or emis_id. A NULL query makes
    // both LIKE tests NULL and returns no rows. A % or _ in the query acts as a wildcard.
    final String _sql = "SELECT s.*,\n"
            + "    oel.item_name education_level_name,\n"
            + "    odo.item_name district_office_name,\n"
            + "    odi.item_name district_name,\n"
            + "    och.item_name chiefdom_name\n"
            + "FROM school s\n"
            + "LEFT JOIN option_list oel ON oel.list_name = 'education_level' AND oel.item_id = s.education_level_oid\n"
            + "LEFT JOIN option_list odo ON odo.list_name = 'district_office' AND odo.item_id = s.district_office_uuid\n"
            + "LEFT JOIN option_list odi ON odi.list_name = 'district' AND odi.item_id = s.district_id\n"
            + "LEFT JOIN option_list och ON och.list_name = 'chiefdom' AND och.item_id = s.chiefdom_id\n"
            + "WHERE s.deleted_at IS NULL AND (s.name LIKE '%' || ? || '%' OR s.emis_id LIKE '%' || ? || '%')\n"
            + "ORDER BY s.name";
    // Two slots hold one search string: the placeholders are positional, so the same value is
    // bound to slot 1 for the name test and to slot 2 for the emis_id test.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // A null query is bound as NULL, not as an empty string, which gives the no-row result of the
    // LIKE tests described above.
    if (query == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, query);
    }
    if (query == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, query);
    }
    // Watches only school and option_list, the two tables named in the FROM and JOIN clauses.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"school","option_list"}, new Callable<List<SchoolModel>>() {
      @Override
      public List<SchoolModel> call() throws Exception {
        // Each emission reruns the query with the search string bound when the Flow was made; that
        // string cannot change afterwards, so a new search needs a new call.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<SchoolModel> _result = new ArrayList<SchoolModel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_SchoolModel(_cursor));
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

  // Emits the school with the given uuid, or null when no row matches, and emits again after
  // writes to school or option_list.
  @Override
  public Flow<SchoolModel> getSchoolModel(final String uuid) {
    // Selects the same columns and labels as the two list queries, so one converter serves all
    // three school reads.
    final String _sql = "SELECT s.*,\n"
            + "    oel.item_name education_level_name,\n"
            + "    odo.item_name district_office_name,\n"
            + "    odi.item_name district_name,\n"
            + "    och.item_name chiefdom_name\n"
            + "FROM school s\n"
            + "LEFT JOIN option_list oel ON oel.list_name = 'education_level' AND oel.item_id = s.education_level_oid\n"
            + "LEFT JOIN option_list odo ON odo.list_name = 'district_office' AND odo.item_id = s.district_office_uuid\n"
            + "LEFT JOIN option_list odi ON odi.list_name = 'district' AND odi.item_id = s.district_id\n"
            + "LEFT JOIN option_list och ON och.list_name = 'chiefdom' AND och.item_id = s.chiefdom_id\n"
            + "WHERE s.uuid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null uuid binds NULL, and s.uuid = NULL never holds, so the Flow emits null.
    if (uuid == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, uuid);
    }
    // The Callable returns a single nullable model instead of a list, so a missing school still
    // produces an emission, which is null.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"school","option_list"}, new Callable<SchoolModel>() {
      @Override
      public SchoolModel call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final SchoolModel _result;
          // Only the first row is read. With no row the result is null, which the Kotlin
          // declaration exposes as SchoolModel?.
          if (_cursor.moveToFirst()) {
            _result = __entityCursorConverter_SchoolModel(_cursor);
          } else {
            _result = null;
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

  // Runs the insert through CoroutinesRoom.execute, which suspends the caller until the Callable
  // returns; the true argument marks the work as transactional, matching the explicit transaction
  // inside.
  @Override
  public Object insertSchool(final School school, final Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // beginTransaction is paired with endTransaction in finally, and setTransactionSuccessful
        // is reached only if the insert returned, so an exception rolls the insert back.
        __db.beginTransaction();
        try {
          // Returns the SQLite rowid of the new row as the suspend result; the School's uuid is
          // not what the caller gets back.
          final Long _result = __insertionAdapterOfSchool.insertAndReturnId(school);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          // Commits when the transaction was marked successful and rolls back otherwise; it runs
          // on every path out of the try.
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Writes every column of the stored row that has the given uuid, using the values of the School
  // passed in.
  @Override
  public Object updateSchool(final School school, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle returns the number of rows changed, and that number is dropped here, so
          // updating a uuid with no row completes silently with Unit.
          __updateAdapterOfSchool.handle(school);
          __db.setTransactionSuccessful();
          // Unit.INSTANCE is the value the Kotlin suspend declaration hands back to its caller.
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Emits the school's live classes sorted by name. Each class carries its level label, academic
  // year name, teacher name and a count of its live enrolments.
  @Override
  public Flow<List<SchoolGroupModel>> getSchoolGroupList(final String schoolUuid) {
    // teacher_full_name is built as last, first middle, with IFNULL around each part and double
    // spaces then replaced by one. Last L, first F and no middle gives "L, F " with a trailing
    // space; no first name gives "L,  M", reduced to "L, M". The CASE returns NULL when no person
    // row joins. learner_count is a correlated COUNT of live enrolments, so an empty class gets 0,
    // not NULL. Only non-deleted SchoolAcademicYear rows join, so a deleted year leaves
    // academic_year_name NULL.
    final String _sql = "SELECT sg.uuid,\n"
            + "    sg.school_group_name,\n"
            + "    sg.school_group_level_oid,\n"
            + "    olv.item_name school_group_level_name,\n"
            + "    sg.school_uuid,\n"
            + "    sg.academic_year,\n"
            + "    say.name academic_year_name,\n"
            + "    sg.teacher_uuid,\n"
            + "    CASE WHEN tp.uuid IS NULL THEN NULL ELSE REPLACE(IFNULL(tp.last_name,'') || ', ' || IFNULL(tp.first_name,'') || ' ' || IFNULL(tp.middle_name,''),'  ',' ') END teacher_full_name,\n"
            + "    (SELECT COUNT(*) FROM school_learner_enrolment e WHERE e.school_group_uuid = sg.uuid AND e.deleted_at IS NULL) learner_count,\n"
            + "    sg.active, sg.created_at, sg.created_by, sg.updated_at, sg.updated_by, sg.deleted_at, sg.deleted_by, sg.sync_flag\n"
            + "FROM school_group sg\n"
            + "LEFT JOIN option_list olv ON olv.list_name = 'school_group_level' AND olv.item_id = sg.school_group_level_oid\n"
            + "LEFT JOIN SchoolAcademicYear say ON say.academic_year = sg.academic_year AND say.deleted_at IS NULL\n"
            + "LEFT JOIN teacher t ON t.uuid = sg.teacher_uuid\n"
            + "LEFT JOIN person tp ON tp.uuid = t.person_uuid\n"
            + "WHERE sg.school_uuid = ? AND sg.deleted_at IS NULL\n"
            + "ORDER BY sg.school_group_name";
    // Takes one argument, the school uuid; a null uuid matches no class and yields an empty list.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (schoolUuid == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, schoolUuid);
    }
    // school_learner_enrolment is watched too, so adding or deleting an enrolment re-emits the
    // list with the new learner_count even though no school_group row changed.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"school_group","option_list","SchoolAcademicYear","teacher","person","school_learner_enrolment"}, new Callable<List<SchoolGroupModel>>() {
      @Override
      public List<SchoolGroupModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<SchoolGroupModel> _result = new ArrayList<SchoolGroupModel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            // Each row maps through the group converter, and the list keeps the order set by the
            // SQL ORDER BY.
            _result.add(__entityCursorConverter_SchoolGroupModel(_cursor));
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

  // Returns the same rows as getSchoolGroupList, keeping a class when its name or its level label
  // contains the query.
  @Override
  public Flow<List<SchoolGroupModel>> getSchoolGroupListByQuery(final String schoolUuid, final String query) {
    // When a class has no level label, the olv side of the OR is NULL and the row can be kept only
    // by a name match; the query "2" keeps a class named "Class 2" whatever its level.
    final String _sql = "SELECT sg.uuid,\n"
            + "    sg.school_group_name,\n"
            + "    sg.school_group_level_oid,\n"
            + "    olv.item_name school_group_level_name,\n"
            + "    sg.school_uuid,\n"
            + "    sg.academic_year,\n"
            + "    say.name academic_year_name,\n"
            + "    sg.teacher_uuid,\n"
            + "    CASE WHEN tp.uuid IS NULL THEN NULL ELSE REPLACE(IFNULL(tp.last_name,'') || ', ' || IFNULL(tp.first_name,'') || ' ' || IFNULL(tp.middle_name,''),'  ',' ') END teacher_full_name,\n"
            + "    (SELECT COUNT(*) FROM school_learner_enrolment e WHERE e.school_group_uuid = sg.uuid AND e.deleted_at IS NULL) learner_count,\n"
            + "    sg.active, sg.created_at, sg.created_by, sg.updated_at, sg.updated_by, sg.deleted_at, sg.deleted_by, sg.sync_flag\n"
            + "FROM school_group sg\n"
            + "LEFT JOIN option_list olv ON olv.list_name = 'school_group_level' AND olv.item_id = sg.school_group_level_oid\n"
            + "LEFT JOIN SchoolAcademicYear say ON say.academic_year = sg.academic_year AND say.deleted_at IS NULL\n"
            + "LEFT JOIN teacher t ON t.uuid = sg.teacher_uuid\n"
            + "LEFT JOIN person tp ON tp.uuid = t.person_uuid\n"
            + "WHERE sg.school_uuid = ? AND sg.deleted_at IS NULL AND (sg.school_group_name LIKE '%' || ? || '%' OR olv.item_name LIKE '%' || ? || '%')\n"
            + "ORDER BY sg.school_group_name";
    // Three positional slots: the school uuid first, then the query once for each LIKE test, in
    // the order the placeholders appear in the WHERE clause.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    if (schoolUuid == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, schoolUuid);
    }
    if (query == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, query);
    }
    if (query == null) {
      _statement.bindNull(3);
    } else {
      _statement.bindString(3, query);
    }
    // Watches the same six tables as getSchoolGroupList, so a new enrolment also refreshes a
    // filtered list.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"school_group","option_list","SchoolAcademicYear","teacher","person","school_learner_enrolment"}, new Callable<List<SchoolGroupModel>>() {
      @Override
      public List<SchoolGroupModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<SchoolGroupModel> _result = new ArrayList<SchoolGroupModel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_SchoolGroupModel(_cursor));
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

  // Emits the open admissions of a school, sorted by full name, with the learner's personal
  // fields, age, class placement and learner details.
  @Override
  public Flow<List<LearnerAdmissionModel>> getSchoolLearnerAdmissionList(final String schoolUuid) {
    // learner is an INNER join, so an admission whose learner row is missing does not appear.
    // person, school, the sex label, enrolment and class are LEFT joins, and their columns come
    // back NULL when absent. IFNULL(sla.end_date,'') = '' treats both NULL and an empty string as
    // still open. The enrolment join takes only live enrolments at the same school and yields one
    // row for each: a learner with two such enrolments appears twice, and one with none appears
    // once with null class fields.
    final String _sql = "SELECT sla.uuid,\n"
            + "    l.uuid learner_uuid,\n"
            + "    REPLACE(IFNULL(p.last_name,'') || ', ' || IFNULL(p.first_name,'') || ' ' || IFNULL(p.middle_name,''),'  ',' ') learner_full_name,\n"
            + "    sla.school_uuid,\n"
            + "    s.name school_name,\n"
            + "    sla.admission_number,\n"
            + "    sla.start_date admission_start_date,\n"
            + "    sla.end_date admission_end_date,\n"
            + "    sla.end_reason_oid,\n"
            + "    sla.end_reason_other,\n"
            + "    p.uuid person_uuid, p.first_name, p.middle_name, p.last_name, p.sex_oid,\n"
            + "    osx.item_name sex_name,\n"
            + "    p.date_of_birth,\n"
            + "    cast(strftime('%Y.%m%d', 'now') - strftime('%Y.%m%d', p.date_of_birth) as int) age,\n"
            + "    p.nin, l.pascofi_code,\n"
            + "    e.school_group_uuid,\n"
            + "    sg.school_group_name,\n"
            + "    e.uuid enrolment_uuid,\n"
            + "    l.guardian_person_uuid, l.guardian_relationship_oid, l.strongest_language_oid, l.maternal_status_oid,\n"
            + "    l.disability_vision_id, l.disability_hearing_id, l.disability_mobility_id, l.disability_cognition_id,\n"
            + "    l.disability_selfcare_id, l.disability_communication_id, l.disability_other_condition_id\n"
            + "FROM school_learner_admission sla\n"
            + "JOIN learner l ON l.uuid = sla.learner_uuid\n"
            + "LEFT JOIN person p ON p.uuid = l.person_uuid\n"
            + "LEFT JOIN school s ON s.uuid = sla.school_uuid\n"
            + "LEFT JOIN option_list osx ON osx.list_name = 'sex' AND osx.item_id = p.sex_oid\n"
            + "LEFT JOIN school_learner_enrolment e ON e.learner_uuid = l.uuid AND e.school_uuid = sla.school_uuid AND e.deleted_at IS NULL\n"
            + "LEFT JOIN school_group sg ON sg.uuid = e.school_group_uuid\n"
            + "WHERE sla.school_uuid = ? AND sla.deleted_at IS NULL AND l.deleted_at IS NULL AND IFNULL(sla.end_date,'') = ''\n"
            + "ORDER BY learner_full_name";
    // Takes one slot, the school uuid; a null uuid returns an empty list.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (schoolUuid == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, schoolUuid);
    }
    // All seven tables the query reads are watched, so a change to a person's name or to a class
    // name also re-emits the admissions.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"school_learner_admission","learner","person","school","option_list","school_learner_enrolment","school_group"}, new Callable<List<LearnerAdmissionModel>>() {
      @Override
      public List<LearnerAdmissionModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<LearnerAdmissionModel> _result = new ArrayList<LearnerAdmissionModel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_LearnerAdmissionModel(_cursor));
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

  // Returns the open admissions of the school, filtered by learner name or admission number.
  @Override
  public Flow<List<LearnerAdmissionModel>> getSchoolLearnerAdmissionListByQuery(final String schoolUuid, final String query) {
    // Uses the same SELECT as getSchoolLearnerAdmissionList. age subtracts two strftime('%Y.%m%d')
    // strings as numbers and truncates the difference, with month and day forming the fraction. A
    // year gap of 14 with today at .0315 and a birth at .0310 gives 14.0005, so 14; a birth at
    // .0520 gives 13.9795, so 13 until the birthday. A NULL date_of_birth makes age NULL. The
    // added filter tests learner_full_name, the select-list alias, and admission_number.
    final String _sql = "SELECT sla.uuid,\n"
            + "    l.uuid learner_uuid,\n"
            + "    REPLACE(IFNULL(p.last_name,'') || ', ' || IFNULL(p.first_name,'') || ' ' || IFNULL(p.middle_name,''),'  ',' ') learner_full_name,\n"
            + "    sla.school_uuid,\n"
            + "    s.name school_name,\n"
            + "    sla.admission_number,\n"
            + "    sla.start_date admission_start_date,\n"
            + "    sla.end_date admission_end_date,\n"
            + "    sla.end_reason_oid,\n"
            + "    sla.end_reason_other,\n"
            + "    p.uuid person_uuid, p.first_name, p.middle_name, p.last_name, p.sex_oid,\n"
            + "    osx.item_name sex_name,\n"
            + "    p.date_of_birth,\n"
            + "    cast(strftime('%Y.%m%d', 'now') - strftime('%Y.%m%d', p.date_of_birth) as int) age,\n"
            + "    p.nin, l.pascofi_code,\n"
            + "    e.school_group_uuid,\n"
            + "    sg.school_group_name,\n"
            + "    e.uuid enrolment_uuid,\n"
            + "    l.guardian_person_uuid, l.guardian_relationship_oid, l.strongest_language_oid, l.maternal_status_oid,\n"
            + "    l.disability_vision_id, l.disability_hearing_id, l.disability_mobility_id, l.disability_cognition_id,\n"
            + "    l.disability_selfcare_id, l.disability_communication_id, l.disability_other_condition_id\n"
            + "FROM school_learner_admission sla\n"
            + "JOIN learner l ON l.uuid = sla.learner_uuid\n"
            + "LEFT JOIN person p ON p.uuid = l.person_uuid\n"
            + "LEFT JOIN school s ON s.uuid = sla.school_uuid\n"
            + "LEFT JOIN option_list osx ON osx.list_name = 'sex' AND osx.item_id = p.sex_oid\n"
            + "LEFT JOIN school_learner_enrolment e ON e.learner_uuid = l.uuid AND e.school_uuid = sla.school_uuid AND e.deleted_at IS NULL\n"
            + "LEFT JOIN school_group sg ON sg.uuid = e.school_group_uuid\n"
            + "WHERE sla.school_uuid = ? AND sla.deleted_at IS NULL AND l.deleted_at IS NULL AND IFNULL(sla.end_date,'') = '' AND (learner_full_name LIKE '%' || ? || '%' OR sla.admission_number LIKE '%' || ? || '%')\n"
            + "ORDER BY learner_full_name";
    // Slots are the school uuid, then the query for the name test and again for the admission
    // number test.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    if (schoolUuid == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, schoolUuid);
    }
    if (query == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, query);
    }
    if (query == null) {
      _statement.bindNull(3);
    } else {
      _statement.bindString(3, query);
    }
    return CoroutinesRoom.createFlow(__db, false, new String[]{"school_learner_admission","learner","person","school","option_list","school_learner_enrolment","school_group"}, new Callable<List<LearnerAdmissionModel>>() {
      @Override
      public List<LearnerAdmissionModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<LearnerAdmissionModel> _result = new ArrayList<LearnerAdmissionModel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_LearnerAdmissionModel(_cursor));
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

  // Emits the school's current teachers, meaning rows with no deleted_at and no end date, sorted
  // by full name. Person, portrait and coded labels are attached to each.
  @Override
  public Flow<List<TeacherModel>> getSchoolTeacherList(final String schoolUuid) {
    // Teacher columns whose names differ from the model's are aliased, such as
    // end_reason_teacher_oid AS end_reason_oid, so the converter finds them under the model's
    // names. teacher_role_other is selected as a literal NULL. Portrait fields come from
    // media_photo through the person's portrait_uuid and are NULL when there is no photo.
    // full_name puts the last name first, so ORDER BY full_name sorts by last name.
    final String _sql = "SELECT\n"
            + "    t.uuid,\n"
            + "    t.person_uuid,\n"
            + "    REPLACE(IFNULL(p.last_name,'') || ', ' || IFNULL(p.first_name,'') || ' ' || IFNULL(p.middle_name,''),'  ',' ') full_name,\n"
            + "    p.last_name, p.middle_name, p.first_name, p.sex_oid,\n"
            + "    osx.item_name sex_name,\n"
            + "    p.date_of_birth,\n"
            + "    cast(strftime('%Y.%m%d', 'now') - strftime('%Y.%m%d', p.date_of_birth) as int) age,\n"
            + "    p.nin, p.portrait_uuid,\n"
            + "    mp.base64_data portrait_base64_data,\n"
            + "    mp.display_orientation portrait_display_orientation,\n"
            + "    mp.active portrait_active,\n"
            + "    mp.created_at portrait_created_at,\n"
            + "    mp.created_by portrait_created_by,\n"
            + "    p.phone_1, p.phone_2, p.email, p.address, p.fp_lt_uuid, p.fp_li_uuid, p.fp_rt_uuid, p.fp_ri_uuid,\n"
            + "    p.created_at person_created_at,\n"
            + "    p.created_by person_created_by,\n"
            + "    p.updated_at person_updated_at,\n"
            + "    p.updated_by person_updated_by,\n"
            + "    p.deleted_at person_deleted_at,\n"
            + "    p.deleted_by person_deleted_by,\n"
            + "    t.school_uuid,\n"
            + "    s.name school_name,\n"
            + "    t.employment_status_oid,\n"
            + "    oes.item_name employment_status_name,\n"
            + "    t.teacher_role_oid,\n"
            + "    oer.item_name teacher_role_name,\n"
            + "    null teacher_role_other,\n"
            + "    t.pin, t.nassit_number, t.tsc_licence_id, t.start_date, t.end_date,\n"
            + "    t.end_reason_teacher_oid end_reason_oid,\n"
            + "    oen.item_name end_reason_name,\n"
            + "    t.end_reason_teacher_other end_reason_other,\n"
            + "    t.end_reason_teacher_detail end_reason_detail,\n"
            + "    t.created_at, t.created_by, t.updated_at, t.updated_by, t.deleted_at, t.deleted_by, t.sync_flag, t.employer\n"
            + "FROM teacher t\n"
            + "LEFT JOIN person p ON t.person_uuid = p.uuid\n"
            + "LEFT JOIN school s ON t.school_uuid = s.uuid\n"
            + "LEFT JOIN option_list osx ON osx.list_name = 'sex' AND p.sex_oid = osx.item_id\n"
            + "LEFT JOIN option_list oes ON oes.list_name = 'employment_status' AND t.employment_status_oid = oes.item_id\n"
            + "LEFT JOIN option_list oer ON oer.list_name = 'teacher_role' AND t.teacher_role_oid = oer.item_id\n"
            + "LEFT JOIN option_list oen ON oen.list_name = 'end_reason_teacher' AND t.end_reason_teacher_oid = oen.item_id\n"
            + "LEFT JOIN media_photo mp ON mp.uuid = p.portrait_uuid\n"
            + "WHERE t.school_uuid = ? AND t.deleted_at IS NULL AND IFNULL(t.end_date,'') = ''\n"
            + "ORDER BY full_name";
    // Takes one slot, the school uuid; a null uuid matches no teacher.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (schoolUuid == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, schoolUuid);
    }
    // Watches the five tables the query reads, media_photo included, so a new portrait re-emits
    // the list.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"teacher","person","school","option_list","media_photo"}, new Callable<List<TeacherModel>>() {
      @Override
      public List<TeacherModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<TeacherModel> _result = new ArrayList<TeacherModel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_TeacherModel(_cursor));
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

  // Returns the current teachers of the school, filtered by full name or pin.
  @Override
  public Flow<List<TeacherModel>> getSchoolTeacherListByQuery(final String schoolUuid, final String query) {
    // Uses the same SELECT as getSchoolTeacherList. full_name is never NULL, because each part
    // passes through IFNULL: with no person row it reads ", ", since ",  " loses its double space.
    // An empty query therefore keeps every current teacher, whatever the pin.
    final String _sql = "SELECT\n"
            + "    t.uuid,\n"
            + "    t.person_uuid,\n"
            + "    REPLACE(IFNULL(p.last_name,'') || ', ' || IFNULL(p.first_name,'') || ' ' || IFNULL(p.middle_name,''),'  ',' ') full_name,\n"
            + "    p.last_name, p.middle_name, p.first_name, p.sex_oid,\n"
            + "    osx.item_name sex_name,\n"
            + "    p.date_of_birth,\n"
            + "    cast(strftime('%Y.%m%d', 'now') - strftime('%Y.%m%d', p.date_of_birth) as int) age,\n"
            + "    p.nin, p.portrait_uuid,\n"
            + "    mp.base64_data portrait_base64_data,\n"
            + "    mp.display_orientation portrait_display_orientation,\n"
            + "    mp.active portrait_active,\n"
            + "    mp.created_at portrait_created_at,\n"
            + "    mp.created_by portrait_created_by,\n"
            + "    p.phone_1, p.phone_2, p.email, p.address, p.fp_lt_uuid, p.fp_li_uuid, p.fp_rt_uuid, p.fp_ri_uuid,\n"
            + "    p.created_at person_created_at,\n"
            + "    p.created_by person_created_by,\n"
            + "    p.updated_at person_updated_at,\n"
            + "    p.updated_by person_updated_by,\n"
            + "    p.deleted_at person_deleted_at,\n"
            + "    p.deleted_by person_deleted_by,\n"
            + "    t.school_uuid,\n"
            + "    s.name school_name,\n"
            + "    t.employment_status_oid,\n"
            + "    oes.item_name employment_status_name,\n"
            + "    t.teacher_role_oid,\n"
            + "    oer.item_name teacher_role_name,\n"
            + "    null teacher_role_other,\n"
            + "    t.pin, t.nassit_number, t.tsc_licence_id, t.start_date, t.end_date,\n"
            + "    t.end_reason_teacher_oid end_reason_oid,\n"
            + "    oen.item_name end_reason_name,\n"
            + "    t.end_reason_teacher_other end_reason_other,\n"
            + "    t.end_reason_teacher_detail end_reason_detail,\n"
            + "    t.created_at, t.created_by, t.updated_at, t.updated_by, t.deleted_at, t.deleted_by, t.sync_flag, t.employer\n"
            + "FROM teacher t\n"
            + "LEFT JOIN person p ON t.person_uuid = p.uuid\n"
            + "LEFT JOIN school s ON t.school_uuid = s.uuid\n"
            + "LEFT JOIN option_list osx ON osx.list_name = 'sex' AND p.sex_oid = osx.item_id\n"
            + "LEFT JOIN option_list oes ON oes.list_name = 'employment_status' AND t.employment_status_oid = oes.item_id\n"
            + "LEFT JOIN option_list oer ON oer.list_name = 'teacher_role' AND t.teacher_role_oid = oer.item_id\n"
            + "LEFT JOIN option_list oen ON oen.list_name = 'end_reason_teacher' AND t.end_reason_teacher_oid = oen.item_id\n"
            + "LEFT JOIN media_photo mp ON mp.uuid = p.portrait_uuid\n"
            + "WHERE t.school_uuid = ? AND t.deleted_at IS NULL AND IFNULL(t.end_date,'') = ''\n"
            + "AND (full_name LIKE '%' || ? || '%' OR t.pin LIKE '%' || ? || '%')\n"
            + "ORDER BY full_name";
    // Slots are the school uuid, then the query for full_name and again for pin, matching the
    // order of the placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    if (schoolUuid == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, schoolUuid);
    }
    if (query == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, query);
    }
    if (query == null) {
      _statement.bindNull(3);
    } else {
      _statement.bindString(3, query);
    }
    return CoroutinesRoom.createFlow(__db, false, new String[]{"teacher","person","school","option_list","media_photo"}, new Callable<List<TeacherModel>>() {
      @Override
      public List<TeacherModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<TeacherModel> _result = new ArrayList<TeacherModel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_TeacherModel(_cursor));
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

  // Emits the school's live timetable entries whose teacher exists and is not deleted, each with
  // day, subject, class and teacher labels.
  @Override
  public Flow<List<SchoolTimetableModel>> getSchoolTimetableList(final String schoolUuid) {
    // teacher is an INNER join with t.deleted_at IS NULL in its ON clause, so entries of a deleted
    // or missing teacher are dropped. The class and labels use LEFT joins. Rows are ordered by the
    // stored day code, not its label, then by start_time and end_time as stored, then by teacher
    // name, so entries for one time slot sit together.
    final String _sql = "SELECT tt.uuid,\n"
            + "    tt.day_of_the_week_oid,\n"
            + "    otd.item_name day_of_the_week_name,\n"
            + "    tt.start_time,\n"
            + "    tt.end_time,\n"
            + "    tt.school_subject_oid,\n"
            + "    osj.item_name school_subject_name,\n"
            + "    tt.school_subject_other,\n"
            + "    tt.school_group_uuid,\n"
            + "    sg.school_group_name,\n"
            + "    tt.teacher_uuid,\n"
            + "    REPLACE(IFNULL(p.last_name,'') || ', ' || IFNULL(p.first_name,'') || ' ' || IFNULL(p.middle_name,''),'  ',' ') teacher_full_name\n"
            + "FROM teacher_timetable tt\n"
            + "JOIN teacher t ON t.uuid = tt.teacher_uuid AND t.deleted_at IS NULL\n"
            + "LEFT JOIN person p ON p.uuid = t.person_uuid\n"
            + "LEFT JOIN school_group sg ON sg.uuid = tt.school_group_uuid\n"
            + "LEFT JOIN option_list osj ON osj.list_name = 'school_subject' AND tt.school_subject_oid = osj.item_id\n"
            + "LEFT JOIN option_list otd ON otd.list_name = 'day_of_the_week' AND tt.day_of_the_week_oid = otd.item_id\n"
            + "WHERE tt.school_uuid = ? AND tt.deleted_at IS NULL\n"
            + "ORDER BY tt.day_of_the_week_oid, tt.start_time, tt.end_time, teacher_full_name";
    // Takes one slot, the school uuid, bound as NULL when it is null, which matches no entry.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (schoolUuid == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, schoolUuid);
    }
    // Watches the five tables the query reads, so reassigning a class or renaming a subject label
    // re-emits the timetable.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"teacher_timetable","teacher","person","school_group","option_list"}, new Callable<List<SchoolTimetableModel>>() {
      @Override
      public List<SchoolTimetableModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<SchoolTimetableModel> _result = new ArrayList<SchoolTimetableModel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_SchoolTimetableModel(_cursor));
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

  // Builds a SchoolModel from the cursor's current row. Each index is looked up by column name on
  // every call. A name the query did not select gives -1, and its setter is skipped, leaving the
  // model's default value, so an alias typo in the SQL produces an empty field, not an error.
  private SchoolModel __entityCursorConverter_SchoolModel(@NonNull final Cursor cursor) {
    final SchoolModel _entity;
    final int _cursorIndexOfUuid = CursorUtil.getColumnIndex(cursor, "uuid");
    final int _cursorIndexOfName = CursorUtil.getColumnIndex(cursor, "name");
    final int _cursorIndexOfEducationLevelOid = CursorUtil.getColumnIndex(cursor, "education_level_oid");
    final int _cursorIndexOfEmisId = CursorUtil.getColumnIndex(cursor, "emis_id");
    final int _cursorIndexOfWideyaId = CursorUtil.getColumnIndex(cursor, "wideya_id");
    final int _cursorIndexOfPayrollSid = CursorUtil.getColumnIndex(cursor, "payroll_sid");
    final int _cursorIndexOfWaecId = CursorUtil.getColumnIndex(cursor, "waec_id");
    final int _cursorIndexOfFabincRecordid = CursorUtil.getColumnIndex(cursor, "fabinc_recordid");
    final int _cursorIndexOfDistrictId = CursorUtil.getColumnIndex(cursor, "district_id");
    final int _cursorIndexOfChiefdomId = CursorUtil.getColumnIndex(cursor, "chiefdom_id");
    final int _cursorIndexOfSectionName = CursorUtil.getColumnIndex(cursor, "section_name");
    final int _cursorIndexOfTownName = CursorUtil.getColumnIndex(cursor, "town_name");
    final int _cursorIndexOfAddress = CursorUtil.getColumnIndex(cursor, "address");
    final int _cursorIndexOfDistrictOfficeUuid = CursorUtil.getColumnIndex(cursor, "district_office_uuid");
    final int _cursorIndexOfLat = CursorUtil.getColumnIndex(cursor, "lat");
    final int _cursorIndexOfLng = CursorUtil.getColumnIndex(cursor, "lng");
    final int _cursorIndexOfMediaPhotoUuid = CursorUtil.getColumnIndex(cursor, "media_photo_uuid");
    final int _cursorIndexOfTabletPhoneNumber = CursorUtil.getColumnIndex(cursor, "tablet_phone_number");
    final int _cursorIndexOfActive = CursorUtil.getColumnIndex(cursor, "active");
    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndex(cursor, "created_at");
    final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndex(cursor, "created_by");
    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndex(cursor, "updated_at");
    final int _cursorIndexOfUpdatedBy = CursorUtil.getColumnIndex(cursor, "updated_by");
    final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndex(cursor, "deleted_at");
    final int _cursorIndexOfDeletedBy = CursorUtil.getColumnIndex(cursor, "deleted_by");
    final int _cursorIndexOfSyncFlag = CursorUtil.getColumnIndex(cursor, "sync_flag");
    final int _cursorIndexOfEducationLevelName = CursorUtil.getColumnIndex(cursor, "education_level_name");
    final int _cursorIndexOfDistrictOfficeName = CursorUtil.getColumnIndex(cursor, "district_office_name");
    final int _cursorIndexOfDistrictName = CursorUtil.getColumnIndex(cursor, "district_name");
    final int _cursorIndexOfChiefdomName = CursorUtil.getColumnIndex(cursor, "chiefdom_name");
    // The model starts empty and is filled through setters, so only the columns that are present
    // set anything.
    _entity = new SchoolModel();
    if (_cursorIndexOfUuid != -1) _entity.setUuid(cursor.isNull(_cursorIndexOfUuid) ? null : cursor.getString(_cursorIndexOfUuid));
    if (_cursorIndexOfName != -1) _entity.setName(cursor.isNull(_cursorIndexOfName) ? null : cursor.getString(_cursorIndexOfName));
    if (_cursorIndexOfEducationLevelOid != -1) _entity.setEducation_level_oid(cursor.isNull(_cursorIndexOfEducationLevelOid) ? null : cursor.getString(_cursorIndexOfEducationLevelOid));
    if (_cursorIndexOfEmisId != -1) _entity.setEmis_id(cursor.isNull(_cursorIndexOfEmisId) ? null : cursor.getString(_cursorIndexOfEmisId));
    if (_cursorIndexOfWideyaId != -1) _entity.setWideya_id(cursor.isNull(_cursorIndexOfWideyaId) ? null : cursor.getString(_cursorIndexOfWideyaId));
    if (_cursorIndexOfPayrollSid != -1) _entity.setPayroll_sid(cursor.isNull(_cursorIndexOfPayrollSid) ? null : cursor.getString(_cursorIndexOfPayrollSid));
    if (_cursorIndexOfWaecId != -1) _entity.setWaec_id(cursor.isNull(_cursorIndexOfWaecId) ? null : cursor.getString(_cursorIndexOfWaecId));
    if (_cursorIndexOfFabincRecordid != -1) _entity.setFabinc_recordid(cursor.isNull(_cursorIndexOfFabincRecordid) ? null : cursor.getString(_cursorIndexOfFabincRecordid));
    if (_cursorIndexOfDistrictId != -1) _entity.setDistrict_id(cursor.isNull(_cursorIndexOfDistrictId) ? null : cursor.getString(_cursorIndexOfDistrictId));
    if (_cursorIndexOfChiefdomId != -1) _entity.setChiefdom_id(cursor.isNull(_cursorIndexOfChiefdomId) ? null : cursor.getString(_cursorIndexOfChiefdomId));
    if (_cursorIndexOfSectionName != -1) _entity.setSection_name(cursor.isNull(_cursorIndexOfSectionName) ? null : cursor.getString(_cursorIndexOfSectionName));
    if (_cursorIndexOfTownName != -1) _entity.setTown_name(cursor.isNull(_cursorIndexOfTownName) ? null : cursor.getString(_cursorIndexOfTownName));
    if (_cursorIndexOfAddress != -1) _entity.setAddress(cursor.isNull(_cursorIndexOfAddress) ? null : cursor.getString(_cursorIndexOfAddress));
    if (_cursorIndexOfDistrictOfficeUuid != -1) _entity.setDistrict_office_uuid(cursor.isNull(_cursorIndexOfDistrictOfficeUuid) ? null : cursor.getString(_cursorIndexOfDistrictOfficeUuid));
    // lat and lng are read as doubles behind an explicit null check, so a missing position stays
    // null.
    if (_cursorIndexOfLat != -1) _entity.setLat(cursor.isNull(_cursorIndexOfLat) ? null : cursor.getDouble(_cursorIndexOfLat));
    if (_cursorIndexOfLng != -1) _entity.setLng(cursor.isNull(_cursorIndexOfLng) ? null : cursor.getDouble(_cursorIndexOfLng));
    if (_cursorIndexOfMediaPhotoUuid != -1) _entity.setMedia_photo_uuid(cursor.isNull(_cursorIndexOfMediaPhotoUuid) ? null : cursor.getString(_cursorIndexOfMediaPhotoUuid));
    if (_cursorIndexOfTabletPhoneNumber != -1) _entity.setTablet_phone_number(cursor.isNull(_cursorIndexOfTabletPhoneNumber) ? null : cursor.getString(_cursorIndexOfTabletPhoneNumber));
    // active is read as a short and narrowed to a byte, so a stored value outside -128 to 127
    // wraps around.
    if (_cursorIndexOfActive != -1) _entity.setActive(cursor.isNull(_cursorIndexOfActive) ? null : (byte) (cursor.getShort(_cursorIndexOfActive)));
    if (_cursorIndexOfCreatedAt != -1) _entity.setCreated_at(cursor.isNull(_cursorIndexOfCreatedAt) ? null : cursor.getString(_cursorIndexOfCreatedAt));
    if (_cursorIndexOfCreatedBy != -1) _entity.setCreated_by(cursor.isNull(_cursorIndexOfCreatedBy) ? null : cursor.getInt(_cursorIndexOfCreatedBy));
    if (_cursorIndexOfUpdatedAt != -1) _entity.setUpdated_at(cursor.isNull(_cursorIndexOfUpdatedAt) ? null : cursor.getString(_cursorIndexOfUpdatedAt));
    if (_cursorIndexOfUpdatedBy != -1) _entity.setUpdated_by(cursor.isNull(_cursorIndexOfUpdatedBy) ? null : cursor.getInt(_cursorIndexOfUpdatedBy));
    if (_cursorIndexOfDeletedAt != -1) _entity.setDeleted_at(cursor.isNull(_cursorIndexOfDeletedAt) ? null : cursor.getString(_cursorIndexOfDeletedAt));
    if (_cursorIndexOfDeletedBy != -1) _entity.setDeleted_by(cursor.isNull(_cursorIndexOfDeletedBy) ? null : cursor.getInt(_cursorIndexOfDeletedBy));
    // sync_flag is read with no null check, unlike the columns above it.
    if (_cursorIndexOfSyncFlag != -1) _entity.setSync_flag((byte) (cursor.getShort(_cursorIndexOfSyncFlag)));
    // The four *_name columns come from the option_list joins and are null when a code has no
    // match.
    if (_cursorIndexOfEducationLevelName != -1) _entity.setEducation_level_name(cursor.isNull(_cursorIndexOfEducationLevelName) ? null : cursor.getString(_cursorIndexOfEducationLevelName));
    if (_cursorIndexOfDistrictOfficeName != -1) _entity.setDistrict_office_name(cursor.isNull(_cursorIndexOfDistrictOfficeName) ? null : cursor.getString(_cursorIndexOfDistrictOfficeName));
    if (_cursorIndexOfDistrictName != -1) _entity.setDistrict_name(cursor.isNull(_cursorIndexOfDistrictName) ? null : cursor.getString(_cursorIndexOfDistrictName));
    if (_cursorIndexOfChiefdomName != -1) _entity.setChiefdom_name(cursor.isNull(_cursorIndexOfChiefdomName) ? null : cursor.getString(_cursorIndexOfChiefdomName));
    return _entity;
  }

  // Builds a SchoolGroupModel from the current row of either class query, using the same
  // skip-if-absent lookup as the school converter.
  private SchoolGroupModel __entityCursorConverter_SchoolGroupModel(@NonNull final Cursor cursor) {
    final SchoolGroupModel _entity;
    final int _cursorIndexOfUuid = CursorUtil.getColumnIndex(cursor, "uuid");
    final int _cursorIndexOfSchoolGroupName = CursorUtil.getColumnIndex(cursor, "school_group_name");
    final int _cursorIndexOfSchoolGroupLevelOid = CursorUtil.getColumnIndex(cursor, "school_group_level_oid");
    final int _cursorIndexOfSchoolGroupLevelName = CursorUtil.getColumnIndex(cursor, "school_group_level_name");
    final int _cursorIndexOfSchoolUuid = CursorUtil.getColumnIndex(cursor, "school_uuid");
    final int _cursorIndexOfAcademicYear = CursorUtil.getColumnIndex(cursor, "academic_year");
    final int _cursorIndexOfAcademicYearName = CursorUtil.getColumnIndex(cursor, "academic_year_name");
    final int _cursorIndexOfTeacherUuid = CursorUtil.getColumnIndex(cursor, "teacher_uuid");
    final int _cursorIndexOfTeacherFullName = CursorUtil.getColumnIndex(cursor, "teacher_full_name");
    final int _cursorIndexOfLearnerCount = CursorUtil.getColumnIndex(cursor, "learner_count");
    final int _cursorIndexOfActive = CursorUtil.getColumnIndex(cursor, "active");
    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndex(cursor, "created_at");
    final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndex(cursor, "created_by");
    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndex(cursor, "updated_at");
    final int _cursorIndexOfUpdatedBy = CursorUtil.getColumnIndex(cursor, "updated_by");
    final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndex(cursor, "deleted_at");
    final int _cursorIndexOfDeletedBy = CursorUtil.getColumnIndex(cursor, "deleted_by");
    final int _cursorIndexOfSyncFlag = CursorUtil.getColumnIndex(cursor, "sync_flag");
    _entity = new SchoolGroupModel();
    if (_cursorIndexOfUuid != -1) _entity.setUuid(cursor.isNull(_cursorIndexOfUuid) ? null : cursor.getString(_cursorIndexOfUuid));
    if (_cursorIndexOfSchoolGroupName != -1) _entity.setSchool_group_name(cursor.isNull(_cursorIndexOfSchoolGroupName) ? null : cursor.getString(_cursorIndexOfSchoolGroupName));
    if (_cursorIndexOfSchoolGroupLevelOid != -1) _entity.setSchool_group_level_oid(cursor.isNull(_cursorIndexOfSchoolGroupLevelOid) ? null : cursor.getString(_cursorIndexOfSchoolGroupLevelOid));
    if (_cursorIndexOfSchoolGroupLevelName != -1) _entity.setSchool_group_level_name(cursor.isNull(_cursorIndexOfSchoolGroupLevelName) ? null : cursor.getString(_cursorIndexOfSchoolGroupLevelName));
    if (_cursorIndexOfSchoolUuid != -1) _entity.setSchool_uuid(cursor.isNull(_cursorIndexOfSchoolUuid) ? null : cursor.getString(_cursorIndexOfSchoolUuid));
    // academic_year is read as a short with no null check.
    if (_cursorIndexOfAcademicYear != -1) _entity.setAcademic_year(cursor.getShort(_cursorIndexOfAcademicYear));
    if (_cursorIndexOfAcademicYearName != -1) _entity.setAcademic_year_name(cursor.isNull(_cursorIndexOfAcademicYearName) ? null : cursor.getString(_cursorIndexOfAcademicYearName));
    if (_cursorIndexOfTeacherUuid != -1) _entity.setTeacher_uuid(cursor.isNull(_cursorIndexOfTeacherUuid) ? null : cursor.getString(_cursorIndexOfTeacherUuid));
    if (_cursorIndexOfTeacherFullName != -1) _entity.setTeacher_full_name(cursor.isNull(_cursorIndexOfTeacherFullName) ? null : cursor.getString(_cursorIndexOfTeacherFullName));
    // learner_count comes from COUNT(*), so the class queries always give it a number despite the
    // null branch.
    if (_cursorIndexOfLearnerCount != -1) _entity.setLearner_count(cursor.isNull(_cursorIndexOfLearnerCount) ? null : cursor.getInt(_cursorIndexOfLearnerCount));
    if (_cursorIndexOfActive != -1) _entity.setActive(cursor.isNull(_cursorIndexOfActive) ? null : (byte) (cursor.getShort(_cursorIndexOfActive)));
    if (_cursorIndexOfCreatedAt != -1) _entity.setCreated_at(cursor.isNull(_cursorIndexOfCreatedAt) ? null : cursor.getString(_cursorIndexOfCreatedAt));
    // created_by and updated_by are read with no null check, while deleted_by keeps one.
    if (_cursorIndexOfCreatedBy != -1) _entity.setCreated_by(cursor.getInt(_cursorIndexOfCreatedBy));
    if (_cursorIndexOfUpdatedAt != -1) _entity.setUpdated_at(cursor.isNull(_cursorIndexOfUpdatedAt) ? null : cursor.getString(_cursorIndexOfUpdatedAt));
    if (_cursorIndexOfUpdatedBy != -1) _entity.setUpdated_by(cursor.getInt(_cursorIndexOfUpdatedBy));
    if (_cursorIndexOfDeletedAt != -1) _entity.setDeleted_at(cursor.isNull(_cursorIndexOfDeletedAt) ? null : cursor.getString(_cursorIndexOfDeletedAt));
    if (_cursorIndexOfDeletedBy != -1) _entity.setDeleted_by(cursor.isNull(_cursorIndexOfDeletedBy) ? null : cursor.getInt(_cursorIndexOfDeletedBy));
    if (_cursorIndexOfSyncFlag != -1) _entity.setSync_flag((byte) (cursor.getShort(_cursorIndexOfSyncFlag)));
    return _entity;
  }

  // Builds a LearnerAdmissionModel from the current row of the admission queries; the start and
  // end dates arrive through the admission_start_date and admission_end_date aliases.
  private LearnerAdmissionModel __entityCursorConverter_LearnerAdmissionModel(@NonNull final Cursor cursor) {
    final LearnerAdmissionModel _entity;
    final int _cursorIndexOfUuid = CursorUtil.getColumnIndex(cursor, "uuid");
    final int _cursorIndexOfLearnerUuid = CursorUtil.getColumnIndex(cursor, "learner_uuid");
    final int _cursorIndexOfLearnerFullName = CursorUtil.getColumnIndex(cursor, "learner_full_name");
    final int _cursorIndexOfSchoolUuid = CursorUtil.getColumnIndex(cursor, "school_uuid");
    final int _cursorIndexOfSchoolName = CursorUtil.getColumnIndex(cursor, "school_name");
    final int _cursorIndexOfAdmissionNumber = CursorUtil.getColumnIndex(cursor, "admission_number");
    final int _cursorIndexOfAdmissionStartDate = CursorUtil.getColumnIndex(cursor, "admission_start_date");
    final int _cursorIndexOfAdmissionEndDate = CursorUtil.getColumnIndex(cursor, "admission_end_date");
    final int _cursorIndexOfEndReasonOid = CursorUtil.getColumnIndex(cursor, "end_reason_oid");
    final int _cursorIndexOfEndReasonOther = CursorUtil.getColumnIndex(cursor, "end_reason_other");
    final int _cursorIndexOfPersonUuid = CursorUtil.getColumnIndex(cursor, "person_uuid");
    final int _cursorIndexOfFirstName = CursorUtil.getColumnIndex(cursor, "first_name");
    final int _cursorIndexOfMiddleName = CursorUtil.getColumnIndex(cursor, "middle_name");
    final int _cursorIndexOfLastName = CursorUtil.getColumnIndex(cursor, "last_name");
    final int _cursorIndexOfSexOid = CursorUtil.getColumnIndex(cursor, "sex_oid");
    final int _cursorIndexOfSexName = CursorUtil.getColumnIndex(cursor, "sex_name");
    final int _cursorIndexOfDateOfBirth = CursorUtil.getColumnIndex(cursor, "date_of_birth");
    final int _cursorIndexOfAge = CursorUtil.getColumnIndex(cursor, "age");
    final int _cursorIndexOfNin = CursorUtil.getColumnIndex(cursor, "nin");
    final int _cursorIndexOfPascofiCode = CursorUtil.getColumnIndex(cursor, "pascofi_code");
    final int _cursorIndexOfSchoolGroupUuid = CursorUtil.getColumnIndex(cursor, "school_group_uuid");
    final int _cursorIndexOfSchoolGroupName = CursorUtil.getColumnIndex(cursor, "school_group_name");
    final int _cursorIndexOfEnrolmentUuid = CursorUtil.getColumnIndex(cursor, "enrolment_uuid");
    final int _cursorIndexOfGuardianPersonUuid = CursorUtil.getColumnIndex(cursor, "guardian_person_uuid");
    final int _cursorIndexOfGuardianRelationshipOid = CursorUtil.getColumnIndex(cursor, "guardian_relationship_oid");
    final int _cursorIndexOfStrongestLanguageOid = CursorUtil.getColumnIndex(cursor, "strongest_language_oid");
    final int _cursorIndexOfMaternalStatusOid = CursorUtil.getColumnIndex(cursor, "maternal_status_oid");
    final int _cursorIndexOfDisabilityVisionId = CursorUtil.getColumnIndex(cursor, "disability_vision_id");
    final int _cursorIndexOfDisabilityHearingId = CursorUtil.getColumnIndex(cursor, "disability_hearing_id");
    final int _cursorIndexOfDisabilityMobilityId = CursorUtil.getColumnIndex(cursor, "disability_mobility_id");
    final int _cursorIndexOfDisabilityCognitionId = CursorUtil.getColumnIndex(cursor, "disability_cognition_id");
    final int _cursorIndexOfDisabilitySelfcareId = CursorUtil.getColumnIndex(cursor, "disability_selfcare_id");
    final int _cursorIndexOfDisabilityCommunicationId = CursorUtil.getColumnIndex(cursor, "disability_communication_id");
    final int _cursorIndexOfDisabilityOtherConditionId = CursorUtil.getColumnIndex(cursor, "disability_other_condition_id");
    _entity = new LearnerAdmissionModel();
    if (_cursorIndexOfUuid != -1) _entity.setUuid(cursor.isNull(_cursorIndexOfUuid) ? null : cursor.getString(_cursorIndexOfUuid));
    if (_cursorIndexOfLearnerUuid != -1) _entity.setLearner_uuid(cursor.isNull(_cursorIndexOfLearnerUuid) ? null : cursor.getString(_cursorIndexOfLearnerUuid));
    if (_cursorIndexOfLearnerFullName != -1) _entity.setLearner_full_name(cursor.isNull(_cursorIndexOfLearnerFullName) ? null : cursor.getString(_cursorIndexOfLearnerFullName));
    if (_cursorIndexOfSchoolUuid != -1) _entity.setSchool_uuid(cursor.isNull(_cursorIndexOfSchoolUuid) ? null : cursor.getString(_cursorIndexOfSchoolUuid));
    if (_cursorIndexOfSchoolName != -1) _entity.setSchool_name(cursor.isNull(_cursorIndexOfSchoolName) ? null : cursor.getString(_cursorIndexOfSchoolName));
    if (_cursorIndexOfAdmissionNumber != -1) _entity.setAdmission_number(cursor.isNull(_cursorIndexOfAdmissionNumber) ? null : cursor.getString(_cursorIndexOfAdmissionNumber));
    if (_cursorIndexOfAdmissionStartDate != -1) _entity.setAdmission_start_date(cursor.isNull(_cursorIndexOfAdmissionStartDate) ? null : cursor.getString(_cursorIndexOfAdmissionStartDate));
    if (_cursorIndexOfAdmissionEndDate != -1) _entity.setAdmission_end_date(cursor.isNull(_cursorIndexOfAdmissionEndDate) ? null : cursor.getString(_cursorIndexOfAdmissionEndDate));
    if (_cursorIndexOfEndReasonOid != -1) _entity.setEnd_reason_oid(cursor.isNull(_cursorIndexOfEndReasonOid) ? null : cursor.getString(_cursorIndexOfEndReasonOid));
    if (_cursorIndexOfEndReasonOther != -1) _entity.setEnd_reason_other(cursor.isNull(_cursorIndexOfEndReasonOther) ? null : cursor.getString(_cursorIndexOfEndReasonOther));
    if (_cursorIndexOfPersonUuid != -1) _entity.setPerson_uuid(cursor.isNull(_cursorIndexOfPersonUuid) ? null : cursor.getString(_cursorIndexOfPersonUuid));
    if (_cursorIndexOfFirstName != -1) _entity.setFirst_name(cursor.isNull(_cursorIndexOfFirstName) ? null : cursor.getString(_cursorIndexOfFirstName));
    if (_cursorIndexOfMiddleName != -1) _entity.setMiddle_name(cursor.isNull(_cursorIndexOfMiddleName) ? null : cursor.getString(_cursorIndexOfMiddleName));
    if (_cursorIndexOfLastName != -1) _entity.setLast_name(cursor.isNull(_cursorIndexOfLastName) ? null : cursor.getString(_cursorIndexOfLastName));
    if (_cursorIndexOfSexOid != -1) _entity.setSex_oid(cursor.isNull(_cursorIndexOfSexOid) ? null : cursor.getString(_cursorIndexOfSexOid));
    if (_cursorIndexOfSexName != -1) _entity.setSex_name(cursor.isNull(_cursorIndexOfSexName) ? null : cursor.getString(_cursorIndexOfSexName));
    if (_cursorIndexOfDateOfBirth != -1) _entity.setDate_of_birth(cursor.isNull(_cursorIndexOfDateOfBirth) ? null : cursor.getString(_cursorIndexOfDateOfBirth));
    // age is the truncated year difference computed in SQL, or null when date_of_birth gives no
    // value.
    if (_cursorIndexOfAge != -1) _entity.setAge(cursor.isNull(_cursorIndexOfAge) ? null : cursor.getInt(_cursorIndexOfAge));
    if (_cursorIndexOfNin != -1) _entity.setNin(cursor.isNull(_cursorIndexOfNin) ? null : cursor.getString(_cursorIndexOfNin));
    if (_cursorIndexOfPascofiCode != -1) _entity.setPascofi_code(cursor.isNull(_cursorIndexOfPascofiCode) ? null : cursor.getString(_cursorIndexOfPascofiCode));
    // school_group_uuid, school_group_name and enrolment_uuid are null when the learner has no
    // live enrolment at the school, because they come from LEFT joins.
    if (_cursorIndexOfSchoolGroupUuid != -1) _entity.setSchool_group_uuid(cursor.isNull(_cursorIndexOfSchoolGroupUuid) ? null : cursor.getString(_cursorIndexOfSchoolGroupUuid));
    if (_cursorIndexOfSchoolGroupName != -1) _entity.setSchool_group_name(cursor.isNull(_cursorIndexOfSchoolGroupName) ? null : cursor.getString(_cursorIndexOfSchoolGroupName));
    if (_cursorIndexOfEnrolmentUuid != -1) _entity.setEnrolment_uuid(cursor.isNull(_cursorIndexOfEnrolmentUuid) ? null : cursor.getString(_cursorIndexOfEnrolmentUuid));
    if (_cursorIndexOfGuardianPersonUuid != -1) _entity.setGuardian_person_uuid(cursor.isNull(_cursorIndexOfGuardianPersonUuid) ? null : cursor.getString(_cursorIndexOfGuardianPersonUuid));
    if (_cursorIndexOfGuardianRelationshipOid != -1) _entity.setGuardian_relationship_oid(cursor.isNull(_cursorIndexOfGuardianRelationshipOid) ? null : cursor.getString(_cursorIndexOfGuardianRelationshipOid));
    if (_cursorIndexOfStrongestLanguageOid != -1) _entity.setStrongest_language_oid(cursor.isNull(_cursorIndexOfStrongestLanguageOid) ? null : cursor.getString(_cursorIndexOfStrongestLanguageOid));
    if (_cursorIndexOfMaternalStatusOid != -1) _entity.setMaternal_status_oid(cursor.isNull(_cursorIndexOfMaternalStatusOid) ? null : cursor.getString(_cursorIndexOfMaternalStatusOid));
    // The disability fields are read as strings, as stored, with no lookup of labels.
    if (_cursorIndexOfDisabilityVisionId != -1) _entity.setDisability_vision_id(cursor.isNull(_cursorIndexOfDisabilityVisionId) ? null : cursor.getString(_cursorIndexOfDisabilityVisionId));
    if (_cursorIndexOfDisabilityHearingId != -1) _entity.setDisability_hearing_id(cursor.isNull(_cursorIndexOfDisabilityHearingId) ? null : cursor.getString(_cursorIndexOfDisabilityHearingId));
    if (_cursorIndexOfDisabilityMobilityId != -1) _entity.setDisability_mobility_id(cursor.isNull(_cursorIndexOfDisabilityMobilityId) ? null : cursor.getString(_cursorIndexOfDisabilityMobilityId));
    if (_cursorIndexOfDisabilityCognitionId != -1) _entity.setDisability_cognition_id(cursor.isNull(_cursorIndexOfDisabilityCognitionId) ? null : cursor.getString(_cursorIndexOfDisabilityCognitionId));
    if (_cursorIndexOfDisabilitySelfcareId != -1) _entity.setDisability_selfcare_id(cursor.isNull(_cursorIndexOfDisabilitySelfcareId) ? null : cursor.getString(_cursorIndexOfDisabilitySelfcareId));
    if (_cursorIndexOfDisabilityCommunicationId != -1) _entity.setDisability_communication_id(cursor.isNull(_cursorIndexOfDisabilityCommunicationId) ? null : cursor.getString(_cursorIndexOfDisabilityCommunicationId));
    if (_cursorIndexOfDisabilityOtherConditionId != -1) _entity.setDisability_other_condition_id(cursor.isNull(_cursorIndexOfDisabilityOtherConditionId) ? null : cursor.getString(_cursorIndexOfDisabilityOtherConditionId));
    return _entity;
  }

  // Builds a TeacherModel from the current row of the teacher queries. The person_* columns exist
  // because the SQL renames the person's audit fields so they do not collide with the teacher's
  // own created_at and similar fields.
  private TeacherModel __entityCursorConverter_TeacherModel(@NonNull final Cursor cursor) {
    final TeacherModel _entity;
    final int _cursorIndexOfUuid = CursorUtil.getColumnIndex(cursor, "uuid");
    final int _cursorIndexOfPersonUuid = CursorUtil.getColumnIndex(cursor, "person_uuid");
    final int _cursorIndexOfFullName = CursorUtil.getColumnIndex(cursor, "full_name");
    final int _cursorIndexOfLastName = CursorUtil.getColumnIndex(cursor, "last_name");
    final int _cursorIndexOfMiddleName = CursorUtil.getColumnIndex(cursor, "middle_name");
    final int _cursorIndexOfFirstName = CursorUtil.getColumnIndex(cursor, "first_name");
    final int _cursorIndexOfSexOid = CursorUtil.getColumnIndex(cursor, "sex_oid");
    final int _cursorIndexOfSexName = CursorUtil.getColumnIndex(cursor, "sex_name");
    final int _cursorIndexOfDateOfBirth = CursorUtil.getColumnIndex(cursor, "date_of_birth");
    final int _cursorIndexOfAge = CursorUtil.getColumnIndex(cursor, "age");
    final int _cursorIndexOfNin = CursorUtil.getColumnIndex(cursor, "nin");
    final int _cursorIndexOfPortraitUuid = CursorUtil.getColumnIndex(cursor, "portrait_uuid");
    final int _cursorIndexOfPortraitBase64Data = CursorUtil.getColumnIndex(cursor, "portrait_base64_data");
    final int _cursorIndexOfPortraitDisplayOrientation = CursorUtil.getColumnIndex(cursor, "portrait_display_orientation");
    final int _cursorIndexOfPortraitActive = CursorUtil.getColumnIndex(cursor, "portrait_active");
    final int _cursorIndexOfPortraitCreatedAt = CursorUtil.getColumnIndex(cursor, "portrait_created_at");
    final int _cursorIndexOfPortraitCreatedBy = CursorUtil.getColumnIndex(cursor, "portrait_created_by");
    final int _cursorIndexOfPhone1 = CursorUtil.getColumnIndex(cursor, "phone_1");
    final int _cursorIndexOfPhone2 = CursorUtil.getColumnIndex(cursor, "phone_2");
    final int _cursorIndexOfEmail = CursorUtil.getColumnIndex(cursor, "email");
    final int _cursorIndexOfAddress = CursorUtil.getColumnIndex(cursor, "address");
    final int _cursorIndexOfFpLtUuid = CursorUtil.getColumnIndex(cursor, "fp_lt_uuid");
    final int _cursorIndexOfFpLiUuid = CursorUtil.getColumnIndex(cursor, "fp_li_uuid");
    final int _cursorIndexOfFpRtUuid = CursorUtil.getColumnIndex(cursor, "fp_rt_uuid");
    final int _cursorIndexOfFpRiUuid = CursorUtil.getColumnIndex(cursor, "fp_ri_uuid");
    final int _cursorIndexOfPersonCreatedAt = CursorUtil.getColumnIndex(cursor, "person_created_at");
    final int _cursorIndexOfPersonCreatedBy = CursorUtil.getColumnIndex(cursor, "person_created_by");
    final int _cursorIndexOfPersonUpdatedAt = CursorUtil.getColumnIndex(cursor, "person_updated_at");
    final int _cursorIndexOfPersonUpdatedBy = CursorUtil.getColumnIndex(cursor, "person_updated_by");
    final int _cursorIndexOfPersonDeletedAt = CursorUtil.getColumnIndex(cursor, "person_deleted_at");
    final int _cursorIndexOfPersonDeletedBy = CursorUtil.getColumnIndex(cursor, "person_deleted_by");
    final int _cursorIndexOfSchoolUuid = CursorUtil.getColumnIndex(cursor, "school_uuid");
    final int _cursorIndexOfSchoolName = CursorUtil.getColumnIndex(cursor, "school_name");
    final int _cursorIndexOfEmploymentStatusOid = CursorUtil.getColumnIndex(cursor, "employment_status_oid");
    final int _cursorIndexOfEmploymentStatusName = CursorUtil.getColumnIndex(cursor, "employment_status_name");
    final int _cursorIndexOfTeacherRoleOid = CursorUtil.getColumnIndex(cursor, "teacher_role_oid");
    final int _cursorIndexOfTeacherRoleName = CursorUtil.getColumnIndex(cursor, "teacher_role_name");
    final int _cursorIndexOfTeacherRoleOther = CursorUtil.getColumnIndex(cursor, "teacher_role_other");
    final int _cursorIndexOfPin = CursorUtil.getColumnIndex(cursor, "pin");
    final int _cursorIndexOfNassitNumber = CursorUtil.getColumnIndex(cursor, "nassit_number");
    final int _cursorIndexOfTscLicenceId = CursorUtil.getColumnIndex(cursor, "tsc_licence_id");
    final int _cursorIndexOfStartDate = CursorUtil.getColumnIndex(cursor, "start_date");
    final int _cursorIndexOfEndDate = CursorUtil.getColumnIndex(cursor, "end_date");
    final int _cursorIndexOfEndReasonOid = CursorUtil.getColumnIndex(cursor, "end_reason_oid");
    final int _cursorIndexOfEndReasonName = CursorUtil.getColumnIndex(cursor, "end_reason_name");
    final int _cursorIndexOfEndReasonOther = CursorUtil.getColumnIndex(cursor, "end_reason_other");
    final int _cursorIndexOfEndReasonDetail = CursorUtil.getColumnIndex(cursor, "end_reason_detail");
    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndex(cursor, "created_at");
    final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndex(cursor, "created_by");
    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndex(cursor, "updated_at");
    final int _cursorIndexOfUpdatedBy = CursorUtil.getColumnIndex(cursor, "updated_by");
    final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndex(cursor, "deleted_at");
    final int _cursorIndexOfDeletedBy = CursorUtil.getColumnIndex(cursor, "deleted_by");
    final int _cursorIndexOfSyncFlag = CursorUtil.getColumnIndex(cursor, "sync_flag");
    final int _cursorIndexOfEmployer = CursorUtil.getColumnIndex(cursor, "employer");
    _entity = new TeacherModel();
    if (_cursorIndexOfUuid != -1) _entity.setUuid(cursor.isNull(_cursorIndexOfUuid) ? null : cursor.getString(_cursorIndexOfUuid));
    if (_cursorIndexOfPersonUuid != -1) _entity.setPerson_uuid(cursor.isNull(_cursorIndexOfPersonUuid) ? null : cursor.getString(_cursorIndexOfPersonUuid));
    if (_cursorIndexOfFullName != -1) _entity.setFull_name(cursor.isNull(_cursorIndexOfFullName) ? null : cursor.getString(_cursorIndexOfFullName));
    if (_cursorIndexOfLastName != -1) _entity.setLast_name(cursor.isNull(_cursorIndexOfLastName) ? null : cursor.getString(_cursorIndexOfLastName));
    if (_cursorIndexOfMiddleName != -1) _entity.setMiddle_name(cursor.isNull(_cursorIndexOfMiddleName) ? null : cursor.getString(_cursorIndexOfMiddleName));
    if (_cursorIndexOfFirstName != -1) _entity.setFirst_name(cursor.isNull(_cursorIndexOfFirstName) ? null : cursor.getString(_cursorIndexOfFirstName));
    if (_cursorIndexOfSexOid != -1) _entity.setSex_oid(cursor.isNull(_cursorIndexOfSexOid) ? null : cursor.getString(_cursorIndexOfSexOid));
    if (_cursorIndexOfSexName != -1) _entity.setSex_name(cursor.isNull(_cursorIndexOfSexName) ? null : cursor.getString(_cursorIndexOfSexName));
    if (_cursorIndexOfDateOfBirth != -1) _entity.setDate_of_birth(cursor.isNull(_cursorIndexOfDateOfBirth) ? null : cursor.getString(_cursorIndexOfDateOfBirth));
    if (_cursorIndexOfAge != -1) _entity.setAge(cursor.isNull(_cursorIndexOfAge) ? null : cursor.getInt(_cursorIndexOfAge));
    if (_cursorIndexOfNin != -1) _entity.setNin(cursor.isNull(_cursorIndexOfNin) ? null : cursor.getString(_cursorIndexOfNin));
    if (_cursorIndexOfPortraitUuid != -1) _entity.setPortrait_uuid(cursor.isNull(_cursorIndexOfPortraitUuid) ? null : cursor.getString(_cursorIndexOfPortraitUuid));
    if (_cursorIndexOfPortraitBase64Data != -1) _entity.setPortrait_base64_data(cursor.isNull(_cursorIndexOfPortraitBase64Data) ? null : cursor.getString(_cursorIndexOfPortraitBase64Data));
    // portrait_display_orientation is read as a short, and portrait_active as a short narrowed to
    // a byte.
    if (_cursorIndexOfPortraitDisplayOrientation != -1) _entity.setPortrait_display_orientation(cursor.isNull(_cursorIndexOfPortraitDisplayOrientation) ? null : cursor.getShort(_cursorIndexOfPortraitDisplayOrientation));
    if (_cursorIndexOfPortraitActive != -1) _entity.setPortrait_active(cursor.isNull(_cursorIndexOfPortraitActive) ? null : (byte) (cursor.getShort(_cursorIndexOfPortraitActive)));
    if (_cursorIndexOfPortraitCreatedAt != -1) _entity.setPortrait_created_at(cursor.isNull(_cursorIndexOfPortraitCreatedAt) ? null : cursor.getString(_cursorIndexOfPortraitCreatedAt));
    if (_cursorIndexOfPortraitCreatedBy != -1) _entity.setPortrait_created_by(cursor.getInt(_cursorIndexOfPortraitCreatedBy));
    if (_cursorIndexOfPhone1 != -1) _entity.setPhone_1(cursor.isNull(_cursorIndexOfPhone1) ? null : cursor.getString(_cursorIndexOfPhone1));
    if (_cursorIndexOfPhone2 != -1) _entity.setPhone_2(cursor.isNull(_cursorIndexOfPhone2) ? null : cursor.getString(_cursorIndexOfPhone2));
    if (_cursorIndexOfEmail != -1) _entity.setEmail(cursor.isNull(_cursorIndexOfEmail) ? null : cursor.getString(_cursorIndexOfEmail));
    if (_cursorIndexOfAddress != -1) _entity.setAddress(cursor.isNull(_cursorIndexOfAddress) ? null : cursor.getString(_cursorIndexOfAddress));
    if (_cursorIndexOfFpLtUuid != -1) _entity.setFp_lt_uuid(cursor.isNull(_cursorIndexOfFpLtUuid) ? null : cursor.getString(_cursorIndexOfFpLtUuid));
    if (_cursorIndexOfFpLiUuid != -1) _entity.setFp_li_uuid(cursor.isNull(_cursorIndexOfFpLiUuid) ? null : cursor.getString(_cursorIndexOfFpLiUuid));
    if (_cursorIndexOfFpRtUuid != -1) _entity.setFp_rt_uuid(cursor.isNull(_cursorIndexOfFpRtUuid) ? null : cursor.getString(_cursorIndexOfFpRtUuid));
    if (_cursorIndexOfFpRiUuid != -1) _entity.setFp_ri_uuid(cursor.isNull(_cursorIndexOfFpRiUuid) ? null : cursor.getString(_cursorIndexOfFpRiUuid));
    if (_cursorIndexOfPersonCreatedAt != -1) _entity.setPerson_created_at(cursor.isNull(_cursorIndexOfPersonCreatedAt) ? null : cursor.getString(_cursorIndexOfPersonCreatedAt));
    if (_cursorIndexOfPersonCreatedBy != -1) _entity.setPerson_created_by(cursor.getInt(_cursorIndexOfPersonCreatedBy));
    if (_cursorIndexOfPersonUpdatedAt != -1) _entity.setPerson_updated_at(cursor.isNull(_cursorIndexOfPersonUpdatedAt) ? null : cursor.getString(_cursorIndexOfPersonUpdatedAt));
    if (_cursorIndexOfPersonUpdatedBy != -1) _entity.setPerson_updated_by(cursor.getInt(_cursorIndexOfPersonUpdatedBy));
    if (_cursorIndexOfPersonDeletedAt != -1) _entity.setPerson_deleted_at(cursor.isNull(_cursorIndexOfPersonDeletedAt) ? null : cursor.getString(_cursorIndexOfPersonDeletedAt));
    if (_cursorIndexOfPersonDeletedBy != -1) _entity.setPerson_deleted_by(cursor.isNull(_cursorIndexOfPersonDeletedBy) ? null : cursor.getInt(_cursorIndexOfPersonDeletedBy));
    if (_cursorIndexOfSchoolUuid != -1) _entity.setSchool_uuid(cursor.isNull(_cursorIndexOfSchoolUuid) ? null : cursor.getString(_cursorIndexOfSchoolUuid));
    if (_cursorIndexOfSchoolName != -1) _entity.setSchool_name(cursor.isNull(_cursorIndexOfSchoolName) ? null : cursor.getString(_cursorIndexOfSchoolName));
    if (_cursorIndexOfEmploymentStatusOid != -1) _entity.setEmployment_status_oid(cursor.isNull(_cursorIndexOfEmploymentStatusOid) ? null : cursor.getString(_cursorIndexOfEmploymentStatusOid));
    if (_cursorIndexOfEmploymentStatusName != -1) _entity.setEmployment_status_name(cursor.isNull(_cursorIndexOfEmploymentStatusName) ? null : cursor.getString(_cursorIndexOfEmploymentStatusName));
    if (_cursorIndexOfTeacherRoleOid != -1) _entity.setTeacher_role_oid(cursor.isNull(_cursorIndexOfTeacherRoleOid) ? null : cursor.getString(_cursorIndexOfTeacherRoleOid));
    if (_cursorIndexOfTeacherRoleName != -1) _entity.setTeacher_role_name(cursor.isNull(_cursorIndexOfTeacherRoleName) ? null : cursor.getString(_cursorIndexOfTeacherRoleName));
    // Both teacher queries select NULL under the name teacher_role_other, so this field is set to
    // null.
    if (_cursorIndexOfTeacherRoleOther != -1) _entity.setTeacher_role_other(cursor.isNull(_cursorIndexOfTeacherRoleOther) ? null : cursor.getString(_cursorIndexOfTeacherRoleOther));
    if (_cursorIndexOfPin != -1) _entity.setPin(cursor.isNull(_cursorIndexOfPin) ? null : cursor.getString(_cursorIndexOfPin));
    if (_cursorIndexOfNassitNumber != -1) _entity.setNassit_number(cursor.isNull(_cursorIndexOfNassitNumber) ? null : cursor.getString(_cursorIndexOfNassitNumber));
    if (_cursorIndexOfTscLicenceId != -1) _entity.setTsc_licence_id(cursor.isNull(_cursorIndexOfTscLicenceId) ? null : cursor.getString(_cursorIndexOfTscLicenceId));
    if (_cursorIndexOfStartDate != -1) _entity.setStart_date(cursor.isNull(_cursorIndexOfStartDate) ? null : cursor.getString(_cursorIndexOfStartDate));
    if (_cursorIndexOfEndDate != -1) _entity.setEnd_date(cursor.isNull(_cursorIndexOfEndDate) ? null : cursor.getString(_cursorIndexOfEndDate));
    if (_cursorIndexOfEndReasonOid != -1) _entity.setEnd_reason_oid(cursor.isNull(_cursorIndexOfEndReasonOid) ? null : cursor.getString(_cursorIndexOfEndReasonOid));
    if (_cursorIndexOfEndReasonName != -1) _entity.setEnd_reason_name(cursor.isNull(_cursorIndexOfEndReasonName) ? null : cursor.getString(_cursorIndexOfEndReasonName));
    if (_cursorIndexOfEndReasonOther != -1) _entity.setEnd_reason_other(cursor.isNull(_cursorIndexOfEndReasonOther) ? null : cursor.getString(_cursorIndexOfEndReasonOther));
    if (_cursorIndexOfEndReasonDetail != -1) _entity.setEnd_reason_detail(cursor.isNull(_cursorIndexOfEndReasonDetail) ? null : cursor.getString(_cursorIndexOfEndReasonDetail));
    if (_cursorIndexOfCreatedAt != -1) _entity.setCreated_at(cursor.isNull(_cursorIndexOfCreatedAt) ? null : cursor.getString(_cursorIndexOfCreatedAt));
    if (_cursorIndexOfCreatedBy != -1) _entity.setCreated_by(cursor.getInt(_cursorIndexOfCreatedBy));
    if (_cursorIndexOfUpdatedAt != -1) _entity.setUpdated_at(cursor.isNull(_cursorIndexOfUpdatedAt) ? null : cursor.getString(_cursorIndexOfUpdatedAt));
    if (_cursorIndexOfUpdatedBy != -1) _entity.setUpdated_by(cursor.getInt(_cursorIndexOfUpdatedBy));
    if (_cursorIndexOfDeletedAt != -1) _entity.setDeleted_at(cursor.isNull(_cursorIndexOfDeletedAt) ? null : cursor.getString(_cursorIndexOfDeletedAt));
    if (_cursorIndexOfDeletedBy != -1) _entity.setDeleted_by(cursor.isNull(_cursorIndexOfDeletedBy) ? null : cursor.getInt(_cursorIndexOfDeletedBy));
    // sync_flag comes from the teacher row and is read with no null check.
    if (_cursorIndexOfSyncFlag != -1) _entity.setSync_flag((byte) (cursor.getShort(_cursorIndexOfSyncFlag)));
    if (_cursorIndexOfEmployer != -1) _entity.setEmployer(cursor.isNull(_cursorIndexOfEmployer) ? null : cursor.getString(_cursorIndexOfEmployer));
    return _entity;
  }

  // Builds a SchoolTimetableModel from the current row; every field is read as a string or null,
  // including start_time and end_time.
  private SchoolTimetableModel __entityCursorConverter_SchoolTimetableModel(@NonNull final Cursor cursor) {
    final SchoolTimetableModel _entity;
    final int _cursorIndexOfUuid = CursorUtil.getColumnIndex(cursor, "uuid");
    final int _cursorIndexOfDayOfTheWeekOid = CursorUtil.getColumnIndex(cursor, "day_of_the_week_oid");
    final int _cursorIndexOfDayOfTheWeekName = CursorUtil.getColumnIndex(cursor, "day_of_the_week_name");
    final int _cursorIndexOfStartTime = CursorUtil.getColumnIndex(cursor, "start_time");
    final int _cursorIndexOfEndTime = CursorUtil.getColumnIndex(cursor, "end_time");
    final int _cursorIndexOfSchoolSubjectOid = CursorUtil.getColumnIndex(cursor, "school_subject_oid");
    final int _cursorIndexOfSchoolSubjectName = CursorUtil.getColumnIndex(cursor, "school_subject_name");
    final int _cursorIndexOfSchoolSubjectOther = CursorUtil.getColumnIndex(cursor, "school_subject_other");
    final int _cursorIndexOfSchoolGroupUuid = CursorUtil.getColumnIndex(cursor, "school_group_uuid");
    final int _cursorIndexOfSchoolGroupName = CursorUtil.getColumnIndex(cursor, "school_group_name");
    final int _cursorIndexOfTeacherUuid = CursorUtil.getColumnIndex(cursor, "teacher_uuid");
    final int _cursorIndexOfTeacherFullName = CursorUtil.getColumnIndex(cursor, "teacher_full_name");
    _entity = new SchoolTimetableModel();
    if (_cursorIndexOfUuid != -1) _entity.setUuid(cursor.isNull(_cursorIndexOfUuid) ? null : cursor.getString(_cursorIndexOfUuid));
    if (_cursorIndexOfDayOfTheWeekOid != -1) _entity.setDay_of_the_week_oid(cursor.isNull(_cursorIndexOfDayOfTheWeekOid) ? null : cursor.getString(_cursorIndexOfDayOfTheWeekOid));
    if (_cursorIndexOfDayOfTheWeekName != -1) _entity.setDay_of_the_week_name(cursor.isNull(_cursorIndexOfDayOfTheWeekName) ? null : cursor.getString(_cursorIndexOfDayOfTheWeekName));
    if (_cursorIndexOfStartTime != -1) _entity.setStart_time(cursor.isNull(_cursorIndexOfStartTime) ? null : cursor.getString(_cursorIndexOfStartTime));
    if (_cursorIndexOfEndTime != -1) _entity.setEnd_time(cursor.isNull(_cursorIndexOfEndTime) ? null : cursor.getString(_cursorIndexOfEndTime));
    if (_cursorIndexOfSchoolSubjectOid != -1) _entity.setSchool_subject_oid(cursor.isNull(_cursorIndexOfSchoolSubjectOid) ? null : cursor.getString(_cursorIndexOfSchoolSubjectOid));
    if (_cursorIndexOfSchoolSubjectName != -1) _entity.setSchool_subject_name(cursor.isNull(_cursorIndexOfSchoolSubjectName) ? null : cursor.getString(_cursorIndexOfSchoolSubjectName));
    if (_cursorIndexOfSchoolSubjectOther != -1) _entity.setSchool_subject_other(cursor.isNull(_cursorIndexOfSchoolSubjectOther) ? null : cursor.getString(_cursorIndexOfSchoolSubjectOther));
    if (_cursorIndexOfSchoolGroupUuid != -1) _entity.setSchool_group_uuid(cursor.isNull(_cursorIndexOfSchoolGroupUuid) ? null : cursor.getString(_cursorIndexOfSchoolGroupUuid));
    if (_cursorIndexOfSchoolGroupName != -1) _entity.setSchool_group_name(cursor.isNull(_cursorIndexOfSchoolGroupName) ? null : cursor.getString(_cursorIndexOfSchoolGroupName));
    if (_cursorIndexOfTeacherUuid != -1) _entity.setTeacher_uuid(cursor.isNull(_cursorIndexOfTeacherUuid) ? null : cursor.getString(_cursorIndexOfTeacherUuid));
    if (_cursorIndexOfTeacherFullName != -1) _entity.setTeacher_full_name(cursor.isNull(_cursorIndexOfTeacherFullName) ? null : cursor.getString(_cursorIndexOfTeacherFullName));
    return _entity;
  }

  // Returns an empty list, because no query or adapter here uses a type converter class: every
  // column maps to a string or a number.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
