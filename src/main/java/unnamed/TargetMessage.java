package unnamed;

import android.os.Looper;

import java.util.concurrent.TimeoutException;

/**
 * A message that is dispatched by a {@link Sender} and delivered to a {@link Target2}.
 *
 * <p>By default, messages are of type 0 and have a payload of null.
 */
public final class TargetMessage {

    /**
     * A sender for messages.
     */
    public interface Sender {

        /**
         * Dispatches a message.
         *
         * @param message The message to be sent.
         */
        void dispatch(TargetMessage message);
    }

    /**
     * A target for messages.
     */
    public interface Target2 {

        /**
         * Handles the message.
         *
         * @param messageType The message type.
         * @param message     The message.
         * @throws PlaybackError2 If an error occurred whilst handling the message.
         */
        void handleMessage(int messageType, Object message) throws PlaybackError2;
    }

    public final Sender sender;
    public final Target2 target;
    public final Timeline timeline;

    public int type;
    public Object payload;
    public Looper looper;
    public int mediaItemIndex;
    public long positionMs;
    public boolean deleteAfterDelivery;
    public boolean sent;
    public boolean processed;
    public boolean result;
    public final Clock clock;
    public boolean delivered;

    /**
     * Creates a new message.
     *
     * @param sender The {@link Sender} used to dispatch the message.
     * @param target The target of the message.
     * @param timeline The timeline of the message.
     * @param defaultMediaItemIndex The initial media item index of the message.
     * @param clock A {@link Clock} used to throw a {@link TimeoutException} when a message is not
     *     delivered within {@link #blockUntilDelivered(long) blockUntilDelivered}.
     * @param defaultLooper The looper on which the message is delivered.
     */
    public TargetMessage(
            Sender sender,
            Target2 target,
            Timeline timeline,
            int defaultMediaItemIndex,
            Clock clock,
            Looper defaultLooper) {
        this.sender = sender;
        this.target = target;
        this.timeline = timeline;
        this.looper = defaultLooper;
        this.clock = clock;
        mediaItemIndex = defaultMediaItemIndex;
        // The position starts out unset.
        positionMs = -9223372036854775807L;
        deleteAfterDelivery = true;
    }

    /**
     * Sets the type of the message. The meaning of the type is defined by the {@link #target}.
     *
     * @param type The type of the message.
     * @return This message.
     * @throws IllegalStateException If {@link #send()} has already been called.
     */
    public TargetMessage setType(int type) {
        Preconditions.checkState(!sent);
        this.type = type;
        return this;
    }

    /**
     * Returns the type of the message. The meaning of the type is defined by the {@link #target}.
     */
    public int getType() {
        return type;
    }

    /**
     * Sets the message payload forwarded to the {@link #target} when the message is delivered.
     *
     * @param payload A message payload forwarded to the {@link #target} when the message is
     *     delivered.
     * @return This message.
     * @throws IllegalStateException If {@link #send()} has already been called.
     */
    public TargetMessage setPayload(Object payload) {
        Preconditions.checkState(!sent);
        this.payload = payload;
        return this;
    }

    /**
     * Returns the message payload forwarded to the {@link #target} when the message is delivered.
     */
    public Object getPayload() {
        return payload;
    }

    /**
     * Returns the {@link Looper} on which the message is delivered, as passed to the {@link
     * TargetMessage#TargetMessage(Sender, Target2, Timeline, int, Clock, Looper) constructor}.
     */
    public Looper getLooper() {
        return looper;
    }

    /**
     * Returns the media item index passed to the {@link
     * TargetMessage#TargetMessage(Sender, Target2, Timeline, int, Clock, Looper) constructor}.
     */
    public int getMediaItemIndex() {
        return mediaItemIndex;
    }

    /**
     * Returns the position at which the message will be delivered.
     */
    public long getPositionMs() {
        return positionMs;
    }

    /**
     * Gets whether the message will be deleted after being successfully delivered to the {@link
     * #target}. The default value is true.
     *
     * @return whether the message will be deleted after being successfully delivered to the {@link
     *     #target}.
     */
    public boolean getDeleteAfterDelivery() {
        return deleteAfterDelivery;
    }

    /**
     * Returns the target of the message.
     */
    public Target2 getTarget() {
        return target;
    }

    /**
     * Returns the timeline of the message.
     */
    public Timeline getTimeline() {
        return timeline;
    }

    /**
     * Sends the message through the {@link Sender}.
     *
     * @return This message.
     * @throws IllegalStateException If this method has already been called.
     */
    public TargetMessage send() {
        Preconditions.checkState(!sent);
        if (positionMs == -9223372036854775807L) {
            Preconditions.checkArgument(deleteAfterDelivery);
        }
        sent = true;
        sender.dispatch(this);
        return this;
    }

    /**
     * Marks the message as processed and wakes up threads waiting in {@link
     * #blockUntilDelivered(long)}. May be called on any thread.
     */
    public synchronized void markAsProcessed(boolean isDelivered) {
        result |= isDelivered;
        processed = true;
        notifyAll();
    }

    /**
     * Returns whether {@link #markAsProcessed(boolean)} has run.
     */
    public synchronized boolean getProcessed() {
        return processed;
    }

    /**
     * Blocks until the message has been processed or the timeout has elapsed.
     *
     * <p>Note that this method can't be called on the thread of the message's {@link Looper} as it
     * would cause a deadlock.
     *
     * @param timeoutMs the time to wait for the message to be processed.
     * @return whether the message was delivered.
     * @throws InterruptedException If the current thread is interrupted while waiting for the message
     *     to be processed.
     * @throws IllegalStateException If this method is called before {@link #send()}.
     * @throws IllegalStateException If this method is called on the thread of the message's {@link
     *     Looper}.
     * @throws TimeoutException If the {@code timeoutMs} elapsed before the message was processed.
     */
    public synchronized boolean blockUntilDelivered(long timeoutMs)
            throws InterruptedException, TimeoutException {
        Preconditions.checkState(sent);
        Preconditions.checkState(looper.getThread() != Thread.currentThread());
        long deadlineMs = clock.elapsedRealtime() + timeoutMs;
        long remainingMs = timeoutMs;
        while (!processed && remainingMs > 0) {
            clock.onThreadBlocked();
            wait(remainingMs);
            remainingMs = deadlineMs - clock.elapsedRealtime();
        }
        if (!processed) {
            throw new TimeoutException("Message delivery timed out.");
        }
        return result;
    }
}
