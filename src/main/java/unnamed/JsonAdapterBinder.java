/*
 * Builds a JSON type adapter for a type whose raw class carries AdapterAnnotation, using the class
 * the annotation names. create returns null when the annotation is absent; otherwise createAdapter
 * constructs the named class and turns it into an adapter.
 */
package unnamed;

public final class JsonAdapterBinder implements AdapterFactory {
    public final ConstructorConstructor constructorConstructor;

    public JsonAdapterBinder(final ConstructorConstructor constructorConstructor) {
        this.constructorConstructor = constructorConstructor;
    }

    public JsonTypeAdapter<?> createAdapter(final ConstructorConstructor constructorConstructor, final JsonContext gson, final TypeCapture<?> type, final AdapterAnnotation annotation) {
        final Object instance = constructorConstructor.get(TypeCapture.of(annotation.value())).construct();
        JsonTypeAdapter<?> typeAdapter;
        // A ready adapter is used as is, a factory is asked for this exact type, and a serializer
        // or deserializer is wrapped in a tree adapter; anything else is rejected.
        if (instance instanceof JsonTypeAdapter) {
            typeAdapter = (JsonTypeAdapter<?>)instance;
        }
        else if (instance instanceof AdapterFactory) {
            typeAdapter = ((AdapterFactory)instance).create(gson, type);
        }
        else {
            final boolean isSerializer = instance instanceof ValueSerializer;
            if (!isSerializer && !(instance instanceof ValueDeserializer)) {
                throw new IllegalArgumentException("Invalid attempt to bind an instance of " + instance.getClass().getName() + " as a @JsonAdapter for " + type.toString() + ". @JsonAdapter value must be a TypeAdapter, TypeAdapterFactory, JsonSerializer or JsonDeserializer.");
            }
            // A serializer-only object leaves the deserializer slot null, and the reverse; an
            // object implementing both fills both slots.
            typeAdapter = new TreeTypeAdapter<Object>(isSerializer ? ((ValueSerializer)instance) : null, (instance instanceof ValueDeserializer<?>) ? ((ValueDeserializer<Object>)instance) : null, gson, type, null);
        }
        // A factory may return null; then nullSafe is skipped and null is returned.
        if (typeAdapter != null && annotation.nullSafe()) {
            typeAdapter = typeAdapter.nullSafe();
        }
        return typeAdapter;
    }

    @Override
    public <T> JsonTypeAdapter<T> create(final JsonContext gson, final TypeCapture<T> type) {
        final AdapterAnnotation annotation = type.getRawType().getAnnotation(AdapterAnnotation.class);
        if (annotation == null) {
            return null;
        }
        return (JsonTypeAdapter<T>)this.createAdapter(this.constructorConstructor, gson, type, annotation);
    }
}
