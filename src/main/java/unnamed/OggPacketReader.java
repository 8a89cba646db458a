/*
 * Reassembles Ogg packets from pages. header holds the current page header and its lacing values,
 * and payload collects packet bytes, while segmentIndex and endOfPacket carry progress between
 * readPacket calls; reset clears all of it.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;

public final class OggPacketReader {
    public final TrackInfo header = new TrackInfo();
    public final DataReader payload = new DataReader(new byte[65025], 0);
    /**
     * A negative value means the next pass must read a page header first.
     */
    public int segmentIndex = -1;
    public int lacingPosition;
    public boolean endOfPacket;

    public TrackInfo getHeader() {
        return header;
    }

    public DataReader getPayload() {
        return payload;
    }

    public boolean readPacket(ExtractorInput input) throws IOException {
        Preconditions.checkState(input != null);
        // A finished packet is dropped here; after a false return mid-packet, payload keeps its
        // bytes and the next call appends to them.
        if (endOfPacket) {
            endOfPacket = false;
            payload.setPosition(0);
            payload.setLimit(0);
        }

        while (!endOfPacket) {
            if (segmentIndex < 0) {
                if (!header.readHeader(input) || !header.populate(input, true)) {
                    return false;
                }

                int segmentIndex = 0;
                int headerSize = header.headerSize;
                // Flag bit 1 marks a page that opens with the rest of an earlier packet; with an
                // empty payload that run is skipped along with the header.
                if ((header.flags & 1) == 1 && payload.getLimit() == 0) {
                    headerSize += readLacingValue(0);
                    segmentIndex += lacingPosition;
                }

                if (!ExtractorUtils.trySkipFully(input, headerSize)) {
                    return false;
                }

                this.segmentIndex = segmentIndex;
            }
            // Example: lacing values 255, 10, 20 from index 0 give length 265 and lacingPosition
            // 2.
            int length = readLacingValue(segmentIndex);
            int newSegmentIndex = segmentIndex + lacingPosition;
            if (length > 0) {
                payload.ensureCapacity(payload.getLimit() + length);
                if (!ExtractorUtils.tryReadFully(
                        input, payload.getData(), payload.getLimit(), length)) {
                    return false;
                }
                payload.setLimit(payload.getLimit() + length);
                // A run that ends in 255 continues on the next page.
                endOfPacket = header.lacingValues[newSegmentIndex - 1] != 255;
            }
            // The page is used up, so the next pass reads a new header.
            if (newSegmentIndex == header.segmentCount) {
                newSegmentIndex = -1;
            }
            segmentIndex = newSegmentIndex;
        }
        return true;
    }

    public void reset() {
        header.reset();
        payload.setPosition(0);
        payload.setLimit(0);
        segmentIndex = -1;
        endOfPacket = false;
    }

    public void ensureCapacity() {
        if (payload.getData().length == 65025) {
            return;
        }
        // Replaces any buffer that is not the initial 65025 bytes long with a copy of max(65025,
        // limit) bytes, keeping the limit.
        payload.replaceData(
                Arrays.copyOf(payload.getData(), Math.max(65025, payload.getLimit())), payload.getLimit());
    }

    public final int readLacingValue(int startOffset) {
        int value = 0;
        lacingPosition = 0;
        int currentLacingValue;
        do {
            // Stop at the end of the segment table.
            if (startOffset + lacingPosition >= header.segmentCount) {
                break;
            }
            currentLacingValue = header.lacingValues[startOffset + lacingPosition];
            value += currentLacingValue;
            lacingPosition++;
        } while (currentLacingValue == 255);
        return value;
    }
}
