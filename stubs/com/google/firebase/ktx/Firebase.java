/*
 * Stand-in for Firebase's Kotlin entry point, the object Firebase (com.google.firebase:firebase-common-ktx):
 * what the Firebase Kotlin extensions, such as Firebase.analytics, hang on. It holds nothing itself.
 */
package com.google.firebase.ktx;

public final class Firebase {
    public static final Firebase INSTANCE = new Firebase();

    private Firebase() {
    }
}
