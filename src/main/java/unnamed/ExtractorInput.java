/*
 * Declares reading, skipping and peeking over a byte input that reports two positions, getPosition
 * and getPeekPosition, plus its length; the variants taking allowEndOfInput return a boolean,
 * while the others return nothing or a count.
 */
package unnamed;

import java.io.IOException;

public interface ExtractorInput extends DataReader {

  int skip( int length) throws IOException;

  boolean skipFully (int length, boolean allowEndOfInput) throws IOException;

  void skipFully (int length) throws IOException;

  boolean peekFullyOrEnd (byte[] target, int offset, int length, boolean allowEndOfInput)
      throws IOException;

  void peekFully (byte[] target, int offset, int length) throws IOException;

  void resetPeekPosition();

  long getPeekPosition();

  long getPosition();

  long getLength();

    int peek( byte[] target, int offset, int length) throws IOException;

  void advancePeekPosition (int length) throws IOException;

  boolean readFullyOrEnd (byte[] target, int offset, int length, boolean allowEndOfInput)
      throws IOException;

  void readFully (byte[] target, int offset, int length) throws IOException;

  /**
   * Redeclares DataReader's read with the same signature so it is listed with this interface's
   * other reads.
   */
  @Override
    int read( byte[] target, int offset, int length) throws IOException;
}
