/*
 * Key manager for envelope keys whose key-encryption key lives in a remote key management service.
 * A key format must name a KEK URI and a DEK template, and createKey copies that format into
 * versioned params at version 0. To build a primitive, the factory looks up the client registered
 * for the URI, obtains its remote AeadCipher, and wraps it together with the DEK template in a
 * LengthPrefixedAead.
 */
package unnamed;

import java.security.GeneralSecurityException;

/**
 * This key manager produces new instances of {@code AeadCipher} for KMS envelope keys.
 */
public class KmsEnvelopeAeadKeyManager
				extends KeyManagerBase<VersionedParams> {
	/**
	 * Registers this key manager.
	 */
	public static void register(boolean newKeyAllowed) {
		// newKeyAllowed is passed to the registry unchanged.
		KeyManagerRegistry.registerKeyManager(
						new KmsEnvelopeAeadKeyManager(),
						newKeyAllowed);
	}

	public KmsEnvelopeAeadKeyManager() {
		super(
						VersionedParams.class,
						new KeyManagerBase.PrimitiveFactory<AeadCipher, VersionedParams>(AeadCipher.class) {
							@Override
							public AeadCipher create(VersionedParams keyProto)
											throws GeneralSecurityException {
								String kekUri = keyProto.getParams().getKekUri();
								// The same URI both selects the client and names the remote key
								// handed to getAead.
								AeadCipher remote = KmsClients.get(kekUri).getAead(kekUri);
								return new LengthPrefixedAead(keyProto.getParams().getDekTemplate(), remote);
							}
						});
	}

	@Override
	public String getKeyType() {
		return "type.googleapis.com/google.crypto.tink.KmsEnvelopeAeadKey";
	}

	public int getVersion() {
		return 0;
	}

	@Override
	public KeyData.KeyMaterialType getKeyMaterialType() {
		// REMOTE matches the stored key data, which holds only parameters (URI and DEK template)
		// rather than secret key bytes.
		return KeyData.KeyMaterialType.REMOTE;
	}

	@Override
	public VersionedParams parseKey(com.google.crypto.tink.shaded.protobuf.ByteString byteString)
					throws com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException {
		return VersionedParams.parseFrom(byteString, com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite.getEmptyRegistry());
	}

	@Override
	public void validateKey(VersionedParams key) throws GeneralSecurityException {
		// Accepts only keys whose version passes the check against 0, the value getVersion
		// returns.
		Validators.validateVersion(key.getVersion(), getVersion());
	}

	@Override
	public KeyManagerBase.KeyFormatFactory<KmsEnvelopeKeyFormat, VersionedParams> getKeyFormatFactory() {
		return new KeyManagerBase.KeyFormatFactory<KmsEnvelopeKeyFormat, VersionedParams>(KmsEnvelopeKeyFormat.class) {
			@Override
			public KmsEnvelopeKeyFormat parseKeyFormat(
							com.google.crypto.tink.shaded.protobuf.ByteString byteString)
							throws com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException {
				return KmsEnvelopeKeyFormat.parseFrom(byteString, com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite.getEmptyRegistry());
			}

			@Override
			public void validateKeyFormat(KmsEnvelopeKeyFormat keyFormat) throws GeneralSecurityException {
				// Both parts are needed later: the URI by the primitive factory and the DEK
				// template by LengthPrefixedAead.
				if (keyFormat.getKekUri().isEmpty() || !keyFormat.hasDekTemplate()) {
					throw new GeneralSecurityException("invalid key format: missing KEK URI or DEK template");
				}
			}

			@Override
			public VersionedParams createKey(KmsEnvelopeKeyFormat keyFormat) {
				return VersionedParams.newBuilder().setParams(keyFormat).setVersion(getVersion()).build();
			}
		};
	}
}
