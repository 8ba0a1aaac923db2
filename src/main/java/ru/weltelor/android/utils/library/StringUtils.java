/*
 * Static string helpers: a test for null or zero-length text, and the joining of any iterable with
 * an optional formatter for each value.
 */
package ru.weltelor.android.utils.library;

import java.util.Iterator;

/**
 * String helpers: emptiness check and joining of values with a separator.
 */
public class StringUtils {

    /** Turns one value into its text in a joined string. */
    public interface Format {
        String format(Object value);
    }

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    /** Joins the values' texts with the separator: [1, 2] and "," give "1,2". */
    public static String join(Iterable<?> values, String separator) {
        return join(values, null, separator);
    }

    /** Joins the values formatted by {@code format} with the separator. */
    public static String join(Iterable<?> values, Format format, String separator) {
        // No values give an empty string. The separator goes only between values, so a single
        // value gives just its text.
        StringBuilder builder = new StringBuilder();
        Iterator<?> iterator = values.iterator();
        while (iterator.hasNext()) {
            Object value = iterator.next();
            // Without a formatter String.valueOf is used, so a null element becomes "null".
            builder.append(format != null ? format.format(value) : String.valueOf(value));
            if (iterator.hasNext()) {
                builder.append(separator);
            }
        }
        return builder.toString();
    }

    /**
     * Same as the three-argument join; a null format falls back to String.valueOf.
     */
    public static String joinFormatted(Iterable<?> values, Format format, String separator) {
        return join(values, format, separator);
    }
}
