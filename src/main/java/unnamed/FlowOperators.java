/*
 * Static entry points for Flow operations, each forwarding its arguments unchanged to one helper
 * class, such as FlowBuilders, FlowContexts, FlowCollecting, FlowZipping, FlowLimits, FlowMerging,
 * FlowSharing and FlowEmitters. Methods that take a Continuation and return Object follow the
 * Kotlin suspend-function convention. They either return the result directly or report that they
 * suspended, then resume through the continuation.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

public final class FlowOperators {



    /**
     * Capacity and overflow strategy are passed through to FlowContexts.buffer with no check here.
     */
    public static final <T> Flow<T> buffer(Flow<? extends T> $this$buffer, int capacity, OverflowStrategy onBufferOverflow) {
        return FlowContexts.buffer($this$buffer, capacity, onBufferOverflow);
    }

    /**
     * This is a default-argument bridge. The mask bits mark which of capacity and onBufferOverflow
     * take their default values, and marker is passed on untouched.
     */
    public static Flow bufferDefault(Flow $this$buffer, int capacity, OverflowStrategy onBufferOverflow, int mask, Object marker) {
        return FlowContexts.bufferDefault($this$buffer, capacity, onBufferOverflow, mask, marker);
    }



    /**
     * The block takes the producer scope and a continuation, which is the shape of a suspending
     * lambda whose receiver is that scope.
     */
    public static final <T> Flow<T> channelFlow(BiFunction<? super ChannelProducerScope<? super T>, ? super Continuation<? super Unit>, ? extends Object> block) {
        return FlowBuilders.channelFlow(block);
    }



    /**
     * No action is passed, so emitted values are not handed to any caller code; the result follows
     * the suspend convention.
     */
    public static final Object awaitCompletion(Flow<?> $this$awaitCompletion, Continuation<? super Unit> $completion) {
        return FlowCollecting.collect($this$awaitCompletion, $completion);
    }

    /**
     * The action is called as a suspending function of the value and a continuation.
     */
    public static final <T> Object collectWith(Flow<? extends T> $this$collectWith, BiFunction<? super T, ? super Continuation<? super Unit>, ? extends Object> action, Continuation<? super Unit> $completion) {
        return FlowCollecting.collectWith($this$collectWith, action, $completion);
    }

    /**
     * The transform receives one value from each flow plus a continuation. combineThree and
     * combineTwo have the same shape at smaller arity.
     */
    public static final <T1, T2, T3, T4, R> Flow<R> combineFour(Flow<? extends T1> flow1, Flow<? extends T2> flow2, Flow<? extends T3> flow3, Flow<? extends T4> flow4, QuintFunction<? super T1, ? super T2, ? super T3, ? super T4, ? super Continuation<? super R>, ? extends Object> transform) {
        return FlowZipping.combineFour(flow1, flow2, flow3, flow4, transform);
    }

    public static final <T1, T2, T3, R> Flow<R> combineThree(Flow<? extends T1> flow1, Flow<? extends T2> flow2, Flow<? extends T3> flow3, QuadFunction<? super T1, ? super T2, ? super T3, ? super Continuation<? super R>, ? extends Object> transform) {
        return FlowZipping.combineThree(flow1, flow2, flow3, transform);
    }

    public static final <T1, T2, R> Flow<R> combineTwo(Flow<? extends T1> flow1, Flow<? extends T2> flow2, FlowTransform<? super T1, ? super T2, ? super Continuation<? super R>, ? extends Object> transform) {
        return FlowZipping.combineTwo(flow1, flow2, transform);
    }

    /**
     * The action is a suspending function of each value. The returned Flow keeps the element type
     * unchanged.
     */
    public static final <T> Flow<T> onEach(Flow<? extends T> $this$onEach, BiFunction<? super T, ? super Continuation<? super Unit>, ? extends Object> action) {
        return FlowTransforms.onEach($this$onEach, action);
    }

    public static final <T> Flow<T> distinctUntilChanged(Flow<? extends T> $this$distinctUntilChanged) {
        return FlowDistinct.distinctUntilChanged($this$distinctUntilChanged);
    }

    public static final <T> Flow<T> take(Flow<? extends T> $this$take, int count) {
        return FlowLimits.take($this$take, count);
    }

    public static final <T> Flow<T> takeWhile(Flow<? extends T> $this$takeWhile, BiFunction<? super T, ? super Continuation<? super Boolean>, ? extends Object> predicate) {
        return FlowLimits.takeWhile($this$takeWhile, predicate);
    }

    public static final <T> Flow<T> dropWhile(Flow<? extends T> $this$dropWhile, BiFunction<? super T, ? super Continuation<? super Boolean>, ? extends Object> predicate) {
        return FlowLimits.dropWhile($this$dropWhile, predicate);
    }

    /**
     * This suspending call sends the values of flow into the given collector through
     * FlowCollecting.emitAll.
     */
    public static final <T> Object emitAll(FlowCollector2<? super T> $this$emitAll, Flow<? extends T> flow, Continuation<? super Unit> $completion) {
        return FlowCollecting.emitAll($this$emitAll, flow, $completion);
    }

    /**
     * This works like emitAll, but the values come from an EventChannel instead of a Flow.
     */
    public static final <T> Object emitAllFromChannel(FlowCollector2<? super T> $this$emitAllFromChannel, EventChannel<? extends T> channel, Continuation<? super Unit> $completion) {
        return FlowChannels.emitAllFromChannel($this$emitAllFromChannel, channel, $completion);
    }



    public static final <T> Flow<T> emptyFlow() {
        return FlowBuilders.emptyFlow();
    }

    /**
     * This is the only method here with a void result; it acts on the collector itself.
     */
    public static final void closeCollector(FlowCollector2<?> $this$closeCollector) {
        FlowEmitters.closeCollector($this$closeCollector);
    }

    public static final <T> Flow<T> asCancellable(Flow<? extends T> $this$asCancellable) {
        return FlowTransforms.asCancellable($this$asCancellable);
    }

    /**
     * Both reducing calls are suspending and return the element through the continuation
     * convention. findFirst adds a suspending predicate.
     */
    public static final <T> Object lastValue(Flow<? extends T> $this$lastValue, Continuation<? super T> $completion) {
        return FlowReducing.lastValue($this$lastValue, $completion);
    }

    public static final <T> Object findFirst(Flow<? extends T> $this$findFirst, BiFunction<? super T, ? super Continuation<? super Boolean>, ? extends Object> predicate, Continuation<? super T> $completion) {
        return FlowReducing.findFirst($this$findFirst, predicate, $completion);
    }

    public static final <T> Flow<T> flowBuilder(BiFunction<? super FlowCollector2<? super T>, ? super Continuation<? super Unit>, ? extends Object> block) {
        return FlowBuilders.flow(block);
    }

    /**
     * The transform has the same shape as in combineTwo, but the call goes to FlowZipping.zip
     * instead of combineTwo.
     */
    public static final <T1, T2, R> Flow<R> zipFlows(Flow<? extends T1> $this$zipFlows, Flow<? extends T2> other, FlowTransform<? super T1, ? super T2, ? super Continuation<? super R>, ? extends Object> transform) {
        return FlowZipping.zip($this$zipFlows, other, transform);
    }



    /**
     * This builds a Flow of exactly one given element.
     */
    public static final <T> Flow<T> flowOf(T element) {

        return FlowBuilders.flowOf(element);
    }



    public static final <T> Flow<T> flowOnContext(Flow<? extends T> $this$flowOnContext, CoroutineContext context) {
        return FlowContexts.flowOn($this$flowOnContext, context);
    }

    /**
     * replay is passed through, and the result is a Result2 rather than a Flow.
     */
    public static final <T> Result2<T> shareIn(Flow<? extends T> $this$shareIn, CoroutineScope scope, StartPolicy started, int replay) {
        return FlowSharing.shareIn($this$shareIn, scope, started, replay);
    }

    /**
     * This default bridge for shareIn uses the same mask-and-marker form as bufferDefault.
     */
    public static Result2 shareInDefault(Flow $this$shareIn, CoroutineScope scope, StartPolicy started, int replay, int mask, Object marker) {
        return FlowSharing.shareInDefault($this$shareIn, scope, started, replay, mask, marker);
    }

    /**
     * Unlike shareIn, this takes an initial value instead of a replay count and returns a
     * ValueFlow.
     */
    public static final <T> ValueFlow<T> stateIn(Flow<? extends T> $this$stateIn, CoroutineScope scope, StartPolicy started, T initialValue) {
        return FlowSharing.stateIn($this$stateIn, scope, started, initialValue);
    }

    /**
     * Takes a MutableResult2 and returns it typed as the read-only Result2.
     */
    public static final <T> Result2<T> asReadOnly(MutableResult2<T> $this$asReadOnly) {
        return FlowSharing.asReadOnly($this$asReadOnly);
    }

    /**
     * The returned CoroutineJob is the handle for the collection started in scope.
     */
    public static final <T> CoroutineJob launchIn(Flow<? extends T> $this$launchIn, CoroutineScope scope) {
        return FlowCollecting.launchIn($this$launchIn, scope);
    }



    /**
     * The transform is a suspending function from each value to a result of type R.
     */
    public static final <T, R> Flow<R> mapLatest(Flow<? extends T> $this$mapLatest, BiFunction<? super T, ? super Continuation<? super R>, ? extends Object> transform) {
        return FlowMerging.mapLatest($this$mapLatest, transform);
    }

    /**
     * The Iterable overload goes to FlowMerging.mergeAll. The varargs overload at the end goes to
     * FlowMerging.merge, is raw-typed and is not checked for element types at compile time.
     */
    public static final <T> Flow<T> merge(Iterable<? extends Flow<? extends T>> $this$merge) {
        return FlowMerging.mergeAll($this$merge);
    }

    public static final <T, R> Flow<R> transform(Flow<? extends T> $this$transform, FlowTransform<? super FlowCollector2<? super R>, ? super T, ? super Continuation<? super Unit>, ? extends Object> transform) {
        return FlowMerging.transform($this$transform, transform);
    }

    public static final <T> Flow<T> onStart(Flow<? extends T> $this$onStart, BiFunction<? super FlowCollector2<? super T>, ? super Continuation<? super Unit>, ? extends Object> action) {
        return FlowEmitters.onStart($this$onStart, action);
    }

    /**
     * The action gets the collector, the Throwable and a continuation, the same three-argument
     * shape as transform.
     */
    public static final <T> Flow<T> catchFlow(Flow<? extends T> $this$catch, FlowTransform<? super FlowCollector2<? super T>, ? super Throwable, ? super Continuation<? super Unit>, ? extends Object> action) {
        return FlowEmitters.catchErrors($this$catch, action);
    }

    public static final Flow merge(Flow... flows) {
        return FlowMerging.merge(flows);
    }
}
