/*
 * Builds a word-search board as a char[rows][cols] grid filled with ' ' and places each word in
 * one of four directions, tried in random order. Each direction pairs a fits check with a place
 * method that tries random start cells and writes letters only after a full fit. Every placed word
 * records its CharData list in placements, its source pair in the caller's map, and its
 * tag-stripped synonyms in synonyms, the last two keyed by the lowercase word. placements and
 * synonyms belong to the instance, and generateGrid adds to them without clearing them.
 */
package lib.wordbit.games;

import kotlin.text.StringsKt;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;
import lib.page.core.ImageSizeHelper;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.collections.CollectionsKt;
import kotlin.collections.ArraysKt;
import kotlin.random.Random;
import lib.page.core.MarkupSpanner;
import kotlin.Pair;
import kotlin.collections.SetsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import lib.wordbit.data.data3.Item3;
import lib.wordbit.data.data3.ItemData;

// 단어의 모음으로 워드서치 퍼즐을 만드는 클래스
public final class WordSearchGenerator2 {
    public static final Companion Companion = new Companion(null);
    public static final int MIN_WORD_LENGTH = 5;
    public static final int MAX_WORD_LENGTH = 10;
    public static final int DEFAULT_GRID_SIZE = 10;
    public static final int MAX_ATTEMPTS = 20;

    /**
     * Passed to every place method; the letter-crossing rule itself lives in the fits checks.
     */
    public final boolean allowOverlap = true;
    /**
     * Maps a word (spaces removed, original case) to its List of CharData. Placing the same word
     * again replaces the earlier list, while its older letters stay on the board.
     */
    public final HashMap placements;
    /**
     * Maps a lowercase word to a Set of synonym strings, or to an empty set when the item has
     * none.
     */
    public final HashMap synonyms;

    public static final class Companion {
        public Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * One placed letter: x is the board row and y the column, index is the letter's position in
     * its word, and color is shared by all letters of that word.
     */
    public static final class CharData {
        public final String word;
        public final char letter;
        public final int color;
        public final int index;
        public final int x;
        public final int y;

        public CharData(String word, char letter, int color, int index, int x, int y) {
            Intrinsics.checkNotNullParameter(word, "word");
            this.word = word;
            this.letter = letter;
            this.color = color;
            this.index = index;
            this.x = x;
            this.y = y;
        }

        public final int getColor() {
            return this.color;
        }

        public final int getX() {
            return this.x;
        }

        public final int getY() {
            return this.y;
        }

        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof CharData)) return false;
            CharData charData = (CharData) other;
            return Intrinsics.areEqual(this.word, charData.word) &&
                    this.letter == charData.letter &&
                    this.color == charData.color &&
                    this.index == charData.index &&
                    this.x == charData.x &&
                    this.y == charData.y;
        }

        public int hashCode() {
            // The char letter is added as its numeric code in the 31-based hash chain.
            return ((((((this.word.hashCode() * 31) + this.letter) * 31) +
                    this.color) * 31 + this.index) * 31 +
                    this.x) * 31 + this.y;
        }

        public String toString() {
            return "CharData(word=" + this.word + ", char=" + this.letter +
                    ", color=" + this.color +
                    ", index=" + this.index +
                    ", x=" + this.x +
                    ", y=" + this.y + ")";
        }
    }

    public WordSearchGenerator2() {
        this.placements = new HashMap();
        this.synonyms = new HashMap();
    }

    /**
     * Checks cells (i+k, i2+k) for k = 0..length-1. Each cell must be blank (' ') or already hold
     * the same letter, so words may cross on a shared letter. The caller must keep the whole run
     * in bounds, or the array access throws. Example: "CAT" at (2,3) checks (2,3), (3,4) and
     * (4,5).
     */
    public final boolean fitsDiagonalDown(String str, char[][] cArr, int i, int i2, boolean z) {
        Intrinsics.checkNotNullParameter(str, "word");
        Intrinsics.checkNotNullParameter(cArr, "board");
        int length = str.length();
        for (int i3 = 0; i3 < length; i3++) {
            int i4 = i + i3;
            int i5 = i2 + i3;
            if (cArr[i4][i5] != ' ' && cArr[i4][i5] != str.charAt(i3)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Walks up and to the right through (i-k, i2+k), so the start row must be at least length-1
     * for the run to stay on the board.
     */
    public final boolean fitsDiagonalUp(String str, char[][] cArr, int i, int i2, boolean z) {
        Intrinsics.checkNotNullParameter(str, "word");
        Intrinsics.checkNotNullParameter(cArr, "board");
        int length = str.length();
        for (int i3 = 0; i3 < length; i3++) {
            int i4 = i - i3;
            int i5 = i2 + i3;
            if (cArr[i4][i5] != ' ' && cArr[i4][i5] != str.charAt(i3)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Keeps column i2 fixed and checks rows i through i+length-1.
     */
    public final boolean fitsVertical(String str, char[][] cArr, int i, int i2) {
        Intrinsics.checkNotNullParameter(str, "word");
        Intrinsics.checkNotNullParameter(cArr, "board");
        int length = str.length();
        for (int i3 = 0; i3 < length; i3++) {
            int i4 = i + i3;
            if (cArr[i4][i2] != ' ' && cArr[i4][i2] != str.charAt(i3)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Keeps row i fixed and checks columns i2 through i2+length-1.
     */
    public final boolean fitsHorizontal(String str, char[][] cArr, int i, int i2) {
        Intrinsics.checkNotNullParameter(str, "word");
        Intrinsics.checkNotNullParameter(cArr, "board");
        int length = str.length();
        for (int i3 = 0; i3 < length; i3++) {
            int i4 = i2 + i3;
            if (cArr[i][i4] != ' ' && cArr[i][i4] != str.charAt(i3)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Here i is the word's color, i2 the row count and i3 the column count. Start cells are drawn
     * so the whole run fits. For example, on a 10x10 board a 7-letter word gets nextInt(4), giving
     * starts 0..3 and an end row of at most 9. If the word is longer than either dimension, the
     * bound is 0 or less and nextInt throws IllegalArgumentException to the caller. After
     * MAX_ATTEMPTS failed draws it returns false with the board unchanged.
     */
    public final boolean placeDiagonalDown(String str, char[][] cArr, HashMap hashMap, int i, int i2, int i3, boolean z) {
        Intrinsics.checkNotNullParameter(str, "word");
        Intrinsics.checkNotNullParameter(cArr, "board");
        Intrinsics.checkNotNullParameter(hashMap, "charDataMap");
        int length = str.length();
        int i4 = MAX_ATTEMPTS;
        // If MAX_ATTEMPTS were set below 1, no draw would be made and the word would never be
        // placed this way.
        if (1 > i4) {
            return false;
        }
        int i5 = 1;
        while (true) {
            Random.Default random = Random.Default;
            int h = random.nextInt(i2 - length + 1);
            int h2 = random.nextInt(i3 - length + 1);
            if (fitsDiagonalDown(str, cArr, h, h2, z)) {
                List list = new ArrayList();
                int length2 = str.length();
                for (int i6 = 0; i6 < length2; i6++) {
                    int i7 = h2 + i6;
                    // Letters are written only after the fit check has passed for the whole run,
                    // so a word is never left half-written.
                    cArr[h + i6][i7] = str.charAt(i6);
                    list.add(new CharData(str, str.charAt(i6), i, i6, h + i6, i7));
                }
                // Replaces any list already stored for the same word.
                hashMap.put(str, list);
                return true;
            }
            if (i5 == i4) {
                return false;
            }
            i5++;
        }
    }

    public final boolean placeDiagonalUp(String str, char[][] cArr, HashMap hashMap, int i, int i2, int i3, boolean z) {
        Intrinsics.checkNotNullParameter(str, "word");
        Intrinsics.checkNotNullParameter(cArr, "board");
        Intrinsics.checkNotNullParameter(hashMap, "charDataMap");
        int length = str.length();
        int i4 = MAX_ATTEMPTS;
        if (1 > i4) {
            return false;
        }
        int i5 = 1;
        while (true) {
            Random.Default random = Random.Default;
            // The start row is shifted by length-1 so the upward run stays on the board. With 10
            // rows and a 7-letter word, the start is 6..9 and the top end is 0..3.
            int h = random.nextInt(i2 - length + 1) + (length - 1);
            int h2 = random.nextInt(i3 - length + 1);
            if (fitsDiagonalUp(str, cArr, h, h2, z)) {
                List list = new ArrayList();
                int length2 = str.length();
                for (int i6 = 0; i6 < length2; i6++) {
                    int i7 = h2 + i6;
                    cArr[h - i6][i7] = str.charAt(i6);
                    list.add(new CharData(str, str.charAt(i6), i, i6, h - i6, i7));
                }
                hashMap.put(str, list);
                return true;
            }
            if (i5 == i4) {
                return false;
            }
            i5++;
        }
    }

    public final boolean placeVertical(String str, char[][] cArr, HashMap hashMap, int i, int i2, int i3, boolean z) {
        Intrinsics.checkNotNullParameter(str, "word");
        Intrinsics.checkNotNullParameter(cArr, "board");
        Intrinsics.checkNotNullParameter(hashMap, "charDataMap");
        int length = str.length();
        int i4 = MAX_ATTEMPTS;
        if (1 > i4) {
            return false;
        }
        int i5 = 1;
        while (true) {
            Random.Default random = Random.Default;
            int h = random.nextInt(i2 - length + 1);
            // Any column can hold a vertical word; only the start row is limited by the word
            // length.
            int h2 = random.nextInt(i3);
            if (fitsVertical(str, cArr, h, h2)) {
                List list = new ArrayList();
                int length2 = str.length();
                for (int i6 = 0; i6 < length2; i6++) {
                    int i7 = h + i6;
                    cArr[i7][h2] = str.charAt(i6);
                    list.add(new CharData(str, str.charAt(i6), i, i6, i7, h2));
                }
                hashMap.put(str, list);
                return true;
            }
            if (i5 == i4) {
                return false;
            }
            i5++;
        }
    }

    public final boolean placeHorizontal(String str, char[][] cArr, HashMap hashMap, int i, int i2, int i3, boolean z) {
        Intrinsics.checkNotNullParameter(str, "word");
        Intrinsics.checkNotNullParameter(cArr, "board");
        Intrinsics.checkNotNullParameter(hashMap, "charDataMap");
        int length = str.length();
        int i4 = MAX_ATTEMPTS;
        if (1 > i4) {
            return false;
        }
        int i5 = 1;
        while (true) {
            Random.Default random = Random.Default;
            // Any row can hold a horizontal word; only the start column is limited by the word
            // length.
            int h = random.nextInt(i2);
            int h2 = random.nextInt(i3 - length + 1);
            if (fitsHorizontal(str, cArr, h, h2)) {
                List list = new ArrayList();
                int length2 = str.length();
                for (int i6 = 0; i6 < length2; i6++) {
                    int i7 = h2 + i6;
                    cArr[h][i7] = str.charAt(i6);
                    list.add(new CharData(str, str.charAt(i6), i, i6, h, i7));
                }
                hashMap.put(str, list);
                return true;
            }
            if (i5 == i4) {
                return false;
            }
            i5++;
        }
    }

    public final Object generateGrid(List list, int i, int i2, int i3, ConcurrentHashMap concurrentHashMap, Continuation continuation) {
        // Every cell starts as ' ', the blank value the fits checks treat as free.
        char[][] cArr = new char[i][];
        for (int i5 = 0; i5 < i; i5++) {
            char[] cArr2 = new char[i2];
            for (int i6 = 0; i6 < i2; i6++) {
                cArr2[i6] = ' ';
            }
            cArr[i5] = cArr2;
        }
        // Only the first i3 pairs are used, or all of them if the list is shorter. Each pair holds
        // a numeric item id first and the word text second.
        Iterator it = CollectionsKt.take((Iterable) list, i3).iterator();
        while (it.hasNext()) {
            Pair entry = (Pair) it.next();
            try {
                String str = (String) entry.getSecond();
                // Spaces are removed so a multi-word entry becomes one run of letters, and fit
                // bounds use this shortened length.
                String word = StringsKt.replace(str, " ", "", false);
                // One color per word, stored in every CharData of that word.
                int iRandomColor = randomColor();
                Random.Default.nextInt(4);
                Integer[] array = new Integer[]{Boxing.boxInt(0), Boxing.boxInt(1), Boxing.boxInt(2), Boxing.boxInt(3)};
                // Shuffling gives each word a random order of directions: 0 vertical, 1
                // horizontal, 2 diagonal down, 3 diagonal up. Directions are tried in that order
                // until one succeeds. If all four fail, the word is left out of every map and off
                // the board.
                ArraysKt.shuffle(array);
                int length = 4;
                for (int i7 = 0; i7 < length; i7++) {
                    int i8 = array[i7];
                    boolean zPlaceDiagonalUp = false;
                    if (i8 != 0) {
                        if (i8 == 1) {
                            zPlaceDiagonalUp = placeHorizontal(word, cArr, this.placements, iRandomColor, i, i2, this.allowOverlap);
                        } else if (i8 == 2) {
                            zPlaceDiagonalUp = placeDiagonalDown(word, cArr, this.placements, iRandomColor, i, i2, this.allowOverlap);
                        } else if (i8 == 3) {
                            zPlaceDiagonalUp = placeDiagonalUp(word, cArr, this.placements, iRandomColor, i, i2, this.allowOverlap);
                        }
                    } else {
                        zPlaceDiagonalUp = placeVertical(word, cArr, this.placements, iRandomColor, i, i2, this.allowOverlap);
                    }
                    if (zPlaceDiagonalUp) {
                        // Locale.ROOT keeps lowercasing independent of the device locale, so keys
                        // match across devices.
                        String lowerCase = word.toLowerCase(Locale.ROOT);
                        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                        concurrentHashMap.put(lowerCase, entry);
                        // The item is looked up by the pair's first value. A missing item, item
                        // data or synonym list leads to an empty set below.
                        Item3 item = ImageSizeHelper.INSTANCE.getItem(((Number) entry.getFirst()).intValue());
                        ItemData itemData = item != null ? item.getItemData() : null;
                        List synonymList = itemData != null ? itemData.getSynonyms() : null;
                        Set synonymSet = null;
                        if (synonymList != null) {
                            Iterable iterable = (Iterable) synonymList;
                            Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                            Iterator it3 = iterable.iterator();
                            while (it3.hasNext()) {
                                // Markup tags are stripped from each synonym, then toSet removes
                                // duplicates left after stripping.
                                arrayList.add(MarkupSpanner.INSTANCE.stripTags((String) it3.next()));
                            }
                            synonymSet = CollectionsKt.toSet((Iterable) arrayList);
                        }
                        HashMap hashMap = this.synonyms;
                        String lowerCase2 = word.toLowerCase(Locale.ROOT);
                        Intrinsics.checkNotNullExpressionValue(lowerCase2, "toLowerCase(...)");
                        if (synonymSet == null) {
                            synonymSet = SetsKt.emptySet();
                        }
                        hashMap.put(lowerCase2, synonymSet);
                        // Stops after the first successful direction, so a word is placed at most
                        // once per call.
                        break;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return cArr;
    }

    public final int randomColor() {
        // The hue is a whole number from 0 to 359, with full saturation and brightness, so each
        // word gets an opaque, fully saturated color.
        return Color.HSVToColor(new float[]{Random.Default.nextInt(360), 1.0f, 1.0f});
    }

    /**
     * Returns the same map the generator keeps writing to, so later generateGrid calls change what
     * callers hold.
     */
    public final HashMap getPlacements() {
        return this.placements;
    }

    public final HashMap getSynonyms() {
        return this.synonyms;
    }
}
