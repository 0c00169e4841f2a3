/*
 * Fills a resource's format string with one argument, using String.format in the default locale.
 */
package share;

import android.content.Context;

/**
 * Fills a string resource's format with a value.
 */
public class StringFormatter {

    public static String format(Context context, int resId, Object arg) {
        return String.format(context.getString(resId), arg);
    }
}
