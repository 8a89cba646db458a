/*
 * Builds two static lookup tables that turn a constant of the clearcut s enum or t enum into a
 * small case number, so a switch can branch on fixed numbers rather than on ordinals. Each table
 * is indexed by ordinal() and filled once when the class initializes: s constants get 1 to 18 and
 * t constants get 1 to 9. A slot that is never filled keeps the array default 0, which matches no
 * case. Both arrays are public and mutable, so any write to them changes every later lookup.
 */
package unnamed;

/**
 * Switch tables over the clearcut field-type and java-type enums.
 */
public final class ClearcutSwitchMaps {
    /**
     * Sized from values().length so every ordinal of s has a slot; the length is read at class
     * load, against the enum as it exists at runtime.
     */
    public static final int[] $SwitchMap$com$google$android$gms$internal$clearcut$s = new int[com.google.android.gms.internal.clearcut.s.values().length];
    /**
     * Left unassigned here and created in the static block after all s entries, so it stays final
     * yet is assigned exactly once.
     */
    public static final int[] $SwitchMap$com$google$android$gms$internal$clearcut$t;

    static {
        // Each store is wrapped on its own so that if a named constant is absent from the enum at
        // runtime, the NoSuchFieldError is swallowed, that slot stays 0 and the rest of the table
        // is still filled.
        try {
            // Example: if DOUBLE has ordinal 0, slot 0 becomes 1, and a switch on DOUBLE reaches
            // case 1 whatever ordinal DOUBLE has.
            $SwitchMap$com$google$android$gms$internal$clearcut$s[com.google.android.gms.internal.clearcut.s.DOUBLE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$clearcut$s[com.google.android.gms.internal.clearcut.s.FLOAT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$clearcut$s[com.google.android.gms.internal.clearcut.s.INT64.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$clearcut$s[com.google.android.gms.internal.clearcut.s.UINT64.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$clearcut$s[com.google.android.gms.internal.clearcut.s.INT32.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$clearcut$s[com.google.android.gms.internal.clearcut.s.FIXED64.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$clearcut$s[com.google.android.gms.internal.clearcut.s.FIXED32.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$clearcut$s[com.google.android.gms.internal.clearcut.s.BOOL.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$clearcut$s[com.google.android.gms.internal.clearcut.s.GROUP.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$clearcut$s[com.google.android.gms.internal.clearcut.s.MESSAGE.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$clearcut$s[com.google.android.gms.internal.clearcut.s.STRING.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$clearcut$s[com.google.android.gms.internal.clearcut.s.BYTES.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$clearcut$s[com.google.android.gms.internal.clearcut.s.UINT32.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$clearcut$s[com.google.android.gms.internal.clearcut.s.SFIXED32.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$clearcut$s[com.google.android.gms.internal.clearcut.s.SFIXED64.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$clearcut$s[com.google.android.gms.internal.clearcut.s.SINT32.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$clearcut$s[com.google.android.gms.internal.clearcut.s.SINT64.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            // ENUM takes 18, the last s case number; a constant with no store here maps to 0.
            $SwitchMap$com$google$android$gms$internal$clearcut$s[com.google.android.gms.internal.clearcut.s.ENUM.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
        // Created only after the s table is filled; like the first table, it is sized from the
        // runtime values() length.
        $SwitchMap$com$google$android$gms$internal$clearcut$t = new int[com.google.android.gms.internal.clearcut.t.values().length];
        try {
            $SwitchMap$com$google$android$gms$internal$clearcut$t[com.google.android.gms.internal.clearcut.t.INT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$clearcut$t[com.google.android.gms.internal.clearcut.t.LONG.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$clearcut$t[com.google.android.gms.internal.clearcut.t.FLOAT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$clearcut$t[com.google.android.gms.internal.clearcut.t.DOUBLE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$clearcut$t[com.google.android.gms.internal.clearcut.t.BOOLEAN.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$clearcut$t[com.google.android.gms.internal.clearcut.t.STRING.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$clearcut$t[com.google.android.gms.internal.clearcut.t.BYTE_STRING.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            // ENUM and MESSAGE close the t table at 8 and 9; the two ENUM constants get different
            // numbers because the tables are independent.
            $SwitchMap$com$google$android$gms$internal$clearcut$t[com.google.android.gms.internal.clearcut.t.ENUM.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$clearcut$t[com.google.android.gms.internal.clearcut.t.MESSAGE.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
    }
}
