package unnamed;

/**
 * Exposes clicks on the premium checkout action as a flow.
 */
public interface PremiumCheckoutView extends ClickableBase {

    Flow<VoidResult> getCheckOutPremiumClicks();
}
