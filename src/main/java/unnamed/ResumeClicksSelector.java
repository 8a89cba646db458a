package unnamed;

/**
 * Shared stateless selector that maps a SessionView to its resume-session click stream.
 */
public final class ResumeClicksSelector extends Lambda implements Function1<SessionView, Observable2<VoidResult>> {
    public static final ResumeClicksSelector instance = new ResumeClicksSelector();

    public ResumeClicksSelector() {
        super(1);
    }

    @Override
    public final Observable2<VoidResult> invoke(SessionView it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getResumeSessionClicks();
    }
}
