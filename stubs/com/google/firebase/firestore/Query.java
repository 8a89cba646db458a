/*
 * Stand-in for Firebase Firestore's Query (com.google.firebase:firebase-firestore), which no registry
 * serves here: the documents of one collection of the in-memory FirestoreStore, in document-id order.
 */
package com.google.firebase.firestore;

public class Query {
    final FirebaseFirestore firestore;
    final String path;

    Query(FirebaseFirestore firestore, String path) {
        this.firestore = firestore;
        this.path = path;
    }

    /** Delivers the collection now and after every write to one of its documents, until removed. */
    public ListenerRegistration addSnapshotListener(EventListener<QuerySnapshot> listener) {
        return firestore.store.listenToCollection(path, listener);
    }
}
