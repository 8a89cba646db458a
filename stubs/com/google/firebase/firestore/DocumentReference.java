/*
 * Stand-in for Firebase Firestore's DocumentReference (com.google.firebase:firebase-firestore), which
 * no registry serves here: one document path of the in-memory FirestoreStore. Writes apply at once;
 * the real one answers with a Task, which no caller reads, so these return nothing.
 */
package com.google.firebase.firestore;

import java.util.Map;

public final class DocumentReference {
    private final FirebaseFirestore firestore;
    private final String path;

    DocumentReference(FirebaseFirestore firestore, String path) {
        this.firestore = firestore;
        this.path = path;
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(firestore, path + "/" + FirestoreStore.checkPath(collectionPath, true));
    }

    /** Replaces the document's fields with these. */
    public void set(Map<String, Object> data) {
        firestore.store.write(path, data, false);
    }

    /** With SetOptions.merge(), keeps the fields that data does not name. */
    public void set(Map<String, Object> data, SetOptions options) {
        firestore.store.write(path, data, options.merge);
    }

    public void delete() {
        firestore.store.delete(path);
    }

    /** Delivers the document now and after every write to it, until removed. */
    public ListenerRegistration addSnapshotListener(EventListener<DocumentSnapshot> listener) {
        return firestore.store.listenToDocument(path, listener);
    }
}
