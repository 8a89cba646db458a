package unnamed;

public final class PassthroughRequest extends Flag {
    // The flag is always registered with true, whatever value is passed.
    public PassthroughRequest(FlagFactory f, String n, String d, boolean v) {
        super(f, n, d, true, null);
    }

    @Override
    public final Object convert(Object v) {
        // Values pass through unchanged, with no conversion.
        return v;
    }
}
