/*
 * Chainable builder that sets fields on a ProtoMessage, starting from its default instance.
 */
package unnamed;

public final class ProtoMessageBuilder extends GeneratedMessageBuilder<ProtoMessage, ProtoMessageBuilder> implements ProtoMessageView {
    public ProtoMessageBuilder() {
        super(ProtoMessage.getDefaultInstance());
    }

    public ProtoMessageBuilder(BuilderToken p) {
        // The token is ignored; this matches the no-argument constructor.
        super(ProtoMessage.getDefaultInstance());
    }

    public final ProtoMessageBuilder setTimeMillis(long l) {
        if (this.isBuilt) {
            // Once built, the next setter calls copyOnWrite before mutating and clears isBuilt, so
            // later setters skip the copy.
            copyOnWrite();
            this.isBuilt = false;
        }
        ProtoMessage.setTimeMillis((ProtoMessage) super.instance, l);
        return this;
    }
    public final ProtoMessageBuilder setLabel(String sth){
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt=false;
        }
        ProtoMessage.setLabel((ProtoMessage) super.instance,sth);
        return this;
    }

}
