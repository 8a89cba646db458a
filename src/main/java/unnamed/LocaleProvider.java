/*
 * Supplies one value and Locale objects looked up by index.
 */
package unnamed;

import java.util.Locale;

public interface LocaleProvider {
    Object getValue();
    Locale get(int index);
}
