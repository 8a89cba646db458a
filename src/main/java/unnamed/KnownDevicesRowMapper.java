package unnamed;

/**
 * Reads columns 0 and 1 as strings. A null column fails checkNotNull before the mapper is called.
 */
public final class KnownDevicesRowMapper extends Lambda implements Function1 {
  public final Function2 mapper;

  public KnownDevicesRowMapper(Function2 mapper) {
    super(1);
    this.mapper = mapper;
  }

  @Override
  public Object invoke(Object cursor) {
    if (cursor == null) {
      throw new NullPointerException("cursor cannot be null");
    }
    String first = ((RowCursor) cursor).getString(0);
    Intrinsics.checkNotNull(first);
    String second = ((RowCursor) cursor).getString(1);
    Intrinsics.checkNotNull(second);
    return this.mapper.invoke(first, second);
  }
}
