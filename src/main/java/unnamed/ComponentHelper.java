/*
 * Abstract contract for a component helper with dump and release; create builds a
 * ComponentHelperImpl from one owner that supplies both lifecycle and store.
 */
package unnamed;

import java.io.FileDescriptor;
import java.io.PrintWriter;

public abstract class ComponentHelper {
    @Deprecated
    public abstract void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args);

    public abstract void release();

    public static <T extends LifecycleOwnerProvider & StoreOwner> ComponentHelper create(T owner) {
        return new ComponentHelperImpl(owner, owner.getStore());
    }
}
