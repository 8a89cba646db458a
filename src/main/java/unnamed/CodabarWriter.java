/*
 * Encodes a Codabar message as an array of modules, true for bar and false for space. encode makes
 * sure the text has matching start and stop guards, adding 'A' at both ends when it has none. It
 * then sizes the array from the payload characters and writes each character's seven-element
 * pattern from CodabarTables, with one space module between characters.
 */
package unnamed;

import java.util.Collection;
import java.util.Collections;

public final class CodabarWriter extends OneDimensionalCodeWriter {
    public static final char[] ALT_CHARS = {'/', ':', '+', '.'};
    public static final char[] ALT_START_END = {'T', 'N', '*', 'E'};
    public static final char START_CHAR = 'A';
    public static final char[] START_END_A = {'A', 'B', 'C', 'D'};

    @Override
    public boolean[] encode(String contents) {
        int len = contents.length();
        // Text of zero or one character is wrapped in 'A' guards without checking whether that
        // character is itself a guard, so "5" becomes "A5A".
        if (len < 2) {
            contents = START_CHAR + contents + START_CHAR;
        } else {
            char firstChar = Character.toUpperCase(contents.charAt(0));
            char lastChar = Character.toUpperCase(contents.charAt(len - 1));
            boolean startsWithA = CodabarTables.contains(START_END_A, firstChar);
            boolean endsWithA = CodabarTables.contains(START_END_A, lastChar);
            boolean startsWithAlt = CodabarTables.contains(ALT_START_END, firstChar);
            boolean endsWithAlt = CodabarTables.contains(ALT_START_END, lastChar);
            // Both guards must come from the same set: "A123B" passes, while "A123T" and "123B"
            // throw.
            if (startsWithA) {
                if (!endsWithA) {
                    throw new IllegalArgumentException("Invalid start/end guards: " + contents);
                }
            } else if (startsWithAlt) {
                if (!endsWithAlt) {
                    throw new IllegalArgumentException("Invalid start/end guards: " + contents);
                }
            } else if (endsWithA || endsWithAlt) {
                throw new IllegalArgumentException("Invalid start/end guards: " + contents);
            } else {
                contents = START_CHAR + contents + START_CHAR;
            }
        }
        // 20 covers the two guard characters, which the loop skips, at 10 modules each. Each
        // interior digit, '-' or '$' adds 9 and each ALT_CHARS member adds 10. Anything else
        // throws, including a guard letter in the middle.
        int resultLength = 20;
        for (int i = 1; i < contents.length() - 1; i++) {
            if (Character.isDigit(contents.charAt(i)) || contents.charAt(i) == '-' || contents.charAt(i) == '$') {
                resultLength += 9;
            } else if (CodabarTables.contains(ALT_CHARS, contents.charAt(i))) {
                resultLength += 10;
            } else {
                throw new IllegalArgumentException("Cannot encode : '" + contents.charAt(i) + '\'');
            }
        }
        // Adds one module for each gap between characters: "A5A" needs 20 + 9 = 29, plus 2 gaps,
        // so 31.
        boolean[] result = new boolean[contents.length() - 1 + resultLength];
        int pos = 0;
        for (int index = 0; index < contents.length(); index++) {
            char c = Character.toUpperCase(contents.charAt(index));
            // Only the first and last positions map the alternate guards onto A to D before the
            // table lookup.
            if (index == 0 || index == contents.length() - 1) {
                if (c == '*') {
                    c = 'C';
                } else if (c == 'E') {
                    c = 'D';
                } else if (c == 'N') {
                    c = 'B';
                } else if (c == 'T') {
                    c = 'A';
                }
            }
            int code = 0;
            int charIndex = 0;
            while (true) {
                char[] alphabet = CodabarTables.CHARS;
                if (charIndex >= alphabet.length) {
                    break;
                }
                if (c == alphabet[charIndex]) {
                    code = CodabarTables.ENCODINGS[charIndex];
                    break;
                }
                charIndex++;
            }
            boolean color = true;
            int counter = 0;
            int bit = 0;
            // Reads the low seven bits of code from the top down, starting with a bar. A 0 bit
            // writes one module and then flips colour. A 1 bit writes two modules of the same
            // colour before flipping.
            while (bit < 7) {
                result[pos] = color;
                pos++;
                if (((code >> (6 - bit)) & 1) == 0 || counter == 1) {
                    color = !color;
                    bit++;
                    counter = 0;
                } else {
                    counter++;
                }
            }
            // The last character gets no trailing space, which matches the length - 1 gaps counted
            // above.
            if (index < contents.length() - 1) {
                result[pos] = false;
                pos++;
            }
        }
        return result;
    }

    @Override
    public Collection<BarcodeFormat> getSupportedWriteFormats() {
        return Collections.singleton(BarcodeFormat.CODABAR);
    }
}
