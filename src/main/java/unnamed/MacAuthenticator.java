/*
 * Produces and checks fixed-length authentication tags by delegating to a PseudoRandomFunction
 * with the tag size chosen at construction; verification recomputes the tag from the data and
 * compares it with the supplied one.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;

public class MacAuthenticator implements MessageAuthenticator {
    public final PseudoRandomFunction primitive;
    public final int tagSize;

    public MacAuthenticator(PseudoRandomFunction primitive, int tagSize)
        throws InvalidAlgorithmParameterException {
        this.primitive = primitive;
        this.tagSize = tagSize;
        if (tagSize < 10) {
            throw new InvalidAlgorithmParameterException("tag size too small, need at least 10 bytes");
        }
        // Runs the primitive once on empty input, so any error it raises for this tag size
        // surfaces at construction rather than on first use.
        primitive.compute(new byte[0], tagSize);
    }

    @Override
    public void verifyMac(byte[] mac, byte[] data) throws GeneralSecurityException {
        byte[] expectedMac = computeMac(data);
        if (!ByteArrays.equal(expectedMac, mac)) {
            throw new GeneralSecurityException("invalid MAC");
        }
    }

    @Override
    public byte[] computeMac(byte[] data) {
        return primitive.compute(data, tagSize);
    }
}
