/*
 * Each construction packs time, a counter and the process id into 10 bytes, hex-encodes them, and
 * appends the first 12 characters of HexStrings.digestHex of the application name. It stores the
 * upper-cased result in the static identifier. Because identifier is static, every instance's
 * toString returns the id of the most recently constructed instance.
 */
package unnamed;

import android.os.Process;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicLong;

public class UniqueIdGenerator2 {

  /**
   * Shared by all instances; incrementAndGet means the first id uses 1, and only the counter's low
   * 16 bits reach bytes 6 and 7.
   */
  public static final AtomicLong sequence = new AtomicLong(0);
  public static String identifier;

  public UniqueIdGenerator2(AppIdentity applicationName) {
    byte[] bytes = new byte[10];

    fillTimestamp(bytes);
    fillSequence(bytes);
    fillProcessId(bytes);

    String hash = HexStrings.digestHex(applicationName.getName());
    String rawId = HexStrings.toHex(bytes); // 20

    // Pieces 0-12, 12-16 and 16-20 rejoin the first 20 characters of rawId unchanged, and 12 hash
    // characters follow them.
    String id = String.format(Locale.US, "%s%s%s%s", rawId.substring(0, 12), rawId.substring(12, 16), rawId.subSequence(16, 20), hash.substring(0, 12));

    identifier = id.toUpperCase(Locale.US);
  }

  // +4
  public static byte[] toIntBytes(final long value) {
    ByteBuffer buffer = ByteBuffer.allocate(4);
    buffer.putInt((int) value);
    buffer.order(ByteOrder.BIG_ENDIAN);
    buffer.position(0);
    return buffer.array();
  }

  // +2
  public static byte[] toShortBytes(final long value) {
    ByteBuffer buffer = ByteBuffer.allocate(2);
    // The cast keeps the low 16 bits in big-endian order: 70000 becomes 0x1170, stored as 11 then
    // 70.
    buffer.putShort((short) value);
    buffer.order(ByteOrder.BIG_ENDIAN);
    buffer.position(0);
    return buffer.array();
  }

  public final void fillProcessId(byte[] bytes) {
    int pid = Process.myPid();
    byte[] pidBytes = toShortBytes(Integer.valueOf(pid).shortValue());
    bytes[8] = pidBytes[0];
    bytes[9] = pidBytes[1];
  }

  public final void fillSequence(byte[] bytes) {
    byte[] sequenceBytes = toShortBytes(sequence.incrementAndGet());
    bytes[6] = sequenceBytes[0];
    bytes[7] = sequenceBytes[1];
  }

  public final void fillTimestamp(byte[] bytes) {
    long currentTime = new Date().getTime();
    long timestampPart = currentTime / 1000;
    // Example: 5123 ms gives 5 seconds for bytes 0-3 and 123 for bytes 4-5.
    long millisPart = currentTime % 1000;

    // +4
    byte[] timestampBytes = toIntBytes(timestampPart);
    bytes[0] = timestampBytes[0];
    bytes[1] = timestampBytes[1];
    bytes[2] = timestampBytes[2];
    bytes[3] = timestampBytes[3];

    // +2
    byte[] millisBytes = toShortBytes(millisPart);
    bytes[4] = millisBytes[0];
    bytes[5] = millisBytes[1];
  }

  @Override
  public String toString() {
    return identifier;
  }
}
