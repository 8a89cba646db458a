/*
 * Abstract target for writing a byte-array slice, which may fail with a write error.
 */
package unnamed;

public abstract class ByteSink3 {
    public abstract void write(byte[] bytes, int off, int len) throws Errors.WriteException;
}
