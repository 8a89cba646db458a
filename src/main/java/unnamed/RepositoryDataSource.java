package unnamed;

public final class RepositoryDataSource implements FlowFactory {

    public final DataViewTypeResolver repository;

    public RepositoryDataSource(DataViewTypeResolver delegate) {
        yz2.g(delegate, "delegate");
        this.repository = delegate;
    }

    @Override
    public Observable2<DataView2> createFlow(DataViewKey dataKey) {
        yz2.g(dataKey, "dataKey");
        // Each call returns the repository's observable for that key as is.
        return this.repository.observe(dataKey);
    }
}
