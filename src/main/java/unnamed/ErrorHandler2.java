/*
 * Callback contract that receives a Throwable through its single handle method.
 */
package unnamed;

public interface ErrorHandler2 {
    void handle(Throwable error);
}
