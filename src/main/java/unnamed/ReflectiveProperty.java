/*
 * Kotlin one-argument property reference: invoking it reads the property through get, and its
 * reflected form, including the getter, comes from Reflection.property1.
 */
package unnamed;

import kotlin.jvm.internal.Reflection;

public abstract class ReflectiveProperty extends PropertyReference implements KProperty1 {
    public ReflectiveProperty(Object obj, Class cls, String str, String str2, int i) {
        super(obj, cls, str, str2, i);
    }

    @Override
    public KCallable computeReflected() {
        return Reflection.property1(this);
    }

    @Override
    public Object invoke(Object obj) {
        return get(obj);
    }

    @Override
    public KProperty1.Getter getGetter() {
        return ((KProperty1) getReflected()).getGetter();
    }
}
