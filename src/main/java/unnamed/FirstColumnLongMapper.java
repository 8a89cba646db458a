package unnamed;

public final class FirstColumnLongMapper extends Lambda<Long> implements Function1<RowCursor, Long> {

    public static final FirstColumnLongMapper INSTANCE = new FirstColumnLongMapper();

    public FirstColumnLongMapper() {
        super(1);
    }

    /**
     * Reads column 0 as a Long. A SQL NULL there throws instead of returning null.
     */
    @Override
    public final Long invoke(RowCursor rowCursor) {
        Intrinsics.checkNotNullParameter(rowCursor, "cursor");

        Long result = rowCursor.getLong(0);
        Intrinsics.checkNotNull(result);

        return result;
    }
}
