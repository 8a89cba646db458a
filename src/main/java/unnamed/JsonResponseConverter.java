/*
 * Converts a response body into a T by reading its character stream through a Gson JsonReader and
 * the given adapter; the body is closed whether reading succeeds or throws.
 */
package unnamed;

public final class JsonResponseConverter<T> implements Converter<BaseBody, T> {
    public final Gson gson;
    public final JsonTypeAdapter<T> adapter;

    public JsonResponseConverter(Gson gson, JsonTypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public T convert(BaseBody value) {
        JsonReader jsonReader = this.gson.newJsonReader(value.getCharStream());
        try {
            T t = this.adapter.read(jsonReader);
            return t;
        } finally {
            value.close();
        }
    }
}
