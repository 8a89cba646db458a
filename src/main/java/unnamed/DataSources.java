/*
 * Interface exposing two sources: a FlagPair and a DataSource.
 */
package unnamed;

public interface DataSources {
    FlagPair getFirstSource();
    DataSource getSecondSource();
}
