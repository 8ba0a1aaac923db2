/*
 * Converts between GregorianCalendar values and Unix seconds, formats them by pattern, renders a
 * time relative to now as localized text, and picks an available locale. formatRelative compares
 * the midnight of the given day with today's midnight to tell today, tomorrow and yesterday apart,
 * and otherwise falls back to fixed date patterns. Its formatters are shared static fields, so it
 * resets their time zone to the current default at the start of each call.
 */
package ru.weltelor.android.utils.library;

import android.content.Context;
import androidx.annotation.NonNull;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Helper methods for dates and times.
 */
public class DateTimeHelper {

    public static final Locale RUSSIAN_LOCALE = new Locale("ru","RU");

    private static String ISO_PATTERN = "yyyy-MM-dd'T'HH:mm:ssZ";
    private static SimpleDateFormat isoFormat = new SimpleDateFormat(ISO_PATTERN);

    // Format: dd-MM-yyyy
    private static String DATE_PATTERN = "dd-MM-yyyy";
    // Format: HH:mm dd.MM
    private static String DATE_TIME_PATTERN = "HH:mm dd.MM";
    /**
     * These formatters are built once with the default locale and reused by formatRelative; format
     * builds a new one on each call because its pattern varies.
     */
    private static String TIME_PATTERN = "HH:mm";
    private static SimpleDateFormat dateFormat = new SimpleDateFormat(DATE_PATTERN);
    private static SimpleDateFormat dateTimeFormat = new SimpleDateFormat(DATE_TIME_PATTERN);
    private static SimpleDateFormat timeFormat = new SimpleDateFormat(TIME_PATTERN);

    /**
     * Creates an instance of {@link GregorianCalendar} with
     * the current time, default timezone and locale.
     */
    public static GregorianCalendar now() {
        return new GregorianCalendar();
    }

    /**
     *
     * @param unixSeconds Unix seconds.
     * @return {@link GregorianCalendar}
     */
    public static GregorianCalendar fromUnixSeconds(long unixSeconds) {
        GregorianCalendar gregorianCalendar = new GregorianCalendar();
        // Seconds are scaled to milliseconds, so 1500000000 becomes 1500000000000. The calendar
        // keeps the default time zone, and only its instant is set.
        gregorianCalendar.setTimeInMillis(unixSeconds * 1000L);
        return gregorianCalendar;
    }

    /**
     *
     * @return Unix seconds.
     */
    public static long toUnixSeconds(GregorianCalendar gregorianCalendar) {
        // Integer division truncates toward zero, so 1999 ms gives 1 and -1500 ms gives -1;
        // precision below one second is lost.
        return gregorianCalendar.getTimeInMillis() / 1000L;
    }

    /**
     * Format gregorianCalendar by custom pattern.
     * <br/>Use the patterns string according to the: {@link SimpleDateFormat}
     * @return formatted string
     */
    public static String format(GregorianCalendar gregorianCalendar, String pattern) {
       // A new formatter is made for each call and uses the device's default locale and time zone.
       SimpleDateFormat df = new SimpleDateFormat(pattern);

       return df.format(gregorianCalendar.getTime());
    }

    /**
     *
     * @return relative formatted string according to input presets or HH:mm dd.MM format to string
     */
    public static String formatRelative(GregorianCalendar gregorianCalendar, Context context) {
        // Now is taken only once, so every comparison below measures against the same moment.
        GregorianCalendar currentGregorianCalendar = new GregorianCalendar();
        // The shared formatters keep whatever zone was set last, so they are reset here to format
        // in the current default zone.
        timeFormat.setTimeZone(TimeZone.getDefault());
        dateTimeFormat.setTimeZone(TimeZone.getDefault());
        dateFormat.setTimeZone(TimeZone.getDefault());

        int currentYear = currentGregorianCalendar.get(Calendar.YEAR);
        int currentMonth = currentGregorianCalendar.get(Calendar.MONTH);
        int currentDay = currentGregorianCalendar.get(Calendar.DAY_OF_MONTH);
        // Today's midnight in the default zone, built from the zero-based month that
        // Calendar.MONTH returns and the constructor expects.
        GregorianCalendar todayGc = new GregorianCalendar(
                currentYear, currentMonth, currentDay, 0, 0, 0);

        int yearND = gregorianCalendar.get(Calendar.YEAR);
        int monthND = gregorianCalendar.get(Calendar.MONTH);
        int dayND = gregorianCalendar.get(Calendar.DAY_OF_MONTH);
        // Midnight of the target day, so the day checks below ignore the time of day.
        GregorianCalendar countingDayGc = (new GregorianCalendar(yearND, monthND, dayND, 0, 0, 0));

        String result;
        // The signed difference from now in whole seconds is positive for the future and negative
        // for the past; for example, 90 seconds ago gives -90.
        int dateDifferenceInSeconds = Math.round((gregorianCalendar.getTimeInMillis() - currentGregorianCalendar.getTimeInMillis())/(1000));

        if (dateDifferenceInSeconds > 0) {
            // More than 30 days ahead, only the date in dd-MM-yyyy is shown.
            if (dateDifferenceInSeconds > 2592000) { // 30 days
                result = dateFormat.format(gregorianCalendar.getTime());
            } else if (countingDayGc.equals(todayGc)) {
                result = context.getResources().getString(R.string.sd_today, timeFormat.format(gregorianCalendar.getTime()));
            } else if (countingDayGc.getTimeInMillis() == todayGc.getTimeInMillis() + 86400000) { // tomorrow
                result = context.getResources().getString(R.string.sd_tomorrow, timeFormat.format(gregorianCalendar.getTime()));
            } else {
                result = dateTimeFormat.format(gregorianCalendar.getTime());
            }
        } else {
            // Anything from now back to 59 seconds ago reads as just now, and a difference of zero
            // also lands here; -60 and below go on to the day checks.
            if (dateDifferenceInSeconds > -60) { // within the last minute
                result = context.getResources().getString(R.string.sd_just_now);
            } else if (countingDayGc.equals(todayGc)) {
                result = context.getResources().getString(R.string.sd_today, timeFormat.format(gregorianCalendar.getTime()));
            } else if (countingDayGc.getTimeInMillis() == todayGc.getTimeInMillis() - 86400000) { // - 1 day
                result = context.getResources().getString(R.string.sd_yesterday, timeFormat.format(gregorianCalendar.getTime()));
            } else {
                // Past times in an earlier calendar year get the full date, and times in the same
                // year get HH:mm dd.MM.
                if (currentGregorianCalendar.get(Calendar.YEAR) > gregorianCalendar.get(Calendar.YEAR)) { // dd-MM-yyyy format for previous years
                    result = dateFormat.format(gregorianCalendar.getTime());
                } else { // HH:mm dd.MM format
                    result = dateTimeFormat.format(gregorianCalendar.getTime());
                }
            }
        }
        return result;
    }

    /**
     * Returns the given locale if it is available, otherwise the default one.
     */
    public static Locale resolveLocale(@NonNull Locale locale) {
        // The default locale is returned when nothing matches and when no locales are available.
        Locale result = Locale.getDefault();

        Locale[] locales = Locale.getAvailableLocales();
        if(locales == null || locales.length == 0) {
            return result;
        }

        boolean isMatch = false;
        // Locale.equals needs every field to match, so a locale made with only "ru" does not match
        // ru_RU.
        for (Locale availableLocale : locales) {
            if(availableLocale.equals(locale)) {
                isMatch = true;
                break;
            }
        }
        if(isMatch) {
            result = locale;
        }

        return result;
    }
}
