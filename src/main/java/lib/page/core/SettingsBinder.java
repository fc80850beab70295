package lib.page.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import android.view.View;

import lib.page.core.util.ViewExtensions;
import lib.wordbit.R;
import lib.wordbit.ThemeUtil;
import lib.wordbit.data.user.UserSettings;
import lib.wordbit.databinding.ActivitySettingBinding;
import lib.wordbit.popup.PopupDialogs;
import lib.wordbit.setting.SettingsConstants;

/**
 * Binds the pronunciation section of the settings screen: row content and visibility first, then
 * theme colors. Each row's handler writes the choice to UserSettings.
 */
public final class SettingsBinder {

    public final ActivitySettingBinding binding;

    public SettingsBinder(ActivitySettingBinding binding) {
        // Order matters: listeners, then content and visibility, then the hide-all check, then
        // styling.
        this.binding = binding;
        setupClickListeners();

        bindChoiceVoiceState();
        bindTtsChoice();
        bindTtsSettingItem();
        bindInstallTtsItem();
        bindAutoTtsState();
        bindStressMarkState();
        bindContentClickState();

        // Must run after the state binders, because several of them set rows VISIBLE and would
        // otherwise undo this hiding.
        if (AppSettings.getConfig().hidePronunciation) {
            binding.headerPronunciation.setVisibility(View.GONE);
            binding.itemChoiceVoice.getRoot().setVisibility(View.GONE);
            binding.itemTtsWeb.getRoot().setVisibility(View.GONE);
            binding.itemTtsSystem.getRoot().setVisibility(View.GONE);
            binding.itemTtsSetting.getRoot().setVisibility(View.GONE);
            binding.itemInstallTts.getRoot().setVisibility(View.GONE);
            binding.itemAutoTts.getRoot().setVisibility(View.GONE);
            binding.itemStressMarkNSyllable.getRoot().setVisibility(View.GONE);
            binding.itemContentClick.getRoot().setVisibility(View.GONE);
        }

        // Styling runs last and sets no visibility directly, so rows hidden above stay hidden.
        bindAll();
    }

    public final ActivitySettingBinding getBinding() {
        return binding;
    }

    /**
     * Only sets colors, backgrounds and button drawables through ThemeUtil; no text, checked state
     * or visibility is set here, so it can run again without resetting the rows.
     */
    public final void bindAll() {
        bindHeaderStyle();
        bindChoiceVoice();
        bindTtsWeb();
        bindTtsSystem();
        bindTtsSetting();
        bindInstallTts();
        // Matches bindAutoTtsState, which hides this row when the flag is off.
        if (SettingsConstants.INSTANCE.getUSE_AUTO_TTS()) {
            bindAutoTts();
        }
        bindStressMark();
        bindContentClick();
    }

    public final void bindHeaderStyle() {
        ThemeUtil.applyTextViewBg(binding.headerPronunciation);
    }

    public final void bindChoiceVoice() {
        // Same condition as bindChoiceVoiceState; when unsupported the row is hidden and left
        // unstyled.
        if (AppSettings.getConfig().supportsVoiceType()) {
            binding.itemChoiceVoice.textItemSettingTitle.setTextColor(ThemeUtil.getSettingTitleColorAlt());
            binding.itemChoiceVoice.textItemSettingSummary.setTextColor(ThemeUtil.getSettingSummaryColor());
            binding.itemChoiceVoice.underline.setBackgroundColor(ThemeUtil.getDividerListColor());
            binding.itemChoiceVoice.underlineGroup.setBackgroundResource(ThemeUtil.getDividerModuleId());
        }
    }

    public final void bindTtsWeb() {
        ThemeUtil.applyItemSettingBg(binding.itemTtsWeb.getRoot(), binding.itemTtsWeb.textItemSettingTitle);
        binding.itemTtsWeb.textItemSettingSummary.setTextColor(ThemeUtil.getSettingSummaryColor());
        binding.itemTtsWeb.radioItemSetting.setButtonDrawable(ThemeUtil.getRadioButtonIcon());
        binding.itemTtsWeb.underline.setBackgroundColor(ThemeUtil.getDividerListColor());
    }

    public final void bindTtsSystem() {
        ThemeUtil.applyItemSettingBg(binding.itemTtsSystem.getRoot(), binding.itemTtsSystem.textItemSettingTitle);
        binding.itemTtsSystem.textItemSettingSummary.setTextColor(ThemeUtil.getSettingSummaryColor());
        binding.itemTtsSystem.radioItemSetting.setButtonDrawable(ThemeUtil.getRadioButtonIcon());
        binding.itemTtsSystem.underline.setBackgroundColor(ThemeUtil.getDividerListColor());
        binding.itemTtsSystem.underlineGroup.setBackgroundResource(ThemeUtil.getDividerModuleId());
    }

    public final void bindTtsSetting() {
        ThemeUtil.applyItemSettingBg(binding.itemTtsSetting.getRoot(), binding.itemTtsSetting.textItemSettingTitle);
        binding.itemTtsSetting.textItemSettingSummary.setTextColor(ThemeUtil.getSettingSummaryColor());
        binding.itemTtsSetting.underline.setBackgroundColor(ThemeUtil.getDividerListColor());
    }

    public final void bindInstallTts() {
        ThemeUtil.applyItemSettingBg(binding.itemInstallTts.getRoot(), binding.itemInstallTts.textItemSettingTitle);
        binding.itemInstallTts.textItemSettingSummary.setTextColor(ThemeUtil.getSettingSummaryColor());
        binding.itemInstallTts.underline.setBackgroundColor(ThemeUtil.getDividerListColor());
    }

    public final void bindAutoTts() {
        ThemeUtil.applyItemSettingBg(binding.itemAutoTts.getRoot(), binding.itemAutoTts.textItemSettingTitle);
        binding.itemAutoTts.textItemSettingSummary.setTextColor(ThemeUtil.getSettingSummaryColor());
        binding.itemAutoTts.checkItemSettingToggle.setButtonDrawable(ThemeUtil.getCheckboxIcon());
        binding.itemAutoTts.underline.setBackgroundColor(ThemeUtil.getDividerListColor());
    }

    public final void bindStressMark() {
        if (AppSettings.getConfig().supportsStressMark()) {
            ThemeUtil.applyItemSettingBg(binding.itemStressMarkNSyllable.getRoot(), binding.itemStressMarkNSyllable.textItemSettingTitle);
            binding.itemStressMarkNSyllable.textItemSettingSummary.setTextColor(ThemeUtil.getSettingSummaryColor());
            binding.itemStressMarkNSyllable.underline.setBackgroundColor(ThemeUtil.getDividerListColor());
        }
    }

    public final void bindContentClick() {
        if (AppSettings.getConfig().supportsContentClick()) {
            ThemeUtil.applyItemSettingBg(binding.itemContentClick.getRoot(), binding.itemContentClick.textItemSettingTitle);
            binding.itemContentClick.textItemSettingSummary.setTextColor(ThemeUtil.getSettingSummaryColor());
            binding.itemContentClick.underline.setBackgroundColor(ThemeUtil.getDividerListColor());
        }
    }

    /**
     * This row shows underlineGroup and hides the plain underline; bindTtsSystemItem does the
     * same.
     */
    public final void bindChoiceVoiceState() {
        if (AppSettings.getConfig().supportsVoiceType()) {
            binding.itemChoiceVoice.getRoot().setVisibility(View.VISIBLE);
            binding.itemChoiceVoice.imageItemSettingIcon.setImageResource(R.drawable.setting_audiotype);
            binding.itemChoiceVoice.textItemSettingTitle.setText(R.string.title_voice_type);
            binding.itemChoiceVoice.textItemSettingSummary.setText(getVoiceTypeTitle());
            binding.itemChoiceVoice.underline.setVisibility(View.GONE);
            binding.itemChoiceVoice.underlineGroup.setVisibility(View.VISIBLE);
        } else {
            binding.itemChoiceVoice.getRoot().setVisibility(View.GONE);
        }
    }

    /**
     * Both radios are set on every call so exactly one is checked; any value other than web TTS
     * selects the system radio.
     */
    public final void bindTtsChoice() {
        bindTtsWebItem();
        bindTtsSystemItem();

        if (UserSettings.INSTANCE.isWebTts()) {
            binding.itemTtsWeb.radioItemSetting.setChecked(true);
            binding.itemTtsSystem.radioItemSetting.setChecked(false);
        } else {
            binding.itemTtsWeb.radioItemSetting.setChecked(false);
            binding.itemTtsSystem.radioItemSetting.setChecked(true);
        }
    }

    /**
     * The web TTS row shows no summary, unlike the system TTS row.
     */
    public final void bindTtsWebItem() {
        binding.itemTtsWeb.imageItemSettingIcon.setImageResource(R.drawable.setting_webtts);
        binding.itemTtsWeb.textItemSettingTitle.setText(R.string.title_web_tts);
        binding.itemTtsWeb.textItemSettingSummary.setVisibility(View.GONE);
    }

    public final void bindTtsSystemItem() {
        binding.itemTtsSystem.getRoot().setVisibility(View.VISIBLE);
        binding.itemTtsSystem.imageItemSettingIcon.setImageResource(R.drawable.setting_intts);
        binding.itemTtsSystem.textItemSettingTitle.setText(R.string.title_sys_tts);
        binding.itemTtsSystem.textItemSettingSummary.setText(R.string.des_sys_tts);
        binding.itemTtsSystem.underline.setVisibility(View.GONE);
        binding.itemTtsSystem.underlineGroup.setVisibility(View.VISIBLE);
    }

    public final void bindTtsSettingItem() {
        binding.itemTtsSetting.imageItemSettingIcon.setImageResource(R.drawable.setting_tune);
        binding.itemTtsSetting.textItemSettingTitle.setText(R.string.title_tts_choice);
        binding.itemTtsSetting.textItemSettingSummary.setText(R.string.des_tts_choice);
    }

    public final void bindInstallTtsItem() {
        binding.itemInstallTts.imageItemSettingIcon.setImageResource(R.drawable.setting_download);
        binding.itemInstallTts.textItemSettingTitle.setText(R.string.title_install_tts);
        binding.itemInstallTts.textItemSettingSummary.setText(R.string.des_install_tts);
    }

    /**
     * When the flag is off the whole row is hidden and its toggle state is never read from
     * UserSettings.
     */
    public final void bindAutoTtsState() {
        if (SettingsConstants.INSTANCE.getUSE_AUTO_TTS()) {
            binding.itemAutoTts.imageItemSettingIcon.setImageResource(R.drawable.setting_sound);
            binding.itemAutoTts.textItemSettingTitle.setText(R.string.title_autosound);
            binding.itemAutoTts.textItemSettingSummary.setVisibility(View.GONE);
            binding.itemAutoTts.checkItemSettingToggle.setVisibility(View.VISIBLE);
            binding.itemAutoTts.checkItemSettingToggle.setChecked(isAutoTtsEnabled());
        } else {
            binding.itemAutoTts.getRoot().setVisibility(View.GONE);
        }
    }

    public final void bindStressMarkState() {
        if (AppSettings.getConfig().supportsStressMark()) {
            binding.itemStressMarkNSyllable.getRoot().setVisibility(View.VISIBLE);
            // Icon and title depend on the first two characters of the package string.
            binding.itemStressMarkNSyllable.imageItemSettingIcon.setImageResource(getStressMarkIconId());
            binding.itemStressMarkNSyllable.textItemSettingTitle.setText(getStressMarkTitleId());
            binding.itemStressMarkNSyllable.textItemSettingSummary.setText(getStressMarkTitle());
        } else {
            binding.itemStressMarkNSyllable.getRoot().setVisibility(View.GONE);
        }
    }

    public final void bindContentClickState() {
        if (AppSettings.getConfig().supportsContentClick()) {
            binding.itemContentClick.getRoot().setVisibility(View.VISIBLE);
            // The icon comes from the language-based getStressMarkIcon, not from the
            // package-prefix getStressMarkIconId.
            binding.itemContentClick.imageItemSettingIcon.setImageResource(getStressMarkIcon());
            binding.itemContentClick.textItemSettingTitle.setText(getContentClickTitleId());
            binding.itemContentClick.textItemSettingSummary.setText(getContentClickTitle());
        } else {
            binding.itemContentClick.getRoot().setVisibility(View.GONE);
        }
    }

    /**
     * Every row gets a throttled click handler, including rows hidden later in the constructor; a
     * GONE row cannot be tapped.
     */
    public final void setupClickListeners() {
        ViewExtensions extensions = ViewExtensions.INSTANCE;

        extensions.onThrottleClick(binding.itemChoiceVoice.getRoot(), new ChoiceVoiceClickHandler());
        extensions.onThrottleClick(binding.itemTtsWeb.getRoot(), new TtsWebClickHandler());
        extensions.onThrottleClick(binding.itemTtsSystem.getRoot(), new TtsSystemClickHandler());
        // Stateless handlers share one static instance; handlers that touch this binder's views
        // are created per binder.
        extensions.onThrottleClick(binding.itemTtsSetting.getRoot(), TtsSettingClickHandler.instance);
        extensions.onThrottleClick(binding.itemInstallTts.getRoot(), InstallTtsClickHandler.instance);
        extensions.onThrottleClick(binding.itemAutoTts.getRoot(), new AutoTtsClickHandler());
        extensions.onThrottleClick(binding.itemStressMarkNSyllable.getRoot(), new StressMarkClickHandler());
        extensions.onThrottleClick(binding.itemContentClick.getRoot(), ContentClickHandler.instance);
    }

    /**
     * Inner class so the dialog listener can be given SettingsBinder.this and update this row's
     * summary.
     */
    private final class ChoiceVoiceClickHandler extends Lambda<Unit> implements Function1<View, Unit> {
        ChoiceVoiceClickHandler() {
            super(1);
        }

        @Override
        public Unit invoke(View view) {
            DialogVoiceType popup = new DialogVoiceType();
            popup.setListener(new VoiceChangeListener(SettingsBinder.this));
            popup.show();
            return Unit.INSTANCE;
        }
    }

    private final class TtsWebClickHandler extends Lambda<Unit> implements Function1<View, Unit> {
        TtsWebClickHandler() {
            super(1);
        }

        @Override
        public Unit invoke(View view) {
            // The setting is written before the radios are flipped; both radios are set so they
            // never show the same state.
            UserSettings.INSTANCE.setTtsType("web");
            binding.itemTtsWeb.radioItemSetting.setChecked(true);
            binding.itemTtsSystem.radioItemSetting.setChecked(false);
            return Unit.INSTANCE;
        }
    }

    private final class TtsSystemClickHandler extends Lambda<Unit> implements Function1<View, Unit> {
        TtsSystemClickHandler() {
            super(1);
        }

        @Override
        public Unit invoke(View view) {
            UserSettings.INSTANCE.setTtsType("sys");
            binding.itemTtsWeb.radioItemSetting.setChecked(false);
            binding.itemTtsSystem.radioItemSetting.setChecked(true);
            return Unit.INSTANCE;
        }
    }

    private final class AutoTtsClickHandler extends Lambda<Unit> implements Function1<View, Unit> {
        AutoTtsClickHandler() {
            super(1);
        }

        @Override
        public Unit invoke(View view) {
            // The checkbox, not UserSettings, is the source of the current value: the stored
            // setting is overwritten with the inverse of what the toggle shows.
            boolean checked = binding.itemAutoTts.checkItemSettingToggle.isChecked();
            binding.itemAutoTts.checkItemSettingToggle.setChecked(!checked);
            UserSettings.INSTANCE.setAutoTts(!checked);
            // Receives the new value, after it has been stored.
            PopupDialogs.INSTANCE.onAutoTtsChanged(!checked);
            return Unit.INSTANCE;
        }
    }

    private final class StressMarkClickHandler extends Lambda<Unit> implements Function1<View, Unit> {
        StressMarkClickHandler() {
            super(1);
        }

        @Override
        public Unit invoke(View view) {
            DialogStressMarkType popup = new DialogStressMarkType();
            popup.setListener(new StressMarkChangeListener(SettingsBinder.this));
            popup.show();
            return Unit.INSTANCE;
        }
    }

    // ==================== Helper Classes ====================

    public static final class TtsSettingClickHandler extends Lambda<Unit> implements Function1<View, Unit> {
        /**
         * Holds no binder state, so one shared instance serves every binder.
         */
        public static final TtsSettingClickHandler instance = new TtsSettingClickHandler();

        public TtsSettingClickHandler() {
            super(1);
        }

        @Override
        public Unit invoke(View view) {
            AppSettings.openTtsSettings();
            return Unit.INSTANCE;
        }
    }

    public static final class InstallTtsClickHandler extends Lambda<Unit> implements Function1<View, Unit> {
        public static final InstallTtsClickHandler instance = new InstallTtsClickHandler();

        public InstallTtsClickHandler() {
            super(1);
        }

        @Override
        public Unit invoke(View view) {
            AppSettings.installTts();
            return Unit.INSTANCE;
        }
    }

    public static final class ContentClickHandler extends Lambda<Unit> implements Function1<View, Unit> {
        public static final ContentClickHandler instance = new ContentClickHandler();

        public ContentClickHandler() {
            super(1);
        }

        @Override
        public Unit invoke(View view) {
            DialogContentClick popup = new DialogContentClick();
            // The listener only stores the mode; this row's summary is refreshed only by
            // bindContentClickState.
            popup.setListener(new ContentClickChangeListener());
            popup.show();
            return Unit.INSTANCE;
        }
    }

    public static final class VoiceChangeListener implements DialogVoiceType.Listener {
        private final SettingsBinder binder;

        public VoiceChangeListener(SettingsBinder binder) {
            this.binder = binder;
        }

        @Override
        public void onChanged(String value, String title) {
            UserSettings.INSTANCE.setVoiceType(value);
            // The summary shows the title supplied by the dialog, not one looked up from
            // R.array.titles_voice_type.
            binder.getBinding().itemChoiceVoice.textItemSettingSummary.setText(title);
        }
    }

    public static final class StressMarkChangeListener implements DialogStressMarkType.Listener {
        private final SettingsBinder binder;

        public StressMarkChangeListener(SettingsBinder binder) {
            this.binder = binder;
        }

        @Override
        public void onChanged(String value, String title) {
            // A null value leaves both the stored mode and the summary unchanged.
            if (value != null) {
                UserSettings.INSTANCE.setStressMarkMode(value);
                binder.getBinding().itemStressMarkNSyllable.textItemSettingSummary.setText(title);
            }
        }
    }

    public static final class ContentClickChangeListener implements DialogContentClick.Listener {
        @Override
        public void onChanged(String value, String title) {
            // The title argument is ignored; a null value stores nothing.
            if (value != null) {
                UserSettings.INSTANCE.setContentClickMode(value);
            }
        }
    }

    // ==================== Helper Methods ====================
    public final boolean isAutoTtsEnabled() {
        return UserSettings.INSTANCE.isAutoTts();
    }

    public final String getVoiceTypeTitle() {
        String[] voiceTitles = binding.getRoot().getResources().getStringArray(R.array.titles_voice_type);
        // "us" maps to the first title and any other voice type to the second, so the array needs
        // at least two entries.
        return UserSettings.INSTANCE.getVoiceType().compareTo("us") == 0 ? voiceTitles[0] : voiceTitles[1];
    }

    public final int getStressMarkIconId() {
        int iconId = R.drawable.setting_syllables_stressmarks;

        // The package string must have at least two characters, or substring(0, 2) throws. A
        // string starting with "fr" yields "fr" and selects the syllables icon.
        String packagePackage = AppSettings.getConfig().getPackageString();
        String packagePackageFl = packagePackage.substring(0, 2);
        if ("fr".contentEquals(packagePackageFl)) {
            iconId = R.drawable.setting_syllables;
        }

        return iconId;
    }

    public final int getStressMarkTitleId() {
        int iconId = R.string.title_stress_mark_n_syllable;

        // Same "fr" prefix test as getStressMarkIconId, so icon and title stay paired.
        String packagePackage = AppSettings.getConfig().getPackageString();
        String packagePackageFl = packagePackage.substring(0, 2);
        if ("fr".contentEquals(packagePackageFl)) {
            iconId = R.string.title_syllable;
        }

        return iconId;
    }

    public final int getStressMarkIcon() {
        // Arabic is both the default and the first branch, so a language that is none of the three
        // also gets the Arabic icon.
        int iconId = R.drawable.setting_stressmarks_ar;
        if (LanguageUtil.INSTANCE.isArabic()) {
            iconId = R.drawable.setting_stressmarks_ar;
        } else if (LanguageUtil.INSTANCE.isHebrew()) {
            iconId = R.drawable.setting_stressmarks_he;
        } else if (LanguageUtil.INSTANCE.isJapanese()) {
            iconId = R.drawable.setting_furigana;
        }

        return iconId;
    }

    public final int getContentClickTitleId() {
        // As with the icon, any other language falls back to the Arabic title.
        int iconId = R.string.title_letter_point_ar;
        if (LanguageUtil.INSTANCE.isArabic()) {
            iconId = R.string.title_letter_point_ar;
        } else if (LanguageUtil.INSTANCE.isHebrew()) {
            iconId = R.string.title_letter_point_he;
        } else if (LanguageUtil.INSTANCE.isJapanese()) {
            iconId = R.string.title_furigana;
        }

        return iconId;
    }

    public final String getContentClickTitle() {
        String[] arr = binding.getRoot().getResources().getStringArray(R.array.titles_content_click);
        String title;
        // "only_press" maps to arr[0], "always" to arr[1] and anything else to arr[2]; the mode
        // must be non-null and the array needs three entries.
        String currentSetting = UserSettings.INSTANCE.getContentClickMode();
        if (currentSetting.compareTo("only_press") == 0) {
            title = arr[0];
        } else if (currentSetting.compareTo("always") == 0) {
            title = arr[1];
        } else {
            title = arr[2];
        }

        return title;
    }

    public final String getStressMarkTitle() {
        String[] arr = binding.getRoot().getResources().getStringArray(R.array.titles_stress_mark_n_syllable);
        String title;
        // Same three-way mapping as getContentClickTitle, against the stress mark array.
        String currentSetting = UserSettings.INSTANCE.getStressMarkMode();
        if (currentSetting.compareTo("only_press") == 0) {
            title = arr[0];
        } else if (currentSetting.compareTo("always") == 0) {
            title = arr[1];
        } else {
            title = arr[2];
        }

        return title;
    }
}
