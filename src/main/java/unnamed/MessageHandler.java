/*
 * Message sink callbacks for an incoming request and for reporting its result as processed,
 * refused or dropped.
 */
package unnamed;

public interface MessageHandler extends MessageSink {

    enum Outcome {
        PROCESSED,
        REFUSED,
        DROPPED
    }

    void onRequest(CloseStatus closeStatus);

    void sendResult(Metadata metadata, Outcome outcome, CloseStatus closeStatus);
}
