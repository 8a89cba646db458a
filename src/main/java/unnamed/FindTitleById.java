/*
 * Value holder for one nullable name; equality, hash code and text form all depend on that name
 * alone.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class FindTitleById {
    @Nullable public final String name;
    
    public FindTitleById(@Nullable String name) {
        this.name = name;
    }
    
    @Nullable
    public final String getName() {
        return this.name;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FindTitleById)) {
            return false;
        }
        FindTitleById that = (FindTitleById) other;
        // Intrinsics.areEqual treats two null names as equal and otherwise compares them with
        // equals.
        if (!Intrinsics.areEqual(this.name, that.name)) {
            return false;
        }
        return true;
    }
    
    @Override
    public int hashCode() {
        String name = this.name;
        // A null name hashes to 0, consistent with two null names being equal.
        return name != null ? name.hashCode() : 0;
    }
    
    @NotNull
    @Override
    public String toString() {
        // trimMargin drops the blank first and last lines and each line's indent up to the bar,
        // giving lines such as "FindTitleById [", "  name: x" and "]".
        return StringsKt.trimMargin("\n  |FindTitleById [\n  |  name: " + this.name + "\n  |]\n  ", "|");
    }
}
