/*
 * Creates a KeyedItemBinder wired to the given item action listener.
 */
package unnamed;

public interface ResultLauncherFactory {

    KeyedItemBinder create(KeyedItemBinder.ItemActionListener clickListener);

}
