package unnamed

/** The application's training data, read through its source. */
class TrainingData(val source: SettingsTrainingSource)
