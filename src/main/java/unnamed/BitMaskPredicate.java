/*
 * Tests whether one chosen bit of an integer equals a given 0 or 1 value; a null value never
 * matches.
 */
package unnamed;

public final class BitMaskPredicate implements IntegerPredicate {
    public final int bitIndex;
    public final int bitValue;
    /**
     * @param bitValue should be 0 or 1
     */
    public BitMaskPredicate(int bitIndex, int bitValue) {
        this.bitIndex = bitIndex;
        this.bitValue = bitValue;
    }
    @Override
    public boolean test(Integer value) {
        // Example: with bitIndex 3 and bitValue 1, the value 12 masks to 12 & 8 = 8, which equals
        // 1 << 3, so the test is true; the value 4 masks to 0, so it is false.
        return value != null && (value & (1 << bitIndex)) == bitValue << bitIndex;
    }
}
