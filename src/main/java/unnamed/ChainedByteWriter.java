/*
 * Base for writers that fill a byte array from a BitVector; each writer keeps an optional parent,
 * and withSubsequence and withTransform return new writers whose parent is this writer, building a
 * chain.
 */
package unnamed;

public abstract class ChainedByteWriter {
	public static final ChainedByteWriter NO_OP_WRITER = new SubsequenceWriter(null, 0, 0);

	/**
	 * Null at the root of a chain, as in NO_OP_WRITER.
	 */
	public final ChainedByteWriter parent;

	public ChainedByteWriter(ChainedByteWriter parent) {
		this.parent = parent;
	}

	public abstract void write(BitVector bitVector, byte[] out);

	public final ChainedByteWriter getParent() {
		return parent;
	}

	public final ChainedByteWriter withSubsequence(int from, int to) {
		return new SubsequenceWriter(this, from, to);
	}

	public final ChainedByteWriter withTransform(int index, int length) {
		return new TransformWriter(this, index, length);
	}
}
