/*
 * Directed graph over nodes of type T with a cycle-checked topological ordering. Each node maps to
 * a lazily created list of target nodes, or to null while it has none. Those lists are drawn from
 * and returned to a small pool. topologicalSort runs a depth-first visit from every node and
 * reuses the sorted and visiting fields across calls.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public final class Graph<T> {
    public final Pool<ArrayList<T>> listPool = new ObjectPool<>(10);

    // Adjacency list, maps each node to its outgoing edges
    public final LruCache2<T, ArrayList<T>> edges = new LruCache2<>();

    public final ArrayList<T> sorted = new ArrayList<>();
    public final HashSet<T> visiting = new HashSet<>();

    /**
     * Both nodes must already have been added with addNode, or this throws. The second argument
     * joins the first node's list, so addEdge(a, b) places b before a in a topological sort.
     * Adding the same pair twice stores b twice.
     */
    public void addEdge(T node, T incoming) {
        if (!edges.containsKey(node) || !edges.containsKey(incoming)) {
            throw new IllegalArgumentException("All nodes must be present in the graph before being added as an edge");
        }

        ArrayList<T> list = edges.get(node);
        if (list == null) {
            list = obtainList();
            edges.put(node, list);
        }
        list.add(incoming);
    }

    public void addNode(T node) {
        if (!edges.containsKey(node)) {
            edges.put(node, null);
        }
    }

    public void clear() {
        // Lists go back to the pool before the map is cleared, because after clear they can no
        // longer be reached.
        for (int i = 0, size = edges.size(); i < size; i++) {
            ArrayList<T> neighbors = edges.valueAt(i);
            if (neighbors != null) {
                recycleList(neighbors);
            }
        }

        edges.clear();
    }

    public boolean containsNode(T node) {
        return edges.containsKey(node);
    }

    /**
     * Depth-first post-order: a node is appended only after every node in its list. Reaching a
     * node still in visiting means the walk came back to a node on the current path, which is a
     * cycle. Nodes already sorted are skipped, so each node is added once.
     */
    public final void visit(T node, ArrayList<T> sorted, HashSet<T> visiting) {
        if (sorted.contains(node)) {
            return;
        } else if (visiting.contains(node)) {
            throw new RuntimeException("This graph contains cyclic dependencies");
        }

        visiting.add(node);

        ArrayList<T> list = edges.get(node);
        if (list != null) {
            for (int i = 0, size = list.size(); i < size; i++) {
                T neighbor = list.get(i);
                visit(neighbor, sorted, visiting);
            }
        }

        visiting.remove(node);
        sorted.add(node);
    }

    public final ArrayList<T> obtainList() {
        ArrayList<T> list = listPool.acquire();
        return list == null ? new ArrayList<>() : list;
    }

    public List getEdges(T node) {
        return edges.get(node);
    }

    /**
     * Scans every list for the node and returns null, not an empty list, when no node points to
     * it.
     */
    public List<T> getPredecessors(T node) {
        ArrayList<T> predecessors = null;
        for (int i = 0, size = edges.size(); i < size; i++) {
            ArrayList<T> successors = edges.valueAt(i);

            if (successors != null && successors.contains(node)) {
                if (predecessors == null) {
                    predecessors = new ArrayList<>();
                }
                predecessors.add(edges.keyAt(i));
            }
        }

        return predecessors;
    }

    /**
     * Returns the shared sorted field, which the next call clears and refills. A cycle throws
     * RuntimeException and leaves sorted partly filled.
     */
    public ArrayList<T> topologicalSort() {
        sorted.clear();
        visiting.clear();

        for (int i = 0, count = edges.size(); i < count; i++) {
            visit(edges.keyAt(i), sorted, visiting);
        }

        return sorted;
    }

    public boolean hasIncomingEdge(T node) {
        for (int i = 0, count = edges.size(); i < count; i++) {
            ArrayList<T> edges = this.edges.valueAt(i);
            if (edges != null && edges.contains(node)) {
                return true;
            }
        }
        return false;
    }

    public final void recycleList(ArrayList<T> list) {
        list.clear();
        listPool.release(list);
    }
}
