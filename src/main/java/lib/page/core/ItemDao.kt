package lib.page.core

import android.database.Cursor
import lib.wordbit.data.data3.Item3
import net.sqlcipher.database.SQLiteDatabase

/**
 * Queries of the word tables (categories, items, types, mapping) of the content database that
 * LocalDatabase copies from the assets and opens. Rows meant for Item3 carry the item columns with
 * their category's columns (see ITEM_SELECT). Callers close the cursors they get.
 */
class ItemDao private constructor() {

    enum class Direction { NEXT, PREV }

    @Volatile
    private var database: SQLiteDatabase? = null

    init {
        init()
    }

    /** Opens the content database through LocalDatabase, which copies it from the assets first. */
    @Synchronized
    fun init() {
        database = LocalDatabase.companion.getInstance().getDatabase()
    }

    fun setDatabase(db: SQLiteDatabase) {
        database = db
    }

    @Synchronized
    fun writableDatabase(): SQLiteDatabase {
        if (database == null || !database!!.isOpen) {
            init()
        }
        return database!!
    }

    fun isOpen(): Boolean = database?.isOpen == true

    /** True once the database is open and holds items. */
    fun isReady(): Boolean = isOpen() && count("SELECT COUNT(*) FROM items", emptyArray()) > 0

    private fun query(sql: String, vararg args: Any): Cursor =
        writableDatabase().rawQuery(sql, args.map { it.toString() }.toTypedArray())

    private fun count(sql: String, args: Array<String>): Int =
        writableDatabase().rawQuery(sql, args).use { if (it.moveToFirst()) it.getInt(0) else 0 }

    private fun placeholders(values: List<*>): String = values.joinToString(",") { "?" }

    fun queryItemById(itemId: Int): Cursor = query("$ITEM_SELECT WHERE i.id = ?", itemId)

    fun queryItemsInRange(firstId: Int, rangeSize: Int): Cursor =
        query("$ITEM_SELECT WHERE i.id >= ? ORDER BY i.id LIMIT ?", firstId, rangeSize)

    fun queryAllWordRows(): Cursor = query("$ITEM_SELECT ORDER BY c.position, i.pos")

    /** The item after (NEXT) or before (PREV) the given one in its category's order. */
    fun queryAdjacent(direction: Direction, item: Item3): Cursor = if (direction == Direction.NEXT) {
        query("$ITEM_SELECT WHERE i.category_id = ? AND i.pos > ? ORDER BY i.pos LIMIT 1", item.categoryId, item.position)
    } else {
        query("$ITEM_SELECT WHERE i.category_id = ? AND i.pos < ? ORDER BY i.pos DESC LIMIT 1", item.categoryId, item.position)
    }

    /** Up to rangeSize other items of the same category, in random order (quiz choices). */
    fun queryItemsExcept(item: Item3, rangeSize: Int): Cursor =
        query("$ITEM_SELECT WHERE i.category_id = ? AND i.id != ? ORDER BY RANDOM() LIMIT ?",
            item.categoryId, item.itemId, rangeSize)

    fun queryPositionCursor(categoryId: Int): Cursor =
        query("SELECT id AS item_id FROM items WHERE category_id = ? ORDER BY pos", categoryId)

    fun queryWordItem(categoryId: Int, position: Int): Cursor =
        query("$ITEM_SELECT WHERE i.category_id = ? AND i.pos = ?", categoryId, position)

    fun queryFirstInCategory(categoryId: Int): Cursor =
        query("$ITEM_SELECT WHERE i.category_id = ? ORDER BY i.pos LIMIT 1", categoryId)

    fun queryByCategory(categoryId: Int, itemId: Int): Cursor =
        query("$ITEM_SELECT WHERE i.category_id = ? AND i.id = ?", categoryId, itemId)

    fun queryFirstItem(): Cursor = query("$ITEM_SELECT ORDER BY c.position, i.pos LIMIT 1")

    /** The index-th item (from 0) over all categories in their order. */
    fun queryItemAtIndex(index: Int): Cursor =
        query("$ITEM_SELECT ORDER BY c.position, i.pos LIMIT 1 OFFSET ?", index)

    /** The item that the mapping table links to a list item id. */
    fun queryItemAtSlot(slot: Int): Cursor =
        query("$ITEM_SELECT WHERE i.id = (SELECT new_item_id FROM mapping WHERE list_item_id = ?)", slot)

    /** The highest position in the category, 0 when it has no items. */
    fun queryLastOrder(categoryId: Int): Int =
        count("SELECT IFNULL(MAX(pos), 0) FROM items WHERE category_id = ?", arrayOf(categoryId.toString()))

    /** The id of the category's last item, -1 when it has none. */
    fun findLastItemId(categoryId: Int): Int = writableDatabase().rawQuery(
        "SELECT id FROM items WHERE category_id = ? ORDER BY pos DESC LIMIT 1", arrayOf(categoryId.toString())
    ).use { if (it.moveToFirst()) it.getInt(0) else -1 }

    fun countInCategory(categoryId: Int): Int =
        count("SELECT COUNT(*) FROM items WHERE category_id = ?", arrayOf(categoryId.toString()))

    fun countItemsInRange(fromId: Int, toId: Int): Int =
        count("SELECT COUNT(*) FROM items WHERE id BETWEEN ? AND ?", arrayOf(fromId.toString(), toId.toString()))

    /** One row per item; the caller counts the rows. */
    fun countAll(): Cursor = query("SELECT id FROM items")

    /** The number of categories in the given category's group. */
    fun countCategories(categoryId: Int): Int = count(
        "SELECT COUNT(*) FROM categories WHERE group_code = (SELECT group_code FROM categories WHERE category_id = ?)",
        arrayOf(categoryId.toString()))

    fun queryCategories(): Cursor = query("SELECT * FROM categories ORDER BY position")

    /** The categories whose ids are listed, comma separated, in selection; all of them for an empty list. */
    fun queryCategoriesWhere(selection: String): Cursor {
        val ids = selection.split(",").map { it.trim() }.filter { it.isNotEmpty() }
        if (ids.isEmpty()) {
            return queryCategories()
        }
        return query("SELECT * FROM categories WHERE category_id IN (${placeholders(ids)}) ORDER BY position",
            *ids.toTypedArray())
    }

    fun queryCategoryRow(categoryId: Int): Cursor =
        query("SELECT * FROM categories WHERE category_id = ?", categoryId)

    fun queryItemRows(categoryId: Int, ids: ArrayList<*>): Cursor = query(
        "SELECT id AS item_id, category_id, content FROM items WHERE category_id = ? AND id IN (${placeholders(ids)})",
        categoryId, *ids.map { it.toString() }.toTypedArray())

    fun queryCategoryItemRows(categories: ArrayList<*>, limit: Int): Cursor = query(
        "SELECT id AS item_id, category_id, content FROM items WHERE category_id IN (${placeholders(categories)}) " +
            "ORDER BY RANDOM() LIMIT ?",
        *categories.map { it.toString() }.toTypedArray(), limit)

    fun queryItemIds(categories: ArrayList<*>, limit: Int): Cursor = query(
        "SELECT id AS item_id FROM items WHERE category_id IN (${placeholders(categories)}) ORDER BY RANDOM() LIMIT ?",
        *categories.map { it.toString() }.toTypedArray(), limit)

    /** The word levels: the categories whose ids lie from [from] to [to]. */
    fun queryTitles(from: Int, to: Int): Cursor =
        query("SELECT category_id AS id, title FROM categories WHERE category_id BETWEEN ? AND ? ORDER BY category_id", from, to)

    fun queryTypeInfo(): Cursor = query("SELECT id, title, description FROM types")

    fun queryTypeNames(): Cursor = query("SELECT id, type FROM types")

    fun queryRecord(itemId: Int): Cursor = query(
        "SELECT id AS item_id, category_id, pos, mimetype_id, content, data, skip_flag FROM items WHERE id = ?", itemId)

    fun queryInfo(itemId: Int): ItemResult = writableDatabase().rawQuery(
        "SELECT content, data FROM items WHERE id = ?", arrayOf(itemId.toString())
    ).use { if (it.moveToFirst()) ItemResult(itemId, it.getString(0), it.getString(1)) else ItemResult(itemId, null, null) }

    /** flag 0 matches the word itself; any other flag also matches its data (meanings, examples). */
    fun searchItems(keyword: String, flag: Int): Cursor = if (flag == 0) {
        query("$ITEM_SELECT WHERE i.content = ? COLLATE NOCASE ORDER BY c.position, i.pos", keyword)
    } else {
        query("$ITEM_SELECT WHERE i.content = ? COLLATE NOCASE OR i.data LIKE ? ORDER BY c.position, i.pos",
            keyword, "%$keyword%")
    }

    /** Like searchItems, with the keyword as the start of the word. */
    fun searchItemsLike(keyword: String, flag: Int): Cursor = if (flag == 0) {
        query("$ITEM_SELECT WHERE i.content LIKE ? ORDER BY c.position, i.pos", "$keyword%")
    } else {
        query("$ITEM_SELECT WHERE i.content LIKE ? OR i.data LIKE ? ORDER BY c.position, i.pos",
            "$keyword%", "%$keyword%")
    }

    fun containsKeyword(keyword: String): Boolean =
        count("SELECT COUNT(*) FROM items WHERE content = ? COLLATE NOCASE", arrayOf(keyword)) > 0

    companion object {
        const val ITEM_SELECT = "SELECT i.id AS item_id, i.category_id, i.pos, i.abc_pos, i.mimetype_id, i.content, " +
            "i.data, i.skip_flag, c.title, c.group_code, c.item_count FROM items i " +
            "JOIN categories c ON c.category_id = i.category_id"

        val instance: ItemDao by lazy { ItemDao() }
    }
}
