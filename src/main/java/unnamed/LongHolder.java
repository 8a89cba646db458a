package unnamed;

public final class LongHolder {

  // The value is not kept.
  public LongHolder(long value) {}
}
