package lib.page.core

import lib.wordbit.data.data3.Category3

/** The content's categories: all of them, or the ones the current selection loaded. */
class CategoryProvider {
    @Suppress("UNCHECKED_CAST")
    fun load(all: Boolean): List<Category3> =
        (if (all) ImageSizeHelper.loadAllCategories() else ImageSizeHelper.getCategoryList()) as List<Category3>
}
