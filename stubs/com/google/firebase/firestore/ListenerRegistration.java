/*
 * Stand-in for Firebase Firestore's ListenerRegistration (com.google.firebase:firebase-firestore),
 * which no registry serves here: removing it stops a snapshot listener.
 */
package com.google.firebase.firestore;

public interface ListenerRegistration {
    void remove();
}
