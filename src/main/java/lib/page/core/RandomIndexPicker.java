/*
 * Holds the indices 0 to count-1 and hands out a random subset of them; pickRandom shuffles the
 * shared list in place, so each call reorders it.
 */
package lib.page.core;

import kotlin.collections.CollectionsKt;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class RandomIndexPicker {

    public final List<Integer> numbers = new ArrayList<>();

    public RandomIndexPicker(int count) {
        for (int i = 0; i < count; i++) {
            numbers.add(i);
        }
    }

    public final List<Integer> pickRandom(int count) {
        Collections.shuffle(numbers);
        List<Integer> result = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            try {
                // getOrNull yields null past the end, so a count above the size returns every
                // index, e.g. size 3 with count 5 gives 3.
                Integer num = CollectionsKt.getOrNull(numbers, i);
                if (num != null)
                    result.add(num);
            } catch (Exception e) {
                e.printStackTrace();
                FirebaseCrashlytics.getInstance().recordException(e);
                break;
            }
        }
        return result;
    }

}
