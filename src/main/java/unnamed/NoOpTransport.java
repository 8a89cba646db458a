/*
 * A StreamTransport whose methods are all empty except two: c returns false, and n appends the
 * text noop to the given builder. INSTANCE is one shared object for places that need a transport
 * but no work done.
 */
package unnamed;

import java.io.InputStream;

public class NoOpTransport implements StreamTransport {

    @Override
    public void a(Metadata headers) {

    }

    @Override
    public void b(int numMessages) {

    }

    @Override
    public boolean c() {
        return false;
    }

    @Override
    public void d(int numMessages) {

    }

    @Override
    public void e(int numMessages) {

    }

    @Override
    public void f(EncodingWrapper message) {

    }

    @Override
    public void g(StreamStatus cause) {

    }

    @Override
    public void h(StreamCompressor compressor) {

    }

    @Override
    public void i(String authority) {

    }

    @Override
    public void j() {

    }

    @Override
    public void m(MessageHandler transportState) {

    }

    @Override
    public void n(StringListBuilder statsTraceCtx) {
        // The only method with an effect, so anything collecting descriptions from this transport
        // records noop.
        statsTraceCtx.appendValue("noop");
    }

    @Override
    public void flush() {

    }

    @Override
    public void o(InputStream message) {

    }

    @Override
    public void p() {

    }

    @Override
    public void q(boolean messagesAvailable) {

    }

    public static final NoOpTransport INSTANCE = new NoOpTransport();
}
