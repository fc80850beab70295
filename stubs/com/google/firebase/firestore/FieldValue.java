// Stand-in for Cloud Firestore's FieldValue (firebase-firestore is not served here): the server
// timestamp sentinel, which the in-memory store replaces with the time of the write.
package com.google.firebase.firestore;

public class FieldValue {
    static final FieldValue SERVER_TIMESTAMP = new FieldValue();

    private FieldValue() {
    }

    public static FieldValue serverTimestamp() {
        return SERVER_TIMESTAMP;
    }
}
