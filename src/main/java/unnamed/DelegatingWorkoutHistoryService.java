package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import pelsanor.connect.web.history.internal.WorkoutHistoryService;

public final class DelegatingWorkoutHistoryService implements WorkoutHistoryService {
   public final WorkoutHistoryService delegate;
   public final WorkoutDeleter workoutDeleter;

   public DelegatingWorkoutHistoryService(WorkoutHistoryService delegate, WorkoutDeleter workoutDeleter) {
      RuntimeChecks.checkNotNullParameter(delegate, "delegate");
      RuntimeChecks.checkNotNullParameter(workoutDeleter, "workoutDeleter");
      this.delegate = delegate;
      this.workoutDeleter = workoutDeleter;
   }

   // Hands the ids of deleted history entries to the workout deleter once the history arrives.
   @Override
   public Single2<Result4<HistoryResponse>> getHistory(String deviceType) {
      RuntimeChecks.checkNotNullParameter(deviceType, "deviceType");
      final class DeletedEntriesHandler extends LambdaBase implements SingleArgFunction {
         DeletedEntriesHandler() {
            super(1);
         }

         public final void invoke(HistoryResponse history) {
            RuntimeChecks.checkNotNullParameter(history, "history");
            WorkoutDeleter deleter = DelegatingWorkoutHistoryService.this.workoutDeleter;
            Iterable deletedEntries = history.getDeletedEntries();
            Collection workoutIds = new ArrayList(CollectionHelpers.collectionSizeOrDefault(deletedEntries, 10));

            WorkoutId workoutId;
            for (Iterator iterator = deletedEntries.iterator(); iterator.hasNext(); workoutIds.add(workoutId)) {
               long it = ((Number) iterator.next()).longValue();
               workoutId = new WorkoutId(String.valueOf(it));
            }
            deleter.delete((List<WorkoutId>) workoutIds);
         }

         @Override
         public Object invoke(Object value) {
            this.invoke((HistoryResponse) value);
            return VoidResult.INSTANCE;
         }
      }
      return RxExtensionsKt.doOnSuccessValue(this.delegate.getHistory(deviceType), new DeletedEntriesHandler());
   }

   @Override
   public Single2<Result4<List<LoadWorkoutEntryResponse>>> fetchEntries(String trainingProgramEnrollmentId) {
      RuntimeChecks.checkNotNullParameter(trainingProgramEnrollmentId, "trainingProgramEnrollmentId");
      return this.delegate.fetchEntries(trainingProgramEnrollmentId);
   }

   @Override
   public Single2<Result4<List<ChunkResponse>>> fetchChunks(String entryId) {
      RuntimeChecks.checkNotNullParameter(entryId, "entryId");
      return this.delegate.fetchChunks(entryId);
   }

   @Override
   public Single2<Result4<LoadWorkoutEntryResponse>> fetchWorkoutEntry(String workoutId) {
      RuntimeChecks.checkNotNullParameter(workoutId, "workoutId");
      return this.delegate.fetchWorkoutEntry(workoutId);
   }
}
