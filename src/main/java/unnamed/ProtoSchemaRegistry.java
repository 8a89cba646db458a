package unnamed;

public final class ProtoSchemaRegistry {
  public static final Transformer2 FULL_SCHEMA = loadFullSchema();
  public static final Transformer2 LITE_SCHEMA = new com.google.android.gms.internal.clearcut.k();

  /**
   * Returns the message schema for the full runtime. This will be null if the full runtime is not
   * present.
   */
  public static Transformer2 getFullSchema() {
    return FULL_SCHEMA;
  }

  /** Returns the message schema for the lite runtime. */
  public static Transformer2 getLiteSchema() {
    return LITE_SCHEMA;
  }

  public static Transformer2 loadFullSchema() {
    try {
      Class<?> clazz = Class.forName("com.google.protobuf.NewInstanceSchemaFull");
      return (Transformer2) clazz.getDeclaredConstructor().newInstance();
    } catch (Exception e) {
      return null;
    }
  }
}
