/*
 * Stand-in for Firebase Firestore's QuerySnapshot (com.google.firebase:firebase-firestore), which no
 * registry serves here: the documents of one collection of the in-memory FirestoreStore at one moment.
 */
package com.google.firebase.firestore;

import java.util.Collections;
import java.util.List;

public final class QuerySnapshot {
    private final List<DocumentSnapshot> documents;

    QuerySnapshot(List<DocumentSnapshot> documents) {
        this.documents = Collections.unmodifiableList(documents);
    }

    public List<DocumentSnapshot> getDocuments() {
        return documents;
    }
}
