/*
 * Key-based store of string lists with lookup, presence check, removal and listener registration.
 */
package unnamed;

import java.util.List;

public interface StringStore {

    List<String> getValue(String key);

    boolean hasKey(String key);

    void register(StoreListener listener);

    boolean removeKey(String key);
}
