/*
 * Sink that drains a segmented Buffer2 into an OutputStream, one head segment at a time, calling
 * timeout.f() before each chunk. Every failure leaves through sneakyThrow, so callers see the
 * stream's own exception type.
 */
package unnamed;

import java.io.OutputStream;
import kotlin.jvm.internal.Intrinsics;

public final class OutputStreamSink implements ByteSink2 {

	@Override
	public void close() {
		try {
			out.close();
		} catch (Throwable th) {
			throw sneakyThrow(th);
		}
	}

	@Override
	public void flush() {
		try {
			out.flush();
		} catch (Throwable th) {
			throw sneakyThrow(th);
		}
	}

	@Override
	public String toString() {
		return "sink(" + out + ')';
	}

	@Override
	public Timeout timeout() {
		return timeout;
	}

	@Override
	public void write(Buffer2 source, long j) {
		try {
			Intrinsics.checkNotNullParameter(source, "source");
			Util.b(source.size(), 0L, j);
			while (j > 0) {
				timeout.f();
				Segment segment = source.head;
				Intrinsics.checkNotNull(segment);
				// The chunk is the lesser of j and segment.c - segment.b. For example, j 10000
				// against a gap of 8192 writes 8192, then loops for the remaining 1808.
				int min = (int) Math.min(j, segment.c - segment.b);
				out.write(segment.a, segment.b, min);
				segment.b += min;
				long j2 = min;
				j -= j2;
				// Size shrinks right after each write, so the buffer stays accurate if a later
				// chunk throws.
				source.setSize(source.size() - j2);
				if (segment.b == segment.c) {
					source.head = segment.b();
					SegmentPool.b(segment);
				}
			}
		} catch (Throwable th) {
			throw sneakyThrow(th);
		}
	}

	// Rethrows checked stream exceptions without declaring them.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
		// Erasure makes the cast a no-op, so the original throwable propagates. The
		// RuntimeException return type exists only so callers can write throw sneakyThrow(th).
		throw (T) throwable;
	}

	public final OutputStream out;
	public final Timeout timeout;

	public OutputStreamSink(OutputStream out, Timeout timeout) {
		Intrinsics.checkNotNullParameter(out, "out");
		Intrinsics.checkNotNullParameter(timeout, "timeout");
		this.out = out;
		this.timeout = timeout;
	}
}
