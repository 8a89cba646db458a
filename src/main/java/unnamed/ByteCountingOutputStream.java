/*
 * OutputStream that keeps no bytes and only adds up, in the public count field, how many were
 * written.
 */
package unnamed;

import java.io.OutputStream;

public final class ByteCountingOutputStream extends OutputStream {
	public long count = 0;

	public long getCount() {
		return count;
	}

	@Override
	public void write(int b) {
		++count;
	}

	@Override
	public void write(byte[] b) {
		count += b.length;
	}

	@Override
	public void write(byte[] b, int off, int len) {
		// The off + len < 0 test catches int overflow, e.g. off 1 with len Integer.MAX_VALUE.
		if (off < 0 || off > b.length || len < 0 || off + len > b.length || off + len < 0) {
			throw new IndexOutOfBoundsException();
		}
		count += len;
	}
}
