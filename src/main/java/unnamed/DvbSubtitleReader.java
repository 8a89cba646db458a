/*
 * Copies subtitle sample bytes to one track output per subtitle entry. setSource creates and
 * formats the outputs, and seek with bit 4 of flags set opens a sample and records its time.
 * handleMessage checks two leading bytes, then copies the rest of each chunk to every output, and
 * stop writes the sample's metadata and closes it; start abandons any open sample. writingSample,
 * bytesToCheck and sampleBytesWritten carry this state between calls.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class DvbSubtitleReader implements PlaybackCallbacks {
    public final List<PayloadReader.SubtitleInfo> subtitleInfos;
    public final TrackOutput[] outputs;
    public boolean writingSample;
    public int bytesToCheck;
    public int sampleBytesWritten;
    /**
     * While this sentinel is set, no sample time is known, and stop() writes no metadata.
     */
    public long sampleTimeUs = -9223372036854775807L;

    public DvbSubtitleReader(List<PayloadReader.SubtitleInfo> list) {
        this.subtitleInfos = list;
        this.outputs = new TrackOutput[list.size()];
    }

    @Override
    public void handleMessage(ByteReader byteReader) {

        if (this.writingSample) {
            boolean proceed = true;
            // A sample's data must begin with byte 32 and then byte 0; a mismatch clears
            // writingSample, so the rest of that sample is ignored until the next seek opens one.
            if (this.bytesToCheck == 2) {
                if (!checkNextByte(byteReader, 32)) {
                    proceed = false;
                }
                if (!proceed) {
                    return;
                }
            }
            if (this.bytesToCheck == 1 && !checkNextByte(byteReader, 0)) return;
            // Every output gets the same bytes, so the position is rewound before each copy, and
            // sampleBytesWritten grows once per chunk rather than once per output.
            int position = byteReader.getPosition();
            int bytesLeft = byteReader.bytesLeft();
            for (TrackOutput trackOutput : this.outputs) {
                byteReader.setPosition(position);
                trackOutput.sampleData(byteReader, bytesLeft);
            }
            this.sampleBytesWritten += bytesLeft;
        }

    }

    public final boolean checkNextByte(ByteReader byteReader, int expectedValue) {
        // An empty reader returns without consuming a byte or decrementing bytesToCheck, so the
        // same check is retried on the next chunk.
        if (byteReader.bytesLeft() == 0) {
            return false;
        }
        // an unexpected byte ends the current sample
        if (byteReader.readUnsignedByte() != expectedValue) {
            this.writingSample = false;
        }
        this.bytesToCheck--;
        return this.writingSample;
    }

    @Override
    public void start() {
        this.writingSample = false;
        this.sampleTimeUs = -9223372036854775807L;
    }

    @Override
    public void stop() {
        if (!this.writingSample) {
            return;
        }
        if (this.sampleTimeUs != -9223372036854775807L) {
            for (TrackOutput trackOutput : this.outputs) {
                trackOutput.sampleMetadata(this.sampleTimeUs, 1, this.sampleBytesWritten, 0, null);
            }
        }
        this.writingSample = false;
    }

    @Override
    public void seek(long timeUs, int flags) {

        if ((flags & 4) == 0) {
            return;
        }
        this.writingSample = true;
        if (timeUs != -9223372036854775807L) {
            this.sampleTimeUs = timeUs;
        }
        this.sampleBytesWritten = 0;
        this.bytesToCheck = 2;
    }

    @Override
    public void setSource(ChartRenderer2 chartRenderer2, PayloadReader.TrackIdGenerator idGenerator) {
        for (int i = 0; i < this.outputs.length; i++) {
            PayloadReader.SubtitleInfo info = this.subtitleInfos.get(i);
            idGenerator.generateNewId();
            TrackOutput output = chartRenderer2.createSurface(idGenerator.getTrackId(), 3);
            output.format(new Format.FormatBuilder().setId(idGenerator.getFormatId()).setSampleMimeType("application/dvbsubs").setInitializationData(Collections.singletonList(info.initializationData)).setLanguage(info.language).build());
            this.outputs[i] = output;
        }
    }
}
