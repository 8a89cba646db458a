/*
 * Lazily builds and caches the gRPC method descriptors for the Listen and Write streams of
 * google.firestore.v1.Firestore, and creates stubs bound to a channel. Each descriptor getter uses
 * double-checked locking on the class. As a result, at most one descriptor per method is ever
 * stored, and every later caller gets that same instance.
 */
package unnamed;

public final class FirestoreMethods {

    /**
     * volatile is what lets the unlocked first read in the getter see a fully built descriptor
     * once another thread has published it.
     */
    public static volatile MethodDescriptor<WriteRequest, WriteResponse> getWriteMethod;

    public static volatile MethodDescriptor<ListenRequest, ListenResponse> getListenMethod;

    public static MethodDescriptor<ListenRequest, ListenResponse> getListenMethod() {
        // The volatile field is copied into a local once, so the fast path does only one volatile
        // read.
        MethodDescriptor<ListenRequest, ListenResponse> getListenMethod = FirestoreMethods.getListenMethod;
        if (getListenMethod == null) {
            synchronized (FirestoreMethods.class) {
                // The field is read again under the lock, because another thread may have built
                // the descriptor between the first check and taking the monitor.
                getListenMethod = FirestoreMethods.getListenMethod;
                if (getListenMethod == null) {
                    // The descriptor is marked bidirectional streaming and idempotent. The full
                    // name joins service and method as "google.firestore.v1.Firestore/Listen", and
                    // both marshallers are built from the proto default instances.
                    FirestoreMethods.getListenMethod = getListenMethod = MethodDescriptor.newBuilder()
                            .setType(MethodDescriptor.MethodType.BIDI_STREAMING)
                            .setFullMethodName(MethodDescriptor.generateFullMethodName("google.firestore.v1.Firestore", "Listen"))
                            .setIdempotent(true)
                            .setRequestMarshaller(ProtoUtils.marshaller(ListenRequest.getDefaultInstance()))
                            .setResponseMarshaller(ProtoUtils.marshaller(ListenResponse.getDefaultInstance()))
                            .build();
                }
            }
        }

        return getListenMethod;
    }

    public static MethodDescriptor<WriteRequest, WriteResponse> getWriteMethod() {
        MethodDescriptor<WriteRequest, WriteResponse> getWriteMethod = FirestoreMethods.getWriteMethod;
        if (getWriteMethod == null) {
            synchronized (FirestoreMethods.class) {
                getWriteMethod = FirestoreMethods.getWriteMethod;
                if (getWriteMethod == null) {
                    FirestoreMethods.getWriteMethod = getWriteMethod = MethodDescriptor.newBuilder()
                            .setType(MethodDescriptor.MethodType.BIDI_STREAMING)
                            .setFullMethodName(MethodDescriptor.generateFullMethodName("google.firestore.v1.Firestore", "Write"))
                            .setIdempotent(true)
                            .setRequestMarshaller(ProtoUtils.marshaller(WriteRequest.getDefaultInstance()))
                            .setResponseMarshaller(ProtoUtils.marshaller(WriteResponse.getDefaultInstance()))
                            .build();
                }
            }
        }

        return getWriteMethod;
    }

    public static FirestoreMethods.FirestoreStub newStub(Channel channel) {
        // The factory is the only place here that constructs the initial stub; it passes a null
        // marker to the constructor.
        BaseStub.StubFactory<FirestoreMethods.FirestoreStub> factory = new BaseStub.StubFactory<FirestoreMethods.FirestoreStub>() {
            @Override
            public FirestoreMethods.FirestoreStub create(Channel channel, CallOptions callOptions) {
                return new FirestoreMethods.FirestoreStub(channel, callOptions, null);
            }
        };
        return AbstractStub.newStub(factory, channel);
    }

    public static final class FirestoreStub extends AbstractStub<FirestoreStub> {

        @Override
        public FirestoreStub newStub(Channel channel, CallOptions callOptions) {
            return new FirestoreMethods.FirestoreStub(channel, callOptions);
        }

        public FirestoreStub(Channel channel, CallOptions callOptions) {
            super(channel, callOptions);
        }

        public FirestoreStub(Channel channel, CallOptions callOptions, FirestoreStubMarker marker) {
            this(channel, callOptions);
        }
    }
}
