/*
 * Part of the Firebase Firestore stand-in (com.google.firebase:firebase-firestore is served by no
 * registry here): the in-memory store behind FirebaseFirestore.getInstance(), shared by the process.
 * Documents live at paths "collection/document[/collection/document...]". Listeners get the current
 * snapshot when added and a new one after each write to their document or to a document of their
 * collection, posted to the main thread in the order of the writes.
 */
package com.google.firebase.firestore;

import android.os.Handler;
import android.os.Looper;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A document id must be a single segment in this stub, unlike Firestore, whose
 * CollectionReference.document also takes a slash-separated relative path to a deeper document,
 * such as "doc/sub/child"; collection paths keep Firestore's rule of an odd number of segments.
 */
final class FirestoreStore {

    private static final String ID_CHARACTERS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
    private static final SecureRandom random = new SecureRandom();

    /** Document path to fields; ordered by path, so a collection's documents come in id order. */
    private final TreeMap<String, Map<String, Object>> documents = new TreeMap<>();
    private final List<Watch> watches = new CopyOnWriteArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    static String newDocumentId() {
        StringBuilder id = new StringBuilder(20);
        for (int i = 0; i < 20; i++) {
            id.append(ID_CHARACTERS.charAt(random.nextInt(ID_CHARACTERS.length())));
        }
        return id.toString();
    }

    /** A collection path has an odd number of segments, a document id one segment. */
    static String checkPath(String path, boolean collection) {
        if (path == null || path.isEmpty() || path.startsWith("/") || path.endsWith("/") || path.contains("//")) {
            throw new IllegalArgumentException("Invalid path: " + path);
        }
        int segments = path.split("/").length;
        if (collection ? segments % 2 == 0 : segments != 1) {
            throw new IllegalArgumentException("Invalid " + (collection ? "collection" : "document") + " path: " + path);
        }
        return path;
    }

    void write(String documentPath, Map<String, Object> data, boolean merge) {
        synchronized (this) {
            Map<String, Object> fields = new HashMap<>();
            Map<String, Object> existing = documents.get(documentPath);
            // With merge, each field that data names replaces the stored value whole, nested maps
            // included, whereas Firestore's merge combines nested maps field by field and keeps
            // the nested fields that data leaves out; values are also stored as given, with none
            // of Firestore's checks on supported types.
            if (merge && existing != null) fields.putAll(existing);
            for (Map.Entry<String, Object> field : data.entrySet()) {
                Object value = field.getValue();
                fields.put(field.getKey(), value instanceof Date ? new Date(((Date) value).getTime()) : value);
            }
            documents.put(documentPath, fields);
            notifyWatches(documentPath);
        }
    }

    void delete(String documentPath) {
        synchronized (this) {
            if (documents.remove(documentPath) != null) notifyWatches(documentPath);
        }
    }

    ListenerRegistration listenToDocument(String documentPath, EventListener<DocumentSnapshot> listener) {
        return watch(new Watch(documentPath, false) {
            @Override
            void deliver() {
                DocumentSnapshot snapshot = documentSnapshot(path);
                mainHandler.post(() -> {
                    if (active) listener.onEvent(snapshot, null);
                });
            }
        });
    }

    ListenerRegistration listenToCollection(String collectionPath, EventListener<QuerySnapshot> listener) {
        return watch(new Watch(collectionPath, true) {
            @Override
            void deliver() {
                QuerySnapshot snapshot = querySnapshot(path);
                mainHandler.post(() -> {
                    if (active) listener.onEvent(snapshot, null);
                });
            }
        });
    }

    private ListenerRegistration watch(Watch watch) {
        synchronized (this) {
            watches.add(watch);
            watch.deliver();
        }
        return () -> {
            watch.active = false;
            watches.remove(watch);
        };
    }

    private void notifyWatches(String documentPath) {
        String collectionPath = documentPath.substring(0, documentPath.lastIndexOf('/'));
        for (Watch watch : watches) {
            if (watch.collection ? watch.path.equals(collectionPath) : watch.path.equals(documentPath)) {
                watch.deliver();
            }
        }
    }

    private DocumentSnapshot documentSnapshot(String documentPath) {
        Map<String, Object> fields = documents.get(documentPath);
        return new DocumentSnapshot(idOf(documentPath), fields == null ? null : new HashMap<>(fields));
    }

    private QuerySnapshot querySnapshot(String collectionPath) {
        List<DocumentSnapshot> found = new ArrayList<>();
        String prefix = collectionPath + "/";
        for (Map.Entry<String, Map<String, Object>> document : documents.tailMap(prefix).entrySet()) {
            String documentPath = document.getKey();
            if (!documentPath.startsWith(prefix)) break;
            if (documentPath.indexOf('/', prefix.length()) < 0) {
                found.add(new DocumentSnapshot(idOf(documentPath), new HashMap<>(document.getValue())));
            }
        }
        return new QuerySnapshot(found);
    }

    private static String idOf(String documentPath) {
        return documentPath.substring(documentPath.lastIndexOf('/') + 1);
    }

    private abstract static class Watch {
        final String path;
        final boolean collection;
        volatile boolean active = true;

        Watch(String path, boolean collection) {
            this.path = path;
            this.collection = collection;
        }

        /** Takes a snapshot now, under the store's lock, and posts it to the listener. */
        abstract void deliver();
    }
}
