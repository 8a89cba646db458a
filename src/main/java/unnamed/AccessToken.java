/*
 * Wraps a non-null string with equality and hash code taken from that string, while toString shows
 * only a fixed prefix and the final characters.
 */
package unnamed;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

public final class AccessToken {
    public final String value;

    public AccessToken(String value) {
        // The Kotlin check throws on null before assignment, so every instance holds a non-null
        // value.
        Intrinsics.checkParameterIsNotNull(value, "value");
        this.value = value;
    }

    public final String getValue() {
        return value;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof AccessToken) {
                AccessToken other = (AccessToken) o;
                if (Intrinsics.areEqual(value, other.value)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        String value = this.value;
        return value != null ? value.hashCode() : 0;
    }

    @Override
    public String toString() {
        // The output never includes value directly, only a marker and its last 5 characters.
        StringBuilder sb = new StringBuilder();
        sb.append("AccessToken(\"...");
        // takeLast returns the whole string when it is shorter than five characters, so "ab"
        // prints as AccessToken("...ab").
        String suffix = StringsKt.takeLast(this.value, 5);
        sb.append(suffix);
        sb.append("\")");
        return sb.toString();
    }
}
