/*
 * Processes one account through the database's delegate. Before processing, it checks that the
 * delegate is ready and that the call is on the worker thread. It then prepares the delegate and
 * requires a non-null token id.
 */
package unnamed;

public final class SessionCleanupTask implements Runnable {
    public final Database owner;
    public final AccountInfo item;

    public SessionCleanupTask(Database owner, AccountInfo item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final void run() {
        Database.getDelegate(this.owner).checkReady();
        Delegate it = Database.getDelegate(this.owner);
        AccountInfo accountInfo = this.item;
        it.getScheduler().checkOnWorkerThread();
        it.prepare();
        Checks.checkNotNull(accountInfo.tokenId);
        it.process(accountInfo);
    }
}
