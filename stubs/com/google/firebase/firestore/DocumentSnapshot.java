// Stand-in for Cloud Firestore's DocumentSnapshot (firebase-firestore is not served here): the data of
// one document of the in-memory store as it was when read.
package com.google.firebase.firestore;

import java.util.HashMap;
import java.util.Map;

public class DocumentSnapshot {
    private final DocumentReference reference;
    private final Map<String, Object> data;

    DocumentSnapshot(DocumentReference reference, Map<String, Object> data) {
        this.reference = reference;
        this.data = data;
    }

    public String getId() {
        return reference.getId();
    }

    public DocumentReference getReference() {
        return reference;
    }

    public boolean exists() {
        return data != null;
    }

    public Map<String, Object> getData() {
        return data == null ? null : new HashMap<>(data);
    }

    public Object get(String field) {
        return data == null ? null : data.get(field);
    }

    public Long getLong(String field) {
        Object v = get(field);
        return v instanceof Number ? ((Number) v).longValue() : null;
    }

    public String getString(String field) {
        Object v = get(field);
        return v instanceof String ? (String) v : null;
    }
}
