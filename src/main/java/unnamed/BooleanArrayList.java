/*
 * Growable list of primitive booleans backed by a public array and a separate size count. Only
 * indices below size hold elements, and the array may be longer to leave room for growth. Boxed
 * Boolean values cross the List interface through get, set, add and indexOf. addBoolean and the
 * BooleanArrayList branches of addAll and equals work on the raw arrays instead. Every mutator
 * first calls ensureMutable, and structural changes bump modCount.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

public final class BooleanArrayList extends AbstractEditableList implements RandomAccess, NonBoxingCollection {

  /**
   * Shared zero-capacity instance; the static block below makes it immutable once, when the class
   * initializes.
   */
  public static final BooleanArrayList EMPTY = new BooleanArrayList(new boolean[0], 0);

  static {
    EMPTY.makeImmutable();
  }

  public boolean[] array;
  public int size;

  public BooleanArrayList() {
    // Starts with capacity 10 and no elements.
    this(new boolean[10], 0);
  }

  public BooleanArrayList(boolean[] array, int size) {
    this.array = array;
    this.size = size;
  }

  @Override
  public final EditableList mutableCopyWithCapacity(int capacity) {
    // The copy must hold every current element, so a capacity below size is rejected; any extra
    // room is padded with false.
    if (capacity < size) {
      throw new IllegalArgumentException();
    }

    return new BooleanArrayList(Arrays.copyOf(array, capacity), size);
  }

  @Override
  public final void add(int index, Object element) {
    boolean value = (Boolean) element;
    ensureMutable();

    if (index < 0 || index > size) {
      throw new IndexOutOfBoundsException(makeOutOfBoundsMessage(index));
    }

    // When full, the new capacity is size * 3 / 2 + 1, e.g. 10 grows to 16; the + 1 lets a
    // zero-length array grow to 1. The split copy shifts the tail during the resize, so elements
    // are copied only once.
    if (size < array.length) {
      // Shift everything over to make room
      System.arraycopy(array, index, array, index + 1, size - index);
    } else {
      // Resize to 1.5x the size
      int length = size * 3 / 2 + 1;
      boolean[] newArray = new boolean[length];

      // Copy the first part directly
      System.arraycopy(array, 0, newArray, 0, index);

      // Copy the rest shifted over by one to make room
      System.arraycopy(array, index, newArray, index + 1, size - index);
      array = newArray;
    }

    array[index] = value;
    size++;
    modCount++;
  }

  @Override
  public final boolean add(Object element) {
    addBoolean((Boolean) element);
    return true;
  }

  @Override
  public final boolean addAll(Collection collection) {
    ensureMutable();

    Preconditions2.checkNotNull(collection);

    // We specialize when adding another boolean collection to avoid boxing elements.
    if (!(collection instanceof BooleanArrayList)) {
      return super.addAll(collection);
    }

    BooleanArrayList list = (BooleanArrayList) collection;
    if (list.size == 0) {
      return false;
    }

    // Checked as a subtraction because size + list.size could wrap past Integer.MAX_VALUE.
    int overflow = Integer.MAX_VALUE - size;
    if (overflow < list.size) {
      // We can't actually represent a list this large.
      throw new OutOfMemoryError();
    }

    int newSize = size + list.size;
    if (newSize > array.length) {
      // Grows to exactly the combined size here rather than by the 1.5x rule.
      array = Arrays.copyOf(array, newSize);
    }

    System.arraycopy(list.array, 0, array, size, list.size);
    size = newSize;
    modCount++;
    return true;
  }

  @Override
  public final boolean contains(Object element) {
    return indexOf(element) != -1;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof BooleanArrayList)) {
      // Other lists fall back to the superclass comparison; two BooleanArrayLists compare only
      // their first size entries and ignore spare capacity.
      return super.equals(o);
    }

    BooleanArrayList other = (BooleanArrayList) o;
    if (size != other.size) {
      return false;
    }

    boolean[] arr = other.array;
    for (int i = 0; i < size; i++) {
      if (array[i] != arr[i]) {
        return false;
      }
    }

    return true;
  }

  @Override
  public final Object get(int index) {
    ensureIndexInRange(index);
    return array[index];
  }

  public final void addBoolean(boolean element) {
    ensureMutable();
    if (size == array.length) {
      // Resize to 1.5x the size
      int length = size * 3 / 2 + 1;
      boolean[] newArray = new boolean[length];
      System.arraycopy(array, 0, newArray, 0, size);
      array = newArray;
    }
    array[size++] = element;
  }

  @Override
  public final int hashCode() {
    int result = 1;
    for (int i = 0; i < size; i++) {
      // Folds each live element as 31 * result + hash, starting from 1.
      result = (31 * result) + Preconditions2.hashBoolean(array[i]);
    }
    return result;
  }

  @Override
  public final int indexOf(Object element) {
    // Null and non-Boolean values are never found, so contains returns false for them.
    if (!(element instanceof Boolean)) {
      return -1;
    }
    boolean unboxedElement = (Boolean) element;
    int numElems = size;
    for (int i = 0; i < numElems; i++) {
      if (array[i] == unboxedElement) {
        return i;
      }
    }
    return -1;
  }

  public final String makeOutOfBoundsMessage(int index) {
    return "Index:" + index + ", Size:" + size;
  }

  public final void ensureIndexInRange(int index) {
    if (index < 0 || index >= size) {
      throw new IndexOutOfBoundsException(makeOutOfBoundsMessage(index));
    }
  }

  @Override
  public final Object remove(int index) {
    ensureMutable();
    ensureIndexInRange(index);
    boolean value = array[index];
    // Removing the last element needs no shift; e.g. with size 5 and index 1, the 3 elements at
    // indices 2-4 move down one.
    if (index < size - 1) {
      System.arraycopy(array, index + 1, array, index, size - index - 1);
    }
    size--;
    modCount++;
    return value;
  }

  @Override
  public final void removeRange(int fromIndex, int toIndex) {
    ensureMutable();
    if (toIndex < fromIndex) {
      throw new IndexOutOfBoundsException("toIndex < fromIndex");
    }

    // Moves the tail from toIndex down to fromIndex; e.g. with size 6, fromIndex 1 and toIndex 3,
    // indices 3-5 are copied to 1-3 and size becomes 4.
    System.arraycopy(array, toIndex, array, fromIndex, size - toIndex);
    size -= (toIndex - fromIndex);
    modCount++;
  }

  @Override
  public final Object set(int index, Object element) {
    boolean value = (Boolean) element;
    ensureMutable();
    ensureIndexInRange(index);
    boolean toReturn = array[index];
    array[index] = value;
    return toReturn;
  }

  @Override
  public final int size() {
    return size;
  }
}
