/*
 * Holds one popup row as final fields set by the constructor and read back through getters in the
 * same order. There are no setters, so a changed row needs a new object.
 */
package lib.page.core;

/**
 * One row of the POPUP_PUSH table of the content database, as LocalDatabase.getPopup reads it.
 */
public final class PopupPush {
    private final int itemId;
    private final String content;
    private final int itemVer;
    private final boolean enable;
    private final String image;
    private final String buttonTitle;

    public PopupPush(int itemId, String content, int itemVer, boolean enable, String image, String buttonTitle) {
        this.itemId = itemId;
        this.content = content;
        this.itemVer = itemVer;
        this.enable = enable;
        this.image = image;
        this.buttonTitle = buttonTitle;
    }

    public int getItemId() {
        return itemId;
    }

    public String getContent() {
        return content;
    }

    public int getItemVer() {
        return itemVer;
    }

    /**
     * Because it is named getEnable rather than isEnable, Kotlin callers see it as the property
     * enable.
     */
    public boolean getEnable() {
        return enable;
    }

    public String getImage() {
        return image;
    }

    public String getButtonTitle() {
        return buttonTitle;
    }
}
