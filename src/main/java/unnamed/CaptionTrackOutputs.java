/*
 * Creates one text track per caption format, then passes caption samples on to those tracks. The
 * constructor sizes the output array from the format list. createOutputs fills each slot with a
 * new track whose format copies the caption fields. writeSample hands the time, the bytes and
 * every track to CeaUtil, so createOutputs must run first.
 */
package unnamed;

import java.util.List;

public final class CaptionTrackOutputs {

    public final List<Format> formats;

    public final TrackOutput[] outputs;

    public CaptionTrackOutputs(List<Format> formats) {
        this.formats = formats;
        // Slots stay null until createOutputs runs, and index i of outputs always pairs with index
        // i of formats.
        this.outputs = new TrackOutput[formats.size()];
    }

    public void writeSample(long timeUs, ByteReader byteReader) {
        CeaUtil.consume(timeUs, byteReader, this.outputs);
    }

    public void createOutputs(ChartRenderer2 output, Producer producer) {
        for (int i = 0; i < this.outputs.length; i++) {
            producer.generateNewId();
            // 3 is the text track type
            TrackOutput track = output.track(producer.getTrackId(), 3);
            Format format = this.formats.get(i);
            String mimeType = format.sampleMimeType;
            // A null MIME type equals neither CEA name, so the check rejects it, with "null" in
            // the message.
            boolean isCaption = "application/cea-608".equals(mimeType) || "application/cea-708".equals(mimeType);
            StringBuilder stringBuilder = new StringBuilder(29 + String.valueOf(mimeType).length());
            stringBuilder.append("Invalid closed caption mime type provided: ");
            stringBuilder.append(mimeType);
            Preconditions.checkArgumentWithMessage(isCaption, stringBuilder.toString());
            String id = format.id;
            // A format without its own id takes the producer's format id.
            if (id == null) {
                id = producer.getFormatId();
            }
            track.format(new Format.Builder().setId(id).setSampleMimeType(mimeType).setSelectionFlags(format.selectionFlags).setLanguage(format.language).setAccessibilityChannel(format.accessibilityChannel).setInitializationData(format.initializationData).build());
            this.outputs[i] = track;
        }
    }
}
