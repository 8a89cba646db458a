/*
 * Stand-in for Firebase Firestore's FirebaseFirestoreException (com.google.firebase:firebase-firestore),
 * which no registry serves here: the error a snapshot listener may receive.
 */
package com.google.firebase.firestore;

public class FirebaseFirestoreException extends Exception {
    FirebaseFirestoreException(String message) {
        super(message);
    }
}
