package lib.page.core

/** EventBus message: one hanja display setting changed (kind), or one learning setting (type). */
class HanjaSettingEvent(val kind: Companion.Kind? = null, val type: Setting.Type? = null) {
    companion object {
        enum class Kind { SHOW_HANJA, SHOW_REDI, SHOW_MEAN, SHOW_INFO, SHOW_IMG, SHOW_GRID }
    }

    class Setting {
        enum class Type { SHOW_LEARNED }
    }
}
