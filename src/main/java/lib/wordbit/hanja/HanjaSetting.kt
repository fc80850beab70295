package lib.wordbit.hanja

/**
 * Display settings of the hanja cards: the preference keys of what the card hides (the character,
 * its strokes, meaning, info, image, the writing grid, learned items) and the types of the text
 * sizes that HanjaFontSetting edits.
 */
class HanjaSetting {
    companion object {
        @JvmStatic fun getPrefKey(): String = "HANJA_SETTING"
        @JvmStatic fun keyShowHanja(): String = "HANJA_SETTING_HIDE_HANJA"
        @JvmStatic fun keyShowStroke(): String = "HANJA_SETTING_HIDE_STROKE"
        @JvmStatic fun keyShowMean(): String = "HANJA_SETTING_HIDE_MEAN"
        @JvmStatic fun keyShowInfo(): String = "HANJA_SETTING_HIDE_INFO"
        @JvmStatic fun keyShowImage(): String = "HANJA_SETTING_HIDE_IMAGE"
        @JvmStatic fun keyShowGrid(): String = "HANJA_SETTING_SHOW_GRID"
        @JvmStatic fun getShowLearnedKey(): String = "HANJA_SETTING_HIDE_LEARNED"
        @JvmStatic fun getSizeMeanType(): String = "HANJA_SIZE_MEAN"
        @JvmStatic fun getSizeStrokeType(): String = "HANJA_SIZE_STROKE"
        @JvmStatic fun getSizeSummaryType(): String = "HANJA_SIZE_SUMMARY"
    }
}
