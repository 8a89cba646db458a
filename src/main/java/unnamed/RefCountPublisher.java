package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Observable over a connectable source. It passes each observer on to the source and connects the
 * source once, when the subscriber count reaches the configured number, handing onSubscribe to
 * connect. The counter never goes down, so subscribers beyond that number attach without a new
 * connect.
 */
public final class RefCountPublisher<T> extends Observable2<T> {
    public final ConnectableSource<? extends T> source;
    public final int subscriberCount;
    public final Consumer2<? super Disposable> onSubscribe;
    public final AtomicInteger connectedCount;

    public RefCountPublisher(ConnectableSource<? extends T> source, int subscriberCount, Consumer2<? super Disposable> onSubscribe) {
        this.source = source;
        this.subscriberCount = subscriberCount;
        this.onSubscribe = onSubscribe;
        this.connectedCount = new AtomicInteger();
    }

    @Override
    public void subscribeActual(Observer<? super T> observer) {
        // Subscribing before connecting lets the observer that triggers the connect receive values
        // from the start.
        this.source.subscribe(observer);

        // Connects once the expected number of observers has subscribed
        if (this.connectedCount.incrementAndGet() == this.subscriberCount) {
            this.source.connect(this.onSubscribe);
        }
    }
}
