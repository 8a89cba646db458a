/*
 * One sort key, made of a field path and a direction. compare orders two items by their keys when
 * the path is KEY_PATH, and otherwise by their resolved values at that path. The result is
 * multiplied by the direction's sign, so DESCENDING reverses it. Two keys are equal when direction
 * and path match, and toString gives the canonical path, prefixed with "-" for descending.
 */
package unnamed;

public class OrderByField {
  public enum Direction {
    ASCENDING("", 1),
    /**
     * A sign of -1 flips comparisons; for example, an ascending result of 3 becomes -3.
     */
    DESCENDING("desc", -1);

    /**
     * "" for ascending and "desc" for descending; toString uses its own "-" prefix, not this.
     */
    public final String suffix;
    public final int sign;

    Direction(String suffix, int sign) {
      this.suffix = suffix;
      this.sign = sign;
    }

    public String getSuffix() {
      return suffix;
    }

    public int getSign() {
      return sign;
    }
  }

  public static OrderByField of(Direction direction, Field2 field) {
    return new OrderByField(direction, field);
  }
  public final Direction direction;
  public final Field2 fieldPath;

  public OrderByField(Direction direction, Field2 fieldPath) {
    this.direction = direction;
    this.fieldPath = fieldPath;
  }

  public int compare(SortableItem d1, SortableItem d2) {
    int sign = direction.getSign();
    // The key path is compared on item keys directly, without resolving a field value.
    if (fieldPath.equals(Field2.KEY_PATH)) {
      return sign * d1.getKey().compareTo(d2.getKey());
    } else {
      FieldValue fieldValue1 = d1.resolve(fieldPath);
      FieldValue fieldValue2 = d2.resolve(fieldPath);
      // Both items must have a value at the path; a missing one fails this check instead of
      // sorting first or last.
      InternalAssertions.check(
          fieldValue1 != null && fieldValue2 != null,
          "Trying to compare documents on fields that don't exist.");
      return sign * FieldValues.compare(fieldValue1, fieldValue2);
    }
  }

  public Direction getDirection() {
    return direction;
  }

  public Field2 getFieldPath() {
    return fieldPath;
  }

  @Override
  public boolean equals(Object o) {
    if (o == null || !(o instanceof OrderByField)) {
      return false;
    }
    OrderByField other = (OrderByField) o;
    return direction == other.direction && fieldPath.equals(other.fieldPath);
  }

  @Override
  public int hashCode() {
    // Starts from 29 and folds in the direction and then the path, each step multiplying by 31,
    // consistent with equals.
    int result = 29;
    result = 31 * result + direction.hashCode();
    result = 31 * result + fieldPath.hashCode();
    return result;
  }

  @Override
  public String toString() {
    // For example, a descending key on a path whose canonical string is "age" prints "-age".
    return (direction == Direction.ASCENDING
                ? ""
                : "-") + fieldPath.canonicalString();
  }
}
