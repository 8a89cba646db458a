/*
 * Builds a schedule enrollment host from schedule items and a listener.
 */
package unnamed;

import java.util.List;

public interface ProcessorFactory {
    ScheduleEnrollmentHost create(List<ScheduleItem> list, ScheduleEnrollmentHost.Listener listener);
}
