/*
 * Abstract class that adds nothing to JobHolder2; all behavior is inherited.
 */
package unnamed;

public abstract class AbstractTask extends JobHolder2 {
}
