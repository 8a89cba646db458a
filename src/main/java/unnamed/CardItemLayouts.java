package unnamed;

/** The layout of an avatar card: the image over its coloured background, the initial and the name. */
public final class CardItemLayouts {
    public static final int cardItem = R.layout.avatar_card_item;
}
