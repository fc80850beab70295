package lib.page.core;

/**
 * An item's id, word and raw data text, as ImageSizeHelper.getItemInfo gives it; null fields when
 * the id is not in the items table.
 */
public final class ItemResult {
    private final int itemId;
    private final String content;
    private final String data;

    public ItemResult(int itemId, String content, String data) {
        this.itemId = itemId;
        this.content = content;
        this.data = data;
    }

    public int getItemId() {
        return itemId;
    }

    public String getContent() {
        return content;
    }

    public String getData() {
        return data;
    }
}
