/*
 * Splits a chunked AC-3 byte stream into whole frames for a TrackOutput. handleMessage runs a
 * three-state machine: it finds the two sync bytes, collects a fixed-size header that parseHeader
 * decodes, then copies the rest of the frame. Header bytes are written out as well, so each sample
 * is the full frame. setSource must run first. Frames get timestamps only after seek supplies a
 * time, which then grows by sampleDurationUs per frame, and start resets the machine.
 */
package unnamed;

public final class Ac3ElementaryStreamReader implements PlaybackCallbacks {

    private static final int HEADER_SIZE = 128;

    private static final int STATE_FINDING_SYNC = 0;
    private static final int STATE_READING_HEADER = 1;
    private static final int STATE_READING_SAMPLE = 2;

    /**
     * Marks that no time is known. seek ignores it, and while timeUs holds it, finished frames are
     * written without sample metadata.
     */
    private static final long TIME_UNSET = -9223372036854775807L;

    public final String trackId;

    public String language;
    public TrackOutput output;

    public Format format;
    public int frameSize;
    public long sampleDurationUs;

    public final ParsableBitArray headerScratchBits;
    public final ByteReader headerScratchBytes;

    public int state;
    public long timeUs;
    public boolean foundSyncWord;

    /**
     * Bytes of the current frame consumed so far, with the sync and header bytes included;
     * readInto and the sample state share this count.
     */
    public int bytesRead;


    public Ac3ElementaryStreamReader() {
        this(null);
    }

    public Ac3ElementaryStreamReader(String trackId) {
        headerScratchBits = new ParsableBitArray(new byte[HEADER_SIZE]);
        headerScratchBytes = new ByteReader(headerScratchBits.data);
        state = STATE_FINDING_SYNC;
        timeUs = TIME_UNSET;
        this.trackId = trackId;
    }


    @Override
    public void handleMessage(ByteReader data) {
        Assertions.checkStateNotNull(output);
        // One call may finish several frames or stop partway through one; the fields carry the
        // progress over to the next call.
        while (data.bytesLeft() > 0) {
            switch (state) {
                case STATE_FINDING_SYNC:
                    if (findSyncWord(data)) {
                        state = STATE_READING_HEADER;
                        // findSyncWord consumed the sync bytes, so they are put back at the start
                        // of the buffer and readInto continues from index 2.
                        headerScratchBytes.getData()[0] = 0x0B;
                        headerScratchBytes.getData()[1] = 0x77;
                        bytesRead = 2;
                    }
                    break;
                case STATE_READING_HEADER:
                    if (readInto(data, headerScratchBytes.getData(), HEADER_SIZE)) {
                        parseHeader();
                        headerScratchBytes.setPosition(0);
                        output.sampleData(headerScratchBytes, HEADER_SIZE);
                        state = STATE_READING_SAMPLE;
                    }
                    break;
                case STATE_READING_SAMPLE:
                    // bytesRead already counts the header, so e.g. a frameSize of 768 leaves 640
                    // body bytes after the 128-byte header.
                    int bytesToRead = Math.min(data.bytesLeft(), frameSize - bytesRead);
                    output.sampleData(data, bytesToRead);
                    bytesRead += bytesToRead;
                    if (bytesRead == frameSize) {
                        if (timeUs != TIME_UNSET) {
                            // flag 1 marks a key frame
                            output.sampleMetadata(timeUs, 1, frameSize, 0, null);
                            timeUs += sampleDurationUs;
                        }
                        state = STATE_FINDING_SYNC;
                    }
                    break;
            }
        }
    }


    public final boolean readInto(ByteReader byteReader, byte[] buffer, int targetLength) {
        // Partial reads keep their progress in bytesRead, so a header split across calls completes
        // on a later call.
        int bytesToRead = Math.min(byteReader.bytesLeft(), targetLength - bytesRead);
        byteReader.readBytes(buffer, bytesRead, bytesToRead);
        bytesRead += bytesToRead;
        return bytesRead == targetLength;
    }


    @Override
    public void start() {
        state = STATE_FINDING_SYNC;
        bytesRead = 0;
        foundSyncWord = false;
        timeUs = TIME_UNSET;
    }


    @Override
    public void stop() {}


    @Override
    public void seek(long timeUs, int flags) {
        // Only a real time replaces timeUs; state and bytesRead are left as they are.
        if (timeUs != TIME_UNSET) {
            this.timeUs = timeUs;
        }
    }


    @Override
    public void setSource(ChartRenderer2 output, TsPayloadReader.TrackIdGenerator idGenerator) {
        idGenerator.generateNewId();
        language = idGenerator.getFormatId();
        // track type 1 is audio
        this.output = output.track(idGenerator.getTrackId(), 1);
    }


    public final void parseHeader() {
        headerScratchBits.setPosition(0);
        Ac3Util.SyncFrameInfo syncFrameInfo = Ac3Util.parseAc3SyncframeInfo(headerScratchBits);
        // A new Format is built and announced only for the first header, or when the channel
        // count, sample rate or MIME type changes.
        if (format == null
                || syncFrameInfo.channelCount != format.channelCount
                || syncFrameInfo.sampleRate != format.sampleRate
                || !Util.areEqual(syncFrameInfo.mimeType, format.sampleMimeType)) {
            format =
                    new Format.Builder()
                            .setId(language)
                            .setSampleMimeType(syncFrameInfo.mimeType)
                            .setChannelCount(syncFrameInfo.channelCount)
                            .setSampleRate(syncFrameInfo.sampleRate)
                            .setLanguage(trackId)
                            .build();
            output.format(format);
        }
        frameSize = syncFrameInfo.frameSize;
        // E.g. 1536 samples at 48000 Hz give 1536 × 1000000 / 48000 = 32000 µs per frame.
        sampleDurationUs = syncFrameInfo.sampleCount * 1000000L / format.sampleRate;
    }
    

    public final boolean findSyncWord(ByteReader byteReader) {
        while (byteReader.bytesLeft() > 0) {
            // foundSyncWord remembers a first sync byte that ended the last call, so a sync pair
            // split between two chunks is still found.
            if (!foundSyncWord) {
                foundSyncWord = byteReader.readUnsignedByte() == 0x0B;
            } else {
                int next = byteReader.readUnsignedByte();
                if (next == 0x77) {
                    foundSyncWord = false;
                    return true;
                }
                foundSyncWord = next == 0x0B;
            }
        }
        return false;
    }

}
