// Stand-in for Cloud Firestore's AggregateQuerySnapshot (firebase-firestore is not served here): the
// result of a count over the in-memory store.
package com.google.firebase.firestore;

public class AggregateQuerySnapshot {
    private final long count;

    AggregateQuerySnapshot(long count) {
        this.count = count;
    }

    public long getCount() {
        return count;
    }
}
