package unnamed;

public interface CoachInstructionView2 extends PageModel {

	void setInstruction(String instruction);

	void setCoachInfo(CoachInfo coachInfo);
}
