/*
 * Turns 12 or 13 digits into the 95 bar modules of an EAN-13 code. A 12-digit input gets its check
 * digit appended, and a 13-digit input must pass the checksum. The modules are then written as
 * start guard, six left digits, middle guard, six right digits and end guard.
 */
package unnamed;

import java.util.Collection;
import java.util.Collections;

public final class Ean13Writer extends UpcEanWriter {
    @Override
    public boolean[] encode(String str) {
        int length = str.length();
        // Any other length, such as 11, is rejected before any digit is checked.
        if (length != 12) {
            if (length != 13) {
                throw new IllegalArgumentException("Requested contents should be 12 or 13 digits long, but got ".concat(String.valueOf(length)));
            }
            try {
                if (!UpcEanPatterns.checkChecksum(str)) {
                    throw new IllegalArgumentException("Contents do not pass checksum");
                }
            } catch (InvalidFormatException ignored) {
                // A format failure during the checksum test is reported as illegal contents.
                throw new IllegalArgumentException("Illegal contents");
            }
        } else {
            int checksum;
            try {
                checksum = UpcEanPatterns.computeChecksum(str);
            } catch (InvalidFormatException e) {
                throw new IllegalArgumentException(e);
            }
            str = str + checksum;
        }
        CodeWriterUtils.checkNumeric(str);
        boolean[] result = new boolean[95];
        int pos = CodeWriterUtils.appendPattern(result, 0, UpcEanPatterns.START_END_PATTERN, true) + 0;
        int firstDigit = Character.digit(str.charAt(0), 10);
        // The first digit is never drawn; it picks a parity mask that decides which pattern set
        // each left digit uses.
        int parities = Ean13Reader.FIRST_DIGIT_ENCODINGS[firstDigit];
        for (int i2 = 1; i2 <= 6; i2++) {
            int digit = Character.digit(str.charAt(i2), 10);
            // Left digit i reads mask bit 6 - i, so i = 1 tests bit 5 and i = 6 tests bit 0. A set
            // bit adds 10, so digit 3 then uses entry 13.
            if (((parities >> (6 - i2)) & 1) == 1) {
                digit += 10;
            }
            pos += CodeWriterUtils.appendPattern(result, pos, UpcEanPatterns.L_AND_G_PATTERNS[digit], false);
        }
        int pos2 = pos + CodeWriterUtils.appendPattern(result, pos, UpcEanPatterns.MIDDLE_PATTERN, false);
        for (int i3 = 7; i3 <= 12; i3++) {
            // The right half passes true as the colour flag, where the left half passes false.
            pos2 += CodeWriterUtils.appendPattern(result, pos2, UpcEanPatterns.L_PATTERNS[Character.digit(str.charAt(i3), 10)], true);
        }
        CodeWriterUtils.appendPattern(result, pos2, UpcEanPatterns.START_END_PATTERN, true);
        return result;
    }

    @Override
    public Collection<CodeFormat> getSupportedFormats() {
        return Collections.singleton(CodeFormat.EAN_13);
    }
}
