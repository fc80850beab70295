package lib.page.core;

import java.util.ArrayList;
import java.util.List;

/**
 * themes.json in the assets: the list of custom themes, read with Gson.
 */
public class ThemeList {
    private List<ThemeEntry> themes = new ArrayList<>();

    public List<ThemeEntry> getThemes() {
        return themes;
    }
}
