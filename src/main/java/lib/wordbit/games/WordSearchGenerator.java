/*
 * Builds word-search letter grids as char[rows][cols] boards where a space marks an empty cell,
 * laying words in one of four directions: down a column, along a row, diagonally down-right, or
 * diagonally up-right. Each place* method asks its matching fits* check, then writes the letters
 * into the board and records a CharData list for the word in the given map, so the board and that
 * map change together. generateBoard packs many words onto one board, trying the four directions
 * in shuffled order and scanning start cells in a fixed order. placeWord puts a single word in one
 * random direction, trying start lines in shuffled order. wordPlacements and wordItems are
 * instance state that these calls overwrite; generateBoard clears both first, while placeWord
 * clears only the map the caller passes in.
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
import java.util.concurrent.ConcurrentHashMap;

import kotlin.collections.ArraysKt;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.jvm.internal.DefaultConstructorMarker;
import lib.page.core.ImageSizeHelper;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.IntRange;
import kotlin.random.Random;
import kotlin.ranges.RangesKt;
import kotlin.Triple;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import lib.wordbit.data.data3.Item3;
import lib.wordbit.data.data3.ItemData;

public final class WordSearchGenerator {
    public static final WordSearchCompanion companion = new WordSearchCompanion(null);

    public static final int defaultColumns = 10;
    public static final int defaultRows = 10;

    public static final int maxGridSize = 20; // 최대 격자 크기 제한

    // 한 보드에 배치할 수 있는 최대 단어 수
    public static final int maxPlacedWords = 10;

    // 각 단어가 보드에 어떻게 배치되어 있는지 저장
    // word : List<CharData>
    public final HashMap wordPlacements;
    public final HashMap wordItems; // 단어 별 아이템 정보, Map<String, Item3>
    /**
     * Set to true in the constructor and passed through to every place call made by generateBoard
     * and placeWord.
     */
    public final boolean isOverlapAllowed;

    public WordSearchGenerator() {
        isOverlapAllowed = true; // 단어 겹침 허용 여부
        wordPlacements = new HashMap();
        wordItems = new HashMap();
    }

    /**
     * 캐릭터 데이터 클래스 - 각 글자의 위치, 스타일 및 단어 정보 저장
     */
    public static final class CharData {
        public final String word; // 이 글자가 속한 단어
        public final char character; // 실제 글자
        public final int color; // 글자 색상
        public final int index; // 단어 내에서의 위치 (0부터 시작)
        public final int x; // 세로 위치 (0부터 시작)
        public final int y; // 가로 위치 (0부터 시작)

        /**
         * One letter of a placed word. x is the first board index (row) and y the second (column),
         * so board[x][y] holds character. index is the letter's offset in word, starting at 0.
         */
        public CharData(String word, char character, int color, int index, int x, int y) {
            Intrinsics.checkNotNullParameter(word, "word");
            this.word = word;
            this.character = character;
            this.color = color;
            this.index = index;
            this.x = x;
            this.y = y;
        }

        public final int getColor() {
            return color;
        }

        public final int getX() {
            return x;
        }

        public final int getY() {
            return y;
        }

        @Override
        public String toString() {
            return "CharData(word=" + word + ", char=" + character + ", color=" + color + ", index=" + index + ", x=" + x + ", y=" + y + ")";
        }

        @Override
        public boolean equals(Object other) {
            // All six fields must match, so two letters of the same word at different cells are
            // never equal.
            if (this != other) {
                if (other instanceof WordSearchGenerator.CharData) {
                    CharData charData = (CharData) other;
                    if (Intrinsics.areEqual(this.word, charData.word) && this.character == charData.character && this.color == charData.color && this.index == charData.index && this.x == charData.x && this.y == charData.y) {
                        return true;
                    }

                    return false;
                }

                return false;
            } else {
                return true;
            }
        }

        @Override
        public int hashCode() {
            // Combines the same six fields as equals with the usual 31 multiplier, so equal
            // objects share a hash; the char is added as its numeric code.
            return ((((this.word.hashCode() * 31 + this.character) * 31 + this.color) * 31 + this.index) * 31 + this.x) * 31 + this.y;
        }
    }

    /**
     * 주어진 위치에 단어가 대각선 방향으로 끝까지 배치될 수 있는지 확인
     */
    public final boolean fitsDiagonalDown(String word, char[][] board, int startX, int startY, boolean isOverlapAllowed) {
        Intrinsics.checkNotNullParameter(word, "word");
        Intrinsics.checkNotNullParameter(board, "board");

        // Caller must keep the whole diagonal inside the board (startX+len-1 < rows and
        // startY+len-1 < cols), or the array access throws. Placing "CAT" at (0,0) checks (0,0),
        // (1,1) and (2,2).
        int len = word.length();
        int i = 0;

        while (i < len) {
            char cell = board[startX + i][startY + i];
            // A cell is acceptable when it is blank or already holds the same letter, so crossing
            // words may share a letter but never overwrite a different one.
            if (cell != ' ' && cell != word.charAt(i)) {
                return false;
            }

            ++i;
        }

        return true;
    }

    /**
     * 주어진 위치에 단어가 역대각선 방향으로 끝까지 배치될 수 있는지 확인
     */
    public final boolean fitsDiagonalUp(String word, char[][] board, int startX, int startY, boolean isOverlapAllowed) {
        Intrinsics.checkNotNullParameter(word, "word");
        Intrinsics.checkNotNullParameter(board, "board");

        int len = word.length();
        int i = 0;

        while (i < len) {
            // The row index falls while the column rises, so startX must be at least len-1. "CAT"
            // at (5,0) checks (5,0), (4,1) and (3,2).
            char cell = board[startX - i][startY + i];
            if (cell != ' ' && cell != word.charAt(i)) {
                return false;
            }

            ++i;
        }

        return true;
    }

    /**
     * 주어진 위치에 단어가 세로 방향으로 끝까지 배치될 수 있는지 확인
     */
    public final boolean fitsVertical(String word, char[][] board, int startX, int startY) {
        Intrinsics.checkNotNullParameter(word, "word");
        Intrinsics.checkNotNullParameter(board, "board");

        int len = word.length();
        for (int i = 0; i < len; ++i) {
            // Letters run down one column, so startX+len must not exceed the row count. A cell may
            // be blank or already hold the same letter.
            char cell = board[startX + i][startY];
            if (cell != ' ' && cell != word.charAt(i)) {
                return false;
            }
        }
        return true;
    }

    /**
     * 주어진 위치에 단어가 가로 방향으로 끝까지 배치될 수 있는지 확인
     */
    public final boolean fitsHorizontal(String word, char[][] board, int startX, int startY) {
        Intrinsics.checkNotNullParameter(word, "word");
        Intrinsics.checkNotNullParameter(board, "board");

        int len = word.length();
        for (int i = 0; i < len; ++i) {
            // Letters run along one row, so startY+len must not exceed the column count. A cell
            // may be blank or already hold the same letter.
            char cell = board[startX][startY + i];
            if (cell != ' ' && cell != word.charAt(i)) {
                return false;
            }
        }
        return true;
    }

    /**
     * 대각선 방향(왼쪽 상단에서 오른쪽 하단)으로 단어를 순차적으로 배치
     */
    public final boolean placeDiagonalDownInOrder(String word, char[][] board, HashMap charDataMap,
            int color, int rows, int cols, boolean isOverlapAllowed) {
        Intrinsics.checkNotNullParameter(word, "word");
        Intrinsics.checkNotNullParameter(board, "board");
        Intrinsics.checkNotNullParameter(charDataMap, "charDataMap");

        int wordLength = word.length();
        // Last valid start row. For a 10x10 board and a 4-letter word this is 6, so the last
        // letter can land on row 9. If the word is longer than the row count, the value is
        // negative and the loop below never runs.
        int maxRow = rows - wordLength;

        // Scans start rows from top to bottom and, within each row, start columns from left to
        // right. The first cell that fits is used, so the same board and word always give the same
        // placement.
        for (int startX = 0; startX <= maxRow; ++startX) {
            int maxCol = cols - wordLength;
            // A negative maxCol means the word is wider than the board, so no start column in this
            // row can work.
            if (maxCol >= 0) {
                int startY = 0;
                while (true) {
                    if (fitsDiagonalDown(word, board, startX, startY, isOverlapAllowed)) {
                        List<CharData> charDataList = new ArrayList();
                        int wLen = word.length();
                        for (int i = 0; i < wLen; ++i) {
                            board[startX + i][startY + i] = word.charAt(i);
                            charDataList.add(new CharData(word, word.charAt(i), color, i, startX + i, startY + i));
                        }
                        // Replaces any earlier letter list stored under the same word.
                        charDataMap.put(word, charDataList);
                        return true;
                    }

                    // The exit test comes after the fit check, so column maxCol is still tried
                    // before the scan moves to the next row.
                    if (startY == maxCol) {
                        break;
                    }
                    ++startY;
                }
            }

            // After the last start row has been tried, the method gives up.
            if (startX == maxRow) {
                return false;
            }
        }

        return false;
    }

    /**
     * 대각선 방향(왼쪽 상단에서 오른쪽 하단)으로 단어를 무작위로 배치
     */
    public final boolean placeDiagonalDownShuffled(String word, char[][] board, HashMap charDataMap,
                                              int color, int rows, int cols, boolean isOverlapAllowed) {
        Intrinsics.checkNotNullParameter(word, "word");
        Intrinsics.checkNotNullParameter(board, "board");
        Intrinsics.checkNotNullParameter(charDataMap, "charDataMap");

        int wordLength = word.length();
        // IntRange includes both ends, so the start rows are 0..rows-len in random order. When the
        // word is longer than the row count, the range is empty and the method returns false.
        // Columns are still scanned from left to right.
        Iterable indices = CollectionsKt.shuffled(new IntRange(0, rows - wordLength));
        Iterator it = indices.iterator();

        while (it.hasNext()) {
            int startX = ((Number) it.next()).intValue();
            int maxCol = cols - wordLength;

            if (maxCol >= 0) {
                int startY = 0;
                while (true) {
                    if (fitsDiagonalDown(word, board, startX, startY, isOverlapAllowed)) {
                        List<CharData> charDataList = new ArrayList();
                        int wLen = word.length();
                        for (int i = 0; i < wLen; ++i) {
                            board[startX + i][startY + i] = word.charAt(i);
                            charDataList.add(new CharData(word, word.charAt(i), color, i, startX + i, startY + i));
                        }
                        charDataMap.put(word, charDataList);
                        return true;
                    }

                    if (startY == maxCol) {
                        break;
                    }
                    ++startY;
                }
            }
        }

        return false;
    }

    /**
     * 왼쪽 하단에서 오른쪽 상단으로의 대각선 방향으로 단어를 순차적으로 배치
     */
    public final boolean placeDiagonalUpInOrder(String word, char[][] board, HashMap charDataMap,
                                           int color, int rows, int cols, boolean isOverlapAllowed) {
        Intrinsics.checkNotNullParameter(word, "word");
        Intrinsics.checkNotNullParameter(board, "board");
        Intrinsics.checkNotNullParameter(charDataMap, "charDataMap");

        int wordLength = word.length();
        // Last valid start column. Because the word rises, its rows are limited by starting at
        // wordLength-1 below, not by this value.
        int maxCol = cols - wordLength;

        if (0 <= maxCol) {
            int startY = 0;
            while (true) {
                // Starting at row wordLength-1 keeps startX-i at or above 0. For a 4-letter word
                // on 10 rows, the first try is (3,0), which fills (3,0), (2,1), (1,2) and (0,3).
                // If rows < wordLength, this loop does not run.
                for (int startX = wordLength - 1; startX < rows; ++startX) {
                    if (fitsDiagonalUp(word, board, startX, startY, isOverlapAllowed)) {
                        List<CharData> charDataList = new ArrayList();
                        int wLen = word.length();
                        for (int i = 0; i < wLen; ++i) {
                            board[startX - i][startY + i] = word.charAt(i);
                            charDataList.add(new CharData(word, word.charAt(i), color, i, startX - i, startY + i));
                        }
                        charDataMap.put(word, charDataList);
                        return true;
                    }
                }

                // Start columns run from left to right, and every start row is tried in each
                // column before the next column.
                if (startY == maxCol) {
                    break;
                }
                ++startY;
            }
        }

        return false;
    }

    /**
     * 왼쪽 하단에서 오른쪽 상단으로의 대각선 방향으로 단어를 무작위로 배치
     */
    public final boolean placeDiagonalUpShuffled(String word, char[][] board, HashMap charDataMap,
                                            int color, int rows, int cols, boolean isOverlapAllowed) {
        Intrinsics.checkNotNullParameter(word, "word");
        Intrinsics.checkNotNullParameter(board, "board");
        Intrinsics.checkNotNullParameter(charDataMap, "charDataMap");

        int wordLength = word.length();
        // Start columns 0..cols-len are shuffled, and the range is empty when the word is wider
        // than the board. Rows are still tried in rising order from wordLength-1.
        Iterable indices = CollectionsKt.shuffled(new IntRange(0, cols - wordLength));
        Iterator it = indices.iterator();

        while (it.hasNext()) {
            int startY = ((Number) it.next()).intValue();

            for (int startX = wordLength - 1; startX < rows; ++startX) {
                if (fitsDiagonalUp(word, board, startX, startY, isOverlapAllowed)) {
                    List<CharData> charDataList = new ArrayList();
                    int wLen = word.length();
                    for (int i = 0; i < wLen; ++i) {
                        board[startX - i][startY + i] = word.charAt(i);
                        charDataList.add(new CharData(word, word.charAt(i), color, i, startX - i, startY + i));
                    }
                    charDataMap.put(word, charDataList);
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * 위에서 아래로의 세로 방향으로 단어를 순차적으로 배치
     */
    public final boolean placeVerticalInOrder(String word, char[][] board, HashMap charDataMap,
                                         int color, int rows, int cols, boolean isOverlapAllowed) {
        Intrinsics.checkNotNullParameter(word, "word");
        Intrinsics.checkNotNullParameter(board, "board");
        Intrinsics.checkNotNullParameter(charDataMap, "charDataMap");

        int wordLength = word.length();

        // The outer loop walks columns from left to right and the inner loop walks start rows from
        // top to bottom, so the first free column from the left wins.
        for (int startY = 0; startY < cols; ++startY) {
            // Words longer than the row count give a negative value and are never placed
            // vertically.
            int maxRow = rows - wordLength;
            if (maxRow >= 0) {
                int startX = 0;
                while (true) {
                    if (fitsVertical(word, board, startX, startY)) {
                        List<CharData> charDataList = new ArrayList();
                        int wLen = word.length();
                        for (int i = 0; i < wLen; ++i) {
                            board[startX + i][startY] = word.charAt(i);
                            charDataList.add(new CharData(word, word.charAt(i), color, i, startX + i, startY));
                        }
                        charDataMap.put(word, charDataList);
                        return true;
                    }

                    // The check comes after the fit test, so start row maxRow is still tried.
                    if (startX == maxRow) {
                        break;
                    }
                    ++startX;
                }
            }
        }

        return false;
    }

    /**
     * 위에서 아래로의 세로 방향으로 단어를 무작위로 배치
     */
    public final boolean placeVerticalShuffled(String word, char[][] board, HashMap charDataMap,
                                          int color, int rows, int cols, boolean isOverlapAllowed) {
        Intrinsics.checkNotNullParameter(word, "word");
        Intrinsics.checkNotNullParameter(board, "board");
        Intrinsics.checkNotNullParameter(charDataMap, "charDataMap");

        int wordLength = word.length();
        // until excludes its end, so every column 0..cols-1 is a candidate, visited in random
        // order. Start rows are then scanned from top to bottom.
        Iterator it = CollectionsKt.shuffled(RangesKt.until(0, cols)).iterator();

        while (it.hasNext()) {
            int startY = ((Number) it.next()).intValue();
            int maxRow = rows - wordLength;

            if (maxRow >= 0) {
                int startX = 0;
                while (true) {
                    if (fitsVertical(word, board, startX, startY)) {
                        List<CharData> charDataList = new ArrayList();
                        int wLen = word.length();
                        for (int i = 0; i < wLen; ++i) {
                            board[startX + i][startY] = word.charAt(i);
                            charDataList.add(new CharData(word, word.charAt(i), color, i, startX + i, startY));
                        }
                        charDataMap.put(word, charDataList);
                        return true;
                    }

                    if (startX == maxRow) {
                        break;
                    }
                    ++startX;
                }
            }
        }

        return false;
    }

    /**
     * 왼쪽에서 오른쪽으로의 가로 방향으로 단어를 순차적으로 배치
     */
    public final boolean placeHorizontalInOrder(String word, char[][] board, HashMap charDataMap,
                                           int color, int rows, int cols, boolean isOverlapAllowed) {
        Intrinsics.checkNotNullParameter(word, "word");
        Intrinsics.checkNotNullParameter(board, "board");
        Intrinsics.checkNotNullParameter(charDataMap, "charDataMap");

        int wordLength = word.length();

        // The outer loop walks rows from top to bottom and the inner loop walks start columns from
        // left to right, so the first fitting row from the top wins.
        for (int startX = 0; startX < rows; ++startX) {
            // Words wider than the board give a negative value and are never placed horizontally.
            int maxCol = cols - wordLength;
            if (maxCol >= 0) {
                int startY = 0;
                while (true) {
                    if (fitsHorizontal(word, board, startX, startY)) {
                        List<CharData> charDataList = new ArrayList();
                        int wLen = word.length();
                        for (int i = 0; i < wLen; ++i) {
                            board[startX][startY + i] = word.charAt(i);
                            charDataList.add(new CharData(word, word.charAt(i), color, i, startX, startY + i));
                        }
                        charDataMap.put(word, charDataList);
                        return true;
                    }

                    if (startY == maxCol) {
                        break;
                    }
                    ++startY;
                }
            }
        }

        return false;
    }

    /**
     * 왼쪽에서 오른쪽으로의 가로 방향으로 단어를 무작위로 배치
     */
    public final boolean placeHorizontalShuffled(String word, char[][] board, HashMap charDataMap,
                                            int color, int rows, int cols, boolean isOverlapAllowed) {
        Intrinsics.checkNotNullParameter(word, "word");
        Intrinsics.checkNotNullParameter(board, "board");
        Intrinsics.checkNotNullParameter(charDataMap, "charDataMap");

        int wordLength = word.length();
        // Every row 0..rows-1 is a candidate, visited in random order. Start columns are then
        // scanned from left to right.
        Iterator it = CollectionsKt.shuffled(RangesKt.until(0, rows)).iterator();

        while (it.hasNext()) {
            int startX = ((Number) it.next()).intValue();
            int maxCol = cols - wordLength;

            if (maxCol >= 0) {
                int startY = 0;
                while (true) {
                    if (fitsHorizontal(word, board, startX, startY)) {
                        List<CharData> charDataList = new ArrayList();
                        int wLen = word.length();
                        for (int i = 0; i < wLen; ++i) {
                            board[startX][startY + i] = word.charAt(i);
                            charDataList.add(new CharData(word, word.charAt(i), color, i, startX, startY + i));
                        }
                        charDataMap.put(word, charDataList);
                        return true;
                    }

                    if (startY == maxCol) {
                        break;
                    }
                    ++startY;
                }
            }
        }

        return false;
    }

    /**
     * 단어장에서 아이템을 선택하여 단어 검색 보드 생성 - 의미있는 단어만 선택
     */
    public final Object generateBoard(ArrayList itemDataList, int rows, int cols,
                                      ConcurrentHashMap wordItems, Continuation continuation) {
        // 보드 초기화
        char[][] board = new char[rows][];
        // Every cell starts as a space, which the fits* checks read as empty.
        for (int i = 0; i < rows; ++i) {
            board[i] = new char[cols];
            for (int j = 0; j < cols; ++j) {
                board[i][j] = ' ';
            }
        }

        // 단어 배치 시작
        ArrayList placedWords = new ArrayList();
        // The caller's map is emptied on each call, so it only describes this board.
        // this.wordItems and wordPlacements are also emptied, so they only describe this board.
        wordItems.clear();
        this.wordItems.clear();
        this.wordPlacements.clear();

        // Each entry is read as a Triple. The first part is an int id looked up through
        // ImageSizeHelper, and the third part is the word text.
        Iterator iterator = ((Iterable) itemDataList).iterator();

        while (iterator.hasNext()) {
            Triple itemData = (Triple) iterator.next();

            try {
                // 배치된 단어 수가 최대치에 도달하면 중단
                if (this.wordItems.size() >= maxPlacedWords) break;

                // All spaces are removed before placing, so "ice cream" becomes "icecream". The
                // stored keys use this joined form.
                String word = StringsKt.replace((String) itemData.getThird(), " ", "", false);

                // 랜덤하게 글자 색상 생성
                int color = randomColor();
                Random.Default.nextInt(4);

                // 가능한 방향을 무작위 순서로 시도하여 단어 배치
                Integer[] directions = {Boxing.boxInt(0), Boxing.boxInt(1), Boxing.boxInt(2), Boxing.boxInt(3)};
                // The direction order is reshuffled for each word so the first direction tried
                // varies. Each InOrder method then scans start cells deterministically.
                ArraysKt.shuffle(directions);

                Item3 item = null;
                // Directions are tried in the shuffled order until one places the word. A word
                // that fits nowhere leaves item null.
                for (int i = 0; i < 4; ++i) {
                    boolean placed;
                    switch (directions[i]) {
                        case 0:
                            placed = this.placeVerticalInOrder(word, board, this.wordPlacements,
                                    color, rows, cols, this.isOverlapAllowed);
                            break;
                        case 1:
                            placed = this.placeHorizontalInOrder(word, board, this.wordPlacements,
                                    color, rows, cols, this.isOverlapAllowed);
                            break;
                        case 2:
                            placed = this.placeDiagonalDownInOrder(word, board, this.wordPlacements,
                                    color, rows, cols, this.isOverlapAllowed);
                            break;
                        case 3:
                            placed = this.placeDiagonalUpInOrder(word, board, this.wordPlacements,
                                    color, rows, cols, this.isOverlapAllowed);
                            break;
                        default:
                            placed = false;
                            break;
                    }

                    // Once the word is on the board, the loop ends even if the item is rejected
                    // below. Its letters stay in the board and in wordPlacements either way.
                    if (placed) {
                        Item3 foundItem = ImageSizeHelper.INSTANCE.getItem(((Number) itemData.getFirst()).intValue());

                        // examples가 비어있는 아이템은 제외
                        if (foundItem != null) {
                            ItemData itemInfo = foundItem.getItemData();
                            Collection examples = (Collection) (itemInfo != null ? itemInfo.getExamples() : null);
                            // The item is kept only when its ItemData exists and has at least one
                            // example.
                            if (examples != null && !examples.isEmpty()) {
                                item = foundItem;
                            }
                        }
                        break;
                    }
                }

                // Words without a usable item are skipped, so they are neither counted nor removed
                // from itemDataList.
                if (item == null) {
                    continue;
                }

                // The caller's map gets the raw triple. Any failure in the put is
                // swallowed, so the local map below is still updated.
                try {
                    String lowercaseWord = word.toLowerCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(lowercaseWord, "toLowerCase(...)");
                    wordItems.put(lowercaseWord, itemData);
                } catch (Throwable throwable) {
                }

                String lowercaseWord = word.toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(lowercaseWord, "toLowerCase(...)");
                // Keys are lowercased with Locale.ROOT, so mixed-case forms of one word share a
                // single entry and the later one replaces the earlier.
                this.wordItems.put(lowercaseWord, item);
                placedWords.add(itemData);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Removes the recorded triples from the caller's list so later calls do not offer them
        // again. Triple equality compares its parts, so any entry equal to a placed one is removed
        // too.
        itemDataList.removeAll((Collection) CollectionsKt.toSet(placedWords));

        // Returns the char[][] board typed as Object. Unplaced cells still hold spaces.
        return board;
    }

    /**
     * 단어장에서 단어 한개를 선택하여 단어 검색 보드 생성 - 모든 단어 선택
     */
    public final Object placeWord(Triple itemData, int rows, int cols,
                                  ConcurrentHashMap wordItems, Continuation continuation) {
        // 보드 초기화
        char[][] board = new char[rows][];
        // Every cell starts as a space, the value the fits* checks read as empty.
        for (int i = 0; i < rows; ++i) {
            board[i] = new char[cols];
            for (int j = 0; j < cols; ++j) {
                board[i][j] = ' ';
            }
        }

        // 단어 배치 시작
        ArrayList placedWords = new ArrayList();
        // Only the caller's map is cleared here. this.wordItems and wordPlacements keep entries
        // from earlier calls, and a repeated word replaces its old entry.
        wordItems.clear();

        boolean result = false;

        // 띄어쓰기 처리 및 랜덤 색상 생성
        String word;
        try {
            // Spaces are removed before placing, as in generateBoard.
            word = StringsKt.replace((String) itemData.getThird(), " ", "", false);
            int color = randomColor();

            // 가능한 방향으로 단어 배치 시도
            switch (Random.Default.nextInt(4)) {
                case 0:
                    result = this.placeVerticalShuffled(word, board, this.wordPlacements,
                            color, rows, cols, this.isOverlapAllowed);
                    break;
                case 1:
                    result = this.placeHorizontalShuffled(word, board, this.wordPlacements,
                            color, rows, cols, this.isOverlapAllowed);
                    break;
                case 2:
                    result = this.placeDiagonalDownShuffled(word, board, this.wordPlacements,
                            color, rows, cols, this.isOverlapAllowed);
                    break;
                case 3:
                    result = this.placeDiagonalUpShuffled(word, board, this.wordPlacements,
                            color, rows, cols, this.isOverlapAllowed);
                    break;
            }

            if (result) {
                String lowercaseWord = word.toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(lowercaseWord, "toLowerCase(...)");
                // The caller's map gets the triple as soon as placement succeeds, before the item
                // lookup and with no examples check.
                wordItems.put(lowercaseWord, itemData);

                Item3 realItem = ImageSizeHelper.INSTANCE.getItem(((Number) itemData.getFirst()).intValue());

                // The item is stored whenever the lookup returns one, whether or not it has
                // examples.
                if (realItem != null) {
                    HashMap itemMap = this.wordItems;
                    String lowercaseWordForItems = word.toLowerCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(lowercaseWordForItems, "toLowerCase(...)");
                    Item3 putResult = (Item3) itemMap.put(lowercaseWordForItems, realItem);
                }

                placedWords.add(itemData);
            }
        } catch (Exception e) {
            // Any failure is printed, and the board is returned in whatever state it reached.
            e.printStackTrace();
        }

        return board;
    }

    /**
     * 랜덤 색상 생성 (HSV 색상 공간에서)
     */
    public final int randomColor() {
        float[] hsv = new float[3];
        // Hue is a whole number from 0 to 359, with saturation and value at maximum, so every
        // color is a bright pure hue. For example, hue 0 gives opaque red, 0xFFFF0000, since
        // HSVToColor sets alpha to 255.
        hsv[0] = Random.Default.nextInt(360); // 모든 색조 사용
        hsv[1] = 1.0F; // 최대 채도
        hsv[2] = 1.0F; // 최대 명도

        return Color.HSVToColor(hsv);
    }

    /**
     * Returns the field itself, so callers see later changes and any change they make affects this
     * generator.
     */
    public final HashMap getWordPlacements() {
        return this.wordPlacements;
    }

    /**
     * Returns the field itself. It maps lowercase, space-free words to their Item3.
     */
    public final HashMap getWordItems() {
        return this.wordItems;
    }

    public static final class WordSearchCompanion {
        public WordSearchCompanion(DefaultConstructorMarker constructorMarker) {
            this();
        }

        public WordSearchCompanion() {
        }
    }
}
