/*
 * Value class holding a list of items; create builds the BatchedLogRequest implementation, and
 * defaultOptions builds an enabled serializer with default settings.
 */
package unnamed;

import com.google.auto.value.AutoValue;

import java.util.List;

@AutoValue
public abstract class ItemGroup {
    public static ItemGroup create(List<Item> items) {
        return new BatchedLogRequest(items);
    }

    public static ObjectSerializer defaultOptions() {
        return new OptionsBuilder().setDefaults(Defaults3.DEFAULT_OPTIONS).setEnabled(true).build();
    }

    public abstract List<Item> getItems();
}
