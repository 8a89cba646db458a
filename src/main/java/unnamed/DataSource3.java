/*
 * Four possible origins of a value; allSources builds a new array of them in declaration order.
 */
package unnamed;

public enum DataSource3 {
    MEMORY_CACHE,
    MEMORY,
    DISK,
    NETWORK;

    public static final DataSource3[] allSources() {
        return new DataSource3[]{MEMORY_CACHE, MEMORY, DISK, NETWORK};
    }
}
