package unnamed;

import j$.time.ZonedDateTime;

public final class RowingTogetherSessionFactory
implements SlotFactory {
    public final ServerTimeSync serverTimeProviderFactory;

    public RowingTogetherSessionFactory(ServerTimeSync serverTimeSync) {
        Checks.checkNotNullParameter(serverTimeSync, "serverTimeProviderFactory");
        this.serverTimeProviderFactory = serverTimeSync;
    }

    /**
     * Combines session, user and workout from rowingTogetherData with the server start time, plus
     * the time state and burst limiter of the shared serverTimeProviderFactory. bl is passed
     * through unchanged.
     */
    @Override
    public CountdownPresenter create(RowingTogetherData rowingTogetherData, ZonedDateTime zonedDateTime, boolean bl, CountdownPresenter.CountdownListener countdownListener) {
        Checks.checkNotNullParameter(rowingTogetherData, "rowingTogetherData");
        Checks.checkNotNullParameter(zonedDateTime, "startTimeOnServer");
        Checks.checkNotNullParameter(countdownListener, "listener");
        return new CountdownPresenter(new PelsaNorCountdownDataProvider(rowingTogetherData.getSessionId(), rowingTogetherData.getUserId(), rowingTogetherData.getWorkout(), bl, zonedDateTime, this.serverTimeProviderFactory.getTimeState(), this.serverTimeProviderFactory.getBurstLimiter()), countdownListener);
    }
}
