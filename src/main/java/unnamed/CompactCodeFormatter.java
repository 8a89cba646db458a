/*
 * Expands a short code into a longer one by putting zeros among its digits. The code is a leading
 * character, six digits and an optional trailing character. The sixth digit picks one of four
 * layouts, and the leading and trailing characters are copied unchanged.
 */
package unnamed;

public final class CompactCodeFormatter extends AbstractFormatter {
    public static final int[][] digitIndexTable = {new int[]{56, 52, 50, 49, 44, 38, 35, 42, 41, 37}, new int[]{7, 11, 13, 14, 19, 25, 28, 21, 22, 26}};

    // expands the six middle digits into the long form; the last of them decides where the zeros go
    public static String compact(String code) {
        char[] digits = new char[6];
        // Copies the characters at indexes 1 to 6, so the input needs at least 7 characters or
        // getChars throws StringIndexOutOfBoundsException.
        code.getChars(1, 7, digits, 0);
        StringBuilder sb = new StringBuilder(12);
        sb.append(code.charAt(0));
        char lastDigit = digits[5];
        switch (lastDigit) {
            // Example: for "01234500" the digits are 123450 and the last is '0', giving "0" + "12"
            // + "0" + "0000" + "345", then the trailing '0', so the result is "012000003450".
            case '0':
            case '1':
            case '2':
                sb.append(digits, 0, 2);
                sb.append(lastDigit);
                sb.append("0000");
                sb.append(digits, 2, 3);
                break;
            case '3':
                sb.append(digits, 0, 3);
                sb.append("00000");
                sb.append(digits, 3, 2);
                break;
            case '4':
                sb.append(digits, 0, 4);
                sb.append("00000");
                sb.append(digits[4]);
                break;
            // Any sixth character other than '0' to '4' lands here, letters included; "0123456"
            // gives "01234500006".
            default:
                sb.append(digits, 0, 5);
                sb.append("0000");
                sb.append(lastDigit);
                break;
        }
        // An eighth character is copied to the end; anything after it is dropped.
        if (code.length() >= 8) {
            sb.append(code.charAt(7));
        }
        return sb.toString();
    }
}
