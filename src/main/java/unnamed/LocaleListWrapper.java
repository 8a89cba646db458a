/*
 * Adapts an Android LocaleList to LocaleProvider by passing indexed lookup, hashing and string
 * form through to the wrapped list.
 */
package unnamed;

import android.os.LocaleList;

import java.util.Locale;

public final class LocaleListWrapper implements LocaleProvider {
    public final LocaleList localeList;

    public LocaleListWrapper(LocaleList localeList) {
        this.localeList = localeList;
    }

    @Override
    public Object getValue() {
        return localeList;
    }

    @Override
    public boolean equals(Object other) {
        LocaleProvider otherWrapper = ((LocaleProvider) other);
        // Equality compares the wrapped list with the other provider's getValue(), which keeps it
        // consistent with hashCode, since that also comes from the list.
        return localeList.equals(otherWrapper.getValue());
    }

    @Override
    public Locale get(int i) {
        return localeList.get(i);
    }

    @Override
    public int hashCode() {
        return localeList.hashCode();
    }

    @Override
    public String toString() {
        return localeList.toString();
    }
}
