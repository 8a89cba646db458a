/*
 * Reads bits, most significant first, from buffer up to limit, stepping over each emulation
 * prevention byte so callers see the unescaped stream. After reset, callers read raw bits or
 * Exp-Golomb codes; every move ends in checkInvariants, while hasMoreBits and hasMoreRbspData only
 * look ahead.
 */
package unnamed;

public final class NalBitReader {
	public byte[] buffer;
	public int bytePosition;
	public int bitPosition;
	public int limit;

	public NalBitReader(byte[] data, int position, int limit) {
		reset(data, position, limit);
	}

	public final void checkInvariants() {
		// Valid positions are a byte before limit, or exactly limit with no bits used, which means
		// all data is consumed.
		boolean z = bytePosition >= 0 && (bytePosition < limit || (bytePosition == limit && bitPosition == 0));
		Preconditions.f(z);
	}

	public boolean hasMoreBits(int bits) {
		int i = bytePosition;
		int i2 = bits / 8;
		int i3 = i + i2;
		// Works out the target as skipBits does, e.g. 10 bits from bit 3 gives one byte ahead at
		// bit 5. It then pushes the target one byte further for each escape byte passed.
		int i4 = (bitPosition + bits) - (i2 * 8);
		if (i4 > 7) {
			i3++;
			i4 -= 8;
		}
		int i5 = i;
		while (true) {
			i5++;
			if (i5 > i3 || i3 >= limit) {
				return i3 < limit || (i3 == limit && i4 == 0);
			}
			if (isEmulationPreventionByte(i5)) {
				i3++;
				i5 += 2;
			}
		}
	}

	public boolean hasMoreRbspData() {
		int i = bytePosition;
		int i2 = bitPosition;
		int i3 = 0;
		// Counts the leading zeros n of the next Exp-Golomb code, restores the position, and
		// reports whether the code's full 2n + 1 bits are still there. Only zeros up to limit
		// gives false.
		while (bytePosition < limit && !readBit()) {
			i3++;
		}
		boolean z = bytePosition == limit;
		bytePosition = i;
		bitPosition = i2;
		return (z || !hasMoreBits((i3 * 2) + 1)) ? false : true;
	}

	public boolean readBit() {
		boolean z = (buffer[bytePosition] & (128 >> bitPosition)) != 0;
		skipBit();
		return z;
	}

	public int readBits(int bits) {
		int i;
		int i2 = 0;
		bitPosition += bits;
		while (true) {
			i = bitPosition;
			if (i <= 8) {
				break;
			}
			bitPosition = i - 8;
			byte[] bArr = buffer;
			int i3 = bytePosition;
			// Whole bytes are ORed in from high to low, e.g. 12 bits from bit 6 take the low 2
			// bits of one byte, all 8 of the next and the top 2 of a third.
			i2 |= (bArr[i3] & 255) << bitPosition;
			bytePosition = i3 + (isEmulationPreventionByte(i3 + 1) ? 2 : 1);
		}
		byte[] bArr2 = buffer;
		int i4 = bytePosition;
		int i5 = (i2 | ((bArr2[i4] & 255) >> (8 - i))) & (-1 >>> (32 - bits));
		if (i == 8) {
			bitPosition = 0;
			bytePosition = i4 + (isEmulationPreventionByte(i4 + 1) ? 2 : 1);
		}
		checkInvariants();
		return i5;
	}

	public final int readUnsignedExpGolomb() {
		int i = 0;
		while (!readBit()) {
			i++;
		}
		// n leading zeros followed by n bits b give 2^n - 1 + b, e.g. 00101 is n 2 and b 1, so 4.
		return ((1 << i) - 1) + (i > 0 ? readBits(i) : 0);
	}

	public int readSignedExpGolomb() {
		int readUnsignedExpGolomb = readUnsignedExpGolomb();
		// Maps 0, 1, 2, 3, 4 to 0, 1, -1, 2, -2.
		return (readUnsignedExpGolomb % 2 == 0 ? -1 : 1) * ((readUnsignedExpGolomb + 1) / 2);
	}

	public int readUnsignedExpGolombCode() {
		return readUnsignedExpGolomb();
	}

	public void reset(byte[] data, int position, int limit) {
		buffer = data;
		bytePosition = position;
		this.limit = limit;
		bitPosition = 0;
		checkInvariants();
	}

	// True for a 0x03 byte that follows two zero bytes.
	public final boolean isEmulationPreventionByte(int position) {
		return 2 <= position && position < limit && buffer[position] == 3 && buffer[position - 2] == 0 && buffer[position - 1] == 0;
	}

	public void skipBit() {
		bitPosition++;
		if (bitPosition == 8) {
			bitPosition = 0;
			bytePosition += isEmulationPreventionByte(bytePosition + 1) ? 2 : 1;
		}
		checkInvariants();
	}

	public void skipBits(int bits) {
		int i = bytePosition;
		int i2 = bits / 8;
		bytePosition = i + i2;
		bitPosition += bits - (i2 * 8);
		if (bitPosition > 7) {
			bytePosition++;
			bitPosition -= 8;
		}
		int i3 = i;
		while (true) {
			i3++;
			if (i3 > bytePosition) {
				break;
			} else if (isEmulationPreventionByte(i3)) {
				bytePosition++;
				i3 += 2;
			}
		}
		checkInvariants();
	}
}
