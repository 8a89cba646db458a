/*
 * Combines locally stored training-program elements with a one-shot remote fetch into a single
 * list of TrainingProgramElementInfo. The inner supplier pairs each local list with the remote
 * result through combineLatest. buildResult turns that pair into a Result, which is local-only
 * when the fetch failed, and Result.toTrainingElements maps both sides and drops remote elements
 * already represented locally. The combined Observable is built lazily on the first
 * getTrainingProgramElementsInfo call and is shared, so all subscribers use one upstream
 * subscription and late subscribers get the latest list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.collections.CollectionsKt;
import kotlin.LazyKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Lazy;
import io.reactivex.Observable;
import io.reactivex.Single;
import kotlin.jvm.internal.Intrinsics;

public final class TrainingElementsRepository {

    /**
     * Both source streams are obtained once in the constructor and reused whenever the combined
     * stream is subscribed again.
     */
    public final Observable<List<LocalElementSource.LocalElementInfo>> localElements;
    /**
     * A Result4 Failure emitted by this Single is turned into a local-only result by buildResult.
     */
    public final Single<Result4<List<RemoteElementRepository.RemoteElementInfo>>> remoteElements;
    public final Lazy trainingProgramElementsInfo;

    public TrainingElementsRepository(final LocalElementSource localTrainingProgramElementsInfoProvider,
                                      final RemoteElementRepository remoteTrainingProgramElementsInfoProvider) {
        Intrinsics.checkNotNullParameter(localTrainingProgramElementsInfoProvider, "localTrainingProgramElementsInfoProvider");
        Intrinsics.checkNotNullParameter(remoteTrainingProgramElementsInfoProvider, "remoteTrainingProgramElementsInfoProvider");

        this.localElements = localTrainingProgramElementsInfoProvider.observeElements();
        this.remoteElements = remoteTrainingProgramElementsInfoProvider.getElements();

        this.trainingProgramElementsInfo = LazyKt.lazy(new TrainingElementsSupplier());

    }

    /**
     * Result4 is matched like a Kotlin sealed class: Failure keeps only the local list, Success
     * also carries the remote list, and any other subtype throws NoWhenBranchMatchedException.
     */
    public final Result buildResult(final Result4<? extends List<RemoteElementRepository.RemoteElementInfo>> result, final List<LocalElementSource.LocalElementInfo> localElements) {
        Result res;
        if (result instanceof Result4.Failure) {
            res = buildLocalResult(localElements);
        }else if(result instanceof Result4.Success) {
            res = buildMergedResult(localElements, ((Result4.Success<List<RemoteElementRepository.RemoteElementInfo>>) result).getValue());
        } else {
            throw new NoWhenBranchMatchedException();
        }

        return res;
    }

    /**
     * A null remote list makes toTrainingElements add no remote entries.
     */
    public final Result buildLocalResult(final List<LocalElementSource.LocalElementInfo> locals) {
        return new Result(locals,null);
    }


    public final Result buildMergedResult(final List<LocalElementSource.LocalElementInfo> locals,
                                            final List<RemoteElementRepository.RemoteElementInfo> remotes) {
        return new Result(locals,remotes);
    }

    public final Observable<List<TrainingProgramElementInfo>> getTrainingProgramElementsInfo() {
        final Object value = this.trainingProgramElementsInfo.getValue();
        // The first call runs TrainingElementsSupplier; later calls return the same cached
        // Observable.
        Intrinsics.checkNotNullExpressionValue(value, "<get-trainingProgramElementsInfo>(...)");

        return (Observable<List<TrainingProgramElementInfo >>) value;
    }


    private final class TrainingElementsSupplier extends Lambda<Observable<List<TrainingProgramElementInfo>>> implements Function0<Observable<List<TrainingProgramElementInfo>>> {

        TrainingElementsSupplier() {
          super(0);
        }


        /**
         * Combiner for combineLatest, with arguments in the same order as the sources there:
         * remote result first, local list second.
         */
        public static final Result combineResults(final TrainingElementsRepository this$0, final Result4<List<RemoteElementRepository.RemoteElementInfo>> webResult, final List<LocalElementSource.LocalElementInfo> localResults) {
            Intrinsics.checkNotNullParameter(this$0, "this$0");
            Intrinsics.checkNotNullParameter(webResult, "webResult");
            Intrinsics.checkNotNullParameter(localResults, "localResults");
            return this$0.buildResult(webResult, localResults);
        }

        public static final List<TrainingProgramElementInfo> extractElements(final Result result) {
            Intrinsics.checkNotNullParameter(result, "result");
            return result.toTrainingElements();
        }

        @Override
        public final Observable<List<TrainingProgramElementInfo>> invoke() {
            // combineLatest emits nothing until the remote Single has emitted its Result4 and the
            // local stream has emitted once; since the Single emits at most once, every later
            // local list is paired with that same remote result. distinctUntilChanged drops a list
            // equal to the previous one. replay(1).refCount shares one upstream subscription,
            // replays the last list to new subscribers and disconnects when the last subscriber
            // leaves, so a later subscriber subscribes to both sources again.
            return Observable.combineLatest(TrainingElementsRepository.getRemoteElements(TrainingElementsRepository.this).toObservable(),getLocalElements(TrainingElementsRepository.this),
                    (webResult, localResults) -> combineResults(TrainingElementsRepository.this, webResult, localResults))
                    .map(result -> extractElements(result)).distinctUntilChanged().replay(1).refCount();
        }
    }

    /**
     * Either list may be null; toTrainingElements treats null as empty.
     */
    public static final class Result {
        public final  List<LocalElementSource.LocalElementInfo> localElements;
        public final  List<RemoteElementRepository.RemoteElementInfo> remoteElements;

        public Result(final List<LocalElementSource.LocalElementInfo> localElements,final List<RemoteElementRepository.RemoteElementInfo> remoteElements) {
            this.localElements = localElements;
            this.remoteElements = remoteElements;
        }

        /**
         * The id comes from getRemoteElementId, while mapRemote uses
         * getRemoteTrainingProgramElementId, so both kinds of id fill the same
         * TrainingProgramElementInfo slot.
         */
        public final TrainingProgramElementInfo mapLocal(final LocalElementSource.LocalElementInfo local) {
            return new TrainingProgramElementInfo (local.getRemoteElementId(), local.getWorkoutId(),local.getElapsedTime(),local.getTravelledDistance());
        }


        public final TrainingProgramElementInfo mapRemote(final RemoteElementRepository.RemoteElementInfo remote) {
            return new TrainingProgramElementInfo(remote.getRemoteTrainingProgramElementId(), remote.getWorkoutId(),remote.getElapsedTime(),remote.getTravelledDistance());
        }

        /**
         * The output is the mapped locals followed by the mapped remotes whose workout id no local
         * element names as its remote workout id. Example: locals L1 (remote workout W1) and L2
         * (none) with remotes R1 (workout W1) and R2 (workout W2) give [L1, L2, R2]; R1 is dropped
         * as already present locally.
         */
        public final List<TrainingProgramElementInfo> toTrainingElements() {
            Collection<TrainingProgramElementInfo> localElems;
            if (this.localElements == null) {
                localElems = null;
            } else {
                localElems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(this.localElements, 10));
                for (LocalElementSource.LocalElementInfo local : this.localElements) {
                    localElems.add(this.mapLocal(local));
                }
            }

            if (localElems == null) {
                localElems = CollectionsKt.emptyList();
            }

            // Workout ids of local elements that already have a remote counterpart
            List<WorkoutId> localElementsIds;
            if (this.localElements == null) {
                localElementsIds = null;
            } else {
                // Locals with a null remote workout id add nothing, so they never hide a remote
                // element.
                localElementsIds = new ArrayList<>();
                for (LocalElementSource.LocalElementInfo local : this.localElements) {
                    WorkoutId remoteWorkoutId = local.getRemoteWorkoutId();
                    if (remoteWorkoutId != null) {
                        localElementsIds.add(remoteWorkoutId);
                    }
                }
            }

            if (localElementsIds == null) {
                localElementsIds = CollectionsKt.emptyList();
            }

            List<TrainingProgramElementInfo> remoteElems = null;
            if (this.remoteElements != null) {
                List<RemoteElementRepository.RemoteElementInfo> buffer = new ArrayList<>();
                for (RemoteElementRepository.RemoteElementInfo remote : this.remoteElements) {
                    // contains compares with WorkoutId.equals across the whole list for each
                    // remote element, costing locals times remotes comparisons.
                    if (!localElementsIds.contains(remote.getWorkoutId())) {
                        buffer.add(remote);
                    }
                }

                List<TrainingProgramElementInfo> mapped = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(buffer, 10));
                for (RemoteElementRepository.RemoteElementInfo remote : buffer) {
                    mapped.add(this.mapRemote(remote));
                }

                remoteElems = mapped;
            }

            // Locals always come before remotes, and duplicates inside either list are kept.
            return (List) CollectionsKt.plus(localElems, remoteElems == null ? CollectionsKt.emptyList() : remoteElems);
        }

    }

    public static final Observable<List<LocalElementSource.LocalElementInfo>> getLocalElements(TrainingElementsRepository $this) {
                return $this.localElements;
    }

    public static final Single<Result4<List<RemoteElementRepository.RemoteElementInfo>>> getRemoteElements(TrainingElementsRepository $this) {
                return $this.remoteElements;
    }
}
