/*
 * Wraps a protobuf ByteString so it can be compared, hashed and sorted by content: equality and
 * hash come from the bytes, ordering goes through DataUtil.compareByteStrings, and toString
 * renders the bytes with DataUtil.toDebugString.
 */
package unnamed;

import com.google.protobuf.ByteString;

public class Blob implements Comparable<Blob> {

  public final ByteString bytes;

  /**
   * Unlike of, this constructor performs no null check on bytes.
   */
  public Blob(ByteString bytes) {
    this.bytes = bytes;
  }

  public static Blob of(ByteString bytes) {
    Checks.checkNotNull(bytes, "Provided ByteString must not be null.");
    return new Blob(bytes);
  }

  public boolean equals(Object obj) {
    if (!(obj instanceof Blob)) {
      return false;
    }
    return this.bytes.equals(((Blob) obj).bytes);
  }

  public int hashCode() {
    return this.bytes.hashCode();
  }

  public int compareTo(Blob other) {
    return DataUtil.compareByteStrings(this.bytes, other.bytes);
  }

  public ByteString getBytes() {
    return this.bytes;
  }

  public String toString() {
    return "Blob { bytes=" + DataUtil.toDebugString(this.bytes) + " }";
  }
}
