/*
 * Field-less singleton reader that turns the JSON at the reader into a PointF through
 * PointParser.readPoint with the given scale.
 */
package unnamed;

import android.graphics.PointF;

import java.io.EOFException;

public class PointValueReader implements ValueReader<PointF> {
  public static final PointValueReader INSTANCE = new PointValueReader();

  @Override
  public PointF read(JsonReader reader, float scale) throws EOFException, JsonParseException {
    return PointParser.readPoint(reader, scale);
  }
}
