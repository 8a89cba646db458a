/*
 * Carries buffer arrays, pixel data, a pixel count and x and y coordinates; y() passes this
 * instance to its recycler's a method.
 */
package unnamed;

import java.nio.ByteBuffer;

public class FrameBuffer extends pq0 {
    public int pixelCount;
    public pq0.a<FrameBuffer> recycler;

    public ByteBuffer[] buffers;
    public int[] pixelData;

    public int x;
    public int y;

    @Override
    public void y() {
        recycler.a(this);
    }
}
