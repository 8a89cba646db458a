package unnamed;

public final class ExistsMapper extends Lambda implements Function1<RowCursor, Boolean> {
  public static final ExistsMapper INSTANCE = new ExistsMapper();

  public ExistsMapper() {
    super(1);
  }

  public final Boolean invoke(RowCursor cursor) {
    Intrinsics.checkNotNullParameter(cursor, "cursor");
    Long l = cursor.getLong(0);
    Intrinsics.checkNotNull(l);
    // EXISTS yields 1 or 0. Any other value maps to false; a SQL NULL fails checkNotNull.
    return l.longValue() == 1L;
  }
}
