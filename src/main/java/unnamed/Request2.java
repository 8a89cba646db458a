package unnamed;

/**
 * Pairs an input and an output message and adds the Cloneable marker.
 */
public interface Request2 extends StatusProvider, Cloneable {
    /**
     * Returns the input message of this request.
     */
    MessageLite getInput();

    /**
     * Returns the output message of this request.
     */
    MessageLite getOutput();

    Request2 withInput(MessageLite msg);
}
