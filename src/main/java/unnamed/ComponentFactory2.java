/*
 * Builds a keyed item binder for a connection error, wired to the given item action listener.
 */
package unnamed;

public interface ComponentFactory2 {
	KeyedItemBinder create(ConnectionError error, KeyedItemBinder.ItemActionListener listener);
}
