/*
 * Defines binding a seek map, creating one output per track and type, and releasing resources.
 */
package unnamed;

public interface ChartRenderer2 {
    /**
     * Placeholder implementation whose every method throws UnsupportedOperationException, so any
     * call reaching it fails.
     */
    public static final ChartRenderer2 NO_OP = new ChartRenderer2() {
        @Override
        public TrackOutput createSurface(int track, int type) {
            throw new UnsupportedOperationException();
        }

        @Override
        public void release() {
            throw new UnsupportedOperationException();
        }

        @Override
        public void bind(SeekMap map) {
            throw new UnsupportedOperationException();
        }
    };

    void bind(SeekMap seekMap);

    TrackOutput createSurface(int track, int type);

    void release();
}
