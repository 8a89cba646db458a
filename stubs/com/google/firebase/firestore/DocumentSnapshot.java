/*
 * Stand-in for Firebase Firestore's DocumentSnapshot (com.google.firebase:firebase-firestore), which
 * no registry serves here: the fields of one document of the in-memory FirestoreStore at one moment.
 */
package com.google.firebase.firestore;

import java.util.Date;
import java.util.Map;

public final class DocumentSnapshot {
    private final String id;
    private final Map<String, Object> data;

    /** data is null for a document that does not exist. */
    DocumentSnapshot(String id, Map<String, Object> data) {
        this.id = id;
        this.data = data;
    }

    public String getId() {
        return id;
    }

    public boolean exists() {
        return data != null;
    }

    public String getString(String field) {
        return (String) get(field);
    }

    /** Any stored number, as a Double. */
    public Double getDouble(String field) {
        Number number = (Number) get(field);
        return number == null ? null : number.doubleValue();
    }

    public Date getDate(String field) {
        Date date = (Date) get(field);
        return date == null ? null : new Date(date.getTime());
    }

    private Object get(String field) {
        return data == null ? null : data.get(field);
    }

    @Override
    public String toString() {
        return "DocumentSnapshot(id=" + id + ", data=" + data + ")";
    }
}
