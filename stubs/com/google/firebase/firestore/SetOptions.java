/*
 * Stand-in for Firebase Firestore's SetOptions (com.google.firebase:firebase-firestore), which no
 * registry serves here: whether a set merges into the document's fields or replaces them.
 */
package com.google.firebase.firestore;

public final class SetOptions {
    private static final SetOptions MERGE = new SetOptions(true);

    final boolean merge;

    private SetOptions(boolean merge) {
        this.merge = merge;
    }

    public static SetOptions merge() {
        return MERGE;
    }
}
