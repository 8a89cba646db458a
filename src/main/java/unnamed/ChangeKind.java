/*
 * Lists five kinds of change; the constants carry no data or behaviour.
 */
package unnamed;

public enum ChangeKind {
    Set,
    MergeSet,
    Update,
    Argument,
    ArrayArgument
}
