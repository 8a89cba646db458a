package unnamed

/** The web services that the training data is read from. */
class SettingsTrainingSource(val webServiceFactory: AppServices)
