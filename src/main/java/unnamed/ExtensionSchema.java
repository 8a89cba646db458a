/*
 * Abstract operations for checking, finding, sizing, setting, parsing and removing a message's
 * extension set, typed by the extension descriptor.
 */
package unnamed;

import java.util.Map;

public abstract class ExtensionSchema<T extends ExtensionDescriptor<T>> {
   public abstract boolean hasExtensions(MessageLite prototype);

   public abstract ExtensionSet<T> findExtension(Object message);

   public abstract ExtensionSet<T> findExtensionByNumber(Object extensionRegistry);

   public abstract int extensionSize(Map.Entry<?, ?> entry);

   public abstract void setExtension(Object message, ExtensionSet<T> extension);

   public abstract void parseInto(ProtoWriter reader, Map.Entry<?, ?> extension) throws ProtoOutput.WriteException;

   public abstract void removeExtension(Object message);
}
