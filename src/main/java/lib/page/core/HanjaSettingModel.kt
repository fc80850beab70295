package lib.page.core

import lib.wordbit.hanja.HanjaSetting

/**
 * Text sizes of the hanja cards and info boxes, from the percentages that HanjaFontSetting stores
 * under each size type (100 = the default size).
 */
class HanjaSettingModel {
    private var meanPercent = 100
    private var strokePercent = 100
    private var summaryPercent = 100

    /** Sizes in sp of the info boxes' secondary and main lines. */
    var subTextSize = SUB_SP
    var contentTextSize = CONTENT_SP

    fun load() {
        meanPercent = Prefs.getInt(HanjaSetting.getSizeMeanType(), 100)
        strokePercent = Prefs.getInt(HanjaSetting.getSizeStrokeType(), 100)
        summaryPercent = Prefs.getInt(HanjaSetting.getSizeSummaryType(), 100)
        subTextSize = SUB_SP * summaryPercent / 100
        contentTextSize = CONTENT_SP * summaryPercent / 100
    }

    fun textSize(): Float = contentTextSize

    fun meanSize(): Int = MEAN_DP * meanPercent / 100

    /** Height in dp of the meaning line: room for two lines of the meaning size. */
    fun meanHeight(): Int = meanSize() * 2

    fun strokeSize(): Int = STROKE_DP * strokePercent / 100

    fun examInfoSize(): Int = EXAM_INFO_DP * summaryPercent / 100

    companion object {
        private const val SUB_SP = 14f
        private const val CONTENT_SP = 16f
        private const val MEAN_DP = 20
        private const val STROKE_DP = 14
        private const val EXAM_INFO_DP = 12
    }
}
