package lib.page.core;

/**
 * The id, category and content of one item, as ImageSizeHelper.loadItemRows and
 * loadCategoryItemRows read them for the word games.
 */
public final class ItemContent {
    private final Integer itemId;
    private final Integer categoryId;
    private final String content;

    public ItemContent(Integer itemId, Integer categoryId, String content) {
        this.itemId = itemId;
        this.categoryId = categoryId;
        this.content = content;
    }

    public Integer getItemId() {
        return itemId;
    }

    public Integer getCategoryId() {
        return categoryId;
    }

    public String getContent() {
        return content;
    }
}
