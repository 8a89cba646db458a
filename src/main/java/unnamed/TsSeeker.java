/*
 * Hands a TsTimestampSearcher to the BinarySeeker base, which also receives the 188-byte transport
 * stream packet length. The searcher peeks a window of bytes at the input's current position and
 * reads the PCR timestamps of one pid. It then reports whether the target lies before, near or
 * after those timestamps.
 */
package unnamed;

import java.io.IOException;

/** Seeks a TS file up to a given time. */
public final class TsSeeker extends BinarySeeker {

  public TsSeeker(
      PtsClock pcrTimestampAdjuster, long durationUs, long inputLength, int pcrPid, int bufferSize) {
    super(
        new SeekOutput(), new TsTimestampSearcher(pcrPid, pcrTimestampAdjuster, bufferSize),
        durationUs, 0, durationUs + 1, 0,
        inputLength,
        188L,
        940);
  }

  public static final class TsTimestampSearcher implements TimestampSearcher {

    public final int pid;
    public final PtsClock timestampAdjuster;
    public final ByteReader packetBuffer;
    public final int readSize;

    public TsTimestampSearcher(int pid, PtsClock timestampAdjuster, int readSize) {
      this.pid = pid;
      this.timestampAdjuster = timestampAdjuster;
      this.readSize = readSize;
      packetBuffer = new ByteReader();
    }

    @Override
    public SeekResult search(ExtractorInput input, long targetPts) throws IOException {
      long inputPosition = input.getPosition();
      // The window is readSize bytes or whatever remains, so readSize 20000 with 5000 bytes left
      // reads 5000; peekFully leaves the read position unchanged.
      int bytesToSearch = (int) Math.min(readSize, input.getLength() - inputPosition);

      packetBuffer.reset(new byte[bytesToSearch]);
      packetBuffer.setLimit(bytesToSearch);
      input.peekFully(packetBuffer.getData(), 0, bytesToSearch);

      return searchForTimestamp(packetBuffer, targetPts, inputPosition);
    }

    @Override
    public void reset() {
      packetBuffer.reset(Util.EMPTY_BYTE_ARRAY);
    }

    /**
     * -9223372036854775807L is the "no timestamp" marker, both for the result of readPcrTimestamp
     * and for foundPts.
     */
    public final SeekResult searchForTimestamp(ByteReader packetBuffer, long targetPts, long inputPosition) {
      long startOfLastPacketPosition = -1L;
      long endOfLastPacketPosition = -1L;
      long foundPts = -9223372036854775807L;

      int searchEndPosition = packetBuffer.getLimit();
      while (packetBuffer.bytesLeft() >= 188) {
        int startOfPacket = TsPacketUtil.findSyncBytePosition(packetBuffer.getData(),
            packetBuffer.getPosition(), searchEndPosition);
        int endOfPacket = startOfPacket + 188;
        // A sync byte too close to the window end means an incomplete packet, so scanning stops.
        if (endOfPacket > searchEndPosition) {
          break;
        }

        long pts = TsPacketUtil.readPcrTimestamp(packetBuffer, startOfPacket, pid);
        if (pts != -9223372036854775807L) {
          long timeUs = timestampAdjuster.unwrapTimestamp(pts);
          if (timeUs > targetPts) {
            // No earlier packet in this window carried a timestamp, so the first one found already
            // exceeds the target and is reported with the window start.
            if (foundPts == -9223372036854775807L) {
              return SeekResult.targetFound(timeUs, inputPosition);
            }
            // Otherwise the target lies between the previous timestamped packet and this one, so
            // the seek goes to the previous one.
            return SeekResult
                .seekTo(inputPosition + startOfLastPacketPosition);
          } else if (timeUs + 100000L > targetPts) {
            // Close enough to the target: seek to this packet.
            return SeekResult
                .seekTo(inputPosition + startOfPacket);
          }
          startOfLastPacketPosition = startOfPacket;
          foundPts = timeUs;
        }
        packetBuffer.setPosition(endOfPacket);
        endOfLastPacketPosition = endOfPacket;
      }

      // Every timestamp in the window was at least 100000 below the target, so the last one is
      // reported with the position just after the last scanned packet.
      return foundPts != -9223372036854775807L
          ? SeekResult.underestimated(foundPts, inputPosition + endOfLastPacketPosition)
          : SeekResult.NO_TIMESTAMP;
    }
  }
}
