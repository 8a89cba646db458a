/*
 * Contract for readers that seek to an offset, read a position from input and expose a SeekMap.
 */
package unnamed;

import java.io.IOException;

public interface SeekingReader {
    void seekTo(long offset);

    long readPosition(ExtractorInput input) throws IOException;

    SeekMap getSeekMap();
}
