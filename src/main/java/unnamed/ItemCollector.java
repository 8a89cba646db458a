/*
 * Gathers Item objects into a public ArrayList, which keeps insertion order and accepts duplicates
 * and nulls.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;

public class ItemCollector {
    public final Collection<Item> items = new ArrayList();

    public ItemCollector() {
        new ArrayList<>();
        new ArrayList<>();
    }

    public final void addItem(Item item) {
        this.items.add(item);
    }

}
