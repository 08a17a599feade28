package uk.org.sytevo.pascofi.logging;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.stream.JsonWriter;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import timber.log.Timber;

import uk.org.sytevo.pascofi.MainApplication;
import uk.org.sytevo.pascofi.utils.IoUtils;
import uk.org.sytevo.pascofi.utils.LangUtils;
import uk.org.sytevo.pascofi.utils.PlatformUtils;

/**
 * {@link Timber} tree that stores log messages in a local database
 */
public class PlatformLogger extends Timber.Tree {
    private final LogDatabase helper;
    private final ExecutorService executorService;
    private final Context context;

    /**
     * Creates a new logger
     * @param context Application context
     */
    public PlatformLogger(Context context) {
        this.context = context;
        helper = new LogDatabase(context);
        // A single worker thread runs inserts and clears one at a time, in submission order.
        this.executorService = Executors.newFixedThreadPool(1);
    }

    /**
     * Gets a singleton instance of logger
     * @return logger instance
     */
    public static PlatformLogger getInstance(){
        return MainApplication.getInstance().getPlatformLogger();
    }

    /**
     * values are passed to getString as format arguments for the resource string.
     */
    public String getLocalizedText(int id, Object... values) {
        return context.getString(id, values);
    }

    public String getLocalizedText(int id){
        return context.getString(id);
    }

    /**
     * Gets the log table cursor for reading log records
     *
     * @return cursor for reading log records
     */
    public Cursor getLogTableCursor() {
        // Rows come newest first. The caller owns the returned cursor and must close it.
        SQLiteDatabase database = helper.getReadableDatabase();
        return database.rawQuery("select * from logs order by ts desc", null);
    }

    /**
     * Gets a {@link LogMessage} object which is mapped from a {@link Cursor}
     *
     * @param logCursor cursor that is read from log table
     * @return log message object
     */
    public LogMessage getLogMessage(Cursor logCursor) {
        LogMessage message = new LogMessage();

        // getColumnIndex returns -1 for a missing column, so the table must have all of these
        // columns.
        message.setId(logCursor.getInt(logCursor.getColumnIndex("_id")));
        message.setTag(logCursor.getString(logCursor.getColumnIndex("tag")));
        message.setPriority(logCursor.getInt(logCursor.getColumnIndex("priority")));
        message.setMessage(logCursor.getString(logCursor.getColumnIndex("message")));
        message.setStacktrace(logCursor.getString(logCursor.getColumnIndex("stacktrace")));
        // ts is whole seconds, so the nanosecond part is 0 and sub-second precision is lost.
        message.setTimestamp(
                LocalDateTime.ofEpochSecond(logCursor.getLong(logCursor.getColumnIndex("ts")),
                        0, ZoneOffset.UTC)
        );

        return message;
    }

    /**
     * Sends an error message to the logger
     *
     * @param throwable error to be logged
     * @param message error message to be logged
     * @param args arguments in case the error message has format specifiers like "%s"
     */
    public void error(Throwable throwable, String message, Object... args) {
        log(Log.ERROR, throwable, message, args);
    }

    /**
     * Sends an error message to the logger
     *
     * @param error Error message to be logged
     * @param args arguments in case the error message has format specifiers like "%s"
     */
    public void error(String error, Object... args) {
        log(Log.ERROR, error, args);
    }

    /**
     * Logs a string representing a message to an internal logging database
     *
     * @param priority priority of the message
     * @param tag tag name that it should be filtered from
     * @param message message to be saved
     * @param t optional throwable that might be associated with the message
     */
    @Override
    protected void log(int priority, String tag, String message, Throwable t) {
        // Returns at once; the row is written later on the worker. After cleanup, submit throws
        // RejectedExecutionException.
        executorService.submit(() -> {
            // The helper keeps the database open: closing it here would break the cursors readers hold.
            {
                SQLiteDatabase database = helper.getWritableDatabase();
                ContentValues values = new ContentValues();
                values.put("message", message);
                values.put("priority", priority);
                // now() is device local time encoded as if UTC. getLogMessage decodes with UTC, so
                // the read-back value shows the wall clock at logging time.
                values.put("ts", LocalDateTime.now().toEpochSecond(ZoneOffset.UTC));
                // A null throwable stores NULL. Otherwise the full printStackTrace text is stored,
                // causes included.
                LangUtils.withNullable(t).whenNull(throwable -> {
                    values.putNull("stacktrace");
                }).whenPresent(throwable -> {
                    StringWriter writer = new StringWriter();
                    throwable.printStackTrace(new PrintWriter(writer));
                    values.put("stacktrace", writer.toString());
                }).apply();

                LangUtils.withNullable(tag)
                        .whenPresent(s -> values.put("tag", tag))
                        .whenNull(s -> values.putNull("tag"))
                        .apply();

                database.insert("logs", null, values);
            }
        });
    }

    /**
     * Clears the logs
     */
    public void clearLogs(){
        // Runs on the caller's thread, so a cursor opened right after no longer sees the rows.
        helper.getWritableDatabase().execSQL("DELETE FROM logs");
    }

    /**
     * Carries out cleanup of tasks before this log can be stopped
     */
    public void cleanup(){
        // shutdownNow interrupts a running task and drops queued writes, so pending log entries
        // are lost.
        executorService.shutdownNow();
        helper.close();
    }

    /**
     * Writes logs.json into dir and zips it under that entry name. The zip is not attempted if the
     * JSON export fails, and logs.json is left in dir either way.
     */
    public boolean exportToZip(File dir, File zipFile){
        File file = new File(dir, "logs.json");

        if(exportToJson(file)){
            return IoUtils.zipFiles(new HashMap<String, File>(){{
                put(file.getName(), file);
            }}, zipFile);
        }

        return false;
    }

    /**
     * Runs on the caller's thread, not the log worker, so writes queued meanwhile may be missing.
     * Any exception returns false and may leave a partial file.
     */
    private boolean exportToJson(File file){
        boolean success = false;
        Gson gson = new GsonBuilder().create();

        try (JsonWriter writer =  gson.newJsonWriter(new FileWriter(file))) {
            try (Cursor cursor = getLogTableCursor()){
                writer.beginArray();

                while(cursor.moveToNext()){
                    LogMessage message = getLogMessage(cursor);
                    gson.toJson(message, LogMessage.class, writer);
                }

                writer.endArray();
            }

            success = true;
        }catch (Exception e){
            PlatformUtils.printStackTrace(e);
        }

        return success;
    }
}
