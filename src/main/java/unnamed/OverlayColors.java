package unnamed;

public final class OverlayColors {
    /**
     * Built once from a fixed hex string, so every caller shares the same instance.
     */
    public static final ColorValue overlayColor = ColorValue.Companion.fromHex("000000ffff");

    public static final ColorValue getOverlayColor() {
        return overlayColor;
    }
}
