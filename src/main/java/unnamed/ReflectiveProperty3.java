/*
 * Abstract subclass that passes all five constructor arguments unchanged to PropertyReferenceBase.
 */
package unnamed;

public abstract class ReflectiveProperty3 extends PropertyReferenceBase {
    public ReflectiveProperty3(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }
}
