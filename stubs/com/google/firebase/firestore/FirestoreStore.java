// Part of the stand-in for Cloud Firestore (firebase-firestore is not served here and its server
// can't be had): the in-memory document store behind FirebaseFirestore. It keeps the documents that
// were written, per collection, for the life of the process, and answers queries on them.
package com.google.firebase.firestore;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class FirestoreStore {
    private static final String ID_CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
    private static final SecureRandom RANDOM = new SecureRandom();

    private final Map<String, LinkedHashMap<String, Map<String, Object>>> collections = new HashMap<>();

    static String newId() {
        StringBuilder sb = new StringBuilder(20);
        for (int i = 0; i < 20; i++) sb.append(ID_CHARS.charAt(RANDOM.nextInt(ID_CHARS.length())));
        return sb.toString();
    }

    synchronized void put(String collection, String id, Map<?, ?> data) {
        collections.computeIfAbsent(collection, k -> new LinkedHashMap<>()).put(id, normalize(data));
    }

    synchronized void delete(String collection, String id) {
        Map<String, Map<String, Object>> docs = collections.get(collection);
        if (docs != null) docs.remove(id);
    }

    synchronized Map<String, Object> get(String collection, String id) {
        Map<String, Map<String, Object>> docs = collections.get(collection);
        Map<String, Object> data = docs == null ? null : docs.get(id);
        return data == null ? null : new HashMap<>(data);
    }

    /** A copy of every document of the collection, as (id, data) pairs. */
    synchronized List<Map.Entry<String, Map<String, Object>>> all(String collection) {
        List<Map.Entry<String, Map<String, Object>>> out = new ArrayList<>();
        Map<String, Map<String, Object>> docs = collections.get(collection);
        if (docs != null) {
            for (Map.Entry<String, Map<String, Object>> e : docs.entrySet()) {
                out.add(new java.util.AbstractMap.SimpleImmutableEntry<>(e.getKey(), new HashMap<>(e.getValue())));
            }
        }
        return out;
    }

    /** Firestore keeps integers as 64-bit and floats as doubles, and fills server timestamps on write. */
    static Map<String, Object> normalize(Map<?, ?> data) {
        Map<String, Object> out = new HashMap<>();
        for (Map.Entry<?, ?> e : data.entrySet()) out.put(String.valueOf(e.getKey()), normalizeValue(e.getValue()));
        return out;
    }

    static Object normalizeValue(Object v) {
        if (v instanceof Integer || v instanceof Short || v instanceof Byte) return ((Number) v).longValue();
        if (v instanceof Float) return ((Float) v).doubleValue();
        if (v == FieldValue.SERVER_TIMESTAMP) return new Date();
        if (v instanceof Map) return normalize((Map<?, ?>) v);
        return v;
    }

    /** Firestore's order of values: null, booleans, numbers, dates, strings, then anything else. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static int compareValues(Object a, Object b) {
        int ra = rank(a), rb = rank(b);
        if (ra != rb) return Integer.compare(ra, rb);
        if (a == null) return 0;
        if (a instanceof Number) return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        if (a instanceof Comparable && a.getClass() == b.getClass()) return ((Comparable) a).compareTo(b);
        return String.valueOf(a).compareTo(String.valueOf(b));
    }

    private static int rank(Object v) {
        if (v == null) return 0;
        if (v instanceof Boolean) return 1;
        if (v instanceof Number) return 2;
        if (v instanceof Date) return 3;
        if (v instanceof String) return 4;
        return 5;
    }

    static boolean valuesEqual(Object a, Object b) {
        if (a instanceof Number && b instanceof Number) {
            return ((Number) a).doubleValue() == ((Number) b).doubleValue();
        }
        return a == null ? b == null : a.equals(b);
    }
}
