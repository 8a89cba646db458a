package unnamed;

import java.util.Arrays;

public final class ByteArrayCopier implements ArrayCopier {

  public ByteArrayCopier() {
  }

  public ByteArrayCopier(com.google.android.gms.internal.clearcut.b marker) {
    this();
  }

  // The third argument is a length counted from the start index.
  @Override
  public final byte[] copyRange(byte[] original, int from, int to) {
    // For example, from 2 with length 3 copies indices 2 to 4; a range past the end is padded with
    // zeros.
    return Arrays.copyOfRange(original, from, to + from);
  }
}
