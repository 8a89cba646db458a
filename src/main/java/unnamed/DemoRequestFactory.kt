package unnamed

/**
 * Opens the data-type picker for a view key, offering the names of the same data sources the demo
 * session uses.
 */
internal class DemoRequestFactory(private val dataSources: WorkoutBlockList, private val dataViewStore: DataViewStore) : SelectDataTypeSceneFactory {

    override fun create(key: DataViewKey, listener: SelectDataTypeScene.Listener) =
        SelectDataTypeScene(key, dataSources.names, dataViewStore, listener)
}
