package unnamed;

public final class SourceFactory {
    public static final <T> DeferredResult<T> fromSource(CoroutineJob source) {
        return new PassThroughProcessor<>(source);
    }

    // Bit 0 of the mask selects the default (null) source.
    public static DeferredResult fromSourceOrDefault(CoroutineJob source, int mask, Object unused) {
        // Other bits of mask are ignored, as is the third argument.
        return fromSource((mask & 1) != 0 ? null : source);
    }
}
