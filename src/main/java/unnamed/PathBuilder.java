/*
 * Renders the first stackSize entries of the parallel stack, name and index arrays as one path
 * string that starts with '$'.
 */
package unnamed;

public final class PathBuilder {
    public static String build(int stackSize, int[] stack, String[] pathNames, int[] pathIndices) {
        StringBuilder result = new StringBuilder();
        result.append('$');

        for (int i = 0; i < stackSize; i++) {
            int type = stack[i];
            // Types 1 and 2 are written as an index in brackets, types 3 to 5 as a dotted name.
            if (type != 1 && type != 2) {
                if (type == 3 || type == 4 || type == 5) {
                    result.append('.');
                    // A null name leaves a bare dot. For example, stack [1, 3] with index 2 and
                    // name "id" gives "$[2].id".
                    if (pathNames[i] != null) {
                        result.append(pathNames[i]);
                    }
                }
            } else {
                result.append('[').append(pathIndices[i]).append(']');
            }
        }

        return result.toString();
    }
}
