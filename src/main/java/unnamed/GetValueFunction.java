/*
 * A function registered as getValue that takes exactly two arguments and evaluates each through
 * type.b.
 */
package unnamed;

import java.util.List;

public final class GetValueFunction extends rm8 {
    public final c0a source;

    public GetValueFunction(ry9 callbackInput, String key, c0a defValue) {
        super("getValue");
        this.source = defValue;
    }

    @Override
    public final jo8 a(vd9 type, List<jo8> compareItem) {
        pg9.h("getValue", 2, compareItem);
        jo8 x = type.b(compareItem.get(0));
        jo8 y = type.b(compareItem.get(1));
        String x1 = x.l();
        // The first argument's string form is looked up in source. A null result returns the
        // evaluated second argument as the fallback; otherwise the result is wrapped in cp8.
        String y1 = this.source.a(x1);
        return y1 != null ? new cp8(y1) : y;
    }
}
