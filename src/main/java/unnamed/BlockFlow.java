package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;

/**
 * Channel-based flow whose items come from a suspending block run against the collector. collectTo
 * calls the block with the collector and the continuation. If the block suspends, the suspension
 * marker is passed back so the coroutine machinery resumes it later; otherwise Unit marks
 * completion. Context, capacity and overflow policy go to the ChannelFlow2 base.
 */
public class BlockFlow<T> extends ChannelFlow2<T> {
    public final Function2<FlowCollector2<? super T>, Continuation<? super Unit>, Object> block;

    public BlockFlow(Function2<? super FlowCollector2<? super T>, ? super Continuation<? super Unit>, ? extends Object> block, CoroutineContext coroutineContext, int capacity, BufferOverflow onBufferOverflow) {
        super(coroutineContext, capacity, onBufferOverflow);
        this.block = (Function2<FlowCollector2<? super T>, Continuation<? super Unit>, Object>) (Function2) block;
    }

    public static Object runBlock$suspendImpl(BlockFlow blockFlow, FlowCollector2 collector, Continuation continuation) {
        Object invoke = blockFlow.block.invoke(collector, continuation);
        // Any return value other than the suspension marker collapses to Unit.
        return invoke == CoroutineIntrinsics.getCoroutineSuspended() ? invoke : Unit.INSTANCE;
    }

    @Override
    public Object collectTo(FlowCollector2<? super T> collector, Continuation<? super Unit> continuation) {
        return runBlock$suspendImpl(this, collector, continuation);
    }

    @Override
    public String toString() {
        return "block[" + this.block + "] -> " + super.toString();
    }
}
