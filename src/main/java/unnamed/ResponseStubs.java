/*
 * Three static helpers on an entry: two return null, and applyOptions leaves the builder
 * unchanged.
 */
package unnamed;

public final class ResponseStubs {

    public static byte[] readBytes(EntryList.Entry entry) {
        return null;
    }

    public static TrackFormat getMetadata(EntryList.Entry entry) {
        return null;
    }

    public static void applyOptions(EntryList.Entry entry, MediaInfo.Builder builder) {}
}
