package unnamed;

public interface SuspendFetcher {
    Object fetch(Continuation2<? super OnboardingStatus> continuation);
}
