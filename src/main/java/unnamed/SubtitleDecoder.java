package unnamed;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.List;

/**
 * One input buffer and two output buffers. Input moves idle, dequeued, queued, and is decoded only
 * when an output buffer is taken.
 */
public final class SubtitleDecoder implements Decoder {
  public final CueDecoder cueDecoder = new CueDecoder();
  public final TimedEvent inputBuffer;
  public final Deque<OutputBuffer> availableOutputBuffers;
  // 0: idle, 1: input buffer dequeued, 2: input buffer queued for decoding
  public int decodeState;
  public boolean released;

  public SubtitleDecoder() {
    inputBuffer = new TimedEvent();
    availableOutputBuffers = new ArrayDeque<>();
    // Exactly two output buffers exist. releaseOutputBuffer refuses to take a third back.
    for (int i = 0; i < 2; i++) {
      availableOutputBuffers.addFirst(
          new OutputBuffer() {
            @Override
            public void release() {
              releaseOutputBuffer(this);
            }
          });
    }
    decodeState = 0;
  }


  @Override
  public void setPositionUs(long positionUs) {}

  @Override
  public void flush() {
    // Returns the input to idle. Output buffers already held by the caller stay with the caller.
    Checks.checkState(!released);
    inputBuffer.clear();
    decodeState = 0;
  }

  @Override
  public void release() {
    // After this call, flush, dequeue and queue all fail their state check.
    released = true;
  }

  @Override
  public TimedEvent dequeueInputBuffer() {
    Checks.checkState(!released);
    if (decodeState != 0) {
      // Input buffer already dequeued, flush needs to be called to return it to available state.
      return null;
    }
    decodeState = 1;
    return inputBuffer;
  }

  @Override
  public OutputBuffer dequeueOutputBuffer() {
    Checks.checkState(!released);
    // Returns null when no input is queued and also when the caller holds both output buffers.
    if (decodeState != 2
        || availableOutputBuffers.isEmpty()) {
      return null;
    }
    OutputBuffer outputBuffer = availableOutputBuffers.removeFirst();
    if (inputBuffer.isEndOfStream()) {
      // Input buffer has end of stream flag, propagate this information to the output buffer and
      // return decoder to idle state to await next request.
      outputBuffer.addFlag(4);
    } else {
      // Once we have attached a subtitle to an output buffer the information in the input buffer
      // is no longer necessary so decoder can be returned to idle state.
      CueSubtitle subtitle =
          new CueSubtitle(
              inputBuffer.timeUs,
              cueDecoder.decode(Checks.checkNotNull(inputBuffer.data).array()));
      outputBuffer.setContent(inputBuffer.timeUs, subtitle, /* subsampleOffsetUs= */ 0L);
    }
    inputBuffer.clear();
    decodeState = 0;
    return outputBuffer;
  }

  
  @Override
  public void queueInputBuffer(TimedEvent inputBuffer) {
    Checks.checkState(!released);
    Checks.checkState(decodeState == 1);
    // Only the buffer handed out by dequeueInputBuffer may be queued back.
    Checks.checkArgument(this.inputBuffer == inputBuffer);
    decodeState = 2;
  }

  public final void releaseOutputBuffer(OutputBuffer outputBuffer) {
    Checks.checkState(availableOutputBuffers.size() < 2);
    // Rejects releasing the same buffer twice.
    Checks.checkArgument(!availableOutputBuffers.contains(outputBuffer));
    outputBuffer.clear();
    availableOutputBuffers.addFirst(outputBuffer);
  }

  public static final class CueSubtitle implements WorkoutDataSource {

    public final long timeUs;
    public final com.google.common.collect.h<Cue> cues;

    public CueSubtitle(long timeUs, com.google.common.collect.h<Cue> cues) {
      this.timeUs = timeUs;
      this.cues = cues;
    }

    @Override
    public int findPosition(long timeUs) {
      // A single event. Index 0 while the query is before the event time, -1 once it is at or past
      // it.
      return this.timeUs > timeUs ? 0 : -1;
    }


    @Override
    public long getTimestamp(int index) {
      Checks.checkArgument(index == 0);
      return timeUs;
    }


    @Override
    public List<Cue> getSamples(long timeUs) {
      // Cues are returned only for times at or after the event time.
      return timeUs >= this.timeUs ? cues : com.google.common.collect.h.F();
    }


    @Override
    public int size() {
      return 1;
    }
  }
}
