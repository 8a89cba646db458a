/*
 * Runs a state machine that reads packets: initialize hands packets to the subclass's
 * processSample until it returns false, then takes the format from holder and picks a seeker.
 * readSamples then writes each later packet to trackOutput, timed by a running sample count.
 * Subclasses fill holder and give durations; seek and reset rewind the machine.
 */
package unnamed;

import java.io.IOException;

public abstract class SampleExtractorBase {
  private static final int STATE_READ_ID_HEADER = 0;
  private static final int STATE_READ_COMMENTS = 1;
  private static final int STATE_READ_SAMPLES = 2;
  private static final int STATE_END_OF_INPUT = 3;

  public Holder holder = new Holder();
  public final OggPacketReader sampleReader = new OggPacketReader();

  public int state;
  public SeekingReader seeker;
  public long startPosition;
  public long seekTargetUs;
  public long processedSamples;
  public int timescale;

  public ChartRenderer2 extractorOutput;
  public TrackOutput trackOutput;

  public boolean seekMapSent;
  public boolean formatSet;
  public long sampleBytes;

  /**
   * Multiplies before dividing to keep precision; with timescale 48000, 96000 gives 2,000,000.
   */
  public long scaleToUs(long position) {
    return position * 1000000 / timescale;
  }

  public long usToScale(long position) {
    return timescale * position / 1000000;
  }

  public void init(ChartRenderer2 extractorOutput, TrackOutput trackOutput) {
    this.extractorOutput = extractorOutput;
    this.trackOutput = trackOutput;
    reset(true);
  }

  public void setProcessedSamples(long frameIndex) {
    this.processedSamples = frameIndex;
  }

  public abstract long getSampleDurationUs(ByteReader packet);

  public final int readWithState(ExtractorInput input, PositionHolder seekPosition)
      throws IOException {
    release();
    // The comments state passes startPosition to the input and switches to samples, returning 0 so
    // the caller calls again.
    switch (state) {
      case STATE_READ_ID_HEADER:
        return initialize(input);
      case STATE_READ_COMMENTS:
        input.p((int) startPosition);
        state = STATE_READ_SAMPLES;
        return 0;
      case STATE_READ_SAMPLES:
        Util.j(seeker);
        return readSamples(input, seekPosition);
      case STATE_END_OF_INPUT:
        return -1;
    }
    throw new IllegalStateException();
  }

  public final void release() {
    Assertions.h(trackOutput);
    Util.j(extractorOutput);
  }

  public final boolean findNextSample(ExtractorInput input) throws IOException {
    // True from processSample means header data, so startPosition moves past it; false leaves the
    // first sample in sampleReader.
    while (sampleReader.readPacket(input)) {
      sampleBytes = input.t() - startPosition;
      if (processSample(sampleReader.getPayload(), startPosition, holder)) {
        startPosition = input.t();
      } else {
        return true;
      }
    }
    state = STATE_END_OF_INPUT;
    return false;
  }
  public abstract boolean processSample(ByteReader packet, long position, Holder callback) throws i84;

  public final int initialize(ExtractorInput input) throws IOException {
    if (!findNextSample(input)) {
      return -1;
    }
    // holder.format must be set by processSample; formatSet stops it being sent again after a
    // reset.
    Format format = holder.format;
    timescale = format.U;
    if (!formatSet) {
      trackOutput.f(format);
      formatSet = true;
    }
    // Uses the subclass's seeker first, then one built from the page header if the length is
    // known, else one that never seeks.
    SeekingReader holderSeeker = holder.seeker;
    if (holderSeeker != null) {
      seeker = holderSeeker;
    } else if (input.getLength() != -1L) {
      TrackInfo header = sampleReader.getHeader();
      long position = startPosition;
      boolean lastPage = (header.b & 0x4) != 0;
      seeker = new zx0(this,
          position, input.getLength(), header.e + header.f, header.c, lastPage);
    } else {
      seeker = new UnseekableSeeker();
    }
    state = STATE_READ_SAMPLES;

    sampleReader.ensureCapacity();
    return 0;
  }

  public final int readSamples(ExtractorInput input, PositionHolder seekPosition) throws IOException {

    // A non-negative result is a byte offset to seek to; below -1 encodes a count, so -12 sets
    // processedSamples to 10.
    long position = this.seeker.readPosition(input);
    if (position >= 0) {
      seekPosition.a = position;
      return 1;
    } else if (position < -1) {
      setProcessedSamples(-(position + 2));
    }

    if (!seekMapSent) {
      SeekMap seekMap = Assertions.h(seeker.getSeekMap());
      extractorOutput.bind(seekMap);
      seekMapSent = true;
    }

    // Positive sampleBytes means the packet found while scanning headers is still buffered, so it
    // is used without reading.
    if ((sampleBytes > 0) || sampleReader.readPacket(input)) {
      sampleBytes = 0;
      ByteReader packet = sampleReader.getPayload();
      long packetDurationUs = getSampleDurationUs(packet);

      // With no target (-1), packets of non-negative duration are written; otherwise packets are
      // dropped until the count reaches the target.
      if (packetDurationUs >= 0 && this.processedSamples + packetDurationUs >= seekTargetUs) {
        long sampleTimeUs = scaleToUs(this.processedSamples);
        trackOutput.a(packet, packet.f());
        trackOutput.b(sampleTimeUs, 1, packet.f(), 0, null);
        seekTargetUs = -1;
      }

      this.processedSamples += packetDurationUs;
      return 0;
    } else {
      state = STATE_END_OF_INPUT;
      return -1;
    }
  }

  public final void seek(long position, long timeUs) {
    this.sampleReader.reset();
    // Seeking to 0 re-parses headers unless the seek map was sent; other targets go to the seeker
    // only after headers are read.
    if (position == 0) {
      reset(!seekMapSent);
    } else if (state != STATE_READ_ID_HEADER) {
      seekTargetUs = this.usToScale(timeUs);
      Util.j(this.seeker).seekTo(seekTargetUs);
      state = STATE_READ_SAMPLES;
    }
  }

  public void reset(boolean clearHolder) {
    if (clearHolder) {
      this.holder = new Holder();
      this.startPosition = 0;
      state = STATE_READ_ID_HEADER;
    } else {
      state = STATE_READ_COMMENTS;
    }
    this.seekTargetUs = -1;
    this.processedSamples = 0;
  }

  public static final class UnseekableSeeker implements SeekingReader {
    @Override
    public SeekMap getSeekMap() {
      return new SeekMap.Unseekable(-9223372036854775807L);
    }

    @Override
    public long readPosition(ExtractorInput input) {
      return -1;
    }

    @Override
    public void seekTo(long timeUs) {
      // Do nothing.
    }
  }
  public static class Holder {
    public Format format;
    public SeekingReader seeker;
    public Holder() {}
  }
}
