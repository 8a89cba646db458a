package unnamed;

/**
 * The instruction text of an off-erg part, looked up by the part's number in the workout.
 */
public interface OffErgInstructionProvider {
    String getInstruction(int instructionId);
}
