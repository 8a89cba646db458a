/*
 * ResultReceiverBase fixed to a Void result; its constructor just forwards the session and holder.
 */
package unnamed;

public final class VoidTask extends ResultReceiverBase<Void> {

    public VoidTask(MediaBrowserConnection session, CompletableTaskHolder holder) {
        super(session, holder);
    }

}
