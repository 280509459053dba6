// Stand-in for the maker's TimeUtil: formats a time in ms as minutes and seconds.
package stark.common.basic.utils;

import java.util.Locale;

public class TimeUtil {
    /** "mm:ss" */
    public static String getMmss(long ms) {
        return String.format(Locale.US, "%02d:%02d", ms / 60000, ms / 1000 % 60);
    }
}
