/*
 * ASCII-only case helpers: letterIndex maps A–Z and a–z to 0–25 so equalsIgnoreAsciiCase can
 * compare letters by position, and the two converters flip bit 32 only on letters of one case,
 * leaving every other char as is.
 */
package unnamed;

public final class AsciiUtils {

    public static boolean equalsIgnoreAsciiCase(CharSequence str1, CharSequence str2) {
        // str1 must be non-null, as its length is read before the identity check.
        int len1 = str1.length();
        if (str1 == str2) return true;
        if (len1 != str2.length()) return false;
        char c1, c2;
        for (int i = 0; i < len1; i++) {
            c1 = str1.charAt(i);
            c2 = str2.charAt(i);
            if (c1 != c2) {
                // Unequal chars still match when both are the same letter; index >= 26 rejects
                // non-letters, whose indices land far above 25.
                int index = letterIndex(c1);
                if (index >= 26 || index != letterIndex(c2)) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * ORing 32 folds upper case to lower before subtracting 'a': 'G' (71) gives 103 - 97 = 6, as
     * does 'g'; the char cast turns negatives into large values, so only ASCII letters give 0–25.
     */
    public static int letterIndex(char letter) {
        return (char) ((letter | 32) - 97);
    }

    public static boolean isLowerAsciiLetter(char chars) {
        return chars >= 'a' && chars <= 'z';
    }

    public static boolean isUpperAsciiLetter(char chars) {
        return chars >= 'A' && chars <= 'Z';
    }

    public static String toLowerAscii(String str) {
        int length = str.length();
        for (int i = 0; i < length; i++) {
            if (isUpperAsciiLetter(str.charAt(i))) {
                char[] chars = str.toCharArray();
                for (; i < length; i++) {
                    char c = chars[i];
                    if (isUpperAsciiLetter(c)) {
                        chars[i] = (char) (c ^ 32);
                    }
                }
                return String.valueOf(chars);
            }
        }
        return str;
    }

    public static String toUpperAscii(String str) {
        int length = str.length();
        for (int i = 0; i < length; i++) {
            if (isLowerAsciiLetter(str.charAt(i))) {
                char[] chars = str.toCharArray();
                for (; i < length; i++) {
                    char c = chars[i];
                    if (isLowerAsciiLetter(c)) {
                        chars[i] = (char) (c ^ 32);
                    }
                }
                return String.valueOf(chars);
            }
        }
        return str;
    }
}
