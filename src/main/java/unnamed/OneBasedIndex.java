package unnamed;

public final class OneBasedIndex {
    /**
     * Returns the value from 1 to 6 whose zero-based position equals the argument, or 1 if none
     * does.
     */
    public static int findIndexForValue(int shapeIndex) {
        for (int index : new int[]{1, 2, 3, 4, 5, 6}) {
            if (index == 0) {
                throw null;
            }
            if ((index - 1) == shapeIndex) {
                return index;
            }
        }
        // Inputs outside 0 to 5, such as -1 or 6, land here and also get 1; an input of 2 returns
        // 3.
        return 1;
    }
}
