/*
 * Checks for blank strings: null, empty, or only characters that trim() strips all count as blank.
 */
package unnamed;

import java.util.regex.Pattern;

public class PlaceholderUtils {

    static {
        Pattern.compile("\\$\\{(.*?)\\}");
    }

    public static boolean isBlank(String str) {
        return str == null || str.trim().isEmpty();
    }
}
