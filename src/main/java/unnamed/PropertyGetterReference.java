/*
 * Abstract property reference whose getter is taken from its reflected object and whose reflected
 * form comes from ReflectionFactoryHolder; invoke with one receiver reads the property through
 * get.
 */
package unnamed;

public abstract class PropertyGetterReference extends ReflectiveProperty3 implements AnimatableValueSource {

  public PropertyGetterReference( Object receiver, Class owner, String name, String signature, int flags) {
    super(receiver, owner, name, signature, flags);
  }

  @Override
  public PropertyAccessor.Getter getGetter() {
    return ((AnimatableValueSource) getReflected()).getGetter();
  }

  @Override
  public VarargFunction computeReflected() {
    return ReflectionFactoryHolder.getFunctionReference(this);
  }

  @Override
  public Object invoke( Object receiver) {
    return get(receiver);
  }
}
