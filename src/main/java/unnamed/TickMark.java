/*
 * Immutable label for one axis tick, holding its text, a double position and whether it is
 * intermediate, with value equality over all three fields.
 */
package unnamed;

import kotlin.jvm.internal.StringCompanionObject;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

public final class TickMark {
    public final boolean intermediate;
    public final double position;
    public final String text;

    public TickMark(String text, double position, boolean intermediate) {
        // Text must be non-null; position and flag are stored as given.
        Intrinsics.checkNotNullParameter(text, "text");
        this.text = text;
        this.position = position;
        this.intermediate = intermediate;
    }

    public final double getPosition() {
        return this.position;
    }

    public final String getText() {
        return this.text;
    }

    public final boolean isIntermediate() {
        return this.intermediate;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TickMark)) {
            return false;
        }
        TickMark tickMark = (TickMark) other;
        // Positions compare as boxed Doubles, so NaN equals NaN and 0.0 differs from -0.0.
        if (!Intrinsics.areEqual(this.text, tickMark.text) || !Intrinsics.areEqual(Double.valueOf(this.position), Double.valueOf(tickMark.position))) {
            return false;
        }
        return this.intermediate == tickMark.intermediate;
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals, combined with multiplier 31, so equal marks hash alike.
        return (this.text.hashCode() * 31 + Double.hashCode(this.position)) * 31 + (this.intermediate ? 1 : 0);
    }

    @Override
    public String toString() {
        String text = this.text;
        double position = this.position;
        StringCompanionObject locales = StringCompanionObject.INSTANCE;
        // Position is rounded to two decimals in the default locale; example: text "5 km",
        // position 0.5, not intermediate gives TickMark(text=5 km,p=0.50,isIntermediate=false).
        String formatted = String.format("%.2f", Arrays.copyOf(new Object[]{Double.valueOf(position)}, 1));

        Intrinsics.checkNotNullExpressionValue(formatted, "format(format, *args)");
        return "TickMark(text=" + text + ",p=" + formatted + ",isIntermediate=" + this.intermediate + ")";
    }
}
