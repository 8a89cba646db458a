package unnamed;

import j$.time.ZonedDateTime;

public interface SlotFactory {

    CountdownPresenter create(SlotTarget target,
                              ZonedDateTime authorizedAt,
                              boolean canChange,
                              CountdownPresenter.CountdownListener listener);

}
