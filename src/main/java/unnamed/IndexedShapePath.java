/*
 * Immutable record of a name, an index, a treatment and a closed flag. As a ListenerFactory it
 * creates an IndexedShapePathListener from the two contexts plus this record.
 */
package unnamed;

public class IndexedShapePath implements ListenerFactory {
    public final boolean closed;
    public final int index;
    public final String name;
    public final Treatment treatment;

    public IndexedShapePath(String name, int index, Treatment treatment, boolean closed) {
        this.name = name;
        this.index = index;
        this.treatment = treatment;
        this.closed = closed;
    }

    @Override // unnamed.ListenerFactory
    public ChartListener create(RenderContext renderContext, LayerContext textureContext) {
        return new IndexedShapePathListener(renderContext, textureContext, this);
    }

    public String getName() {
        return this.name;
    }

    public Treatment getTreatment() {
        return this.treatment;
    }

    public boolean isClosed() {
        return this.closed;
    }

    @Override
    public String toString() {
        // Shows only the name and index, not the treatment or the closed flag.
        return "ShapePath{name=" + this.name + ", index=" + this.index + '}';
    }
}
