/*
 * Serializes a value to UTF-8 JSON: gson.p wraps a writer over the buffer, the adapter writes the
 * value, and q85.c builds the body from the buffer's bytes with the JSON media type.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;

public final class GsonRequestBodyConverter<T> implements cj0<T, q85> {
  public static final bq3 JSON_MEDIA_TYPE = bq3.g("application/json; charset=UTF-8");
  public static final Charset UTF_8 = Charset.forName("UTF-8");

  public final zh7<T> adapter;
  public final ff2 gson;

  public GsonRequestBodyConverter(ff2 gson, zh7<T> adapter) {
    this.gson = gson;
    this.adapter = adapter;
  }

  @Override
  public q85 a(T value) throws IOException {
    hu buffer = new hu();
    OutputStreamWriter writer = new OutputStreamWriter(buffer.A(), UTF_8);
    o33 jsonWriter = gson.p(writer);
    adapter.d(jsonWriter, value);
    // The writer is closed before Y0 reads the buffer, because an OutputStreamWriter can hold
    // encoded characters until it is flushed or closed.
    jsonWriter.close();
    return q85.c(JSON_MEDIA_TYPE, buffer.Y0());
  }
}
