/*
 * JSON adapter that uses a custom serializer or deserializer when one is given. Otherwise it falls
 * back to a delegate adapter that it looks up from the JsonHub. With a deserializer, read first
 * parses the whole value into a tree, returns null for JSON null, and otherwise calls the
 * deserializer with the type and context. With a serializer, write emits null directly, or
 * serializes to a tree and then streams it.
 */
package unnamed;

import java.io.IOException;

public final class TreeTypeAdapter<T> extends JsonTypeAdapter<T> {
    /**
     * The same context object is passed to the serializer and the deserializer.
     */
    public final TreeTypeAdapter<T>.b context = new b(null);
    public JsonTypeAdapter<T> delegate;
    public final ValueDeserializer<T> deserializer;
    public final JsonHub gson;
    public final TypeAdapterFactory skipPast;
    public final ValueSerializer<T> serializer;
    public final TypeCapture<T> typeToken;

    public TreeTypeAdapter(ValueSerializer<T> valueSerializer, ValueDeserializer<T> valueDeserializer, JsonHub jsonHub, TypeCapture<T> typeCapture, TypeAdapterFactory typeAdapterFactory) {
        this.serializer = valueSerializer;
        this.deserializer = valueDeserializer;
        this.gson = jsonHub;
        this.typeToken = typeCapture;
        this.skipPast = typeAdapterFactory;
    }

    public final JsonTypeAdapter<T> e() {
        // The delegate is looked up on first use and cached; a null lookup result is not cached,
        // so the lookup runs again next time.
        JsonTypeAdapter<T> jsonTypeAdapter = this.delegate;
        if (jsonTypeAdapter != null) {
            return jsonTypeAdapter;
        }
        JsonTypeAdapter<T> delegateAdapter = this.gson.getDelegateAdapter(this.skipPast, this.typeToken);
        this.delegate = delegateAdapter;
        return delegateAdapter;
    }

    @Override
    public T read(JsonReader jsonReader) {
        ValueDeserializer<T> valueDeserializer = this.deserializer;
        if (valueDeserializer == null) {
            return e().read(jsonReader);
        }
        // The whole value is parsed even when it is null, so the reader moves past it.
        JsonElement element = JsonStreams.parse(jsonReader);
        if (element.isJsonNull()) {
            // The deserializer never receives a JSON null.
            return null;
        }
        return valueDeserializer.deserialize(element, this.typeToken.getType(), this.context);
    }

    @Override
    public void write(JsonWriter jsonWriter, T value) throws IOException {
        ValueSerializer<T> valueSerializer = this.serializer;
        if (valueSerializer == null) {
            e().write(jsonWriter, value);
        } else if (value == null) {
            // The serializer never receives null.
            jsonWriter.nullValue();
        } else {
            JsonStreams.write(valueSerializer.serialize(value, this.typeToken.getType(), this.context), jsonWriter);
        }
    }

    public final class b implements SerializationContext, DeserializationContext {
        public b() {
        }

        /**
         * The AccessMarker argument is ignored; this only calls the no-argument constructor.
         */
        public b(AccessMarker accessMarker) {
            this();
        }
    }
}
