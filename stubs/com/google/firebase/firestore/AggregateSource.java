// Stand-in for Cloud Firestore's AggregateSource (firebase-firestore is not served here): every
// aggregate is computed on the in-memory store.
package com.google.firebase.firestore;

public enum AggregateSource { SERVER }
