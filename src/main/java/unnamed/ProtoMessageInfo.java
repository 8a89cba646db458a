/*
 * Holds a message's default instance, its encoded info string and its objects, and decodes a flags
 * integer from the start of that string. Bit value 1 in the flags selects proto2 over proto3, and
 * bit value 2 marks a message set.
 */
package unnamed;

public final class ProtoMessageInfo implements MessageInfo {

    public final Object[] objects;

    public final unnamed.MessageLite defaultInstance;

    public final int flags;

    public final String encodedInfo;

    @Override
    public boolean isMessageSet() {
        return (this.flags & 2) == 2;
    }

    @Override
    public unnamed.MessageLite getDefaultInstance() {
        return this.defaultInstance;
    }

    @Override
    public com.google.crypto.tink.shaded.protobuf.ProtoSyntax getSyntax() {
        return (this.flags & 1) == 1 ? com.google.crypto.tink.shaded.protobuf.ProtoSyntax.PROTO2
                : com.google.crypto.tink.shaded.protobuf.ProtoSyntax.PROTO3;
    }

    public Object[] getObjects() {
        return this.objects;
    }

    public String getEncodedInfo() {
        return this.encodedInfo;
    }

    public ProtoMessageInfo(unnamed.MessageLite defaultInstance, String encodedInfo, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.encodedInfo = encodedInfo;
        this.objects = objects;

        int index = 0;
        index++;
        // encodedInfo needs at least one char, or charAt(0) throws. A first char below 0xD800 is
        // the whole flags value; for example, 3 means a proto2 message set.
        int next = encodedInfo.charAt(0);
        if (next < '\ud800') {
            this.flags = next;
            return;
        }

        // the flags continue over following chars, 13 bits per char
        int result = next & 8191;
        int shift = 13;

        while (true) {
            next = encodedInfo.charAt(index++);
            if (next < '\ud800') {
                break;
            }

            result |= (next & 8191) << shift;
            shift += 13;
        }

        // The last char, which is below 0xD800, supplies the top bits. For example, the chars
        // 0xE005 then 0x0003 give 5 | (3 << 13) = 24581.
        this.flags = result | next << shift;
    }
}
