/*
 * Reads AC-3 audio by filling a 2786-byte buffer from the input on each call and handing it to an
 * elementary stream reader. Before extraction, h sniffs the input: it skips any leading ID3 tags,
 * then looks for four sync words in a row, each found by jumping one parsed frame length, giving
 * up after 8192 bytes of search. d attaches the reader to the output as track 0/1 and marks the
 * stream unseekable. A call to b clears c, so the next g call calls seek on the reader again
 * before feeding it data.
 */
package unnamed;

import java.io.IOException;

public final class Ac3Extractor
implements Extractor {
    public final ByteReader b;
    public final Ac3ElementaryStreamReader a;
    /**
     * True once the reader has had its seek call since construction or the last b call; g checks
     * it so the call is made once per run of data.
     */
    public boolean c;

    public Ac3Extractor() {
        this.a = new Ac3ElementaryStreamReader();
        // Capacity matches the 2786 bytes g asks for, so a single read always fits the buffer.
        this.b = new ByteReader(2786);
    }

    static {
        Ac3ExtractorsFactory factory = Ac3ExtractorsFactory.INSTANCE;
    }

    public static Extractor[] c() {
        return Ac3Extractor.e();
    }

    public static Extractor[] e() {
        Ac3Extractor extractor = new Ac3Extractor();
        return new Extractor[]{extractor};
    }

    @Override
    public void d(ChartRenderer2 output) {
        this.a.setSource(output, new StreamPayloadReader.TrackIds(0, 1));
        output.release();
        // duration is unset
        output.bind(new SeekInfo.Unseekable(-9223372036854775807L));
    }

    @Override
    public int g(ExtractorInput input, PositionHolder positionHolder) throws IOException {
        int bytesRead = input.read(this.b.getData(), 0, 2786);
        // End of input is passed up as -1; any other read returns 0 so the caller keeps calling.
        if (bytesRead == -1) {
            return -1;
        }
        this.b.setPosition(0);
        // The limit marks how many bytes are valid, since a read may return fewer than 2786.
        this.b.setLimit(bytesRead);
        if (!this.c) {
            this.a.seek(0L, 4);
            this.c = true;
        }
        this.a.handleMessage(this.b);
        return 0;
    }

    @Override
    public boolean h(ExtractorInput input) throws IOException {
        ByteReader byteReader = new ByteReader(10);
        int startPosition = 0;
        while (true) {
            input.peekFully(byteReader.getData(), 0, 10);
            byteReader.setPosition(0);
            // "ID3" tag header
            if (byteReader.readUnsignedInt24() != 4801587) {
                break;
            }
            // Skips the two version bytes and one flags byte of the ID3v2 header, so the synchsafe
            // size is read next.
            byteReader.skipBytes(3);
            int tagLength = byteReader.readSynchSafeInt();
            // Each tag adds its body plus its 10-byte header, e.g. two tags of 1000 and 200 bytes
            // give startPosition 1220.
            startPosition += tagLength + 10;
            input.advancePeekPosition(tagLength);
        }
        input.resetPeekPosition();
        input.advancePeekPosition(startPosition);
        int position = startPosition;
        int validFrames = 0;
        while (true) {
            input.peekFully(byteReader.getData(), 0, 6);
            byteReader.setPosition(0);
            // AC-3 sync word 0x0B77
            if (byteReader.readUnsignedShort() != 2935) {
                // On a mismatch the peek restarts one byte further on and the frame count drops to
                // 0, so the four frames must be back to back.
                input.resetPeekPosition();
                ++position;
                // Only bytes searched after the ID3 tags count toward the 8192-byte limit.
                if (position - startPosition >= 8192) {
                    return false;
                }
                input.advancePeekPosition(position);
                validFrames = 0;
                continue;
            }
            // The fourth sync word accepts the stream without parsing its frame size.
            if (++validFrames >= 4) {
                return true;
            }
            int frameSize = Ac3Util.parseAc3SyncframeSize(byteReader.getData());
            // An unparseable frame size rejects the stream outright instead of resuming the
            // byte-by-byte search.
            if (frameSize == -1) {
                return false;
            }
            // Six header bytes are already peeked, so a 1536-byte frame needs 1530 more to land on
            // the next sync word.
            frameSize -= 6;
            input.advancePeekPosition(frameSize);
        }
    }

    @Override
    public void a() {
    }

    @Override
    public void b(long position, long timeUs) {
        this.c = false;
        // A seek resets the reader through start; the position and time arguments are not used
        // here.
        this.a.start();
    }

}
