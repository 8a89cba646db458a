/*
 * Stand-in for Firebase Firestore's FirebaseFirestore (com.google.firebase:firebase-firestore), which
 * no registry serves here. The Firestore service is replaced by a small working store kept in memory
 * and shared by every instance in this process (FirestoreStore): documents at slash-separated paths,
 * whole or merged writes, deletes, and snapshot listeners that fire on the main thread when they are
 * added and after every write that touches what they watch. Nothing leaves the process.
 */
package com.google.firebase.firestore;

public final class FirebaseFirestore {

    private static final FirebaseFirestore INSTANCE = new FirebaseFirestore(new FirestoreStore());

    final FirestoreStore store;

    private FirebaseFirestore(FirestoreStore store) {
        this.store = store;
    }

    public static FirebaseFirestore getInstance() {
        return INSTANCE;
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(this, FirestoreStore.checkPath(collectionPath, true));
    }
}
