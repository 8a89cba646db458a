package unnamed;

/**
 * The layout of the promo modes' stop confirmation.
 */
public final class PromoSessionLayouts {
    public static final int layoutResId = R.layout.promo_stop_confirm;
}
