/*
 * ConstraintDimension subtype that adds nothing and only passes the node up.
 */
package unnamed;

public class RequestWrapper extends ConstraintDimension {
    public RequestWrapper(ConstraintDimensionNode node) {
        super(node);
    }
}
