/*
 * Stand-in for Firebase Firestore's EventListener (com.google.firebase:firebase-firestore), which no
 * registry serves here: receives a snapshot, or the error that ended listening, on the main thread.
 */
package com.google.firebase.firestore;

public interface EventListener<T> {
    void onEvent(T value, FirebaseFirestoreException error);
}
