/*
 * Decodes a sequence of non-negative ints packed into a string, reading them in order through a
 * shared cursor that hasRemaining compares with the string length.
 */
package unnamed;

public final class PackedStringReader {
    public int position;
    public final String text;

    public PackedStringReader(String text) {
        this.text = text;
        this.position = 0;
    }

    public final boolean hasRemaining() {
        return this.position < this.text.length();
    }

    // Values are stored in 13-bit chunks; a char below U+D800 ends the value.
    public final int readVarInt() {
        // charAt throws StringIndexOutOfBoundsException past the end, so check hasRemaining before
        // each value.
        char charAt = this.text.charAt(this.position);
        this.position++;
        if (charAt < 55296) {
            return charAt;
        }
        // Example: a first char of 0xE005 keeps its low 13 bits, giving 5, and a following char of
        // 2 gives 5 | 2 << 13 = 16389.
        int value = charAt & 8191;
        int shift = 13;
        while (true) {
            String str = this.text;
            int index = this.position;
            this.position = index + 1;
            charAt = str.charAt(index);
            if (charAt < 55296) {
                return value | (charAt << shift);
            }
            value |= (charAt & 8191) << shift;
            shift += 13;
        }
    }
}
