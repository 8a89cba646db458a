/*
 * RxOperator specialised to RxInput with a Void result, adding no members.
 */
package unnamed;

public final class VoidRxOperator extends RxOperator<RxInput, Void> {
}
