/*
 * Callable that, on each call, makes sure the owner's store is open and then queries its DAO with
 * the three keys given at construction, returning the query result.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class QueryCallable implements Callable {
    public final String keyOne;
    public final String keyTwo;
    public final String keyThree;
    public final Database owner;

    public QueryCallable(Database owner, String keyOne, String keyTwo, String keyThree) {
        this.owner = owner;
        this.keyOne = keyOne;
        this.keyTwo = keyTwo;
        this.keyThree = keyThree;
    }

    @Override
    public final Object call() {
        // The store is opened before the DAO is used.
        Database.getStore(this.owner).ensureOpen();
        return Database.getStore(this.owner).getDao().queryByKeys(this.keyOne, this.keyTwo, this.keyThree);
    }
}
