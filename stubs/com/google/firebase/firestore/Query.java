// Stand-in for Cloud Firestore's Query (firebase-firestore is not served here): equality filters,
// ordering, an end-at cursor and a limit, run against the in-memory store of FirebaseFirestore.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Each builder returns a new Query over copied filter and order lists; run() filters a copy of the
 * collection, sorts it, cuts at the end-at cursor, then applies the limit.
 */
public class Query {
    public enum Direction { ASCENDING, DESCENDING }

    private static final class Order {
        final String field;
        final Direction direction;

        Order(String field, Direction direction) {
            this.field = field;
            this.direction = direction;
        }
    }

    final FirebaseFirestore firestore;
    final String collectionPath;
    private final List<Object[]> equalities;
    private final List<Order> orders;
    private final long limit;
    private final DocumentSnapshot endAt;

    Query(FirebaseFirestore firestore, String collectionPath) {
        this(firestore, collectionPath, new ArrayList<>(), new ArrayList<>(), -1, null);
    }

    private Query(FirebaseFirestore firestore, String collectionPath, List<Object[]> equalities, List<Order> orders,
                  long limit, DocumentSnapshot endAt) {
        this.firestore = firestore;
        this.collectionPath = collectionPath;
        this.equalities = equalities;
        this.orders = orders;
        this.limit = limit;
        this.endAt = endAt;
    }

    public Query whereEqualTo(String field, Object value) {
        List<Object[]> eq = new ArrayList<>(equalities);
        eq.add(new Object[]{field, FirestoreStore.normalizeValue(value)});
        return new Query(firestore, collectionPath, eq, orders, limit, endAt);
    }

    public Query orderBy(String field) {
        return orderBy(field, Direction.ASCENDING);
    }

    public Query orderBy(String field, Direction direction) {
        List<Order> o = new ArrayList<>(orders);
        o.add(new Order(field, direction));
        return new Query(firestore, collectionPath, equalities, o, limit, endAt);
    }

    /**
     * Nothing is checked here, unlike Firestore, which throws for a limit that is not positive; a
     * negative value gives every match.
     */
    public Query limit(long limit) {
        return new Query(firestore, collectionPath, equalities, orders, limit, endAt);
    }

    public Query endAt(DocumentSnapshot snapshot) {
        return new Query(firestore, collectionPath, equalities, orders, limit, snapshot);
    }

    public AggregateQuery count() {
        return new AggregateQuery(this);
    }

    /**
     * The task is already complete when returned, unlike Firestore, whose get() completes later.
     */
    public Task<QuerySnapshot> get() {
        return Tasks.forResult(new QuerySnapshot(run()));
    }

    List<QueryDocumentSnapshot> run() {
        List<QueryDocumentSnapshot> out = new ArrayList<>();
        for (Map.Entry<String, Map<String, Object>> e : firestore.store.all(collectionPath)) {
            Map<String, Object> data = e.getValue();
            if (!matches(data)) continue;
            out.add(new QueryDocumentSnapshot(new DocumentReference(firestore, collectionPath, e.getKey()), data));
        }
        Collections.sort(out, this::compare);
        if (endAt != null) {
            List<QueryDocumentSnapshot> upTo = new ArrayList<>();
            for (QueryDocumentSnapshot d : out) if (compare(d, endAt) <= 0) upTo.add(d);
            out = upTo;
        }
        if (limit >= 0 && out.size() > limit) out = new ArrayList<>(out.subList(0, (int) limit));
        return out;
    }

    private boolean matches(Map<String, Object> data) {
        for (Object[] eq : equalities) {
            String field = (String) eq[0];
            if (!data.containsKey(field) || !FirestoreStore.valuesEqual(data.get(field), eq[1])) return false;
        }
        // A query ordered by a field only returns documents that have that field.
        for (Order o : orders) if (!data.containsKey(o.field)) return false;
        return true;
    }

    private int compare(DocumentSnapshot a, DocumentSnapshot b) {
        Direction last = Direction.ASCENDING;
        for (Order o : orders) {
            int c = FirestoreStore.compareValues(a.get(o.field), b.get(o.field));
            if (c != 0) return o.direction == Direction.DESCENDING ? -c : c;
            last = o.direction;
        }
        // Ties are broken by document id, in the direction of the last ordering.
        int c = a.getId().compareTo(b.getId());
        return last == Direction.DESCENDING ? -c : c;
    }
}
