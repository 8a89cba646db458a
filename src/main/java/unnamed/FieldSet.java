/*
 * Keeps field values keyed by descriptor in a sorted field map, checking each value's Java class
 * against the descriptor's type before it is stored. Repeated fields must arrive as a List, which
 * is copied and checked element by element. clone replays every entry, from both the array part
 * and the overflow part of the map, through setField. Values are therefore checked again, and the
 * copy starts mutable.
 */
package unnamed;

import com.google.android.gms.internal.measurement.p;
import com.google.android.gms.internal.measurement.q;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class FieldSet<T extends FieldDescriptor2<T>> {
  /**
   * Shared empty instance, made immutable in the static initializer.
   */
  public static final  FieldSet              DEFAULT_INSTANCE;
  public final         SortedFieldMap<T, Object> fields;
  public               boolean                   isImmutable;
  public               boolean                   hasLazyField;

  public FieldSet() {
    this.fields = new ArraySortedFieldMap(16);
  }

  public FieldSet(boolean immutable) {
    SortedFieldMap map = new ArraySortedFieldMap(0);
    this.fields = map;

    makeImmutable();
    makeImmutable();
  }

  // Unused in this build; always throws.
  public static <T extends FieldDescriptor2<T>> FieldSet<T> newFieldSet() {
    throw null;
  }

  /**
   * Throws IllegalArgumentException naming the field number, Java type and value class when the
   * value does not match. The value is null-checked first, since the message calls
   * value.getClass().
   */
  public static final void verifyType(FieldDescriptor2 descriptor, Object value) {
    p fieldType;
    boolean isTypeCorrect;
    fieldType = descriptor.getLiteType();
    Preconditions2.checkNotNull(value);
    p fieldType2 = p.DOUBLE;
    q javaType = q.INT;
    // The Java type's ordinal picks the accepted class: ordinal 1 accepts only Long, so an Integer
    // there fails, and ordinals above 8 accept nothing.
    switch(fieldType.d().ordinal()) {
      case 0:
        isTypeCorrect = value instanceof Integer;
        break;
      case 1:
        isTypeCorrect = value instanceof Long;
        break;
      case 2:
        isTypeCorrect = value instanceof Float;
        break;
      case 3:
        isTypeCorrect = value instanceof Double;
        break;
      case 4:
        isTypeCorrect = value instanceof Boolean;
        break;
      case 5:
        isTypeCorrect = value instanceof String;
        break;
      case 6:
          // Bytes may be given either as a ByteStringValue or as a raw byte array.
          if (!(value instanceof ByteStringValue) && !(value instanceof byte[])) {
        isTypeCorrect = false;
      } else {
        isTypeCorrect = true;
      }
        break;
      case 7:
        isTypeCorrect = value instanceof Integer;
        break;
      case 8:
        isTypeCorrect = value instanceof LazyMessage;
        break;
      default:
        isTypeCorrect = false;
    }
    if (!isTypeCorrect) {
      throw new IllegalArgumentException(String.format("Wrong object type used with protocol message reflection.\nField number: %d, field java type: %s, value type: %s\n", Integer.valueOf(descriptor.getNumber()), descriptor.getLiteType().d(), value.getClass().getName()));
    }
  }

  public final void makeImmutable() {
    if (!isImmutable) {
      this.fields.makeImmutable();
      isImmutable = true;
    }
  }

  public final void setField(T descriptor, Object value) {
    Object objectVal;
    if (descriptor.isRepeated()) {
      if (!(value instanceof List)) {
        throw new IllegalArgumentException("Wrong object type used with protocol message reflection.");
      }

      // Copying into a new ArrayList means later changes to the caller's list do not reach the
      // stored value; the elements themselves are shared.
      List list = new ArrayList();
      list.addAll((List)value);
      int size = list.size();

      for(int i = 0; i < size; ++i) {
        Object obj = list.get(i);
        verifyType(descriptor, obj);
      }

      objectVal = list;
    } else {
      verifyType(descriptor, value);
      objectVal = value;
    }

    // Values are stored only after every check passes, so a failing element leaves any existing
    // entry untouched.
    this.fields.put(descriptor, objectVal);
  }

  @Override
  public final Object clone() {
    FieldSet clone = new FieldSet();

    Map.Entry entry;
    for(int i = 0; i < this.fields.getArrayEntryCount(); ++i) {
      entry = this.fields.getArrayEntryAt(i);
      clone.setField((FieldDescriptor2) entry.getKey(), entry.getValue());
    }

    Iterator iterator = this.fields.getOverflowEntries().iterator();
    while(iterator.hasNext()) {
      entry = (Map.Entry)iterator.next();
      clone.setField((FieldDescriptor2) entry.getKey(), entry.getValue());
    }

    clone.hasLazyField = this.hasLazyField;
    return clone;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    } else {
      return !(obj instanceof FieldSet) ? false : this.fields.equals(((FieldSet)obj).fields);
    }
  }

  /**
   * Uses only the stored fields, matching equals, so neither flag affects equality or the hash.
   */
  @Override
  public final int hashCode() {
    return this.fields.hashCode();
  }

  static {
    DEFAULT_INSTANCE = new FieldSet(true);
  }
}
