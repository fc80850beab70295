package lib.page.core

import lib.wordbit.data.data3.Item3

/**
 * Learned state of the content items: an item marked learned gets skip_flag 1 in the content
 * database, so the study order passes over it; 0 brings it back.
 */
class ItemStateManager private constructor() {
    fun setLearned(item: Item3?, flag: Int) {
        item ?: return
        item.setSkipFlag(flag)
        ImageSizeHelper.dao.writableDatabase()
            .execSQL("UPDATE items SET skip_flag = ? WHERE id = ?", arrayOf<Any>(flag, item.itemId))
    }

    companion object {
        private val instance = ItemStateManager()

        @JvmStatic
        fun getInstance(): ItemStateManager = instance
    }
}
