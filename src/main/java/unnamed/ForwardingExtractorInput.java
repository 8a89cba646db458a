/*
 * Wraps one ExtractorInput and sends every interface call to it unchanged, returning its results
 * and letting its IOExceptions pass through. The class is not final, so a subclass can override
 * chosen calls while the rest keep forwarding.
 */
package unnamed;

import java.io.IOException;

public class ForwardingExtractorInput implements ExtractorInput {

  /**
   * The wrapped input. This class keeps no state of its own, so the read and peek positions seen
   * through the wrapper are exactly those of input, and calls made directly on input move them
   * too.
   */
  public final ExtractorInput input;

  /**
   * @param input The input to which all method calls are delegated.
   */
  public ForwardingExtractorInput(ExtractorInput input) {
    // There is no null check, so a null input is stored and the first forwarded call throws
    // NullPointerException.
    this.input = input;
  }

  @Override
  public int read(byte[] target, int offset, int length) throws IOException {
    return input.read(target, offset, length);
  }

  @Override
  public boolean readFullyOrEnd(byte[] target, int offset, int length, boolean allowEndOfInput)
      throws IOException {
    return input.readFullyOrEnd(target, offset, length, allowEndOfInput);
  }

  @Override
  public long getLength() {
    return input.getLength();
  }

  @Override
  public boolean peekFullyOrEnd(byte[] target, int offset, int length, boolean allowEndOfInput)
      throws IOException {
    return input.peekFullyOrEnd(target, offset, length, allowEndOfInput);
  }

  @Override
  public long getPeekPosition() {
    return input.getPeekPosition();
  }

  @Override
  public void skipFully(int length) throws IOException {
    input.skipFully(length);
  }

  @Override
  public int skip(int length) throws IOException {
    return input.skip(length);
  }

  @Override
  public int peek(byte[] target, int offset, int length) throws IOException {
    return input.peek(target, offset, length);
  }

  @Override
  public void resetPeekPosition() {
    input.resetPeekPosition();
  }

  @Override
  public void advancePeekPosition(int length) throws IOException {
    input.advancePeekPosition(length);
  }

  @Override
  public boolean skipFullyOrEnd(int length, boolean allowEndOfInput) throws IOException {
    return input.skipFullyOrEnd(length, allowEndOfInput);
  }

  @Override
  public void readFully(byte[] target, int offset, int length) throws IOException {
    input.readFully(target, offset, length);
  }

  @Override
  public void peekFully(byte[] target, int offset, int length) throws IOException {
    input.peekFully(target, offset, length);
  }

  @Override
  public long getPosition() {
    return input.getPosition();
  }
}
