/*
 * Serialises each value with the adapter for its runtime class when the declared type is too
 * general. Reading always uses the delegate for the declared type.
 */
package unnamed;

import java.io.IOException;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;

public final class RuntimeTypeAdapter<T> extends JsonTypeAdapter<T> {
    public final JsonMapper gson;
    public final JsonTypeAdapter<T> delegate;
    public final Type type;

    public RuntimeTypeAdapter(
            JsonMapper gson, JsonTypeAdapter<T> delegate, Type type) {
        this.gson = gson;
        this.delegate = delegate;
        this.type = type;
    }

    public final Type resolveType(Type type, Object obj) {
        // Switches to the value's class only for a non-null value whose declared type is a class
        // or a type variable. A declared Object with the value "x" gives String, while a
        // parameterised type such as List<String> is kept.
        return (obj == null || !(type == Object.class || (type instanceof TypeVariable) || (type instanceof Class))) ? type : obj.getClass();
    }

    @Override
    public T read(JsonReader jsonReader) {
        return this.delegate.read(jsonReader);
    }

    @Override
    public void write(JsonWriter jsonWriter, T value) throws IOException {
        JsonTypeAdapter typeAdapter = this.delegate;
        Type runtimeType = resolveType(this.type, value);
        // The mapper is asked for an adapter only when the runtime type differs from the declared
        // one.
        if (runtimeType != this.type) {
            typeAdapter = this.gson.getAdapter(TypeCapture.fromType(runtimeType));
            // Prefer the declared adapter over a reflective one for the runtime type
            if ((typeAdapter instanceof ReflectiveAdapterFactory.Adapter) && !(this.delegate instanceof ReflectiveAdapterFactory.Adapter)) {
                typeAdapter = this.delegate;
            }
        }
        typeAdapter.write(jsonWriter, value);
    }
}
