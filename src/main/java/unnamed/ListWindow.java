/*
 * Iterates an IndexedList from a start index, reading elements by index. The size is captured
 * once, when the window is built.
 */
package unnamed;

public final class ListWindow<E> extends IndexedListIterator<E> {
    public final IndexedList<E> list;

    public ListWindow(IndexedList<E> append, int startIndex) {
        super(append.size(), startIndex);
        this.list = append;
    }

    @Override
    public final E elementAt(int index) {
        return list.get(index);
    }
}
