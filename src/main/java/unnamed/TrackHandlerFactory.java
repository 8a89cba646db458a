/*
 * Chooses an rh5 for a format by the MIME string that cd.e returns for format.c.G. AAC LATM, AVC
 * and AC-3 map to hh5, mh5 and ih5, and any other type returns null.
 */
package unnamed;

public final class TrackHandlerFactory {
    public rh5 createDecoder(qh5 format) {
        String mimeType = cd.e(format.c.G);
        mimeType.hashCode();
        switch (mimeType) {
            case "audio/mp4a-latm": {
                return new hh5(format);
            }
            case "video/avc": {
                return new mh5(format);
            }
            case "audio/ac3": {
                return new ih5(format);
            }
            default:
                return null;
        }
    }
}
