/*
 * Writes content to a given OutputStream, signalling failure with StreamWriteException.
 */
package unnamed;

import java.io.OutputStream;

public interface StreamWriter {
    public int writeTo(OutputStream stream) throws StreamEncoder.StreamWriteException;
}
