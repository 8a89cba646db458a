/*
 * Holds two map-field schemas: a full-runtime one created reflectively from a class name, and a
 * lite one built directly. If loading the full class throws any exception, the full schema is
 * null.
 */
package unnamed;

public final class MapFieldSchemas2 {
    public static final MapFieldSchema FULL_SCHEMA = loadSchemaForFullRuntime();
    public static final MapFieldSchema LITE_SCHEMA = new MapFieldSchema();

    public static MapFieldSchema getFullSchema() {
        return FULL_SCHEMA;
    }

    public static MapFieldSchema getLiteSchema() {
        return LITE_SCHEMA;
    }

    private static MapFieldSchema loadSchemaForFullRuntime() {
        try {
            Class<?> schemaClass = Class.forName("com.google.protobuf.MapFieldSchemaFull");
            MapFieldSchema schema = (MapFieldSchema) schemaClass.getDeclaredConstructor().newInstance();
            return schema;
        } catch (Exception e) {
            return null;
        }
    }
}
