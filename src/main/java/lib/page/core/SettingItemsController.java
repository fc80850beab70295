/*
 * Drives the settings screen's item rows held in an ActivitySettingBinding. The constructor wires
 * click handlers, fills each row's icon, title, summary, visibility and checkbox from AppSettings,
 * UserSettings and Prefs, then applies ThemeUtil colors through bindAllItems. Toggle handlers
 * treat each row's checkbox as the current value: they flip it, persist the new value and pass it
 * to PopupDialogs.onSettingChanged. The sort-words row instead opens SortWordsDialog, whose
 * SortWordsPickListener writes the chosen title back into this controller's binding; several rows
 * are hidden when the config is in simple mode.
 */
package lib.page.core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import android.view.View;
import android.widget.LinearLayout;

import java.util.HashMap;

import lib.page.core.util.ViewExtensions;
import lib.wordbit.R;
import lib.wordbit.ThemeUtil;
import lib.wordbit.data.user.UserSettings;
import lib.wordbit.databinding.ActivitySettingBinding;
import lib.wordbit.popup.PopupDialogs;
import lib.wordbit.setting.SettingsConstants;

/**
 * 設定アイテムコントローラ
 * 各設定アイテムのバインドとクリックリスナーを管理
 */
public final class SettingItemsController {

    /**
     * The inflated screen; every method here reaches its rows through getBinding(), and
     * SortWordsPickListener also reads it from outside the class.
     */
    public final ActivitySettingBinding binding;

    /**
     * Click handlers are attached first; they read checkbox state only when clicked, so the init
     * methods that set those checkboxes can follow. bindShowMeaningItem both fills and styles its
     * row and is not part of bindAllItems, so it is called here on its own.
     */
    public SettingItemsController(ActivitySettingBinding binding) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        this.binding = binding;
        setupClickListeners();
        initThemeItem();
        initNotiColorItem();
        initReviewNotiItem();
        initUseMarksItem();
        initSortWordsItem();
        initOkButtonNextItem();
        bindShowMeaningItem();
        initButtonSwapItem();
        initFontVocbItem();
        initFontPhraseItem();
        bindAllItems();
    }

    public final ActivitySettingBinding getBinding() {
        return binding;
    }

    // ========== 初期化メソッド ==========

    public final void initThemeItem() {
        // In simple mode the row is hidden, but the icon and texts below are still set, unlike
        // bindShowMeaningItem, which returns early.
        if (AppSettings.getConfig().simpleMode) {
            getBinding().itemTheme.getRoot().setVisibility(View.GONE);
        }
        getBinding().itemTheme.imageItemSettingIcon.setImageResource(R.drawable.setting_theme);
        getBinding().itemTheme.textItemSettingTitle.setText(R.string.title_theme);
        // The summary shows the localized name of the current theme; getThemeTitle explains how
        // the stored name is matched.
        getBinding().itemTheme.textItemSettingSummary.setText(getThemeTitle());
    }

    public final void initNotiColorItem() {
        getBinding().itemNotiColor.imageItemSettingIcon.setImageResource(R.drawable.ic_alarm_color);
        getBinding().itemNotiColor.textItemSettingTitle.setText(R.string.title_notibar_color);
        // The summary is hidden, so the row shows just icon and title; a click opens a
        // NotiColorDialog through ShowInfoDialogClick.
        getBinding().itemNotiColor.textItemSettingSummary.setVisibility(View.GONE);
    }

    /**
     * Tapping this row starts NotiReviewSettingActivity through OpenReviewNotiSettingClick; its
     * summary is forced visible with a fixed text.
     */
    public final void initReviewNotiItem() {
        getBinding().itemReviewNotiSetting.imageItemSettingIcon.setImageResource(R.drawable.ic_review_setting);
        getBinding().itemReviewNotiSetting.textItemSettingTitle.setText(R.string.title_review_noti_setting2);
        getBinding().itemReviewNotiSetting.textItemSettingSummary.setText(R.string.txt_noti_review_advance);
        getBinding().itemReviewNotiSetting.textItemSettingSummary.setVisibility(View.VISIBLE);
    }

    public final void initUseMarksItem() {
        if (AppSettings.getConfig().simpleMode) {
            getBinding().itemUseMarks.getRoot().setVisibility(View.GONE);
        }
        getBinding().itemUseMarks.imageItemSettingIcon.setImageResource(R.drawable.setting_emoji);
        getBinding().itemUseMarks.textItemSettingTitle.setText(R.string.title_use_mark);
        getBinding().itemUseMarks.textItemSettingSummary.setText(R.string.des_use_mark);
        getBinding().itemUseMarks.checkItemSettingToggle.setVisibility(View.VISIBLE);
        // The checkbox starts from the stored UserSettings value, which ItemUseMarksClick later
        // reads back as the current state before flipping it.
        getBinding().itemUseMarks.checkItemSettingToggle.setChecked(isUseMarksEnabled());
    }

    public final void initSortWordsItem() {
        getBinding().itemSortWords.imageItemSettingIcon.setImageResource(R.drawable.setting_random);
        getBinding().itemSortWords.textItemSettingTitle.setText(R.string.title_sort_words);
        getBinding().itemSortWords.textItemSettingSummary.setText(getSortWordsTitle());
        // The row is always hidden after init, even though its summary and click handler are still
        // set up.
        getBinding().itemSortWords.getRoot().setVisibility(View.GONE);
    }

    public final void initOkButtonNextItem() {
        getBinding().itemOkButtonNext.imageItemSettingIcon.setImageResource(R.drawable.setting_nextword);
        getBinding().itemOkButtonNext.textItemSettingTitle.setText(R.string.title_ok_button_next);
        getBinding().itemOkButtonNext.getRoot().setVisibility(View.VISIBLE);
        getBinding().itemOkButtonNext.checkItemSettingToggle.setVisibility(View.VISIBLE);
        // The summary follows the stored flag: true picks des_ok_button_next_on, false picks
        // des_ok_button_next_off; ItemOkButtonNextClick repeats the same choice after each toggle.
        boolean use_ok_button = isOkButtonNextOn();
        getBinding().itemOkButtonNext.checkItemSettingToggle.setChecked(use_ok_button);
        int des_use_ok_button = R.string.des_ok_button_next_off;
        if (use_ok_button) {
            des_use_ok_button = R.string.des_ok_button_next_on;
        }
        getBinding().itemOkButtonNext.textItemSettingSummary.setText(des_use_ok_button);
    }

    public final void initButtonSwapItem() {
        getBinding().itemButtonSwap.imageItemSettingIcon.setImageResource(R.drawable.setting_swaphoriz);
        getBinding().itemButtonSwap.textItemSettingTitle.setText(R.string.title_button_swap);
        getBinding().itemButtonSwap.checkItemSettingToggle.setVisibility(View.VISIBLE);
        boolean use_button_swap = isButtonSwapOn();
        getBinding().itemButtonSwap.checkItemSettingToggle.setChecked(use_button_swap);
        // Same pattern as the OK-button row: on gives des_button_swap_on, off gives
        // des_button_swap_off.
        int des_button_swap = !use_button_swap ? R.string.des_button_swap_off : R.string.des_button_swap_on;
        getBinding().itemButtonSwap.textItemSettingSummary.setText(des_button_swap);
    }

    /**
     * Hidden in simple mode; a click opens the vocabulary font setting through OnFontVocbClick.
     */
    public final void initFontVocbItem() {
        if (AppSettings.getConfig().simpleMode) {
            getBinding().itemFontVocb.getRoot().setVisibility(View.GONE);
        }
        getBinding().itemFontVocb.imageItemSettingIcon.setImageResource(R.drawable.setting_fontsize);
        getBinding().itemFontVocb.textItemSettingTitle.setText(R.string.title_font_vobcab);
        getBinding().itemFontVocb.textItemSettingSummary.setVisibility(View.GONE);
    }

    public final void initFontPhraseItem() {
        // Besides simple mode, this row is also hidden when the config reports a beginner;
        // getISBeginner() must not return null, since it is unboxed here.
        if (AppSettings.getConfig().simpleMode || AppSettings.getConfig().getISBeginner().booleanValue()) {
            getBinding().itemFontPhrase.getRoot().setVisibility(View.GONE);
        }
        getBinding().itemFontPhrase.imageItemSettingIcon.setImageResource(R.drawable.setting_fontsize);
        getBinding().itemFontPhrase.textItemSettingTitle.setText(R.string.title_font_phrase);
        getBinding().itemFontPhrase.textItemSettingSummary.setVisibility(View.GONE);
    }

    // ========== バインドメソッド ==========

    public final void bindAllItems() {
        // Both section headers are themed along with the rows. The show-meaning row is not in this
        // list, because it is styled inside bindShowMeaningItem.
        ThemeUtil.applyTextViewBg(getBinding().headerGeneral);
        ThemeUtil.applyTextViewBg(getBinding().headerNoti);
        bindThemeItem();
        bindNotiColorItem();
        bindReviewNotiItem();
        bindUseMarksItem();
        bindSortWordsItem();
        bindOkButtonNextItem();
        bindButtonSwapItem();
        bindFontVocbItem();
        bindFontPhraseItem();
    }

    public final void bindThemeItem() {
        // Each bind method applies the shared item background plus summary and divider colors; the
        // theme row also gets the alternate title color.
        ThemeUtil.applyItemSettingBg(getBinding().itemTheme.getRoot(), getBinding().itemTheme.textItemSettingTitle);
        getBinding().itemTheme.textItemSettingTitle.setTextColor(ThemeUtil.getSettingTitleColorAlt());
        getBinding().itemTheme.textItemSettingSummary.setTextColor(ThemeUtil.getSettingSummaryColor());
        getBinding().itemTheme.underline.setBackgroundColor(ThemeUtil.getDividerListColor());
    }

    public final void bindNotiColorItem() {
        ThemeUtil.applyItemSettingBg(getBinding().itemNotiColor.getRoot(), getBinding().itemNotiColor.textItemSettingTitle);
        getBinding().itemNotiColor.textItemSettingSummary.setTextColor(ThemeUtil.getSettingSummaryColor());
        getBinding().itemNotiColor.underline.setBackgroundColor(ThemeUtil.getDividerListColor());
    }

    public final void bindReviewNotiItem() {
        ThemeUtil.applyItemSettingBg(getBinding().itemReviewNotiSetting.getRoot(), getBinding().itemReviewNotiSetting.textItemSettingTitle);
        getBinding().itemReviewNotiSetting.textItemSettingSummary.setTextColor(ThemeUtil.getSettingSummaryColor());
        getBinding().itemReviewNotiSetting.underline.setBackgroundColor(ThemeUtil.getDividerListColor());
    }

    public final void bindUseMarksItem() {
        ThemeUtil.applyItemSettingBg(getBinding().itemUseMarks.getRoot(), getBinding().itemUseMarks.textItemSettingTitle);
        getBinding().itemUseMarks.textItemSettingSummary.setTextColor(ThemeUtil.getSettingSummaryColor());
        // Rows with a checkbox also get the theme's checkbox drawable; rows without one skip this
        // step.
        getBinding().itemUseMarks.checkItemSettingToggle.setButtonDrawable(ThemeUtil.getCheckboxThemeId());
        getBinding().itemUseMarks.underline.setBackgroundColor(ThemeUtil.getDividerListColor());
    }

    public final void bindSortWordsItem() {
        ThemeUtil.applyItemSettingBg(getBinding().itemSortWords.getRoot(), getBinding().itemSortWords.textItemSettingTitle);
        getBinding().itemSortWords.textItemSettingSummary.setTextColor(ThemeUtil.getSettingSummaryColor());
        getBinding().itemSortWords.underline.setBackgroundColor(ThemeUtil.getDividerListColor());
    }

    public final void bindOkButtonNextItem() {
        ThemeUtil.applyItemSettingBg(getBinding().itemOkButtonNext.getRoot(), getBinding().itemOkButtonNext.textItemSettingTitle);
        getBinding().itemOkButtonNext.textItemSettingSummary.setTextColor(ThemeUtil.getSettingSummaryColor());
        getBinding().itemOkButtonNext.checkItemSettingToggle.setButtonDrawable(ThemeUtil.getCheckboxThemeId());
        getBinding().itemOkButtonNext.underline.setBackgroundColor(ThemeUtil.getDividerListColor());
    }

    public final void bindButtonSwapItem() {
        ThemeUtil.applyItemSettingBg(getBinding().itemButtonSwap.getRoot(), getBinding().itemButtonSwap.textItemSettingTitle);
        getBinding().itemButtonSwap.textItemSettingSummary.setTextColor(ThemeUtil.getSettingSummaryColor());
        getBinding().itemButtonSwap.checkItemSettingToggle.setButtonDrawable(ThemeUtil.getCheckboxThemeId());
        getBinding().itemButtonSwap.underline.setBackgroundColor(ThemeUtil.getDividerListColor());
    }

    /**
     * Combines init and bind for the show-meaning row: visibility, icon, title, checkbox state and
     * theme colors are all set here.
     */
    public final void bindShowMeaningItem() {
        AppSettings appSettings = AppSettings.INSTANCE;
        // Each early return leaves the row hidden and skips the rest of the setup, including the
        // checkbox state.
        if (appSettings.getConfig().simpleMode) {
            getBinding().itemShowMeaning.getRoot().setVisibility(View.GONE);
            return;
        }
        // The first two characters of the config's package string are compared with "en", then
        // characters 2 to 4. For "jako" neither pair matches and the row is shown; for "jaen" the
        // second pair matches and it is hidden. Reaching the second check needs at least four
        // characters, or substring throws.
        String uiLang = appSettings.getConfig().getPackageString().substring(0, 2);
        Intrinsics.checkNotNullExpressionValue(uiLang, "substring(...)");
        if ("en".equals(uiLang)) {
            getBinding().itemShowMeaning.getRoot().setVisibility(View.GONE);
            return;
        }
        String uiLang2 = appSettings.getConfig().getPackageString().substring(2, 4);
        Intrinsics.checkNotNullExpressionValue(uiLang2, "substring(...)");
        if ("en".equals(uiLang2)) {
            getBinding().itemShowMeaning.getRoot().setVisibility(View.GONE);
            return;
        }
        // Only this path makes the row visible; its summary is hidden and its title uses the
        // alternate title color.
        getBinding().itemShowMeaning.getRoot().setVisibility(View.VISIBLE);
        getBinding().itemShowMeaning.imageItemSettingIcon.setImageResource(R.drawable.show_english_meaning_icon);
        getBinding().itemShowMeaning.textItemSettingSummary.setVisibility(View.GONE);
        getBinding().itemShowMeaning.textItemSettingTitle.setText(R.string.show_meaning);
        getBinding().itemShowMeaning.textItemSettingTitle.setTextColor(ThemeUtil.getSettingTitleColorAlt());
        getBinding().itemShowMeaning.checkItemSettingToggle.setVisibility(View.VISIBLE);
        getBinding().itemShowMeaning.checkItemSettingToggle.setButtonDrawable(ThemeUtil.getCheckboxThemeId());
        // With no stored preference, showing the meaning defaults to on; ItemShowMeaningClick
        // writes the same key.
        boolean showMeaning = Prefs.getBoolean(SettingsConstants.INSTANCE.getMODE_SHOW_MEANING(), true);
        getBinding().itemShowMeaning.checkItemSettingToggle.setChecked(showMeaning);
    }

    public final void bindFontVocbItem() {
        ThemeUtil.applyItemSettingBg(getBinding().itemFontVocb.getRoot(), getBinding().itemFontVocb.textItemSettingTitle);
        getBinding().itemFontVocb.textItemSettingSummary.setTextColor(ThemeUtil.getSettingSummaryColor());
        getBinding().itemFontVocb.underline.setBackgroundColor(ThemeUtil.getDividerListColor());
    }

    public final void bindFontPhraseItem() {
        ThemeUtil.applyItemSettingBg(getBinding().itemFontPhrase.getRoot(), getBinding().itemFontPhrase.textItemSettingTitle);
        getBinding().itemFontPhrase.textItemSettingSummary.setTextColor(ThemeUtil.getSettingSummaryColor());
        getBinding().itemFontPhrase.underline.setBackgroundColor(ThemeUtil.getDividerListColor());
    }

    // ========== クリックリスナー ==========

    public final void setupClickListeners() {
        // Stateless handlers are shared singletons; the toggles and the sort-words handler are
        // inner-class instances because they read this controller's binding. The theme row gets no
        // handler here.
        ViewExtensions extensions = ViewExtensions.INSTANCE;
        LinearLayout root = getBinding().itemNotiColor.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        // Each call registers one handler on one row's root LinearLayout, after the root is
        // null-checked.
        extensions.onThrottleClick(root, ShowInfoDialogClick.INSTANCE);
        LinearLayout root2 = getBinding().itemReviewNotiSetting.getRoot();
        Intrinsics.checkNotNullExpressionValue(root2, "getRoot(...)");
        extensions.onThrottleClick(root2, OpenReviewNotiSettingClick.INSTANCE);
        LinearLayout root3 = getBinding().itemUseMarks.getRoot();
        Intrinsics.checkNotNullExpressionValue(root3, "getRoot(...)");
        extensions.onThrottleClick(root3, new ItemUseMarksClick());

        LinearLayout root4 = getBinding().itemShowMeaning.getRoot();
        Intrinsics.checkNotNullExpressionValue(root4, "getRoot(...)");
        extensions.onThrottleClick(root4, new ItemShowMeaningClick());
        LinearLayout root5 = getBinding().itemSortWords.getRoot();
        Intrinsics.checkNotNullExpressionValue(root5, "getRoot(...)");
        extensions.onThrottleClick(root5, new ItemSortWordsClick());
        LinearLayout root6 = getBinding().itemOkButtonNext.getRoot();
        Intrinsics.checkNotNullExpressionValue(root6, "getRoot(...)");
        extensions.onThrottleClick(root6, new ItemOkButtonNextClick());
        LinearLayout root7 = getBinding().itemButtonSwap.getRoot();
        Intrinsics.checkNotNullExpressionValue(root7, "getRoot(...)");
        extensions.onThrottleClick(root7, new ItemButtonSwapClick());
        LinearLayout root8 = getBinding().itemFontVocb.getRoot();
        Intrinsics.checkNotNullExpressionValue(root8, "getRoot(...)");
        extensions.onThrottleClick(root8, OnFontVocbClick.INSTANCE);
        LinearLayout root9 = getBinding().itemFontPhrase.getRoot();
        Intrinsics.checkNotNullExpressionValue(root9, "getRoot(...)");
        extensions.onThrottleClick(root9, OnFontPhraseClick.INSTANCE);
    }

    // ========== ヘルパーメソッド ==========

    public final String getThemeTitle() {
        // Builds a tag-to-title map by pairing the string array with the fixed tags by index:
        // values[0] is the title for "random", values[1] for "theme2", values[7] for "theme1", and
        // so on. The resource array must keep that order, and a stored theme name that matches no
        // tag yields null.
        String[] values = getBinding().getRoot().getResources().getStringArray(R.array.titles_theme_color);
        Intrinsics.checkNotNullExpressionValue(values, "getStringArray(...)");
        String[] tags = {"random", "theme2", "theme4", "theme6", "theme8", "theme10", "theme12", "theme1", "theme3", "theme5", "theme7", "theme9", "theme11"};
        HashMap hashMap = new HashMap();
        int length = values.length;
        for (int i = 0; i < length; i++) {
            hashMap.put(tags[i], values[i]);
        }
        return (String) hashMap.get(UserSettings.getThemeName());
    }

    /**
     * Thin readers of UserSettings that seed the toggle checkboxes during init.
     */
    public final boolean isUseMarksEnabled() {
        return UserSettings.INSTANCE.isUseMarks();
    }

    public final boolean isOkButtonNextOn() {
        return UserSettings.INSTANCE.isOkButtonNext();
    }

    public final boolean isButtonSwapOn() {
        return UserSettings.INSTANCE.isButtonSwap();
    }

    public final String getSortWordsTitle() {
        // Same index pairing as getThemeTitle: the first resource title belongs to "random", the
        // second to "planned" and the third to "alphabet"; an unknown stored tag yields null.
        String[] tags = {"random", "planned", "alphabet"};
        String[] values = getBinding().getRoot().getResources().getStringArray(R.array.titles_sort_words);
        Intrinsics.checkNotNullExpressionValue(values, "getStringArray(...)");
        HashMap hashMap = new HashMap();
        int length = values.length;
        for (int i = 0; i < length; i++) {
            hashMap.put(tags[i], values[i]);
        }
        return (String) hashMap.get(UserSettings.SortWordSetting.getSortWord());
    }

    public final void showRandomOrderWarning() {
        StudyContent content = StudyContent.getInstance();
        // The message appears only when the study content has a fixed order; otherwise nothing
        // happens.
        if (content.isFixedOrder()) {
            PopupDialogs.INSTANCE.showMessage(R.string.des_not_support_random_order, null);
        }
    }

    // ========== クリックリスナーの内部クラス ==========

    private final class ItemUseMarksClick extends Lambda implements Function1 {
        public ItemUseMarksClick() {
            super(1);
        }
        @Override
        public Object invoke(Object obj) {
            invoke((View) obj);
            return Unit.INSTANCE;
        }
        public final void invoke(View it) {
            Intrinsics.checkNotNullParameter(it, "it");
            // The checkbox is the source of truth: if it is checked, the click unchecks it, stores
            // false through setUseMarks and passes false to onSettingChanged.
            boolean isChecked = getBinding().itemUseMarks.checkItemSettingToggle.isChecked();
            getBinding().itemUseMarks.checkItemSettingToggle.setChecked(!isChecked);
            UserSettings.INSTANCE.setUseMarks(!isChecked);
            PopupDialogs.INSTANCE.onSettingChanged(!isChecked);
        }
    }

    /**
     * Toggles the show-meaning checkbox, stores the new value in Prefs under the key
     * bindShowMeaningItem reads, then reports it to PopupDialogs.
     */
    private final class ItemShowMeaningClick extends Lambda implements Function1 {
        public ItemShowMeaningClick() {
            super(1);
        }
        @Override
        public Object invoke(Object obj) {
            invoke((View) obj);
            return Unit.INSTANCE;
        }
        public final void invoke(View it) {
            Intrinsics.checkNotNullParameter(it, "it");
            boolean isChecked = getBinding().itemShowMeaning.checkItemSettingToggle.isChecked();
            // The checkbox is updated before the preference, so both hold the new value when
            // onSettingChanged runs.
            getBinding().itemShowMeaning.checkItemSettingToggle.setChecked(!isChecked);
            Prefs.putBoolean(SettingsConstants.INSTANCE.getMODE_SHOW_MEANING(), !isChecked);
            PopupDialogs.INSTANCE.onSettingChanged(!isChecked);
        }
    }

    /**
     * Opens SortWordsDialog unless the study content has a fixed order, in which case a message is
     * shown instead.
     */
    private final class ItemSortWordsClick extends Lambda implements Function1 {
        public ItemSortWordsClick() {
            super(1);
        }
        @Override
        public Object invoke(Object obj) {
            invoke((View) obj);
            return Unit.INSTANCE;
        }
        public final void invoke(View it) {
            Intrinsics.checkNotNullParameter(it, "it");
            StudyContent content = StudyContent.getInstance();
            // isFixedOrder is checked here and again inside showRandomOrderWarning, so the message
            // appears only while the order is still fixed.
            if (content.isFixedOrder()) {
                showRandomOrderWarning();
            } else {
                SortWordsDialog dialog = new SortWordsDialog();
                // The listener holds this controller so that the chosen title can be written into
                // the sort-words summary.
                dialog.setOnPickListener(new SortWordsPickListener(SettingItemsController.this));
                dialog.show();
            }
        }
    }

    /**
     * Flips the OK-button-next checkbox, stores the new value and updates the summary the same way
     * initOkButtonNextItem chooses it.
     */
    private final class ItemOkButtonNextClick extends Lambda implements Function1 {
        public ItemOkButtonNextClick() {
            super(1);
        }
        @Override
        public Object invoke(Object obj) {
            invoke((View) obj);
            return Unit.INSTANCE;
        }
        public final void invoke(View it) {
            Intrinsics.checkNotNullParameter(it, "it");
            boolean isChecked = getBinding().itemOkButtonNext.checkItemSettingToggle.isChecked();
            getBinding().itemOkButtonNext.checkItemSettingToggle.setChecked(!isChecked);
            UserSettings.INSTANCE.setOkButtonNext(!isChecked);
            int des_use_ok_button_next = R.string.des_ok_button_next_off;
            // The summary follows the new value: a checkbox that was unchecked before is on
            // afterwards, so des_ok_button_next_on is shown.
            if (!isChecked) {
                des_use_ok_button_next = R.string.des_ok_button_next_on;
            }
            getBinding().itemOkButtonNext.textItemSettingSummary.setText(des_use_ok_button_next);
            PopupDialogs.INSTANCE.onSettingChanged(!isChecked);
        }
    }

    /**
     * Same flow for button swap: flip the checkbox, store the value in UserSettings, pick
     * des_button_swap_on or des_button_swap_off from the new value, and notify PopupDialogs.
     */
    private final class ItemButtonSwapClick extends Lambda implements Function1 {
        public ItemButtonSwapClick() {
            super(1);
        }
        @Override
        public Object invoke(Object obj) {
            invoke((View) obj);
            return Unit.INSTANCE;
        }
        public final void invoke(View it) {
            Intrinsics.checkNotNullParameter(it, "it");
            // Flipping the checkbox first keeps its state equal to the value stored next.
            boolean isChecked = getBinding().itemButtonSwap.checkItemSettingToggle.isChecked();
            getBinding().itemButtonSwap.checkItemSettingToggle.setChecked(!isChecked);
            UserSettings.INSTANCE.setButtonSwap(!isChecked);
            int des_use_button_swap = R.string.des_button_swap_off;
            if (!isChecked) {
                des_use_button_swap = R.string.des_button_swap_on;
            }
            getBinding().itemButtonSwap.textItemSettingSummary.setText(des_use_button_swap);
            PopupDialogs.INSTANCE.onSettingChanged(!isChecked);
        }
    }

}
