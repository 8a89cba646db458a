/*
 * Computes and checks 16-byte one-time authentication tags with the Poly1305 construction from a
 * 32-byte key. The first key half becomes the clamped multiplier r, held as five 26-bit limbs; the
 * data is absorbed 16 bytes at a time into an accumulator that is multiplied by r modulo 2^130 -
 * 5. The second key half is added at the end, and the sum is written out little-endian. computeTag
 * needs padBlock, readLimb, readInt and writeInt; verifyTag recomputes the tag and compares.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.util.Arrays;

public class OneTimeAuthenticator {

    private static final int BLOCK_SIZE = 16;

    /**
     * Each 26-bit limb of the accumulator and of r is kept in a long, so products and sums of five
     * products fit without overflow. Empty data skips the loop, and the tag is then just key bytes
     * 16 to 31.
     */
    public static byte[] computeTag(byte[] key, byte[] data) {

        // A null key fails here with NullPointerException. Any length other than 32 is rejected
        // before any work is done.
        if (key.length != 32) {
            throw new IllegalArgumentException("The key length in bytes must be 32.");
        }

        /* Mask for the low 32 bits. */
        long UINT_MASK = 0xffffffffL;

        /* Prepare R, clamped. */
        long r0 = readLimb(key, 0, 0) & 0x03ffffff;
        // Limb i covers bits 26i to 26i+25 of the 128-bit value. A byte offset plus a right shift
        // reaches that bit: offset 3 is bit 24, and shifting by 2 gives bit 26. Offset 6 with
        // shift 4 gives bit 52, offset 9 with shift 6 gives 78, and offset 12 with shift 8 gives
        // 104. The masks also clear the bits the construction requires to be zero in r.
        long r1 = readLimb(key, 3, 2) & 0x03ffff03;
        long r2 = readLimb(key, 6, 4) & 0x03ffc0ff;
        long r3 = readLimb(key, 9, 6) & 0x03f03fff;
        long r4 = readLimb(key, 12, 8) & 0x000fffff;

        /* Precompute multipication special constants. */
        long s1 = r1 * 5;
        // Because 2^130 is congruent to 5 modulo 2^130 - 5, a product term that lands at or above
        // limb 5 folds back into the low limbs multiplied by 5. Precomputing these saves work on
        // every block.
        long s2 = r2 * 5;
        long s3 = r3 * 5;
        long s4 = r4 * 5;

        // One byte larger than a block so that the appended 1 byte always fits, even after a full
        // 16-byte block.
        byte[] block = new byte[BLOCK_SIZE + 1];

        /* Prepare accumulator. */
        long h0 = 0;
        long h1 = 0;
        long h2 = 0;
        long h3 = 0;
        long h4 = 0;

        long x0;
        long x1;
        long x2;
        long x3;
        long x4;

        long u0;
        long u1;
        long u2;
        long u3;
        long u4;
        long uu0;
        long uu1;
        long uu2;
        long uu3;
        long c;

        int done = 0;
        // Each pass absorbs one block; the final block may be shorter than 16 bytes.
        while (done < data.length) {
            padBlock(block, data, done);
            // Advances by exactly 16, the block size, even when the last block was shorter, which
            // ends the loop.
            done += block.length - 1;

            /* Accumulate the block. */
            x0 = h0 + readLimb(block, 0, 0);
            x1 = h1 + readLimb(block, 3, 2);
            x2 = h2 + readLimb(block, 6, 4);
            x3 = h3 + readLimb(block, 9, 6);
            // For a full block block[16] is 1, and shifting it by 24 into limb 4 (which starts at
            // bit 104) sets bit 128. For a short block it is 0, because padBlock placed its 1 byte
            // inside the first 16.
            x4 = h4 + (readLimb(block, 12, 8) | block[16] << 24);

            /* Multiply accumulator by r, propagating the high bits. */
            u0 = x0 * r0 + x1 * s4 + x2 * s3 + x3 * s2 + x4 * s1;
            // Schoolbook product of the two 5-limb numbers, with the s terms supplying the wrapped
            // parts. Each line adds the bits above 26 from the previous line so that the carries
            // move upward.
            u1 = x0 * r1 + x1 * r0 + x2 * s4 + x3 * s3 + x4 * s2 + (u0 >> 26);
            u2 = x0 * r2 + x1 * r1 + x2 * r0 + x3 * s4 + x4 * s3 + (u1 >> 26);
            u3 = x0 * r3 + x1 * r2 + x2 * r1 + x3 * r0 + x4 * s4 + (u2 >> 26);
            u4 = x0 * r4 + x1 * r3 + x2 * r2 + x3 * r1 + x4 * r0 + (u3 >> 26);

            /* Weakly reduce accumulators. */
            uu0 = (u0 & 0x03ffffff) + (u4 >> 26) * 5;
            // Bits above 2^130 in u4 are folded into limb 0 multiplied by 5. One further carry
            // goes from limb 0 into limb 1, which leaves the limbs only slightly above 26 bits for
            // the next block.
            h1 = (u1 & 0x03ffffff) + (uu0 >> 26);
            h2 = u2 & 0x03ffffff;
            h3 = u3 & 0x03ffffff;
            h4 = u4 & 0x03ffffff;
            h0 = uu0 & 0x03ffffff;
        }

        /* Propagate the high bits one more time. */
        long carry2 = h2 + (h1 >> 26);
        // Carries every limb fully into the next, wrapping the top carry into h0 times 5, so that
        // all limbs except possibly h1 are exactly 26 bits.
        h2 = carry2 & 0x03ffffff;
        long carry3 = h3 + (carry2 >> 26);
        h3 = carry3 & 0x03ffffff;
        long carry4 = h4 + (carry3 >> 26);
        h4 = carry4 & 0x03ffffff;
        long carry0 = h0 + (carry4 >> 26) * 5;
        h0 = carry0 & 0x03ffffff;
        h1 = (h1 & 0x03ffffff) + (carry0 >> 26);

        /*
         * Full reduction: u = h + 5 - 2^130, that is h - (2^130 - 5).
         */
        uu0 = h0 + 5;
        uu1 = (uu0 >> 26) + h1;
        uu2 = h2 + (uu1 >> 26);
        uu3 = h3 + (uu2 >> 26);
        // c is the top limb of h + 5 - 2^130. It is negative exactly when h is smaller than 2^130
        // - 5.
        c = h4 + (uu3 >> 26) - (1L << 26);

        /*
         * Conditional subtraction: if u is negative, keep h, otherwise use u.
         */
        long mask = c >> 63;
        // mask is all ones when c is negative and all zeros otherwise, so the limbs below are
        // chosen by bit operations rather than by a branch.
        long notMask = ~mask;
        h0 = (h0 & mask) | (uu0 & 0x03ffffff & notMask);
        h1 = (uu1 & 0x03ffffff & notMask) | (h1 & mask);
        h2 = (uu2 & 0x03ffffff & notMask) | (h2 & mask);
        h3 = (uu3 & 0x03ffffff & notMask) | (h3 & mask);
        h4 = (c & notMask) | (h4 & mask);

        /*
         * Final reduction mod 2^128 and addition of the second half of the key.
         */
        long t0 = ((h0 | (h1 << 26)) & UINT_MASK) + readInt(key, 16);
        // Repacks the 26-bit limbs into 32-bit words: h1 is split at 6 bits, h2 at 12, h3 at 18
        // and h4 shifted by 8. Each step adds one 32-bit word of the second key half together with
        // the carry from the word below.
        long t1 = (((h1 >> 6) | (h2 << 20)) & UINT_MASK) + readInt(key, 20) + (t0 >> 32);
        long t2 = (((h2 >> 12) | (h3 << 14)) & UINT_MASK) + readInt(key, 24) + (t1 >> 32);
        // Masking the top word drops every bit above 128, so the sum is taken modulo 2^128.
        long t3 = ((((h3 >> 18) | (h4 << 8)) & UINT_MASK) + readInt(key, 28) + (t2 >> 32)) & UINT_MASK;

        // The tag is written in little-endian order, word by word.
        byte[] tag = new byte[BLOCK_SIZE];
        writeInt(tag, t0 & UINT_MASK, 0);
        writeInt(tag, t1 & UINT_MASK, 4);
        writeInt(tag, t2 & UINT_MASK, 8);
        writeInt(tag, t3, 12);

        return tag;
    }

    /**
     * Copies up to 16 bytes starting at done and puts a 1 byte just after them. Any leftover bytes
     * are cleared so that none from the previous block remain. For 5 remaining bytes, bytes 0 to 4
     * are data, block[5] is 1 and bytes 6 to 16 are 0.
     */
    public static void padBlock(byte[] block, byte[] data, int done) {
        int used = Math.min(BLOCK_SIZE, data.length - done);
        System.arraycopy(data, done, block, 0, used);
        block[used] = 1;
        if (used != BLOCK_SIZE) {
            Arrays.fill(block, used + 1, block.length, (byte) 0);
        }
    }

    /**
     * Reads a little-endian 32-bit word at pos, shifts it right and keeps 26 bits. The word is
     * unsigned, so the shift never brings in sign bits.
     */
    public static long readLimb(byte[] data, int pos, int shift) {
        return (readInt(data, pos) >> shift) & 0x03ffffffL;
    }

    /**
     * Reads four bytes at pos as a little-endian unsigned 32-bit value; pos + 3 must be inside the
     * array.
     */
    public static long readInt(byte[] data, int pos) {
        int number = (data[pos] & 0xFF);
        number |= (data[pos + 1] & 0xFF) << 8;
        number |= (data[pos + 2] & 0xFF) << 16;
        number |= (data[pos + 3] & 0xFF) << 24;
        return number & 0xffffffffL;
    }

    /**
     * Writes the low 32 bits of number as four little-endian bytes at pos; higher bits are
     * ignored.
     */
    public static void writeInt(byte[] data, long number, int pos) {
        for (int i = 0; i < 4; i++) {
            data[pos + i] = (byte) (number & 0xff);
            number >>= 8;
        }
    }

    /**
     * Recomputes the tag for key and data and compares it with the given tag through
     * ByteArrays.equal. A mismatch throws GeneralSecurityException, and a match returns with no
     * result.
     */
    public static void verifyTag(final byte[] key, final byte[] data, final byte[] tag)
            throws GeneralSecurityException {
        if (!ByteArrays.equal(computeTag(key, data), tag)) {
            throw new GeneralSecurityException("invalid MAC");
        }
    }
}
