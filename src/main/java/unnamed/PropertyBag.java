/*
 * Declares a keyed property container with typed setters, nested child bags, an entry view and
 * lookup by key.
 */
package unnamed;

import java.util.Map;
import java.util.Set;

public interface PropertyBag {

    void setChild(String key, PropertyBag value);

    void setNumber(String key, Number value);

    void setString(String key, String value);

    void setValue(String key, Object value);

    Set<Map.Entry<String, Object>> entries();

    Object get(String key);
}
