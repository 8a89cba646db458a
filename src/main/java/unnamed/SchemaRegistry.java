/*
 * Process-wide cache that maps each message class to one schema and builds missing schemas with a
 * ReflectionSchemaProvider. getSchema reads the cache first and stores new schemas with
 * putIfAbsent, so concurrent callers settle on one instance per class. mergeFrom finds the schema
 * by the message's runtime class and passes it the message, reader and extension registry.
 */
package unnamed;

import com.google.crypto.tink.shaded.protobuf.m;
import com.google.crypto.tink.shaded.protobuf.p0;
import com.google.crypto.tink.shaded.protobuf.q0;
import com.google.crypto.tink.shaded.protobuf.w;
import com.google.crypto.tink.shaded.protobuf.x;

import java.util.concurrent.ConcurrentHashMap;

import java.util.concurrent.ConcurrentMap;

public final class SchemaRegistry {
    public static final SchemaRegistry INSTANCE = new SchemaRegistry();


    public final ConcurrentMap<Class<?>, q0<?>> schemaCache = new ConcurrentHashMap<>();

    public final SchemaProvider schemaFactory = new ReflectionSchemaProvider();

    public static SchemaRegistry getInstance() {
        return INSTANCE;
    }

    public <T> void mergeFrom(T message, p0 reader, m extensionRegistry)
        throws x {
        q0<T> schema = getSchemaForMessage(message);
        schema.k(message, reader, extensionRegistry);
    }


    public q0<?> registerSchema(Class<?> messageType, q0<?> schema) {
        w.b(messageType, "messageType");
        w.b(schema, "schema");
        // Returns the schema already stored for the class, or null when this call stored the new
        // one; an existing entry is never replaced.
        return schemaCache.putIfAbsent(messageType, schema);
    }

    public <T> q0<T> getSchema(Class<T> messageType) {
        w.b(messageType, "messageType");
        q0<T> schema = (q0<T>) schemaCache.get(messageType);
        if (schema == null) {
            // Two threads may both build a schema here; the one that loses putIfAbsent drops its
            // own and returns the stored one.
            schema = schemaFactory.getSchema(messageType);
            q0<T> previous = (q0<T>) registerSchema(messageType, schema);
            if (previous != null) {
                return previous;
            }
        }
        return schema;
    }

    public <T> q0<T> getSchemaForMessage(T message) {
        // The runtime class is used, so each concrete subclass gets its own cache entry.
        return getSchema((Class<T>) message.getClass());
    }

}
