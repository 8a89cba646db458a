package unnamed;

/**
 * A {@link ClientCall} which forwards all of its methods to another
 * {@link ClientCall}.
 */
public abstract class ForwardingClientCall<ReqT, RespT> extends ClientCall<ReqT, RespT> {
  @Override
  public void cancel(String message, Throwable cause) {
    delegate().cancel(message, cause);
  }

  @Override
  public void halfClose() {
    delegate().halfClose();
  }

  @Override
  public void request(int numMessages) {
    delegate().request(numMessages);
  }

  public abstract ClientCall<?, ?> delegate();

  @Override
  public String toString() {
    return MimeUtil.toStringHelper(this).add("delegate", delegate()).toString();
  }
}
