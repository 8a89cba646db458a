/*
 * Builds a Service for a message class from the MessageInfo that its MessageInfoFactory reports.
 * The no-argument constructor combines ProtoDefaults.getFactory() with the factory found by
 * getDefaultMessageInfoFactory. createService handles message-set wire format types with
 * ProtoSchemas.newSchema. All other types go to j.s, with a lite or full group chosen by whether
 * the type is assignable to f, and with an extension schema only for proto3 syntax.
 */
package unnamed;

import com.google.android.gms.internal.clearcut.f;
import com.google.android.gms.internal.clearcut.j;

public final class MessageSchemaFactory implements ServiceFactory7 {
    public static final MessageInfoFactory DEFAULT_FACTORY = new NoOpMessageInfoFactory();

    public final MessageInfoFactory messageInfoFactory;

    public MessageSchemaFactory() {
        this(new CompositeMessageInfoFactory(ProtoDefaults.getFactory(), getDefaultMessageInfoFactory()));
    }

    public MessageSchemaFactory(MessageInfoFactory messageInfoFactory) {
        // A null factory is rejected by checkNotNullWithMessage, naming "messageInfoFactory".
        this.messageInfoFactory = HashUtil.checkNotNullWithMessage(messageInfoFactory, "messageInfoFactory");
    }

    public static boolean isProto3(MessageInfo messageInfo) {
        return messageInfo.getSyntax() == f.e.i;
    }

    // Uses the full protobuf runtime's factory when it is on the classpath.
    public static MessageInfoFactory getDefaultMessageInfoFactory() {
        try {
            // Any exception, including the class being absent, falls back to DEFAULT_FACTORY, a
            // NoOpMessageInfoFactory.
            Class clazz = Class.forName("com.google.protobuf.DescriptorMessageInfoFactory");
            // getInstance is invoked with a null receiver, as a static method.
            return (MessageInfoFactory)
                    clazz.getDeclaredMethod("getInstance")
                    .invoke(null);
        } catch (Exception e) {
            return DEFAULT_FACTORY;
        }
    }

    @Override
    public final <T> Service<T> createService(Class<T> type) {
        SchemaProviders.checkClass(type);
        MessageInfo info = messageInfoFactory.messageInfoFor(type);
        if (info.isMessageSetWireFormat()) {
            // Message-set types take their default instance from info. A type assignable to f
            // pairs the full schema with the lite extension schema, and any other type pairs the
            // lite schema with the full extension schema.
            return f.class.isAssignableFrom(type)
                    ? ProtoSchemas.newSchema(
                            SchemaProviders.getFullSchema(), ExtensionSchemaProvider.getLiteExtensionSchema(), info.getDefaultInstance())
                    : ProtoSchemas.newSchema(
                            SchemaProviders.getLiteSchema(), ExtensionSchemaProvider.getFullExtensionSchema(), info.getDefaultInstance());
        }
        if (f.class.isAssignableFrom(type)) {
            // Types assignable to f use the lite registry schema, the lite message factory, the
            // full schema and the full field factory; non-proto3 syntax passes null for the
            // extension schema.
            return isProto3(info)
                    ? j.s(
                            type,
                            info,
                            ProtoSchemaRegistry.getLiteSchema(),
                            MessageFactoryProvider.getLiteFactory(),
                            SchemaProviders.getFullSchema(),
                            ExtensionSchemaProvider.getLiteExtensionSchema(),
                            FieldInfoFactory.getFullFieldFactory())
                    : j.s(
                            type,
                            info,
                            ProtoSchemaRegistry.getLiteSchema(),
                            MessageFactoryProvider.getLiteFactory(),
                            SchemaProviders.getFullSchema(),
                            null,
                            FieldInfoFactory.getFullFieldFactory());
        } else {
            // Other types use the full registry and message factory with the lite field factory;
            // for non-proto3 syntax the lite schema comes from getLiteSchemaOrNull and the
            // extension schema is null.
            return isProto3(info)
                    ? j.s(
                            type,
                            info,
                            ProtoSchemaRegistry.getFullSchema(),
                            MessageFactoryProvider.getFullFactory(),
                            SchemaProviders.getLiteSchema(),
                            ExtensionSchemaProvider.getFullExtensionSchema(),
                            FieldInfoFactory.getLiteFieldFactory())
                    : j.s(
                            type,
                            info,
                            ProtoSchemaRegistry.getFullSchema(),
                            MessageFactoryProvider.getFullFactory(),
                            SchemaProviders.getLiteSchemaOrNull(),
                            null,
                            FieldInfoFactory.getLiteFieldFactory());
        }
    }
}
