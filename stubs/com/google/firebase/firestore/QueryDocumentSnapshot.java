// Stand-in for Cloud Firestore's QueryDocumentSnapshot (firebase-firestore is not served here): a
// document returned by a query, which always exists.
package com.google.firebase.firestore;

import java.util.Map;

public class QueryDocumentSnapshot extends DocumentSnapshot {
    QueryDocumentSnapshot(DocumentReference reference, Map<String, Object> data) {
        super(reference, data);
    }
}
