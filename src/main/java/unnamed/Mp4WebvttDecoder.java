/*
 * Decodes a sample of MP4-boxed WebVTT into a CueTimeline. decode walks the top-level boxes, each
 * an 8-byte size-and-type header followed by a payload, turns each 'vttc' box into a cue through
 * parseVttCue, and skips the rest. parseVttCue reads the child boxes of one cue box, takes
 * settings from 'sttg' and text from 'payl', and builds the cue from them. Both throw
 * SubtitleParseException when fewer than 8 bytes remain for a header.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Mp4WebvttDecoder extends BaseSubtitleDecoder {
    /**
     * Reader reused across calls; decode resets it to each new sample.
     */
    public final DataReader byteBuffer = new DataReader();

    public Mp4WebvttDecoder() {
        super("Mp4WebvttDecoder");
    }

    @Override
    public SubtitleData decode(byte[] data, int size, boolean reset) throws SubtitleParseException {
        byteBuffer.reset(data, size);
        List<Cue> cues = new ArrayList();

        CueTimeline cueTimeline;
        while (byteBuffer.bytesLeft() > 0) {
            int remaining = byteBuffer.bytesLeft();
            if (remaining < 8) {
                throw new SubtitleParseException("Incomplete Mp4Webvtt Top Level box header found.");
            }

            int atomSize = byteBuffer.readInt();
            int atomType = byteBuffer.readInt();
            // 'vttc' box
            if (atomType == 1987343459) {
                // Box sizes include the 8 header bytes, so a 40-byte box leaves 32 bytes for its
                // body.
                cues.add(Mp4WebvttDecoder.parseVttCue(byteBuffer, atomSize - 8));
            } else {
                byteBuffer.skipBytes(atomSize - 8);
            }
        }

        cueTimeline = new CueTimeline(cues);
        return cueTimeline;
    }

    public static Cue parseVttCue(DataReader sample, int remainingCueBoxBytes) throws SubtitleParseException {
        int cueBoxSize = remainingCueBoxBytes;
        Cue.b cueBuilder = null;
        CharSequence cueText = null;

        while (cueBoxSize > 0) {
            if (cueBoxSize < 8) {
                throw new SubtitleParseException("Incomplete vtt cue box header found.");
            }

            int boxSize = sample.readInt();
            int boxType = sample.readInt();
            cueBoxSize -= 8;
            // The payload is decoded as UTF-8 at the current position, then skipped, and its
            // length is charged against the bytes left in the cue box.
            int payloadLength = boxSize - 8;
            String boxPayload = ParcelHelper.fromUtf8Bytes(sample.getData(), sample.getPosition(), payloadLength);
            sample.skipBytes(payloadLength);
            cueBoxSize -= payloadLength;
            // 'sttg' settings box
            if (boxType == 1937011815) {
                cueBuilder = VttCueParser.parseSettings(boxPayload);
            // 'payl' text box
            } else if (boxType == 1885436268) {
                cueText = VttCueParser.parseText(null, boxPayload.trim(), Collections.emptyList());
            }
        }

        // A cue box without a 'payl' child yields a cue with empty text.
        if (cueText == null) {
            cueText = "";
        }

        // Without a settings box, the cue is built from the text alone by VttCueParser.buildCue.
        return cueBuilder != null ? cueBuilder.o(cueText).a() : VttCueParser.buildCue(cueText);
    }
}
