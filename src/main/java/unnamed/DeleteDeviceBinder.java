package unnamed;

/**
 * Binds the address to the only placeholder of the delete statement. Parameter indexes start at 1.
 */
public final class DeleteDeviceBinder extends Lambda implements Function1 {
  public final String $bleAddress;

  public DeleteDeviceBinder(String str) {
    super(1);
    this.$bleAddress = str;
  }

  public final void bind(KeyValueWriter execute) {
    if (execute == null) {
      throw new NullPointerException("$this$execute cannot be null");
    }
    execute.putString(1, this.$bleAddress);
  }

  @Override
  public Object invoke(Object p1) {
    bind((KeyValueWriter)p1);
    return VoidResult.INSTANCE;
  }
}
