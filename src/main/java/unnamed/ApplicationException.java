/*
 * Unchecked exception type, with or without a detail message passed up to RuntimeException.
 */
package unnamed;

public final class ApplicationException extends java.lang.RuntimeException {
    
    public ApplicationException() {
    }
    
    public ApplicationException(java.lang.String message) {
        super(message);
    }
}
