/*
 * Raw List adding indexed item access plus immutable and unmodifiable conversions.
 */
package unnamed;

import java.util.List;

public interface ListView extends List {
    public Object getItem(int index);

    public ListView toImmutable();

    public List<?> asUnmodifiable();
}
