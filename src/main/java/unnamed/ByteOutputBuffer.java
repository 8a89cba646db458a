/*
 * Wraps a fixed-size byte array in a CodedOutputWriter; build turns the array into an
 * ArrayByteString only when the writer has filled it completely.
 */
package unnamed;

public final class ByteOutputBuffer {
  public final byte[] buffer;
  public final CodedOutputWriter messageBuilder;

  public ByteOutputBuffer(int size) {
    this.buffer = new byte[size];
    this.messageBuilder = CodedOutputWriter.wrap(this.buffer);
  }

  // The second argument only selects this overload and is ignored
  public ByteOutputBuffer(int size, com.google.android.gms.internal.clearcut.b marker) {
    this(size);
  }

  public final CodedOutputWriter getCodedOutput() {
    return this.messageBuilder;
  }

  public final ByteString build() {
    // Any unwritten space, even one byte, throws instead of returning a partial string.
    if (this.messageBuilder.spaceLeft() == 0) {
      return new ArrayByteString(this.buffer);
    }
    throw new IllegalStateException("Did not write as much data as expected.");
  }
}
