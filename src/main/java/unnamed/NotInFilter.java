/*
 * Condition that matches an item only when its key is absent from the keys extracted from the
 * value at construction.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class NotInFilter extends FieldCondition {
    public final List<ItemKey> excludedItems = new ArrayList<>();

    public NotInFilter(Field2 field, FieldValue value) {
        super(field, Condition.Operator.NOT_IN, value);
        excludedItems.addAll(KeyInCondition.extractKeys(Condition.Operator.NOT_IN, value));
    }

    @Override
    public boolean matches(SortableItem item) {
        // List lookup, so the cost grows with the number of excluded keys.
        return !excludedItems.contains(item.getKey());
    }
}
