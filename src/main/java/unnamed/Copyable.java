/*
 * Exposes a schema, root and parent nodes and a depth, plus a copy that may fail.
 */
package unnamed;

public interface Copyable extends Tracked {
    Schema getSchema();

    Node getRootNode();

    Node getParentNode();

    int getDepth();

    void copyTo(CopyException target) throws CopyException.Failure;
}
