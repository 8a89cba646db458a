/*
 * Builds WorkoutRecords messages, starting from WorkoutRecords.getDefaultInstance().
 */
package unnamed;

public final class WorkoutRepositoryImpl extends GeneratedMessageBuilder<WorkoutRecords, WorkoutRepositoryImpl> implements MessageLiteOrBuilder {
  public WorkoutRepositoryImpl(final RepositoryParams params) {
    super(WorkoutRecords.getDefaultInstance());
  }

}
