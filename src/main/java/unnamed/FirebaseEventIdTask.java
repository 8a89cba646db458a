/*
 * Task bound to an analytics host. Its a method obtains a service from the host through j69.p and
 * vf4.j and asks it to generate an event id into taskSource. Its b method passes null to
 * taskSource.d instead.
 */
package unnamed;

/** Task that requests generation of an event id. */
public final class FirebaseEventIdTask extends b49 {

    public final j69 analyticsHost;
    public final ev8 taskSource;

    public FirebaseEventIdTask(
        j69 analyticsHost,
        ev8 taskSource
    ) {

        super(analyticsHost, true);
        this.analyticsHost = analyticsHost;
        this.taskSource = taskSource;
    }

    @Override
    public final void b() {
        this.taskSource.d(null);
    }

    @Override
    public final void a() {
       vf4.j(j69.p(this.analyticsHost)).generateEventId(this.taskSource);
    }
}
