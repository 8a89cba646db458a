/*
 * Walks the reader's entries. For each element under the "ef" key it calls parseItem and keeps the
 * last non-null pt. parseItem builds a pt from u9.e only for a "v" entry that follows a "ty" of 0;
 * other entries are passed to reader.y(), with reader.x() first for unmatched names. Both methods
 * return null when nothing qualifies.
 */
package unnamed;

import java.io.EOFException;

public class ObjectParser {

    public static final x23.a efKey = x23.a.a("ef");
    public static final x23.a typeKey = x23.a.a("ty", "v");

    public static pt parseItem(x23 reader, oi3 composition) throws EOFException, o23 {


        pt range = null;
        reader.c();
        // "v" is only parsed after a "ty" of 0; any other type resets the flag
        boolean hidden = false;
        while (reader.f()) {
            switch (reader.u(typeKey)) {
                case 0:
                    switch (reader.j()) {
                        case 0:
                            hidden = true;
                            break;
                        default:
                            hidden = false;
                            break;
                    }
                    break;
                case 1:
                    if (hidden) {
                        // A later qualifying "v" replaces an earlier one, so within one item the
                        // last such value wins.
                        range = new pt(u9.e(reader, composition));
                    } else {
                        reader.y();
                    }
                    break;
                default:
                    reader.x();
                    reader.y();
                    break;
            }
        }
        reader.e();

        return range;
    }

    public static pt parseItemList(x23 reader, oi3 composition) throws EOFException, o23 {
        pt range = null;
        while (reader.f()) {
            switch (reader.u(efKey)) {
                case 0:
                    reader.b();
                    while (reader.f()) {
                        pt rangeEffect = parseItem(reader, composition);
                        if (rangeEffect != null) {
                            // A null result does not erase an earlier match. For example, for
                            // items whose types are 0 and then 5, the first item's pt is returned.
                            range = rangeEffect;
                        }
                    }
                    reader.d();
                    break;
                default:
                    reader.x();
                    reader.y();
            }
        }
        return range;
    }
}
