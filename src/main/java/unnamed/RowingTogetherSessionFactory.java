package unnamed;

import java.time.ZonedDateTime;
import kotlin.jvm.internal.Intrinsics;

public final class RowingTogetherSessionFactory
implements SlotFactory {
    public final ServerTimeSync serverTimeProviderFactory;

    public RowingTogetherSessionFactory(ServerTimeSync serverTimeSync) {
        Intrinsics.checkNotNullParameter(serverTimeSync, "serverTimeProviderFactory");
        this.serverTimeProviderFactory = serverTimeSync;
    }

    /**
     * Combines the plan title, host avatar and host name from rowingTogetherData with the server start time, plus
     * the server timer and server clock of the shared serverTimeProviderFactory. bl is passed
     * through unchanged.
     */
    @Override
    public CountdownPresenter create(RowingOverview rowingTogetherData, ZonedDateTime zonedDateTime, boolean bl, CountdownPresenter.CountdownListener countdownListener) {
        Intrinsics.checkNotNullParameter(rowingTogetherData, "rowingTogetherData");
        Intrinsics.checkNotNullParameter(zonedDateTime, "startTimeOnServer");
        Intrinsics.checkNotNullParameter(countdownListener, "listener");
        return new CountdownPresenter(new PelsaNorCountdownDataProvider(rowingTogetherData.getPlanTitle(), rowingTogetherData.getHostAvatarUrl(), rowingTogetherData.getHostName(), bl, zonedDateTime, this.serverTimeProviderFactory.getTimeUpdates(), this.serverTimeProviderFactory.getTimeState()), countdownListener);
    }
}
