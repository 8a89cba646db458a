/*
 * Holds a message's default instance, info string and object table, and decodes a flags value from
 * the start of the info string.
 */
package unnamed;

public final class RawMessageInfo2 implements MessageInfo {
  public final MessageLite defaultInstance;
  public final String info;
  public final Object[] objects;
  public final int flags;

  public RawMessageInfo2(MessageLite defaultInstance, String info, Object[] objects) {
    this.defaultInstance = defaultInstance;
    this.info = info;
    this.objects = objects;

    // Scan the info string: the flags come first, in 13-bit chunks while chars are >= 0xD800.
    int current = 0;

    // An empty info string throws here. Example: chars 0xE005 then 0x0003 give 5 | 3 << 13 =
    // 24581, where the last char below 0xD800 supplies the top bits.
    int next = info.charAt(current++);
    if (next < 0xD800) {
      flags = next;
    } else {
      int result = next & 0x1FFF;
      int shift = 13;
      while ((next = info.charAt(current++)) >= 0xD800) {
        result |= (next & 0x1FFF) << shift;
        shift += 13;
      }
      result |= next << shift;
      flags = result;
    }
  }

  @Override
  public MessageLite getDefaultInstance() {
    return defaultInstance;
  }

  @Override
  public boolean isMessageSetWireFormat() {
    return (flags & 0x2) == 0x2;
  }

  /**
   * Bit 0 set gives 1 and clear gives 2. Bit 1 drives isMessageSetWireFormat.
   */
  @Override
  public int getSyntax() {
    return ((flags & 0x1) == 0x1) ? 1 : 2;
  }

  public String getInfo() {
    return info;
  }

  public Object[] getObjects() {
    return objects;
  }
}
