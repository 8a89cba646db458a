package unnamed;

public interface SessionResultView extends Lifecycle {
    void setSessionConfig(TrackingPreferences preferences);

    Observable2<VoidResult> getUpClicks();

    Observable2<SessionResultData> getDoneClicks();

    void setSessionResult(SessionResult sessionResult);

    void setUserWeight(UserWeight userWeight);
}
