package unnamed;

public interface CoachInstructionView2 extends SceneState {

	void setInstruction(String instruction);

	void setCoachInfo(CoachInfo coachInfo);
}
