// Stand-in for Cloud Firestore's entry point (firebase-firestore is not served here and its server
// can't be had): one in-memory document store per process (see FirestoreStore), with the collection,
// document, query, count and batch members that the code calls.
package com.google.firebase.firestore;

public class FirebaseFirestore {
    private static final FirebaseFirestore INSTANCE = new FirebaseFirestore();

    final FirestoreStore store = new FirestoreStore();

    private FirebaseFirestore() {
    }

    public static FirebaseFirestore getInstance() {
        return INSTANCE;
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(this, collectionPath);
    }

    public WriteBatch batch() {
        return new WriteBatch(this);
    }
}
