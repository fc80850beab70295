package lib.wordbit;

import lib.page.core.ImageSizeHelper;
import kotlin.jvm.internal.Intrinsics;
import lib.page.core.Prefs;
import lib.page.core.AppSettings;

public final class MainPresenter {
    public MainView view;

    public interface MainView {
        void initView();
    }

    public final void setView(MainView mainView) {
        Intrinsics.checkNotNullParameter(mainView, "view");
        this.view = mainView;
    }

    /**
     * Resets the items' skip flags once for each new DB version. The stored "db_init" value, which
     * defaults to 0, is then set to that version so the reset does not repeat.
     */
    public final void initDatabase() {
        int version = AppSettings.getConfig().databaseVersion;
        if (version != Prefs.getInt("db_init", 0)) {
            ImageSizeHelper.resetSkipFlags();
            Prefs.putInt("db_init", version);
        }
    }
}
