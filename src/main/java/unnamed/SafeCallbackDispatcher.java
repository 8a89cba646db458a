/*
 * Wraps a FrameDecoder so that most control calls run as deferred work: each is packed into a
 * run-once message producer and handed to the guarded callback. The producer runs its action the
 * first time it is pulled and then yields the next message from the ThreadListener built around
 * the same callback. setMode and setConfig instead go to the transport at once, and close starts
 * closing immediately but finishes in the deferred step.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;

public class SafeCallbackDispatcher implements ProcessorControl {
    public final FrameDecoder.Callback eventDispatcher;
    public final ThreadListener dataSource;
    public final FrameDecoder transport;


    public SafeCallbackDispatcher(FrameDecoder.Callback eventDispatcher, Listener dataSource, FrameDecoder transport) {

        // Only the guarded wrapper is kept, and the ThreadListener gets that same wrapper, so all
        // callback traffic passes through it.
        this.eventDispatcher = new GuardedCallback(Preconditions3.checkNotNull(eventDispatcher, "listener"));
        this.dataSource = new ThreadListener(this.eventDispatcher, dataSource);
        transport.attachListener(this.dataSource);
        this.transport = transport;
    }

    @Override
    public void setPriority(int priority) {
        eventDispatcher.dispatch(new RunOnceStream(
                new Runnable() {
                    @Override
                    public void run() {
                        // The check happens when the task runs, not when it was queued, so a
                        // transport closed in the meantime is left alone.
                        if (transport.isClosed()) {
                            return;
                        }

                        try {
                            transport.setPriority(priority);
                        } catch (Throwable t) {
                            // Errors are reported through dataSource and end the transport;
                            // setListener handles failure the same way.
                            dataSource.reportError(t);
                            transport.close();
                        }
                    }
                }));
    }

    @Override
    public void reset() {
        eventDispatcher.dispatch(new RunOnceStream( new Runnable() {
            @Override
            public void run() {
                transport.reset();
            }
        }));
    }



    @Override
    public void close() {
        transport.beginClose();
        eventDispatcher.dispatch(new RunOnceStream(new Runnable() {
            @Override
            public void run() {
                transport.close();
            }
        }));
    }

    @Override
    public void setMode(int mode) {
        transport.setMode(mode);
    }


    @Override
    public void setListener(final ByteBufferSource source) {
        // CloseableTask lets whoever closes the dispatched task also close the source, whether or
        // not the action has run.
        eventDispatcher.dispatch(new CloseableTask(new Runnable() {
            @Override
            public void run() {
                try {
                    transport.setListener(source);
                } catch (Throwable t) {
                    dataSource.reportError(t);
                    transport.close();
                }
            }
        }, new Closeable() {
            @Override
            public void close() {
                source.close();
            }
        }));
    }

    @Override
    public void setConfig(DecoderConfig config) {
        transport.setConfig(config);
    }

    public class CloseableTask extends RunOnceStream implements Closeable {

        public final Closeable toClose;

        public CloseableTask(Runnable action, Closeable closeable) {
            super(action);
            toClose = closeable;
        }

        @Override
        public void close() throws IOException {
            toClose.close();
        }
    }


    public class RunOnceStream implements MessageStream.Producer {
        public final Runnable action;
        /**
         * Set only after action returns, so an action that throws runs again on the next pull.
         */
        public boolean ran = false;

        public RunOnceStream(Runnable action) {
            this.action = action;
        }

        @Override
        public InputStream next() {
            runOnce();
            return dataSource.nextMessage();
        }

        private void runOnce() {
            if (!ran) {
                action.run();
                ran = true;
            }
        }
    }

    public interface Listener extends ThreadListener.Scheduler {

    }
}
