/*
 * Declares a factory building a RowingTogetherNavigator3 around a given listener.
 */
package unnamed;

public interface RequestExecutor {

    RowingTogetherNavigator3 create(RowingTogetherNavigator3.RowingTogetherListener listener);
}
