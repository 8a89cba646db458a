/*
 * Provides two shared map-field schema instances. The full one is created reflectively by class
 * name when the class loads, and is null if that class is absent or fails to construct. The lite
 * one is created directly.
 */
package unnamed;

import com.google.crypto.tink.shaded.protobuf.g0;
import com.google.crypto.tink.shaded.protobuf.h0;

public final class MapFieldSchemas {
  public static final g0 FULL_SCHEMA = loadFullSchema();

  public static final g0 LITE_SCHEMA = new h0();

  public static g0 getFullSchema() {
    return FULL_SCHEMA;
  }

  public static g0 getLiteSchema() {
    return LITE_SCHEMA;
  }

  public static g0 loadFullSchema() {
    try {
      Class<?> clazz = Class.forName("com.google.crypto.tink.shaded.protobuf.MapFieldSchemaFull");
      return (g0) clazz.getDeclaredConstructor().newInstance();
    } catch (Exception e) {
      return null;
    }
  }
}
