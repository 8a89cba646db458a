/*
 * Shared verifier that accepts a number only when EnumNumbers.lookup gives a nonzero result.
 */
package unnamed;

public final class EnumValidity implements EnumNumberVerifier {
    public static final EnumNumberVerifier INSTANCE = new EnumValidity();

    @Override
    public final boolean isValid(int number) {
        return EnumNumbers.lookup(number) != 0;
    }
}
