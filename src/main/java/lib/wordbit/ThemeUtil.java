/*
 * Resolves the current visual theme and turns it into colors, drawables and resource ids for
 * screens and widgets. When AppSettings reports customTheme, values come from a ThemeEntry in the
 * themes.json asset chosen by getCurrentThemeIndex. Otherwise getCurrentThemeName yields a name
 * matched against theme1 through theme12 to pick per-theme resources, and isDarkTheme picks
 * between light and dark resource pairs. Random choices are drawn once, cached in static fields
 * and kept until resetCurrentTheme clears them. The apply methods push these values onto passed-in
 * views and windows, while the build helpers and findStateDrawable recolor drawables loaded from
 * resources.
 */
package lib.wordbit;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ScaleDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.google.gson.Gson;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;

import lib.page.core.AppContext;
import lib.page.core.AppSettings;
import lib.page.core.NotiSync;
import lib.page.core.ThemeEntry;
import lib.page.core.ThemeList;
import lib.page.core.util.CLog;
import lib.page.core.util.TextUtil;
import lib.wordbit.data.user.UserSettings;

/**
 * Holds only static members and is abstract, so callers use it without an instance; the state it
 * shares across calls lives in the static fields below.
 */
public abstract class ThemeUtil {

	/**
	 * Set by loadThemes to the list it parsed most recently; a failed load skips the assignment
	 * and leaves the previous value in place.
	 */
	public static ThemeList themeList;
	/**
	 * Maps Integer keys 0 through 11 to the names theme1 through theme12; getCurrentThemeName
	 * looks up a random key here when the stored name is random. The map is raw, so callers cast
	 * the value back to String.
	 */
	public static Map themeNames;
	/**
	 * Cached resolved theme name; null means not yet resolved.
	 */
	public static String currentThemeName;
	/**
	 * Cached random index into themes.json; -1 means not yet drawn.
	 */
	private static int currentThemeIndex = -1;

	static {
		// Filled once when the class loads; key k maps to the name theme(k+1), for example key 4
		// gives theme5 and key 11 gives theme12.
		themeNames = new HashMap();
		themeNames.put(0, "theme1");
		themeNames.put(1, "theme2");
		themeNames.put(2, "theme3");
		themeNames.put(3, "theme4");
		themeNames.put(4, "theme5");
		themeNames.put(5, "theme6");
		themeNames.put(6, "theme7");
		themeNames.put(7, "theme8");
		themeNames.put(8, "theme9");
		themeNames.put(9, "theme10");
		themeNames.put(10, "theme11");
		themeNames.put(11, "theme12");

		currentThemeName = null;
	}

	/**
	 * Clears both caches so the next name or index lookup reads UserSettings again and, for a
	 * random setting, draws a fresh value. Call it after the stored theme changes so that views
	 * built afterwards pick up the new choice.
	 */
	public static void resetCurrentTheme() {
		currentThemeName = null;
		currentThemeIndex = -1;
	}

	/**
	 * Returns the primaryColor string of the current themes.json entry as stored, without parsing
	 * it. It reads the asset directly rather than through getThemeByIndex, so it does not depend
	 * on the customTheme flag; a failed load or an index past the end of the list throws.
	 */
	public static String getThemePrimaryColorCode() {

		int position = getCurrentThemeIndex();

		ThemeList CThemeList = loadThemes();

        ThemeEntry CThemeEntry = (ThemeEntry) CThemeList.getThemes().get(position);

        String ThemePrimaryColor = CThemeEntry.getPrimaryColor();

        return ThemePrimaryColor;
	}

	public static int getAccentColorFromStore() {

		// getCurrentThemeIndex is called separately here and below; a random index is kept until
		// resetCurrentTheme, so both calls see the same entry.
		if (getThemeByIndex(getCurrentThemeIndex()).getAccentColor() == null) {
			// An entry with no accent color uses its primary color instead; Color.parseColor
			// throws on a malformed string, so the field used must hold a value such as #RRGGBB or
			// #AARRGGBB.
			ThemeEntry CThemeEntry = (ThemeEntry) loadThemes().getThemes().get(getCurrentThemeIndex());

			String ThemePrimaryColor = CThemeEntry.getPrimaryColor();

			return Color.parseColor(ThemePrimaryColor);
		}

		ThemeEntry CThemeEntry = (ThemeEntry) loadThemes().getThemes().get(getCurrentThemeIndex());

		return Color.parseColor(CThemeEntry.getAccentColor());
	}

	/**
	 * Opens themes.json from the app's assets on every call and parses it with Gson into a
	 * ThemeList; nothing here reuses an earlier parse. Any failure, such as a missing asset or bad
	 * JSON, is printed and yields null, so callers that chain getThemes() onto the result throw in
	 * that case.
	 */
	public static ThemeList loadThemes() {
		ThemeList themeList = null;
		try {
			InputStream is = AppContext.get().getAssets().open("themes.json");
			themeList = new Gson().fromJson(new InputStreamReader(is), ThemeList.class);
			// Only a successful parse reaches this line, so the static field never holds a null
			// written by a failed load.
			ThemeUtil.themeList = themeList;
		} catch(Exception e) {
			e.printStackTrace();
		}
		return themeList;
	}

	/**
	 * Returns the themes.json entry at index only when custom themes are on; with the flag off it
	 * returns null without touching the asset. Callers that chain onto the result without a null
	 * check expect the flag to be on, and an index outside the list makes List.get throw.
	 */
	public static ThemeEntry getThemeByIndex(int index) {
		if( AppSettings.getConfig().customTheme) {

			ThemeList CThemeList = loadThemes();

			ThemeEntry CThemeEntry = (ThemeEntry) CThemeList.getThemes().get(index);

			return CThemeEntry;
		} else {
			return null;
		}
	}

	/**
	 * Light and dark pair arrays like this one are indexed by isDarkTheme: 0 picks the light
	 * resource, 1 the dark one. Under custom themes isDarkTheme is always false, so these pairs
	 * then always yield the light resource.
	 */
	public static int getCheckboxIcon() {
		int ids[] = { R.drawable.checkbox_light, R.drawable.checkbox_dark };
		return ids[isDarkTheme() ? 1 : 0];
	}

	/**
	 * Under custom themes an entry naming a checkbox drawable is resolved by name with
	 * getIdentifier, which yields 0 when no drawable of that name exists in this package; that 0
	 * is returned as is. Without a name, or with custom themes off, the per-name switch below
	 * picks the drawable.
	 */
	public static int getCheckboxThemeId() {
		if (AppSettings.getConfig().customTheme) {
			ThemeEntry entry = getThemeByIndex(getCurrentThemeIndex());
			if (entry.getCheckboxName() != null) {
				try {
					return AppContext.getContext().getResources().getIdentifier(entry.getCheckboxName(), "drawable",
							AppContext.getContext().getPackageName());
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}

		String CurrentThemeName = getCurrentThemeName();

		// The switch has no theme1 case and no default, so theme1 and any name outside theme2 to
		// theme12 keep this initial checkbox_theme1.
		int SelectedId = R.drawable.checkbox_theme1;

		switch (CurrentThemeName) {
			case "theme2":
				SelectedId = R.drawable.checkbox_theme2;
				break;
			case "theme3":
				SelectedId = R.drawable.checkbox_theme3;
				break;
			case "theme4":
				SelectedId = R.drawable.checkbox_theme4;
				break;
			case "theme5":
				SelectedId = R.drawable.checkbox_theme5;
				break;
			case "theme6":
				SelectedId = R.drawable.checkbox_theme6;
				break;
			case "theme7":
				SelectedId = R.drawable.checkbox_theme7;
				break;
			case "theme8":
				SelectedId = R.drawable.checkbox_theme8;
				break;
			case "theme9":
				SelectedId = R.drawable.checkbox_theme9;
				break;
			case "theme10":
				SelectedId = R.drawable.checkbox_theme10;
				break;
			case "theme11":
				SelectedId = R.drawable.checkbox_theme11;
				break;
			case "theme12":
				SelectedId = R.drawable.checkbox_theme12;
				break;
		}

		return SelectedId;
	}

	public static int getRadioButtonIcon() {
		int ids[] = { R.drawable.radiobutton_light, R.drawable.radiobutton_dark };
		return ids[isDarkTheme() ? 1 : 0];
	}

	/**
	 * A single color resource, the same whatever the theme or dark mode.
	 */
	public static int getPointColor() {
		return AppContext.getContext().getResources().getColor(R.color.point_color);
	}

	public static int getDividerListColor() {
		int ids[] = { R.color.divider_list_light, R.color.divider_list_dark };
		return AppContext.getContext().getResources().getColor(ids[isDarkTheme() ? 1 : 0]);
	}

	/**
	 * A constant color parsed from its hex string on each call; it does not vary with the theme.
	 */
	public static int getDefaultGrayColor() {
		return Color.parseColor("#8f96a1");
	}

	public static int getMatchingGameNotiIconId() {
		int ids[] = { R.drawable.matching_game_icon_noti_light, R.drawable.matching_game_icon_noti_dark };
		return ids[isDarkTheme() ? 1 : 0];
	}

	public static int getErrorReportColor() {
		int ids[] = { R.color.text_error_report_light, R.color.text_error_report_dark };
		return AppContext.getContext().getResources().getColor(ids[isDarkTheme() ? 1 : 0]);
	}

	public static int getMatchGameIconId() {
		int ids[] = { R.drawable.match_game_icon_light, R.drawable.match_game_icon_dark };
		return ids[isDarkTheme() ? 1 : 0];
	}

	public static int getSearchIconId() {
		int ids[] = { R.drawable.icon_search_light, R.drawable.icon_search_dark };
		return ids[isDarkTheme() ? 1 : 0];
	}

	public static int getSkipIconId() {
		int ids[] = { R.drawable.icon_skip_light, R.drawable.icon_skip_dark };
		return ids[isDarkTheme() ? 1 : 0];
	}

	/**
	 * Maps the theme name to its TTS icon. The default label shares the theme2 case, so the theme1
	 * value set before the switch is always overwritten; a name outside theme1 to theme12, for
	 * example theme13, yields icon_tts_theme2.
	 */
	public static int getTtsIconId() {

		String CurrentThemeName = getCurrentThemeName();

		int SelectedIcon = R.drawable.icon_tts_theme1;

		switch (CurrentThemeName) {
			case "theme1":
				SelectedIcon = R.drawable.icon_tts_theme1;
				break;
			case "theme2":
			default:
				SelectedIcon = R.drawable.icon_tts_theme2;
				break;
			case "theme3":
				SelectedIcon = R.drawable.icon_tts_theme3;
				break;
			case "theme4":
				SelectedIcon = R.drawable.icon_tts_theme4;
				break;
			case "theme5":
				SelectedIcon = R.drawable.icon_tts_theme5;
				break;
			case "theme6":
				SelectedIcon = R.drawable.icon_tts_theme6;
				break;
			case "theme7":
				SelectedIcon = R.drawable.icon_tts_theme7;
				break;
			case "theme8":
				SelectedIcon = R.drawable.icon_tts_theme8;
				break;
			case "theme9":
				SelectedIcon = R.drawable.icon_tts_theme9;
				break;
			case "theme10":
				SelectedIcon = R.drawable.icon_tts_theme10;
				break;
			case "theme11":
				SelectedIcon = R.drawable.icon_tts_theme11;
				break;
			case "theme12":
				SelectedIcon = R.drawable.icon_tts_theme12;
				break;
		}

		return SelectedIcon;
	}

	/**
	 * Same mapping rule as getTtsIconId, with unknown names going to the theme2 entry. The result
	 * is a color resource id, not a color; getDetailTextColorStateList loads it as a
	 * ColorStateList for named themes.
	 */
	public static int getTtsLightColorId() {

		String CurrentThemeName = getCurrentThemeName();

		int SelectedColorId = R.color.text_tts_light_theme1;

		switch (CurrentThemeName) {
			case "theme1":
				SelectedColorId = R.color.text_tts_light_theme1;
				break;
			case "theme2":
			default:
				SelectedColorId = R.color.text_tts_light_theme2;
				break;
			case "theme3":
				SelectedColorId = R.color.text_tts_light_theme3;
				break;
			case "theme4":
				SelectedColorId = R.color.text_tts_light_theme4;
				break;
			case "theme5":
				SelectedColorId = R.color.text_tts_light_theme5;
				break;
			case "theme6":
				SelectedColorId = R.color.text_tts_light_theme6;
				break;
			case "theme7":
				SelectedColorId = R.color.text_tts_light_theme7;
				break;
			case "theme8":
				SelectedColorId = R.color.text_tts_light_theme8;
				break;
			case "theme9":
				SelectedColorId = R.color.text_tts_light_theme9;
				break;
			case "theme10":
				SelectedColorId = R.color.text_tts_light_theme10;
				break;
			case "theme11":
				SelectedColorId = R.color.text_tts_light_theme11;
				break;
			case "theme12":
				SelectedColorId = R.color.text_tts_light_theme12;
				break;
		}

		return SelectedColorId;
	}

	public static int getSimpleActionbarIconId() {
		int ids[] = { R.drawable.icon_simple_actionbar_light, R.drawable.icon_simple_actionbar_dark };
		return ids[isDarkTheme() ? 1 : 0];
	}

	/**
	 * With custom themes on, the entry's action bar color is parsed inside a try, so a missing
	 * field or malformed string is printed and the light or dark resource below is used instead.
	 */
	public static int getActionBarColor() {
		if (AppSettings.getConfig().customTheme) {
			try {
				ThemeEntry entry = getThemeByIndex(getCurrentThemeIndex());
				return Color.parseColor(entry.getActionBarColor());
			} catch (Exception e) { e.printStackTrace(); }
		}

		int ids[] = { R.color.actionbar_light, R.color.actionbar_dark };
		return AppContext.getContext().getResources().getColor(ids[isDarkTheme() ? 1 : 0]);
	}

	/** Colors the activity's status bar with the theme's status bar color. */
	public static void applyStatusBarTheme(Activity activity) {
		activity.getWindow().setStatusBarColor(getStatusBarColor());
	}

	/**
	 * Custom themes use the entry's status bar color and fall back to its main color only when
	 * that field is null. Without custom themes the color comes from the per-name nor color
	 * resource, which applyStatusBarTheme and applyDarkStatusBar then put on the window.
	 */
	public static int getStatusBarColor() {
		if (AppSettings.getConfig().customTheme) {
			ThemeEntry entry = getThemeByIndex(getCurrentThemeIndex());
			if (entry.getStatusBarColor() != null) {
				return Color.parseColor(entry.getStatusBarColor());
			} else {
				return Color.parseColor(entry.getMainColor());
			}
		}
		return AppContext.getContext().getResources().getColor(getNorColorId());
	}

	public static int getSettingIconId() {
		int ids[] = { R.drawable.icon_setting_light, R.drawable.icon_setting_dark };
		return ids[isDarkTheme() ? 1 : 0];
	}

	/**
	 * Dark themes use plain white here rather than a dedicated dark title resource.
	 */
	public static int getSettingTitleColor() {
		int ids[] = { R.color.setting_item_title_light, R.color.white };
		return AppContext.getContext().getResources().getColor(ids[isDarkTheme() ? 1 : 0]);
	}

	/**
	 * Custom entries override the summary color only when they have a title color and a level of 2
	 * or more; the value parsed is the entry's settingSummaryColor, so such entries need that
	 * field set as well. All other cases use the light or dark resource.
	 */
	public static int getSettingSummaryColor() {
		if (AppSettings.getConfig().customTheme) {
			ThemeEntry entry = getThemeByIndex(getCurrentThemeIndex());
			if (entry.getTitleColor() != null && entry.getLevel() >= 2) {
				return Color.parseColor(entry.getSettingSummaryColor());
			}
		}

		int ids[] = { R.color.setting_item_summary_light, R.color.setting_item_summary_dark };
		return AppContext.getContext().getResources().getColor(ids[isDarkTheme() ? 1 : 0]);
	}

	/**
	 * Uses the same gate as getSettingSummaryColor, a non-null title color and level 2 or more,
	 * and parses that title color; otherwise the light or dark setting title resource is used.
	 * applyItemSettingBg takes its title text color from here.
	 */
	public static int getSettingTitleColorAlt() {
		if (AppSettings.getConfig().customTheme) {
			ThemeEntry entry = getThemeByIndex(getCurrentThemeIndex());
			if (entry.getTitleColor() != null && entry.getLevel() >= 2) {
				return Color.parseColor(entry.getTitleColor());
			}
		}

		int ids[] = { R.color.setting_item_title_light, R.color.setting_item_title_dark };
		return AppContext.getContext().getResources().getColor(ids[isDarkTheme() ? 1 : 0]);
	}

	public static int getQuizQuestionColor() {
		int colors[] = { R.color.quiz_question_light, R.color.quiz_question_dark };
		return AppContext.getContext().getResources().getColor(colors[isDarkTheme() ? 1 : 0]);
	}

	public static int getQuizBlankColor() {
		int colors[] = { R.color.quiz_blank_light, R.color.quiz_blank_dark };
		return AppContext.getContext().getResources().getColor(colors[isDarkTheme() ? 1 : 0]);
	}

	public static int getColorSpellQuizQuestionColor() {

		int colors[] = { R.color.color_spell_quiz_question_light, R.color.color_spell_quiz_question_dark };

		return AppContext.getContext().getResources().getColor(colors[isDarkTheme() ? 1 : 0]);
	}

	/**
	 * Unknown names reach the default label shared with theme2, so they get dialog_header_theme2.
	 */
	public static int getDialogHeaderId() {

		String CurrentThemeName = getCurrentThemeName();

		int SelectedId = R.drawable.dialog_header_theme1;

		switch (CurrentThemeName) {
			case "theme1":
				SelectedId = R.drawable.dialog_header_theme1;
				break;
			case "theme2":
			default:
				SelectedId = R.drawable.dialog_header_theme2;
				break;
			case "theme3":
				SelectedId = R.drawable.dialog_header_theme3;
				break;
			case "theme4":
				SelectedId = R.drawable.dialog_header_theme4;
				break;
			case "theme5":
				SelectedId = R.drawable.dialog_header_theme5;
				break;
			case "theme6":
				SelectedId = R.drawable.dialog_header_theme6;
				break;
			case "theme7":
				SelectedId = R.drawable.dialog_header_theme7;
				break;
			case "theme8":
				SelectedId = R.drawable.dialog_header_theme8;
				break;
			case "theme9":
				SelectedId = R.drawable.dialog_header_theme9;
				break;
			case "theme10":
				SelectedId = R.drawable.dialog_header_theme10;
				break;
			case "theme11":
				SelectedId = R.drawable.dialog_header_theme11;
				break;
			case "theme12":
				SelectedId = R.drawable.dialog_header_theme12;
				break;
		}

		return SelectedId;
	}

	/**
	 * Under custom themes the theme1 header shape, which must be a GradientDrawable for the cast,
	 * is loaded and filled with the entry's main color; otherwise the per-name header resource is
	 * returned unchanged.
	 */
	public static Drawable getDialogHeaderDrawable() {
		if (AppSettings.getConfig().customTheme) {
			GradientDrawable drawable = (GradientDrawable) ResourcesCompat.getDrawable(AppContext.getContext().getResources(),
					R.drawable.dialog_header_theme1, null);
			drawable.setColor(Color.parseColor(getThemeByIndex(getCurrentThemeIndex()).getMainColor()));
			return drawable;
		}
		return ResourcesCompat.getDrawable(AppContext.getContext().getResources(), getDialogHeaderId(), null);
	}

	public static int getDialogButtonBg() {
		int ids[] = { R.drawable.button_dialog_light, R.drawable.button_dialog_dark };
		return ids[isDarkTheme() ? 1 : 0];
	}

	/**
	 * Returns a ColorStateList so button text can change with its state; the list is loaded
	 * without a Resources.Theme.
	 */
	public static ColorStateList getDialogButtonTextColor() {
		int colors[] = { R.color.dialog_button_text_light, R.color.dialog_button_text_dark };
		return AppContext.getContext().getResources().getColorStateList(colors[isDarkTheme() ? 1 : 0]);
	}

	public static int getDetailExampleItemBg() {
		int bgs[] = { R.drawable.item_bg_detail_example_light, R.drawable.item_bg_detail_example_dark };
		return bgs[isDarkTheme() ? 1 : 0];
	}

	public static int getDeleteSpellSelectorId() {
		int ids[] = { R.drawable.selector_delete_spell_light, R.drawable.selector_delete_spell_dark };
		return ids[isDarkTheme() ? 1 : 0];
	}

	public static int getRepeatSelectorId() {
		int ids[] = { R.drawable.selector_repeat_light, R.drawable.selector_repeat_dark };
		return ids[isDarkTheme() ? 1 : 0];
	}

	/**
	 * Custom backgrounds count only when the configuration allows them; then the current entry's
	 * isCustomBg flag decides.
	 */
	public static boolean isCustomBgEnabled() {
		if(AppSettings.getConfig().customBgAllowed) {
			return getThemeByIndex(getCurrentThemeIndex()).isCustomBg();
		} else {
			return false;
		}
	}

	/**
	 * No default case: theme1 and any unknown name keep bg_btn_start_lockscreen1.
	 */
	public static int getStartLockscreenBgId() {

		String CurrentThemeName = getCurrentThemeName();

		int SelectedId = R.drawable.bg_btn_start_lockscreen1;

		switch (CurrentThemeName) {
			case "theme1":
				SelectedId = R.drawable.bg_btn_start_lockscreen1;
				break;
			case "theme2":
				SelectedId = R.drawable.bg_btn_start_lockscreen2;
				break;
			case "theme3":
				SelectedId = R.drawable.bg_btn_start_lockscreen3;
				break;
			case "theme4":
				SelectedId = R.drawable.bg_btn_start_lockscreen4;
				break;
			case "theme5":
				SelectedId = R.drawable.bg_btn_start_lockscreen5;
				break;
			case "theme6":
				SelectedId = R.drawable.bg_btn_start_lockscreen6;
				break;
			case "theme7":
				SelectedId = R.drawable.bg_btn_start_lockscreen7;
				break;
			case "theme8":
				SelectedId = R.drawable.bg_btn_start_lockscreen8;
				break;
			case "theme9":
				SelectedId = R.drawable.bg_btn_start_lockscreen9;
				break;
			case "theme10":
				SelectedId = R.drawable.bg_btn_start_lockscreen10;
				break;
			case "theme11":
				SelectedId = R.drawable.bg_btn_start_lockscreen11;
				break;
			case "theme12":
				SelectedId = R.drawable.bg_btn_start_lockscreen12;
				break;
		}

		return SelectedId;
	}

	/**
	 * Custom themes recolor the theme1 lockscreen button: its no-state entry is a LayerDrawable
	 * whose base_item layer takes the main color and shadow_item layer the pressed main color,
	 * while the pressed and focused entries take the main color. The casts depend on that
	 * resource's structure, and a different layout throws ClassCastException.
	 */
	public static Drawable getStartLockscreenDrawable() {
		if (AppSettings.getConfig().customTheme) {
			ThemeEntry entry = getThemeByIndex(getCurrentThemeIndex());
			StateListDrawable drawable = (StateListDrawable) ResourcesCompat.getDrawable(AppContext.get().getResources(),
					R.drawable.bg_btn_start_lockscreen1, null);
			// State 0 asks findStateDrawable for the entry with no state requirement, here the
			// normal button.
			LayerDrawable normalLayers = (LayerDrawable) findStateDrawable(drawable, 0);
			((GradientDrawable) normalLayers.findDrawableByLayerId(R.id.base_item)).setColor(Color.parseColor(entry.getMainColor()));
			((GradientDrawable) normalLayers.findDrawableByLayerId(R.id.shadow_item)).setColor(Color.parseColor(entry.getMainPressedColor()));
			((GradientDrawable) findStateDrawable(drawable, android.R.attr.state_pressed)).setColor(Color.parseColor(entry.getMainColor()));
			((GradientDrawable) findStateDrawable(drawable, android.R.attr.state_focused)).setColor(Color.parseColor(entry.getMainColor()));
			return drawable;
		}
		return ResourcesCompat.getDrawable(AppContext.get().getResources(), getStartLockscreenBgId(), null);
	}

	/**
	 * Custom themes always count as light. Named themes are dark when the name is theme1, theme3,
	 * theme5, theme7, theme9 or theme11, the odd-numbered ones; even numbers and any other name
	 * are light, so theme4 gives false and theme9 gives true.
	 */
	public static boolean isDarkTheme() {

		if(AppSettings.getConfig().customTheme) {
			return false;
		} else {
			String themeList = getCurrentThemeName();
			if( themeList.contentEquals("theme1") || themeList.contentEquals("theme3")
					|| themeList.contentEquals("theme5") || themeList.contentEquals("theme7")
					|| themeList.contentEquals("theme9") || themeList.contentEquals("theme11")) {
				return true;
			}
			return false;
		}
	}

	public static int getDefaultRoundButtonId() {
		return getButtonRoundId(false);
	}

	/**
	 * Non-alternate variant; under custom themes with both button colors set it returns a drawable
	 * recolored from the entry.
	 */
	public static Drawable getDefaultRoundButtonDrawable() {
		return buildLittleRoundButtonDrawable(false);
	}

	/**
	 * Resolves the round colored button background. A custom entry whose themeId is theme13 gets
	 * its own drawable; any other custom entry falls through to the name-based choice. With flag
	 * set, themes are paired so both members share the even-numbered drawable, for example theme5
	 * and theme6 both give button_round_color_theme6; without flag each name maps to its own
	 * drawable.
	 */
	public static int getButtonRoundId(boolean flag) {

		if(AppSettings.getConfig().customTheme) {

			ThemeEntry CurrentTheme = getThemeByIndex(getCurrentThemeIndex());

			String ID = CurrentTheme.getThemeId();

			if("theme13".equals(ID)) {
				return R.drawable.button_round_color_theme13;
			}
		}

		String CurrentThemeName = getCurrentThemeName();

		if( flag ) {
			// This branch has no default, so a name outside theme1 to theme12 keeps
			// button_round_color_theme2.
			int SelectedId = R.drawable.button_round_color_theme2;
			switch (CurrentThemeName) {
				case "theme1":
					SelectedId = R.drawable.button_round_color_theme2;
					break;
				case "theme2":
					SelectedId = R.drawable.button_round_color_theme2;
					break;
				case "theme3":
					SelectedId = R.drawable.button_round_color_theme4;
					break;
				case "theme4":
					SelectedId = R.drawable.button_round_color_theme4;
					break;
				case "theme5":
					SelectedId = R.drawable.button_round_color_theme6;
					break;
				case "theme6":
					SelectedId = R.drawable.button_round_color_theme6;
					break;
				case "theme7":
					SelectedId = R.drawable.button_round_color_theme8;
					break;
				case "theme8":
					SelectedId = R.drawable.button_round_color_theme8;
					break;
				case "theme9":
					SelectedId = R.drawable.button_round_color_theme10;
					break;
				case "theme10":
					SelectedId = R.drawable.button_round_color_theme10;
					break;
				case "theme11":
					SelectedId = R.drawable.button_round_color_theme12;
					break;
				case "theme12":
					SelectedId = R.drawable.button_round_color_theme12;
					break;
			}
			return SelectedId;
		} else {

			// Here the default shares the theme2 case, so unknown names also end at
			// button_round_color_theme2.
			int SelectedId = R.drawable.button_round_color_theme1;

			switch (CurrentThemeName) {
				case "theme1":
					SelectedId = R.drawable.button_round_color_theme1;
					break;
				case "theme2":
				default:
					SelectedId = R.drawable.button_round_color_theme2;
					break;
				case "theme3":
					SelectedId = R.drawable.button_round_color_theme3;
					break;
				case "theme4":
					SelectedId = R.drawable.button_round_color_theme4;
					break;
				case "theme5":
					SelectedId = R.drawable.button_round_color_theme5;
					break;
				case "theme6":
					SelectedId = R.drawable.button_round_color_theme6;
					break;
				case "theme7":
					SelectedId = R.drawable.button_round_color_theme7;
					break;
				case "theme8":
					SelectedId = R.drawable.button_round_color_theme8;
					break;
				case "theme9":
					SelectedId = R.drawable.button_round_color_theme9;
					break;
				case "theme10":
					SelectedId = R.drawable.button_round_color_theme10;
					break;
				case "theme11":
					SelectedId = R.drawable.button_round_color_theme11;
					break;
				case "theme12":
					SelectedId = R.drawable.button_round_color_theme12;
					break;
			}

			return SelectedId;
		}
	}

	/**
	 * Builds the small round button drawable. Under custom themes with both a button color and a
	 * pressed color, the theme1 state list is recolored; any exception there, for example a
	 * malformed color, is swallowed and the name-based choice below is used. With flag, pairs of
	 * themes share the even-numbered drawable, so theme9 and theme10 both give
	 * button_little_round_theme10.
	 */
	public static Drawable buildLittleRoundButtonDrawable(boolean flag) {

		// Resolving the name first also caches a random pick even when the custom path returns
		// early.
		String CurrentThemeName = getCurrentThemeName();

		// Also serves as the template recolored on the custom path, so that resource must be a
		// StateListDrawable of GradientDrawables.
		int SelectedDrawable = R.drawable.button_little_round_theme1;

		if (AppSettings.getConfig().customTheme) {
			ThemeEntry themeEntry = getThemeByIndex(getCurrentThemeIndex());
			if (isEmptyText(themeEntry.getButtonColor()) == false && isEmptyText(themeEntry.getButtonPressedColor()) == false) {
				try {
					return buildTintedStateDrawable2(SelectedDrawable, themeEntry.getButtonColor(), themeEntry.getButtonPressedColor());
				} catch (Exception e) { }
			}
		}

		// In this branch theme1, theme2 and any unknown name all land on the theme2 drawable.
		if (flag) {
			switch (CurrentThemeName) {
				case "theme1":
				case "theme2":
				default:
					SelectedDrawable = R.drawable.button_little_round_theme2;
					break;
				case "theme3":
				case "theme4":
					SelectedDrawable = R.drawable.button_little_round_theme4;
					break;
				case "theme5":
				case "theme6":
					SelectedDrawable = R.drawable.button_little_round_theme6;
					break;
				case "theme7":
				case "theme8":
					SelectedDrawable = R.drawable.button_little_round_theme8;
					break;
				case "theme9":
				case "theme10":
					SelectedDrawable = R.drawable.button_little_round_theme10;
					break;
				case "theme11":
				case "theme12":
					SelectedDrawable = R.drawable.button_little_round_theme12;
					break;
			}
		} else {
			switch (CurrentThemeName) {
				case "theme1":
					SelectedDrawable = R.drawable.button_little_round_theme1;
					break;
				case "theme2":
				default:
					SelectedDrawable = R.drawable.button_little_round_theme2;
					break;
				case "theme3":
					SelectedDrawable = R.drawable.button_little_round_theme3;
					break;
				case "theme4":
					SelectedDrawable = R.drawable.button_little_round_theme4;
					break;
				case "theme5":
					SelectedDrawable = R.drawable.button_little_round_theme5;
					break;
				case "theme6":
					SelectedDrawable = R.drawable.button_little_round_theme6;
					break;
				case "theme7":
					SelectedDrawable = R.drawable.button_little_round_theme7;
					break;
				case "theme8":
					SelectedDrawable = R.drawable.button_little_round_theme8;
					break;
				case "theme9":
					SelectedDrawable = R.drawable.button_little_round_theme9;
					break;
				case "theme10":
					SelectedDrawable = R.drawable.button_little_round_theme10;
					break;
				case "theme11":
					SelectedDrawable = R.drawable.button_little_round_theme11;
					break;
				case "theme12":
					SelectedDrawable = R.drawable.button_little_round_theme12;
					break;
			}
		}

		return ResourcesCompat.getDrawable(AppContext.getContext().getResources(), SelectedDrawable, null);
	}


	/**
	 * Recolors a state-list resource: the entry matched with no state gets baseColorHex, and the
	 * pressed and selected entries get highlightColorHex. Each looked-up entry must be a
	 * GradientDrawable or the cast throws, and parseColor throws on malformed hex, so callers wrap
	 * this in try blocks and fall back to plain resources.
	 */
	public static Drawable buildTintedStateDrawable2(int drawableResId, String baseColorHex, String highlightColorHex) {

		StateListDrawable drawable = (StateListDrawable)ResourcesCompat.getDrawable(AppContext.getContext().getResources(),
				drawableResId, null);

		GradientDrawable normalDrawable = (GradientDrawable) findStateDrawable(drawable, 0);
		normalDrawable.setColor(Color.parseColor(baseColorHex));

		GradientDrawable pressedDrawable = (GradientDrawable) findStateDrawable(drawable, android.R.attr.state_pressed);
		pressedDrawable.setColor(Color.parseColor(highlightColorHex));

		GradientDrawable selectedDrawable = (GradientDrawable) findStateDrawable(drawable, android.R.attr.state_selected);
		selectedDrawable.setColor(Color.parseColor(highlightColorHex));

		return drawable;
	}

	/**
	 * Same as buildTintedStateDrawable2 with a checked entry added, which also gets
	 * highlightColorHex. The setting-mode drawables call it, so their checked segment takes the
	 * highlight color.
	 */
	public static Drawable buildTintedStateDrawable(int drawableResId, String baseColorHex, String highlightColorHex) {

		StateListDrawable drawable = (StateListDrawable)ResourcesCompat.getDrawable(AppContext.getContext().getResources(),
				drawableResId, null);

		GradientDrawable normalDrawable = (GradientDrawable) findStateDrawable(drawable, 0);
		normalDrawable.setColor(Color.parseColor(baseColorHex));

		GradientDrawable pressedDrawable = (GradientDrawable) findStateDrawable(drawable, android.R.attr.state_pressed);
		pressedDrawable.setColor(Color.parseColor(highlightColorHex));

		GradientDrawable selectedDrawable = (GradientDrawable) findStateDrawable(drawable, android.R.attr.state_selected);
		selectedDrawable.setColor(Color.parseColor(highlightColorHex));

		GradientDrawable CheckedDrawable = (GradientDrawable) findStateDrawable(drawable, android.R.attr.state_checked);
		CheckedDrawable.setColor(Color.parseColor(highlightColorHex));

		return drawable;
	}


	/**
	 * Recolors with the roles swapped compared with the other builders: the no-state entry gets
	 * highlightColorHex and the selected entry gets baseColorHex. getSeekbarThumbDrawable passes
	 * the seekbar color as base and the active color as highlight, so the idle thumb shows the
	 * active color.
	 */
	public static Drawable buildTintedSelectorDrawable(int drawableResId, String baseColorHex, String highlightColorHex) {

		StateListDrawable drawable = (StateListDrawable)ResourcesCompat.getDrawable(AppContext.getContext().getResources(),
				drawableResId, null);

		GradientDrawable normalDrawable = (GradientDrawable) findStateDrawable(drawable, 0);
		normalDrawable.setColor(Color.parseColor(highlightColorHex));

		GradientDrawable selectedDrawable = (GradientDrawable) findStateDrawable(drawable, android.R.attr.state_selected);
		selectedDrawable.setColor(Color.parseColor(baseColorHex));

		return drawable;
	}

	/**
	 * Expects a LayerDrawable whose layer 0 is a GradientDrawable track and whose layer 1 is a
	 * ScaleDrawable wrapping a state list; the track takes baseColorHex and the no-state progress
	 * entry takes highlightColorHex. Any other layer layout throws ClassCastException, which
	 * getSeekbarProgressDrawable catches.
	 */
	public static Drawable buildTintedLayerDrawable(int drawableResId, String baseColorHex, String highlightColorHex) {

		LayerDrawable drawable = (LayerDrawable)ResourcesCompat.getDrawable(AppContext.getContext().getResources(),
				drawableResId, null);

		GradientDrawable backgroundDrawable = (GradientDrawable) drawable.getDrawable(0);
		backgroundDrawable.setColor(Color.parseColor(baseColorHex));

		// The second layer is a ScaleDrawable; its wrapped drawable is the state list whose
		// entries are recolored.
		StateListDrawable progressDrawable = (StateListDrawable) ((ScaleDrawable) drawable.getDrawable(1)).getDrawable();

		GradientDrawable normalDrawable = (GradientDrawable) findStateDrawable(progressDrawable, 0);
		normalDrawable.setColor(Color.parseColor(highlightColorHex));

		return drawable;
	}

	/**
	 * No default case: unknown names keep cover_theme1.
	 */
	public static int getCoverId() {

		String CurrentThemeName = getCurrentThemeName();

		int SelectedId = R.drawable.cover_theme1;

		switch (CurrentThemeName) {
			case "theme1":
				SelectedId = R.drawable.cover_theme1;
				break;
			case "theme2":
				SelectedId = R.drawable.cover_theme2;
				break;
			case "theme3":
				SelectedId = R.drawable.cover_theme3;
				break;
			case "theme4":
				SelectedId = R.drawable.cover_theme4;
				break;
			case "theme5":
				SelectedId = R.drawable.cover_theme5;
				break;
			case "theme6":
				SelectedId = R.drawable.cover_theme6;
				break;
			case "theme7":
				SelectedId = R.drawable.cover_theme7;
				break;
			case "theme8":
				SelectedId = R.drawable.cover_theme8;
				break;
			case "theme9":
				SelectedId = R.drawable.cover_theme9;
				break;
			case "theme10":
				SelectedId = R.drawable.cover_theme10;
				break;
			case "theme11":
				SelectedId = R.drawable.cover_theme11;
				break;
			case "theme12":
				SelectedId = R.drawable.cover_theme12;
				break;
		}

		return SelectedId;
	}

	/**
	 * Custom themes parse the entry's bgColor directly, so that field must hold a valid color;
	 * otherwise the light or dark background resource is used.
	 */
	public static int getBgColor() {

		if(AppSettings.getConfig().customTheme) {

			ThemeEntry CurrentTheme = getThemeByIndex(getCurrentThemeIndex());

			String BackgroundColor = CurrentTheme.getBgColor();

			return Color.parseColor(BackgroundColor);
		} else {
			int ids[] = { R.color.bg_light, R.color.bg_dark };
			return AppContext.getContext().getResources().getColor(ids[isDarkTheme() ? 1 : 0]);
		}
	}

	public static int getContentBgColor() {

		if(AppSettings.getConfig().customTheme) {

			ThemeEntry CurrentTheme = getThemeByIndex(getCurrentThemeIndex());

			if( CurrentTheme.getBgColor() != null && !CurrentTheme.getBgColor().isEmpty()) {
				int ids[] = { R.color.bg_content_light, R.color.bg_content_dark };
				return AppContext.getContext().getResources().getColor(ids[isDarkTheme() ? 1 : 0]);
			} else {
				int ids[] = { R.color.bg_content_light, R.color.bg_content_dark };
				return AppContext.getContext().getResources().getColor(ids[isDarkTheme() ? 1 : 0]);
			}

		} else {
			int ids[] = { R.color.bg_content_light, R.color.bg_content_dark };
			return AppContext.getContext().getResources().getColor(ids[isDarkTheme() ? 1 : 0]);
		}

	}


	/**
	 * A non-empty infoTextColor on a custom entry overrides the color; otherwise the light or dark
	 * detail resource is used. getInfoEraColor, getInfoPartColor and getDetailColorInt follow the
	 * same rule with their own resources.
	 */
	public static int getDetailColorValue() {
		if(AppSettings.getConfig().customTheme) {
			ThemeEntry CurrentTheme = getThemeByIndex(getCurrentThemeIndex());
			if( !isEmptyText(CurrentTheme.getInfoTextColor())) {
				return Color.parseColor(CurrentTheme.getInfoTextColor());
			}
		}
		int ids[] = { R.color.text_detail_light, R.color.text_detail_dark };
		return AppContext.getContext().getResources().getColor(ids[isDarkTheme() ? 1 : 0]);
	}

	public static int getInfoEraColor() {
		if(AppSettings.getConfig().customTheme) {
			ThemeEntry CurrentTheme = getThemeByIndex(getCurrentThemeIndex());
			if( !isEmptyText(CurrentTheme.getInfoTextColor())) {
				return Color.parseColor(CurrentTheme.getInfoTextColor());
			}
		}
		int ids[] = { R.color.text_info_era_light, R.color.text_info_era_dark };
		return AppContext.getContext().getResources().getColor(ids[isDarkTheme() ? 1 : 0]);
	}

	public static int getInfoPartColor() {
		if(AppSettings.getConfig().customTheme) {
			ThemeEntry CurrentTheme = getThemeByIndex(getCurrentThemeIndex());
			if( !isEmptyText(CurrentTheme.getInfoTextColor())) {
				return Color.parseColor(CurrentTheme.getInfoTextColor());
			}
		}
		int ids[] = { R.color.text_info_part_light, R.color.text_info_part_dark };
		return AppContext.getContext().getResources().getColor(ids[isDarkTheme() ? 1 : 0]);
	}

	public static int getDetailColorInt() {
		if(AppSettings.getConfig().customTheme) {
			ThemeEntry CurrentTheme = getThemeByIndex(getCurrentThemeIndex());
			if( !isEmptyText(CurrentTheme.getInfoTextColor())) {
				return Color.parseColor(CurrentTheme.getInfoTextColor());
			}
		}
		int ids[] = { R.color.text_detail_light, R.color.text_detail_dark };
		return AppContext.getContext().getResources().getColor(ids[isDarkTheme() ? 1 : 0]);
	}

	/**
	 * Unknown names reach the default label shared with theme2, giving highlight_theme2.
	 */
	public static int getHighlightColorId() {

		String CurrentThemeName = getCurrentThemeName();

		int SelectedId = R.color.highlight_theme1;

		switch (CurrentThemeName) {
			case "theme1":
				SelectedId = R.color.highlight_theme1;
				break;
			case "theme2":
			default:
				SelectedId = R.color.highlight_theme2;
				break;
			case "theme3":
				SelectedId = R.color.highlight_theme3;
				break;
			case "theme4":
				SelectedId = R.color.highlight_theme4;
				break;
			case "theme5":
				SelectedId = R.color.highlight_theme5;
				break;
			case "theme6":
				SelectedId = R.color.highlight_theme6;
				break;
			case "theme7":
				SelectedId = R.color.highlight_theme7;
				break;
			case "theme8":
				SelectedId = R.color.highlight_theme8;
				break;
			case "theme9":
				SelectedId = R.color.highlight_theme9;
				break;
			case "theme10":
				SelectedId = R.color.highlight_theme10;
				break;
			case "theme11":
				SelectedId = R.color.highlight_theme11;
				break;
			case "theme12":
				SelectedId = R.color.highlight_theme12;
				break;
		}

		return SelectedId;
	}

	/**
	 * Custom entries supply highlightColor as a hex string parsed here; named themes resolve the
	 * per-name highlight resource without a Resources.Theme.
	 */
	public static int getHighlightColorFromTheme() {

		if( AppSettings.getConfig().customTheme) {

			ThemeEntry CurrentTheme = getThemeByIndex(getCurrentThemeIndex());

			String HighlightColor = CurrentTheme.getHighlightColor();

			return Color.parseColor(HighlightColor);
		} else {
			return AppContext.getContext().getResources().getColor(getHighlightColorId(), null);
		}
	}

	/**
	 * Named-theme lookup used by getPrimaryColor; the default shares the theme2 case, so unknown
	 * names give main_content_pre_theme2.
	 */
	public static int getMainContentPreColorId() {

		String CurrentThemeName = getCurrentThemeName();

		int SelectedId = R.color.main_content_pre_theme1;

		switch (CurrentThemeName) {
			case "theme1":
				SelectedId = R.color.main_content_pre_theme1;
				break;
			case "theme2":
			default:
				SelectedId = R.color.main_content_pre_theme2;
				break;
			case "theme3":
				SelectedId = R.color.main_content_pre_theme3;
				break;
			case "theme4":
				SelectedId = R.color.main_content_pre_theme4;
				break;
			case "theme5":
				SelectedId = R.color.main_content_pre_theme5;
				break;
			case "theme6":
				SelectedId = R.color.main_content_pre_theme6;
				break;
			case "theme7":
				SelectedId = R.color.main_content_pre_theme7;
				break;
			case "theme8":
				SelectedId = R.color.main_content_pre_theme8;
				break;
			case "theme9":
				SelectedId = R.color.main_content_pre_theme9;
				break;
			case "theme10":
				SelectedId = R.color.main_content_pre_theme10;
				break;
			case "theme11":
				SelectedId = R.color.main_content_pre_theme11;
				break;
			case "theme12":
				SelectedId = R.color.main_content_pre_theme12;
				break;
		}

		return SelectedId;
	}

	/**
	 * Named-theme lookup used by getContentTextColor and getMainContentNormalColorString; unknown
	 * names give main_content_nor_theme2.
	 */
	public static int getMainContentNorColorId() {
		String CurrentThemeName = getCurrentThemeName();

		int SelectedId = R.color.main_content_nor_theme1;

		switch (CurrentThemeName) {
			case "theme1":
				SelectedId = R.color.main_content_nor_theme1;
				break;
			case "theme2":
			default:
				SelectedId = R.color.main_content_nor_theme2;
				break;
			case "theme3":
				SelectedId = R.color.main_content_nor_theme3;
				break;
			case "theme4":
				SelectedId = R.color.main_content_nor_theme4;
				break;
			case "theme5":
				SelectedId = R.color.main_content_nor_theme5;
				break;
			case "theme6":
				SelectedId = R.color.main_content_nor_theme6;
				break;
			case "theme7":
				SelectedId = R.color.main_content_nor_theme7;
				break;
			case "theme8":
				SelectedId = R.color.main_content_nor_theme8;
				break;
			case "theme9":
				SelectedId = R.color.main_content_nor_theme9;
				break;
			case "theme10":
				SelectedId = R.color.main_content_nor_theme10;
				break;
			case "theme11":
				SelectedId = R.color.main_content_nor_theme11;
				break;
			case "theme12":
				SelectedId = R.color.main_content_nor_theme12;
				break;
		}

		return SelectedId;
	}

	/**
	 * Formats the normal content color as #RRGGBB: masking with 0xFFFFFF drops the alpha byte and
	 * %06X pads to six uppercase hex digits, so 0xFF0A7BD5 becomes #0A7BD5. It always uses the
	 * name-based resource, even under custom themes.
	 */
	public static String getMainContentNormalColorString() {
		return String.format("#%06X", 0xFFFFFF & AppContext.getContext().getResources().getColor(getMainContentNorColorId()));
	}

	/**
	 * The id returned here is loaded as a ColorStateList by getTextColorStateList for named
	 * themes.
	 */
	public static int getMainContentColorId() {
		String CurrentThemeName = getCurrentThemeName();

		int SelectedId = R.color.main_content_theme1;

		switch (CurrentThemeName) {
			case "theme1":
				SelectedId = R.color.main_content_theme1;
				break;
			case "theme2":
			default:
				SelectedId = R.color.main_content_theme2;
				break;
			case "theme3":
				SelectedId = R.color.main_content_theme3;
				break;
			case "theme4":
				SelectedId = R.color.main_content_theme4;
				break;
			case "theme5":
				SelectedId = R.color.main_content_theme5;
				break;
			case "theme6":
				SelectedId = R.color.main_content_theme6;
				break;
			case "theme7":
				SelectedId = R.color.main_content_theme7;
				break;
			case "theme8":
				SelectedId = R.color.main_content_theme8;
				break;
			case "theme9":
				SelectedId = R.color.main_content_theme9;
				break;
			case "theme10":
				SelectedId = R.color.main_content_theme10;
				break;
			case "theme11":
				SelectedId = R.color.main_content_theme11;
				break;
			case "theme12":
				SelectedId = R.color.main_content_theme12;
				break;
		}

		return SelectedId;
	}

	/**
	 * Under custom themes the entry's secondaryColor is what this returns; named themes use the
	 * main_content_pre resource.
	 */
	public static int getPrimaryColor() {

		if( AppSettings.getConfig().customTheme) {

			ThemeEntry CurrentTheme = getThemeByIndex(getCurrentThemeIndex());

			String PrimaryColor = CurrentTheme.getSecondaryColor();

			return Color.parseColor(PrimaryColor);
		} else {
			return AppContext.getContext().getResources().getColor(getMainContentPreColorId(), null);
		}

	}

	/**
	 * Custom themes return secondaryColor, the same as getPrimaryColor; named themes use
	 * main_content_nor rather than main_content_pre.
	 */
	public static int getContentTextColor() {
		if( AppSettings.getConfig().customTheme) {
			ThemeEntry CurrentTheme = getThemeByIndex(getCurrentThemeIndex());
			String PrimaryColor = CurrentTheme.getSecondaryColor();
			return Color.parseColor(PrimaryColor);
		} else {
			int ColorID = getMainContentNorColorId();
			return AppContext.getContext().getResources().getColor(ColorID);
		}
	}

	/**
	 * A custom entry's subTextColor is parsed in a try, so a missing or malformed value is printed
	 * and the shared text_sub color is used, the same color named themes get.
	 */
	public static int getSubTextColor() {
		if( AppSettings.getConfig().customTheme) {
			ThemeEntry CurrentTheme = getThemeByIndex(getCurrentThemeIndex());
			try {
				String SubTextColor = CurrentTheme.getSubTextColor();
				return Color.parseColor(SubTextColor);
			} catch (Exception e) {
				e.printStackTrace();
			}
			return AppContext.getContext().getResources().getColor(R.color.text_sub);
		} else {
			return AppContext.getContext().getResources().getColor(R.color.text_sub);
		}
	}

	/**
	 * Does not test the customTheme flag itself: getThemeByIndex returns null when custom themes
	 * are off, which takes the first branch. A custom entry with an empty or null detail text
	 * color also falls back to the light or dark resource.
	 */
	public static int getDetailTextColorValue() {

		ThemeEntry CurrentTheme = getThemeByIndex(getCurrentThemeIndex());

		if( CurrentTheme == null ) {
			int ids[] = { R.color.text_detail_light, R.color.text_detail_dark };
			return AppContext.getContext().getResources().getColor(ids[isDarkTheme() ? 1 : 0]);
		} else {
			if( isEmptyText(CurrentTheme.getDetailTextColor())) {
				int ids[] = { R.color.text_detail_light, R.color.text_detail_dark };
				return AppContext.getContext().getResources().getColor(ids[isDarkTheme() ? 1 : 0]);
			} else {
				return Color.parseColor(CurrentTheme.getDetailTextColor());
			}
		}
	}

	/**
	 * Builds the custom state list at runtime: each row of states is paired with the color at the
	 * same position, so both arrays must keep the same length and order. The disabled row uses a
	 * negated attribute, meaning that state must be absent. Named themes load the main_content
	 * color resource as a state list instead.
	 */
	public static ColorStateList getTextColorStateList() {

		if( AppSettings.getConfig().customTheme) {

			ThemeEntry CurrentTheme = getThemeByIndex(getCurrentThemeIndex());

			int states[][] = new int[][] {
					new int[] { 0 },
					new int[] { android.R.attr.state_selected },
					new int[] { -android.R.attr.state_enabled }, // disabled
					new int[] { android.R.attr.state_pressed },  // pressed
			};

			// The disabled row uses a fixed gray; the primary and secondary colors come from the
			// entry and must parse, or parseColor throws.
			int colors[] = new int[] {
					Color.parseColor(CurrentTheme.getPrimaryColor()),
					Color.parseColor(CurrentTheme.getSecondaryColor()),
					Color.parseColor("#CDCDCD"),
					Color.parseColor(CurrentTheme.getSecondaryColor())
			};

			ColorStateList colorStateList = new ColorStateList(states, colors);

			return colorStateList;
		} else {
			return AppContext.getContext().getResources().getColorStateList(getMainContentColorId(), null);
		}
	}

	/**
	 * Same state layout as getTextColorStateList but with TTS colors: ttsColor in the first row
	 * and ttsActiveColor for the selected, disabled and pressed rows. Named themes load the
	 * per-name text_tts_light resource.
	 */
	public static ColorStateList getDetailTextColorStateList() {
		if( AppSettings.getConfig().customTheme) {

			ThemeEntry CurrentTheme = getThemeByIndex(getCurrentThemeIndex());

			int states[][] = new int[][] {
					new int[] { 0 },
					new int[] { android.R.attr.state_selected },
					new int[] { -android.R.attr.state_enabled }, // disabled
					new int[] { android.R.attr.state_pressed },  // pressed
			};

			int colors[] = new int[] {
					Color.parseColor(CurrentTheme.getTtsColor()),
					Color.parseColor(CurrentTheme.getTtsActiveColor()),
					Color.parseColor(CurrentTheme.getTtsActiveColor()),
					Color.parseColor(CurrentTheme.getTtsActiveColor())
			};

			ColorStateList colorStateList = new ColorStateList(states, colors);

			return colorStateList;

		} else {
			return AppContext.getContext().getResources().getColorStateList(getTtsLightColorId(), null);
		}
	}

	public static int getTtsTextColor() {
		int ids[] = { R.color.text_tts_light, R.color.text_tts_dark };
		return AppContext.getContext().getResources().getColor(ids[isDarkTheme() ? 1 : 0]);
	}

	public static int getPronounceHighlightColor() {
		int ids[] = { R.color.pronounce_hl_light, R.color.pronounce_hl_dark };
		return ContextCompat.getColor(AppContext.getContext(), ids[isDarkTheme() ? 1 : 0]);
	}

	public static int getTitleBgColor() {
		int ids[] = { R.color.title_bg_light, R.color.title_bg_dark };
		return AppContext.getContext().getResources().getColor(ids[isDarkTheme() ? 1 : 0]);
	}

	public static int getDividerModuleId() {
		int ids[] = { R.drawable.divider_module_light, R.drawable.divider_module_dark };
		return ids[isDarkTheme() ? 1 : 0];
	}

	/**
	 * Custom themes always use the theme13 round button whatever the entry; named themes map one
	 * to one, with unknown names going to theme2 through the default label.
	 */
	public static int getRoundButtonId() {

		if(AppSettings.getConfig().customTheme) {
			return R.drawable.button_round_theme13;
		}

		String CurrentThemeName = getCurrentThemeName();

		int SelectedId = R.drawable.button_round_theme1;

		switch (CurrentThemeName) {
			case "theme1":
				SelectedId = R.drawable.button_round_theme1;
				break;
			case "theme2":
			default:
				SelectedId = R.drawable.button_round_theme2;
				break;
			case "theme3":
				SelectedId = R.drawable.button_round_theme3;
				break;
			case "theme4":
				SelectedId = R.drawable.button_round_theme4;
				break;
			case "theme5":
				SelectedId = R.drawable.button_round_theme5;
				break;
			case "theme6":
				SelectedId = R.drawable.button_round_theme6;
				break;
			case "theme7":
				SelectedId = R.drawable.button_round_theme7;
				break;
			case "theme8":
				SelectedId = R.drawable.button_round_theme8;
				break;
			case "theme9":
				SelectedId = R.drawable.button_round_theme9;
				break;
			case "theme10":
				SelectedId = R.drawable.button_round_theme10;
				break;
			case "theme11":
				SelectedId = R.drawable.button_round_theme11;
				break;
			case "theme12":
				SelectedId = R.drawable.button_round_theme12;
				break;
		}

		return SelectedId;
	}

	public static int getQuizExampleId() {

		String CurrentThemeName = getCurrentThemeName();

		int SelectedId = R.drawable.button_quiz_example_theme1;

		switch (CurrentThemeName) {
			case "theme1":
				SelectedId = R.drawable.button_quiz_example_theme1;
				break;
			case "theme2":
			default:
				SelectedId = R.drawable.button_quiz_example_theme2;
				break;
			case "theme3":
				SelectedId = R.drawable.button_quiz_example_theme3;
				break;
			case "theme4":
				SelectedId = R.drawable.button_quiz_example_theme4;
				break;
			case "theme5":
				SelectedId = R.drawable.button_quiz_example_theme5;
				break;
			case "theme6":
				SelectedId = R.drawable.button_quiz_example_theme6;
				break;
			case "theme7":
				SelectedId = R.drawable.button_quiz_example_theme7;
				break;
			case "theme8":
				SelectedId = R.drawable.button_quiz_example_theme8;
				break;
			case "theme9":
				SelectedId = R.drawable.button_quiz_example_theme9;
				break;
			case "theme10":
				SelectedId = R.drawable.button_quiz_example_theme10;
				break;
			case "theme11":
				SelectedId = R.drawable.button_quiz_example_theme11;
				break;
			case "theme12":
				SelectedId = R.drawable.button_quiz_example_theme12;
				break;
		}

		return SelectedId;
	}

	/**
	 * The entry is fetched before the check, but customTheme is tested first in the condition;
	 * with custom themes off the null entry is never dereferenced because && stops early. A custom
	 * entry with a non-empty quiz example color gets the fixed theme13 drawable; the color itself
	 * is not applied here.
	 */
	public static Drawable getQuizExampleDrawable() {
		ThemeEntry entry = getThemeByIndex(getCurrentThemeIndex());
		if (AppSettings.getConfig().customTheme && entry.getQuizExampleColor() != null
				&& !entry.getQuizExampleColor().isEmpty()) {
			return ResourcesCompat.getDrawable(AppContext.getContext().getResources(), R.drawable.button_quiz_example_theme13, null);
		}
		return ResourcesCompat.getDrawable(AppContext.getContext().getResources(), getQuizExampleId(), null);
	}

	public static int getSeekbarThumbId() {

		String CurrentThemeName = getCurrentThemeName();

		int SelectedId = R.drawable.seekbar_theme1_thumb;

		switch (CurrentThemeName) {
			case "theme1":
				SelectedId = R.drawable.seekbar_theme1_thumb;
				break;
			case "theme2":
			default:
				SelectedId = R.drawable.seekbar_theme2_thumb;
				break;
			case "theme3":
				SelectedId = R.drawable.seekbar_theme3_thumb;
				break;
			case "theme4":
				SelectedId = R.drawable.seekbar_theme4_thumb;
				break;
			case "theme5":
				SelectedId = R.drawable.seekbar_theme5_thumb;
				break;
			case "theme6":
				SelectedId = R.drawable.seekbar_theme6_thumb;
				break;
			case "theme7":
				SelectedId = R.drawable.seekbar_theme7_thumb;
				break;
			case "theme8":
				SelectedId = R.drawable.seekbar_theme8_thumb;
				break;
			case "theme9":
				SelectedId = R.drawable.seekbar_theme9_thumb;
				break;
			case "theme10":
				SelectedId = R.drawable.seekbar_theme10_thumb;
				break;
			case "theme11":
				SelectedId = R.drawable.seekbar_theme11_thumb;
				break;
			case "theme12":
				SelectedId = R.drawable.seekbar_theme12_thumb;
				break;
		}

		return SelectedId;
	}

	/**
	 * The discarded name lookup still resolves and caches a random theme name. With custom themes
	 * on and both seekbar colors present, the theme2 thumb is recolored; an exception there is
	 * printed and the per-name thumb is used.
	 */
	public static Drawable getSeekbarThumbDrawable() {

		getCurrentThemeName();

		if (AppSettings.getConfig().customTheme) {
			ThemeEntry themeEntry = getThemeByIndex(getCurrentThemeIndex());
			String normalColor = themeEntry.getSeekbarColor();
			String activeColor = themeEntry.getSeekbarActiveColor();

			if (!isEmptyText(normalColor) && !isEmptyText(activeColor)) {
				try {
					return buildTintedSelectorDrawable(R.drawable.seekbar_theme2_thumb, normalColor, activeColor);
				} catch (Exception e) { e.printStackTrace(); }
			}
		}

		return ResourcesCompat.getDrawable(AppContext.getContext().getResources(), ThemeUtil.getSeekbarThumbId(), null);
	}

	public static int getSeekbarProgressId() {

		String CurrentThemeName = getCurrentThemeName();

		int SelectedId = R.drawable.seekbar_theme1_prgress;

		switch (CurrentThemeName) {
			case "theme1":
				SelectedId = R.drawable.seekbar_theme1_prgress;
				break;
			case "theme2":
			default:
				SelectedId = R.drawable.seekbar_theme2_prgress;
				break;
			case "theme3":
				SelectedId = R.drawable.seekbar_theme3_prgress;
				break;
			case "theme4":
				SelectedId = R.drawable.seekbar_theme4_prgress;
				break;
			case "theme5":
				SelectedId = R.drawable.seekbar_theme5_prgress;
				break;
			case "theme6":
				SelectedId = R.drawable.seekbar_theme6_prgress;
				break;
			case "theme7":
				SelectedId = R.drawable.seekbar_theme7_prgress;
				break;
			case "theme8":
				SelectedId = R.drawable.seekbar_theme8_prgress;
				break;
			case "theme9":
				SelectedId = R.drawable.seekbar_theme9_prgress;
				break;
			case "theme10":
				SelectedId = R.drawable.seekbar_theme10_prgress;
				break;
			case "theme11":
				SelectedId = R.drawable.seekbar_theme11_prgress;
				break;
			case "theme12":
				SelectedId = R.drawable.seekbar_theme12_prgress;
				break;
		}

		return SelectedId;
	}

	/**
	 * Recolors the theme2 progress layers when both custom seekbar colors are set: the track takes
	 * seekbarColor and the progress entry seekbarActiveColor. A failure is printed and the
	 * per-name progress resource is returned instead.
	 */
	public static Drawable getSeekbarProgressDrawable() {

		if (AppSettings.getConfig().customTheme) {

			ThemeEntry CurrentTheme = getThemeByIndex(getCurrentThemeIndex());

			String normalColor = CurrentTheme.getSeekbarColor();
			String activeColor = CurrentTheme.getSeekbarActiveColor();

			if (!isEmptyText(normalColor) && !isEmptyText(activeColor)) {
				try {
					return buildTintedLayerDrawable(R.drawable.seekbar_theme2_prgress, normalColor, activeColor);
				} catch (Exception e) { e.printStackTrace(); }
			}
		}

		return ResourcesCompat.getDrawable(AppContext.getContext().getResources(), ThemeUtil.getSeekbarProgressId(), null);
	}

	public static int getSpinnerSelectorId() {
		int ids[] = { R.drawable.selector_spinner, R.drawable.selector_spinner_dark };
		return ids[isDarkTheme() ? 1 : 0];
	}

	public static int getCheckboxCategoryHeaderIcon() {
		int ids[] = { R.drawable.checkbox_category_header_light, R.drawable.checkbox_category_header_dark };
		return ids[isDarkTheme() ? 1 : 0];
	}

	public static int getHintSelectorId() {
		return R.drawable.selector_hint;
	}

	/**
	 * Unknown names reach the default shared with theme2, giving bg_my_memo_count_theme2.
	 */
	public static int getMemoCountBgId() {

		String CurrentThemeName = getCurrentThemeName();

		int SelectedId = R.drawable.bg_my_memo_count_theme1;

		switch (CurrentThemeName) {
			case "theme1":
				SelectedId = R.drawable.bg_my_memo_count_theme1;
				break;
			case "theme2":
			default:
				SelectedId = R.drawable.bg_my_memo_count_theme2;
				break;
			case "theme3":
				SelectedId = R.drawable.bg_my_memo_count_theme3;
				break;
			case "theme4":
				SelectedId = R.drawable.bg_my_memo_count_theme4;
				break;
			case "theme5":
				SelectedId = R.drawable.bg_my_memo_count_theme5;
				break;
			case "theme6":
				SelectedId = R.drawable.bg_my_memo_count_theme6;
				break;
			case "theme7":
				SelectedId = R.drawable.bg_my_memo_count_theme7;
				break;
			case "theme8":
				SelectedId = R.drawable.bg_my_memo_count_theme8;
				break;
			case "theme9":
				SelectedId = R.drawable.bg_my_memo_count_theme9;
				break;
			case "theme10":
				SelectedId = R.drawable.bg_my_memo_count_theme10;
				break;
			case "theme11":
				SelectedId = R.drawable.bg_my_memo_count_theme11;
				break;
			case "theme12":
				SelectedId = R.drawable.bg_my_memo_count_theme12;
				break;
		}

		return SelectedId;
	}

	/**
	 * No default case: unknown names keep main_slide_thumb_theme1.
	 */
	public static int getMainSlideThumbId() {

		String CurrentThemeName = getCurrentThemeName();

		int SelectedId = R.drawable.main_slide_thumb_theme1;

		switch (CurrentThemeName) {
			case "theme1":
				SelectedId = R.drawable.main_slide_thumb_theme1;
				break;
			case "theme2":
				SelectedId = R.drawable.main_slide_thumb_theme2;
				break;
			case "theme3":
				SelectedId = R.drawable.main_slide_thumb_theme3;
				break;
			case "theme4":
				SelectedId = R.drawable.main_slide_thumb_theme4;
				break;
			case "theme5":
				SelectedId = R.drawable.main_slide_thumb_theme5;
				break;
			case "theme6":
				SelectedId = R.drawable.main_slide_thumb_theme6;
				break;
			case "theme7":
				SelectedId = R.drawable.main_slide_thumb_theme7;
				break;
			case "theme8":
				SelectedId = R.drawable.main_slide_thumb_theme8;
				break;
			case "theme9":
				SelectedId = R.drawable.main_slide_thumb_theme9;
				break;
			case "theme10":
				SelectedId = R.drawable.main_slide_thumb_theme10;
				break;
			case "theme11":
				SelectedId = R.drawable.main_slide_thumb_theme11;
				break;
			case "theme12":
				SelectedId = R.drawable.main_slide_thumb_theme12;
				break;
		}

		return SelectedId;
	}

	/**
	 * Custom themes recolor the theme1 slide thumb: the no-state entry gets the main color, and
	 * the pressed and focused entries get the pressed main color. All three must be
	 * GradientDrawables and both colors must parse; this path has no try, so a failure propagates
	 * to the caller.
	 */
	public static Drawable buildMainSlideThumb() {

		if (AppSettings.getConfig().customTheme) {

			ThemeEntry CurrentTheme = getThemeByIndex(getCurrentThemeIndex());

			int SelectedDrawable = R.drawable.main_slide_thumb_theme1;

			StateListDrawable drawable = (StateListDrawable)ResourcesCompat.getDrawable(AppContext.get().getResources(),
					SelectedDrawable, null);

			GradientDrawable NormalDrawable = (GradientDrawable) findStateDrawable(drawable, 0);
			NormalDrawable.setColor(Color.parseColor(CurrentTheme.getMainColor()));

			GradientDrawable PressedDrawable = (GradientDrawable) findStateDrawable(drawable, android.R.attr.state_pressed);
			PressedDrawable.setColor(Color.parseColor(CurrentTheme.getMainPressedColor()));

			GradientDrawable FocusedDrawable = (GradientDrawable) findStateDrawable(drawable, android.R.attr.state_focused);
			FocusedDrawable.setColor(Color.parseColor(CurrentTheme.getMainPressedColor()));

			return drawable;
		} else {
			return ResourcesCompat.getDrawable(AppContext.get().getResources(), getMainSlideThumbId(), null);
		}

	}

	/**
	 * Custom entries use their title color only when it is set and the level is 2 or more;
	 * otherwise the light or dark example text resource is used.
	 */
	public static int getExampleTextColor() {
		if( AppSettings.getConfig().customTheme ) {
			ThemeEntry CurrentTheme = getThemeByIndex(getCurrentThemeIndex());
			if( CurrentTheme.getTitleColor() != null && CurrentTheme.getLevel() >= 2 ) {
				return Color.parseColor(CurrentTheme.getTitleColor());
			}
		}
		int ids[] = { R.color.text_example_light, R.color.text_example_dark };
		return AppContext.getContext().getResources().getColor(ids[isDarkTheme() ? 1 : 0]);
	}

	public static int getQuizResultHeaderColor() {
		int ids[] = { R.color.text_quiz_result_detail_header_light, R.color.text_quiz_result_detail_header_dark };
		return AppContext.getContext().getResources().getColor(ids[isDarkTheme() ? 1 : 0]);
	}

	/**
	 * The local NormalColor holds settingModeActiveColor and ActiveColor holds settingModeColor;
	 * passed as (ActiveColor, NormalColor), settingModeColor becomes the base for the no-state
	 * entry and settingModeActiveColor the highlight for pressed, selected and checked.
	 */
	public static Drawable getSettingModeStartDrawable() {
		String CurrentTheme = getCurrentThemeName();

		int SelectedDrawable = R.drawable.setting_mode_start_theme1;

		if( AppSettings.getConfig().customTheme ) {

			ThemeEntry CurrentTheme1 = getThemeByIndex(getCurrentThemeIndex());

			String NormalColor = CurrentTheme1.getSettingModeActiveColor();
			String ActiveColor = CurrentTheme1.getSettingModeColor();

			// If either color is empty or recoloring throws, SelectedDrawable is still the theme1
			// resource, which is then returned without recoloring.
			if( isEmptyText(NormalColor) == false && isEmptyText(ActiveColor) == false) {
				try {
					return buildTintedStateDrawable(SelectedDrawable, ActiveColor, NormalColor);
				} catch (Exception e) { e.printStackTrace(); }
			}

		} else {

			// No theme1 case and no default: theme1 and unknown names keep
			// setting_mode_start_theme1.
			switch (CurrentTheme) {
				case "theme2":
					SelectedDrawable = R.drawable.setting_mode_start_theme2;
					break;
				case "theme3":
					SelectedDrawable = R.drawable.setting_mode_start_theme3;
					break;
				case "theme4":
					SelectedDrawable = R.drawable.setting_mode_start_theme4;
					break;
				case "theme5":
					SelectedDrawable = R.drawable.setting_mode_start_theme5;
					break;
				case "theme6":
					SelectedDrawable = R.drawable.setting_mode_start_theme6;
					break;
				case "theme7":
					SelectedDrawable = R.drawable.setting_mode_start_theme7;
					break;
				case "theme8":
					SelectedDrawable = R.drawable.setting_mode_start_theme8;
					break;
				case "theme9":
					SelectedDrawable = R.drawable.setting_mode_start_theme9;
					break;
				case "theme10":
					SelectedDrawable = R.drawable.setting_mode_start_theme10;
					break;
				case "theme11":
					SelectedDrawable = R.drawable.setting_mode_start_theme11;
					break;
				case "theme12":
					SelectedDrawable = R.drawable.setting_mode_start_theme12;
					break;
			}
		}

		return ResourcesCompat.getDrawable(AppContext.getContext().getResources(), SelectedDrawable, null);
	}

	/**
	 * Same rules as getSettingModeStartDrawable applied to the center segment: custom colors
	 * recolor the theme1 center drawable, and a failure or empty color returns it as loaded.
	 */
	public static Drawable getSettingModeCenterDrawable() {
		String CurrentTheme = getCurrentThemeName();

		int SelectedDrawable = R.drawable.setting_mode_center_theme1;

		if( AppSettings.getConfig().customTheme) {

			ThemeEntry CurrentTheme1 = getThemeByIndex(getCurrentThemeIndex());

			String NormalColor = CurrentTheme1.getSettingModeActiveColor();
			String ActiveColor = CurrentTheme1.getSettingModeColor();

			if( isEmptyText(NormalColor) == false && isEmptyText(ActiveColor) == false) {
				try {
					return buildTintedStateDrawable(SelectedDrawable, ActiveColor, NormalColor);
				} catch (Exception e) { e.printStackTrace(); }
			}

		} else {
			switch (CurrentTheme) {
				case "theme2":
					SelectedDrawable = R.drawable.setting_mode_center_theme2;
					break;
				case "theme3":
					SelectedDrawable = R.drawable.setting_mode_center_theme3;
					break;
				case "theme4":
					SelectedDrawable = R.drawable.setting_mode_center_theme4;
					break;
				case "theme5":
					SelectedDrawable = R.drawable.setting_mode_center_theme5;
					break;
				case "theme6":
					SelectedDrawable = R.drawable.setting_mode_center_theme6;
					break;
				case "theme7":
					SelectedDrawable = R.drawable.setting_mode_center_theme7;
					break;
				case "theme8":
					SelectedDrawable = R.drawable.setting_mode_center_theme8;
					break;
				case "theme9":
					SelectedDrawable = R.drawable.setting_mode_center_theme9;
					break;
				case "theme10":
					SelectedDrawable = R.drawable.setting_mode_center_theme10;
					break;
				case "theme11":
					SelectedDrawable = R.drawable.setting_mode_center_theme11;
					break;
				case "theme12":
					SelectedDrawable = R.drawable.setting_mode_center_theme12;
					break;
			}
		}

		return ResourcesCompat.getDrawable(AppContext.getContext().getResources(), SelectedDrawable, null);
	}

	/**
	 * Same rules as getSettingModeStartDrawable for the end segment; theme1 and unknown names keep
	 * setting_mode_end_theme1.
	 */
	public static Drawable getSettingModeEndDrawable() {
		String CurrentTheme = getCurrentThemeName();

		int SelectedDrawable = R.drawable.setting_mode_end_theme1;

		if( AppSettings.getConfig().customTheme) {

			ThemeEntry CurrentTheme1 = getThemeByIndex(getCurrentThemeIndex());

			String NormalColor = CurrentTheme1.getSettingModeActiveColor();
			String ActiveColor = CurrentTheme1.getSettingModeColor();

			if( isEmptyText(NormalColor) == false && isEmptyText(ActiveColor) == false) {
				try {
					return buildTintedStateDrawable(SelectedDrawable, ActiveColor, NormalColor);
				} catch (Exception e) { e.printStackTrace(); }
			}

		} else {
			switch (CurrentTheme) {
				case "theme2":
					SelectedDrawable = R.drawable.setting_mode_end_theme2;
					break;
				case "theme3":
					SelectedDrawable = R.drawable.setting_mode_end_theme3;
					break;
				case "theme4":
					SelectedDrawable = R.drawable.setting_mode_end_theme4;
					break;
				case "theme5":
					SelectedDrawable = R.drawable.setting_mode_end_theme5;
					break;
				case "theme6":
					SelectedDrawable = R.drawable.setting_mode_end_theme6;
					break;
				case "theme7":
					SelectedDrawable = R.drawable.setting_mode_end_theme7;
					break;
				case "theme8":
					SelectedDrawable = R.drawable.setting_mode_end_theme8;
					break;
				case "theme9":
					SelectedDrawable = R.drawable.setting_mode_end_theme9;
					break;
				case "theme10":
					SelectedDrawable = R.drawable.setting_mode_end_theme10;
					break;
				case "theme11":
					SelectedDrawable = R.drawable.setting_mode_end_theme11;
					break;
				case "theme12":
					SelectedDrawable = R.drawable.setting_mode_end_theme12;
					break;
			}
		}

		return ResourcesCompat.getDrawable(AppContext.getContext().getResources(), SelectedDrawable, null);
	}

	/**
	 * Same rules as getSettingModeStartDrawable for the all-modes drawable; theme1 and unknown
	 * names keep setting_mode_all_theme1.
	 */
	public static Drawable getSettingModeAllDrawable() {
		String CurrentTheme = getCurrentThemeName();

		int SelectedDrawable = R.drawable.setting_mode_all_theme1;

		if( AppSettings.getConfig().customTheme) {

			ThemeEntry CurrentTheme1 = getThemeByIndex(getCurrentThemeIndex());

			String NormalColor = CurrentTheme1.getSettingModeActiveColor();
			String ActiveColor = CurrentTheme1.getSettingModeColor();

			if( isEmptyText(NormalColor) == false && isEmptyText(ActiveColor) == false) {
				try {
					return buildTintedStateDrawable(SelectedDrawable, ActiveColor, NormalColor);
				} catch (Exception e) { e.printStackTrace(); }
			}

		} else {
			switch (CurrentTheme) {
				case "theme2":
					SelectedDrawable = R.drawable.setting_mode_all_theme2;
					break;
				case "theme3":
					SelectedDrawable = R.drawable.setting_mode_all_theme3;
					break;
				case "theme4":
					SelectedDrawable = R.drawable.setting_mode_all_theme4;
					break;
				case "theme5":
					SelectedDrawable = R.drawable.setting_mode_all_theme5;
					break;
				case "theme6":
					SelectedDrawable = R.drawable.setting_mode_all_theme6;
					break;
				case "theme7":
					SelectedDrawable = R.drawable.setting_mode_all_theme7;
					break;
				case "theme8":
					SelectedDrawable = R.drawable.setting_mode_all_theme8;
					break;
				case "theme9":
					SelectedDrawable = R.drawable.setting_mode_all_theme9;
					break;
				case "theme10":
					SelectedDrawable = R.drawable.setting_mode_all_theme10;
					break;
				case "theme11":
					SelectedDrawable = R.drawable.setting_mode_all_theme11;
					break;
				case "theme12":
					SelectedDrawable = R.drawable.setting_mode_all_theme12;
					break;
			}
		}

		return ResourcesCompat.getDrawable(AppContext.getContext().getResources(), SelectedDrawable, null);
	}

	/**
	 * No default case: unknown names keep icon_favorite_theme1.
	 */
	public static int getFavoriteIconId() {

		String CurrentThemeName = getCurrentThemeName();

		int SelectedId = R.drawable.icon_favorite_theme1;

		switch (CurrentThemeName) {
			case "theme1":
				SelectedId = R.drawable.icon_favorite_theme1;
				break;
			case "theme2":
				SelectedId = R.drawable.icon_favorite_theme2;
				break;
			case "theme3":
				SelectedId = R.drawable.icon_favorite_theme3;
				break;
			case "theme4":
				SelectedId = R.drawable.icon_favorite_theme4;
				break;
			case "theme5":
				SelectedId = R.drawable.icon_favorite_theme5;
				break;
			case "theme6":
				SelectedId = R.drawable.icon_favorite_theme6;
				break;
			case "theme7":
				SelectedId = R.drawable.icon_favorite_theme7;
				break;
			case "theme8":
				SelectedId = R.drawable.icon_favorite_theme8;
				break;
			case "theme9":
				SelectedId = R.drawable.icon_favorite_theme9;
				break;
			case "theme10":
				SelectedId = R.drawable.icon_favorite_theme10;
				break;
			case "theme11":
				SelectedId = R.drawable.icon_favorite_theme11;
				break;
			case "theme12":
				SelectedId = R.drawable.icon_favorite_theme12;
				break;
		}

		return SelectedId;
	}

	/**
	 * Returns null when custom themes are off; otherwise the entry's favoriteColor string,
	 * unparsed.
	 */
	public static String getFavoriteColorCode() {
		ThemeEntry entry = getThemeByIndex(getCurrentThemeIndex());
		if (entry == null) {
			return null;
		}
		return entry.getFavoriteColor();
	}

	/**
	 * A null entry means custom themes are off, and the per-name icon is used. Otherwise the
	 * theme1 state list is loaded and its pressed and selected bitmaps get a SRC_ATOP filter,
	 * which paints the favorite color over the bitmap's drawn pixels while keeping its alpha; the
	 * normal entry stays untinted.
	 */
	public static Drawable getFavoriteIconDrawable() {
		ThemeEntry entry = getThemeByIndex(getCurrentThemeIndex());
		if (entry == null) {
			return ResourcesCompat.getDrawable(AppContext.getContext().getResources(), getFavoriteIconId(), null);
		}
		PorterDuffColorFilter filter = new PorterDuffColorFilter(Color.parseColor(entry.getFavoriteColor()), PorterDuff.Mode.SRC_ATOP);
		StateListDrawable drawable = (StateListDrawable) ResourcesCompat.getDrawable(AppContext.getContext().getResources(),
				R.drawable.icon_favorite_theme1, null);
		((BitmapDrawable) findStateDrawable(drawable, android.R.attr.state_pressed)).setColorFilter(filter);
		((BitmapDrawable) findStateDrawable(drawable, android.R.attr.state_selected)).setColorFilter(filter);
		return drawable;
	}

	/**
	 * Reads the current entry's first option flag; an entry exists only with custom themes on.
	 */
	public static boolean isFirstOptionOn() {

		ThemeEntry CurrentTheme = getThemeByIndex(getCurrentThemeIndex());

		return CurrentTheme.isFirstOption();
	}

	public static boolean isSecondOptionOn() {

		ThemeEntry CurrentTheme = getThemeByIndex(getCurrentThemeIndex());

		return CurrentTheme.isSecondOption();
	}

	public static int getMatchPairSelector() {
		int ids[] = { R.drawable.selector_match_pair, R.drawable.selector_match_pair };
		return ids[isDarkTheme() ? 1 : 0] ;
	}

	/**
	 * Unknown names reach the default shared with theme2, giving ripple_round_add2.
	 */
	public static int getRippleRoundId() {

		String CurrentThemeName = getCurrentThemeName();

		int SelectedId = R.drawable.ripple_round_add;

		switch (CurrentThemeName) {
			case "theme1":
				SelectedId = R.drawable.ripple_round_add;
				break;
			case "theme2":
			default:
				SelectedId = R.drawable.ripple_round_add2;
				break;
			case "theme3":
				SelectedId = R.drawable.ripple_round_add3;
				break;
			case "theme4":
				SelectedId = R.drawable.ripple_round_add4;
				break;
			case "theme5":
				SelectedId = R.drawable.ripple_round_add5;
				break;
			case "theme6":
				SelectedId = R.drawable.ripple_round_add6;
				break;
			case "theme7":
				SelectedId = R.drawable.ripple_round_add7;
				break;
			case "theme8":
				SelectedId = R.drawable.ripple_round_add8;
				break;
			case "theme9":
				SelectedId = R.drawable.ripple_round_add9;
				break;
			case "theme10":
				SelectedId = R.drawable.ripple_round_add10;
				break;
			case "theme11":
				SelectedId = R.drawable.ripple_round_add11;
				break;
			case "theme12":
				SelectedId = R.drawable.ripple_round_add12;
				break;
		}

		return SelectedId;
	}

	public static int getDividerButtonColor() {
		int ids[] = { R.color.divider_button_light, R.color.divider_button_dark };
		return AppContext.getContext().getResources().getColor(ids[isDarkTheme() ? 1 : 0]);
	}

	public static ColorStateList getDividerButtonColorStateList() {
		int ids[] = { R.color.divider_button_light, R.color.divider_button_dark };
		return AppContext.getContext().getResources().getColorStateList(ids[isDarkTheme() ? 1 : 0]);
	}

	/**
	 * Both default variants pass false, so their text color follows isDarkTheme.
	 */
	public static ColorStateList getDefaultTextColorStateList() {
		return getTextColorStateListFor(false);
	}

	public static ColorStateList getDefaultTextColorStateList2() {
		return getTextColorStateListFor(false);
	}

	/**
	 * forceLight skips the dark check, so true always yields text_light; with false, a dark named
	 * theme yields text_dark. Custom themes never count as dark, so they always get text_light.
	 */
	public static ColorStateList getTextColorStateListFor(boolean forceLight) {
		int textColor = R.color.text_light;
		if (!forceLight && isDarkTheme()) {
			textColor = R.color.text_dark;
		}
		return AppContext.getContext().getResources().getColorStateList(textColor);
	}

	/**
	 * Colors the status bar like the action bar; passing false lets setNavigationBarLight request
	 * dark status bar icons on light themes.
	 */
	public static void applyDefaultStatusBar(Activity activity) {
		setStatusBarColor(activity, getActionBarColor());
		setNavigationBarLight(activity, false);
	}

	/**
	 * Uses the theme's status bar color and passes true, which clears the light status bar flag so
	 * the icons stay light whatever the theme.
	 */
	public static void applyDarkStatusBar(Activity activity) {
		setStatusBarColor(activity, getStatusBarColor());
		setNavigationBarLight(activity, true);
	}

	/**
	 * The flags are changed before the color is set, since a status bar color has no visible
	 * effect while the window still has the translucent status flag.
	 */
	public static void setStatusBarColor(Activity activity, int color) {
		Window window = activity.getWindow();
		// clear FLAG_TRANSLUCENT_STATUS, add FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
		window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
		// FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is 0x80000000 (Integer.MIN_VALUE). setStatusBarColor
		// needs this flag to take effect.
		window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
		window.setStatusBarColor(color);
	}

	/**
	 * Toggles only SYSTEM_UI_FLAG_LIGHT_STATUS_BAR on the decor view and keeps every other
	 * visibility bit. The flag is set only when the theme is light and keepLightIcons is false;
	 * for example a light theme with false ORs in 0x2000, while a dark theme or true masks it out
	 * with & ~0x2000.
	 */
	public static void setNavigationBarLight(Activity activity, boolean keepLightIcons) {
		Window window = activity.getWindow();
		int flags = window.getDecorView().getSystemUiVisibility();
		// SYSTEM_UI_FLAG_LIGHT_STATUS_BAR (0x2000) gives dark status bar icons
		int newFlags = !isDarkTheme() && !keepLightIcons ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
		window.getDecorView().setSystemUiVisibility(newFlags);
	}

	/**
	 * Gives any view the default round colored button look, with no label or icon to style.
	 */
	public static void applyDefaultBackground(View view) {
		applyButtonStyle(view, null, null, false);
	}

	/**
	 * Custom themes only set a background, and only when the entry has a non-empty label color;
	 * they return before any text color or font is applied. Named themes set fixed gray text and
	 * background pairs for light or dark mode and then load the bold Quicksand font from assets.
	 */
	public static void applyTextViewBg(TextView view) {
		if(AppSettings.getConfig().customTheme) {
			ThemeEntry entry = getThemeByIndex(getCurrentThemeIndex());
			if (entry.getLabelBgColor() != null && !entry.getLabelBgColor().isEmpty()) {
				view.setBackgroundColor(Color.parseColor(entry.getLabelBgColor()));
			}
			return;
		}
		if( isDarkTheme()) {
			view.setTextColor(Color.parseColor("#7e7e7e"));
			view.setBackgroundColor(Color.parseColor("#353535"));
		} else {
			view.setTextColor(Color.parseColor("#4a4a4a"));
			view.setBackgroundColor(Color.parseColor("#e7e7e7"));
		}
		TextUtil.applyFontFromAsset(view, "font/Quicksand-Bold.ttf");

	}

	/**
	 * States are added pressed first because a StateListDrawable uses the first entry whose state
	 * spec matches; the 0 entry after it acts as the catch-all. Named themes use the per-name
	 * background drawable.
	 */
	public static Drawable getItemPressDrawable() {
		if(AppSettings.getConfig().customTheme) {
			ThemeEntry entry = getThemeByIndex(getCurrentThemeIndex());
			StateListDrawable drawable = new StateListDrawable();
			drawable.addState(new int[] { android.R.attr.state_pressed }, new ColorDrawable(Color.parseColor(entry.getMainPressedColor())));
			drawable.addState(new int[] { 0 }, new ColorDrawable(Color.parseColor(entry.getMainColor())));
			return drawable;
		}
		return ResourcesCompat.getDrawable(AppContext.get().getResources(), ThemeUtil.getBackgroundId(), null);
	}

	/**
	 * Custom themes set only the text color from infoHeaderColor and leave any background; named
	 * themes also clear the background.
	 */
	public static void applyInfoHeaderStyle(TextView header) {
		if (AppSettings.getConfig().customTheme) {
			header.setTextColor(Color.parseColor(getThemeByIndex(getCurrentThemeIndex()).getInfoHeaderColor()));
		} else if (isDarkTheme()) {
			header.setBackground(null);
			header.setTextColor(AppContext.getContext().getResources().getColor(R.color.text_info_header_dark));
		} else {
			header.setBackground(null);
			header.setTextColor(AppContext.getContext().getResources().getColor(R.color.text_info_header_light));
		}
	}

	public static void applyHeaderDetail2Style(TextView header) {
		header.setBackgroundResource(R.drawable.header_detail2_bg_light);
		header.setTextColor(AppContext.getContext().getResources().getColor(R.color.divider_button_light));
	}

	/**
	 * Colors the three clock views from fixed light or dark resources; under custom themes
	 * isDarkTheme is false, so the light set is used.
	 */
	public static void applyClockColors(TextView timeView, TextView ampmView, TextView dateView) {

		if( isDarkTheme() ) {
			timeView.setTextColor(AppContext.getContext().getResources().getColor(R.color.clock_time_dark, null));
			ampmView.setTextColor(AppContext.getContext().getResources().getColor(R.color.clock_ampm_dark, null));
			dateView.setTextColor(AppContext.getContext().getResources().getColor(R.color.clock_date_dark, null));
		} else {
			timeView.setTextColor(AppContext.getContext().getResources().getColor(R.color.clock_time_light, null));
			ampmView.setTextColor(AppContext.getContext().getResources().getColor(R.color.clock_ampm_light, null));
			dateView.setTextColor(AppContext.getContext().getResources().getColor(R.color.clock_date_light, null));
		}
	}

	public static int getConjuIconId() {
		if(AppSettings.getConfig().customTheme) {
			ThemeEntry entry = getThemeByIndex(getCurrentThemeIndex());
			if (!entry.hasConjuIcon()) {
				int ids[] = {R.drawable.ic_more_conju_light, R.drawable.ic_more_conju_dark};
				return ids[isDarkTheme() ? 1 : 0];
			}
		}
		int ids[] = {R.drawable.ic_more_conju_light, R.drawable.ic_more_conju_dark};
		return ids[isDarkTheme() ? 1 : 0];
	}

	/**
	 * Starts from the light detail background, which must be a GradientDrawable. A custom entry
	 * with a bgColor recolors it and logs the value; a dark named theme swaps in the black
	 * drawable; a light named theme gets it unchanged.
	 */
	public static Drawable getDetailContentBg() {
		GradientDrawable bg = (GradientDrawable) ResourcesCompat.getDrawable(AppContext.get().getResources(), R.drawable.detail_bg_light, null);

		if(AppSettings.getConfig().customTheme) {
			ThemeEntry entry = getThemeByIndex(getCurrentThemeIndex());
			if (entry != null && entry.getBgColor() != null) {
				CLog.d("ThemeDebug", "getContentBg :: " + entry.getBgColor());
				bg.setColor(Color.parseColor(entry.getBgColor()));
			}
		} else if( isDarkTheme()) {
			bg = (GradientDrawable) ResourcesCompat.getDrawable(AppContext.get().getResources(), R.drawable.detail_bg_black, null);
		}

		return bg;
	}

	/**
	 * A null entry means custom themes are off. Entries using a custom background get a fully
	 * transparent ColorDrawable, so whatever is drawn behind the view shows; others get the light
	 * or dark detail2 color.
	 */
	public static Drawable getBg2Drawable() {

		ThemeEntry entry = getThemeByIndex(getCurrentThemeIndex());

		if(entry == null ) {
			int ids[] = { R.color.bg_detail2_light, R.color.bg_detail2_dark };
			return new ColorDrawable(AppContext.getContext().getResources().getColor(ids[isDarkTheme() ? 1 : 0]));
		}

		if( entry.isCustomBg() == false ) {
			int ids[] = { R.color.bg_detail2_light, R.color.bg_detail2_dark };
			return new ColorDrawable(AppContext.getContext().getResources().getColor(ids[isDarkTheme() ? 1 : 0]));
		} else {
			return new ColorDrawable(0);
		}
	}

	/**
	 * A null entry means custom themes are off, and the light or dark infobox drawable is used. A
	 * non-empty infobox color gives a transparent ColorDrawable instead.
	 */
	public static Drawable getInfoboxItemBg() {

	    ThemeEntry entry = getThemeByIndex(getCurrentThemeIndex());

		if(entry == null ) {
			int ids[] = { R.drawable.infobox_item_bg_light, R.drawable.infobox_item_bg_dark };
			return ResourcesCompat.getDrawable(AppContext.get().getResources(), ids[isDarkTheme() ? 1 : 0], null);
		}

        if( isEmptyText(entry.getInfoboxBgColor()) ) {
            int bg = R.drawable.infobox_item_bg_light;
            // With no infobox color the entry's level decides: only level 0 switches to the dark
            // drawable; level 1 and any other level keep the light one.
            switch (getCurrentLevel()) {
                case 0:
                    bg = R.drawable.infobox_item_bg_dark;
                    break;

                case 1:
                    break;
            }
            return ResourcesCompat.getDrawable(AppContext.get().getResources(), bg, null);
        } else {
            return new ColorDrawable(0);
        }
    }

	/**
	 * Custom themes fill the container with the entry's bgColor, which must parse; named themes
	 * use light or dark item backgrounds. In both cases the title takes getSettingTitleColorAlt.
	 */
	public static void applyItemSettingBg(View container, TextView title) {
		if(AppSettings.getConfig().customTheme) {
			ThemeEntry entry = getThemeByIndex(getCurrentThemeIndex());
			container.setBackground(new ColorDrawable(Color.parseColor(entry.getBgColor())));
			title.setTextColor(getSettingTitleColorAlt());
		} else {
			if( isDarkTheme() ) {
				container.setBackgroundResource(R.drawable.item_setting_bg_dark);
			} else {
				container.setBackgroundResource(R.drawable.item_setting_bg_light);
			}
			title.setTextColor(getSettingTitleColorAlt());
		}
	}

	/**
	 * The title gets the plain light or dark normal text color; nothing here reads a custom entry.
	 */
	public static void applyItemBackground(View container, TextView title) {
		if( isDarkTheme() ) {
			container.setBackgroundResource(R.drawable.item_bg_dark);
		} else {
			container.setBackgroundResource(R.drawable.item_bg_light);
		}
		title.setTextColor(getNorTextColor());
	}

	public static void applySelectedBackground(View container, TextView title) {
		if( isDarkTheme() ) {
			container.setBackgroundColor(AppContext.getContext().getResources().getColor(R.color.bg_sel_dark));
		} else {
			container.setBackgroundColor(AppContext.getContext().getResources().getColor(R.color.bg_sel_light));
		}
		title.setTextColor(getNorTextColor());
	}

	/**
	 * The text uses the light state list through forceLight, whatever the dark mode.
	 */
	public static void applyRoundButtonTheme(Button button) {
		button.setBackgroundResource(getRoundButtonId());
		button.setTextColor(getTextColorStateListFor(true));
	}

	public static void applyDialogButtonStyle(Button button) {
		applyButtonTheme(button, false);
	}

	/**
	 * isRoundBtn selects a fixed light dialog look that ignores the theme; otherwise the dialog
	 * background and text colors follow dark mode. Both paths set the bold Quicksand font.
	 */
	public static void applyButtonTheme(Button button, boolean isRoundBtn) {
		if( isRoundBtn ) {
			button.setBackgroundResource(R.drawable.button_dialog_light);
			button.setTextColor(AppContext.getContext().getResources().getColorStateList(R.color.dialog_button_text_light));
		} else {
			button.setBackgroundResource(getDialogButtonBg());
			button.setTextColor(getDialogButtonTextColor());
		}
		TextUtil.applyFontFromAsset(button, "font/Quicksand-Bold.ttf");
	}

	/**
	 * The background comes from getButtonRoundId with alt as its flag. A Button gets the dark
	 * dialog text color itself; for any other view the color goes to label when given, which also
	 * gets the bold font. A non-null icon is tinted white with a color filter.
	 */
	public static void applyButtonStyle(View button, TextView label, ImageView icon, boolean alt) {
		button.setBackgroundResource(getButtonRoundId(alt));
		if (button instanceof Button) {
			((Button) button).setTextColor(AppContext.getContext().getResources().getColorStateList(R.color.dialog_button_text_dark));
		} else if (label != null) {
			label.setTextColor(AppContext.getContext().getResources().getColorStateList(R.color.dialog_button_text_dark));
			TextUtil.applyFontFromAsset(label, "font/Quicksand-Bold.ttf");
		}
		if (icon != null) {
			icon.setColorFilter(AppContext.getContext().getResources().getColor(R.color.white));
		}
	}

	/**
	 * label must not be null here, unlike in applyButtonStyle. Clearing the icon's color filter
	 * removes a white tint left by applyButtonStyle when a view switches to the white style.
	 */
	public static void applyWhiteButton(View button, TextView label, ImageView icon) {
		button.setBackgroundResource(R.drawable.button_round_white);
		label.setTextColor(AppContext.getContext().getResources().getColorStateList(R.color.white_button_text));
		TextUtil.applyFontFromAsset(label, "font/Quicksand-Bold.ttf");
		if (icon != null) {
			icon.clearColorFilter();
		}
	}

	/**
	 * Custom themes set fixed level icons and return before the light or dark sets are chosen; in
	 * that case the second level uses the dark uncertain icon.
	 */
	public static void applyLearnLevelIcons(View root, ImageView level1, ImageView level2, ImageView level3) {
		if(AppSettings.getConfig().customTheme) {
			ThemeEntry entry = getThemeByIndex(getCurrentThemeIndex());
			if (entry.getBgColor() != null) {
				new GradientDrawable (GradientDrawable.Orientation.BOTTOM_TOP, new int[] {
						Color.parseColor(entry.getBgColor()),
						0
				});
			}

			level1.setImageResource(R.drawable.selector_learnlevel_dontknow);
			level2.setImageResource(R.drawable.icon_learnlevel_uncertain_dark);
			level3.setImageResource(R.drawable.selector_learnlevel_learned);
			return;
		}
		if( isDarkTheme() ) {
			level1.setImageResource(R.drawable.icon_learnlevel_unknown_dark);
			level2.setImageResource(R.drawable.icon_learnlevel_uncertain_dark);
			level3.setImageResource(R.drawable.icon_learnlevel_learned_dark);
		} else {
			level1.setImageResource(R.drawable.icon_learnlevel_unknown_light);
			level2.setImageResource(R.drawable.icon_learnlevel_uncertain_light);
			level3.setImageResource(R.drawable.icon_learnlevel_learned_light);
		}
	}

	/**
	 * Picks the icon by dark mode and the background from getDialogButtonBg; applyPrevButtonIcon
	 * does the same with the previous-arrow icons.
	 */
	public static void applyNextButtonIcon(ImageButton button) {
		if( isDarkTheme()) {
			button.setImageResource(R.drawable.next_nor_bk);
		} else {
			button.setImageResource(R.drawable.next_nor_lit);
		}
		button.setBackgroundResource(getDialogButtonBg());
	}

	public static void applyPrevButtonIcon(ImageButton button) {
		if( isDarkTheme() ) {
			button.setImageResource(R.drawable.prev_nor_bk);
		} else {
			button.setImageResource(R.drawable.prev_nor_lit);
		}
		button.setBackgroundResource(getDialogButtonBg());
	}

	public static void applyRoundButtonStyle(View button, TextView label, ImageView icon) {
		applyButtonStyle(button, label, icon, false);
	}

	/**
	 * Sets the bubble box, its pointer triangle and both texts to a matching light or dark set;
	 * the text colors are fixed hex values rather than resources.
	 */
	public static void applyBubbleStyle(LinearLayout box, ImageView triangle, TextView textAn, TextView textOn) {
		if(isDarkTheme()) {
			box.setBackgroundResource(R.drawable.bubble_bg_dark);
			triangle.setImageResource(R.drawable.triangle_bk);
			textAn.setTextColor(Color.parseColor("#cdcdcd"));
			textOn.setTextColor(Color.parseColor("#cdcdcd"));
		} else {
			box.setBackgroundResource(R.drawable.bubble_bg_light);
			triangle.setImageResource(R.drawable.triangle_lit);
			textAn.setTextColor(Color.parseColor("#6a7584"));
			textOn.setTextColor(Color.parseColor("#6a7584"));
		}
	}

	/**
	 * Both drawables are resolved on each call, so under custom themes with seekbar colors set the
	 * bar gets freshly recolored progress and thumb drawables.
	 */
	public static void applySeekBarStyle(SeekBar seekBar) {
		seekBar.setProgressDrawable(getSeekbarProgressDrawable());
		seekBar.setThumb(getSeekbarThumbDrawable());
	}

	public static void applyEditTextStyle(EditText editText) {
		if( isDarkTheme()) {
			editText.setBackgroundResource(R.drawable.edittext_dark);
		} else {
			editText.setBackgroundResource(R.drawable.edittext_light);
		}
		editText.setTextColor(ThemeUtil.getNorTextColor());
	}

	public static void applyDetailHeaderStyle(TextView header) {

		if( isDarkTheme() ) {
			header.setBackgroundResource(R.drawable.detail_header_dark);
			header.setTextColor(AppContext.getContext().getResources().getColor(R.color.text_quiz_result_detail_header_dark));
		} else {
			header.setBackgroundResource(R.drawable.detail_header_light);
			header.setTextColor(AppContext.getContext().getResources().getColor(R.color.text_quiz_result_detail_header_light));
		}
		TextUtil.applyFontFromAsset(header, "font/Quicksand-Bold.ttf");
	}

	/**
	 * Unknown names reach the default shared with theme2, giving nor_theme2; getStatusBarColor
	 * uses this for named themes.
	 */
	public static int getNorColorId() {

		String CurrentThemeName = getCurrentThemeName();

		int SelectedId = R.color.nor_theme1;

		switch (CurrentThemeName) {
			case "theme1":
				SelectedId = R.color.nor_theme1;
				break;
			case "theme2":
			default:
				SelectedId = R.color.nor_theme2;
				break;
			case "theme3":
				SelectedId = R.color.nor_theme3;
				break;
			case "theme4":
				SelectedId = R.color.nor_theme4;
				break;
			case "theme5":
				SelectedId = R.color.nor_theme5;
				break;
			case "theme6":
				SelectedId = R.color.nor_theme6;
				break;
			case "theme7":
				SelectedId = R.color.nor_theme7;
				break;
			case "theme8":
				SelectedId = R.color.nor_theme8;
				break;
			case "theme9":
				SelectedId = R.color.nor_theme9;
				break;
			case "theme10":
				SelectedId = R.color.nor_theme10;
				break;
			case "theme11":
				SelectedId = R.color.nor_theme11;
				break;
			case "theme12":
				SelectedId = R.color.nor_theme12;
				break;
		}

		return SelectedId;
	}
	/**
	 * Plain light or dark text color used by the item, selected-item and edit text helpers.
	 */
	public static int getNorTextColor() {
		int ids[] = { R.color.text_nor_light, R.color.text_nor_dark };
		return AppContext.getContext().getResources().getColor(ids[isDarkTheme() ? 1 : 0]);
	}

	/**
	 * No default case: unknown names keep bg_theme1; getItemPressDrawable uses this for named
	 * themes.
	 */
	public static int getBackgroundId() {

		String CurrentThemeName = getCurrentThemeName();

		int SelectedId = R.drawable.bg_theme1;

		switch (CurrentThemeName) {
			case "theme1":
				SelectedId = R.drawable.bg_theme1;
				break;
			case "theme2":
				SelectedId = R.drawable.bg_theme2;
				break;
			case "theme3":
				SelectedId = R.drawable.bg_theme3;
				break;
			case "theme4":
				SelectedId = R.drawable.bg_theme4;
				break;
			case "theme5":
				SelectedId = R.drawable.bg_theme5;
				break;
			case "theme6":
				SelectedId = R.drawable.bg_theme6;
				break;
			case "theme7":
				SelectedId = R.drawable.bg_theme7;
				break;
			case "theme8":
				SelectedId = R.drawable.bg_theme8;
				break;
			case "theme9":
				SelectedId = R.drawable.bg_theme9;
				break;
			case "theme10":
				SelectedId = R.drawable.bg_theme10;
				break;
			case "theme11":
				SelectedId = R.drawable.bg_theme11;
				break;
			case "theme12":
				SelectedId = R.drawable.bg_theme12;
				break;
		}

		return SelectedId;
	}

	/**
	 * Finds the drawable a StateListDrawable shows for one state. A positive attribute id is
	 * wrapped as a one-element state set, while 0 or a negative value becomes null, which matches
	 * the entry with no state requirement. From API 29 the entry is looked up by index without
	 * touching the drawable; earlier versions set the drawable's state and return getCurrent,
	 * leaving the drawable in that state.
	 */
	public static Drawable findStateDrawable(StateListDrawable drawable, int attrId) {
		int[] states = attrId > 0 ? new int[] { attrId } : null;
		if (Build.VERSION.SDK_INT >= 29) {
			int index = drawable.findStateDrawableIndex(states);
			return drawable.getStateDrawable(index);
		} else {
			drawable.setState(states);
			return drawable.getCurrent();
		}
	}

	/**
	 * Treats null and the empty string alike; a string of spaces counts as text.
	 */
	public static boolean isEmptyText(String text) {
		return text == null || text.isEmpty();
	}

	/**
	 * Reads the stored theme name on every call, and a fixed name replaces the cache each time, so
	 * it takes effect at once. For random, the cache is filled once and then kept; if a fixed name
	 * was read earlier, the cache is already set and a later switch to random keeps that name
	 * until resetCurrentTheme.
	 */
	public static String getCurrentThemeName() {
		String themes = UserSettings.INSTANCE.getThemeName();
		if (themes.contentEquals("random")) {
			if (currentThemeName == null) {
				// The drawn number is used as a key into themeNames, whose keys run from 0 through
				// 11, so it must fall in that range for a name to be found.
				int r = NotiSync.randomInt(12);
				currentThemeName = (String) themeNames.get(r);
			}
		} else {
			currentThemeName = themes;
		}
		return currentThemeName;
	}

	/**
	 * Returns the index into themes.json for custom themes. A stored -1 means random; the random
	 * index is drawn once and kept until resetCurrentTheme clears it.
	 */
	public static int getCurrentThemeIndex() {
		// Any stored value other than -1 is returned as is and is not range-checked here; a random
		// draw spans the size of the parsed theme list.
		int value = UserSettings.INSTANCE.getThemeIndex();
		if (value == -1) {
			if (currentThemeIndex == -1) {
				// This reads themes.json when a new index is drawn; a failed load returns null and
				// this line then throws.
				currentThemeIndex = NotiSync.randomInt(loadThemes().getThemes().size());
			}
			value = currentThemeIndex;
		}
		return value;
	}

	/**
	 * Level of the current custom entry; it needs custom themes on, since getThemeByIndex returns
	 * null otherwise. getInfoboxItemBg calls it only after confirming the entry exists.
	 */
	public static int getCurrentLevel() {
        return getThemeByIndex(getCurrentThemeIndex()).getLevel();
	}

	/**
	 * Loads the light list first and returns it unless the theme is dark, in which case the dark
	 * list is loaded and returned instead.
	 */
	public static ColorStateList getColorSpellSelector() {
		ColorStateList light = ContextCompat.getColorStateList(AppContext.getContext(), R.color.color_spell_selector);
		return isDarkTheme() ? ContextCompat.getColorStateList(AppContext.getContext(), R.color.color_spell_selector_dark) : light;
	}
}
