package unnamed;

import java.math.BigInteger;

/**
 * A class representing a primitive value in Json. You can convert it to a Java value
 * using the getAs? (such as {@link #getAsString()}) methods.
 *
 */
public final class JsonPrimitive extends JsonElement {

  /**
   * Always a Boolean, Number or String; every constructor rejects null.
   */
  public final Object value;

  /**
   * Create a primitive containing a boolean value.
   *
   * @param bool the value to create the primitive with.
   */
  public JsonPrimitive(Boolean bool) {
    value = $Gson$Preconditions.checkNotNull(bool);
  }

  /**
   * Create a primitive containing a {@link Number}.
   *
   * @param number the value to create the primitive with.
   */
  public JsonPrimitive(Number number) {
    value = $Gson$Preconditions.checkNotNull(number);
  }

  /**
   * Create a primitive containing a String value.
   *
   * @param string the value to create the primitive with.
   */
  public JsonPrimitive(String string) {
    value = $Gson$Preconditions.checkNotNull(string);
  }

  /**
   * Returns {@code true} if this element is a Boolean.
   */
  public boolean isBoolean() {
    return value instanceof Boolean;
  }

  /**
   * Returns {@code true} if this element is a Number.
   */
  public boolean isNumber() {
    return value instanceof Number;
  }

  /**
   * Returns {@code true} if this element is a String.
   */
  public boolean isString() {
    return value instanceof String;
  }

  /**
   * convenience method to get this element as a boolean value.
   * If this primitive {@linkplain #isString() is a string}, it is parsed as by
   * {@code Boolean.parseBoolean(getAsString())}
   *
   * @return get this element as a primitive boolean value.
   */
  public boolean getAsBoolean() {
    if (isBoolean()) {
      return ((Boolean) value).booleanValue();
    } else { // Check to see if the value as a String is "true" in any case.
      // Any non-Boolean value is parsed case-insensitively: "TRUE" gives true, while "1" or the
      // number 1 give false.
      return Boolean.parseBoolean(getAsString());
    }
  }

  /**
   * convenience method to get this element as a {@link Number}.
   * If this primitive {@linkplain #isString() is a string}, a lazily parsed {@code Number} is
   * constructed which only parses the provided string when its value is requested.
   *
   * @return get this element as a {@link Number}.
   */
  public Number getAsNumber() {
    // Parse errors are deferred: a string such as "abc" fails only when a numeric value is read.
    return value instanceof String
        ? new LazilyParsedNumber((String) value)
        : (Number) value;
  }

  /**
   * convenience method to get this element as a string value.
   * If this primitive {@linkplain #isNumber() is a number}, its string representation is
   * returned.
   *
   * @return get this element as a string value.
   */
  public String getAsString() {
    if (isNumber()) {
      return getAsNumber().toString();
    } else if (isBoolean()) {
      return ((Boolean) value).toString();
    } else {
      return (String) value;
    }
  }

  /**
   * convenience method to get this element as a primitive double.
   * If this primitive {@linkplain #isString() is a string}, it is parsed as a double value.
   *
   * @return get this element as a primitive double value.
   */
  public double getAsDouble() {
    // A Boolean value reaches Double.parseDouble("true") and throws NumberFormatException.
    return isNumber() ? getAsNumber().doubleValue() : Double.parseDouble(getAsString());
  }

  /**
   * convenience method to get this element as a primitive integer.
   * If this primitive {@linkplain #isString() is a string}, it is parsed as an integer value.
   *
   * @return get this element as a primitive integer value.
   */
  public int getAsInt() {
    // intValue() narrows: Long 4294967297 gives 1, Double 2.9 gives 2. The string "2.5" throws
    // NumberFormatException.
    return isNumber() ? getAsNumber().intValue() : Integer.parseInt(getAsString());
  }

  /**
   * convenience method to get this element as a primitive long.
   * If this primitive {@linkplain #isString() is a string}, it is parsed as a long value.
   *
   * @return get this element as a primitive long value.
   */
  public long getAsLong() {
    return isNumber() ? getAsNumber().longValue() : Long.parseLong(getAsString());
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null || getClass() != obj.getClass()) {
      return false;
    }

    JsonPrimitive other = (JsonPrimitive) obj;
    if (value == null) {
      return other.value == null;
    }

    // Integral types compare as longs, so Integer 1 equals Long 1.
    if (isIntegral(this) && isIntegral(other)) {
      return getAsNumber().longValue() == other.getAsNumber().longValue();
    }
    // Other numbers compare as doubles, so Integer 1 equals Double 1.0. Unlike ==, NaN equals NaN
    // here.
    if (value instanceof Number && other.value instanceof Number) {
      double a = getAsNumber().doubleValue();
      double b = other.getAsNumber().doubleValue();
      return a == b || (Double.isNaN(a) && Double.isNaN(b));
    }
    // Different kinds never match: the string "1" is not equal to the number 1.
    return value.equals(other.value);
  }

  @Override
  public int hashCode() {
    if (value == null) {
      return 31;
    }
    // Integral values hash from their long value, so Integer 1 and Long 1 hash alike, matching
    // equals.
    if (isIntegral(this)) {
      long value = getAsNumber().longValue();
      return (int) (value ^ (value >>> 32));
    }
    if (value instanceof Number) {
      long value = Double.doubleToLongBits(getAsNumber().doubleValue());
      return (int) (value ^ (value >>> 32));
    }
    return value.hashCode();
  }

  /**
   * Float, Double, BigDecimal and lazily parsed numbers are not integral.
   */
  public static boolean isIntegral(JsonPrimitive primitive) {
    if (primitive.value instanceof Number) {
      Number number = (Number) primitive.value;
      return number instanceof BigInteger
          || number instanceof Long
          || number instanceof Integer
          || number instanceof Short
          || number instanceof Byte;
    }
    return false;
  }
}
