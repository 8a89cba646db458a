package unnamed

import android.content.Context

/**
 * Builds the navigator that runs the session the user chose, through the session factory of its
 * kind. The listener hears true once the session's result is saved and false when the session is
 * cancelled or its result discarded.
 */
class WorkoutPageFactory(
    private val context: Context,
    private val featureSplits: FeatureSplits,
    private val userId: UserId?,
    private val ergometerConnectionManager: ConnectionManager<out ErgometerConnection>,
    private val heartRateConnectionManager: ConnectionManager<out HeartRateConnection>,
    private val database: Database2<TrainingDatabase>,
    private val preferencesFactory: PreferencesFactory,
) : StartSessionModeChosenNavigatorFactory {

    // The ergometer and heart-rate data sources are combined on first use and shared by every
    // session this factory starts.
    private val viewDataTypeRegistrations: WorkoutBlockList by lazy {
        ErgometerDataSources(DeviceStatusRepository(ergometerConnectionManager)).create()
            .plus(HeartRateDataSources(HeartRateHub(heartRateConnectionManager, ergometerConnectionManager)).create())
    }

    override fun create(sessionTypeChoice: Session, listener: SessionModeChooser.Listener): Navigator =
        SessionNavigatorFactoryRouter(
            FreeSessionNavigatorFactory(context, database, ergometerConnectionManager, featureSplits, heartRateConnectionManager, preferencesFactory, userId, viewDataTypeRegistrations),
            WorkoutRepository(context, database, ergometerConnectionManager, featureSplits, heartRateConnectionManager, preferencesFactory, userId, viewDataTypeRegistrations),
            IntervalSessionNavigatorFactory(context, database, ergometerConnectionManager, featureSplits, heartRateConnectionManager, preferencesFactory, userId, viewDataTypeRegistrations),
            TimedSessionNavigatorFactory(context, database, ergometerConnectionManager, featureSplits, heartRateConnectionManager, preferencesFactory, userId, viewDataTypeRegistrations),
            VideoSessionNavigatorFactory(context, lazyOf(database), ergometerConnectionManager, heartRateConnectionManager, preferencesFactory, userId, viewDataTypeRegistrations)
        ).createPresenter(sessionTypeChoice, object : Subscription.Listener {
            override fun onCompleted(completed: Boolean) = listener.onResult(true)
            override fun onDismissed(completed: Boolean) = listener.onResult(false)
        })
}
