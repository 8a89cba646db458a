/*
 * A scene view that shows a coach's instruction and coach details.
 */
package unnamed;

public interface CoachInstructionViewContract extends SceneState {

	void setInstruction(String instruction);

	void setCoachInfo(CoachInfo coachInfo);
}
