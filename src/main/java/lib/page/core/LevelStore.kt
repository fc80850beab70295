package lib.page.core

import lib.wordbit.data.data3.Item3

/** Whether an item is passed over while moving through its category: 1 once learned, else 0. */
class LevelStore private constructor() {

    fun updateLevel(item: Item3, skipFlag: Int) {
        item.setSkipFlag(skipFlag)
        ImageSizeHelper.updateSkipFlag(skipFlag, item.getItemId())
    }

    companion object {
        private val instance = LevelStore()

        @JvmStatic
        fun getInstance(): LevelStore = instance
    }
}
