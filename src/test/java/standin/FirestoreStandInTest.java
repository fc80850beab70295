package standin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.AggregateSource;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FieldValue;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The leaderboard store as ScoreStore uses it: scores written are read back in rank order. */
@RunWith(RobolectricTestRunner.class)
public class FirestoreStandInTest {
    /** The store answers at once, so each task is complete when it is returned. */
    private static <T> T done(Task<T> task) {
        assertTrue(task.isComplete());
        return task.getResult();
    }

    private static Map<String, Object> score(String nick, int score, long time) {
        Map<String, Object> m = new HashMap<>();
        m.put("nick", nick);
        m.put("score", score);
        m.put("time", time);
        m.put("package", "lib.wordbit");
        m.put("leaderBoardVersion", 1);
        m.put("timestamp", FieldValue.serverTimestamp());
        return m;
    }

    private static Query ranked(CollectionReference c) {
        return c.whereEqualTo("leaderBoardVersion", 1)
                .whereEqualTo("package", "lib.wordbit")
                .orderBy("score", Query.Direction.DESCENDING)
                .orderBy("time", Query.Direction.ASCENDING);
    }

    @Test
    public void scoresAreReadBackInRankOrder() {
        CollectionReference scores = FirebaseFirestore.getInstance().collection("UserScoresTest");
        done(scores.add(score("amy", 120, 50L)));
        done(scores.add(score("bob", 300, 70L)));
        done(scores.add(score("cat", 120, 40L)));
        Map<String, Object> other = score("dan", 999, 1L);
        other.put("leaderBoardVersion", 0);
        done(scores.add(other));

        QuerySnapshot top = done(ranked(scores).limit(100).get());
        List<String> order = new ArrayList<>();
        for (QueryDocumentSnapshot d : top) order.add(d.getString("nick") + ":" + d.getLong("score"));
        assertEquals(List.of("bob:300", "cat:120", "amy:120"), order);

        // The rank of a player: how many documents come up to and including their best score.
        DocumentSnapshot amyBest = done(scores.whereEqualTo("nick", "amy")
                .orderBy("score", Query.Direction.DESCENDING).limit(1).get()).getDocuments().get(0);
        long rank = done(ranked(scores).endAt(amyBest).count().get(AggregateSource.SERVER)).getCount();
        assertEquals(3, rank);

        // A deleted score is gone; a replaced document keeps its id.
        for (QueryDocumentSnapshot d : done(scores.whereEqualTo("nick", "bob").get())) {
            done(d.getReference().delete());
        }
        DocumentSnapshot cat = done(scores.whereEqualTo("nick", "cat").get()).getDocuments().get(0);
        Map<String, Object> renamed = cat.getData();
        renamed.put("nick", "kat");
        done(scores.document(cat.getId()).set(renamed));
        QuerySnapshot after = done(ranked(scores).get());
        assertEquals(2, after.size());
        assertEquals("kat", after.getDocuments().get(0).getString("nick"));
        assertEquals(cat.getId(), after.getDocuments().get(0).getId());
        assertTrue(after.getDocuments().get(0).get("timestamp") instanceof java.util.Date);
    }
}
