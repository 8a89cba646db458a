/*
 * Reports a boolean Phenotype flag registered for the measurement package, which reads as false
 * unless it is overridden.
 */
package unnamed;

public final class ClickIdentifierFlag implements Service2 {
    public static final Flag2<Boolean> clickIdentifierControlFlag = new FlagFactory(
            Phenotype.forPackage("com.google.android.gms.measurement"))
            .booleanFlag("measurement.client.click_identifier_control.dev", false);

    @Override
    public final boolean isEnabled() {
        return clickIdentifierControlFlag.get();
    }
}
