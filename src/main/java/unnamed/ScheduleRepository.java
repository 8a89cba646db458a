package unnamed;

import j$.time.ZonedDateTime;

public interface ScheduleRepository extends ScopedResource {
    void schedule(UserId userId, Entity entity, ScheduleType scheduleType, ZonedDateTime zonedDateTime);

    <T> Query<T> runWith(UserId userId, FlowTransform<? super Entity, ? super ScheduleType, ? super ZonedDateTime, ? extends T> callback);

    void cancel(UserId userId);
    Query<UserId> observe();
}
