/*
 * Walks both ByteStrings with a pair of iterators and returns the first nonzero unsigned byte
 * comparison.
 */
package unnamed;

import java.util.Comparator;

/** Compares byte strings byte by byte as unsigned values, then by length. */
public final class LexicographicComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object left, Object right) {
        ByteString first = (ByteString) left;
        ByteString second = (ByteString) right;
        ByteStringIterator firstIterator = new ByteStringIterator(first);
        ByteStringIterator secondIterator = new ByteStringIterator(second);
        int compare;
        while (firstIterator.hasNext() && secondIterator.hasNext()) {
            // Masking with 255 makes bytes unsigned, so byte -1 counts as 255 and sorts after 0x7F
            // (127).
            compare = IntComparisons.compare(firstIterator.nextByte() & 255, secondIterator.nextByte() & 255);
            if (compare != 0) {
                return compare;
            }
        }
        // Reached when every compared byte was equal, as when one string is a prefix of the other;
        // then the j() values decide.
        compare = IntComparisons.compare(first.j(), second.j());
        return compare;
    }
}
