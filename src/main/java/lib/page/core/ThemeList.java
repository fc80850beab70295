package lib.page.core;

import java.util.ArrayList;
import java.util.List;

/**
 * The themes of themes.json in the assets, read with Gson by ThemeUtil.loadThemes.
 */
public class ThemeList {
    private List<ThemeEntry> themes = new ArrayList<>();

    public List<ThemeEntry> getThemes() {
        return themes;
    }
}
