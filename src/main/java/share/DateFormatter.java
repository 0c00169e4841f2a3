/*
 * Formats epoch milliseconds in the default locale and time zone; a new SimpleDateFormat per call
 * avoids sharing that non-thread-safe class.
 */
package share;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Formats a time in milliseconds with a date pattern.
 */
public class DateFormatter {

    public static String format(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }
}
