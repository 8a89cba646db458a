/*
 * Creates an ExecutingRequestScene for a training program and a schedule choice, given a listener
 * for CompletedProgram results.
 */
package unnamed;

public interface DeviceConnectionFactory {

    ExecutingRequestScene<CompletedProgram, HttpError> create(
        TrainingProgramId trainingProgramId, ScheduleSelection scheduleSelection,
        ExecutingRequestScene.ResultListener<CompletedProgram> resultListener);
}
