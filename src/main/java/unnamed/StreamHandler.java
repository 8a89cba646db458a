/*
 * Copyable handler that reads from an ExtractorInput, writes to a ChartRenderer2, and reports its
 * open and ready states.
 */
package unnamed;

import java.io.IOException;

public interface StreamHandler {
    boolean read(ExtractorInput input) throws IOException;

    void write(ChartRenderer2 renderer2);

    void close();

    boolean isOpen();

    boolean isReady();

    StreamHandler copy();
}
