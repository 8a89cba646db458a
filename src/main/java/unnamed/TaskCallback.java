package unnamed;

import com.google.android.gms.tasks.Task;

/**
 * A callback that will be called as soon as a task is completed.
 *
 * @param <ResultT> The type of the task's return value.
 */
public interface TaskCallback<ResultT> {
  /**
   * Called once the task was completed.
   *
   * @param task The completed task.
   */
  void onComplete(Task<ResultT> task);
}
