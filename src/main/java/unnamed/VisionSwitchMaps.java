/*
 * Two int tables indexed by constant ordinal, filled once in the static initializer. The listed
 * constants of l0 map to 1, 2 and 3, the listed constants of j0 likewise, and every other ordinal
 * stays 0.
 */
package unnamed;

public final class VisionSwitchMaps {
    /**
     * Sized to the number of l0 values, so every ordinal has a slot.
     */
    public static final int[] $SwitchMap$com$google$android$gms$internal$vision$l0 = new int[com.google.android.gms.internal.vision.l0.values().length];
    public static final int[] $SwitchMap$com$google$android$gms$internal$vision$j0;

    static {
        // Catching NoSuchFieldError lets a constant absent at run time leave its slot at 0 instead
        // of failing class initialization.
        try {
            $SwitchMap$com$google$android$gms$internal$vision$l0[com.google.android.gms.internal.vision.l0.BYTE_STRING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$vision$l0[com.google.android.gms.internal.vision.l0.MESSAGE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$vision$l0[com.google.android.gms.internal.vision.l0.STRING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        // Assigned here rather than at its declaration, but before its own entries are written.
        $SwitchMap$com$google$android$gms$internal$vision$j0 = new int[com.google.android.gms.internal.vision.j0.values().length];
        try {
            $SwitchMap$com$google$android$gms$internal$vision$j0[com.google.android.gms.internal.vision.j0.MAP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$vision$j0[com.google.android.gms.internal.vision.j0.VECTOR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$vision$j0[com.google.android.gms.internal.vision.j0.SCALAR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
