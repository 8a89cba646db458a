package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

/**
 * Creates a tick mark for the given value with an empty label
 */
public final class TickFactory extends Lambda<DetailGraph.TickMark> implements Function1<Double, DetailGraph.TickMark> {

    public static final TickFactory INSTANCE = new TickFactory();

    public TickFactory() {
        super(1);
    }

    public final DetailGraph.TickMark toTick(double p) {
        // Every tick made here has an empty label and passes true for the third argument.
        return new DetailGraph.TickMark("", p, true);
    }

    @Override
    public DetailGraph.TickMark invoke(Double p) {
        return toTick(p.doubleValue());
    }

}
