/*
 * Concrete subclass of FractionInterpolator that adds no members or behaviour.
 */
package unnamed;

public class ViewModelStub extends FractionInterpolator {
}
