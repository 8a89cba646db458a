/*
 * One-argument function that shifts a value by the offset given at construction; with offset 2.5,
 * invoking it on 1.0 yields 3.5.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class OffsetFunction extends Lambda<Double> implements Function1<Double, Double> {

    public final double offset;

    public OffsetFunction(double offset) {
        super(1);
        this.offset = offset;
    }

    /**
     * Adds offset to p
     */
    public final Double plus(double p) {
        return p + this.offset;
    }

    @Override
    public Double invoke(Double p) {
        return plus(p.doubleValue());
    }

}
