/*
 * Adapts a UriDataSource.Factory to ItemFactory2: each create call asks the factory for a new data
 * source and ignores the position.
 */
package unnamed;

public final class DriverProvider implements ItemFactory2 {

    public final UriDataSource.Factory delegate;

    public DriverProvider(UriDataSource.Factory delegate) {
        this.delegate = delegate;
    }

    @Override
    public UriDataSource create(int position) {
        return this.delegate.createDataSource();
    }
}
