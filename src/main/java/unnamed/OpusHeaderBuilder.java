package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.List;

/**
 * Builds codec specific data from the original Opus identification header.
 */
public class OpusHeaderBuilder {
    /**
     * Sampling rate in Hz.
     */
    private static final long SAMPLE_RATE = 48000;
    /**
     * Default seek pre-roll: 80 milliseconds = 3840 samples at 48000 Hz.
     */
    private static final int DEFAULT_SEEK_PRE_ROLL_SAMPLES = 3840;

    /**
     * Creates the codec specific data buffers.
     *
     * @param header the original identification header.
     * @return the identification header, the pre-skip and the seek pre-roll.
     */
    public static List<byte[]> buildCodecHeaders(byte[] header) {
        long preSkipNanos = samplesToNanos(getPreSkip(header));
        long seekPreRollNanos = samplesToNanos(DEFAULT_SEEK_PRE_ROLL_SAMPLES);

        List<byte[]> headerData = new ArrayList<>(3);
        // Buffer 0 contains the identification header.
        headerData.add(header);
        // Buffer 1 is the pre-skip (in nanoseconds) of the decoded audio at the start of the stream.
        headerData.add(longToBytes(preSkipNanos));
        // Buffer 2 is the seek pre-roll (in nanoseconds).
        headerData.add(longToBytes(seekPreRollNanos));
        return headerData;
    }

    public static byte[] longToBytes(long x) {
        return ByteBuffer.allocate(8).order(ByteOrder.nativeOrder()).putLong(x).array();
    }

    public static int getPreSkip(byte[] identificationHeaderBytes) {
        // Fetch pre-skip from the identification header.
        return ((identificationHeaderBytes[11] & 0xFF) << 8) | (identificationHeaderBytes[10] & 0xFF);
    }

    public static int getChannelCount(byte[] identificationHeaderBytes) {
        return (identificationHeaderBytes[9] & 0xFF);
    }

    public static long samplesToNanos(long samples) {
        return (1000000000 * samples) / SAMPLE_RATE;
    }
}
