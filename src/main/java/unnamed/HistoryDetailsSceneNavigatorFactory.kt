package unnamed

/** Builds the scene of one workout's details from the presenters that [presenterFactory] makes. */
class HistoryDetailsSceneNavigatorFactory(private val presenterFactory: HistoryDetailsPresenterFactory) : HistoryDetailsSceneFactory {
    override fun createPresenter(event: WorkoutEvent, parent: HistoryDetailsScene.Callback) =
        HistoryDetailsScene(event, presenterFactory, parent)
}
