/*
 * Builds a g92 from the four fields a, b, c and d of the given rv6.b.
 */
package unnamed;

import androidx.annotation.NonNull;

public final class TransformerFactory implements rv6.c {
    @Override
    public @NonNull rv6 a(@NonNull rv6.b pos) {
        return new g92(pos.a, pos.b, pos.c, pos.d);
    }
}
