// Stand-in for Cloud Firestore's DocumentReference (firebase-firestore is not served here): one
// document of the in-memory store, which can be written, read and deleted.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Map;

public class DocumentReference {
    private final FirebaseFirestore firestore;
    private final String collectionPath;
    private final String id;

    DocumentReference(FirebaseFirestore firestore, String collectionPath, String id) {
        this.firestore = firestore;
        this.collectionPath = collectionPath;
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public Task<Void> set(Object data) {
        firestore.store.put(collectionPath, id, (Map<?, ?>) data);
        return Tasks.forResult(null);
    }

    public Task<Void> delete() {
        firestore.store.delete(collectionPath, id);
        return Tasks.forResult(null);
    }

    public Task<DocumentSnapshot> get() {
        return Tasks.forResult(new DocumentSnapshot(this, firestore.store.get(collectionPath, id)));
    }
}
