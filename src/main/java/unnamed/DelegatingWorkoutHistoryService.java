/*
 * Wraps another WorkoutHistoryService and forwards every call to it, only adding a side effect to
 * getHistory. When the delegate's history Single succeeds, the response's deleted-entry ids are
 * turned into WorkoutId values and passed to the WorkoutDeleter, through
 * RxExtensionsKt.doOnSuccessValue. The two final fields are set once in the constructor, and the
 * getHistory handler reads the deleter from the enclosing instance. fetchEntries, fetchChunks and
 * fetchWorkoutEntry check their argument for null and return the delegate's Single unchanged.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import pelsanor.connect.web.history.internal.WorkoutHistoryService;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;
import io.reactivex.Single;

public final class DelegatingWorkoutHistoryService implements WorkoutHistoryService {
   public final WorkoutHistoryService delegate;
   public final WorkoutDeleter workoutDeleter;

   public DelegatingWorkoutHistoryService(WorkoutHistoryService delegate, WorkoutDeleter workoutDeleter) {
      Intrinsics.checkNotNullParameter(delegate, "delegate");
      Intrinsics.checkNotNullParameter(workoutDeleter, "workoutDeleter");
      this.delegate = delegate;
      this.workoutDeleter = workoutDeleter;
   }

   // Hands the ids of deleted history entries to the workout deleter once the history arrives.
   @Override
   public Single<Result4<HistoryResponse>> getHistory(String deviceType) {
      Intrinsics.checkNotNullParameter(deviceType, "deviceType");
      // Kotlin one-argument function object (super(1) sets the arity); being an inner class, it
      // reaches the enclosing service's workoutDeleter.
      final class DeletedEntriesHandler extends Lambda implements Function1 {
         DeletedEntriesHandler() {
            super(1);
         }

         public final void invoke(HistoryResponse history) {
            Intrinsics.checkNotNullParameter(history, "history");
            WorkoutDeleter deleter = DelegatingWorkoutHistoryService.this.workoutDeleter;
            Iterable deletedEntries = history.getDeletedEntries();
            // The list is presized to the number of deleted entries, or to 10 when the Iterable is
            // not a Collection and its size is unknown.
            Collection workoutIds = new ArrayList(CollectionsKt.collectionSizeOrDefault(deletedEntries, 10));

            WorkoutId workoutId;
            // The for-update clause adds each WorkoutId after the body builds it, so ids keep the
            // response's order.
            for (Iterator iterator = deletedEntries.iterator(); iterator.hasNext(); workoutIds.add(workoutId)) {
               // Each entry is read as a Number and written as its decimal string, so 42 becomes
               // WorkoutId("42").
               long it = ((Number) iterator.next()).longValue();
               workoutId = new WorkoutId(String.valueOf(it));
            }
            // Runs once per successful history response, including when the list is empty.
            deleter.delete((List<WorkoutId>) workoutIds);
         }

         @Override
         public Object invoke(Object value) {
            // Bridge for the erased Function1 signature: the argument is cast to HistoryResponse,
            // so any other type throws ClassCastException, and Unit is returned as Kotlin expects.
            this.invoke((HistoryResponse) value);
            return Unit.INSTANCE;
         }
      }
      return RxExtensionsKt.doOnSuccessValue(this.delegate.getHistory(deviceType), new DeletedEntriesHandler());
   }

   @Override
   public Single<Result4<List<LoadWorkoutEntryResponse>>> fetchEntries(String trainingProgramEnrollmentId) {
      Intrinsics.checkNotNullParameter(trainingProgramEnrollmentId, "trainingProgramEnrollmentId");
      return this.delegate.fetchEntries(trainingProgramEnrollmentId);
   }

   @Override
   public Single<Result4<List<ChunkResponse>>> fetchChunks(String entryId) {
      Intrinsics.checkNotNullParameter(entryId, "entryId");
      return this.delegate.fetchChunks(entryId);
   }

   @Override
   public Single<Result4<LoadWorkoutEntryResponse>> fetchWorkoutEntry(String workoutId) {
      Intrinsics.checkNotNullParameter(workoutId, "workoutId");
      return this.delegate.fetchWorkoutEntry(workoutId);
   }
}
