package unnamed;

/**
 * Shared stateless selector that maps a SessionView to its session-action click stream.
 */
public final class SessionActionClicksSelector extends Lambda implements Function1<SessionView, Observable2<VoidResult>> {
    public static final SessionActionClicksSelector instance = new SessionActionClicksSelector();

    public SessionActionClicksSelector() {
        super(1);
    }

    @Override
    public final Observable2<VoidResult> invoke(SessionView it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getSessionActionClicks();
    }
}
