/*
 * Boolean flag that reads its value from SharedPreferences under the flag's name or parses it from
 * a string. When the value is not a boolean, both paths log an error under the PhenotypeFlag tag
 * and return null instead of throwing.
 */
package unnamed;

import android.content.SharedPreferences;
import android.util.Log;

public final class PhenotypeBooleanFlag extends PhenotypeFlag {
    public PhenotypeBooleanFlag(FlagFactory flagFactory, String name, Boolean defaultValue) {
        super(flagFactory, name, defaultValue, null);
    }

    @Override
    public final Object getFromPreferences(SharedPreferences sharedPreferences) {
        return readPreferences(sharedPreferences);
    }

    @Override
    public final Object parseValue(String value) {
        // The string is tested against the true pattern first and the false pattern second; a
        // string matching neither is logged and gives null.
        if (BooleanPatterns.TRUE_PATTERN.matcher(value).matches()) {
            return true;
        }
        if (BooleanPatterns.FALSE_PATTERN.matcher(value).matches()) {
            return false;
        }
        String flagName = this.name;
        // The capacity 28 is the length of "Invalid boolean value for " (26 characters) plus ": "
        // (2 characters), so the buffer holds the whole message without growing.
        StringBuilder sb = new StringBuilder(String.valueOf(flagName).length() + 28 + String.valueOf(value).length());
        sb.append("Invalid boolean value for ");
        sb.append(flagName);
        sb.append(": ");
        sb.append(value);
        Log.e("PhenotypeFlag", sb.toString());
        return null;
    }

    public final Boolean readPreferences(SharedPreferences sharedPreferences) {
        try {
            // getBoolean throws ClassCastException when the value stored under this name has
            // another type. A missing key yields the default false, not null.
            return Boolean.valueOf(sharedPreferences.getBoolean(this.name, false));
        } catch (ClassCastException e) {
            String flagName = String.valueOf(this.name);
            Log.e("PhenotypeFlag", flagName.length() != 0 ? "Invalid boolean value in SharedPreferences for ".concat(flagName) : new String("Invalid boolean value in SharedPreferences for "), e);
            return null;
        }
    }
}
