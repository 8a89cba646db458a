/*
 * Feeds an audio stream framed by sync words to an AdtsReader. sniff checks the input, init
 * creates the reader's tracks on the output, and each read pulls up to 2048 bytes into buffer,
 * hands them to the reader and binds a seek map once. skipId3Tag records firstFrameOffset and
 * calculateAverageFrameSize records averageFrameSize, and createSeekMap combines both with the
 * reader's duration. init must come before read, and seek makes the next read restart the reader
 * at the new time offset.
 */
package unnamed;

import java.io.EOFException;
import java.io.IOException;

public final class AdtsExtractor implements Extractor {
    /**
     * Stays -1 until measured, or when no valid frame was found; only a positive value allows
     * constant-bitrate seeking.
     */
    public int averageFrameSize;
    public final ParsableBitArray bitReader;
    public final ByteReader buffer;
    public ChartRenderer2 extractorOutput;
    /**
     * Set by the first skipId3Tag call only, and -1 until then.
     */
    public long firstFrameOffset;
    public final int flags;
    public boolean hasCalculatedAverageFrameSize;
    public boolean hasOutputSeekMap;
    public final AdtsReader reader;
    public final ByteReader scratch;
    public boolean startedPacket;
    public long timeOffsetUs;

    static {
        // Loads the factory together with this class.
        AdtsExtractorFactory factory = AdtsExtractorFactory.INSTANCE;
    }

    public AdtsExtractor() {
        this(0);
    }

    public AdtsExtractor(int flags2) {
        // Flag value 2 implies flag value 1, so 2 becomes 3. Value 1 allows the constant-bitrate
        // seek map; value 2 also measures frames when the length is unknown and enables seeking
        // through that map.
        this.flags = (flags2 & 2) != 0 ? flags2 | 1 : flags2;
        this.reader = new AdtsReader(true);
        this.buffer = new ByteReader(2048);
        this.averageFrameSize = -1;
        this.firstFrameOffset = -1;
        ByteReader scratch2 = new ByteReader(10);
        this.scratch = scratch2;
        // bitReader reads the array of scratch, and frame headers are peeked into that array.
        this.bitReader = new ParsableBitArray(scratch2.getData());
    }

    public static Extractor[] getExtractors() {
        return createExtractors();
    }

    /**
     * An average of 400 bytes per frame over 25000 us gives 400 * 8 * 1000000 / 25000 = 128000
     * bits per second.
     */
    public static int computeBitrate(int averageFrameSize2, long durationUs) {
        return (int) ((((long) (averageFrameSize2 * 8)) * 1000000) / durationUs);
    }

    public static Extractor[] createExtractors() {
        return new Extractor[]{new AdtsExtractor()};
    }

    @Override // unnamed.Extractor
    public void release() {
    }

    @Override // unnamed.Extractor
    public void seek(long position, long timeUs) {
        this.startedPacket = false;
        this.reader.reset();
        this.timeOffsetUs = timeUs;
    }

    @Override // unnamed.Extractor
    public void init(ChartRenderer2 output) {
        this.extractorOutput = output;
        this.reader.createTracks(output, new TsPayloadReader.TrackIdGenerator(0, 1));
        output.release();
    }

    /**
     * Peeks each header, skips the rest of the frame and stores the mean length. It runs only
     * once, because every exit sets hasCalculatedAverageFrameSize. Three frames of 300, 310 and
     * 320 bytes followed by the end of input give 930 / 3 = 310.
     */
    public final void calculateAverageFrameSize(ExtractorInput input) throws IOException {
        if (this.hasCalculatedAverageFrameSize) {
            return;
        }
        this.averageFrameSize = -1;
        input.resetPeekPosition();
        long position = input.getPosition();
        long totalValidFramesSize = 0;
        if (position == 0) {
            skipId3Tag(input);
        }
        int numValidFrames = 0;
        try {
            while (input.peekFullyOrEnd(this.scratch.getData(), 0, 2, true)) {
                this.scratch.setPosition(0);
                int syncBytes = this.scratch.readUnsignedShort();
                if (!AdtsReader.isAdtsSyncWord(syncBytes)) {
                    // Without a valid sync word no average is taken.
                    numValidFrames = 0;
                    break;
                }
                if (!input.peekFullyOrEnd(this.scratch.getData(), 0, 4, true)) {
                    break;
                }
                this.bitReader.setPosition(14);
                int frameSize = this.bitReader.readBits(13);
                // A length of 6 or less would skip zero or fewer bytes, so the stream is rejected
                // as malformed.
                if (frameSize <= 6) {
                    this.hasCalculatedAverageFrameSize = true;
                    throw ApiException.createRetryable("Malformed ADTS stream", null);
                }
                totalValidFramesSize += (long) frameSize;
                numValidFrames++;
                // The mean uses at most 1000 frames.
                if (numValidFrames == 1000) {
                    break;
                }
                if (!input.skipFullyOrEnd(frameSize - 6, true)) {
                    break;
                }
            }
        } catch (EOFException e) {
            // The frames read before the end of the input still count.
        }
        input.resetPeekPosition();
        if (numValidFrames > 0) {
            this.averageFrameSize = (int) (totalValidFramesSize / ((long) numValidFrames));
        } else {
            this.averageFrameSize = -1;
        }
        this.hasCalculatedAverageFrameSize = true;
    }

    @Override // unnamed.Extractor
    public int read(ExtractorInput input, PositionHolder seekPosition) throws IOException {
        Preconditions.checkStateNotNull(this.extractorOutput);
        long inputLength = input.getLength();
        int i = this.flags;
        // Measures with flag value 2, or with flag value 1 when the input length is known.
        if ((i & 2) != 0 || ((i & 1) != 0 && inputLength != -1)) {
            calculateAverageFrameSize(input);
        }
        int bytesRead = input.read(this.buffer.getData(), 0, 2048);
        boolean readEnded = bytesRead == -1;
        // Runs before the end check, so a seek map is bound even when the input ends on this call.
        maybeOutputSeekMap(inputLength, readEnded);
        if (readEnded) {
            return -1;
        }
        this.buffer.setPosition(0);
        this.buffer.setLimit(bytesRead);
        if (!this.startedPacket) {
            // The reader restarts at timeOffsetUs only on the first read after construction or
            // seek.
            this.reader.seek(this.timeOffsetUs, 4);
            this.startedPacket = true;
        }
        this.reader.consume(this.buffer);
        return 0;
    }

    @Override // unnamed.Extractor
    public boolean sniff(ExtractorInput input) throws IOException {
        // Accepts once four sync words in a row are seen with more than 188 bytes of frame lengths
        // counted before the fourth; 100-byte frames give 300 at that point and pass. A miss,
        // including a length of 6 or less, clears both counts and restarts one byte further on.
        // The search stops after 8192 bytes past the leading tags.
        int bytesConsumed = skipId3Tag(input);
        int bytesSearched = bytesConsumed;
        int frameJump = 0;
        int validFramesCount = 0;
        do {
            input.peekFully(this.scratch.getData(), 0, 2);
            this.scratch.setPosition(0);
            if (AdtsReader.isAdtsSyncWord(this.scratch.readUnsignedShort())) {
                frameJump++;
                if (frameJump >= 4 && validFramesCount > 188) {
                    return true;
                }
                input.peekFully(this.scratch.getData(), 0, 4);
                this.bitReader.setPosition(14);
                int frameSize = this.bitReader.readBits(13);
                if (frameSize > 6) {
                    input.skipFully(frameSize - 6);
                    validFramesCount += frameSize;
                    continue;
                }
            }
            bytesSearched++;
            input.resetPeekPosition();
            input.skipFully(bytesSearched);
            frameJump = 0;
            validFramesCount = 0;
        } while (bytesSearched - bytesConsumed < 8192);
        return false;
    }

    public final SeekMap createSeekMap(long inputLength, boolean enableCbrSeeking) {
        return new ConstantBitrateSeekMap(inputLength, this.firstFrameOffset, computeBitrate(this.averageFrameSize, this.reader.getDurationUs()), this.averageFrameSize, enableCbrSeeking);
    }

    /**
     * Binds only once. Without constant-bitrate use (flag value 1 unset, or no positive average)
     * an Unseekable map is bound at once. With it, binding waits until the duration differs from
     * -9223372036854775807 or the input ends, and falls back to Unseekable if the duration still
     * equals that constant.
     */
    public final void maybeOutputSeekMap(long inputLength, boolean isReadEnded) {
        if (!this.hasOutputSeekMap) {
            boolean enableCbrSeeking = true;
            boolean canUseCbrSeeking = (this.flags & 1) != 0 && this.averageFrameSize > 0;
            if (!canUseCbrSeeking || this.reader.getDurationUs() != -9223372036854775807L || isReadEnded) {
                if (!canUseCbrSeeking || this.reader.getDurationUs() == -9223372036854775807L) {
                    this.extractorOutput.bind(new SeekMap.Unseekable(-9223372036854775807L));
                } else {
                    ChartRenderer2 chartRenderer2 = this.extractorOutput;
                    if ((this.flags & 2) == 0) {
                        enableCbrSeeking = false;
                    }
                    chartRenderer2.bind(createSeekMap(inputLength, enableCbrSeeking));
                }
                this.hasOutputSeekMap = true;
            }
        }
    }

    /**
     * While a peeked 10-byte header starts with the fixed three-byte marker, moves past the tag
     * whose synch-safe length follows three more bytes. Each tag adds its length plus 10, so one
     * 200-byte tag returns 210. The total is then skipped from the reset peek position.
     */
    public final int skipId3Tag(ExtractorInput input) throws IOException {
        int skipBytes = 0;
        while (true) {
            input.peekFully(this.scratch.getData(), 0, 10);
            this.scratch.setPosition(0);
            if (this.scratch.readUnsignedInt24() != 4801587) {
                break;
            }
            this.scratch.skipBytes(3);
            int tagLength = this.scratch.readSynchSafeInt();
            skipBytes += tagLength + 10;
            input.skipFully(tagLength);
        }
        input.resetPeekPosition();
        input.skipFully(skipBytes);
        if (this.firstFrameOffset == -1) {
            this.firstFrameOffset = (long) skipBytes;
        }
        return skipBytes;
    }
}
