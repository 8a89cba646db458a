/*
 * Declares a pool of Sample segments with a current sample, a size, clearing, and enqueuing of
 * linked Segments.
 */
package unnamed;

public interface Allocator {

    public interface Segment {
        Segment next();
        Sample getPayload();
    }

    int size();
    
    Sample getCurrent();
    
    void setCurrent(Sample sample);
    
    void clear();
    
    void enqueue(Segment segment);
}
