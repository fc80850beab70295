/*
 * Immutable pair of an item id and its word, readable through the public fields or the getters;
 * toString prints both.
 */
package lib.page.core;

/**
 * One item studied in a stage, as UserRepository.getStageHistory lists them.
 */
public final class HistoryEntry {
    public final int itemId;
    public final String word;

    public HistoryEntry(int itemId, String word) {
        this.itemId = itemId;
        this.word = word;
    }

    public final int getItemId() {
        return itemId;
    }

    public final String getWord() {
        return word;
    }

    @Override
    public String toString() {
        return "HistoryEntry(itemId=" + itemId + ", word=" + word + ")";
    }
}
