/*
 * Base for UTF-8 byte scanners. A range is valid when processBytes, started in state 0, also ends
 * in state 0.
 */
package unnamed;

public abstract class Utf8Processor {

	public final boolean isValidRange(byte[] bytes, int index, int limit) {
		return processBytes(0, bytes, index, limit) == 0;
	}

	public abstract int processBytes(int state, byte[] bytes, int index, int limit);
}
