package unnamed;

import java.time.ZonedDateTime;

public interface SlotFactory {

    CountdownPresenter create(SlotTarget target,
                              ZonedDateTime authorizedAt,
                              boolean canChange,
                              CountdownPresenter.CountdownListener listener);

}
