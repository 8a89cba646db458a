/*
 * Tink key manager for keys whose material stays in a remote key management service. A key is a
 * VersionedKeyParams that holds a KmsKeyFormat with a key URI. Creating the primitive looks up a
 * KMS client by that URI and asks it for the ByteCodec bound to the same URI. The format factory
 * parses formats and wraps them into keys stamped with this manager's version. validateKey checks
 * that stored version against getVersion. register adds an instance to KeyManagerRegistry.
 */
package unnamed;

import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.shaded.protobuf.g;

import java.security.GeneralSecurityException;

public class KmsAeadKeyManager extends KeyManagerBase<VersionedKeyParams> {
  public KmsAeadKeyManager() {
    super(VersionedKeyParams.class, new PrimitiveFactory<ByteCodec, VersionedKeyParams>(ByteCodec.class) {
      @Override
      public ByteCodec createPrimitive(VersionedKeyParams richKey) throws GeneralSecurityException {
        final String path = richKey.getParams().getKeyUri();
        // The same URI picks the client and names the key inside it, so keys for different
        // services resolve to different clients.
        return KmsClientLookup.get(path).getPrimitive(path);
      }
    });
  }

  public static void register(boolean newKeyAllowed) {
    KeyManagerRegistry.registerKeyManager(new KmsAeadKeyManager(), newKeyAllowed);
  }

  @Override
  public String getKeyType() {
    return "type.googleapis.com/google.crypto.tink.KmsAeadKey";
  }

  @Override
  public KeyFormatFactory<KmsKeyFormat, VersionedKeyParams>
  getKeyFormatFactory() {
    return new KeyFormatFactory<KmsKeyFormat, VersionedKeyParams>(KmsKeyFormat.class) {

      @Override
      public void validateFormat(KmsKeyFormat format) {}

      @Override
      public KmsKeyFormat parseFormat(g byteString) throws InvalidProtocolBufferException {
        return KmsKeyFormat.parseFrom(byteString, ExtensionRegistryLite.b());
      }

      @Override
      public VersionedKeyParams createKey(KmsKeyFormat format) {
        return VersionedKeyParams.newBuilder()
            .setParams(format)
            .setVersion(KmsAeadKeyManager.this.getVersion())
            .d();
      }
    };
  }

  @Override
  public KeyDataProto.MaterialType getKeyMaterialType() {
    return KeyDataProto.MaterialType.REMOTE;
  }

  public int getVersion() {
    // Keys must carry a version that validateVersion accepts against this value, 0.
    return 0;
  }

  @Override
  public VersionedKeyParams parseKey(g byteString) throws InvalidProtocolBufferException {
    return VersionedKeyParams.parseFrom(byteString, ExtensionRegistryLite.b());
  }

  @Override
  public void validateKey(VersionedKeyParams key) throws GeneralSecurityException {
    KeyValidators.validateVersion(key.getVersion(), getVersion());
  }
}
