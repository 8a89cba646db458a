/*
 * MessageDescriptorInfo whose three members each throw NoSuchMethodError when called, so callers
 * must not query it.
 */
package unnamed;

public final class UnsupportedSource implements MessageDescriptorInfo {

    @Override
    public final int size() {
        throw new NoSuchMethodError();
    }

    @Override
    public final boolean isEmpty() {
        throw new NoSuchMethodError();
    }

    @Override
    public final MessageLite getOwner() {
        throw new NoSuchMethodError();
    }
}
