/*
 * Builds and runs a training-session screen from eight data-page presenters, a list of session
 * scenes, a battery view, a session status view and an optional timeline. The companion factory
 * turns each child's own callback interface into calls on one shared Listener, so user actions
 * from any child reach the same caller. The factory reads a feature flag to decide whether one
 * more scene goes into the list. The built presenter passes each lifecycle call (create, start,
 * stop) on to its children, and bindView/unbindView pair each child with the matching part of the
 * SessionHost, skipping any part the host leaves null.
 */
package unnamed

/**
 * dataViews are matched to host pages by list position, and dataSources are handed to the host in
 * list order, so the order the factory builds them in is what the screen shows.
 */
class TrainingSessionPresenter(
    private val sceneKey: PresenterKey,
    private val dataViews: List<DataPresenter>,
    private val dataSources: List<ViewPresenter<*>>,
    private val batteryView: BatteryView,
    private val sessionStatusView: SessionStatusViewModel,
    private val sessionAction: SessionAction,
    private val sessionInfo: TimelinePresenter?,
    val sessionType: SessionType
) : BasePresenter<SessionHost>(null), PipScene {
    /**
     * Returns the key given at construction, which is defaultKey unless create was called with
     * another key.
     */
    override fun getKey(): PresenterKey = sceneKey

    /**
     * This class only stores the session type; nothing here branches on it, and callers read it
     * through the public sessionType property.
     */
    enum class SessionType { Free, Distance, Time, Interval }

    /**
     * The single sink for callbacks from every child presenter the factory wires up.
     */
    interface Listener {
        fun onStart()
        fun onStop()
        fun onDataView(dataViewKey: DataViewKey)
        fun onFinish()
    }

    companion object Factory {
        /**
         * Derived from the class, so every presenter built with defaultKey shares this one key.
         */
        private val typeKey: PresenterKey = PresenterKey.forClass(TrainingSessionPresenter::class)
        val defaultKey
            get() = typeKey

        /**
         * Always uses defaultKey and builds the dial, lap and pause scenes, plus the stop scene
         * when the default feature flag is enabled, so the host gets three or four scenes.
         */
        fun createWithDefaultKey(
            sessionAction: SessionAction,
            dialViewDataProvider: DialViewDataProvider,
            mainDataProvider: UserDataSource,
            sessionStatusProvider: SessionStatusProvider,
            batteryLevelProvider: BatteryLevelProvider,
            viewDataAdapterFactory: ViewDataAdapterFactory,
            sessionInfoSource: TimelineDataProvider?,
            sessionType: SessionType,
            listener: Listener
        ): TrainingSessionPresenter {
            val dataViews = createDataViews(viewDataAdapterFactory, listener)
            val dataSources =
                if (FeatureFlags.isDefaultFeatureEnabled) {
                    listOf(
                        createDialView(
                            sessionAction,
                            dialViewDataProvider,
                            mainDataProvider,
                            viewDataAdapterFactory,
                            listener
                        ),
                        createLapView(listener),
                        createPauseView(listener),
                        createStopView(listener)
                    )
                } else {
                    listOf(
                        createDialView(
                            sessionAction,
                            dialViewDataProvider,
                            mainDataProvider,
                            viewDataAdapterFactory,
                            listener
                        ),
                        createLapView(listener),
                        createPauseView(listener)
                    )
                }

            return TrainingSessionPresenter(
                defaultKey,
                dataViews,
                dataSources,
                BatteryView(batteryLevelProvider),
                createSessionStatusView(sessionStatusProvider, listener),
                sessionAction,
                sessionInfoSource?.let { TimelinePresenter(it) },
                sessionType
            )
        }

        /**
         * Builds the dial, speed graph and heart rate scenes, plus the metronome scene when the
         * flag is on. Because key has a default but comes before required parameters, callers must
         * use named arguments to leave it out.
         */
        fun create(
            key: PresenterKey = defaultKey,
            sessionAction: SessionAction,
            dialViewDataProvider: DialViewDataProvider,
            mainDataProvider: UserDataSource,
            speedGraphProvider: SpeedGraphProvider,
            heartRateDialProvider: HeartRateDialSource,
            metronomeStrokeRateProvider: MetronomeSource,
            sessionStatusProvider: SessionStatusProvider,
            batteryLevelProvider: BatteryLevelProvider,
            viewDataAdapterFactory: ViewDataAdapterFactory,
            sessionInfoSource: TimelineDataProvider?,
            sessionType: SessionType,
            listener: Listener
        ): TrainingSessionPresenter {
            val dataViews = createDataViews(viewDataAdapterFactory, listener)
            val dataSources =
                if (FeatureFlags.isDefaultFeatureEnabled) {
                    listOf(
                        createDialView(
                            sessionAction,
                            dialViewDataProvider,
                            mainDataProvider,
                            viewDataAdapterFactory,
                            listener
                        ),
                        createSpeedGraphView(
                            sessionAction,
                            viewDataAdapterFactory,
                            speedGraphProvider,
                            listener
                        ),
                        createHeartRateView(
                            sessionAction,
                            viewDataAdapterFactory,
                            heartRateDialProvider,
                            listener
                        ),
                        createMetronomeView(
                            sessionAction,
                            viewDataAdapterFactory,
                            metronomeStrokeRateProvider,
                            listener
                        )
                    )
                } else {
                    listOf(
                        createDialView(
                            sessionAction,
                            dialViewDataProvider,
                            mainDataProvider,
                            viewDataAdapterFactory,
                            listener
                        ),
                        createSpeedGraphView(
                            sessionAction,
                            viewDataAdapterFactory,
                            speedGraphProvider,
                            listener
                        ),
                        createHeartRateView(
                            sessionAction,
                            viewDataAdapterFactory,
                            heartRateDialProvider,
                            listener
                        )
                    )
                }

            return TrainingSessionPresenter(
                key,
                dataViews,
                dataSources,
                BatteryView(batteryLevelProvider),
                createSessionStatusView(sessionStatusProvider, listener),
                sessionAction,
                sessionInfoSource?.let { TimelinePresenter(it) },
                sessionType
            )
        }

        /**
         * Wraps a SessionScene whose listener forwards each of its callbacks to one method of the
         * shared Listener, so the scene never holds the Listener directly.
         */
        fun createDialView(
            sessionAction: SessionAction,
            dialViewDataProvider: DialViewDataProvider,
            mainDataProvider: UserDataSource,
            viewDataAdapterFactory: ViewDataAdapterFactory,
            listener: Listener
        ): SessionScene {
            val sessionListener = object : SessionScene.SessionListener {
                override fun onSessionFinished() {
                    listener.onStart()
                }

                override fun onSessionPaused() {
                    listener.onStop()
                }

                override fun onDataViewSelected(dataViewKey: DataViewKey) {
                    listener.onDataView(dataViewKey)
                }
            }

            return SessionScene.create(
                sessionAction,
                dialViewDataProvider,
                mainDataProvider,
                { dataViewKey ->
                    viewDataAdapterFactory.create(dataViewKey)
                },
                sessionListener
            )
        }

        /**
         * Builds a FitnessScene fed by the heart rate dial source, with its start, stop and
         * data-view callbacks forwarded one to one to the shared Listener.
         */
        fun createHeartRateView(
            sessionAction: SessionAction,
            viewDataAdapterFactory: ViewDataAdapterFactory,
            heartRateDialProvider: HeartRateDialSource,
            listener: Listener
        ): FitnessScene {
            val sessionListener = object : FitnessScene.Listener {
                override fun onStart() {
                    listener.onStart()
                }

                override fun onStop() {
                    listener.onStop()
                }

                override fun onDataView(dataViewKey: DataViewKey) {
                    listener.onDataView(dataViewKey)
                }
            }

            return FitnessScene.create(
                sessionAction,
                { dataViewKey ->
                    viewDataAdapterFactory.create(dataViewKey)
                },
                heartRateDialProvider,
                sessionListener
            )
        }

        /**
         * Builds a PerformanceScene fed by the speed graph provider. Its listener forwards start,
         * stop and data-view selection straight to the shared Listener.
         */
        fun createSpeedGraphView(
            sessionAction: SessionAction,
            viewDataAdapterFactory: ViewDataAdapterFactory,
            speedGraphProvider: SpeedGraphProvider,
            listener: Listener
        ): PerformanceScene {
            val sessionListener = object : PerformanceScene.Listener {
                override fun onStart() {
                    listener.onStart()
                }

                override fun onStop() {
                    listener.onStop()
                }

                override fun onDataView(dataViewKey: DataViewKey) {
                    listener.onDataView(dataViewKey)
                }
            }

            return PerformanceScene.create(
                sessionAction,
                { dataViewKey ->
                    viewDataAdapterFactory.create(dataViewKey)
                },
                speedGraphProvider,
                sessionListener
            )
        }

        /**
         * Builds a MetronomeSessionPresenter fed by the stroke-rate source, with its three
         * callbacks forwarded to the shared Listener in the same way as createDialView.
         */
        fun createMetronomeView(
            sessionAction: SessionAction,
            viewDataAdapterFactory: ViewDataAdapterFactory,
            metronomeStrokeRateProvider: MetronomeSource,
            listener: Listener
        ): MetronomeSessionPresenter {
            val sessionListener = object : MetronomeSessionPresenter.Listener {
                override fun onSessionFinished() {
                    listener.onStart()
                }

                override fun onSessionPaused() {
                    listener.onStop()
                }

                override fun onDataViewSelected(dataViewKey: DataViewKey) {
                    listener.onDataView(dataViewKey)
                }
            }

            return MetronomeSessionPresenter.create(
                sessionAction,
                { dataViewKey ->
                    viewDataAdapterFactory.create(dataViewKey)
                },
                metronomeStrokeRateProvider,
                sessionListener
            )
        }

        /**
         * The status view model reports session finish through its own listener interface, which
         * this adapter sends on to the shared Listener.
         */
        fun createSessionStatusView(
            sessionStatusProvider: SessionStatusProvider,
            listener: Listener
        ): SessionStatusViewModel =
            SessionStatusViewModel(
                sessionStatusProvider,
                object : SessionStatusViewModel.SessionFinishedListener {
                    override fun onSessionFinished() {
                        listener.onStart()
                    }
                }
            )

        /**
         * Builds exactly eight page presenters for ordinals 0 through 7. For example, ordinal 3
         * gets the key from SessionIds.toSessionId(3, Default) and an adapter created for that
         * same key.
         */
        fun createDataViews(
            viewDataAdapterFactory: ViewDataAdapterFactory,
            listener: Listener
        ): List<DataPresenter> {
            // The capacity matches the fixed count of eight added below.
            val dataViews = ArrayList<DataPresenter>(8)

            repeat(8) { ordinal ->
                val key = SessionIds.toSessionId(ordinal, SessionIds.SessionMode.Default)

                dataViews.add(
                    DataPresenter(
                        key,
                        viewDataAdapterFactory.create(key),
                        object : DataPresenter.DataPresenterListener {
                            // Selecting a value on any page reports that page's key to the shared
                            // Listener.
                            override fun onDataViewSelected(dataViewKey: DataViewKey) {
                                listener.onDataView(dataViewKey)
                            }
                        }
                    )
                )
            }

            return dataViews
        }

        /**
         * Each of these three builders takes one Listener and sends its only callback to
         * listener.onFinish.
         */
        fun createLapView(listener: Listener): PromoPerformanceScene =
            PromoPerformanceScene(object : PromoPerformanceScene.Listener {
                override fun onFinish() {
                    listener.onFinish()
                }
            })

        fun createPauseView(listener: Listener): PremiumCheckoutPresenter {
            val pauseListener = object : PremiumCheckoutPresenter.Listener {
                override fun onCheckoutPremiumRequested() {
                    listener.onFinish()
                }
            }
            return PremiumCheckoutPresenter(pauseListener)
        }

        fun createStopView(listener: Listener): PromoFocusScene =
            PromoFocusScene(object : PromoFocusScene.Listener {
                override fun onFinish() {
                    listener.onFinish()
                }
            })
    }

    /**
     * Calls super first, then creates pages, status, battery, scenes and the timeline in that
     * order.
     */
    override fun onCreate() {
        super.onCreate()

        dataViews.forEach { it.onCreate() }
        sessionStatusView.onCreate()
        batteryView.onCreate()
        dataSources.forEach { it.onCreate() }
        sessionInfo?.onCreate()
    }

    /**
     * Starts children in a different order from onCreate: scenes before battery and status.
     */
    override fun onStart() {
        super.onStart()

        dataViews.forEach { it.onStart() }
        dataSources.forEach { it.onStart() }
        batteryView.onStart()
        sessionStatusView.onStart()
        sessionInfo?.onStart()
    }

    /**
     * Stops children in the same order onCreate uses, not in the reverse of onStart.
     */
    override fun onStop() {
        super.onStop()

        dataViews.forEach { it.onStop() }
        sessionStatusView.onStop()
        batteryView.onStop()
        dataSources.forEach { it.onStop() }
        sessionInfo?.onStop()
    }

    /**
     * Calls super before binding children, while unbindView calls super after unbinding them.
     */
    override fun bindView(v: SessionHost) {
        super.bindView(v)

        // zip pairs by index and stops at the shorter list. With five pages, presenters 0 to 4 are
        // bound and 5 to 7 stay unbound. With more than eight pages, the extra pages are left
        // alone. With null pages, no data presenter is bound.
        v.pages?.let { views ->
            val dataViewsWithViews = dataViews.zip(views)

            dataViewsWithViews.forEach { (dataView, view) ->
                dataView.bindView(view)
            }
        }

        // Not null-guarded: the host always receives the action and the full scene list in factory
        // order.
        v.showSession(sessionAction, dataSources)

        v.batteryListener?.let {
            batteryView.bindView(it)
        }

        v.actions?.let {
            sessionStatusView.bindView(it)
        }
        // The timeline is bound only when the host offers a timeline listener and a timeline was
        // built.
        v.timelineListener?.let {
            sessionInfo?.bindView(it)
        }
    }

    override fun unbindView(v: SessionHost) {
        // Uses the same index pairing as bindView, so the same pages are unbound, as long as the
        // host returns the same pages list.
        v.pages?.let { views ->
            val dataViewsWithViews = dataViews.zip(views)

            dataViewsWithViews.forEach { (dataView, view) ->
                dataView.unbindView(view)
            }
        }

        v.batteryListener?.let {
            batteryView.unbindView(it)
        }

        v.actions?.let {
            sessionStatusView.unbindView(it)
        }
        // Both the host listener and the timeline must be present, matching the condition used
        // when binding.
        v.timelineListener?.let {
            sessionInfo?.unbindView(it)
        }

        // Called last, after every child has released its view.
        super.unbindView(v)
    }
}
