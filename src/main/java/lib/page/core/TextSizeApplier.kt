package lib.page.core

/** An info-box section whose text follows the hanja text-size settings. */
interface TextSizeApplier {
    fun applyTextSize(model: HanjaSettingModel)
}
