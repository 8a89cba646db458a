package unnamed;

import kotlin.Unit;
import kotlinx.coroutines.flow.Flow;

/**
 * Exposes clicks on the premium checkout action as a flow.
 */
public interface PremiumCheckoutView extends Lifecycle {

    Flow<Unit> getCheckOutPremiumClicks();
}
