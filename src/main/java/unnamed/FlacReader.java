/*
 * Turns header packets into a stream format and a seek table, then gives durations for audio
 * packets. processSample builds FlacStreamInfo from the first packet and replaces it when a packet
 * of type 3 carries a seek table. On an audio packet it hands any FlacSeekMap to the caller and
 * returns false to end header reading. reset(true) drops both, so the next packet is parsed as a
 * header again.
 */
package unnamed;

import java.util.Arrays;

public final class FlacReader extends SampleExtractorBase {
    public FlacReader.FlacSeekMap seeker2;
    public FlacStreamInfo setup;

    public static boolean isIdentificationHeader(ByteReader reader) {
        // Needs at least 5 bytes: one byte, then a four-byte value. Reading stops at the first
        // mismatch, leaving the reader advanced that far.
        return reader.bytesLeft() >= 5 && reader.readUnsignedByte() == 127 && reader.readUnsignedInt() == 1179402563L;
    }

    @Override
    public boolean processSample(ByteReader data, long timeUs, Holder outputHolder) {
        byte[] dataArray = data.getData();
        if (setup == null) {
            // Stream info is parsed from offset 17 of the first packet, and bytes 9 up to the
            // limit are passed to toFormat.
            outputHolder.format = ((setup = new FlacStreamInfo(dataArray, 17))
                    .toFormat(Arrays.copyOfRange(dataArray, 9, data.getLimit()), null));
            return true;
        } else if ((dataArray[0] & 0x7f) == 3) {
            FlacStreamInfo.SeekTable seekTable = FlacUtil.parseSeekTable(data);
            FlacStreamInfo updatedSetup = setup.withSeekTable(seekTable);
            setup = updatedSetup;
            seeker2 = new FlacReader.FlacSeekMap(updatedSetup, seekTable);
            return true;
        } else if (isAudioPacket(dataArray)) {
            if (seeker2 != null) {
                // The audio packet's time is recorded as the start position, which getSeekMap
                // requires.
                seeker2.setFirstPacketPosition(timeUs);
                outputHolder.seeker = seeker2;
            }

            Preconditions.checkNotNull(outputHolder.format);
            return false;
        } else {
            return true;
        }
    }

    @Override
    public void reset(boolean headerData) {
        super.reset(headerData);
        if (headerData) {
            setup = null;
            seeker2 = null;
        }

    }

    @Override
    public long getSampleDurationUs(ByteReader data) {
        // Non-audio packets report -1.
        return !isAudioPacket(data.getData()) ? -1L : getPacketSamples(data);
    }

    public final int getPacketSamples(ByteReader packet) {
        // Upper four bits of byte 2; for example, 0x69 gives 6. Keys 6 and 7 skip four bytes,
        // align and skip the coded sample number before sizing.
        int blockSizeKey = (packet.getData()[2] & 255) >> 4;
        if (blockSizeKey == 6 || blockSizeKey == 7) {
            packet.skipBytes(4);
            packet.alignByte();
            skipCodedNumber(packet);
        }

        int samples = FlacFrames.getFrameSize(packet, blockSizeKey);
        // Rewinds so that the packet can be read again from its start.
        packet.setPosition(0);
        return samples;
    }

    private static void skipCodedNumber(ByteReader packet) {
        // Counts the set bits after the top bit, up to six, and skips that many more bytes: 0xE2
        // skips 2, and a first byte below 0x80 skips none.
        int first = packet.readUnsignedByte();
        int extra = 0;
        if ((first & 0x80) != 0) {
            while (extra < 6 && (first & (0x40 >> extra)) != 0) {
                extra++;
            }
        }
        packet.skipBytes(extra);
    }

    public static boolean isAudioPacket(byte[] data) {
        return data[0] == -1;
    }

    public static final class FlacSeekMap implements SeekingReader {
        public long startPosition;
        public FlacStreamInfo setup;
        public FlacStreamInfo.SeekTable seekTable;
        public long lastPosition;

        public FlacSeekMap(FlacStreamInfo ss, FlacStreamInfo.SeekTable st) {
            setup = ss;
            seekTable = st;
            startPosition = -1L;
            lastPosition = -1L;
        }

        @Override
        public long readPosition(ExtractorInput input) {
            if (lastPosition >= 0L) {
                // A pending seek is reported once as -(lastPosition + 2), so 1000 gives -1002. It
                // is then cleared, so later calls return -1.
                long position = -(lastPosition + 2L);
                lastPosition = -1L;
                return position;
            } else {
                return -1L;
            }
        }

        public void setFirstPacketPosition(long position) {
            startPosition = position;
        }

        @Override
        public SeekMap getSeekMap() {
            Preconditions.checkState(startPosition != -1L);
            return new IndexSeekMap(setup, startPosition);
        }

        @Override
        public void seekTo(long timeUs) {
            long[] pointOffsets = seekTable.seekPoints;
            // The floor search picks the seek point at or below timeUs, and that stored value
            // becomes the pending position for readPosition.
            int index = Util.binarySearchFloor(pointOffsets, timeUs, true, true);
            lastPosition = ((long[]) pointOffsets)[index];
        }
    }
}
