/*
 * Detects and reads a stream of sync-marked frames. sniff peeks past any leading blocks that begin
 * with a fixed three-byte value, then requires a run of frames. init gives an Ac4Reader its
 * output, and read feeds it raw chunks of up to 16384 bytes from one reused buffer. The
 * headerWritten flag makes the first read after construction or after a seek call reader.e once
 * before any data; seek clears it and calls reader.c.
 */
package unnamed;

import java.io.IOException;

public final class Ac4Extractor implements Extractor {
    // Touches the shared factory instance when this class is initialised.
    static {
        Ac4ExtractorsFactory factory = Ac4ExtractorsFactory.INSTANCE;
    }

    public final Ac4Reader reader;
    public final ByteReader buffer;
    public boolean headerWritten;

    public Ac4Extractor() {
        this.reader = new Ac4Reader();
        this.buffer = new ByteReader(16384);
    }

    public static Extractor[] createExtractors() {
        return newExtractors();
    }

    public static Extractor[] newExtractors() {
        return new Extractor[] {new Ac4Extractor()};
    }

    @Override
    public void init(ChartRenderer2 output) {
        this.reader.f(output, new TsPayloadReader.TrackIdGenerator(0, 1));
        output.endTracks();
        output.seekMap(new SeekMap.Unseekable(-9223372036854775807L));
    }

    @Override
    public boolean sniff(ExtractorInput input) throws IOException {
        ByteReader scratch = new ByteReader(10);
        int startPos = 0;

        while(true) {
            input.peekFully(scratch.getData(), 0, 10);
            scratch.setPosition(0);
            // When the first three peeked bytes differ from the fixed value, frame scanning starts
            // at startPos. Otherwise the block is skipped below and the check repeats at the next
            // block.
            if (scratch.readUnsignedInt24() != 4801587) {
                input.resetPeekPosition();
                input.advancePeekPosition(startPos);
                int headerPos = startPos;
                int validFrames = 0;

                while(true) {
                    input.peekFully(scratch.getData(), 0, 7);
                    scratch.setPosition(0);
                    int syncBytes = scratch.readUnsignedShort();
                    if (syncBytes != 44096 && syncBytes != 44097) {
                        input.resetPeekPosition();
                        ++headerPos;
                        // Gives up after 8192 one-byte steps past startPos; with startPos 0, for
                        // example, the last offset tried is 8191.
                        if (headerPos - startPos >= 8192) {
                            return false;
                        }

                        input.advancePeekPosition(headerPos);
                        validFrames = 0;
                    } else {
                        ++validFrames;
                        if (validFrames >= 4) {
                            return true;
                        }

                        int frameSize = Ac4Util.e(scratch.getData(), syncBytes);
                        if (frameSize == -1) {
                            return false;
                        }

                        // Seven header bytes are already peeked, so only the rest of the frame is
                        // skipped to reach where the next sync word should be.
                        input.advancePeekPosition(frameSize - 7);
                    }
                }
            }

            scratch.skipBytes(3);
            // After the 24-bit read and skipBytes(3), the synch-safe length comes from bytes 6 to
            // 9. A length of 100 makes startPos 110, and the peek position, already at 10, also
            // moves to 110.
            int length = scratch.readSynchSafeInt();
            startPos += length + 10;
            input.advancePeekPosition(length);
        }
    }

    @Override
    public void seek(long position, long timeUs) {
        this.headerWritten = false;
        this.reader.c();
    }

    @Override
    public int read(ExtractorInput input, PositionHolder seekPosition) throws IOException {
        int bytesRead = input.read(buffer.getData(), 0, 16384);
        if (bytesRead == -1) {
            return -1;
        } else {
            this.buffer.setPosition(0);
            this.buffer.setLimit(bytesRead);
            if (!this.headerWritten) {
                this.reader.e(0L, 4);
                this.headerWritten = true;
            }

            this.reader.a(this.buffer);
            return 0;
        }
    }

    @Override
    public void release() {
    }
}
