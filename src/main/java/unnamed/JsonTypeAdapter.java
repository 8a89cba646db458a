/*
 * Base for converters between a value and streaming JSON. toJsonTree runs write into a writer that
 * builds a tree. nullSafe wraps this adapter so that JSON null and Java null are handled before
 * the wrapped read or write is called.
 */
package unnamed;

import java.io.IOException;

public abstract class JsonTypeAdapter<T> {
    public abstract T read(JsonReader jsonReader);

    public abstract void write(JsonWriter jsonWriter, T value) throws IOException;

    public final JsonElement toJsonTree(T value) {
        try {
            JsonTreeWriter jsonTreeWriter = new JsonTreeWriter();
            write(jsonTreeWriter, value);
            return jsonTreeWriter.Z();
        } catch (IOException e) {
            // The IOException is rethrown as an unchecked JsonIoException because toJsonTree
            // declares no checked exception.
            throw new JsonIoException(e);
        }
    }

    public final JsonTypeAdapter<T> nullSafe() {
        return new JsonTypeAdapter<T>() {
            @Override
            public T read(final JsonReader jsonReader) {
                if (jsonReader.peek() == JsonToken.NULL) {
                    // The null token is consumed so the reader is past it before null is returned.
                    jsonReader.C();
                    return null;
                }
                return JsonTypeAdapter.this.read(jsonReader);
            }

            @Override
            public void write(final JsonWriter jsonWriter, final T value) throws IOException {
                // With this wrapper, the wrapped write never receives null.
                if (value == null) {
                    jsonWriter.nullValue();
                } else {
                    JsonTypeAdapter.this.write(jsonWriter, value);
                }
            }
        };
    }
}
