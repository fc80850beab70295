// Stand-in for Cloud Firestore's CollectionReference (firebase-firestore is not served here): a query
// over one collection of the in-memory store that can also add and address documents.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Map;

public class CollectionReference extends Query {
    CollectionReference(FirebaseFirestore firestore, String collectionPath) {
        super(firestore, collectionPath);
    }

    public String getId() {
        return collectionPath;
    }

    public DocumentReference document() {
        return new DocumentReference(firestore, collectionPath, FirestoreStore.newId());
    }

    public DocumentReference document(String documentPath) {
        return new DocumentReference(firestore, collectionPath, documentPath);
    }

    public Task<DocumentReference> add(Object data) {
        DocumentReference ref = document();
        firestore.store.put(collectionPath, ref.getId(), (Map<?, ?>) data);
        return Tasks.forResult(ref);
    }
}
