package unnamed;

public interface DeviceSession2 {
    public Object connect(Continuation2<? super VoidResult> p0);

    public Object send(DeviceMessage p0, Continuation2<? super VoidResult> p1);

    public Object receive(Continuation2<? super DeviceMessage> p0);
}
