/*
 * Builds a CountdownPresenter from a rowing overview, authorization time, change flag and
 * listener.
 */
package unnamed;

import java.time.ZonedDateTime;

public interface SlotFactory {

    CountdownPresenter create(RowingOverview target,
                              ZonedDateTime authorizedAt,
                              boolean canChange,
                              CountdownPresenter.CountdownListener listener);

}
