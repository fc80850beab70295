package lib.page.core;

/**
 * The "<prefix>_banner" remote-config value, read with Gson: whether the settings screen shows its
 * banner row, and the row's text, link and background picture.
 */
public class AdConfig {
    private boolean is_show_banner;
    private String banner_text = "";
    private String banner_url = "";
    private String banner_image_url = "";

    public boolean isShowBanner() {
        return is_show_banner;
    }

    public String getBannerText() {
        return banner_text;
    }

    public String getBannerUrl() {
        return banner_url;
    }

    public String getBannerImageUrl() {
        return banner_image_url;
    }
}
