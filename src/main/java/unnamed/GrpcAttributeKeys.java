package unnamed;

/**
 * These keys are created once, at class load, and shared by every user of this class.
 */
public final class GrpcAttributeKeys {
  /** Key for the security level attribute. */
  public static final Context2.ContextKey<SecurityLevel> SECURITY_LEVEL_KEY =
      Context2.ContextKey.of("io.grpc.internal.GrpcAttributes.securityLevel");

  /** Key for the client endpoint attribute group attributes. */
  public static final Context2.ContextKey<Context2> CLIENT_EAG_ATTRS_KEY =
      Context2.ContextKey.of("io.grpc.internal.GrpcAttributes.clientEagAttrs");
}
