/*
 * List of primitive floats backed by a float array and a logical size; the Object-based List
 * methods box and unbox through Float. Each mutator first calls checkMutable from the freezable
 * base class, so a list that has been made immutable rejects changes. Appending one element into a
 * full array grows capacity to about 1.5 times, while addAll of another FloatArrayList grows to
 * exactly the size needed. equals and hashCode compare floatToIntBits over the first size
 * elements, but indexOf and contains use ==.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

public final class FloatArrayList extends AbstractFreezableList implements FloatList, RandomAccess {

  static {
    // Builds an empty list, freezes it, and discards the result.
    new FloatArrayList(new float[0], 0).makeImmutable();
  }

  public float[] elements;

  public int size;

  public FloatArrayList() {
    // The default capacity is 10 elements.
    this(new float[10], 0);
  }

  public FloatArrayList(float[] elements, int size) {
    this.elements = elements;
    this.size = size;
  }

  @Override
  public void removeRange(int fromIndex, int toIndex) {
    checkMutable();
    if (toIndex < fromIndex) {
      throw new IndexOutOfBoundsException("toIndex < fromIndex");
    }

    // Shifts the tail left over the removed range. With size 6, removing [1,3) moves elements 3..5
    // to 1..3 and leaves size 4.
    System.arraycopy(elements, toIndex, elements, fromIndex, size - toIndex);
    size -= (toIndex - fromIndex);
    modCount++;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof FloatArrayList)) {
      // Other lists are compared element by element through the base class.
      return super.equals(o);
    }

    FloatArrayList other = (FloatArrayList) o;
    if (size != other.size) {
      return false;
    }
    final float[] arr = other.elements;

    for (int i = 0; i < size; i++) {
      // Bit comparison treats NaN as equal to NaN, and 0.0f as different from -0.0f.
      if (Float.floatToIntBits(elements[i]) != Float.floatToIntBits(arr[i])) {
        return false;
      }
    }

    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    for (int i = 0; i < size; i++) {
      // Follows the List hashCode formula with floatToIntBits, which is also the value
      // Float.hashCode gives, so it agrees with boxed lists.
      result = (31 * result) + Float.floatToIntBits(elements[i]);
    }
    return result;
  }

  @Override
  public boolean add(Object o) {
    // The cast throws ClassCastException for a non-Float, and unboxing a null throws
    // NullPointerException.
    addFloat((Float) o);
    return true;
  }

  public void addFloat(float value) {
    checkMutable();
    // Growth example: size 10 gives 16; size 0 gives 1, so a zero-length array still grows.
    if (size == elements.length) {
      // Resize to 1.5x the size
      int length = ((size * 3) / 2) + 1;
      float[] newArray = new float[length];
      System.arraycopy(elements, 0, newArray, 0, size);
      elements = newArray;
    }

    elements[size++] = value;
  }

  public void checkIndex(int index) {
    if (index < 0 || index >= size) {
      throw new IndexOutOfBoundsException(outOfBoundsMessage(index));
    }
  }

  public String outOfBoundsMessage(int index) {
    return "Index:" + index + ", Size:" + size;
  }

  @Override
  public void add(int index, Object o) {
    final float value = (Float) o;
    checkMutable();
    // index == size is allowed and appends at the end.
    if (index < 0 || index > size) {
      throw new IndexOutOfBoundsException(outOfBoundsMessage(index));
    }

    // With spare room the tail shifts right one slot in place; otherwise the elements are copied
    // into a larger array, leaving a gap at index.
    if (size < elements.length) {
      // Shift everything over to make room
      System.arraycopy(elements, index, elements, index + 1, size - index);
    } else {
      // Resize to 1.5x the size
      int length = ((size * 3) / 2) + 1;
      float[] newArray = new float[length];

      // Copy the elements to the left of the index position.
      System.arraycopy(elements, 0, newArray, 0, index);

      // Copy the elements to the right of the index position.
      System.arraycopy(elements, index, newArray, index + 1, size - index);

      elements = newArray;
    }

    elements[index] = value;
    size++;
    modCount++;
  }

  @Override
  public boolean addAll(Collection collection) {
    checkMutable();

    // We specialize when adding another FloatArrayList to avoid boxing elements.
    HashUtils.checkNotNull(collection); // Checks for nulls before potentially modifying.
    // Any other collection is added element by element by the base class.
    if (!(collection instanceof FloatArrayList)) {
      return super.addAll(collection);
    }

    FloatArrayList list = (FloatArrayList) collection;
    if (list.size == 0) {
      return false;
    }

    // Rejects a combined size that would exceed Integer.MAX_VALUE before size + list.size is
    // computed.
    int overflow = Integer.MAX_VALUE - size;
    if (overflow < list.size) {
      // We can't actually represent a list this large.
      throw new OutOfMemoryError();
    }

    int newSize = size + list.size;
    if (newSize > elements.length) {
      // Grows to exactly newSize, without the 1.5x margin.
      elements = Arrays.copyOf(elements, newSize);
    }

    System.arraycopy(list.elements, 0, elements, size, list.size);
    size = newSize;
    modCount++;
    return true;
  }

  @Override
  public Object set(int index, Object o) {
    float value = (Float) o;
    checkMutable();
    checkIndex(index);
    // Replacing an element is not a structural change, so modCount is left as is.
    float toReturn = elements[index];
    elements[index] = value;
    return toReturn;
  }

  @Override
  public Object remove(int index) {
    checkMutable();
    checkIndex(index);
    float value = elements[index];
    // Removing the last element needs no shift.
    if (index < size - 1) {
      System.arraycopy(elements, index + 1, elements, index, size - index - 1);
    }
    size--;
    modCount++;
    return value;
  }

  @Override
  public boolean contains(Object o) {
    return indexOf(o) != -1;
  }

  @Override
  public int size() {
    return size;
  }

  @Override
  public int indexOf(Object o) {
    if (!(o instanceof Float)) {
      return -1;
    }

    float value = (Float) o;
    int size = size();
    for (int i = 0; i < size; i++) {
      // == never matches NaN, so contains(NaN) is false even when NaN is stored, and 0.0f matches
      // -0.0f.
      if (elements[i] == value) {
        return i;
      }
    }
    return -1;
  }

  @Override
  public Object get(int index) {
    checkIndex(index);
    return elements[index];
  }

  @Override
  public CopyableList copyWithCapacity(int minCapacity) {
    // The new capacity must hold the current elements; Arrays.copyOf pads the extra slots with
    // zeros.
    if (minCapacity < size) {
      throw new IllegalArgumentException();
    }

    return new FloatArrayList(java.util.Arrays.copyOf(elements, minCapacity), size);
  }
}
