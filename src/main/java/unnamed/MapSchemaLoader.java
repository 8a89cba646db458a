/*
 * Exposes two MapFieldHandler singletons built at class initialization: the lite one directly and
 * the full one by reflection.
 */
package unnamed;

public final class MapSchemaLoader {
    public static final MapFieldHandler FULL_SCHEMA = loadFullSchema();
    public static final MapFieldHandler LITE_SCHEMA = new LiteMapFieldHandler();

    public static MapFieldHandler getFullSchema() {
        return FULL_SCHEMA;
    }

    public static MapFieldHandler getLiteSchema() {
        return LITE_SCHEMA;
    }

    public static MapFieldHandler loadFullSchema() {
        try {
            // Any failure to find, construct or cast the class yields null, so getFullSchema may
            // return null.
            return (MapFieldHandler) Class.forName("com.google.protobuf.MapFieldSchemaFull").getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
        } catch (Exception unused) {
            return null;
        }
    }
}
