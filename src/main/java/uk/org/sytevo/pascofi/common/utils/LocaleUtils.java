/*
 * Static text, date and number helpers used across the app. They cover null-tolerant text checks,
 * conversions between Date, java.time types and fixed-pattern strings, parsing of two numeric date
 * layouts, range checks and simple input sanitising. The formatters shared between calls are
 * guarded by synchronized blocks because SimpleDateFormat keeps mutable state.
 */
package uk.org.sytevo.pascofi.common.utils;

import android.content.Context;
import android.text.format.Formatter;

import java.text.SimpleDateFormat;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.Period;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

public final class LocaleUtils {

    /**
     * True only for non-null text with at least one character left after trimming, so "  " is
     * false.
     */
    public static boolean hasText(String text){
        return text != null && text.trim().length() >= 1;
    }

    public static boolean hasText(CharSequence text){
        return text != null && hasText(text.toString());
    }

    /**
     * Case-insensitive only when both have text; otherwise exact equality applies, so (null, null)
     * is true but ("", " ") is false.
     */
    public static boolean stringEqualsIgnoreCase(String data1, String data2){
        if(hasText(data1) && hasText(data2)){
            return data1.equalsIgnoreCase(data2);
        }
        return Objects.equals(data1, data2);
    }

    public static boolean isDateOnOrAfter(Date test, Date reference){
        // Date.equals compares milliseconds, so only the same instant counts as "on", not any time
        // on the same day.
        return test.equals(reference) || test.after(reference);
    }

    public static boolean isDateAfter(Date test, Date reference){
        return test.after(reference);
    }

    /**
     * Both this and dateToString use the default locale and time zone.
     */
    public static String dateToFullString(Date date){
        return SimpleDateFormat.getDateInstance(SimpleDateFormat.FULL).format(date);
    }

    public static String dateToString(Date date){
        return SimpleDateFormat
                .getDateInstance(SimpleDateFormat.MEDIUM)
                .format(date);
    }

    private static final SimpleDateFormat isoDateFormatter = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
    private static final SimpleDateFormat iso8601DateTimeFormatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);

    public static String dateToISOString(Date date){
        if(date == null)
            return null;

        synchronized (isoDateFormatter){
            return isoDateFormatter.format(date);
        }
    }

    public static String dateToISO8601String(Date date){
        if(date == null)
            return null;

        synchronized (iso8601DateTimeFormatter){
            return iso8601DateTimeFormatter.format(date);
        }
    }

    /**
     * Accepts only day-month-year or year-month-day joined by dashes: "5-3-2024" and "2024-3-5"
     * both parse as 5 March 2024. Other shapes throw IllegalArgumentException, parse failures are
     * rethrown as RuntimeException, and null returns null.
     */
    public static Date stringToDate(final String text){
        if(text == null)
            return null;

        Locale locale = null;
        String dateFormat = null;

        if(text.matches("^[0-9]{1,2}-[0-9]{1,2}-[0-9]{4}$")){
            locale = Locale.UK;
            dateFormat = "dd-MM-yyyy";
        }else if(text.matches("^[0-9]{4}-[0-9]{1,2}-[0-9]{1,2}$")){
            locale = Locale.US;
            dateFormat = "yyyy-MM-dd";
        }

        if(dateFormat == null){
            throw new IllegalArgumentException("Invalid date format " + text);
        }

        try{
            SimpleDateFormat format = new SimpleDateFormat(dateFormat, locale);
            return format.parse(text);
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }

    public static String fileSize(long size, Context context){
        return Formatter.formatFileSize(context, size);
    }

    public static String formatDateTime(LocalDateTime timeStamp){
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
        return formatter.format(timeStamp);
    }

    /**
     * Matches exactly eight ASCII letters or digits; a null value throws, so getNationalId checks
     * hasText first.
     */
    public static boolean isNationalId(String value){
        return value.matches(NATIONAL_ID_REGEX);
    }

    public static String getNationalId(String value){
        // Returns an upper-cased ID or an empty string, never null.
        if(LocaleUtils.hasText(value) && isNationalId(value)){
            return value.toUpperCase();
        }else{
            return "";
        }
    }

    /**
     * Uses midnight at the start of that day in the system time zone.
     */
    public static Date localDateToDate(LocalDate date){
        return Date.from(date.atStartOfDay(ZoneId.systemDefault()).toInstant());
    }

    public static String localDateToIsoString(LocalDate date){
        return date.format(DateTimeFormatter.ISO_DATE);
    }

    /**
     * Counts length after trimming, inclusive at both ends: " abc " is within 1 to 3.
     */
    public static boolean isTextWithinRange(String input, int min, int max){
        return isNumberWithinRange(input.trim().length(), min, max);
    }

    /**
     * Both dates become local dates in the system zone before whole years are counted: 2000-06-15
     * to 2024-06-14 gives 23, and an earlier toDate gives a negative count.
     */
    public static int calculateYears(Date fromDate, Date toDate){
        Instant fromInstant = fromDate.toInstant();
        ZonedDateTime fromZonedDateTime = fromInstant.atZone(ZoneId.systemDefault());
        LocalDate fromLocalDate = fromZonedDateTime.toLocalDate();

        Instant toInstant = toDate.toInstant();
        ZonedDateTime toZonedDateTime = toInstant.atZone(ZoneId.systemDefault());
        LocalDate toLocalDate = toZonedDateTime.toLocalDate();

        Period period = Period.between(fromLocalDate, toLocalDate);

        return period.getYears();
    }

    /**
     * Any parse failure, including null or "12a", returns the first default if one is given, else
     * null: stringToInt("x", 0) is 0.
     */
    public static Integer stringToInt(String input, int... defaultValue){
        try{
            return Integer.parseInt(input);
        }catch (Exception e){
            return defaultValue.length > 0 ? defaultValue[0] : null;
        }
    }

    public static boolean isNumberWithinRange(int input, int min, int max){
        return input >= min && input <= max;
    }

    private static final String NATIONAL_ID_REGEX = "^[a-zA-Z0-9]{8}$";

    /**
     * Replaces each character other than a letter, digit or underscore, so "my file.pdf" becomes
     * "my_file_pdf".
     */
    public static String safeFilename(String filename){
        return filename.replaceAll("[^\\w]","_");
    }
}
