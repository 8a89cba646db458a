/*
 * Encodes text as a Code 93 barcode, returned as an array of modules where true is a bar. Each
 * input character is first mapped to one or two symbols of the extended alphabet, using the shift
 * symbols a to d for full ASCII. encode then writes a 9-module pattern for each of these in order:
 * the start frame, every symbol, two mod-47 check symbols and the end frame. A single termination
 * bar closes the array.
 */
package unnamed;

import java.util.Collection;
import java.util.Collections;

public class Code93Writer extends OneDimensionalWriter {
    /**
     * A symbol's position in this string is its code value, used both to index CHARACTER_PATTERNS
     * and in the checksums. The 48 entries are 0-9 (values 0-9), A-Z (10-35), "-. $/+%" (36-42),
     * the shifts a-d (43-46) and '*' (47). Checksums stay below 47, so they never select '*'.
     */
    private static final String ALPHABET_STRING = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ-. $/+%abcd*";

    /**
     * Copies the low 9 bits of pattern into target, most significant bit first: bit 8 goes to
     * target[pos] and bit 0 to target[pos+8]. The method returns 9 so callers can advance pos.
     */
    public static int writeCharacterPattern(boolean[] target, int pos, int pattern) {
        for (int b = 0; b < 9; b++) {
            int temp = 1 << (8 - b);
            target[pos + b] = (temp & pattern) != 0;
        }
        return 9;
    }

    /**
     * Each input char yields at most two symbols, hence the capacity of length << 1. For example,
     * 'a' (97) becomes "dA", control char 1 becomes "aA", and '!' becomes "cA".
     */
    public static String toExtendedCode93(String contents) {
        int length = contents.length();
        StringBuilder extendedContent = new StringBuilder(length << 1);
        for (int i = 0; i < length; i++) {
            char character = contents.charAt(i);
            if (character == 0) {
                extendedContent.append("bU");
            } else {
                // Codes 1-26 map to shift 'a' plus A-Z.
                if (character <= 26) {
                    extendedContent.append('a');
                    extendedContent.append((char) ((character + 'A') - 1));
                } else if (character <= 31) {
                    extendedContent.append('b');
                    extendedContent.append((char) ((character + 'A') - 27));
                } else if (character == ' ' || character == '$' || character == '%' || character == '+') {
                    extendedContent.append(character);
                } else if (character <= ',') {
                    extendedContent.append('c');
                    extendedContent.append((char) ((character + 'A') - 33));
                } else if (character <= '9') {
                    extendedContent.append(character);
                } else if (character == ':') {
                    extendedContent.append("cZ");
                } else if (character <= '?') {
                    extendedContent.append('b');
                    extendedContent.append((char) ((character + 'F') - 59));
                } else if (character == '@') {
                    extendedContent.append("bV");
                } else if (character <= 'Z') {
                    extendedContent.append(character);
                } else if (character <= '_') {
                    extendedContent.append('b');
                    extendedContent.append((char) ((character + 'K') - 91));
                } else if (character == '`') {
                    extendedContent.append("bW");
                } else if (character <= 'z') {
                    extendedContent.append('d');
                    extendedContent.append((char) ((character + 'A') - 97));
                } else if (character <= 127) {
                    extendedContent.append('b');
                    extendedContent.append((char) ((character + 'P') - 123));
                } else {
                    throw new IllegalArgumentException("Requested content contains a non-encodable character: '" + ((char) character) + "'");
                }
            }
        }
        return extendedContent.toString();
    }

    @Override
    public boolean[] encode(String contents) {
        String extendedContent = toExtendedCode93(contents);
        int length = extendedContent.length();
        // The limit applies to the extended length, so 40 lowercase letters (80 symbols) pass,
        // while 41 are rejected.
        if (length > 80) {
            throw new IllegalArgumentException("Requested contents should be less than 80 digits long after converting to extended encoding, but got " + length);
        }
        // Start frame, data, two check characters, end frame and a final termination bar
        boolean[] widths = new boolean[(extendedContent.length() + 2 + 2) * 9 + 1];
        int pos = writeCharacterPattern(widths, 0, Code93Patterns.FRAME_PATTERN);
        for (int i = 0; i < length; i++) {
            pos += writeCharacterPattern(widths, pos, Code93Patterns.CHARACTER_PATTERNS[ALPHABET_STRING.indexOf(extendedContent.charAt(i))]);
        }
        // The first check symbol uses weights that cycle 1..20 from the rightmost symbol.
        int check1 = computeWeightedChecksum(extendedContent, 20);
        pos += writeCharacterPattern(widths, pos, Code93Patterns.CHARACTER_PATTERNS[check1]);
        // The second check symbol covers the data plus the first check symbol, with weights
        // cycling 1..15.
        int check2 = computeWeightedChecksum(extendedContent + ALPHABET_STRING.charAt(check1), 15);
        pos += writeCharacterPattern(widths, pos, Code93Patterns.CHARACTER_PATTERNS[check2]);
        pos += writeCharacterPattern(widths, pos, Code93Patterns.FRAME_PATTERN);
        // After the end frame, pos is the last index of the array, which receives the termination
        // bar.
        widths[pos] = true;
        return widths;
    }

    /**
     * Sums each symbol's code value times a weight that starts at 1 on the last character and
     * rises until it wraps after maxWeight. For "AB": B(11)*1 + A(10)*2 = 31, and 31 % 47 = 31.
     */
    public static int computeWeightedChecksum(String contents, int maxWeight) {
        int total = 0;
        int weight = 1;
        for (int i = contents.length() - 1; i >= 0; i--) {
            total += ALPHABET_STRING.indexOf(contents.charAt(i)) * weight;
            weight++;
            if (weight > maxWeight) {
                weight = 1;
            }
        }
        return total % 47;
    }

    @Override
    public Collection<BarcodeFormat> getSupportedWriteFormats() {
        return Collections.singleton(BarcodeFormat.CODE_93);
    }
}
