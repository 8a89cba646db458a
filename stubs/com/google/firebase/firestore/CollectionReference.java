/*
 * Stand-in for Firebase Firestore's CollectionReference (com.google.firebase:firebase-firestore),
 * which no registry serves here: one collection path of the in-memory FirestoreStore.
 */
package com.google.firebase.firestore;

public final class CollectionReference extends Query {

    CollectionReference(FirebaseFirestore firestore, String path) {
        super(firestore, path);
    }

    public DocumentReference document(String documentPath) {
        return new DocumentReference(firestore, path + "/" + FirestoreStore.checkPath(documentPath, false));
    }

    /** A document with a new random id in this collection. */
    public DocumentReference document() {
        return document(FirestoreStore.newDocumentId());
    }
}
