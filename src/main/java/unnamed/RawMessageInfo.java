/*
 * Plain holder for a default instance, field offsets, a proto3 flag, field infos and message info.
 * No constructor sets these fields, so they stay null or false until assigned directly, and each
 * getter returns its field unchanged.
 */
package unnamed;

public final class RawMessageInfo implements MessageInfo {
  public com.google.crypto.tink.shaded.protobuf.i0 defaultInstance;
  public int[] fieldOffsets;
  public boolean proto3;
  public com.google.crypto.tink.shaded.protobuf.p[] fieldInfos;
  public com.google.crypto.tink.shaded.protobuf.n0 messageInfo;

  @Override
  public boolean isProto3() {
    return proto3;
  }

  @Override
  public com.google.crypto.tink.shaded.protobuf.i0 getDefaultInstance() {
    return defaultInstance;
  }

  @Override
  public com.google.crypto.tink.shaded.protobuf.n0 getMessageInfo() {
    return messageInfo;
  }

  public int[] getOffsets() {
    return fieldOffsets;
  }

  public com.google.crypto.tink.shaded.protobuf.p[] getFieldInfos() {
    return fieldInfos;
  }
}
