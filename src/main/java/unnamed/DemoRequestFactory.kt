package unnamed

internal class DemoRequestFactory(private val dataSources: WorkoutBlockList, private val dataViewStore: DataViewProvider) : DataViewRequester {

    /**
     * Each call builds a new loader over the same data source names and store.
     */
    override fun create(key: DataViewKey, listener: DataViewLoader.Listener) =
        DataViewLoader(key, dataSources.names, dataViewStore, listener)
}
