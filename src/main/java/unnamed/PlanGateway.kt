package unnamed

/** Starts the set-up of an interval session with the choice of its first block. */
class PlanGateway(private val timings: SessionTimings) : InitialIntervalBlockNavigatorFactory {

    override fun create(listener: CountdownNavigator.Callback): Navigator = CountdownNavigator(timings, listener)
}
