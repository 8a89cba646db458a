package unnamed;

public final class ExistsResultMapper extends j63<Boolean> implements ba2<bi6, Boolean> {
    public static final ExistsResultMapper INSTANCE = new ExistsResultMapper();

    public ExistsResultMapper() {
        super(1);
    }

    @Override
    public final Boolean invoke(bi6 cursor) {
        yz2.g(cursor, "cursor");
        Long value = cursor.u0(0);
        yz2.e(value);
        // Only 1 yields true. Any other stored value, such as 0 or 2, yields false.
        return value.longValue() == 1L;
    }
}
