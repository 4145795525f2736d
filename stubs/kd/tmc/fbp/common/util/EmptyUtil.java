/*
 * Stand-in for the host platform's EmptyUtil: null, an empty string and a zero number count as
 * empty.
 */
package kd.tmc.fbp.common.util;

public class EmptyUtil {

    public static boolean isAnyoneEmpty(Object... objects) {
        for (Object object : objects) {
            if (isEmpty(object)) {
                return true;
            }
        }
        return false;
    }

    public static boolean isNoEmpty(Object object) {
        return !isEmpty(object);
    }

    private static boolean isEmpty(Object object) {
        if (object instanceof String) {
            return ((String) object).isEmpty();
        }
        if (object instanceof Number) {
            return ((Number) object).doubleValue() == 0;
        }
        return object == null;
    }
}
