/*
 * Builds SyncManager instances from four providers for the executor, workout repository,
 * permission callbacks and main-thread dispatcher. get asks every provider again on each call and
 * constructs a new SyncManager, so no instance is cached here. newInstance builds one directly
 * from values already resolved.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class SyncManagerFactory implements TypedDelegate<SyncManager> {
   public final Provider<Executor> executorProvider;
   public final Provider<WorkoutRepository> workoutRepositoryProvider;
   public final Provider<PermissionCallbacks> permissionCallbacksProvider;
   public final Provider<MainThreadDispatcher> mainDispatcherProvider;

   public SyncManagerFactory(Provider<Executor> executorProvider, Provider<WorkoutRepository> workoutRepositoryProvider, Provider<PermissionCallbacks> permissionCallbacksProvider, Provider<MainThreadDispatcher> mainDispatcherProvider) {
      this.executorProvider = executorProvider;
      this.workoutRepositoryProvider = workoutRepositoryProvider;
      this.permissionCallbacksProvider = permissionCallbacksProvider;
      this.mainDispatcherProvider = mainDispatcherProvider;
   }

   @Override
   public SyncManager get() {
      // Arguments reach newInstance in constructor order, and each provider is asked exactly once
      // per call.
      return newInstance(this.executorProvider.get(), this.workoutRepositoryProvider.get(), this.permissionCallbacksProvider.get(), this.mainDispatcherProvider.get());
   }

   /**
    * Only wraps the providers; nothing is resolved until get runs.
    */
   public static SyncManagerFactory create(Provider<Executor> executorProvider, Provider<WorkoutRepository> workoutRepositoryProvider, Provider<PermissionCallbacks> permissionCallbacksProvider, Provider<MainThreadDispatcher> mainDispatcherProvider) {
      return new SyncManagerFactory(executorProvider, workoutRepositoryProvider, permissionCallbacksProvider, mainDispatcherProvider);
   }

   public static SyncManager newInstance(Executor executor, WorkoutRepository workoutRepository, PermissionCallbacks permissionCallbacks, MainThreadDispatcher mainDispatcher) {
      return new SyncManager(executor, workoutRepository, permissionCallbacks, mainDispatcher);
   }
}
