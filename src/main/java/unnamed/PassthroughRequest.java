package unnamed;

public final class PassthroughRequest extends Flag {
    // The flag is registered with the value passed as its default.
    public PassthroughRequest(FlagFactory f, String n, String d, boolean v) {
        super(f, n, d, v, null);
    }

    @Override
    public final Object convert(Object v) {
        // Values pass through unchanged, with no conversion.
        return v;
    }
}
