package lib.page.core;

import kotlin.jvm.internal.Intrinsics;

import lib.wordbit.data.user.UserSettings;

public final class SortWordsPickListener implements SortWordsDialog.OnPickListener {
    public final SettingItemsController controller;

    public SortWordsPickListener(SettingItemsController controller) {
        this.controller = controller;
    }

    @Override
    public void onPick(String tag, String title) {
        UserSettings userSettings = UserSettings.INSTANCE;
        // A null tag throws here before anything is saved.
        Intrinsics.checkNotNull(tag);
        userSettings.setSortWordsKey(tag);
        controller.getBinding().itemSortWords.textItemSettingSummary.setText(title);
    }
}
