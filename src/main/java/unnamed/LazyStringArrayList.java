/*
 * A mutable list that stores raw text and turns each entry into a String when read, caching the
 * String back only when the bytes are valid UTF-8. Writes accept only Strings, check mutability
 * first and count modifications. DEFAULT_INSTANCE is an empty list frozen when the class loads,
 * and toImmutable wraps a list that is still mutable.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;

/**
 * A list backed by an ArrayList whose entries are Strings, ByteStrings or byte arrays;
 * raw entries are converted to Strings when read.
 */
public final class LazyStringArrayList extends CheckedMutableList implements StringListView, RandomAccess {
    public static final LazyStringArrayList DEFAULT_INSTANCE;
    public final List<Object> list;

    static {
        LazyStringArrayList lazyStringArrayList = new LazyStringArrayList();
        DEFAULT_INSTANCE = lazyStringArrayList;
        lazyStringArrayList.freeze();
    }

    public LazyStringArrayList() {
        this(10);
    }

    public LazyStringArrayList(int initialCapacity) {
        this(new ArrayList<Object>(initialCapacity));
    }

    public LazyStringArrayList(ArrayList<Object> list) {
        this.list = list;
    }

    @Override
    public FrozenList mutableCopyWithCapacity(int capacity) {
        // Capacity may equal size but not fall below it; the copy holds the same entries, with raw
        // ones still unconverted.
        if (capacity < size()) {
            throw new IllegalArgumentException();
        }
        ArrayList<Object> newList = new ArrayList<Object>(capacity);
        newList.addAll(list);
        return new LazyStringArrayList(newList);
    }

    @Override
    public void add(int index, Object element) {
        // The cast comes first, so a non-String element throws ClassCastException before the list
        // changes.
        String s = (String) element;
        ensureIsMutable();
        list.add(index, s);
        modCount++;
    }

    @Override
    public boolean addAll(int index, Collection collection) {
        ensureIsMutable();
        Collection<?> collectionToAdd =
                collection instanceof StringListView
                        ? ((StringListView) collection).asUnmodifiable()
                        : collection;
        boolean ret = list.addAll(index, collectionToAdd);
        modCount++;
        return ret;
    }

    @Override
    public boolean addAll(Collection collection) {
        return addAll(size(), collection);
    }

    @Override
    public void clear() {
        ensureIsMutable();
        list.clear();
        modCount++;
    }

    public static String asString(Object o) {
        return o instanceof String
                ? (String) o
                : o instanceof ByteString
                ? ((ByteString) o).toStringUtf8()
                : HashUtil.bytesToString((byte[]) o);
    }

    @Override
    public Object get(int index) {
        Object o = list.get(index);
        if (o instanceof String) {
            return (String) o;
        }
        if (o instanceof ByteString) {
            ByteString bs = (ByteString) o;
            String s = bs.toStringUtf8();
            // Only valid UTF-8 is cached back; invalid bytes stay raw and are decoded again on
            // every get. The cache write skips ensureIsMutable and modCount.
            if (bs.isValidUtf8()) {
                list.set(index, s);
            }
            return s;
        } else {
            byte[] ba = (byte[]) o;
            String s = HashUtil.bytesToString(ba);
            if (HashUtil.isValidUtf8(ba)) {
                list.set(index, s);
            }
            return s;
        }
    }

    @Override
    public Object getItem(int i) {
        // Returns the stored entry without conversion, so it may be a ByteString or a byte array.
        return list.get(i);
    }

    @Override
    public Object remove(int index) {
        ensureIsMutable();
        Object o = list.remove(index);
        modCount++;
        // The removed entry is converted the same way get converts, but nothing is cached.
        return asString(o);
    }

    @Override
    public Object set(int index, Object element) {
        String s = (String) element;
        ensureIsMutable();
        // Returns the previous entry converted to a String.
        return asString(list.set(index, s));
    }

    @Override
    public int size() {
        return list.size();
    }

    @Override
    public StringListView toImmutable() {
        return isMutable() ? new UnmodifiableLazyStringList(this) : this;
    }

    @Override
    public List<?> asUnmodifiable() {
        return Collections.unmodifiableList(list);
    }
}
