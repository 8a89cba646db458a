/*
 * Two static shorthands that call TrackOutput's e and c methods with the given arguments plus a
 * trailing 0.
 */
package unnamed;

import java.io.IOException;

public final class StreamUtilKt {
	public static int read(TrackOutput trackOutput, ExtractorInput extractorInput, int i, boolean z) throws IOException {
		return trackOutput.e(extractorInput, i, z, 0);
	}

	public static void write(TrackOutput trackOutput, ByteReader byteReader, int i) {
		trackOutput.c(byteReader, i, 0);
	}
}
