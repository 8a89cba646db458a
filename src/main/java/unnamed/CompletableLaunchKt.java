/*
 * Bridges a suspending block into a Completable. launchWithoutJob rejects any context carrying a
 * job, then launchInScope defers the work until the Completable is subscribed. On subscription
 * launchCoroutine merges scope and context, wraps the subscriber callback in an ActionSubscriber
 * coroutine and gives the subscriber a disposable for it before starting the block.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

public final class CompletableLaunchKt {

    /**
     * Runs [block] as a coroutine inside a [Completable]. The coroutine's lifecycle is tied
     * to the Completable's disposable, so [context] must not contain a job.
     *
     * @param context coroutine context. Must not contain a job within it
     * @param block suspending entrypoint
     */
    public static final Completable launchWithoutJob(CoroutineContext context,
            BinaryFunction<? super CoroutineScope, ? super Continuation<? super Unit>, ? extends Object>
            block) {
        // A non-null entry under CoroutineJob.DEFAULT_JOB means the caller supplied a job, which
        // is rejected with the whole context printed in the message.
        boolean hasNoJob = (context.get(CoroutineJob.DEFAULT_JOB) == null);
        if (!hasNoJob) {
            String value = String.valueOf(context);
            String message = "Completable context cannot contain job in it.Its lifecycle should be managed via Disposable handle. Had " + value;
            throw new IllegalArgumentException(message.toString());
        }
        return launchInScope(GlobalCoroutineScope.INSTANCE, context, block);
    }

    /**
     * Default-argument form: bit 0 of mask set means context was omitted and
     * CoroutineDispatchers.INSTANCE is used; the last parameter is ignored.
     */
    public static Completable launchWithoutJob$default(CoroutineContext context, BinaryFunction block, int mask, Object unused) {
        if ((mask & 1) != 0) {
            context = CoroutineDispatchers.INSTANCE;
        }

        return launchWithoutJob(context, block);
    }

    public static final Completable launchInScope(CoroutineScope scope, CoroutineContext context,
                              BinaryFunction<? super CoroutineScope, ? super Continuation<? super Unit>, ? extends Object> block) {
        return Completable.create(cc -> launchCoroutine(scope, context, block, cc));
    }

    public static final void launchCoroutine(CoroutineScope scope, CoroutineContext context, BinaryFunction block, ErrorAction cc) {
        CoroutineContext completableContext = CoroutineContexts.newCoroutineContext(scope, context);
        BaseCoroutine coroutine = new ActionSubscriber(completableContext, cc);
        CompletableDisposable disposable = new CompletableDisposable(coroutine);
        cc.setDisposable(disposable);
        coroutine.start(kotlinx.coroutines.CoroutineStart.DEFAULT, coroutine, block);
    }
}
