/*
 * Static entry points for creating sinks, sources and buffered wrappers over files, streams and
 * sockets. Each method only forwards its argument to OkioFileSinkSource or OkioBufferFactory and
 * returns that result.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;

public final class SinkSourceKt {
	public static final Sink sink(
			File $this$sink) {
		return OkioFileSinkSource.sink($this$sink);
	}

	public static final Sink blackholeSink() {
		return OkioBufferFactory.blackholeSink();
	}

	public static final BufferedSink buffer(Sink $this$buffer) {
		return OkioBufferFactory.buffer($this$buffer);
	}

	public static final BufferedSource buffer(Source $this$buffer) {
		return OkioBufferFactory.buffer($this$buffer);
	}

	/**
	 * Forwards the error unchanged; the answer comes entirely from OkioFileSinkSource.
	 */
	public static final boolean isAssertionError(AssertionError $this$isAndroidGetsocknameError) {
		return OkioFileSinkSource.isAssertionError($this$isAndroidGetsocknameError);
	}

	public static final Sink appendingSink(File file, boolean append) {
		return OkioFileSinkSource.appendingSink(file, append);
	}

	public static final Sink sink(OutputStream $this$sink) {
		return OkioFileSinkSource.sink($this$sink);
	}

	/**
	 * The socket overloads declare IOException, unlike the file and stream overloads here.
	 */
	public static final Sink sink(Socket $this$sink) throws IOException {
		return OkioFileSinkSource.sink($this$sink);
	}

	// Default-argument bridge for appendingSink.
	public static Sink appendingSink$default(File file, boolean append, int mask, Object handler) {
		// mask and handler reach OkioFileSinkSource unchanged, so it decides which arguments take
		// their defaults.
		return OkioFileSinkSource.appendingSink$default(file, append, mask, handler);
	}

	public static final Source source(File $this$source) {
		return OkioFileSinkSource.source($this$source);
	}

	public static final Source source(InputStream $this$source) {
		return OkioFileSinkSource.source($this$source);
	}

	public static final Source source(Socket $this$source) throws IOException {
		return OkioFileSinkSource.source($this$source);
	}
}
