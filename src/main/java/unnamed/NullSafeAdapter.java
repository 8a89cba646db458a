/*
 * Moshi adapter that reads and writes JSON null itself and passes every other value to the wrapped
 * adapter.
 */
package unnamed;

import java.io.IOException;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;

public final class NullSafeAdapter<T> extends JsonAdapter<T> {
   public final JsonAdapter<T> delegate;

   public NullSafeAdapter(JsonAdapter<T> delegate) {
      this.delegate = delegate;
   }

   @Override
   public T fromJson(JsonReader reader) throws IOException {
      // peek only looks ahead; on a null token nextNull consumes it and returns null, so the
      // delegate never sees null.
      return reader.peek() == JsonReader.Token.NULL ? reader.nextNull() : this.delegate.fromJson(reader);
   }

   @Override
   public void toJson(JsonWriter writer, T value) throws IOException {
      if (value == null) {
         writer.nullValue();
      } else {
         this.delegate.toJson(writer, value);
      }

   }

   @Override
   public String toString() {
      return this.delegate + ".nullSafe()";
   }
}
