/*
 * Maps each constant of the enum s, looked up by its ordinal, to a fixed number from 1 to 18, so
 * other code can branch on those numbers instead of on ordinals that shift when the enum changes.
 * The only state is one static array, filled once when the class initializes; there are no methods
 * to call.
 */
package unnamed;

public final class ClearcutTypeSwitchMap {
 /**
  * Sized from values().length, so every constant has a slot; a constant not assigned below keeps
  * the default 0, which no listed constant uses, so 0 reads as "not listed".
  */
 public static final int[] $SwitchMap$com$google$android$gms$internal$clearcut$s = new int[com.google.android.gms.internal.clearcut.s.values().length];
 static {try{$SwitchMap$com$google$android$gms$internal$clearcut$s[com.google.android.gms.internal.clearcut.s.DOUBLE.ordinal()] = 1;}catch (NoSuchFieldError ignored) {}
try{$SwitchMap$com$google$android$gms$internal$clearcut$s[com.google.android.gms.internal.clearcut.s.FLOAT.ordinal()] = 2;}catch (NoSuchFieldError ignored) {}
try{$SwitchMap$com$google$android$gms$internal$clearcut$s[com.google.android.gms.internal.clearcut.s.INT64.ordinal()] = 3;}catch (NoSuchFieldError ignored) {}
try{$SwitchMap$com$google$android$gms$internal$clearcut$s[com.google.android.gms.internal.clearcut.s.UINT64.ordinal()] = 4;}catch (NoSuchFieldError ignored) {}
try{$SwitchMap$com$google$android$gms$internal$clearcut$s[com.google.android.gms.internal.clearcut.s.INT32.ordinal()] = 5;}catch (NoSuchFieldError ignored) {}
try{$SwitchMap$com$google$android$gms$internal$clearcut$s[com.google.android.gms.internal.clearcut.s.FIXED64.ordinal()] = 6;}catch (NoSuchFieldError ignored) {}
try{$SwitchMap$com$google$android$gms$internal$clearcut$s[com.google.android.gms.internal.clearcut.s.FIXED32.ordinal()] = 7;}catch (NoSuchFieldError ignored) {}
try{$SwitchMap$com$google$android$gms$internal$clearcut$s[com.google.android.gms.internal.clearcut.s.BOOL.ordinal()] = 8;}catch (NoSuchFieldError ignored) {}
try{$SwitchMap$com$google$android$gms$internal$clearcut$s[com.google.android.gms.internal.clearcut.s.UINT32.ordinal()] = 9;}catch (NoSuchFieldError ignored) {}
try{$SwitchMap$com$google$android$gms$internal$clearcut$s[com.google.android.gms.internal.clearcut.s.SFIXED32.ordinal()] = 10;}catch (NoSuchFieldError ignored) {}
try{$SwitchMap$com$google$android$gms$internal$clearcut$s[com.google.android.gms.internal.clearcut.s.SFIXED64.ordinal()] = 11;}catch (NoSuchFieldError ignored) {}
try{$SwitchMap$com$google$android$gms$internal$clearcut$s[com.google.android.gms.internal.clearcut.s.SINT32.ordinal()] = 12;}catch (NoSuchFieldError ignored) {}
try{$SwitchMap$com$google$android$gms$internal$clearcut$s[com.google.android.gms.internal.clearcut.s.SINT64.ordinal()] = 13;}catch (NoSuchFieldError ignored) {}
try{$SwitchMap$com$google$android$gms$internal$clearcut$s[com.google.android.gms.internal.clearcut.s.ENUM.ordinal()] = 14;}catch (NoSuchFieldError ignored) {}
try{$SwitchMap$com$google$android$gms$internal$clearcut$s[com.google.android.gms.internal.clearcut.s.BYTES.ordinal()] = 15;}catch (NoSuchFieldError ignored) {}
try{$SwitchMap$com$google$android$gms$internal$clearcut$s[com.google.android.gms.internal.clearcut.s.STRING.ordinal()] = 16;}catch (NoSuchFieldError ignored) {}
try{$SwitchMap$com$google$android$gms$internal$clearcut$s[com.google.android.gms.internal.clearcut.s.GROUP.ordinal()] = 17;}catch (NoSuchFieldError ignored) {}
try{$SwitchMap$com$google$android$gms$internal$clearcut$s[com.google.android.gms.internal.clearcut.s.MESSAGE.ordinal()] = 18;}catch (NoSuchFieldError ignored) {}}
}
