package unnamed

/**
 * The views of the app's scenes that do not make their own: the training session (the compact one
 * while the activity is in picture-in-picture), the basic session of a phone, the subscription
 * host, the schedule set-up, the settings pages, the sound preferences, the demo mode setting,
 * the large-tablet session, the rowing-together session (its boat visualisation in the
 * main-visualisation slot), the coached session (its graphs, dials and metronome there), a
 * finished session's result, the permission request shown again after a recreation, the
 * Bluetooth permissions denied for good and the request for a USB ergometer just attached.
 */
class ViewControllerFactory(compact: Boolean) : SceneViewControllerFactory by FirstMatchTransition.create(
    TrainingSessionSceneViewFactory(compact),
    BasicSessionViewFactory,
    SceneHostFactory.INSTANCE,
    SetupScheduleSceneViewFactory.INSTANCE,
    DeviceSceneViewFactory.INSTANCE,
    FoundDeviceView.Factory,
    SoundPreferencesSceneViewFactory.INSTANCE,
    DemoModeSceneViewFactory,
    SessionResultViewFactory,
    BigTabletSessionViewFactory,
    MainVisualisationViewControllerFactory(RowingTogetherSceneKeys.getRowingTogetherSceneKey(), RowingTogetherSceneFactory.instance),
    MainVisualisationViewControllerFactory(PresenterKeyFactory.create(), CoachVisualisationViewFactory),
    PermissionSceneViewFactory,
    PermanentlyDeniedViewHolder.Factory,
    UsbPermissionViewHolder.Factory,
)
