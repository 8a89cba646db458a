/*
 * Property reference with no bound receiver, so get must be given a receiver and reads the value
 * through the getter.
 */
package unnamed;

public class ReflectiveProperty2 extends PropertyGetterReference {
    @Override
    public Object get(Object receiver) {
        return getGetter().get(receiver);
    }

    public ReflectiveProperty2(Class owner, String name, String signature, int version) {
        super(CallableReference.NO_RECEIVER, owner, name, signature, version);
    }
}
