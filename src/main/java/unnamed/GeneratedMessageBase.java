/*
 * Abstract message base that adds a per-instance FieldStore for unknown fields, made by
 * FieldStore.create().
 */
package unnamed;

public abstract class GeneratedMessageBase<
    MessageType extends GeneratedMessageBase<MessageType, BuilderType>,
    BuilderType
    > extends ProtoMessageBase<MessageType, BuilderType>
    implements ProtoMessage {

    public final FieldStore unknownFields = FieldStore.create();
}
