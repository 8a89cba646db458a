/*
 * Three entry kinds, each holding a Label built from a lowercase name; getAll lists them in
 * declaration order, Note first.
 */
package pelsanor.connect;

import unnamed.Label;

public enum EntryKind {
    Note(new Label("note")),
    Weight(new Label("weight")),
    Intensity(new Label("intensity"));

    public final Label label;

    public static final EntryKind[] getAll() {
        return new EntryKind[]{Note, Weight, Intensity};
    }

    EntryKind(Label label) {
        this.label = label;
    }

    public final Label getLabel() {
        return this.label;
    }
}
