/*
 * Null-safe check that is true only for a non-null list with at least one element.
 */
package app.common;

import java.util.List;

public class ListUtils {
    public static boolean isNotEmpty(List l) {
        return l != null && l.size() > 0;
    }
}
